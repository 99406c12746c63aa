/*
 * Marks a Fetcher whose items must be RemoteData.
 */
package com.calletia.data

import com.calletia.domain.RemoteData

interface RemoteFetcher<D: RemoteData> : Fetcher<D>

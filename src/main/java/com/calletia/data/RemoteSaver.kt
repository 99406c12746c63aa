/*
 * Marks a Saver whose items must be RemoteData.
 */
package com.calletia.data

import com.calletia.domain.RemoteData

interface RemoteSaver<T: RemoteData> : Saver<T>

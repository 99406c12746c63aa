/*
 * A Fetcher whose item type must be LocalData; it adds no members of its own.
 */
package com.calletia.data

import com.calletia.domain.LocalData

interface LocalFetcher<T : LocalData> : Fetcher<T> {


}

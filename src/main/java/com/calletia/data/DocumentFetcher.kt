/*
 * Fetches a document by id and delivers the resulting String through a callback.
 */
package com.calletia.data

interface DocumentFetcher {

    fun fetch(id: Int, callback:(String)->Unit)

}

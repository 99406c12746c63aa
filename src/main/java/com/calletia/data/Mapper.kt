/*
 * Suspending conversion of a whole input list into a list of output items.
 */
package com.calletia.data

interface Mapper<I, O> {

    suspend fun convert(items: List<I>): List<O>

}

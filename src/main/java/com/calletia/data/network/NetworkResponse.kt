/*
 * Callback pair for a request: onError gets a message string, and onSuccess gets the result, where
 * `in T` lets wider-typed listeners accept it.
 */
package com.calletia.data.network

interface NetworkResponse<in T> {
    fun onError(msg: String)
    fun onSuccess(data: T)
}

/*
 * Models an operation as loading, failed, or succeeded with data.
 */
package com.calletia.healthly.base

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    object Error : Result<Nothing>()
    object Loading : Result<Nothing>()
}

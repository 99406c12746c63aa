/*
 * Receives refill outcomes: success, failure, or a medication running low.
 */
package com.calletia.data.repository.refill

interface IRefillView {
    fun onRefilled()
    fun onErrorRefilling()
    fun onMedicatonLow(medicationName: String, profileId: Int)
}

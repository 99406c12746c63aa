/*
 * Moves the payment-status check onto Dispatchers.Default; the check itself switches to Main for
 * UI work.
 */
package com.calletia.healthly.home

import com.calletia.domain.http_responses.PaymentStatusR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPaymentStatus(response: PaymentStatusR, activity: MainActivity) {
    withContext(Dispatchers.Default) {
        checkPaymentStatus(response, activity)
    }
}

package com.calletia.healthly.membership

import com.calletia.data.network.Networking
import com.calletia.data.network.checkPaymentStatus
import com.calletia.data.network.checkPaymentToken
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.http_responses.PaymentStatusR

/**
 * The server's view of the user's subscription: checkStatus asks for the plan now held,
 * checkToken hands the server a Play purchase token to verify. Both answer with PaymentStatusR.
 */
class PaymentRepo(
    private val onResultAction: (PaymentStatusR) -> Unit,
    private val onErrorAction: (String) -> Unit
) : BaseRepo() {

    fun checkStatus(idKorisnika: Int) {
        execute(onErrorAction, onResultAction)
            .makePostRequest(Networking.Endpoint.PAYMENT_CHECK_STATUS, checkPaymentStatus(idKorisnika))
    }

    fun checkToken(idKorisnika: Int, packageName: String, purchaseToken: String) {
        execute(onErrorAction, onResultAction)
            .makePostRequest(Networking.Endpoint.PAYMENT_CHECK_TOKEN, checkPaymentToken(idKorisnika, packageName, purchaseToken))
    }
}

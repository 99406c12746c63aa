package com.calletia.data.repository.account

import com.calletia.data.network.Networking
import com.calletia.data.network.accountSet
import com.calletia.data.repository.BaseRepo
import com.calletia.healthly.objects.http_responses.profiles.EditAccountR

/**
 * Account requests of the signed-in user. onSuccess gets the account the server returns after a
 * settings change, closeView the server's answer to a password change, showError any failure's
 * message.
 */
class AccountRepo(
    private val onSuccess: (EditAccountR) -> Unit = {},
    private val showError: (String) -> Unit = {},
    private val closeView: (Any) -> Unit = {}
) : BaseRepo() {

    fun changePassword(idKorisnika: Int, newPass: String) {
        execute<Any>(showError) { closeView(it) }.makePostRequest(
            Networking.Endpoint.CHANGE_PASSWORD,
            com.calletia.data.network.changePassword(idKorisnika, newPass)
        )
    }

    fun setLangAndMedicationDb(userId: Int, medicationDb: Int, lang: Int) {
        execute<EditAccountR>(showError) { onSuccess(it) }.makePostRequest(
            Networking.Endpoint.ACCOUNT_SET,
            accountSet(userId, medicationDb, lang)
        )
    }
}

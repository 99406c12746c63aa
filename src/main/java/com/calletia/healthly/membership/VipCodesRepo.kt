package com.calletia.healthly.membership

import com.calletia.data.network.Networking
import com.calletia.data.network.activateCode as activateCodeRequest
import com.calletia.data.network.checkCode as checkCodeRequest
import com.calletia.data.network.checkVipCodeForMedication
import com.calletia.data.network.createCode as createCodeRequest
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.http_responses.vipcodes.ActivateCodeR
import com.calletia.domain.http_responses.vipcodes.CheckCodeDC
import com.calletia.domain.http_responses.vipcodes.CheckCodeR
import com.calletia.domain.http_responses.vipcodes.CheckVipCodeForMedicationDC
import com.calletia.domain.http_responses.vipcodes.CheckVipCodeForMedicationR

/**
 * VIP (sponsor or institution) codes kept by the server for the logged-in user: the status of the
 * user's code, the activation of a typed code, a sponsor's offer for a medication and the code
 * created when that offer is accepted. Each call answers through its own pair of callbacks.
 */
class VipCodesRepo(
    private val onCodeChecked: (CheckCodeDC) -> Unit = {},
    private val onCodeCheckError: (String) -> Unit = {},
    private val onCodeActivated: (ActivateCodeR) -> Unit = {},
    private val onCodeActivationError: (String) -> Unit = {},
    private val onVipCodeForMedicationChecked: (CheckVipCodeForMedicationDC) -> Unit = {},
    private val onVipCodeForMedicationCheckedError: (String) -> Unit = {},
    private val onCodeCreated: (CheckCodeDC) -> Unit = {},
    private val onCodeCreationError: (String) -> Unit = {}
) : BaseRepo() {

    fun checkCode() {
        execute<CheckCodeR>(onCodeCheckError) { onCodeChecked(it.checkCodeDC) }
            .makePostRequest(Networking.Endpoint.VIP_CODE_CHECK, checkCodeRequest(getKorisnikId()))
    }

    fun activateCode(code: String) {
        execute(onCodeActivationError, onCodeActivated)
            .makePostRequest(Networking.Endpoint.VIP_CODE_ACTIVATE, activateCodeRequest(getKorisnikId(), code))
    }

    fun checkVipForMedication(medicationId: Int) {
        execute<CheckVipCodeForMedicationR>(onVipCodeForMedicationCheckedError) {
            onVipCodeForMedicationChecked(it.vipCodeForMedication)
        }.makePostRequest(
            Networking.Endpoint.VIP_CODE_FOR_MEDICATION,
            checkVipCodeForMedication(getKorisnikId(), medicationId)
        )
    }

    fun createCode(medicationId: Int) {
        execute<CheckCodeR>(onCodeCreationError) { onCodeCreated(it.checkCodeDC) }
            .makePostRequest(Networking.Endpoint.VIP_CODE_CREATE, createCodeRequest(getKorisnikId(), medicationId))
    }
}

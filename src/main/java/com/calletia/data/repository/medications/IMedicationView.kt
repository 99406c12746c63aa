/*
 * Callbacks a medication search screen implements: loading and keyboard control, error display,
 * result lists, spelling suggestions and the not-listed button.
 */
package com.calletia.data.repository.medications

import com.calletia.domain.models.http_responses.medications.MedicationDC

interface IMedicationView : IBaseMedicationView{

    fun showMedicationNotListedButton()

    fun hideMedicationNotListedButton()

    fun handleError(errMsg: String)

    fun bindDataForView(medications: List<MedicationDC>)

    fun bindDidYouMean(didYouMean: List<String>)

    fun showLoading()

    fun hideLoading()

    fun hideKeyboard()
}

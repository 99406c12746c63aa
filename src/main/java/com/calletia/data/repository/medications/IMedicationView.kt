package com.calletia.data.repository.medications

import com.calletia.domain.models.http_responses.medications.MedicationDC

interface IMedicationView : IBaseMedicationView{

    fun showMedicationNotListedButton()

    fun hideMedicationNotListedButton()

    fun handleError(errMsg: String?)

    /**
     * Both the list and its entries may be null.
     */
    fun bindDataForView(medications: MutableList<MedicationDC?>?)

    /**
     * Suggestions may be null, and so may each entry.
     */
    fun bindDidYouMean(didYouMean: MutableList<String?>?)

    fun showLoading()

    fun hideLoading()

    fun hideKeyboard()
}

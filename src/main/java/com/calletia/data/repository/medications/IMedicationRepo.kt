package com.calletia.data.repository.medications

interface IMedicationRepo {
    /**
     * keyword may be null, and the method returns nothing.
     */
    fun searchMedicationsByKeyword(keyword: String?)
}

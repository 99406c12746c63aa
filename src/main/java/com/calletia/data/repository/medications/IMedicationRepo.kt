/*
 * Contract for a medication search by keyword that returns no value.
 */
package com.calletia.data.repository.medications

interface IMedicationRepo {
    fun searchMedicationsByKeyword(keyword: String)
}

package com.calletia.data.repository.medications

/**
 * The drug names of the bundled list that the "did you mean" search runs over; MedicationRepo
 * builds it when the list is loaded.
 */
class TyToSearchEngine(val drugs: List<String>)

/*
 * Mutable holder for a therapy being configured; every field is nullable and starts as null, so it
 * can be filled one step at a time.
 */
package com.calletia.healthly.home.therapy.wizz

import com.calletia.domain.models.http_responses.medications.MedicationDC
import java.util.Date

data class TherapyConfiguratorDC(
    var medication:MedicationDC? = null,
    var totalQuantity:Float? = null,
    var medicalCondition:String? = null,
    var prescribedBy:String? = null,
    var duration: Int? = null,
    var frequency:Int? = null,
    var startDate:Date? = null,
    var startTime:String? = null
)

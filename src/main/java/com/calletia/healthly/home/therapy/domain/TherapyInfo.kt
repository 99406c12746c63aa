/*
 * Holds mutable therapy fields; TherapyWizard fills medication and totalAmount from dialog
 * results.
 */
package com.calletia.healthly.home.therapy.domain

import com.calletia.domain.models.Lekovi
import com.calletia.domain.models.Profile

class TherapyInfo {

    var profile: Profile? = null

    var medication: Lekovi? = null

    var amountPerTaking: Float? = null

    var totalAmount: Float? = null

}

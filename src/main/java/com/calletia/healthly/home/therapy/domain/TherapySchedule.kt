/*
 * Holds an optional list that pairs each Date with a Float amount.
 */
package com.calletia.healthly.home.therapy.domain

import java.util.Date

class TherapySchedule {

    val dateList: List<Pair<Date,Float>>? = null

}

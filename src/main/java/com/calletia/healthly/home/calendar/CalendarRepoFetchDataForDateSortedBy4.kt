/*
 * Orders Measure objects by naziv with compareValues; a non-Measure argument fails the cast and
 * throws.
 */
package com.calletia.healthly.home.calendar

import com.calletia.domain.models.Measure

class CalendarRepoFetchDataForDateSortedBy4<T> : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int = compareValues((a as Measure).naziv, (b as Measure).naziv)

}

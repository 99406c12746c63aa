/*
 * Orders pairs ascending by the first element's calendar datumvreme; a missing calendar or
 * datumvreme yields null, which compareValues sorts before any value.
 */
package com.calletia.healthly.home.therapy

import com.calletia.domain.models.KalendarTerapijeLekoviCrossRef

internal class FillUpcomingTherapiesComparator<T> : Comparator<Pair<KalendarTerapijeLekoviCrossRef, *>> {
    override fun compare(
        o1: Pair<KalendarTerapijeLekoviCrossRef, *>,
        o2: Pair<KalendarTerapijeLekoviCrossRef, *>
    ): Int {
        return compareValues(o1.first.calendar?.datumvreme, o2.first.calendar?.datumvreme)
    }
}

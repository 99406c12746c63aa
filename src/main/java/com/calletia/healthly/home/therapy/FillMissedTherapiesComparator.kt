/*
 * Orders pairs ascending by the first element's calendar datumvreme and ignores the second
 * element; a null calendar or datumvreme makes the !! throw.
 */
package com.calletia.healthly.home.therapy

import com.calletia.domain.models.KalendarTerapijeLekoviCrossRef

internal class FillMissedTherapiesComparator<T> : Comparator<Pair<KalendarTerapijeLekoviCrossRef, *>> {
    override fun compare(
        o1: Pair<KalendarTerapijeLekoviCrossRef, *>,
        o2: Pair<KalendarTerapijeLekoviCrossRef, *>
    ): Int {
        return compareValues(o1.first.calendar!!.datumvreme, o2.first.calendar!!.datumvreme)
    }
}

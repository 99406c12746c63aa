package com.calletia.healthly.home.calendar

class CalendarRepoFetchDataForDateSortedBy6<T> : Comparator<Any> {

    /**
     * Orders events chronologically by datum; compareValues puts a missing date first.
     */
    override fun compare(a: Any, b: Any): Int = compareValues((a as BaseEventItem).datum, (b as BaseEventItem).datum)

}

package com.calletia.healthly.home.calendar

class CalendarRepoFetchDataForDateSortedBy6<T> : Comparator<Any> {

    /**
     * Orders events chronologically by getDatum(), which can throw when an item has no date.
     */
    override fun compare(a: Any, b: Any): Int = compareValues((a as BaseEventItem).getDatum(), (b as BaseEventItem).getDatum())

}

/*
 * Receives onAllSelected when a tap completes the selection and onDeselected on each uncheck.
 */
package com.calletia.healthly.home.contacts.filters_visibility

interface WeekSelectionListener {
    fun onAllSelected()
    fun onDeselected()
}

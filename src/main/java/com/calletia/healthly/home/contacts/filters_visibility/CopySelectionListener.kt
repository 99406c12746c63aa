/*
 * Declares two no-argument callbacks, onAllSelected and onDeselected, returning nothing.
 */
package com.calletia.healthly.home.contacts.filters_visibility

interface CopySelectionListener {
    fun onAllSelected()
    fun onDeselected()
}

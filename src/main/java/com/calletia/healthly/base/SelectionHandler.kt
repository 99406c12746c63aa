/*
 * Contract for tracking which integer-identified items are selected.
 */
package com.calletia.healthly.base

interface SelectionHandler {
    fun onItemSelected(identification: Int)
    fun isItemSelected(identification: Int): Boolean
    fun getSelectedItems(): List<Int>
}

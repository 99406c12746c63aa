/*
 * Tracks a set of selected integer ids, where each call toggles an id on or off. The state lives
 * in the companion object, so every instance shares it and it outlives any single instance.
 */
package com.calletia.healthly.base

import android.util.SparseBooleanArray

class MultiSelectionHandler : SelectionHandler {

    override fun onItemSelected(identification: Int) {

        if (!isItemSelected(identification)) {
            MultiSelectionHandler.selected.put(identification, true) // on
        } else {
            MultiSelectionHandler.selected.put(identification, false) // off
        }
    }

    /**
     * An id that was never selected reads as false.
     */
    override fun isItemSelected(identification: Int) = MultiSelectionHandler.selected.get(identification)

    override fun getSelectedItems(): List<Int> {
        val list = ArrayList<Int>()
        val selected = MultiSelectionHandler.selected
        for (i in 0 until selected.size()) {
            val key = selected.keyAt(i)
            // Ids that were toggled off stay stored as false, so they are skipped here.
            if (selected.valueAt(i)) {
                list.add(key)
            }
        }
        return list
    }

    companion object {

        private val selected = SparseBooleanArray()
    }
}

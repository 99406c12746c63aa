package com.calletia.healthly.home.measurement

/** Callback invoked after an item has been deleted. */
interface DeleteHandler {

    /**
     * The callback carries no item data and only signals that a deletion happened.
     */
    fun onItemDeleted()
}

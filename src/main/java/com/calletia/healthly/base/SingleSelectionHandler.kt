/*
 * Keeps at most one selected id, and selecting an id replaces the previous one.
 */
package com.calletia.healthly.base

class SingleSelectionHandler : SelectionHandler {

    var selected: Int? = null

    override fun onItemSelected(identification: Int) {
        selected = identification
    }

    override fun isItemSelected(identification: Int): Boolean =
        if (selected != null) identification == selected else false


    /**
     * This list is empty until the first selection.
     */
    override fun getSelectedItems() =
        if (selected != null) listOf(selected!!) else listOf()


}

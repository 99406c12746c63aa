/*
 * Checks the two selection handlers by feeding item ids and reading back `getSelectedItems` and
 * `isItemSelected`.
 */
package com.calletia.healthly.base

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The single and multiple choice rules of the specialization list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionHandlerTest {

    @Test
    fun singleSelectionKeepsOnlyTheLastChoice() {
        val handler = SingleSelectionHandler()
        assertEquals(emptyList<Int>(), handler.getSelectedItems())
        handler.onItemSelected(3)
        // Selecting 7 replaces 3 rather than adding to it.
        handler.onItemSelected(7)
        assertEquals(listOf(7), handler.getSelectedItems())
        assertFalse(handler.isItemSelected(3))
    }

    @Test
    fun multipleSelectionTogglesEachChoice() {
        val handler = MultiSelectionHandler()
        handler.onItemSelected(101)
        handler.onItemSelected(102)
        // Selecting 101 a second time removes it, leaving 102 as the only item.
        handler.onItemSelected(101)
        assertTrue(handler.isItemSelected(102))
        assertFalse(handler.isItemSelected(101))
        assertEquals(listOf(102), handler.getSelectedItems())
    }
}

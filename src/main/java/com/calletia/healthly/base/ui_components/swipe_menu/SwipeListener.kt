/*
 * Callback pair invoked when a swipe to the right or left completes.
 */
package com.calletia.healthly.base.ui_components.swipe_menu

interface SwipeListener {
    fun onSwipeRightCompleted()
    fun onSwipeLeftCompleted()
}

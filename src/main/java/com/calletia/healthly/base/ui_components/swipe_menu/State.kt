/*
 * Enumerates three states: left side open, right side open, or closed.
 */
package com.calletia.healthly.base.ui_components.swipe_menu

enum class State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}

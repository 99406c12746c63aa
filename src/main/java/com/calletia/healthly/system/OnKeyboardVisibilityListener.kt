/*
 * Single-method callback that hands its implementer a visibility flag.
 */
package com.calletia.healthly.system

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}

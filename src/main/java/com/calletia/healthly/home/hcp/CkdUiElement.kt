/*
 * Holds a label, a color string and two integer values for one CKD result display.
 */
package com.calletia.healthly.home.hcp

data class CkdUiElement(
    val text : String,
    val color: String,
    val explanation: Int,
    val icon: Int
)

/*
 * Describes one menu row and its tap handler.
 */
package com.calletia.healthly.base.menu

data class MainMenuItem(val image: Int,
                        val title: String,
                        val type: Int,
                        val clickHandler: (MainMenuItem) -> Unit)

/*
 * Holds one settings row: a title, an icon, a color string and a click action.
 */
package com.calletia.healthly.home.settings

data class SettingsConfig(val title: String, val icon: Int, val color: String, val action: () -> Unit)

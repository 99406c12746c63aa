/*
 * Shared mutable flag, held in a companion object, recording whether dark theme is on.
 */
package com.calletia.domain.utils

class Theme {
    companion object {
        var isDarkTheme = false
    }
}

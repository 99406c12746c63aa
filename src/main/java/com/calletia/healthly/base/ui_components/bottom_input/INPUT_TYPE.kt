/*
 * Declares six input kinds: phone number, text, integer, email, float and password.
 */
package com.calletia.healthly.base.ui_components.bottom_input

enum class INPUT_TYPE {
    PHONE_NUMBER,
    TEXT,
    INTEGER,
    EMAIL,
    FLOAT, PASSWORD
}

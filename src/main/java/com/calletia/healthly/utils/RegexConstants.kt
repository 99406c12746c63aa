package com.calletia.healthly.utils

import android.content.Context
import com.calletia.healthly.R

/**
 * The input rules of the forms. Each regex string is also the key of its error text.
 */
object RegexConstants {
    /** 3 to 30 letters, digits, dots, dashes or underscores. */
    const val USERNAME = "^[A-Za-z0-9._-]{3,30}$"
    const val EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
    /** At least 8 characters, with at least one letter and one digit. */
    const val PASSWORD = "^(?=.*[A-Za-z])(?=.*[0-9]).{8,}$"
    /** The code a healthcare professional registers with: 4 to 20 letters, digits or dashes. */
    const val DOCTORS_CODE = "^[A-Za-z0-9-]{4,20}$"

    fun formInputErrorsForRegexMap(ctx: Context): Map<String, String> = mapOf(
        USERNAME to ctx.getString(R.string.registration_username_regex),
        EMAIL to ctx.getString(R.string.registration_page_mandatory_email_not_valid),
        PASSWORD to ctx.getString(R.string.password_tailor),
        DOCTORS_CODE to ctx.getString(R.string.Registration_RegistrationCode)
    )
}

fun String.checkRegex(regex: String): Boolean = Regex(regex).matches(this)

@JvmName("checkRegexOf")
fun checkRegex(text: String, regex: String): Boolean = text.checkRegex(regex)

/*
 * Declares profile actions: add a profile, share one, and refuse a disallowed action.
 */
package com.calletia.healthly.home.profile

interface IProfile {
    fun addNewProfile()
    fun shareProfile()
    fun actionNotAllowed()
}

/*
 * Receives the outcome of a contact limit check: add, or refuse.
 */
package com.calletia.healthly.home.contacts

interface IContactActions {
    fun addContact()
    fun contactsLimitReached()
}

/*
 * Callback pair that MembershipManager.getValue fires with the option name once it decides whether
 * that option is allowed.
 */
package com.calletia.data

interface MembershipAvailability {

    fun onItemAllowed(itemName: String)

    fun onItemNotAllowed(itemName: String)


}

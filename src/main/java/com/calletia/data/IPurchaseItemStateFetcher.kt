/*
 * Returns the current item count, which MembershipManager.getValue adds one to before checking a
 * numeric limit.
 */
package com.calletia.data

interface IPurchaseItemStateFetcher {

    fun fetchState(): Int

}

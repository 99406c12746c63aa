/*
 * Callback contract through which a menu reports the id of the clicked item.
 */
package com.calletia.healthly.home

interface MainMenuClickReceiver {
    fun onMenuItemClicked(itemId: Int)
}

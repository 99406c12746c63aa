/*
 * Callbacks telling a host whether a VIP code offer was accepted or declined.
 */
package com.calletia.healthly.home

interface VipCodesDialogListener {
    fun onVipCodeOfferAccepted(succesMessage:String)
    fun onVipCodeOfferDeclined()
}

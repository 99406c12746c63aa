/*
 * Lets a contacts screen show and hide a progress indicator.
 */
package com.calletia.healthly.home.contacts

interface ContactView {
    fun showProgress()
    fun hideProgress()
}

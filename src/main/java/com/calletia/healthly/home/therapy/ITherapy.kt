/*
 * Contract with two no-argument callbacks, for adding a therapy and for a refused action.
 */
package com.calletia.healthly.home.therapy

interface ITherapy {
    fun addTherapy()
    fun actionNotAllowed()
}

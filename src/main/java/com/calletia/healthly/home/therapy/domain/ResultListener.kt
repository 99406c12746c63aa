/*
 * A single callback that receives an input's value as Any, typed by runtime checks.
 */
package com.calletia.healthly.home.therapy.domain

interface ResultListener {
    fun getResult(res: Any)
}

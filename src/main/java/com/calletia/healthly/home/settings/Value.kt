/*
 * Groups five strings, srb, eng, spa, cro and slo, into one value with generated equality and
 * copy.
 */
package com.calletia.healthly.home.settings

data class Value(
    val srb: String,
    val eng: String,
    val spa: String,
    val cro: String,
    val slo: String,

)

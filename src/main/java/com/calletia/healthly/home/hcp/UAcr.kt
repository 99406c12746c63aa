/*
 * Four package-level string constants, each value equal to its own name.
 */
package com.calletia.healthly.home.hcp

const val mmol = "mmol"
const val mgg = "mgg"
const val mgmol = "mgmol"
const val mgdl = "mgdl"

/*
 * Five optional title strings, each nullable and defaulting to empty.
 */
package com.calletia.domain.http_responses.launch_announcement

data class TitleLocalizable(
    val eng:String? ="",
    val esp:String?="",
    val cro:String?="",
    val slo:String?="",
    val srb:String?=""

)

/*
 * Contract for collecting the indicators that match a keyword, using the given Context.
 */
package com.calletia.healthly.home.measurement

import android.content.Context

interface IIndicator {
    fun collectIndicators(keyword: String, ctx: Context)
}

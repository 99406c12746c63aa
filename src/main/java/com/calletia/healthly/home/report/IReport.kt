/*
 * Callbacks that ReportPurchaseItem calls once report access is decided.
 */
package com.calletia.healthly.home.report

interface IReport {
    fun openReport()

    fun showPurhaseWindow()
}

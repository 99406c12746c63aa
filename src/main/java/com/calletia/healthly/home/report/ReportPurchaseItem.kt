/*
 * Passes MembershipManager's decision on REPORTS_SENDING to an IReport: allowed opens the report,
 * and not allowed shows the purchase window.
 */
package com.calletia.healthly.home.report

import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager

class ReportPurchaseItem(private val iReport: IReport) :
    IPurchaseItemStateFetcher, MembershipAvailability {
    fun openReport() {
        // Registration comes before the request for the value.
        MembershipManager.setMembershipAvailability(this)
        MembershipManager.getValue("REPORTS_SENDING", this)
    }

    override fun onItemAllowed(itemName: String) {
        iReport.openReport()
    }

    override fun onItemNotAllowed(itemName: String) {
        iReport.showPurhaseWindow()
    }

    override fun fetchState(): Int {
        return -1
    }
}

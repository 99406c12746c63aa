/*
 * Reuses the SendReport screen for the H2H report. After the parent's setup it shows the
 * indicator, therapy and included report sections, labels them, and sets reportType to 2.
 */
package com.calletia.healthly.home.report

import android.os.Bundle
import android.view.View
import com.calletia.healthly.R

class H2HReport : SendReport() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.apply {
            relIndicators.visibility = View.VISIBLE
            relTherapies.visibility = View.VISIBLE

            reportInclude.visibility = View.VISIBLE

            txtIndicators.text = getString(R.string.select_indicator)
            txtTherapies.text = getString(R.string.report_select_therapy_label)
            lblIndicator.text = getString(R.string.report_h2h_indicator_label)
            lblTherapy.text = getString(R.string.report_h2h_therapy_label)
        }

        // This is assigned after super.onCreate, so the parent's onCreate ran with the earlier
        // value.
        reportType = 2
    }
}

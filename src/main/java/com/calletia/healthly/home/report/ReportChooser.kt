/*
 * Lists three reports and opens SendReport, H2HReport or TimelineReport when its row is tapped, if
 * MembershipManager.currentMembershipPlan allows it; otherwise it calls showUpgradeMessage. The
 * layout comes from ReportChooserBinding, and its toolbar becomes the action bar with an up
 * button. The status bar gets a fixed color.
 */
package com.calletia.healthly.home.report

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.calletia.data.MembershipManager
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ReportChooserBinding

class ReportChooser : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ReportChooserBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        val statusBarColor: Int
        statusBarColor = Color.parseColor("#21dfc8")
        window.statusBarColor = statusBarColor

        // Membership plan 2 unlocks every report, plan 1 only the H2H report
        binding.relReport1.setOnClickListener {
            // The plan is read at tap time, so a change made while this screen is open applies on
            // the next tap.
            if (MembershipManager.currentMembershipPlan == 2)
                startActivity(Intent(this@ReportChooser, SendReport::class.java))
            else {
                showUpgradeMessage()
            }
        }

        binding.relReport2.setOnClickListener {
            // Any value other than 1 or 2, for example 0, leads to the upgrade message.
            if (MembershipManager.currentMembershipPlan == 1 || MembershipManager.currentMembershipPlan == 2)
                startActivity(Intent(this@ReportChooser, H2HReport::class.java))
            else {
                showUpgradeMessage()
            }
        }

        binding.relReport3.setOnClickListener {
            if (MembershipManager.currentMembershipPlan == 2)
                startActivity(Intent(this@ReportChooser, TimelineReport::class.java))
            else {
                showUpgradeMessage()
            }
        }
    }
}

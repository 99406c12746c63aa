/*
 * A static info screen: it inflates the layout, makes the toolbar the action bar with an up button
 * and colours the status bar. It has no data or listeners of its own.
 */
package com.calletia.healthly.home.settings

import android.graphics.Color
import android.os.Bundle
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.SettingsMedicationInfoActivityBinding

/**
 * Info page of MedicationDatabaseActivity's info action: what each medication database (USA,
 * Serbia, Croatia, Slovenia) covers.
 */
class MedicationDatabaseInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsMedicationInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The same colour AboutActivity uses.
        window.statusBarColor = Color.parseColor("#21dfc8")
    }
}

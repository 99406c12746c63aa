/*
 * Opens the pharmacies screen, setting the toolbar as the action bar with an up button and
 * colouring the status bar.
 */
package com.calletia.healthly.home.pharmacies

import android.graphics.Color
import android.os.Bundle

import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.PharmaciesActivityBinding
import com.calletia.healthly.R

class Pharmacies : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PharmaciesActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame, PharmaciesFragment()).commit()
        }
    }



}

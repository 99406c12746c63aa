/*
 * Shows the installed version name and opens the terms and privacy pages in whatever app handles a
 * view intent for their addresses.
 */
package com.calletia.healthly.home.settings

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.AboutBinding

/**
 * "About" screen opened from the patient and HCP settings: app version, terms of use and privacy
 * policy (the same default pages the registration form links to).
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The same status bar colour the other info activities set.
        window.statusBarColor = Color.parseColor("#21dfc8")

        // Flags 0 requests the basic package info, which includes versionName.
        binding.txtzver.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.txtTerms.setOnClickListener { open("https://vendor-site.example/terms-of-service/") }
        binding.txtPp.setOnClickListener { open("https://vendor-site.example/privacy-policy/") }
    }

    private fun open(url: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Without an activity for the view intent, startActivity would throw
        // ActivityNotFoundException, so an error is shown instead.
        if (viewIntent.resolveActivity(packageManager) == null) {
            showError("No service to handle this")
        } else {
            startActivity(viewIntent)
        }
    }
}

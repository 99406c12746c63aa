/*
 * Shows a full-screen WebView with the drug side-effect reporting page chosen by the "country"
 * intent extra. Two values are matched as fixed strings and two against localized string
 * resources, so those two match only when the caller passes the same localized text. Any other
 * value loads no page. A client hides the progress bar once a page finishes loading.
 */
package com.calletia.healthly.home.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.WebviewBinding

class DrugSideEffectsReportingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        // This also runs for pages reached by navigating inside the site, which keeps pb hidden
        // from then on.
        val wvc = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pb.visibility = View.GONE
            }
        }

        // Cache and history are cleared before loading, so each visit fetches the page afresh and
        // starts with an empty back history.
        binding.wv.clearCache(true)
        binding.wv.clearHistory()
        binding.wv.webViewClient = wvc
        // Scripts may run on the loaded page and may open windows without a user gesture.
        binding.wv.settings.javaScriptEnabled = true
        binding.wv.settings.javaScriptCanOpenWindowsAutomatically = true
        // Open the side-effect reporting site for the selected country
        if (intent.getStringExtra("country") == "ALIMS SRB") binding.wv.loadUrl("https://primaryreporting.who-umc.org/RS") else if (intent.getStringExtra(
                "country"
            ) == "USA"
        ) binding.wv.loadUrl("https://www.accessdata.fda.gov/scripts/medwatch/") else if (intent.getStringExtra(
                "country"
            ) == getString(
                R.string.croatia
            )
        ) binding.wv.loadUrl("https://primaryreporting.who-umc.org/HR") else if (intent.getStringExtra(
                "country"
            ) == getString(
                R.string.slovenia
            )
        ) binding.wv.loadUrl("https://www.jazmp.si/humana-zdravila/farmakovigilanca/porocanje-o-nezelenih-ucinkih-zdravil/")
    }
}

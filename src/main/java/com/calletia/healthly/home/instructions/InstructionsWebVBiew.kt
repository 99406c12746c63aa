/*
 * Opens a bundled instruction page in a WebView with zoom controls, using the "title" extra as the
 * toolbar title and the "pos" extra as the page number. When Theme.isDarkTheme is set it loads the
 * dark variant of the page.
 */
package com.calletia.healthly.home.instructions

import android.os.Bundle
import com.calletia.domain.utils.Theme
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.InstructionsWebviewBinding

class InstructionsWebVBiew : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = InstructionsWebviewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        binding.wv.settings.builtInZoomControls = true
        binding.toolbar.setTitle(this.intent.getStringExtra("title"))
        // A missing extra gives 0, which selects page0.
        val pos = this.intent.getIntExtra("pos", 0)
        if (Theme.isDarkTheme) {
            binding.wv.loadUrl("file:///android_res/raw/page" + pos + "dark.html")
        } else {
            binding.wv.loadUrl("file:///android_res/raw/page" + pos + ".html")
        }
    }
}

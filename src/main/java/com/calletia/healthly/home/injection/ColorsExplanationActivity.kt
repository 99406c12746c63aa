package com.calletia.healthly.home.injection

import android.graphics.Color
import android.os.Bundle
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ColorsExplanationBinding

/**
 * Info page of InjectionMapActivity's info action: what the colours of the body map mean, and
 * where the site-rotation advice comes from.
 */
class ColorsExplanationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ColorsExplanationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.injections_colors_explanation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.txtLink1.text = getString(R.string.injections_explanation_subtitle)
        binding.txtLink2.text = getString(R.string.injection_map_sources_ausmed_citation)
    }
}

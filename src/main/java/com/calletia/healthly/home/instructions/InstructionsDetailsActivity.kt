/*
 * Shows one instruction's title and icon under a toolbar with up navigation, reading both from the
 * launching intent's "title" and "icon" extras.
 */
package com.calletia.healthly.home.instructions

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.InstructionsDetailsBinding

class InstructionsDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = InstructionsDetailsBinding.inflate(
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
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.txtTitle.setText(this.intent.getStringExtra("title"))
        // The icon is a drawable resource id taken from the "icon" extra, and -1 is the fallback
        // when that extra is absent.
        val drawable = ContextCompat.getDrawable(this, this.intent.getIntExtra("icon",-1))
        binding.icon.setImageDrawable(drawable)
    }
}

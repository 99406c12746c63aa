/*
 * Hosts the resource list: sets up the toolbar with the General Resources title and the status bar
 * color, then places a ResourcesFragment in the fragment holder.
 */
package com.calletia.healthly.home.resources

import android.graphics.Color
import android.os.Bundle
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.VideoBlogActivityBinding

class ResourcesActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VideoBlogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = this.getString(R.string.General_Resources)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // Runs on every onCreate, so a recreated activity replaces any restored fragment with a
        // new one.
        val fragment = ResourcesFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentHolder, fragment, "")
            .commit()
    }
}

/*
 * Lets the user choose the main profile's unit system and saves it when the toolbar's done item is
 * tapped. onCreate loads the main profile from db, copies its unit_system into selectedUnit and
 * shows the matching pair of images. Tapping either image swaps the images and changes
 * selectedUnit. The menu item action_settings calls update, which sends selectedUnit to
 * SettingsRepo, and the repo's settingsUpdated callback then shows an info dialog. settingsRepo is
 * only created in onCreate, so update has no effect before onCreate has run.
 */
package com.calletia.healthly.home.settings

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.calletia.data.repository.settings.SettingsRepo
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.UnitSystemActivityBinding

class UnitSystemActivity : BaseActivity() {


    var md: Int? = null

    var p: Profile? = null
    var selectedUnit = 0

    var settingsRepo: SettingsRepo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UnitSystemActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        window.statusBarColor = Color.parseColor("#21dfc8")
        settingsRepo = SettingsRepo(
            settingsUpdated = {
                showInfoDialog(getString(R.string.profile_updated),getString(R.string.unit_system_defaul_unit_updated),"OK")
            }
        ).apply {
            scope = lifecycleScope
        }

        // Takes the first profile returned for the user id. If db or the dao is null, p stays null
        // and selectedUnit falls back to 0, which is metric.
        p = db?.profilesDao?.getMainProfile(getKorisnikId())?.get(0)
        selectedUnit = p?.unit_system ?: 0
        // 0 = metric, 1 = imperial
        when (selectedUnit) {
            // For metric, v1 shows the selected metric image and v0 the plain imperial one. Any
            // value other than 0 or 1 keeps the layout's own images.
            0 -> {
                binding.v0.setImageResource(R.drawable.ic_imperial)
                binding.v1.setImageResource(R.drawable.ic_metric_selected)
            }
            1 -> {
                binding.v0.setImageResource(R.drawable.ic_imperial_selected)
                binding.v1.setImageResource(R.drawable.ic_metric)
            }
        }
        // v0 is the imperial image, so tapping it sets 1. The choice is only held in memory until
        // update runs.
        binding.v0.setOnClickListener {
            binding.v0.setImageResource(R.drawable.ic_imperial_selected)
            binding.v1.setImageResource(R.drawable.ic_metric)
            selectedUnit = 1
        }
        binding.v1.setOnClickListener {
            binding.v0.setImageResource(R.drawable.ic_imperial)
            binding.v1.setImageResource(R.drawable.ic_metric_selected)
            selectedUnit = 0
        }

    }

    fun update() {
        // Does nothing while settingsRepo is null. The outcome comes back through settingsUpdated,
        // which shows the dialog.
        settingsRepo?.updateUnitSystem(getKorisnikId(), selectedUnit)
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // decision based on the item's id
        when (item.itemId) {
            // The done menu's item uses the id action_settings. Returning true marks the tap as
            // handled, so the superclass does not act on it.
            R.id.action_settings -> {
                update()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}

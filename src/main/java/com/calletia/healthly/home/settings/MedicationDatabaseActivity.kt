/*
 * Lets the user pick which medication database the main profile uses, either one of four tiles or
 * all of them at once through the switch. The pick is saved only when the apply menu item is
 * pressed. onCreate loads the main profile and seeds the pending choice md from its bazaLekova.
 * The tiles and the switch change md and call setViews to redraw, and update copies md into the
 * profile and passes it to SettingsRepo. setViews detaches the switch listener while it sets the
 * switch, so redrawing never feeds back into onCheckedChanged.
 */
package com.calletia.healthly.home.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope

import com.calletia.data.repository.settings.SettingsRepo
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.SettingsMedicationActivityBinding

class MedicationDatabaseActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    lateinit var binding: SettingsMedicationActivityBinding
    /**
     * Pending selection: 0 means all databases and 1 to 4 mean one tile each. It stays null when
     * no main profile was loaded, until a tile or the switch is touched.
     */
    private var md: Int? = null
    /**
     * First row of the main profile query; update writes into this same object before handing its
     * values to the repository.
     */
    var p: Profile? = null

    private var settingsRepo: SettingsRepo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsMedicationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // The lambda shows the updated-result info dialog with an OK button, and the repository is
        // given the activity's lifecycleScope.
        settingsRepo = SettingsRepo {
            showInfoDialog(
                getString(R.string.medication_database_updated_result),
                getString(R.string.medication_database_updated), "OK"
            )
        }.apply { scope = lifecycleScope }

        // Only the first returned profile is used; a null or empty result leaves p and md null, so
        // the screen starts with nothing highlighted.
        val p = db?.profilesDao?.getMainProfile(getKorisnikId())
        if (p != null) {
            if (p.size > 0) {
                this.p = p[0]
                // A profile with no stored database counts as 0, so the screen opens with the
                // switch on and every tile highlighted.
                md = this.p?.bazaLekova ?: 0
                setViews(binding)
            }
        }

        // Tile taps only change the pending choice and redraw; nothing is saved until apply.
        binding.v1.setOnClickListener {
            md = 1
            setViews(binding)
        }
        binding.v2.setOnClickListener {
            md = 2
            setViews(binding)
        }
        binding.v3.setOnClickListener {
            md = 3
            setViews(binding)
        }
        binding.v4.setOnClickListener {
            md = 4
            setViews(binding)
        }
        binding.swAll.setOnCheckedChangeListener(this)
    }

    /**
     * Each branch sets the switch, the four tile foregrounds and the four labels together, with
     * one colour for selected and another for unselected. Values outside 0 to 4, including null,
     * match no branch and leave the views as they were.
     */
    fun setViews(binding: SettingsMedicationActivityBinding) {
        when {
            md == 0 -> {
                // The listener is removed around isChecked so this change does not reach
                // onCheckedChanged. Otherwise it would overwrite md: tapping v3 while the switch
                // is on would turn the switch off and reset md from 3 to 1.
                binding.swAll.setOnCheckedChangeListener(null)
                binding.swAll.isChecked = true
                binding.swAll.setOnCheckedChangeListener(this)
                binding.v1.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)
                binding.v2.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)
                binding.v3.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)
                binding.v4.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)

                binding.txtUsa.setTextColor(Color.parseColor("#21dfc8"))
                binding.txtSerbia.setTextColor(Color.parseColor("#21dfc8"))
                binding.txtSlovenia.setTextColor(Color.parseColor("#21dfc8"))
                binding.txtCroatia.setTextColor(Color.parseColor("#21dfc8"))
            }

            // With md 1 only v1 keeps the oval and only txtUsa is highlighted; branches 2 to 4
            // follow the same pattern for v2, v3 and v4 and one label each.
            md == 1 -> {
                binding.swAll.setOnCheckedChangeListener(null)
                binding.swAll.isChecked = false
                binding.swAll.setOnCheckedChangeListener(this)
                binding.v1.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)
                binding.v2.foreground = null
                binding.v3.foreground = null
                binding.v4.foreground = null

                binding.txtUsa.setTextColor(Color.parseColor("#21dfc8"))
                binding.txtSerbia.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtSlovenia.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtCroatia.setTextColor(Color.parseColor("#a3a3a3"))
            }

            md == 2 -> {
                binding.swAll.setOnCheckedChangeListener(null)
                binding.swAll.isChecked = false
                binding.swAll.setOnCheckedChangeListener(this)
                binding.v1.foreground = null
                binding.v2.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)
                binding.v3.foreground = null
                binding.v4.foreground = null

                binding.txtUsa.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtSerbia.setTextColor(Color.parseColor("#21dfc8"))
                binding.txtSlovenia.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtCroatia.setTextColor(Color.parseColor("#a3a3a3"))
            }

            md == 3 -> {
                binding.swAll.setOnCheckedChangeListener(null)
                binding.swAll.isChecked = false
                binding.swAll.setOnCheckedChangeListener(this)
                binding.v1.foreground = null
                binding.v2.foreground = null
                binding.v3.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)
                binding.v4.foreground = null

                binding.txtUsa.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtSerbia.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtSlovenia.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtCroatia.setTextColor(Color.parseColor("#21dfc8"))
            }

            md == 4 -> {
                binding.swAll.setOnCheckedChangeListener(null)
                binding.swAll.isChecked = false
                binding.swAll.setOnCheckedChangeListener(this)
                binding.v1.foreground = null
                binding.v2.foreground = null
                binding.v3.foreground = null
                binding.v4.foreground =
                    ContextCompat.getDrawable(this, R.drawable.theme_selection_oval)

                binding.txtUsa.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtSerbia.setTextColor(Color.parseColor("#a3a3a3"))
                binding.txtSlovenia.setTextColor(Color.parseColor("#21dfc8"))
                binding.txtCroatia.setTextColor(Color.parseColor("#a3a3a3"))
            }
        }
    }

    /**
     * Does nothing when no main profile was found, because both arguments are force-unwrapped.
     * A missing jezik is saved as 1 together with the chosen database.
     */
    fun update() {
        if (p == null) return
        // md is non-null here whenever p was loaded in onCreate, since it was seeded from the
        // profile there.
        p?.bazaLekova = md
        if (p?.jezik == null) {
            p?.jezik = 1
        }

        // The force-unwraps rely on the two assignments above having filled both fields of the
        // non-null profile.
        settingsRepo?.updateMedicationDatabaseSelectionUsage(
            getKorisnikId(),
            p?.bazaLekova!!,
            p?.jezik!!,
        )
    }

    /**
     * Every exit reports RESULT_OK with an empty Intent, whether or not apply was pressed.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_med_db, menu)

        // The icon is wrapped before tinting and the wrapped copy is set back on the item. Both
        // menu items need an icon in menu_med_db, or the !! throws.
        val iconInfo = DrawableCompat.wrap(menu.findItem(R.id.action_info).icon!!)
        DrawableCompat.setTint(iconInfo, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_info).icon = iconInfo

        val iconApply = DrawableCompat.wrap(menu.findItem(R.id.action_apply).icon!!)
        DrawableCompat.setTint(iconApply, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_apply).icon = iconApply

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Apply saves the pending choice but does not close the screen.
            R.id.action_apply -> {
                update()
                true
            }

            R.id.action_info -> {
                startActivity(Intent(this, MedicationDatabaseInfoActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Switching on selects all databases (0); switching off falls back to the first tile (1)
        // rather than restoring an earlier tile.
        md = if (isChecked) 0 else 1
        setViews(binding)
    }
}

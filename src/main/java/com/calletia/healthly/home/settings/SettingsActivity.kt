/*
 * Shows the settings screen. Each row opens a sub-screen, the share and rate buttons hand off to
 * other apps, and two hidden buttons build a tap sequence. onResume refreshes every summary label
 * from the main profile and PrefsHelper, so values changed in a sub-screen appear on return. The
 * theme, medication database and language screens are started for result with request code 321.
 * onActivityResult compares the theme mode read at construction with the stored one and restarts
 * this screen when they differ, and finish always reports RESULT_OK to whichever screen started
 * this one.
 */
package com.calletia.healthly.home.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.SettingsActivityBinding
import com.calletia.healthly.system.sm.SecretMenu
import com.calletia.healthly.utils.PrefsHelper
import java.util.Date

class SettingsActivity : BaseActivity() {

    /**
     * Read once when the activity object is built, so it keeps the mode in force before any change
     * made in ThemeActivity; onActivityResult relies on this snapshot. The value 1 is used when
     * nothing is stored.
     */
    private val theme = PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1)

    lateinit var binding: SettingsActivityBinding
    /**
     * Collects hidden-button taps as digits; onResume clears it.
     */
    var sm = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        binding.relTheme?.setOnClickListener {
            val intent = Intent(this, ThemeActivity::class.java)
            startActivityForResult(intent, 321)
        }
        binding.relMedcationsDatabase?.setOnClickListener {
            startActivityForResult(Intent(this, MedicationDatabaseActivity::class.java), 321)
        }
        binding.relLanguage?.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            // Passes on the "type" extra this screen was launched with, which is null if it was
            // absent.
            intent.putExtra("type", this@SettingsActivity.intent.getStringExtra("type"))
            startActivityForResult(intent, 321)
        }

        // The backup and unit system screens are started without a result, so returning from them
        // only triggers the onResume refresh.
        binding.relBackup?.setOnClickListener {
            startActivity(Intent(this, BackupActivity::class.java))
        }

        binding.relUnitSystem?.setOnClickListener {
            startActivity(Intent(this, UnitSystemActivity::class.java))
        }

        binding.btnRecommend?.setOnClickListener {
            var intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=com.calletia.healthly"
            )
            intent.type = "text/plain"
            startActivity(intent)
        }
        binding.btnRate?.setOnClickListener {

            val appPackageName = packageName
            // The market: URI opens the store app; when no app handles it,
            // ActivityNotFoundException is caught and the same listing is opened through the https
            // URL.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName"))
                )
            } catch (anfe: android.content.ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                )
            }
        }
        // Tapping the hidden buttons in the order 1,2,1,2,1,2 opens the secret menu
        binding.btn1?.setOnClickListener {
            // Every tap appends a digit, so after one wrong tap (for example "1221") the string
            // can no longer match until onResume resets it.
            sm += "1"
        }
        binding.btn2?.setOnClickListener {
            sm += "2"
            // The match is checked only on btn2 taps, since the sequence ends in a 2.
            if (sm.equals("121212")) {
                startActivity(Intent(this, SecretMenu::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because it is reset here, the sequence has to be entered within one visit, and returning
        // from the secret menu starts over with an empty string.
        sm = ""
        val profile = getMainProfile()
        // Shows the stored RESTORE timestamp, in milliseconds, as a date only.
        binding.txtBackup.text =
            Date(PrefsHelper.getLong(PrefsHelper.KeysSet.RESTORE)).toOnlyDate()


        // The value 0, also used when there is no profile or no value, means the system language.
        // Values 1 to 5 pick a named language, and any other value leaves the label unchanged.
        var lang = profile?.jezik ?: 0
        if (lang == 0) {
            binding.txtLanguage.text = getString(R.string.language_selection_systema)
        }
        when (lang) {
            1 -> {
                binding.txtLanguage.text = getString(R.string.english)
            }
            2 -> {
                binding.txtLanguage.text = getString(R.string.language_selection_espanol)
            }
            3 -> {
                binding.txtLanguage.text = getString(R.string.language_selection_serbian)
            }
            4 -> {
                binding.txtLanguage.text = getString(R.string.LanguageSelection_Croatian)
            }
            5 -> {
                binding.txtLanguage.text = getString(R.string.LanguageSelection_Slovenian)
            }
        }

        // Codes 1 to 4 pick one country database. The value 0, a missing value and any other value
        // show all four labels joined by slashes.
        var medicationsDatabase = profile?.bazaLekova ?: 0
        if (medicationsDatabase == 0) {

            binding.txtMedicationDatabase.text =
                getString(R.string.medication_database_usa) + "/" + getString(R.string.serbia) + "/" + getString(
                    R.string.croatia
                ) + "/" + getString(
                    R.string.slovenia
                )
        }
        when (medicationsDatabase) {
            1 -> {
                binding.txtMedicationDatabase.text = getString(R.string.medication_database_usa)
            }
            2 -> {
                binding.txtMedicationDatabase.text = getString(R.string.serbia)
            }
            3 -> {
                binding.txtMedicationDatabase.text = getString(R.string.croatia)
            }
            4 -> {
                binding.txtMedicationDatabase.text = getString(R.string.slovenia)
            }
            else -> {
                binding.txtMedicationDatabase.text =
                    getString(R.string.medication_database_usa) + "/" + getString(R.string.serbia) + "/" + getString(
                        R.string.croatia
                    ) + "/" + getString(
                        R.string.slovenia
                    )
            }

        }

        // A null or 0 value counts as metric; any other value, for example 1, shows imperial.
        binding.txtUnitSystem.text = if (profile?.unit_system != null && profile?.unit_system != 0) {
            getString(R.string.unit_system_imperial_label)
        } else {
            getString(R.string.unit_system_metric_label)
        }

        // Reads the current stored mode rather than the snapshot, so the label follows a change: 1
        // is auto, 2 light and 3 dark.
        when (PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1)) {
            1 -> {
                binding.txtTheme.text = getString(R.string.theme_auto)
            }
            2 -> {
                binding.txtTheme.text = getString(R.string.theme_light)
            }
            3 -> {
                binding.txtTheme.text = getString(R.string.theme_dark)
            }
        }
    }

    override fun finish() {
        // Sends RESULT_OK with an empty intent on every finish, including the restart in
        // onActivityResult.
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code 321 is shared by the theme, medication database and language screens, so only
        // the theme comparison decides what happens.
        if (requestCode == 321) {

            if (resultCode == Activity.RESULT_OK) {
                // For example, if the snapshot is 1 and ThemeActivity stored 3, the values differ
                // and this screen is recreated. A language-only change leaves the theme equal, so
                // nothing restarts.
                if (theme != PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1)
                ) {
                    // The launch intent is captured before finish so the new instance gets the
                    // same extras, including "type".
                    val intent = intent
                    finish()
                    startActivity(intent)
                }
            }
        }
    }


}

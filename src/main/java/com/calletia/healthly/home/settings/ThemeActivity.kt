/*
 * Lets the user choose the auto, light or dark theme by tapping one of three views. The stored
 * mode, read when the object is built, decides which view gets the check overlay and which label
 * is highlighted. Each tap saves the new mode to PrefsHelper, applies a matching style and
 * restarts this screen with its own intent, so a fresh instance shows the choice. finish reports
 * RESULT_OK, which SettingsActivity needs before it compares theme modes.
 */
package com.calletia.healthly.home.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ThemeActivityBinding
import com.calletia.healthly.utils.isDarkThemeOn
import com.calletia.healthly.utils.PrefsHelper

class ThemeActivity : BaseActivity() {

    /**
     * The value 1 means auto, 2 light and 3 dark, with 1 used if nothing is stored; any other
     * value leaves all three views unmarked.
     */
    private val theme = PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ThemeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        if (theme == 1) {
            binding.v1.foreground =
                ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            // The selected label takes the accent color and the other two take grey.
            binding.txtAuto.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtLight.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtDark.setTextColor(Color.parseColor("#a3a3a3"))
        } else if (theme == 2) {
            binding.v2.foreground =
                ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtLight.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtAuto.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtDark.setTextColor(Color.parseColor("#a3a3a3"))
        } else if (theme == 3) {
            binding.v3.foreground =
                ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtDark.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtAuto.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtLight.setTextColor(Color.parseColor("#a3a3a3"))
        }

        // Only one view carries the check overlay at a time; the other two are cleared.
        binding.v1.setOnClickListener {
            binding.v1.foreground =
                ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.v2.foreground = null
            binding.v3.foreground = null
            getTheme().applyStyle(R.style.AppTheme_Register, true)
            PrefsHelper.putInt(PrefsHelper.KeysSet.THEME_MODE, 1)

            // Auto resolves to the dark or light style from the current system setting, read
            // through isDarkThemeOn.
            if (isDarkThemeOn()) {
                setTheme(R.style.DarkAppTheme_Register)
            } else {
                setTheme(R.style.AppTheme_Register)
            }
            // Restarting with the same intent makes the new instance read the saved mode at
            // construction. finish runs first and returns RESULT_OK.
            val intent = intent
            finish()
            startActivity(intent)

        }
        binding.v2.setOnClickListener {
            binding.v2.foreground =
                ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.v1.foreground = null
            binding.v3.foreground = null
            getTheme().applyStyle(R.style.AppTheme_Register, true)
            PrefsHelper.putInt(PrefsHelper.KeysSet.THEME_MODE, 2)
            setTheme(R.style.AppTheme_Register)
            val intent = intent
            finish()
            startActivity(intent)
        }
        binding.v3.setOnClickListener {
            binding.v3.foreground =
                ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.v2.foreground = null
            binding.v1.foreground = null
            // The dark path uses the dark style both for the overlay and for setTheme, while the
            // light and auto paths overlay the light style first.
            getTheme().applyStyle(R.style.DarkAppTheme_Register, true)
            PrefsHelper.putInt(PrefsHelper.KeysSet.THEME_MODE, 3)
            setTheme(R.style.DarkAppTheme_Register)
            val intent = intent
            finish()
            startActivity(intent)
        }

    }

    override fun finish() {
        // Without RESULT_OK, SettingsActivity's onActivityResult would skip its theme check.
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }


}

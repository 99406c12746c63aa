/*
 * Shows a screen of five language rows whose check marks toggle on tap. The selection lives in
 * companion-object flags, so it outlasts any one activity instance within the process, and every
 * flag starts true. onCreate first syncs each check view to its flag. It then wires click
 * listeners that flip the flag, refuse to leave all five false, and update that row's check view.
 */
package com.calletia.healthly.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.LanuageSelectionBinding

class LanguageSelection : BaseActivity() {
    /**
     * Public mutable flags shared by every instance of this screen; nothing here writes them to
     * savedInstanceState.
     */
    companion object {
        var SERBIAN_SELECTED: Boolean = true
        var ENGLISH_SELECTED: Boolean = true
        var SPANISH_SELECTED: Boolean = true
        var SLOVENIAN_SELECTED: Boolean = true
        var CROATIAN_SELECTED: Boolean = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LanuageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(getString(R.string.Resources_LanguageSelection))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The status bar colour is set each time the screen is created.
        window
            .setStatusBarColor(Color.parseColor("#21dfc8"))

        // Syncs the check marks with flags chosen earlier. Views 4 and 5 map to Croatian and
        // Slovenian, not to the companion's declaration order.
        if (SERBIAN_SELECTED) {
            binding.checkView1.setVisibility(View.VISIBLE)
        } else {
            binding.checkView1.setVisibility(View.GONE)
        }

        if (ENGLISH_SELECTED) {
            binding.checkView2.setVisibility(View.VISIBLE)
        } else {
            binding.checkView2.setVisibility(View.GONE)
        }

        if (SPANISH_SELECTED) {
            binding.checkView3.setVisibility(View.VISIBLE)
        } else {
            binding.checkView3.setVisibility(View.GONE)
        }

        if (CROATIAN_SELECTED) {
            binding.checkView4.setVisibility(View.VISIBLE)
        } else {
            binding.checkView4.setVisibility(View.GONE)
        }

        if (SLOVENIAN_SELECTED) {
            binding.checkView5.setVisibility(View.VISIBLE)
        } else {
            binding.checkView5.setVisibility(View.GONE)
        }

        // Toggles first, then undoes it if the toggle cleared every flag, so at least one language
        // stays selected. Example: only Serbian is true; a tap flips it to false, all five are
        // false, so it is set back to true and its check stays visible.
        binding.serbian.setOnClickListener(View.OnClickListener { v: View? ->
            SERBIAN_SELECTED = !SERBIAN_SELECTED

            if (!SERBIAN_SELECTED && !ENGLISH_SELECTED && !SPANISH_SELECTED && !CROATIAN_SELECTED && !SLOVENIAN_SELECTED) {
                SERBIAN_SELECTED = true
            }
            if (SERBIAN_SELECTED) {
                binding.checkView1.setVisibility(View.VISIBLE)
            } else {
                binding.checkView1.setVisibility(View.GONE)
            }
        })

        // Same toggle-and-restore rule as Serbian; only this row's check view is refreshed, since
        // no other flag changes.
        binding.english.setOnClickListener(View.OnClickListener { v: View? ->
            ENGLISH_SELECTED = !ENGLISH_SELECTED

            if (!SERBIAN_SELECTED && !ENGLISH_SELECTED && !SPANISH_SELECTED && !CROATIAN_SELECTED && !SLOVENIAN_SELECTED) {
                ENGLISH_SELECTED = true
            }
            if (ENGLISH_SELECTED) {
                binding.checkView2.setVisibility(View.VISIBLE)
            } else {
                binding.checkView2.setVisibility(View.GONE)
            }
        })

        // Spanish toggles checkView3 under the same at-least-one rule.
        binding.spanish.setOnClickListener(View.OnClickListener { v: View? ->
            SPANISH_SELECTED = !SPANISH_SELECTED

            if (!SERBIAN_SELECTED && !ENGLISH_SELECTED && !SPANISH_SELECTED && !CROATIAN_SELECTED && !SLOVENIAN_SELECTED) {
                SPANISH_SELECTED = true
            }
            if (SPANISH_SELECTED) {
                binding.checkView3.setVisibility(View.VISIBLE)
            } else {
                binding.checkView3.setVisibility(View.GONE)
            }
        })

        // Croatian drives checkView4, not checkView5.
        binding.croatian.setOnClickListener(View.OnClickListener { v: View? ->
            CROATIAN_SELECTED = !CROATIAN_SELECTED

            if (!SERBIAN_SELECTED && !ENGLISH_SELECTED && !SPANISH_SELECTED && !CROATIAN_SELECTED && !SLOVENIAN_SELECTED) {
                CROATIAN_SELECTED = true
            }
            if (CROATIAN_SELECTED) {
                binding.checkView4.setVisibility(View.VISIBLE)
            } else {
                binding.checkView4.setVisibility(View.GONE)
            }
        })

        // Slovenian drives checkView5, the last row.
        binding.slovenian.setOnClickListener(View.OnClickListener { v: View? ->
            SLOVENIAN_SELECTED = !SLOVENIAN_SELECTED

            if (!SERBIAN_SELECTED && !ENGLISH_SELECTED && !SPANISH_SELECTED && !CROATIAN_SELECTED && !SLOVENIAN_SELECTED) {
                SLOVENIAN_SELECTED = true
            }
            if (SLOVENIAN_SELECTED) {
                binding.checkView5.setVisibility(View.VISIBLE)
            } else {
                binding.checkView5.setVisibility(View.GONE)
            }
        })
    }
}

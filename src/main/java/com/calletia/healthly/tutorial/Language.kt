/*
 * Settings screen where the user picks the app language: follow the system, or one of the fixed
 * codes en, es, sr, hr and sl. onCreate reads the current code from App.localeManager and
 * highlights its row, then wires each row so a tap passes its code to the locale manager at once;
 * there is no separate save step. The highlight has three parts kept in step by hand: the v0/v00
 * pair for the system row, a check drawable on one of v1 to v5, and accent or gray label colors.
 */
package com.calletia.healthly.tutorial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.LanguageBinding

/**
 * Each language row's view and label are paired by hand: v1/txtEn is en, v2/txtEs is es, v3/txtRs
 * is sr, v4/txtHr is hr, v5/txtSl is sl.
 */
class Language : BaseActivity() {




    /**
     * Wraps the base context with the stored locale before any resources load, so this screen's
     * strings use the chosen language; with no locale manager the plain base context is used.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(App.localeManager?.setLocale(base) ?: base)
    }




    /**
     * Setup runs in order: inflate and set content, set up the toolbar, show the stored choice,
     * then attach click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        val binding = LanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Shows the up arrow; this class does not handle the home item itself and leaves it to the
        // superclass.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Same accent value that marks the selected label below.
        window.statusBarColor = Color.parseColor("#21dfc8")






        //------------------------------------
        // initial selection
        //

        // get settings
        val setLanguage = App.localeManager?.getLanguage()?.first


        // show current settings
        if (setLanguage.equals("system")) {
            // setLanguage is a nullable String, so equals is Kotlin's null-safe extension: if the
            // manager or its language is null, every branch is false and the layout defaults stay
            // as they are.
            binding.v0.visibility = View.VISIBLE
            // v0 visible with v00 gone marks the system row as selected; each specific-language
            // branch shows the reverse.
            binding.v00.visibility = View.GONE
            binding.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
        }

        // Each language branch sets the check on only its own view and leaves the other
        // foregrounds at their layout values.
        if (setLanguage.equals("en")) {
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            // The check drawable set as foreground draws over the row's own content, marking it
            // without replacing it.
            binding.v1.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtEn.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
        }


        if (setLanguage.equals("es")) {
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v2.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtEs.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
        }


        // The code is sr, but its label field is named txtRs.
        if (setLanguage.equals("sr")) {
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v3.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtRs.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))

        }


        if (setLanguage.equals("hr")) {
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v4.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtHr.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))

        }


        // Unlike the other branches, this one leaves txtRs at its layout color.
        if (setLanguage.equals("sl")) {
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v5.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            binding.txtSl.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))

        }







        //------------------------------------
        // on click system language
        //

        binding.v0.setOnClickListener {

            // selection states
            binding.v0.visibility = View.VISIBLE
            // Tapping the already selected system row runs the full reset again and stores
            // "system" again.
            binding.v00.visibility = View.GONE


            // remove pending settings
            binding.v1.foreground = null
            // Clears the check from all five language rows, since the system choice excludes them.
            binding.v2.foreground = null
            binding.v3.foreground = null
            binding.v4.foreground = null
            binding.v5.foreground = null


            // set value
            App.localeManager!!.setNewLocale(this, "system")

            // colors
            binding.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            // The !! above throws if App.localeManager is null, unlike the null-tolerant read in
            // the initial selection.
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))


        }

        binding.v00.setOnClickListener {

            // selection states
            binding.v0.visibility = View.VISIBLE
            // v00 does the same as v0: whichever of the pair is visible, tapping it selects the
            // system language.
            binding.v00.visibility = View.GONE


            // remove pending settings
            binding.v1.foreground = null
            binding.v2.foreground = null
            binding.v3.foreground = null
            binding.v4.foreground = null
            binding.v5.foreground = null


            // set value
            App.localeManager!!.setNewLocale(this, "system")

            // colors
            binding.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))


        }







        //------------------------------------
        // on click Language Selected
        //

        binding.v1.setOnClickListener {

            // mark selection
            binding.v1.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            // Every language listener clears the other four checks and shows v00, so only one
            // choice is ever marked.
            binding.v2.foreground = null
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v3.foreground = null
            binding.v4.foreground = null
            binding.v5.foreground = null


            // change value
            App.localeManager!!.setNewLocale(this, "en")


            // colors
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))


        }


        binding.v2.setOnClickListener {

            // mark selection
            binding.v2.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            // Marks es; the same steps as for en, with v2 and txtEs.
            binding.v1.foreground = null
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v3.foreground = null
            binding.v4.foreground = null
            binding.v5.foreground = null


            // save settings
            App.localeManager!!.setNewLocale(this, "es")

            // colors
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))


        }


        binding.v3.setOnClickListener {

            // mark selection
            binding.v3.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            // Marks sr, whose label is txtRs.
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v1.foreground = null
            binding.v2.foreground = null
            binding.v4.foreground = null
            binding.v5.foreground = null


            // save settings
            App.localeManager!!.setNewLocale(this, "sr")


            // colors
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))

        }

        binding.v4.setOnClickListener {

            // mark selection
            binding.v4.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            // Marks hr with v4 and txtHr.
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v1.foreground = null
            binding.v2.foreground = null
            binding.v3.foreground = null
            binding.v5.foreground = null



            // save settings
            App.localeManager!!.setNewLocale(this, "hr")


            // colors
            binding.txtHr.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))

        }


        binding.v5.setOnClickListener {

            // mark selection
            binding.v5.foreground = ContextCompat.getDrawable(this, R.drawable.theme_selection_oval_with_check)
            // Marks sl with v5 and txtSl.
            binding.v0.visibility = View.GONE
            binding.v00.visibility = View.VISIBLE
            binding.v1.foreground = null
            binding.v2.foreground = null
            binding.v3.foreground = null
            binding.v4.foreground = null



            // set value
            App.localeManager!!.setNewLocale(this, "sl")


            // coloring
            binding.txtHr.setTextColor(Color.parseColor("#a3a3a3"))
            // The label order differs between listeners, but in each one exactly one label gets
            // the accent and the rest get gray.
            binding.txtSl.setTextColor(Color.parseColor("#21dfc8"))
            binding.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            binding.txtEn.setTextColor(Color.parseColor("#a3a3a3"))

        }


    }


    override fun finish() {
        // Every path that calls finish, including the done item, reports RESULT_OK with an empty
        // intent, so the caller cannot tell whether the language changed.
        setResult(RESULT_OK, Intent())
        super.finish()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the menu holding the done item; returning true shows it.
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The item with id action_settings acts as done and closes the screen; the choice was
        // already stored on tap, so nothing else is saved here.
        return if (item.itemId == R.id.action_settings) {
            finish()
            true

        } else super.onOptionsItemSelected(item)
    }
}

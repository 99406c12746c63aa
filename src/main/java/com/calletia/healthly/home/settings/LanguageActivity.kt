/*
 * Shows a language picker for the user's main profile and saves the choice. onCreate loads the
 * main profile from the local database, copies its jezik index into md and highlights the matching
 * option. Clicks on the option views only change md and the highlight. Nothing is stored until the
 * done menu item calls update. update writes md into the profile and sends it, with bazaLekova,
 * through AccountRepo; on success it updates the local row, switches the app locale and relaunches
 * a main screen chosen by the launching intent's "type" extra.
 */
package com.calletia.healthly.home.settings

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.calletia.data.repository.account.AccountRepo
import com.calletia.domain.models.Profile
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.LanguageActivityBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.hcp.HcpMainActivity

class LanguageActivity : BaseActivity() {
    /**
     * Index of the selected option, from 0 to 5. It stays null only when no main profile was
     * found, and then p is null too, so update returns before reading it.
     */
    var md: Int? = null;
    /**
     * Main profile that update edits in place, setting jezik and bazaLekova, before saving it. Set
     * once in onCreate from the first row returned.
     */
    var p: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var m = LanguageActivityBinding.inflate(
            layoutInflater
        )
        // The binding m is captured by every click listener below, so all of them act on the views
        // inflated here.
        setContentView(m.root)
        setSupportActionBar(m.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The status bar takes the same color the code uses to highlight the selected label.
        window.statusBarColor =  Color.parseColor("#21dfc8")
        // getMainProfile returns a list for the current user id, and only its first row is used. A
        // null db, a null result or an empty list leaves p and md null, so none of the branches
        // below runs and the layout keeps its default state.
        val mainProfile = db?.profilesDao?.getMainProfile(getKorisnikId())
        if (mainProfile != null && mainProfile.size > 0) {
            p = mainProfile[0]
            // A null jezik falls back to 0, the index that update maps to the system locale.
            md = p?.jezik ?: 0;
        }

        // Sets the initial highlight, one branch per index. Index 0 shows v0 and hides v00;
        // indexes 1 to 5 do the reverse and put the selection oval on v1 to v5. The label for the
        // index gets the highlight color and the other labels get the grey one. For example, md =
        // 3 highlights txtRs.
        if(md==0){
            m.v0.visibility = View.VISIBLE
            m.v00.visibility = View.GONE
            m.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.v0.visibility = View.VISIBLE
            m.v00.visibility = View.GONE
            m.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))

        }

        if(md==1){
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v1.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.txtEn.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
        }
        if(md==2){
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v2.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.txtEs.setTextColor(Color.parseColor("#21dfc8"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
        }
        if(md==3){
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v3.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.txtRs.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
        }
        if(md==4){
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v4.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.txtCr.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
        }
        if(md==5){
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v5.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.txtSl.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
        }


        // v0 and v00 both select index 0 and do the same work. One of them is always hidden, so
        // the user taps whichever is visible. Selecting index 0 clears the oval from v1 to v5, so
        // no other option still looks chosen.
        m.v0.setOnClickListener{
            m.v0.visibility = View.VISIBLE
            m.v00.visibility = View.GONE
            m.v1.foreground = null
            m.v2.foreground = null
            m.v3.foreground = null
            m.v4.foreground = null
            m.v5.foreground = null
            md = 0
            m.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
        }

        m.v00.setOnClickListener{
            m.v0.visibility = View.VISIBLE
            m.v00.visibility = View.GONE
            m.v1.foreground = null
            m.v2.foreground = null
            m.v3.foreground = null
            m.v4.foreground = null
            m.v5.foreground = null
            md = 0
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSys.setTextColor(Color.parseColor("#21dfc8"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
        }

        // Options 1 to 5 follow one pattern. Each puts the oval on the tapped view, clears it from
        // the other four, swaps v0 for v00, sets md and moves the highlight color to the matching
        // label: v1/txtEn, v2/txtEs, v3/txtRs, v4/txtCr, v5/txtSl. Only md holds state here, and
        // the choice is not saved until the done item runs update.
        m.v1.setOnClickListener{

            m.v1.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.v2.foreground = null
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v3.foreground = null
            m.v4.foreground = null
            m.v5.foreground = null
            md = 1
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
        }

        m.v2.setOnClickListener{
            m.v2.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.v1.foreground = null
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v3.foreground = null
            m.v4.foreground = null
            m.v5.foreground = null
            md = 2
            m.txtEs.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
        }

        m.v3.setOnClickListener{
            m.v3.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.v2.foreground = null
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v1.foreground = null
            m.v4.foreground = null
            m.v5.foreground = null
            md = 3
            m.txtRs.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
        }

        m.v4.setOnClickListener{
            m.v4.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.v2.foreground = null
            m.v3.foreground = null
            m.v5.foreground = null
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v1.foreground = null
            md = 4
            m.txtCr.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtSl.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
        }

        m.v5.setOnClickListener{
            m.v5.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.theme_selection_oval
            )
            m.v2.foreground = null
            m.v4.foreground = null
            m.v0.visibility = View.GONE
            m.v00.visibility = View.VISIBLE
            m.v1.foreground = null
            m.v3.foreground = null
            md = 5
            m.txtSl.setTextColor(Color.parseColor("#21dfc8"))
            m.txtSys.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtRs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtCr.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEs.setTextColor(Color.parseColor("#a3a3a3"))
            m.txtEn.setTextColor(Color.parseColor("#a3a3a3"))
        }


    }

    /**
     * Copies md into p and applies it. The local database and the locale change only inside
     * onSuccess. If AccountRepo never calls onSuccess, the profile row and the app language stay
     * as they were, but p in memory already carries the new jezik.
     */
    fun update() {
        if (p == null) return
        p?.jezik = md
        // bazaLekova is set to 0 when null because it is passed to setLangAndMedicationDb with !!,
        // which would throw on null.
        if(p?.bazaLekova==null)
         p?.bazaLekova=0
        AccountRepo(
            onSuccess = {
                db?.profilesDao?.update(p!!)
                when (p?.jezik) {
                    // The local row is updated before this switch. Index 0 takes the language of
                    // the device's primary system locale rather than the app's current one, so it
                    // follows the phone setting. Indexes 1 to 5 use fixed codes. Any other value
                    // skips the locale switch but still shows the dialog.
                    0 -> setNewLocale(Resources.getSystem().configuration.locales[0].language, false)
                    1 -> setNewLocale("en", false)
                    2 -> setNewLocale("es", false)
                    3 -> setNewLocale("sr", false)
                    4 -> setNewLocale("hr", false)
                    5 -> setNewLocale("sl", false)
                }
                showInfoDialog(
                    getString(R.string.language_selection_language_updated_title),
                    getString(R.string.language_selection_defaul_lang_updated),
                    "OK"
                )
            }
        ).setLangAndMedicationDb(getKorisnikId(), p?.bazaLekova!!, p?.jezik!!)
    }


    /**
     * Stores the new language through App.localeManager and relaunches a main screen so it is
     * built with that locale. A "type" extra equal to "H" picks HcpMainActivity; any other value,
     * or no extra, picks MainActivity.
     */
    private fun setNewLocale(language: String, restartProcess: Boolean): Boolean {
        App.localeManager!!.setNewLocale(this, language)
        val nextActivityClazz = if ((intent.getStringExtra("type") == "H")) {
            HcpMainActivity::class.java
        } else {
            MainActivity::class.java
        }
        val i = Intent(this, nextActivityClazz)
        // NEW_TASK together with CLEAR_TASK removes the activities of the current task, this one
        // included, so no screen in the old language stays on the back stack.
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The process is ended only when restartProcess is true. The return value is always true
        // whichever branch runs.
        if (restartProcess) {
            System.exit(0)
        }
        return true
    }


    /**
     * Every exit, including back, reports RESULT_OK with an empty Intent to the caller, whether or
     * not a language was saved.
     */
    override fun finish() {
        this.setResult(RESULT_OK, Intent())
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu_done supplies the action_settings item that onOptionsItemSelected routes to update.
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the tap as handled, even though the save completes later in
            // AccountRepo's onSuccess callback.
            R.id.action_settings -> {
                update()
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }

    }
}

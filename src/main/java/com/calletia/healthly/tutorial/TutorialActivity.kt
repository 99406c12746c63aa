/*
 * Decides at launch whether to skip the tutorial. If a saved token and nickname match a user in
 * the local database who has at least one profile, it selects that user's first profile, opens the
 * HCP or regular home screen and closes the task. Otherwise it shows a ten-page tutorial with
 * register, login and language buttons. onResume and onActivityResult keep the language label,
 * flag and locale in step with the locale manager. A successful return from the language screen
 * restarts this activity, and canResume blocks onResume after a failed setup.
 */
package com.calletia.healthly.tutorial

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calletia.data.SystemData
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.TutorialActivityBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.login.Login
import com.calletia.healthly.registration.Registration
import com.calletia.healthly.utils.PrefsHelper

class TutorialActivity : BaseActivity() {
    /**
     * Inflated before the login check, but attached with setContentView only on paths that stay on
     * this screen.
     */
    private lateinit var binding:TutorialActivityBinding

    /**
     * Used to check, if we can continue initializing this activity or not
     */
    private var canResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialActivityBinding.inflate(layoutInflater)
        // Runs before the routing check, so the first-run time is recorded even when the user goes
        // straight to a home screen.
        saveAppInstallationTime()


        /**
         * CHECKING IF USER HAS BEEN ALREADY LOGGED EARLIER AND HAS TOKEN
         */
        val tokenExist = PrefsHelper.keyExists(PrefsHelper.KeysSet.TOKEN)
        val usernameExist = PrefsHelper.keyExists(PrefsHelper.KeysSet.ACTIVE_USER_NICK)

        // Both keys must exist. If either is missing, the tutorial is shown.
        if(tokenExist && usernameExist) {
            /**
             * USER HAS TOKEN AND NICKNAME IN MEMORY, WHICH MEANS HE'S BEEN LOGGED IN ALREADY
             */
            val userNick = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
            // Every null or empty step in this chain (no database, DAO, matching user or profile)
            // ends in setContentView(binding.root), so the tutorial is the fallback.
            App.db?.korisniciDao?.getByName(userNick)?.let { users->
                if(users.isNotEmpty()){
                    // Only the first user returned for the nickname is used.
                    val idUser = users[0].id_korisnika
                    App.db?.profilesDao?.getAllProfilesForUser(idUser!!)?.let { profiles ->
                        // Check if logged in user has profiles
                        if(profiles.isNotEmpty()){
                            // we just take first profile
                            SystemData.selectedProfile = profiles[0]
                            // The HCP home opens only when the user type is "H" and the saved mode
                            // is also "H". For example, type "H" with any other saved mode goes to
                            // MainActivity.
                            if(users[0].tip_korisnika == "H" && PrefsHelper.getString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED) == "H") {
                                val intent = Intent(this, HcpMainActivity::class.java)
                                startActivity(intent)
                            }
                            else {
                                val intent = Intent(this, MainActivity::class.java)
                                startActivity(intent)
                            }
                            // finishAffinity closes this activity and those below it in the task.
                            // The return skips the pager and button setup, which this path never
                            // needs.
                            finishAffinity()
                            return
                        }else{
                            setContentView(binding.root)
                        }
                    }?:let{
                        setContentView(binding.root)
                    }
                }else{
                    setContentView(binding.root)
                }
            }?:let{
                setContentView(binding.root)
            }
        }else{
            setContentView(binding.root)
        }

        // If wiring the pager or buttons throws, canResume is cleared so onResume leaves this
        // instance's views alone, and App is asked to start the tutorial again.
        try {
            val adapter = TutorialPagerAdapter(supportFragmentManager, lifecycle)
            binding.tutorialHolder.adapter = adapter
            binding.pageIndicatorView.attachTo(binding.tutorialHolder)
            binding.btnRegister.setOnClickListener {
                val intent = Intent(this, Registration::class.java)
                startActivity(intent)
            }

            binding.btnLogin.setOnClickListener {
                val intent = Intent(this, Login::class.java)
                startActivity(intent)
            }

            binding.relLanguage.setOnClickListener {
                val intent = Intent(this, Language::class.java)
                // Request code 2 is passed, but onActivityResult checks only resultCode.
                startActivityForResult(intent, 2)
            }
        } catch (e: Exception) {
            canResume = false
            App.startTutorialActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips all language syncing when setup in onCreate failed.
        if(!canResume) return
        //for resume, and saved Language change
        if(App.localeManager?.language?.first == "system") {
            binding.txtLang.text = getString(R.string.language_selection_systema)
            binding.imgLanguage.visibility = View.GONE
            binding.imgLanguagesS.visibility = View.VISIBLE
            binding.imgLanguage.setColorFilter(Color.WHITE)
        }

        // For each known code, this shows its flag, clears any tint and reapplies that locale
        // through setNewLocale. An unknown code leaves the views as they were.
        if(App.localeManager?.language?.first == "en") {
            binding.txtLang.text = getString(R.string.english)
            binding.imgLanguagesS.visibility = View.GONE
            binding.imgLanguage.visibility = View.VISIBLE
            binding.imgLanguage.setImageResource(R.drawable.flag_us)
            binding.imgLanguage.setColorFilter(Color.TRANSPARENT)
            App.localeManager!!.setNewLocale(this, "en")
        }

        else if(App.localeManager?.language?.first == "es") {
            binding.txtLang.text = getString(R.string.language_selection_espanol)
            binding.imgLanguage.setImageResource(R.drawable.flag_es)
            binding.imgLanguage.setColorFilter(Color.TRANSPARENT)
            binding.imgLanguagesS.visibility = View.GONE
            binding.imgLanguage.visibility = View.VISIBLE
            App.localeManager!!.setNewLocale(this, "es")
        }
        else if(App.localeManager?.language?.first == "sr") {
            binding.txtLang.text = getString(R.string.language_selection_serbian)
            binding.imgLanguage.setImageResource(R.drawable.flag_rs)
            binding.imgLanguage.setColorFilter(Color.TRANSPARENT)
            binding.imgLanguagesS.visibility = View.GONE
            binding.imgLanguage.visibility = View.VISIBLE
            App.localeManager!!.setNewLocale(this, "sr")
        }
        else if(App.localeManager?.language?.first == "hr") {
            binding.txtLang.text = getString(R.string.LanguageSelection_Croatian)
            binding.imgLanguage.setImageResource(R.drawable.flag_hr)
            binding.imgLanguage.setColorFilter(Color.TRANSPARENT)
            binding.imgLanguagesS.visibility = View.GONE
            binding.imgLanguage.visibility = View.VISIBLE
            App.localeManager!!.setNewLocale(this, "hr")
        }
        else if(App.localeManager?.language?.first == "sl") {
            binding.txtLang.text = getString(R.string.LanguageSelection_Slovenian)
            binding.imgLanguage.setImageResource(R.drawable.flag_sl)
            binding.imgLanguage.setColorFilter(Color.TRANSPARENT)
            binding.imgLanguagesS.visibility = View.GONE
            binding.imgLanguage.visibility = View.VISIBLE
            App.localeManager!!.setNewLocale(this, "sl")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the label text is updated here. The restart below runs onCreate and onResume again,
        // and those restore the flag and locale.
        if ( resultCode == RESULT_OK){
            if(App.localeManager?.language?.first == "system") {
                binding.txtLang.text = getString(R.string.language_selection_systema)
                binding.imgLanguage.setColorFilter(Color.WHITE)
            }

            if(App.localeManager?.language?.first == "en") {
                binding.txtLang.text = getString(R.string.english)
            }

            else if(App.localeManager?.language?.first == "es") {
                binding.txtLang.text = getString(R.string.language_selection_espanol)
            }
            else if(App.localeManager?.language?.first == "sr") {
                binding.txtLang.text = getString(R.string.language_selection_serbian)
            }
            else if(App.localeManager?.language?.first == "hr") {
                binding.txtLang.text = getString(R.string.LanguageSelection_Croatian)
            }
            else if(App.localeManager?.language?.first == "sl") {
                binding.txtLang.text = getString(R.string.LanguageSelection_Slovenian)
            }

            //resume Activity with new Language
            finish()
            // Relaunches with the same intent that started this activity, so the screen is rebuilt
            // with resources for the newly chosen language.
            startActivity(intent)
        }
    }

    /**
     * Supplies ten pages, each a TutorialFragment given its index from 0 to 9. It is tied to the
     * activity's fragment manager and lifecycle.
     */
    class TutorialPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle){
        override fun createFragment(position: Int): Fragment {
 return TutorialFragment(position)
        }
        override fun getItemCount(): Int {
 return 10
        }

    }

    /**
     * Writes the current time only when the stored value reads 0L, so later launches keep the
     * first recorded time.
     */
    private fun saveAppInstallationTime() {
        val pref = PrefsHelper.getLong("appInstallationTimestampKey")
        if(pref == 0L){ // we save timestamp of app installation
            PrefsHelper.putLong("appInstallationTimestampKey", System.currentTimeMillis())
        }
    }


}

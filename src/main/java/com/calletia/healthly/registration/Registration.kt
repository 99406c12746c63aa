/*
 * Runs the account registration flow in one activity whose steps are fragments swapped in a single
 * container, while the fragments fill the shared `user` object. `register` sends `user` through
 * `AuthRepo`. On success `onRegistered` stores the converted account in `SystemData.currentUser`
 * and logs in with the same nickname, mail and password. `onLoginSuccess` then saves the token,
 * nickname, account and profiles locally, and `updateLang` saves language and medication database
 * on the server before opening the home screen chosen by user type. That chain of callbacks fixes
 * the order: register, login, local save, language update, navigation.
 */
package com.calletia.healthly.registration

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calletia.data.SystemData
import com.calletia.data.repository.account.AccountRepo
import com.calletia.domain.http_responses.login.LoginR
import com.calletia.domain.models.Profile
import com.calletia.domain.models.RegisteringUserDC
import com.calletia.domain.models.http_responses.registration.RegisteredUserDC
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ActivityRegisterBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.objects.http_responses.profiles.EditAccountR
import com.calletia.healthly.utils.PrefsHelper

class Registration : BaseActivity() {

    /**
     * Assigned in onCreate and used by showMandatory, replaceFragments and setNextFragment, so
     * those must run only after onCreate.
     */
    private lateinit var sfm: FragmentManager

    val mainRootG: ViewGroup by lazy { findViewById(R.id.mainRootG) }
    val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }

    private var authRepo: AuthRepo? = null
    /**
     * Only the value 1 is tested anywhere here, so any other value follows the plain user path.
     */
    var registerAs = 0 // 0 - User, 1- Doctor

    /**
     * Replaced in onCreate and filled by the fragments. nadimak, mail and lozinka are later read
     * with !!, so they must be set before register is called.
     */
    var user: RegisteringUserDC = RegisteringUserDC()


    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    fun setToolbarInvisible() {
        binding.toolbar.visibility = View.INVISIBLE
    }

    fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }


    /**
     * Falls back to "en" when the locale manager or its language pair is null.
     */
    val lang: String
        get() {
            val temp =
                    App.localeManager?.language?.second
            return temp ?: "en"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A non-empty kod_hcp converts the response with the true flag. Either way the login that
        // follows reuses the credentials typed into user.
        val onRegistered: (registeredWithPinDC: RegisteredUserDC) -> Unit = {
            if (user.kod_hcp?.isNotEmpty() == true) {
                SystemData.currentUser = it.convertToKorisnik(true)
            } else SystemData.currentUser = it.convertToKorisnik()
            callLoginService(this.user.nadimak!!, this.user.mail!!, this.user.lozinka!!)
        }
        // Clears the currentUser set by onRegistered, shows the error text in place of the
        // progress bar and hides that text 2000 ms later.
        val onLoginError: (String) -> Unit = {
            SystemData.currentUser = null
            binding.registrationPb.visibility = View.INVISIBLE
            Handler().postDelayed({ binding.txtRegistrationPleaseWait.visibility = View.GONE }, 2000)
            binding.txtRegistrationPleaseWait.text = it
            unblockUI()
        }
        // Stores the token with a trailing comma pair removed when its second-to-last character is
        // a comma (for example "abc,x" becomes "abc"). It then saves the nickname and the first
        // account entry with its password, builds and inserts the main profile, selects it by its
        // inserted id and inserts any child profiles.
        val onLoginSuccess: (loginR: LoginR) -> Unit = {
            unblockUI()
            PrefsHelper.putString(
                    PrefsHelper.KeysSet.TOKEN,
                    if (it.token.getOrNull(it.token.length - 2) == ',') it.token.substring(0, it.token.length - 2) else it.token
            )
            PrefsHelper.putString(PrefsHelper.KeysSet.ACTIVE_USER_NICK, user.nadimak!!)
            App.db?.korisniciDao?.insertSingle(
                    SystemData.currentUser?.korisnici?.get(0)?.convertToDbFormat(
                            user.lozinka!!,
                            false
                    )!!
            )
            val mainProfile = Profile().apply {
                // Every field here is copied from the first entry of currentUser.korisnici, which
                // the insert above already requires to exist.
                nadimak = SystemData.currentUser?.korisnici?.get(0)?.nadimak
                id_korisnika = SystemData.currentUser?.korisnici?.get(0)?.id_korisnika
                id = 0
                id_izvora = SystemData.currentUser?.korisnici?.get(0)?.id_izvora
                pol = SystemData.currentUser?.korisnici?.get(0)?.pol
                id_grada = SystemData.currentUser?.korisnici?.get(0)?.id_grada
                alergicnost = SystemData.currentUser?.korisnici?.get(0)?.alergicnost
                ostalaAlergicnost = SystemData.currentUser?.korisnici?.get(0)?.ostalaAlergicnost
                mail = SystemData.currentUser?.korisnici?.get(0)?.mail
                jezik = SystemData.currentUser?.korisnici?.get(0)?.jezik
                subscription = SystemData.currentUser?.korisnici?.get(0)?.subscription

                // medication database chosen by city id range
                bazaLekova = when {
                    // Branches are tested top-down with strict comparisons, so 505000 gives 3,
                    // 150000 gives 1, and exactly 100000 falls to 2.
                    id_grada!! > 510000 -> 4
                    id_grada!! > 500000 -> 3
                    id_grada!! > 100000 -> 1
                    else -> 2
                }
                datum_rodjenja = SystemData.currentUser?.korisnici?.get(0)?.datum_rodjenja
                // A missing unit system is stored as 0.
                unit_system = SystemData.currentUser?.korisnici?.get(0)?.unit_system ?: 0
                type = Profile.TYPE_PERSONAL
            }
            val mainInsertedId = App.db?.profilesDao?.insertSingle(mainProfile)!!

            SystemData.selectedProfile =
                    App.db?.profilesDao?.getProfileByInternalId(mainInsertedId.toInt())?.get(0)

            if (SystemData.currentUser?.deca?.size != null && SystemData.currentUser?.deca?.size!! > 0) {
                // Each child is inserted unchanged, and the size check skips a null or empty list.
                // Afterwards updateLang gets 1 for a city id above 100000 and 2 otherwise.
                for (kid in SystemData.currentUser?.deca!!) {
                    App.db?.profilesDao?.insertSingle(kid)
                }
            }

            updateLang(mainProfile.id_korisnika!!, if (mainProfile.id_grada!! > 100000) 1 else 2)
        }
        // Unlike the login error, this keeps currentUser and only restores the UI. The message
        // disappears after 2000 ms on the main looper.
        val onRegisterError: (String) -> Unit = {
            unblockUI()
            binding.registrationPb.visibility = View.INVISIBLE
            binding.txtRegistrationPleaseWait.text = it
            Handler(
                    Looper.getMainLooper()
            ).postDelayed({ binding.txtRegistrationPleaseWait.visibility = View.GONE }, 2000)
        }
        // The four callbacks above are the only way results come back, and lifecycleScope ties the
        // repository's work to this activity's lifecycle.
        authRepo = AuthRepo(
                onLoginError = onLoginError,
                onLoginSuccess = onLoginSuccess,
                onRegistrationError = onRegisterError,
                onUserRegistered = onRegistered
        ).apply {
            scope = lifecycleScope
        }

        // Starts every creation with source id -1 and an empty birth date until the fragments
        // overwrite them.
        user = RegisteringUserDC().apply {
            id_izvora = -1
            datum_rodjenja = ""
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            elevation = 0f
            title = getString(R.string.registration_page_mandatory_fields_new_user_registration)
        }

        sfm = supportFragmentManager
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // RegisterOptions is the first step, and every later step is added to the same
        // fragmentsHolder container.
        supportFragmentManager.beginTransaction().add(
                R.id.fragmentsHolder, RegisterOptions() as Fragment,
                "Options"
        ).commit()

    }

    fun openRegistrationView() {
        val mandatoryFragment = RegistrationMandatoryFieldsFragment()
        supportFragmentManager.beginTransaction().add(
                R.id.fragmentsHolder,
                mandatoryFragment as Fragment,
                "Mandatory"
        ).commit()
        // Runs the commit at once so the "Mandatory" tag is findable immediately, as showMandatory
        // needs.
        supportFragmentManager.executePendingTransactions()
        showToolbar()

    }

    fun openRegistrationDoctorView() {
        val mandatoryFragment = RegistrationMandatoryHcpFieldsFragment()
        supportFragmentManager.beginTransaction().add(
                R.id.fragmentsHolder,
                mandatoryFragment as Fragment,
                "MandatoryHCP"
        ).commit()
        // "MandatoryHCP" must match the tag showMandatory looks up when registerAs is 1.
        supportFragmentManager.executePendingTransactions()
        showToolbar()
    }

    /**
     * Sends the toolbar up arrow through normal back handling, returning true to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The cast fails if no fragment with the chosen tag was added, so the matching open method
     * must have run first.
     */
    fun showMandatory() {
        val tag =
                if (registerAs == 1) "MandatoryHCP" else "Mandatory"
        val hcp = sfm.findFragmentByTag(tag)
        if (registerAs == 1) {
            (hcp as RegistrationMandatoryHcpFieldsFragment).showViews()
        } else {
            (hcp as RegistrationMandatoryFieldsFragment).showViews()
        }
    }

    /**
     * Both tags must already exist, otherwise !! throws. Hiding keeps the previous fragment's
     * state for returning to it.
     */
    private fun replaceFragments(previousFragment: String, nextFragment: String) {
        sfm.beginTransaction().hide(sfm.findFragmentByTag(previousFragment)!!)
                .show(sfm.findFragmentByTag(nextFragment)!!).commit()
    }

    /**
     * Shows the fragment tagged nextFragmentTag and hides the previous one if it already exists,
     * otherwise adds the given fragment under nextFragmentTag
     *
     * @param previousFragmentTag   tag of previous Fragment
     * @param nextFragmentTag       tag of next Fragment
     * @param fragment              fragment added when no fragment has nextFragmentTag
     */
    fun setNextFragment(previousFragmentTag: String, nextFragmentTag: String, fragment: Fragment) {
        // An existing target is shown and the previous one hidden. A new one is added on top
        // without hiding the previous fragment.
        if (sfm.findFragmentByTag(nextFragmentTag) != null)
            replaceFragments(previousFragmentTag, nextFragmentTag)
        else
            sfm.beginTransaction().add(R.id.fragmentsHolder, fragment, nextFragmentTag).commit()
    }

    /**
     * Registers new user with fields collected in user
     */
   fun register() {
        // The UI stays blocked until an error callback or onLoginSuccess calls unblockUI.
        blockUI()
        binding.registrationPb.visibility = View.VISIBLE
        binding.txtRegistrationPleaseWait.text = getString(R.string.please_wait)
        binding.txtRegistrationPleaseWait.visibility = View.VISIBLE
        authRepo?.register(user)
    }

    /**
     * Logs in the newly registered user
     */
    private fun callLoginService(nick: String, email: String, pass: String) {
        // The outcome arrives through onLoginSuccess or onLoginError given to AuthRepo.
        authRepo?.login(nick, email, pass)
    }

    override fun finish() {
        super.finish()
        // Hides the keyboard after the finish call.
        hideKeyboard()
    }

    /**
     * Saves language and medication database for the user, then opens the main screen
     */
    private fun updateLang(user_id: Int, countryId: Int) {
        // The language number is read before the request, so the callback applies the same value
        // it sent.
        val language = App.localeManager!!.languageAsNumber
        // After the account edit succeeds, the callback switches the app locale, writes the
        // language into the stored main profile and leaves for the home screen.
        AccountRepo({ _: EditAccountR ->
                    App.localeManager?.setNewLocale(
                            App.Instance,
                            App.localeManager?.getLanguageFromInt(language)!!
                    )
                    val mainProfile = App.db?.profilesDao?.getMainProfile(user_id)?.get(0)
                    mainProfile?.jezik = language
                    App.db?.profilesDao?.update(mainProfile!!)


                    val tip = SystemData.currentUser?.korisnici?.get(0)?.tip_korisnika
                    // Only the type "H" opens the HCP home. Any other type, including null, opens
                    // the regular one.
                    val intent = if (tip == "H")
                        Intent(this, HcpMainActivity::class.java)
                    else
                        Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    // Closes this activity and those below it in the task, so back cannot return
                    // to registration.
                    finishAffinity()
                }).setLangAndMedicationDb(user_id, countryId, language)

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}

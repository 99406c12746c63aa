/*
 * Base class for the app's activities. It applies the saved locale and a preference-chosen theme
 * before subclasses build views, and finds the active user and their main profile in the local
 * database by the nickname stored in preferences. It also provides helpers for the keyboard, touch
 * blocking, snackbars, bottom-sheet inputs and dialogs. As Billinger's billing callback, it has a
 * completed purchase token checked through PaymentRepo, then updates the plan state and the main
 * profile's payment id. Dialogs that use this activity as their post-dismiss handler report back
 * to onDismission.
 */
package com.calletia.healthly.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.google.android.material.snackbar.Snackbar
import com.calletia.data.MembershipManager
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.room.Database
import com.calletia.domain.models.Korisnici
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.Theme
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.LoadingSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.home.profile.AddProfileActivity
import com.calletia.healthly.membership.Billinger
import com.calletia.healthly.membership.PaymentRepo
import com.calletia.healthly.membership.Upgrade
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utility
import com.calletia.healthly.utils.isDarkThemeOn

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(), Billinger.BillingCallback, DialogPostDismissHandler {

    override fun attachBaseContext(base: Context) {
        // The base context is routed through the locale manager, so resources resolve in the
        // chosen language before onCreate runs.
        super.attachBaseContext(
            App.localeManager?.setLocale(
                base
            )
        )
    }

     fun addProfile(){
         val intent = Intent(this, AddProfileActivity::class.java)
         // Callers that need the outcome match request code 2000 in their own onActivityResult.
         startActivityForResult(intent, 2000)
     }

    fun getMainProfile(): Profile?{
        // The main profile is looked up by the id from getKorisnikId, so an unknown user queries
        // with -1. A null or empty result gives null, and otherwise the first row wins.
        val result = App.db?.profilesDao?.getMainProfile(getKorisnikId())
        return if(result!=null&& result.size>0) result!![0]
        else null
    }

    fun isUserDoctor():Boolean{
        val user = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        // This reads through Database.getInstance rather than App.db. It returns true only when
        // the first user row for the stored nick has tip_korisnika "H", and false when there is no
        // row.
        val result = Database.getInstance(App.Instance)?.korisniciDao?.getByName(user)
        return if(result!=null && result.size>0) result[0].tip_korisnika == "H"
        else false
    }

    fun getUnit():Int{
        // Falls back to 0 when there is no main profile or its unit_system is null.
        return getMainProfile()?.unit_system?:0
    }

    fun isProfileAccount(p:Profile):Boolean{
        // Returns false when there is no main profile, and otherwise compares ids only.
        getMainProfile()?.let {
            if (it.id == p.id)
                return true
        }
        return false
    }


    /**
     * Null until onCreate assigns App.db. getKorisnik and the purchase handlers use this field,
     * while getKorisnikId and getMainProfile read App.db directly.
     */
    var db: Database? = null
    protected set

    /**
     * The theme is chosen before any subclass inflates views. Mode 1, the default, follows the
     * system dark setting. Values outside 1 to 3 leave both the style and Theme.isDarkTheme
     * unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.resetActivityTitle(this)
        val theme = PrefsHelper.getInt(
            PrefsHelper.KeysSet.THEME_MODE,
            1
        )
        when (theme) {
            2 -> {
                setTheme(R.style.AppTheme_Register)
                Theme.isDarkTheme = false
            }
            3 -> {
                setTheme(R.style.DarkAppTheme_Register)
                Theme.isDarkTheme = true
            }
            1 -> {
                if (isDarkThemeOn()) {
                    setTheme(R.style.DarkAppTheme_Register)
                    Theme.isDarkTheme = true
                }
                else {
                    setTheme(R.style.AppTheme_Register)
                    Theme.isDarkTheme = false
                }
            }
        }
        // Assigned after the theme is set, so any use of db before super.onCreate returns sees
        // null.
        db = App.db
    }

    /**
     * Request codes for startActivityForResult are shared by all subclasses. Any two codes one
     * activity uses together must differ, or their results become indistinguishable.
     */
    protected val PROFILE_SELECTION_REQUEST = 842
    protected val CONTACT_SELECTION_REQUEST = 843
    protected val SPECIALIZATION_REQUEST = 845

    //REQUESTS
    protected val GET_MEDICATION_FROM_BARCODE = 235
    protected val THERAPY_SCHEDULE_REQUEST = 236
    protected val WEEKLY_SCHEDULE_REQUEST = 237
    protected val COPY_SCHEDULE_TO_DAY_REQUEST = 238
    protected val NEW_OCCURENCE_REQUEST = 239
    val NEW_REFILL_REQUEST = 240
    protected val INDICATOR_SELECTION_REQUEST = 241
    protected val THERAPIES_SELECTION_REQUEST = 242

    fun keyboardOpen(){
        // Only changes the window's soft input mode. It does not request the keyboard for a
        // particular view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun hideKeyboard(){
        val view = this.currentFocus
        // The keyboard can only be hidden through a focused view's window token. Without focus,
        // only the mode change below takes effect.
        if (view != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
        // ALWAYS_HIDDEN keeps the keyboard hidden when focus later moves, not just for the current
        // view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }



    fun getKorisnikId():Int{
        val user = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        val result = App.db?.korisniciDao?.getByName(user)
        // Returns -1 when no user matches the stored nick or the row's id is null. That sentinel
        // flows into getMainProfile and into the payment check.
        return if(result!=null && result.size>0) result[0].id_korisnika?:-1
        else -1
    }

    fun getKorisnik(): Korisnici {
        val user = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        val result = db?.korisniciDao?.getByName(user)
        // Requires db to be set and at least one matching row. A null result fails at !! and an
        // empty one at index 0.
        return result!![0]
    }

    fun showError(msg: String){
        val sb = Snackbar.make(window.decorView.rootView , msg, Snackbar.LENGTH_SHORT)
        val snackbar_tv = sb.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        // Raising maxLines to 4 lets longer error texts show more than the snackbar's default
        // single line.
        snackbar_tv.maxLines = 4
        sb.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like the back button.
        onBackPressed()
        return true
    }

    fun blockUI(){
        // While FLAG_NOT_TOUCHABLE is set the window ignores all touches. The purchase handlers
        // clear it with unblockUI on both their result and error paths.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Returns two-letter codes: jezik 2 gives "es" and 3 gives "sr". Every other value, including
     * a missing profile, gives "en", unlike currentLang which falls back to the device locale.
     */
    protected fun getDefaultLang():String{
        //DEFAULT LANGUAGE
        return when (getMainProfile()?.jezik ?: 0) {
            //'ES'
            2 -> "es"
            //'SRB'
            3 -> "sr"
            //'ENG'
            else -> "en"
        }
    }

    fun unblockUI(){
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Only the most recently shown sheet is kept, so hideLoadingScreen and updateLoadingScreen act
     * on the latest one alone.
     */
    private var ls: LoadingSheet?=null

    fun callDateTimeSelection(input: Date, listener: DateTimeBottomInput.DateTimeInputListener,_cancelVisible:Boolean?=true){
        // Labels come from string resources. The preset value text joins date and time of the
        // input with "-", and cancelVisible defaults to true.
        val dateTimeBottomInput =
            DateTimeBottomInput.newInstance(
                input,
                BottomInputDC(
                    getString(R.string.therapy_schedule_start_time),
                    getString(R.string.back),
                    getString(R.string.done),
                    getString(R.string.therapy_schedule_select_starting_date_time),
                    "",
                    "${input.toOnlyDate()}-${input.toOnlyTime()}",
                    cancelVisible = _cancelVisible
                )
            )
        dateTimeBottomInput.inputListener = listener
        dateTimeBottomInput.show(supportFragmentManager, "")
    }

    fun callDateTimeSelection(bottomInputDC: BottomInputDC,tag: Date,listener: DateTimeBottomInput.DateTimeInputListener,allowFutureDates:Boolean=true){
        // Unlike the overload above, the caller supplies all labels, and allowFutureDates is
        // forwarded to the picker.
        val bi = DateTimeBottomInput.newInstance(date=tag,bottomInputDC = bottomInputDC,allowFutureDates = allowFutureDates)
        bi.inputListener=listener
        bi.show(supportFragmentManager,"")
    }

    fun showLoadingScreen(title:String, shouldFinishActivityOnDismiss:Boolean=true){
        // shouldFinishActivityOnDismiss is passed through to the sheet and defaults to true.
        ls = LoadingSheet.newInstance(title,false,true,shouldFinishActivityOnDismiss)
        ls?.show(supportFragmentManager,"")
    }

    fun hideLoadingScreen(){
        ls?.dismiss()
    }

    fun showLoadingScreenWithApplyButton(title: String){
        ls = LoadingSheet.newInstance(title,true)
        ls?.show(supportFragmentManager,"")
    }

    fun showNoLoadingScreenWithApplyButton(title: String){
        ls = LoadingSheet.newInstance(title,true, false)
        ls?.show(supportFragmentManager,"")
    }

    fun showInfoDialog(title: String, subtitle:String, okButtonText:String,tag:DialogTag){
        // When show throws IllegalStateException, nothing is displayed and no dismiss callback
        // will follow.
        try {
           InfoDialog.newInstance(
            title,
            subtitle,
            okButtonText,
            null,
            tag
            ).show(supportFragmentManager, "")
        }
        catch (e:IllegalStateException){
            //Activity lifecycle does not allow showing dialogs
        }
    }

    fun showInfoDialog(title: String, subtitle:String, okButtonText:String){
        // Uses TAG_BIRTHDAY_NOT_SET whenever no tag is given, including from
        // onSameSubscriptionAlready.
        showInfoDialog(title,subtitle,okButtonText, DialogTag.TAG_BIRTHDAY_NOT_SET)
    }

    fun showOptionsDialog(title: String,subtitle: String, cancelButton: String, okButtonText: String,tag: DialogTag, dialogPostDismissHandler: DialogPostDismissHandler){
        val dialog = OptionsDialog.newInstance(
            title,
            subtitle,
            dialogTag = tag,
            cancelButtonText = cancelButton,
            positiveButtonText = okButtonText
        )
        // The dismissal result goes to the supplied handler. The protected overload below passes
        // this activity, so onDismission receives it.
        dialog.dialogPostDismissHandler = dialogPostDismissHandler
        dialog.show(supportFragmentManager, "")
    }

    protected fun showOptionsDialog(title: String,subtitle: String, cancelButton: String, okButtonText: String,tag: DialogTag){
        showOptionsDialog(title,subtitle,cancelButton,okButtonText,tag,this)
    }


    fun keyboardClosed(){

    }

    fun updateLoadingScreen(update:String){
        // Does nothing when no loading sheet has been shown yet.
        ls?.update(update)
    }

    val BATTERY_OPTIMIZATION_REQUEST = 1000
    /**
     * Returns true when the system already exempts this package from battery optimizations.
     */
    fun isBatteryOptimizationTurnedOn():Boolean{
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val name = packageName
        return powerManager.isIgnoringBatteryOptimizations(name)
    }

    fun askBatteryOptimization(){
        val intent = Intent()
        val packageName = this.packageName
        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        // The package: URI targets this app in the system exemption prompt. The outcome returns
        // under request code 1000.
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent, BATTERY_OPTIMIZATION_REQUEST)
    }

    fun isMain(profile: Profile):Boolean{
        return profile.id == getMainProfile()?.id
    }

    /**
     * A text watcher that reports only after typing pauses. Each change cancels the pending job
     * and starts a new one, so typing "a", "ab", "abc" within one period yields a single callback.
     * Jobs run in the lifecycle's coroutine scope and are cancelled when it is destroyed.
     */
    class DebouncingQueryTextListener(
        lifecycle: Lifecycle,
        private val onDebouncingQueryTextChange: (String?) -> Unit
    ) : TextWatcher {

        /**
         * Pause length in milliseconds. It is read each time a job starts, so changes apply to
         * later keystrokes.
         */
        var debouncePeriod: Long = 1200

        private val coroutineScope = lifecycle.coroutineScope

        private var searchJob: Job? = null

        override fun afterTextChanged(s: Editable?) {


        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchJob?.cancel()
            searchJob=coroutineScope.launch{
                s.toString().let {
                    delay(debouncePeriod)
                    // The text is converted only after the delay, so the callback sees the
                    // CharSequence's content at delivery time.
                    onDebouncingQueryTextChange(s.toString())
                }
            }
        }

    }



    /**
     * SUBSCRIPTION STUFF
     */
    fun showUpgradeMessage(){
        // Arguments are title, description, tag, negative text and positive text. Choosing YES is
        // handled in onDismission.
        val dialog = OptionsDialog.newInstance(
            getString(R.string.upgrade_dialog_title),
            getString(R.string.upgrade_dialog_description),
            DialogTag.TAG_MEMBERSHIP_UPGRADE,
            getString(R.string.upgrade_dialog_negative_button),
            getString(R.string.upgrade_dialog_positive_button)
        )
        dialog.dialogPostDismissHandler = this as DialogPostDismissHandler
        dialog.show(supportFragmentManager, "")
    }

    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
        // Only the upgrade tag is handled here; subclasses that show other tagged dialogs override
        // this to react to them.
        if(tag == DialogTag.TAG_MEMBERSHIP_UPGRADE){
            if(option == OptionsSelection.YES)
                startActivity(Intent(this,Upgrade::class.java))
        }

    }


    fun currentLang():String{
        // Profile language codes 1 to 5 map to three-letter codes. Otherwise the device language
        // decides, e.g. jezik 0 on a device set to "hr" gives "cro", and unknown languages give
        // "eng".
        return when(getMainProfile()?.jezik ?: 0){
            1 -> "eng"
            2 -> "esp"
            3 -> "srb"
            4 -> "cro"
            5 -> "slo"
            else -> {
                when{
                    Locale.getDefault().language == "es" -> "esp"
                    Locale.getDefault().language == "sr" -> "srb"
                    Locale.getDefault().language == "hr" -> "cro"
                    Locale.getDefault().language == "sl" -> "slo"
                    else -> "eng"
                }
            }
        }
    }


    /**
     * The token is verified on the server with the user id and plan.second as package name. On
     * success the server's expiry time is compared with now. For example, a future expiry with
     * subscription 3 sets activePlan 3 and membership level 1. The success sheet is shown and the
     * profile's payment id stored whether or not the subscription is active.
     */
    override fun onPurchaseFinished(membershipPlan: Billinger.MembershipPlans, purchaseToken: String) {
        PaymentRepo(
            onResultAction = {
                unblockUI()
                //CHECK IS SUBSCRIPTION ACTIVE AND TO WHAT TYPE OF SUBSCRIPTION
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'Etc/GMT'")
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                val subscriptionExpirationDate = sdf.parse(it.paymentStatus.datumVremeKrajaSubscription).time
                //FROM SERVER
                if(Date().time < subscriptionExpirationDate){
                    Billinger.activePlan = it.paymentStatus.subscription
                    // subscriptions 1 and 3 map to membership level 1, 2 and 4 to level 2
                    when(it.paymentStatus.subscription){
                        1 -> MembershipManager.currentMembershipPlan = 1
                        2 -> MembershipManager.currentMembershipPlan = 2
                        3 -> MembershipManager.currentMembershipPlan = 1
                        4 -> MembershipManager.currentMembershipPlan = 2
                        else -> MembershipManager.currentMembershipPlan = 0
                    }
                } else {
                    // For an expired subscription, MembershipManager.currentMembershipPlan is left
                    // as it was.
                    Billinger.activePlan = 0
                    Billinger.oldSku = null
                }
                showNoLoadingScreenWithApplyButton(getString(R.string.upgrade_view_payment_successfull))
                val mainProfile = getMainProfile()
                mainProfile?.apply {
                    id_placanja_android = it.paymentStatus.idPlacanjaAndroid
                }
                db?.profilesDao?.update(mainProfile)
            },
            onErrorAction = {
                unblockUI()
            }
        ).checkToken(
            idKorisnika = getKorisnikId(),
            packageName = membershipPlan.plan.second,
            purchaseToken = purchaseToken)
    }

    override fun onPurchaseNotAknowledged(
        membershipPlan: Billinger.MembershipPlans,
        purchaseToken: String
    ) {
        unblockUI()
        val mainProfile = getMainProfile()
        showNoLoadingScreenWithApplyButton(getString(R.string.upgrade_view_payment_not_aknowleded))
        mainProfile?.apply {
            // Without server verification, the raw purchase token is stored where
            // onPurchaseFinished stores the server's payment id.
            id_placanja_android = purchaseToken
        }
        db?.profilesDao?.update(mainProfile)
    }


    override fun onSameSubscriptionAlready() {
        unblockUI()
        showInfoDialog(
            "HealthLy",
            getString(R.string.upgrade_view_already_subscribed),
            "OK"
        )
    }

    inline fun <reified T> execute(noinline onErrorAction:(String)->Unit={}, noinline onResultAction:(T)->Unit):Networking<T>{
        // Adapts the two lambdas to NetworkResponse. A null success payload triggers no callback.
        val response = object : NetworkResponse<Any?>{
            override fun onSuccess(data: Any?) {
                data?.let{
                    // Because T is reified this cast is checked, so a payload of another type
                    // throws ClassCastException inside onSuccess.
                    onResultAction(it as T)
                }
            }

            override fun onError(msg: String) {
                onErrorAction(msg)
            }
        }
        // Only builds the Networking object with T's class; the caller starts the request.
        return Networking(response, clazz = T::class.java)
    }

    /**
     * Gives the Class object of a reified BaseActivity subtype, for example to build an Intent.
     */
    inline fun <reified T: BaseActivity> defineClass():Class<T> = T::class.java

}

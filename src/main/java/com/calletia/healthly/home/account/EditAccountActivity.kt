/*
 * Lets the user edit their own account profile, change their password and log out. onCreate reads
 * a Profile from the launching intent, replaces its null fields with fixed defaults and fills the
 * nickname, name, phone, birthday and picture views. Saving turns the shown picture into a Base64
 * PNG, copies the edited views into the shared profile and posts it to the UPDATE_ACCOUNT
 * endpoint. A successful response updates the stored nickname, the local user and main-profile
 * rows and the saved picture, then closes the screen. The password change and logout paths both
 * end in logoutUser, which opens the tutorial screen and closes every activity in the task.
 */
package com.calletia.healthly.home.account

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.updateAccount
import com.calletia.data.repository.account.AccountRepo
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.databinding.EditAccountBinding
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.home.profile.PictureReturnedActivity
import com.calletia.healthly.objects.http_responses.profiles.EditAccountR
import com.calletia.healthly.system.notifications.NotifHelper
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.hideKeyboard

import java.io.ByteArrayOutputStream
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Works on the profile, clinicalConditionsList, avatar, db and view fields it inherits from
 * BaseProfileActivity, and receives callbacks from the password dialog, the bottom sheets and
 * option dialogs.
 */
class EditAccountActivity : BaseProfileActivity(), PasswordChangeDialog.IPasswordChangeListener,
    EditableBottomSheet.BottomInputListener, DialogPostDismissHandler {

    /**
     * Held in a field so the repo that runs the logout stays referenced after logoutUser returns.
     */
    var authRepo: AuthRepo? = null

    /**
     * The nickname as it was when the screen opened; after a save, the local user row is found by
     * this old name, because by then profile.nadimak already holds the new one.
     */
    var formerNickname: String = ""

    /**
     * Set at the start of onCreate; every later access uses ?. on it.
     */
    var bindingE: EditAccountBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any listener below is attached to
        // its views.
        bindingE = EditAccountBinding.inflate(layoutInflater)
        setContentView(bindingE?.root)

        // Without the extra, the profile is left as it is and the bio, birthday and phone rows
        // keep their layout visibility. With it, the profile must carry a nickname, because of the
        // !! below.
        if (intent.hasExtra("profile")) {
            profile = intent.getParcelableExtra("profile")!!
            profile.oboljenja?.let { clinicalConditionsList.addAll(it) }
            formerNickname = profile.nadimak!!

            // Each null field gets a default (empty string, zero, 4 or today's date), so code
            // after this point can read the fields without null checks; fields that are already
            // set are left unchanged.
            profile.let {
                if (it.id_placanja_ios == null)
                    it.id_placanja_ios = ""
                if (it.id_placanja_android == null)
                    it.id_placanja_android = ""
                if (it.mail == null)
                    // A missing mail becomes a single space, unlike the other text fields, which
                    // become empty strings.
                    it.mail = " "
                val datumRodjenja = it.datum_rodjenja
                if (!datumRodjenja.isNullOrEmpty()) {
                    // The view shows the date part only; on save, this shown text is written back
                    // to datum_rodjenja.
                    txtBirthday.text = datumRodjenja.toOnlyDate()
                } else
                    it.datum_rodjenja = ""

                it.nadimak?.let {
                    bindingE?.edtProfileNick?.setText(it)
                }
                it.ime?.let {
                    bindingE?.txtName?.setText(it)
                } ?: run {
                    it.ime = ""
                }
                // A null phone and an empty phone both show the not_specified text; only the null
                // one is also changed to an empty string in the profile.
                it.br_mob?.let {
                    if (it.isEmpty())
                        bindingE?.txtPhone?.setText(getString(R.string.not_specified))
                    else
                        bindingE?.txtPhone?.setText(profile.br_mob)
                } ?: run{
                    it.br_mob = ""
                    bindingE?.txtPhone?.setText(getString(R.string.not_specified))
                }
                it.id_grada?.also {

                } ?:run{
                    it.id_grada = 0
                }
                it.id_izvora?.also {

                } ?:run{
                    it.id_izvora = 0
                }
                it.avatar?.also {

                } ?:run{
                    it.avatar = ""
                }
                it.krvna_grupa?.also {

                } ?:run{
                    it.krvna_grupa = ""
                }
                it.rh?.also {

                } ?:run{
                    it.rh = ""
                }
                it.newsletter?.also {

                } ?:run{
                    it.newsletter = ""
                }
                it.pol?.also {

                } ?:run{
                    it.pol = 4
                }
                it.jezik?.also {

                } ?:run{
                    it.jezik = 0
                }
                it.bazaLekova?.also {

                } ?:run{
                    it.bazaLekova = 0
                }
                it.subscription?.also {

                } ?:run{
                    it.subscription = 0
                }
                it.alergicnost?.also {

                } ?:run{
                    it.alergicnost = ""
                }
                it.datvreme_pocetka_subscr?.also {

                } ?:run{
                    it.datvreme_pocetka_subscr = Date().toOnlyDate()
                }
                it.datvreme_kraja_subscr?.also {

                } ?:run{
                    it.datvreme_kraja_subscr = Date().toOnlyDate()
                }
                it.ostalaAlergicnost?.also {

                } ?:run{
                    it.ostalaAlergicnost = ""
                }
                // The picture is looked up in preferences by both the profile id and the user id,
                // so id must be non-null here.
                Utilss.loadProfilePicture(PrefsHelper.getPicture(it.id!!, getKorisnikId()), imgProfile, Utilss.createRequestOption())

                // The bio, birthday and phone rows become visible only when a profile was passed
                // in.
                relBio.visibility = View.VISIBLE
                bindingE?.llBirtday?.visibility = View.VISIBLE
                bindingE?.llPhone?.visibility = View.VISIBLE
            }
        }

        bindingE?.toolbar?.title = getString(R.string.account_title)
        setSupportActionBar(bindingE?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")

        imgProfile.setOnClickListener {
            showAvatarOptions()
        }

        // Enter on a hardware keyboard usually arrives as IME_ACTION_UNSPECIFIED with a key event,
        // so both that case and the soft Done key open the bio screen when the nickname is not
        // empty. Both cases return true, even with an empty nickname, so the editor action is
        // treated as handled.
        bindingE?.edtProfileNick?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_DONE -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (bindingE?.edtProfileNick?.text.toString() != "") {
                            bindingE?.edtProfileNick?.let { it.hideKeyboard() }
                            openBioActivity()
                        }
                    }  else if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        if (bindingE?.edtProfileNick?.text.toString() != "") {
                            bindingE?.edtProfileNick?.let { it.hideKeyboard() }
                            openBioActivity()
                        }
                    }

                    // Return true to indicate that we have handled the action.
                    true
                }
                else -> false
            }
        }

        relBio.setOnClickListener {
            openBioActivity()
        }

        bindingE?.btnAddProfile?.setOnClickListener {
            bindingE?.pb?.visibility = View.VISIBLE
            // The progress bar is shown first and hidden again when the nickname is empty. A
            // nickname made only of spaces passes this check.
            if(bindingE?.edtProfileNick?.text.toString() == "")
            {
                Snackbar.make(bindingE?.rootAddProfile!!, getString(R.string.new_profile_nickname_mandatory), Snackbar.LENGTH_SHORT).show()
                bindingE?.pb?.visibility = View.GONE
            }
            else {
                // The picture encoding and the request are started from a coroutine on
                // Dispatchers.Default.
                lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        var bitmap: Bitmap? = null

                        // A LayerDrawable is drawn through the view into a bitmap the size of the
                        // view. Bitmap and vector drawables are rendered at 300x300. For any other
                        // drawable type the bitmap stays null, so no bytes are encoded and no
                        // picture file is saved on success.
                        if (imgProfile.drawable is LayerDrawable) {
                            bitmap = Bitmap.createBitmap(
                                imgProfile.width,
                                imgProfile.height,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            imgProfile.drawable.setBounds(
                                0,
                                0,
                                imgProfile.width,
                                imgProfile.height
                            )
                            imgProfile.draw(canvas)
                        } else if (imgProfile.drawable is BitmapDrawable) {
                            bitmap = (imgProfile.drawable as BitmapDrawable).toBitmap(300, 300)
                        } else if (imgProfile.drawable is VectorDrawable) {
                            bitmap = (imgProfile.drawable as VectorDrawable).toBitmap(300, 300)
                        }

                        val baos = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value 90 has no effect on the output.
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 90, baos)
                        val b = baos.toByteArray()

                        // NO_WRAP keeps the Base64 text on one line with no line breaks.
                        val encodedImage = Base64.encodeToString(b, Base64.NO_WRAP)
                        profile.picture = encodedImage

                        profile.datum_rodjenja = txtBirthday.text.toString()

                        profile.nadimak = bindingE?.edtProfileNick?.text.toString()
                        profile.ime = bindingE?.txtName?.text.toString()
                        profile.prezime = ""
                        // The list passed to the request is the activity's own
                        // clinicalConditionsList, so later changes to that list also show up in
                        // profile.oboljenja.
                        profile.oboljenja = clinicalConditionsList
                        profile.datum_rodjenja = txtBirthday.text.toString()
                        profile.avatar = ""
                        // The raw string literal gives one double-quote character after
                        // dropLast(1), so every double quote is removed from the chosen avatar
                        // name. With no avatar chosen, the field stays empty.
                        if (avatar != "")
                            profile.avatar = avatar.replace(
                                """" """.dropLast(1),
                                ""
                            )

                        // Runs after every edited field has been copied into the profile, so the
                        // merge sees the values that are about to be sent.
                        mergeProfile()

                        // The response is parsed as EditAccountR and the body is built from the
                        // fully prepared profile.
                        Networking(object : NetworkResponse<EditAccountR?> {
                            override fun onSuccess(data: EditAccountR?) {
                                data?.let { responseR ->
                                    (responseR as EditAccountR).profileResponseContent.let {
                                        // Only the first returned profile is used, both for the
                                        // stored nickname and for the rows updated below.
                                        PrefsHelper.putString(
                                            PrefsHelper.KeysSet.ACTIVE_USER_NICK,
                                            (it.profiles[0] as Profile).nadimak!!
                                        )
                                        // The local user row is looked up by the old nickname and
                                        // its first match is renamed to the returned nickname.
                                        val korisnik = db?.korisniciDao?.getByName(formerNickname)?.let { listOfKorisnik ->
                                            listOfKorisnik[0]
                                        }
                                        korisnik?.nadimak = (it.profiles[0] as Profile).nadimak
                                        db?.korisniciDao?.update(korisnik!!)

                                        // Copy lang and code of each edited disease onto the first returned one with the same id
                                        profile.oboljenja!!.forEach { oboljenje: Desease ->
                                            it.oboljenja.firstOrNull { oboljenjeUpdating: Desease ->
                                                oboljenjeUpdating.id_oboljenja == oboljenje.id_oboljenja
                                            }?.let { oboljenjeUpdating ->
                                                oboljenjeUpdating.lang = oboljenje.lang
                                                // The returned list then replaces the diseases of
                                                // the returned profile, so the lang and code copied
                                                // from the edited list survive into the database
                                                // update.
                                                oboljenjeUpdating.sifraOboljenja = oboljenje.sifraOboljenja
                                            }
                                        }

                                        (it.profiles[0] as Profile).oboljenja = it.oboljenja

                                        // The picture is saved to internal storage under the
                                        // returned profile id, and its path is stored as the
                                        // TYPE_PERSONAL picture for this user.
                                        bitmap?.let { bmp ->
                                            val path = PictureReturnedActivity.saveToInternalStorage(
                                                bmp,
                                                it.profiles[0].id.toString()
                                            )
                                            PrefsHelper.putPicture(
                                                Profile.TYPE_PERSONAL,
                                                path!!,
                                                getKorisnikId()
                                            )
                                        }

                                        // The first main profile of this user is merged with the
                                        // returned profile through update() and written back;
                                        // nothing is written when the list is empty.
                                        db?.profilesDao?.getMainProfile(getKorisnikId())
                                            ?.let { listOfProfiles ->
                                                if (listOfProfiles.size > 0) {
                                                    val personalProfile =
                                                        listOfProfiles[0].update(it.profiles[0] as Profile)
                                                    db?.profilesDao?.update(personalProfile)!!
                                                }
                                            }


                                        bindingE?.btnAddProfile?.visibility = View.GONE
                                        bindingE?.pb?.visibility = View.GONE

                                        // Closing the screen is the last step of a successful
                                        // save.
                                        finish()
                                        bindingE?.pb?.visibility = View.GONE
                                    }
                                }

                            }

                            // The app language code is mapped to the key used in the error JSON;
                            // for example, "esp" maps to "spa". When the message is not JSON or
                            // lacks that key, the raw message is shown. With any other language
                            // nothing is shown, and only the progress bar is hidden.
                            override fun onError(msg: String) {
                                when (currentLang()) {
                                    "eng" -> {
                                        "eng"
                                    }

                                    "esp" -> {
                                        "spa"
                                    }

                                    "srb" -> {
                                        "srb"
                                    }

                                    "cro" -> {
                                        "cro"
                                    }

                                    "slo" -> {
                                        "slo"
                                    }

                                    else -> null
                                }?.let {
                                    try {
                                        showError(JSONObject(msg).getString(it))
                                    } catch (ex: JSONException) {
                                        showError(msg)
                                    }
                                }
                                bindingE?.pb?.visibility = View.GONE
                            }
                        }, EditAccountR::class.java).makePostRequest(
                            Networking.Endpoint.UPDATE_ACCOUNT,
                            updateAccount(profile)
                        )
                    }
                }
            }
        }

        bindingE?.llBirtday?.setOnClickListener {
            showBirtdayDialog()
        }

        bindingE?.llPhone?.setOnClickListener {
            showPhoneNumberInputDialog()
        }

        bindingE?.llName?.setOnClickListener {
            // The name sheet gets its own listener instead of this activity's BottomInputListener
            // methods. Entering a name writes it to the view and the profile and clears the
            // surname, so the whole name is kept in ime.
            val fullnamePickerBottomSheetDialog = EditableBottomSheet.newInstance(EditableBottomSheet.TAG_THERAPY_APPLY_DOSE, PickerBottomSheet.fullNameTextConfig(this))
            fullnamePickerBottomSheetDialog.inputListener = object : EditableBottomSheet.BottomInputListener {
                override fun onBack(tag: Int) {
                }

                override fun onDataEntered(tag: Int, input: String) {
                    bindingE?.txtName?.text = input
                    profile.ime = input
                    profile.prezime = ""
                }

                override fun onCanceled(tag: Int) {
                }
            }
            fullnamePickerBottomSheetDialog.show(supportFragmentManager, "")
        }

        // The bio row shown by onCreate also depends on this watcher, so clearing the nickname
        // hides the only row that opens the bio screen by tap.
        bindingE?.edtProfileNick?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The bio row is shown while the field holds any text and hidden when it is
                // empty.
                if ((s?.length ?: 0) >= 1)
                    relBio.visibility = View.VISIBLE
                else
                    relBio.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        bindingE?.relChangePass?.setOnClickListener {
            // The new password comes back through changePass, which this activity implements for
            // the dialog's listener interface.
            PasswordChangeDialog(true).show(supportFragmentManager, "")
        }

        // Only a YES answer starts the logout; any other answer just closes the dialog.
        bindingE?.relLogout?.setOnClickListener {
            val optionsDialog =
                OptionsDialog.newInstance(getString(R.string.logout_title), getString(R.string.logout_question), DialogTag.TAG_LOGOUT)
            optionsDialog.dialogPostDismissHandler = object : DialogPostDismissHandler {
                override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, tData: T) {
                    if (option == OptionsSelection.YES) {
                        logoutUser()
                    }
                }
            }
            optionsDialog.show(supportFragmentManager, "")

            birthdayAsked = true
        }
    }

    /**
     * The progress bar and blockUI stay active until the repo calls onUserLogout. That callback
     * unblocks the UI, opens the tutorial, clears notifications and uses finishAffinity to close
     * every activity in this task, so back navigation cannot return to the account screen.
     */
    fun logoutUser() {
        bindingE?.pb?.visibility = View.VISIBLE

        blockUI()
        authRepo = AuthRepo(onUserLogout = {
            this@EditAccountActivity.bindingE?.pb?.visibility = View.GONE
            this@EditAccountActivity.unblockUI()
            this@EditAccountActivity.startActivity(Intent(this@EditAccountActivity, TutorialActivity::class.java))
            // Clear all notifications after logout
            NotifHelper(applicationContext).clearAllNotifications()
            this@EditAccountActivity.finishAffinity()
        })
        // The repo gets this activity's lifecycle scope before logout() is called.
        authRepo?.scope = this@EditAccountActivity.lifecycleScope
        authRepo?.logout()
    }

    /**
     * On success, an info dialog is shown, and dismissing it with the TAG_PASSWORD_CHANGED tag
     * logs the user out. On error, the progress bar is hidden and the message shown.
     */
    override fun changePass(newPass: String) {
        // The progress bar stays visible until one of the two repo callbacks hides it.
        bindingE?.pb?.visibility = View.VISIBLE
        AccountRepo(showError = {
            // dismiss progress bar
            bindingE?.pb?.visibility = View.GONE
            showError(it)
        }, closeView = {
            bindingE?.pb?.visibility = View.GONE
            InfoDialog.newInstance(getString(R.string.password_change_success_title), getString(R.string.password_change_success_message), "OK", "", DialogTag.TAG_PASSWORD_CHANGED)
                .apply {
                    dialogPostDismissHandler = object : DialogPostDismissHandler {
                        override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, tData: T) {
                            // The handler is attached only to the success dialog, so matching its
                            // tag sends every dismissal of that dialog, whichever option is
                            // chosen, into a logout with the new password.
                            if (tag == DialogTag.TAG_PASSWORD_CHANGED) {
                                logoutUser()
                            }
                        }

                    }
                    show(supportFragmentManager, "")
                }

        }).changePassword(getKorisnikId(), newPass)
    }

    /**
     * The base class hook for asking for a phone number does nothing on this screen; the phone row
     * opens its own input dialog instead.
     */
    override fun askPhoneNumber() {
    }

    /**
     * These BottomInputListener callbacks do nothing, because the name sheet uses its own listener
     * object.
     */
    override fun onCanceled(tag: Int) {
    }

    override fun onBack(tag: Int) { }

    /**
     * Returns false to the base class's question about asking for a birthday after a gallery
     * request, on every call.
     */
    override fun getToAskBirthdayAfterGalleryRequest(): Boolean = false

    /**
     * The activity-level dismissal handler does nothing; the logout and password dialogs get their
     * own handler objects.
     */
    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, tData: T) {
    }

}

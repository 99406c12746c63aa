/*
 * Creates or edits a health profile. If the intent carries a "profile" extra, onCreate pre-fills
 * the screen from it. onCreate also wires the toolbar, the avatar tap, the nickname field, and the
 * bio, birthday and phone rows. The add button requires a nickname and turns the avatar into
 * Base64 PNG. It then fills the shared profile, calls mergeProfile, and posts the profile to
 * ADD_NEW_PROFILE. On success, server diseases get the local lang values, and the avatar is saved
 * to a file whose path goes into PrefsHelper. The first returned profile is then inserted into the
 * database before the screen finishes. Dialog dismiss callbacks chain the birthday question into
 * the phone question.
 */
package com.calletia.healthly.home.profile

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

import com.google.android.material.snackbar.Snackbar
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.Networking.Endpoint
import com.calletia.data.network.addProfile
import com.calletia.domain.http_responses.profiles.AddProfileR
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.hideKeyboard

import java.io.ByteArrayOutputStream

@Suppress("DEPRECATION")
class AddProfileActivity : BaseProfileActivity(), EditableBottomSheet.BottomInputListener,
    DialogPostDismissHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding comes from the base class and must be set before this call, since every later
        // view lookup goes through it.
        setContentView(binding?.root)

        if (intent.hasExtra("profile")) {
            // The !! throws if the extra is present but yields null.
            profile = intent.getParcelableExtra<Profile>("profile")!!
            // The stored picture is looked up by both the profile id and the current user id,
            // which is the same pair that putPicture uses on success.
            Utilss.loadProfilePicture(
                PrefsHelper.getPicture(
                    profile.id!!,
                    getKorisnikId()
                ), imgProfile, Utilss.createRequestOption()
            )
            // Each field is overwritten only when the profile has a value, so the layout's
            // defaults stay otherwise.
            if (profile.datum_rodjenja != null)
                txtBirthday.text = profile.datum_rodjenja
            if (profile.nadimak != null)
                binding?.edtProfileNick?.setText(profile.nadimak)
            if (profile.br_mob != null)
                binding?.txtPhone?.setText(profile.br_mob)

            // When editing, these rows are shown at once instead of waiting for the nickname
            // watcher below.
            relBio.visibility = View.VISIBLE
            binding?.llBirtday?.visibility = View.VISIBLE
            binding?.llPhone?.visibility = View.VISIBLE


        }

        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        imgProfile.setOnClickListener {
            showAvatarOptions()

        }


        binding?.edtProfileNick?.setOnEditorActionListener { v, actionId, event ->

            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_DONE -> {
                    // DONE with a non-empty nickname goes straight to the bio screen. An empty
                    // nickname falls through to the branches below.
                    if (actionId == EditorInfo.IME_ACTION_DONE && binding?.edtProfileNick?.text.toString() != "") {
                        binding?.edtProfileNick?.hideKeyboard()
                        openBioActivity()
                    } else if (event == null || event.action != KeyEvent.ACTION_DOWN) {

                    } else {
                        // This branch is reached only for a key-down event, so a hardware Enter
                        // opens the bio screen once per press. A null event or a key-up takes the
                        // empty branch and does nothing.
                        if (binding?.edtProfileNick?.text.toString() != "") {
                            binding?.edtProfileNick?.hideKeyboard()
                            openBioActivity()
                        }

                    }
                    true
                }
                else -> false
            }

        }


        relBio.setOnClickListener {

            openBioActivity()

        }

        binding?.btnAddProfile?.setOnClickListener {

            val text = binding?.edtProfileNick?.text
            // An empty nickname only shows a snackbar; nothing is rasterized or sent.
            if (text.toString() == "") {


                Snackbar.make(
                    binding?.rootAddProfile!!,
                    getString(R.string.new_profile_nickname_mandatory),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            } else {

                val bitmap = if (imgProfile.drawable is LayerDrawable) {
                    // Layered avatar: render the whole view at its current size
                    val bitmap =
                        Bitmap.createBitmap(imgProfile.width, imgProfile.height, Bitmap.Config.ARGB_8888)
                    // Bounds must match the view before drawing, or the layers would not fill the
                    // bitmap. createBitmap needs a positive width and height, so imgProfile must
                    // already be laid out.
                    imgProfile.drawable.setBounds(0, 0, imgProfile.width, imgProfile.height)
                    imgProfile.draw(Canvas(bitmap))
                    bitmap
                } else if (imgProfile.drawable is BitmapDrawable) {
                    val b = imgProfile.drawable as BitmapDrawable
                    // Bitmap and vector avatars are scaled to a fixed 300x300, independent of the
                    // view size.
                    b.toBitmap(300,300)
                } else if (imgProfile.drawable is VectorDrawable) {
                    val b = imgProfile.drawable as VectorDrawable
                    b.toBitmap(300,300)
                } else {
                    // With any other drawable, compress is skipped, the byte array stays empty,
                    // and the picture is sent as an empty string.
                    null
                }

                binding?.pb?.visibility = View.VISIBLE

                val baos = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality value of 90 here.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 90, baos)
                val b = baos.toByteArray()
                // NO_WRAP keeps the Base64 text on one line, with no embedded newlines in the
                // request body.
                val encodedImage = Base64.encodeToString(b, Base64.NO_WRAP)
                // An empty birthday is sent as the four-letter string "null", not as a null value.
                val datum: String =
                    if (txtBirthday.text.toString() != "") txtBirthday.text.toString() else "null"

          // The nickname fills both nadimak and ime, prezime is cleared, and a missing phone
          // number becomes "".
          profile.nadimak = binding?.edtProfileNick?.text.toString()
                profile.ime = binding?.edtProfileNick?.text.toString()
                profile.prezime = ""
                profile.id_korisnika = getKorisnikId()
                profile.picture = encodedImage
                if (profile.br_mob == null)
                    profile.br_mob = ""
                profile.datum_rodjenja = datum
                profile.avatar = avatar.replace("\"", "")
                profile.oboljenja = clinicalConditionsList
                // Runs after every field is set and before addProfile(profile) builds the request
                // body.
                mergeProfile()

                Networking(object : NetworkResponse<Any?> {
                    override fun onSuccess(response: Any?) {

                        // A null response returns early, leaving the progress bar visible and the
                        // screen open.
                        response ?: return
                        val r = response as AddProfileR
                        // For each local disease, this finds the server's disease with the same
                        // id_oboljenja and copies lang onto it. For example, if local id 3 carries
                        // a lang value and the server returns ids 3 and 5, only id 3 gets that
                        // lang; id 5 keeps its own.
                        for (desease in profile.oboljenja!!) {
                            var d: Desease? = null
                            for (otherDesease in r.profileResponseContent.oboljenja) {
                                if (otherDesease.id_oboljenja == desease.id_oboljenja) {
                                    d = otherDesease
                                    break
                                }

                            }

                            d?.lang = desease.lang

                        }
                        // This shadows the activity's profile field and uses only the first
                        // returned profile. An empty list throws.
                        val profile = r.profileResponseContent.profiles[0]
                        // The file is named after the server-assigned id, and its path is stored
                        // under that id and the user id.
                        val file = PictureReturnedActivity.saveToInternalStorage(
                            bitmap!!, profile.id.toString()
                        )
                        PrefsHelper.putPicture(profile.id!!, file!!, getKorisnikId())
                        // The server's disease list now carries the copied lang values. If db is
                        // null, the local insert is skipped, but the screen still finishes.
                        profile.oboljenja = r.profileResponseContent.oboljenja
                        db?.profilesDao?.insertSingle(profile)
                        binding?.pb?.visibility = View.GONE

                            finish()

                    }

                    override fun onError(error: String) {

                        // On error, the progress bar is hidden and the screen stays open with its
                        // input kept.
                        binding?.pb?.visibility = View.GONE

                    }

                }, AddProfileR::class.java)
                    .makePostRequest(Endpoint.ADD_NEW_PROFILE, addProfile(profile))


            }
        }

        binding?.llBirtday?.setOnClickListener {
            showBirtdayDialog()
        }

        binding?.llPhone?.setOnClickListener {
            showPhoneNumberInputDialog()
        }


        binding?.edtProfileNick?.apply {
            addTextChangedListener(object : TextWatcher {


                override fun afterTextChanged(p: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }


                override fun onTextChanged(
                    char: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The bio row follows the nickname: it shows from the first character and
                    // hides when the field is emptied, including in edit mode.
                    if (char.length >= 1)
                        relBio.visibility = View.VISIBLE
                    else
                        relBio.visibility = View.GONE

                }
            })


        }

        // Focus and keyboard are set last, after all listeners are attached.
        binding?.edtProfileNick?.requestFocus()

        keyboardOpen()

    }


    override fun onDismissCalled(hs: Boolean) {
        // Only a false flag leads on to the birthday question.
        if (!hs)
            askBirthday()

    }


    /**
     * After a birthday is picked with NO_SELECTION, the result is copied only if it is non-empty,
     * but the phone question follows either way. For the birthday-not-set prompt, NO_SELECTION or
     * NO moves on to the phone question, and any other option reopens the birthday picker. For the
     * phone-not-set prompt, only YES opens phone input.
     */
    override fun <T : Any?> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
        if (tag == DialogTag.TAG_BIRTHDAY_SELECTION) {
            if (option == OptionsSelection.NO_SELECTION) {

                if (result != null && result != "")
                    // A non-null result that is not a String throws ClassCastException at this
                    // cast.
                    txtBirthday.text = result as String

                askPhoneNumber()

            }
        } else if (tag == DialogTag.TAG_BIRTHDAY_NOT_SET) {
            if (option == OptionsSelection.NO_SELECTION) {
                askPhoneNumber()
            } else {
                if (option == OptionsSelection.NO) {
                    askPhoneNumber()
                } else {
                    showBirtdayDialog()
                }
            }
        } else if (tag == DialogTag.TAG_PHONE_NUMBER_NOT_SET) {
            if (option == OptionsSelection.YES) {
                showPhoneNumberInputDialog()
            }
        }


    }








    /**
     * Always true, so the base class is told to ask for the birthday after a gallery request.
     */
    override fun getToAskBirthdayAfterGalleryRequest(): Boolean = true

    /**
     * Both callbacks are deliberately empty, so back and cancel on the bottom input change nothing
     * here.
     */
    override fun onBack(tag: Int) {}

    override fun onCanceled(tag: Int) {}

}

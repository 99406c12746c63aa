/*
 * Lets the user edit a profile handed over in the "profile" intent extra. It fills the nickname,
 * birthday, phone, picture and clinical-condition views from that profile. On save it copies the
 * views back into the profile, turns the shown image into a Base64 PNG and posts the profile to
 * the update-profile endpoint. On success the server's copy replaces the local database row, the
 * image is written to internal storage with its path kept in preferences, and the activity
 * finishes. Birthday picks come back through the dialog dismissal callback.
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
import com.calletia.data.network.updateProfile
import com.calletia.domain.http_responses.profiles.AddProfileR
import com.calletia.domain.models.Desease
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.hideKeyboard
import java.io.ByteArrayOutputStream

class EditProfileActivity : BaseProfileActivity() ,
    EditableBottomSheet.BottomInputListener, DialogPostDismissHandler{


    lateinit var iterator: ListIterator<Desease>
    // List to store the previous state of clinical conditions
    var previousClinicalConditions = ArrayList<Desease>()

    //Override the onCreate method to handle activity creation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checking the intent has extra structure to edit
        setContentView(binding?.root)

        if(intent.hasExtra("profile")){

            // Fetching and setting the profile data from the extra
            profile = intent.getParcelableExtra("profile")!!

            // The picture path is read from preferences by profile id and user id, the same key
            // pair that onSuccess writes after an update.
            Utilss.loadProfilePicture(PrefsHelper.getPicture(profile.id!!,getKorisnikId()), imgProfile, Utilss.createRequestOption())

            if (profile.datum_rodjenja != null){
                // Keeps only the first ten characters of the stored date, e.g.
                // "1990-05-12T00:00:00" becomes "1990-05-12".
                txtBirthday.text = profile.datum_rodjenja!!.substring(0,10)
            }

            if (profile.nadimak != null){
                binding?.edtProfileNick?.setText(profile.nadimak)
            }

            if(profile.br_mob !=null){
                binding?.txtPhone?.text = profile.br_mob
            }

            // An edited profile already has a nickname, so these rows start visible; the text
            // watcher below hides the bio row again if the nickname is cleared.
            relBio.visibility=View.VISIBLE
            binding?.llBirtday?.visibility= View.VISIBLE
            binding?.llPhone?.visibility= View.VISIBLE

            profile.oboljenja?.let {
                // Both lists receive the same Desease object references, so changing an element's
                // fields shows in both lists.
                previousClinicalConditions.addAll(it)
                clinicalConditionsList.addAll(it)

            }

        }



        binding?.toolbar?.title = getString(R.string.change_profile)
        setSupportActionBar(binding?.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        this.window.statusBarColor = Color.parseColor("#21dfc8")


        // Setting up click listener on the profile pic image
        imgProfile?.setOnClickListener {
            showAvatarOptions()
        }

        //set up the editText
        binding?.edtProfileNick?.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // IME_NULL is sent for a hardware Enter key; requiring ACTION_DOWN opens the bio
            // screen once per press, not on both down and up. Both actions are consumed even when
            // an empty nickname keeps the screen from opening.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE ) {

                if (actionId == EditorInfo.IME_ACTION_DONE){
                    if (binding?.edtProfileNick?.text.toString()!=""){
                        binding?.edtProfileNick?.hideKeyboard()
                        openBioActivity()

                    }
                }else if (event != null) {

                    // Checking if the event is a key event and the key action is action down
                    if (event.action == KeyEvent.ACTION_DOWN) {

                        if (binding?.edtProfileNick?.text.toString()!="") {
                            binding?.edtProfileNick?.hideKeyboard()
                            openBioActivity()
                        }

                    }
                }
                handled = true

            }
            handled
        }

        relBio.setOnClickListener {
            openBioActivity()
        }

        binding?.btnAddProfile?.setOnClickListener {
            binding?.pb?.visibility=View.VISIBLE

            var bm: Bitmap? = null

            // The nickname is the only required field; the spinner shown just above is hidden
            // again before returning.
            if (binding?.edtProfileNick?.text.toString() == ""){
                Snackbar.make(binding?.rootAddProfile!!, getString(R.string.new_profile_nickname_mandatory), Snackbar.LENGTH_SHORT).show()
                binding?.pb?.visibility=View.GONE
                return@setOnClickListener
            }

            // A layer drawable has no single bitmap, so the whole view is drawn onto a new
            // ARGB_8888 bitmap of the view's size. Any other drawable type leaves bm null, so no
            // bytes are written and the picture becomes an empty string.
            if (imgProfile?.drawable is LayerDrawable) {
                bm = Bitmap.createBitmap(imgProfile!!.width, imgProfile!!.height, Bitmap.Config.ARGB_8888)

                imgProfile!!.drawable.setBounds(0, 0, imgProfile!!.width, imgProfile!!.height);

                val canvas = bm?.let { it1 -> Canvas(it1) }
                canvas?.let { it1 -> imgProfile!!.draw(it1) };
            }else if (imgProfile?.drawable is BitmapDrawable){
                bm=(imgProfile!!.drawable as BitmapDrawable).bitmap
            }else if(imgProfile?.drawable is VectorDrawable){
                // set your width and height here
                bm=(imgProfile!!.drawable as VectorDrawable).toBitmap(300,300)
            }

            val outputStream = ByteArrayOutputStream()

            bm?.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            val byteArr = outputStream.toByteArray()
            // NO_WRAP puts the encoded image on a single line with no line breaks inside the
            // request field.
            val avatarString = Base64.encodeToString( byteArr, Base64.NO_WRAP)

            profile.picture = avatarString
            profile.nadimak = binding?.edtProfileNick?.text.toString()
            // The nickname is also sent as the name, and the surname is cleared.
            profile.ime = binding?.edtProfileNick?.text.toString()
            profile.prezime = ""
            profile.oboljenja = clinicalConditionsList
            profile.datum_rodjenja = txtBirthday.text.toString()
            profile.avatar = ""

            //update the avatar
            if (avatar!=""){
                // Quote characters are stripped, e.g. "\"a1\"" becomes a1; with an empty avatar
                // the field stays empty.
                profile.avatar = avatar.replace("\"","")
            }

           // Called after the view values are copied in and before updateProfile(profile) builds
           // the request body, so any change it makes to profile is sent.
           mergeProfile()

            Networking(object : NetworkResponse<AddProfileR?> {
                override fun onSuccess(data: AddProfileR?) {
                    // Each local condition is matched to the returned one by id_oboljenja, and its
                    // lang and sifraOboljenja are copied over. Conditions missing from the
                    // response are skipped.
                    profile.oboljenja!!.forEach {
                        val newObol: Desease? = data?.profileResponseContent?.oboljenja?.firstOrNull { newObolArrived ->
                            newObolArrived.id_oboljenja == it.id_oboljenja
                        }

                        if (newObol!=null){
                            newObol.lang = it.lang
                        }


                        newObol?.sifraOboljenja = it.sifraOboljenja
                    }
                    // Only the first returned profile is used: its local row is deleted by id and
                    // then reinserted with the returned conditions, so the stored copy is
                    // replaced.
                    val profilesNew = data?.profileResponseContent?.profiles?.get(0)
                    db?.profilesDao?.deleteProfile(profilesNew!!.id!!)
                    profilesNew?.oboljenja = data?.profileResponseContent?.oboljenja

                    // The image is saved under the profile id as its name, and the path goes into
                    // preferences for the picture loader in onCreate.
                    val pictureLokal = PictureReturnedActivity.saveToInternalStorage(
                        bm!!,profilesNew?.id.toString())

                    PrefsHelper.putPicture(profilesNew?.id!!, pictureLokal!!,getKorisnikId())

                    db?.profilesDao?.insert(profilesNew)


                    binding?.btnAddProfile?.visibility= View.GONE
                    binding?.pb?.visibility= View.GONE
                    finish()
                }

                // The spinner is hidden and the error is shown; profile keeps the edited values,
                // so a second tap sends them again.
                override fun onError(msg: String) {
                    binding?.pb?.visibility= View.GONE
                    showError(msg)
                }

            }, AddProfileR::class.java).makePostRequest(
                Networking.Endpoint.UPDATE_PROFILE,
                updateProfile(profile)
            )
        }

        binding?.llBirtday?.setOnClickListener {
            showBirtdayDialog()
        }

        binding?.llPhone?.setOnClickListener {
            showPhoneNumberInputDialog()
        }

        binding?.edtProfileNick?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The bio row shows while the nickname has at least one character, e.g. typing "A"
                // shows it and deleting it hides it.
                if ((s?.length ?: 0) >=1){
                    relBio.visibility = View.VISIBLE
                }else{
                    relBio.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Focus starts on the nickname field.
        binding?.edtProfileNick?.requestFocus()
    }

    override fun getToAskBirthdayAfterGalleryRequest(): Boolean {
        return false
    }


    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result:T) {
        when (tag){
            // Update the UI with the selected birthday
            DialogTag.TAG_BIRTHDAY_SELECTION -> {
                // The picked date is applied only when the dialog reports NO_SELECTION with a
                // non-empty string result; other tags are ignored.
                if (option == OptionsSelection.NO_SELECTION && result != null && result != "") {

                    txtBirthday.setText(result as String)
                }
            }else ->{}
        }
    }

    override fun onCanceled(tag: Int) {
    }

    override fun onBack(tag: Int) {
    }
}

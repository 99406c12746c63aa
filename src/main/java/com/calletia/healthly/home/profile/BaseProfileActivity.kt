/*
 * Base for screens that build or edit a Profile: it collects a birthday and a phone number in
 * bottom sheets, picks a profile picture from the camera, the gallery or an avatar screen, and
 * passes the profile to a bio screen for further fields. Each screen launch uses
 * startActivityForResult with one of four request codes, and onActivityResult routes the result by
 * that code. Picture results reload the saved image file, show the birthday and phone rows, and
 * may lead to the birthday prompt; closing the date picker may in turn lead to the phone prompt.
 * Values returned by the bio screen wait in filledProfile and clinicalConditionsList until
 * mergeProfile copies them into profile. The flags birthdayAsked and phoneAsked are shared by
 * these chains, so each "not specified" prompt is skipped once its flag is set.
 */
package com.calletia.healthly.home.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.calletia.domain.models.Desease
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.SingleText
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.ActionBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.INPUT_TYPE
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.AddProfileBinding
import com.calletia.healthly.home.appointments.attachments.ImagePickerFragment
import com.calletia.healthly.home.appointments.attachments.TakePictureFragment
import com.calletia.healthly.registration.SourceSelectorBottomSheet

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes three roles: it handles dialog dismissals, it receives the phone sheet's input through
 * onDataEntered, and it receives the avatar-source choice through onClick.
 */
abstract class BaseProfileActivity : BaseActivity(), DialogPostDismissHandler, EditableBottomSheet.BottomInputListener, BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextWithIconOptions> {
    /**
     * Inflated in onCreate but not set as content here. It is null before onCreate, and visibility
     * changes made through it reach the screen only if a subclass shows this binding's root.
     */
    var binding: AddProfileBinding? = null
    private var takePictureFragment: TakePictureFragment? = null
    private var imagePickerFragment: ImagePickerFragment? = null
    var birthdayAsked = false
    var phoneAsked = false
    var profileImageSet: Boolean = false
    /**
     * Each of these is looked up in the current content view on first access, so that first access
     * must come after the content view is set. The cast throws if the id is missing or is another
     * view type.
     */
    val imgProfile: ImageView     by lazy { findViewById<View>(R.id.imgProfile) as ImageView }
    val txtBirthday: TextView    by lazy { findViewById<View>(R.id.txtBirthday) as TextView }
    val relBio: ViewGroup         by lazy { findViewById<View>(R.id.relBio) as ViewGroup }
    var filledProfile: Profile? = null

    /**
     * onActivityResult tells results apart by these codes, so the four values must stay distinct.
     */
    val BIO_REQUEST  = 22
    val CAMERA_REQUEST  = 23
    val GALLERY_REQUEST  = 24
    val AVATAR_REQUEST  = 25
    /**
     * Working copy that is edited in place. avatar holds the KEY_AVATAR string returned by the
     * avatar screen, or stays "" when none is returned.
     */
    var profile =  Profile()
    var avatar = ""
    var clinicalConditionsList = ArrayList<Desease>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddProfileBinding.inflate(layoutInflater)
    }

    /**
     * Subclasses decide whether camera, gallery and avatar results go on to the birthday prompt.
     */
    abstract fun getToAskBirthdayAfterGalleryRequest(): Boolean

    fun showBirtdayDialog() {
        // The stored birth date is passed through toOnlyDate to preset the picker. With no date
        // set (null or ""), the picker starts empty.
        val birthDay = profile.datum_rodjenja?.takeIf { it.isNotEmpty() }?.toOnlyDate() ?: ""
        val datePicker = DateBottomInput.
        newInstance(
            0,
            birthDay,
            getString(R.string.registration_page_optional_fields_birtday),
            getString(R.string.account_born_date_label)
        )

        // The chosen day is written only to txtBirthday and not to profile. Choosing a date and
        // cancelling both lead to the phone prompt when both the shown phone text and
        // profile.br_mob are empty; back does nothing.
        datePicker.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
            override fun onDataEntered(day: String, time: String) {
                txtBirthday.text = day
                // The !! throws if binding is null, so this can only run after onCreate.
                if (binding?.txtPhone?.text?.isEmpty()!! && profile.br_mob.isNullOrEmpty()) {
                    askPhoneNumber()
                }
            }

            override fun onCanceled() {
                if (binding?.txtPhone?.text?.isEmpty()!! && profile.br_mob.isNullOrEmpty()) {
                    askPhoneNumber()
                }
            }

            override fun onBackClicked() {

            }
        }
        datePicker.show(supportFragmentManager, "")
    }

    /**
     * The sheet is prefilled with profile.br_mob, or "" when that is null. Because this activity
     * is the listener, the typed value comes back through onDataEntered.
     */
    fun showPhoneNumberInputDialog() {
        val bottomSheet =
            EditableBottomSheet.newInstance(
                EditableBottomSheet.TAG_ACCOUNT_PHONE_NUMBER,
                BottomInputDC(
                    titleText = getString(R.string.new_contact_phone_number_title),
                    cancelText = getString(R.string.cancel),
                    actionText = getString(R.string.done),
                    subtitleText = getString(R.string.new_contact_enter_the_phone_number_for_profile_subtitle),
                    hintText = "",

                    inputText = profile.br_mob ?: "", inputType = INPUT_TYPE.PHONE_NUMBER,
                )
            )
        bottomSheet.inputListener = this
        bottomSheet.show(supportFragmentManager, "")
    }

    fun askBirthday() {
        // The flag is set as soon as the dialog is shown, whatever the user answers, so later
        // calls do nothing. The dismissal is reported to onDismissCalled, which is empty here.
        if (!birthdayAsked) {
            OptionsDialog.newInstance(
                title = getString(R.string.new_profile_birthday_not_specified_title),
                subtitle = getString(R.string.new_profile_birthday_not_specified_message),
                dialogTag = DialogTag.TAG_BIRTHDAY_NOT_SET
            ).run {
                dialogPostDismissHandler = this@BaseProfileActivity
                show(supportFragmentManager, "")
            }
            birthdayAsked = true
        }
    }

    open fun askPhoneNumber() {
        if (!phoneAsked) {
            OptionsDialog.newInstance(
                title = getString(R.string.new_profile_phone_not_specified_title),
                subtitle = getString(R.string.new_profile_phone_not_specified_message),
                dialogTag = DialogTag.TAG_PHONE_NUMBER_NOT_SET
            ).run {
                dialogPostDismissHandler = this@BaseProfileActivity
                show(supportFragmentManager, "")
            }
            phoneAsked = true
        }
    }

    open fun openBioActivity() {
        // Merging first means the profile sent out carries the defaults and the latest bio values.
        // The condition list is both set on profile and sent as its own extra.
        mergeProfile()
        profile.oboljenja = clinicalConditionsList
        val intent = Intent(this, AddBioProfileActivity::class.java)
        intent.putExtra (Constants.KEY_CLINICAL_CONDITIONS, clinicalConditionsList)
        intent.putExtra("profile", profile )
        // The "account" extra is added only when isProfileAccount returns true for this profile.
        if (isProfileAccount(profile)){
            intent.putExtra("account",true)
        }
        this@BaseProfileActivity.startActivityForResult(
            intent, BIO_REQUEST
        )
    }

    // Fills missing fields with defaults, then takes any values returned from the bio screen
    fun mergeProfile(){
        // Each field gets the same two steps: a null is replaced by a default, and then any
        // non-null value in filledProfile wins, even "". Example: profile.pol 1 with
        // filledProfile.pol 0 ends as 0; profile.rh null with no filledProfile ends as "".
        if (profile.indikator == null) profile.indikator = 0
        if (filledProfile?.indikator != null) {
            profile.indikator = filledProfile?.indikator
        }
        if (profile.rh == null) profile.rh = ""
        if (filledProfile?.rh != null) {
            profile.rh = filledProfile?.rh
        }
        if (profile.napomena == null) profile.napomena = ""
        if (filledProfile?.napomena != null) {
            profile.napomena = filledProfile?.napomena
        }
        if (profile.ostalaAlergicnost == null) profile.ostalaAlergicnost = ""
        if (filledProfile?.ostalaAlergicnost != null) {
            profile.ostalaAlergicnost = filledProfile?.ostalaAlergicnost
        }
        if (profile.pol == null) profile.pol = 0
        if (filledProfile?.pol != null) {
            profile.pol = filledProfile?.pol
        }
        if(profile.alergicnost == null) profile.alergicnost = ""
        if (filledProfile?.alergicnost != null) {
            profile.alergicnost = filledProfile?.alergicnost
        }
        if (profile.krvna_grupa == null) profile.krvna_grupa = ""
        if (filledProfile?.krvna_grupa != null) {
            profile.krvna_grupa = filledProfile?.krvna_grupa
        }
    }

    @Throws(FileNotFoundException::class)
    fun getBitmap(context: Context, imageUri: Uri): Bitmap? {
        var image: Bitmap? = null
        // On API 28 and above, ImageDecoder is used and any decode exception gives null. Below 28,
        // the stream is decoded instead: a null stream gives null, and FileNotFoundException from
        // openInputStream reaches the caller, as declared.
        if (Build.VERSION.SDK_INT >= 28) {
            image = try {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, imageUri))
            }catch (e: Exception){
                return null
            }
        } else {
            context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                image = BitmapFactory.decodeStream(inputStream)
            }

        }
        return image
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 111 is the code used in requestForSpecificPermission
        if (requestCode == 111) {
            // On API 30 and above, the check always passes, so the picker opens whatever was
            // granted.
            if (checkIfAlreadyhavePermission()) {
                val pictureIntent = Intent(
                    Intent.ACTION_PICK, MediaStore
                        .Images.Media.EXTERNAL_CONTENT_URI
                )
                pictureIntent.type = "image/*"
                startActivityForResult(pictureIntent, GALLERY_REQUEST)
            } else {
                showError(getString(R.string.access_to_gallery))
            }
        }
    }

    private fun checkIfAlreadyhavePermission(): Boolean {
        // On API 30 and above, this returns true without asking the system. Below that, it reports
        // whether READ_EXTERNAL_STORAGE is granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            val result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED
        }
    }

    protected fun requestForSpecificPermission() {
        // On API 33 and above, no request is made, so onRequestPermissionsResult is not called.
        // onClick calls this only below API 30.
        if (Build.VERSION.SDK_INT < 33) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), 111)
        }
    }

    protected fun loadImageFromStorage(img: ImageView) {
        try {
            // Reads profile.jpg from the app-private "imageDir" directory. If the file is missing,
            // the stack trace is printed and the image is left as it was. The color filter is
            // cleared so the picture shows without a tint.
            val cw = ContextWrapper(applicationContext)
            val directory = cw.getDir("imageDir", MODE_PRIVATE)
            val f = File(directory, "profile.jpg")
            val b =  FileInputStream(f).use { BitmapFactory.decodeStream(it) }
            img.colorFilter = null
            img.setImageBitmap(b)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    fun handleGalleryRequest(uri: Uri) {
        binding?.llBirtday?.visibility = View.VISIBLE
        binding?.llPhone?.visibility = View.VISIBLE

        // The UI is blocked and the spinner shown around the launch of PictureReturnedActivity
        // with the picked uri as "pic". Its result comes back under CAMERA_REQUEST and is handled
        // like a camera shot.
        blockUI()
        binding?.pb2?.visibility = View.VISIBLE
        this@BaseProfileActivity.lifecycleScope.launch {
            withContext(Dispatchers.IO){
                val intent = Intent(this@BaseProfileActivity, PictureReturnedActivity::class.java)
                intent.putExtra("pic", uri.toString())
                this@BaseProfileActivity.startActivityForResult(
                    intent, CAMERA_REQUEST
                )
            }
            // startActivityForResult returns at once, so the spinner hides and the UI unblocks
            // without waiting for the picture screen.
            binding?.pb2?.visibility = View.GONE
            unblockUI()
            if (getToAskBirthdayAfterGalleryRequest()){
                askBirthday()
            }
        }
    }

    override fun onDismissCalled(haveSelection: Boolean) {

    }

    fun noImageSelected() {
        // Removes whichever picker fragments are attached and drops the references, so a later
        // pick starts from scratch.
        if (imagePickerFragment != null) {
            supportFragmentManager.beginTransaction().remove(imagePickerFragment!!).commit()
            imagePickerFragment = null
        }
        if (takePictureFragment != null) {
            supportFragmentManager.beginTransaction().remove(takePictureFragment!!).commit()
            takePictureFragment = null
        }
    }

    /**
     * Adapts a plain title to SingleText so it can be listed in menus.
     */
    open class SingleTextOptions(open val title: String): SingleText{
        override fun getText(): String {
            return title
        }
    }

    /**
     * Supplies the label and drawable id for one entry in the icon menu.
     */
    class SingleTextWithIconOptions(val title: String, val imageId: Int): ActionBottomSheet.SingleTextWithIcon {
        override fun getText(): String {
            return title
        }

        override fun setImage(): Int {
            return imageId
        }

    }


    fun showAvatarOptions() {
        // Offers two sources, camera and gallery. Because lst is set to this activity, the chosen
        // item arrives in onClick.
        var bs = SourceSelectorBottomSheet<SingleTextWithIconOptions>()
        bs.items = listOf(SingleTextWithIconOptions(getString(R.string.new_profile_take_photo_label), R.drawable.ic_actionscamera34c),
             SingleTextWithIconOptions(getString(R.string.new_profile_choose_from_photos_label), R.drawable.ic_actionsgallery34c))
        bs.title = getString(R.string.new_profile_avatar_label)
        bs.lst = this
        bs.show(supportFragmentManager, "e")
    }

    override fun onClick(sourceDC: SingleTextWithIconOptions) {
        // The choice is matched by comparing its display text with string resources, so these
        // labels must differ from one another.
        when (sourceDC.getText()) {
            getString(R.string.new_profile_take_photo_label) -> {
                startActivityForResult(Intent(this, PictureReturnedActivity::class.java), CAMERA_REQUEST)
            }
            getString(R.string.new_profile_create_picture_label) -> {
                startActivityForResult(Intent(this, AddAvatarProfileActivity::class.java), AVATAR_REQUEST)
            }
            getString(R.string.new_profile_choose_from_photos_label) -> {
                // Below API 30, the gallery opens directly when permission is held; otherwise the
                // permission request is made and onRequestPermissionsResult opens the gallery.
                // From API 30 on, an ImagePickerFragment is added into the toolbar container
                // instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    if (checkIfAlreadyhavePermission()) {
                        val pictureIntent = Intent(Intent.ACTION_PICK)
                        pictureIntent.setDataAndType(MediaStore
                            .Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                        startActivityForResult(pictureIntent, GALLERY_REQUEST)
                    } else {
                       requestForSpecificPermission()
                    }
                } else {
                    imagePickerFragment = ImagePickerFragment()
                     supportFragmentManager.beginTransaction().add(R.id.toolbar, imagePickerFragment!!, "picker").commit()

                }
            }
        }
    }


    override fun onDataEntered(tag: Int, input: String) {
        // Empty input stores "" in br_mob and shows the not_specified text in place of a number.
        profile.br_mob = input
        // The shown phone row is looked up by id: EditAccountActivity shows its own binding.
        if (input.isEmpty()) {
            findViewById<TextView>(R.id.txtPhone).setText(R.string.not_specified)
        } else {
            findViewById<TextView>(R.id.txtPhone).setText(input)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == BIO_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // When the result is OK, the "profile" extra must be present, or the !! throws.
                // The condition list is replaced only when the extra exists.
                filledProfile = data?.getParcelableExtra<Profile>("profile")!!
                if (data.hasExtra(Constants.KEY_CLINICAL_CONDITIONS)){
                    clinicalConditionsList = data.getParcelableArrayListExtra<Desease>(Constants.KEY_CLINICAL_CONDITIONS)!!
                }
                binding?.llBirtday?.visibility = View.VISIBLE
                binding?.llPhone?.visibility = View.VISIBLE
            }
            // relBio is shown for any result code, including a cancel.
            relBio.visibility = View.VISIBLE
        } else if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera screen's result is read from the saved file, not from data.
                loadImageFromStorage(imgProfile)
                profileImageSet = true
                binding?.llBirtday?.visibility = View.VISIBLE
                binding?.llPhone?.visibility = View.VISIBLE
                profileImageSet = true
                if (getToAskBirthdayAfterGalleryRequest()){
                    askBirthday()
                }
            }
        }
        else if (requestCode == GALLERY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // When the result is OK, data must carry a uri, or the !! throws.
                handleGalleryRequest(data?.data!!)
            }
            // This runs for any result code. Because askBirthday checks its flag, the later call
            // from handleGalleryRequest's coroutine does nothing once this one has run.
            if (getToAskBirthdayAfterGalleryRequest()){
                askBirthday()
            }

        }
        else if (requestCode == AVATAR_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The avatar string is kept only when the extra is present; the picture itself is
                // always reloaded from the saved file.
                if (data?.hasExtra(Constants.KEY_AVATAR)!!){
                    avatar = data.getStringExtra(Constants.KEY_AVATAR)!!
                }
                loadImageFromStorage(imgProfile)
                binding?.llBirtday?.visibility = View.VISIBLE
                binding?.llPhone?.visibility = View.VISIBLE
                profileImageSet = true
                if (getToAskBirthdayAfterGalleryRequest()){
                    askBirthday()
                }
            }
            // On OK, this is the second call, and askBirthday's flag stops it from showing another
            // dialog; on any other result it is the only call.
            if (getToAskBirthdayAfterGalleryRequest()){
                askBirthday()
            }
        }
    }
}

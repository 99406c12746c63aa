/*
 * Lets the user create a new contact or edit an existing one for a selected profile, then sends it
 * through contactRepo. onCreate registers the activity as the repository's AddContactView, wires
 * the type, relation, specialization and profile pickers, and, when the intent carries "edit",
 * fills the form and contactDc from a CommonConvertedItem. The settings menu action validates the
 * form, copies the fields into contactDc and calls the update or save method. Success or failure
 * comes back through contactSaved or errorSavingContact. Results from the contact picker, profile
 * selector and specialization screen return through onActivityResult and update the form and spec.
 */
package com.calletia.healthly.home.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.data.SystemData
import com.calletia.data.repository.contacts.AddContactView
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.ContactType
import com.calletia.healthly.R
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.databinding.AddContactBinding
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.checkRegex

class AddContactActivity : BaseContactActivity(), AddContactView{

    lateinit var binding: AddContactBinding
    /**
     * Built in onCreate in both modes. The relation sheet writes predictedText into it, and the
     * save action fills in the rest before sending it.
     */
    var contactDc: ContactDC? = null
    /**
     * True only when the intent carries "edit". It makes the save action call
     * updateContactToServer instead of saveDataToServer.
     */
    private var edit = false
    /**
     * Initialised only in edit mode, so the new-contact path must not read it.
     */
    private lateinit var contactItem: CommonConvertedItem
    /**
     * Set by getCategories. The type sheet reads it, and because it is lateinit, tapping relType
     * before that callback has run throws.
     */
    private lateinit var contactTypes: List<ContactType>
    /**
     * Stays null until a type is picked or found in edit mode. While it is null, the save action
     * stops with an error.
     */
    var selectedContactType: ContactType? = null
    /**
     * Specialization id saved as specijalizacija. It is empty when none is set, seeded from the
     * item in edit mode, and replaced by SpecializationsActivity results.
     */
    private var spec = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers this activity as the repository's view before the categories request is made.
        contactRepo.contactView = this
        contactRepo.getConnectionCategoriesList(this)

        binding.toolbar.inflateMenu(R.menu.menu_contacts)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")

        val profil = SystemData.selectedProfile
        binding.txtFor.text = profil?.nadimak
        binding.relSelectProfile.setOnClickListener {
            ProfileSelectionActivity.startMuliProfileSelection(this, ProfileSelectionActivity.TYPE_SELECTION_SINGLE, false, ProfileSelectionActivity.ACTION_TYPE_CONTACT)
        }
        binding.relSpecialization.setOnClickListener {
            SpecializationsActivity.startSingleSelection(this)
        }

        // getMainProfile()?.id!! throws when there is no main profile, so this screen requires
        // one.
        val picture = PrefsHelper.getPicture(getMainProfile()?.id!!, getKorisnikId())
        Utilss.loadProfilePicture(picture, binding.imgProfile, Utilss.createRequestOption())

        binding.relType.setOnClickListener {
            val sheet = SourceSelectorBottomSheet<ContactType>()
            sheet.items = contactTypes
            sheet.title = getString(R.string.new_contact_type)

            sheet.lst = object : BaseMenuAdapter.ClickListener<ContactType> {
                override fun onClick(sourceDC: ContactType) {
                    selectedContactType = sourceDC
                    binding.txtType.text = sourceDC.naziv

                    // The type id decides which extra rows appear: id 1 shows relSpecialization,
                    // and ids 2, 3 and 6 show relRelation. For example, picking id 3 hides the
                    // specialization row and shows the relation row.
                    if (sourceDC.id == 1){
                        binding.relSpecialization.visibility = View.VISIBLE
                    } else {
                        binding.relSpecialization.visibility = View.GONE
                    }

                    if (sourceDC.id == 2 || sourceDC.id == 3 || sourceDC.id == 6){
                        binding.relRelation.visibility = View.VISIBLE
                    }else{
                        binding.relRelation.visibility = View.GONE
                    }

                }

                override fun onDismissCalled(hs: Boolean) {

                }
            }
            sheet.show(supportFragmentManager, "e")

        }

        binding.relRelation.setOnClickListener {
            // The sheet is prefilled with the current predictedText, so reopening it shows the
            // last entered relation.
            val dc = BottomInputDC(getString(R.string.new_contact_relation), "", getString(R.string.done), getString(R.string.new_contact_relation_between_profiles), "", contactDc?.predictedText)
            val sheet = EditableBottomSheet.newInstance(EditableBottomSheet.TAG_UNSPECIFIED, dc)
            sheet.inputListener = object : EditableBottomSheet.BottomInputListener {
                override fun onDataEntered(tag: Int, input: String) {
                    // Written both to contactDc and to the label. The save action later reads the
                    // label back into predictedText.
                    contactDc?.predictedText = input
                    binding.txtRelation.text = input
                }

                override fun onBack(tag: Int) {

                }

                override fun onCanceled(tag: Int) {

                }
            }
            sheet.show(supportFragmentManager, "")

        }

        if (intent.hasExtra("edit")) {

            edit = true
            // Edit mode requires a "contact" extra; the !! throws if it is missing.
            contactItem = intent.getParcelableExtra<CommonConvertedItem>("contact")!!
            contactDc = ContactDC()
            contactDc!!.internalId = contactItem.internalId
            contactDc!!.id = contactItem.id
            contactDc!!.br_mob = contactItem.tag
            contactDc!!.ime = contactItem.name
            contactDc!!.prezime = contactItem.surname
            contactDc!!.mail = contactItem.mail
            contactDc!!.specijalizacija = contactItem.specijalizacija
            // Seeding spec keeps the existing specialization when the user saves without picking a
            // new one.
            spec = contactItem.specijalizacija!!
            binding.edtContactFirst.setText(contactItem.name)
            binding.edtContactLast.setText(contactItem.surname)
            binding.edtContactPhoneNumber.setText(contactItem.tag)
            binding.edtContactEmail.setText(contactItem.mail)
            // The category is looked up by id_kategorije, and findLast takes the last match. If
            // nothing matches, selectedContactType stays null, so saving stops with the
            // type-not-selected error until a type is picked.
            val cat = contactRepo.getConnections(this).findLast { it.id == contactItem.id_kategorije }
            selectedContactType = cat?.convertToContactType()
            binding.txtType.text = cat?.name
            // The type sheet decides by id, but edit mode decides relation visibility by comparing
            // the category name with three string resources.
            if (cat?.name.equals(getString(R.string.connection_category_connection)) || cat?.name.equals(getString(
                    R.string.connection_category_emergency
                ))|| cat?.name.equals(getString(
                    R.string.connection_category_healthly_companion
                ))){
                binding.relRelation.visibility = View.VISIBLE
            } else {
                binding.relRelation.visibility = View.GONE

            }
            binding.txtRelation.text = contactItem.note

            if (contactItem.specijalizacija != null && !contactItem.specijalizacija.equals("")){
                // The stored specialization is the name of a string resource
                val id = resources.getIdentifier(spec, "string", packageName)

                // getIdentifier returns 0 when spec names no string resource, and getString(0)
                // then throws, so spec must name an existing resource.
                binding.txtSpecialization.text = getString(id)
            }

            // Only shows the row. For any other category the row keeps the layout's default
            // visibility.
            if (cat?.name.equals(getString(R.string.connection_category_physician))){
                binding.relSpecialization.visibility = View.VISIBLE
            }



        } else {
            contactDc = ContactDC()
            // New contacts start with the relation row hidden until a type with id 2, 3 or 6 is
            // chosen.
            binding.relRelation.visibility = View.GONE

        }


    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contacts, menu)

        // Each icon is wrapped before tinting, and the wrapped drawable is set back on the item.
        // The !! requires both menu items to define an icon.
        val drawable: Drawable = DrawableCompat.wrap(menu.findItem(R.id.action_settings).icon!!)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_settings).icon = drawable

        val drawable1: Drawable = DrawableCompat.wrap(menu.findItem(R.id.action_contacts).icon!!)
        DrawableCompat.setTint(drawable1, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_contacts).icon = drawable1

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Save action: hides the keyboard, validates the form, copies it into contactDc and
            // hands the contact to the repository.
            R.id.action_settings -> {
                val imm: InputMethodManager = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                //Find the currently focused view, so we can grab the correct window token from it.
                var view: View? = this.currentFocus
                //If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view == null) {
                    view = View(this)
                }
                imm.hideSoftInputFromWindow(view.windowToken, 0)

                val mail = checkRegex(binding.edtContactEmail.text.toString(), RegexConstants.EMAIL)

                // Checks run in order and stop at the first failure. First name is required, email
                // is checked against RegexConstants.EMAIL only when not empty, and then a type
                // must be selected. For example, an empty email with a first name and a type
                // passes.
                if (binding.edtContactFirst.text.toString().equals("")) {
                    showError(getString(R.string.new_contact_first_name_missing_error_message))
                    return true
                } else if (!mail && !binding.edtContactEmail.text.toString().equals("")) {
                    showError(getString(R.string.registration_page_mandatory_email_not_valid))
                    return true
                }else if (selectedContactType == null) {
                    showError(getString(R.string.new_contact_connection_type_not_selected))
                    return true

                }

                // Progress stays visible until contactSaved or errorSavingContact hides it.
                binding.pb.visibility = View.VISIBLE

                if (edit){

                    contactDc?.let {
                        it.ime = binding.edtContactFirst.text.toString()
                        it.prezime = binding.edtContactLast.text.toString()
                        it.mail = binding.edtContactEmail.text.toString()
                        // The saved value is spec, not the specialization label shown on screen.
                        it.specijalizacija = spec
                        it.id_korisnika = getKorisnikId()
                        it.predictedText = binding.txtRelation.text.toString()
                        it.br_mob = binding.edtContactPhoneNumber.text.toString()
                        it.id_kategorije =  selectedContactType?.id ?: null
                    }

                    // The edit path sends the record carrying the id and internalId copied in
                    // onCreate.
                    contactRepo.updateContactToServer(contactDc!!)
                } else {
                    contactDc?.let {
                        it.ime = binding.edtContactFirst.text.toString()
                        it.prezime = binding.edtContactLast.text.toString()
                        it.mail = binding.edtContactEmail.text.toString()
                        it.specijalizacija = spec
                        it.id_korisnika = getKorisnikId()
                        it.predictedText = binding.txtRelation.text.toString()
                        it.br_mob = binding.edtContactPhoneNumber.text.toString()
                        it.id_kategorije =  selectedContactType?.id
                    }

                    // New contacts are saved with the profiles from
                    // SystemData.profilesSelectionList; the !! requires that list to exist.
                    contactRepo.saveDataToServer(contactDc!!,SystemData.profilesSelectionList?.getProfiles()!!)

                }

                true
            }

            R.id.action_contacts -> {
                // With the permission granted, the picker opens at once. Otherwise
                // onRequestPermissionsResult opens it after a grant.
                if(checkIfAlreadyhavePermission())
                {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    startActivityForResult(intent, CONTACT_SELECTION_REQUEST)
                }
                else
                {
                    requestForSpecificPermission()
                }
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CONTACT_SELECTION_REQUEST) {

            if (resultCode == Activity.RESULT_OK) {
                val contactUri = data?.data
                // The picked contact's row gives its _ID and HAS_PHONE_NUMBER. Nothing is filled
                // in when the contact has no phone.
                val cursor = contentResolver.query(contactUri!!, null,null,null,null)

                if (cursor!!.moveToFirst()){
                    val columnId  = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                    if (hasPhone.equals("1",ignoreCase = true)) {
                        // Phone rows are filtered by CONTACT_ID and only the first row is read, so
                        // a contact with several numbers yields just one.
                        val phones: Cursor? = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + columnId,
                            null,null
                        )
                        phones.let {
                            it!!.moveToFirst()
                            val phoneNumber = it!!.getString(it!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            val name = it!!.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE))
                            // The alternative display name is "Last, First"
                            val parts = name.split(",")
                            binding.edtContactPhoneNumber.setText(phoneNumber)
                            // Example: "Doe, Jane" splits into ["Doe", " Jane"], giving first name
                            // " Jane" with its leading space and last name "Doe". A name without a
                            // comma becomes the first name, and the last name is left empty.
                            val ime = if (parts.size>1)parts[1] else parts[0]
                            val prez = if (parts.size>1)parts[0] else ""
                            binding.edtContactFirst.setText(ime)
                            binding.edtContactLast.setText(prez)

                        }
                        phones?.close()

                    }

                }
                // Closing here, after the phone cursor, releases the contact cursor whether or not
                // a first row was found.
                cursor.close()

            }
        } else if (requestCode == PROFILE_SELECTION_REQUEST){
            if (resultCode == Activity.RESULT_OK){
                // The chosen profile is read from SystemData rather than from the result intent.
                val profil = SystemData.profilesSelectionList?.getProfile()
                binding.txtFor.text = profil?.nadimak
            }
        } else if (requestCode == SPECIALIZATION_REQUEST){
            // There is no resultCode check, so any returned intent with these extras updates the
            // label and spec. The two are set independently of each other.
            if (data != null){
                if (data.hasExtra("SPECIALIZATION")){
                    binding.txtSpecialization.text = data.getStringExtra("SPECIALIZATION")
                }
                if (data.hasExtra("SPECIALIZATION_ID")){
                    spec = data.getStringExtra("SPECIALIZATION_ID")!!
                }
            }

        }
    }

    private fun checkIfAlreadyhavePermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_CONTACTS
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun requestForSpecificPermission() {
        // Requests read and write access together, but the result handler looks only at the first
        // grant, which is READ_CONTACTS.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS
            ),
            111
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 111 matches the request code used in requestForSpecificPermission.
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    startActivityForResult(intent, CONTACT_SELECTION_REQUEST)
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Repository success callback: hides the progress bar and closes the screen.
     */
    override fun contactSaved() {
        binding.pb.visibility = View.GONE
        finish()
    }

    /**
     * On failure the screen stays open with the entered data, so the user can try saving again.
     */
    override fun errorSavingContact(msg: String) {
        binding.pb.visibility = View.GONE
        showError(msg)
    }

    override fun getCategories(contactTypes: List<ContactType>) {
        // Fills the list that the type sheet shows.
        this.contactTypes = contactTypes
    }

    override fun getSpecializations(contactTypes: List<Pair<String, Int>>) {

    }

}

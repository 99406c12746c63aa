/*
 * Covers the contact list flows under Robolectric. Contacts are either seeded on the test server
 * or added through AddContactActivity, and the tests check the lica_sms rows on the server and the
 * local contacts. The list is reached from the settings tab. The specialization and category
 * filter screens are opened with openedForResult and their answers handed back with returnResult.
 * PhoneBook answers as the contacts provider in the phone-book test. setUp resets state and sets
 * the free membership plan, whose limit the last test relies on.
 */
package com.calletia.healthly.home.contacts

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calletia.data.MEMBERSHIP_FREE
import com.calletia.data.MembershipManager
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.contacts.filters_visibility.ContactsFilterVisibilityActivity
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity
import com.calletia.healthly.home.profile.ProfilesTestSupport.contactOnServer
import com.calletia.healthly.home.profile.ProfilesTestSupport.loggedInHome
import com.calletia.healthly.home.profile.ProfilesTestSupport.opened
import com.calletia.healthly.home.profile.ProfilesTestSupport.openedForResult
import com.calletia.healthly.home.profile.ProfilesTestSupport.returnResult
import com.calletia.healthly.home.profile.ProfilesTestSupport.settingsRow
import com.calletia.healthly.home.profile.ProfilesTestSupport.showsMessage
import com.calletia.healthly.home.therapy.TherapyTestSupport.account
import com.calletia.healthly.home.therapy.TherapyTestSupport.optionsDialog
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsJobsTest {

    @Before
    fun setUp() {
        reset()
        // The free plan is set for every test, and freePlanRefusesAThirdContact depends on its
        // two-contact limit.
        MembershipManager.currentMembershipPlan = MEMBERSHIP_FREE
    }

    /**
     * Opens the contact list from its row in the settings tab and returns the controller of the
     * opened screen.
     */
    private fun MainActivity.contactList() = settingsTab().let {
        it.settingsRow(R.string.AdditionalFeatures_ContactList)
        opened(it, ContactListActivity::class.java)
    }

    /**
     * Waits until the list's adapter is set and returns it as a ListIndicatorsAdapter.
     */
    private fun ContactListActivity.shown(): ListIndicatorsAdapter {
        val rec = findViewById<RecyclerView>(R.id.rec)
        waitUntil { rec.adapter != null }
        return rec.adapter as ListIndicatorsAdapter
    }

    /**
     * Returns the first contact row with that name, skipping rows of other types; first throws if
     * no row matches.
     */
    private fun ListIndicatorsAdapter.contact(name: String) =
        measureItems.filterIsInstance<CommonConvertedItem>().first { it.type == BaseItem.TYPE_TITLE_SUBTITLE && it.name == name }

    /**
     * Returns the names of the contact rows in list order, leaving out rows of any other type.
     */
    private fun ListIndicatorsAdapter.names() =
        measureItems.filterIsInstance<CommonConvertedItem>().filter { it.type == BaseItem.TYPE_TITLE_SUBTITLE }.map { it.name }

    /** J30: add a physician with a specialization, edit it, hide physicians by the filter, delete a contact. */
    @Test
    fun j30AddEditFilterAndDeleteContacts() {
        // Ann is seeded with category 2. Greg, added below as a physician, is saved with category
        // 1, so hiding physicians should leave only Ann.
        contactOnServer(account(), "Ann", "Lee", "ann@mail.test", category = 2)
        val list = loggedInHome().get().contactList()
        shadowOf(list.get()).clickMenuItem(R.id.action_add)
        val add = next(list.get(), AddContactActivity::class.java)
        add.binding.edtContactFirst.setText("Greg")
        add.binding.edtContactLast.setText("House")
        add.binding.edtContactEmail.setText("house@clinic.test")
        add.binding.root.tapText(add.getString(R.string.new_contact_type))
        add.dialog<SourceSelectorBottomSheet<*>>().tapText(add.getString(R.string.connection_category_physician))
        add.binding.root.tapText(add.getString(R.string.Global_Specialization))
        // The specialization screen is opened for a result, which returnResult later hands back to
        // the form.
        val (pick, spec) = openedForResult(add, SpecializationsActivity::class.java)
        spec.findViewById<EditText>(R.id.edtSearchSpecializations).setText("Cardio")
        val specs = spec.findViewById<RecyclerView>(R.id.rec)
        // The search for Cardio must narrow the list to a single row before that row is tapped.
        waitUntil { specs.childCount == 1 }
        specs.tapText("Cardiology")
        shadowOf(spec).clickMenuItem(R.id.action_settings)
        returnResult(add, pick, spec)
        shadowOf(add).clickMenuItem(R.id.action_settings)
        waitUntil { add.isFinishing }
        // The new contact is the last lica_sms row, and its specialization is sent in lower case.
        val saved = rows("lica_sms").last()
        assertEquals(listOf("Greg", "house@clinic.test", 1, "cardiology"),
            listOf(saved["ime"].asString, saved["mail"].asString, saved["id_kategorije"].asInt, saved["specijalizacija"].asString))
        // A lica_sms_deca row is then linked to the saved contact through its id.
        waitUntil { rows("lica_sms_deca").isNotEmpty() }
        assertEquals(saved["id"].asInt, rows("lica_sms_deca").first()["id_lica"].asInt)

        // The list is paused and resumed before it is read, as happens when the form closes over
        // it.
        list.pause().resume()
        // The click goes through the adapter's action handler directly, the same path a row tap
        // would take.
        list.get().shown().let { it.actionHandler!!.onAction(it.contact("Greg"), Action.CLICK) }
        val edit = next(list.get(), AddContactActivity::class.java)
        // The edit form shows the stored specialization with its first letter in upper case.
        assertEquals("Cardiology", edit.binding.txtSpecialization.text.toString())
        edit.binding.edtContactLast.setText("Gregory")
        shadowOf(edit).clickMenuItem(R.id.action_settings)
        waitUntil { edit.isFinishing }
        assertEquals("Gregory", rows("lica_sms").last()["prezime"].asString)
        // The new last name must reach both the server row and the local contact.
        assertEquals("Gregory", App.db!!.contactDao!!.getContactsForKorisnik(userId()).first { it.ime == "Greg" }.prezime)

        // The list is paused while the filter screen is on top and resumed once the result is
        // back.
        list.pause()
        shadowOf(list.get()).clickMenuItem(R.id.action_contacts)
        val (filterPick, filter) = openedForResult(list.get(), ContactsFilterVisibilityActivity::class.java)
        filter.binding.rec.let { waitUntil { it.childCount > 0 }; it.tapText(filter.getString(R.string.connection_category_physician)) }
        filter.onBackPressed()
        filter.finish() // Android's back ends in the screen's own finish(); Robolectric's stops short of it
        returnResult(list.get(), filterPick, filter)
        list.resume()
        // With physicians hidden, only Ann, who has category 2, is left.
        assertEquals(listOf("Ann"), list.get().shown().names())

        // Deleting Ann removes her locally and on the server, leaving Greg as the only lica_sms
        // row.
        list.get().shown().let { it.actionHandler!!.onAction(it.contact("Ann"), Action.DELETE) }
        waitUntil { App.db!!.contactDao!!.getContactsForKorisnik(userId()).none { it.ime == "Ann" } }
        assertEquals(listOf("Greg"), rows("lica_sms").map { it["ime"].asString })
    }

    /** J30, filter: a category hidden in the filter stays hidden when the list is opened again. */
    @Test
    fun hiddenCategoryStaysHiddenWhenTheListOpensAgain() {
        val token = account()
        contactOnServer(token, "Ann", "Lee", "ann@mail.test", category = 2)
        contactOnServer(token, "Greg", "House", "house@clinic.test", category = 1)
        val home = loggedInHome().get()
        val list = home.contactList()
        shadowOf(list.get()).clickMenuItem(R.id.action_contacts)
        val (filterPick, filter) = openedForResult(list.get(), ContactsFilterVisibilityActivity::class.java)
        filter.binding.rec.let { waitUntil { it.childCount > 0 }; it.tapText(filter.getString(R.string.connection_category_physician)) }
        filter.onBackPressed()
        filter.finish()
        returnResult(list.get(), filterPick, filter)
        // The list is destroyed and opened afresh, so the hidden category has to come from stored
        // state rather than from the old screen.
        list.pause().stop().destroy()
        assertEquals(listOf("Ann"), home.contactList().get().shown().names())
    }

    /** J30, specialization: a search finds Geriatrics, and once picked and hidden by a new search it is still the contact's specialization. */
    @Test
    fun specializationHiddenBySearchIsStillPicked() {
        val list = home().contactList()
        shadowOf(list.get()).clickMenuItem(R.id.action_add)
        val add = next(list.get(), AddContactActivity::class.java)
        add.binding.root.tapText(add.getString(R.string.new_contact_type))
        add.dialog<SourceSelectorBottomSheet<*>>().tapText(add.getString(R.string.connection_category_physician))
        add.binding.root.tapText(add.getString(R.string.Global_Specialization))
        val (pick, spec) = openedForResult(add, SpecializationsActivity::class.java)
        val search = spec.findViewById<EditText>(R.id.edtSearchSpecializations)
        val specs = spec.findViewById<RecyclerView>(R.id.rec)
        search.setText("Geri")
        waitUntil { specs.childCount == 1 }
        specs.tapText("Geriatrics")
        // A new search hides Geriatrics before the save, yet the earlier pick must still be the
        // one returned.
        search.setText("Derma")
        shadowOf(spec).clickMenuItem(R.id.action_settings)
        returnResult(add, pick, spec)
        assertEquals("Geriatrics", add.binding.txtSpecialization.text.toString())
    }

    /** J30, phone book: the contact picked in the phone book fills the form's name and number. */
    @Test
    fun phoneBookContactFillsTheForm() {
        // PhoneBook is registered under the contacts authority, so the form's contact queries
        // reach it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val list = home().contactList()
        shadowOf(list.get()).clickMenuItem(R.id.action_add)
        val add = next(list.get(), AddContactActivity::class.java)
        shadowOf(add).clickMenuItem(R.id.action_contacts)
        // Both contact permissions are reported as granted, after which the form is expected to
        // start the pick.
        add.onRequestPermissionsResult(111, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked contact's URI ends in 7, the id that PhoneBook returns.
        shadowOf(add).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        // The phone book's "House, Greg" must be split into first and last name, and the fields
        // are trimmed before they are compared.
        assertEquals(listOf("Greg", "House", "+1 555 0100"),
            listOf(add.binding.edtContactFirst, add.binding.edtContactLast, add.binding.edtContactPhoneNumber).map { it.text.toString().trim() })
    }

    /** A contact without a first name is refused with a message and nothing is sent. */
    @Test
    fun contactWithoutFirstNameIsRefused() {
        val list = home().contactList()
        shadowOf(list.get()).clickMenuItem(R.id.action_add)
        val add = next(list.get(), AddContactActivity::class.java)
        add.binding.edtContactEmail.setText("house@clinic.test")
        shadowOf(add).clickMenuItem(R.id.action_settings)
        // The missing-name message is shown, no row reaches the server and the form stays open.
        add.showsMessage(add.getString(R.string.new_contact_first_name_missing_error_message))
        assertTrue(rows("lica_sms").isEmpty())
        assertFalse(add.isFinishing)
    }

    /** The free plan allows two contacts: a third asks to upgrade instead of opening the form. */
    @Test
    fun freePlanRefusesAThirdContact() {
        val token = account()
        contactOnServer(token, "Ann", "Lee", "ann@mail.test", category = 2)
        contactOnServer(token, "Bob", "Lee", "bob@mail.test", category = 2)
        val list = loggedInHome().get().contactList()
        shadowOf(list.get()).clickMenuItem(R.id.action_add)
        // With two contacts already saved, the add action shows the upgrade dialog instead of the
        // form.
        list.get().optionsDialog(DialogTag.TAG_MEMBERSHIP_UPGRADE)
        // No activity is started.
        assertNull(startedNext(list.get()))
    }

    /** The phone book of the device, as the contacts provider answers: one contact with one number. */
    class PhoneBook : ContentProvider() {
        /**
         * Returns true, so the provider counts as loaded.
         */
        override fun onCreate() = true
        /**
         * Answers every query without looking at the projection, selection, arguments or order.
         * Phone URIs get one row with a number and an alternative display name. Any other URI gets
         * one contact with id 7 that has a phone number.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            if (uri.toString().startsWith(Phone.CONTENT_URI.toString()))
                MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME_ALTERNATIVE)).apply { addRow(arrayOf("+1 555 0100", "House, Greg")) }
            else MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply { addRow(arrayOf("7", "1")) }
        /**
         * Type lookups and writes do nothing: no type, no inserted URI and zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}

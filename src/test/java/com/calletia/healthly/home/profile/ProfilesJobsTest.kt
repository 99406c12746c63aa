/*
 * Runs the family-profile journeys against real activities under Robolectric, so screens are never
 * launched directly. Each step takes the intent the current screen started and builds the next
 * screen from it with next, opened or openedForResult. A screen started for a result is closed by
 * returnResult, which hands its result code and intent back to the caller so the caller's result
 * handling runs as on a device. Assertions read the 'deca' tables through rows and the local child
 * list through children, so a pass means a change is visible in both.
 */
package com.calletia.healthly.home.profile

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calletia.data.SystemData
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.contacts.AddContactActivity
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.profile.desease.ClinicalConditionsActivity
import com.calletia.healthly.home.profile.ProfilesTestSupport.childOnServer
import com.calletia.healthly.home.profile.ProfilesTestSupport.loggedInHome
import com.calletia.healthly.home.profile.ProfilesTestSupport.opened
import com.calletia.healthly.home.profile.ProfilesTestSupport.openedForResult
import com.calletia.healthly.home.profile.ProfilesTestSupport.returnResult
import com.calletia.healthly.home.profile.ProfilesTestSupport.settingsRow
import com.calletia.healthly.home.profile.ProfilesTestSupport.showsMessage
import com.calletia.healthly.home.therapy.TherapyTestSupport.account
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.home.therapy.TherapyTestSupport.shown
import com.calletia.healthly.home.therapy.overview.TherapyFragment
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfilesJobsTest {

    /**
     * Calls reset before every test, so each test starts from the state reset sets up rather than
     * from what the previous test left.
     */
    @Before
    fun setUp() = reset()

    /**
     * Returns the nicknames of the child profiles the local database holds for the current user.
     * The !! calls throw if the app has no database yet, so call this only after a screen has
     * started.
     */
    private fun children() = App.db!!.profilesDao!!.getAllChildProfilesForUser(userId()).map { it.nadimak }

    /** Settings tab, then its "Profiles" row. */
    private fun profilesList() = home().settingsTab().let {
        // Finds the row by its resource text, so the lookup follows the active locale.
        it.settingsRow(R.string.AdditionalFeatures_Profiles)
        // Fails with the started class name if the tap started some other screen.
        opened(it, ProfilesListActivity::class.java)
    }

    /** J11: add a child profile (the free plan allows one) with a diagnosis, rename it (the diagnosis stays), then delete it. */
    @Test
    fun j11AddEditAndDeleteAFamilyProfile() {
        val list = profilesList()
        // The list's add button starts AddProfileActivity, and next builds that screen from the
        // intent.
        list.get().binding.btnAddProfile.performClick()
        val add = next(list.get(), AddProfileActivity::class.java)
        add.binding!!.edtProfileNick.setText("Mia")
        add.binding!!.root.tapText(add.getString(R.string.new_profile_bio_label))
        // The bio screen is opened for a result, because it hands the chosen diagnosis back to the
        // add screen.
        val (bioPick, bio) = openedForResult(add, AddBioProfileActivity::class.java)
        bio.findViewById<View>(android.R.id.content).tapText(bio.getString(R.string.chronic_medical_conditions_title))
        val (diagnosisPick, diagnoses) = openedForResult(bio, ClinicalConditionsActivity::class.java)
        diagnoses.findViewById<EditText>(R.id.filter).setText("Asthma")
        val found = diagnoses.findViewById<RecyclerView>(R.id.rec2)
        // The filtered list may not update at once, so the test waits for exactly one match before
        // tapping it.
        waitUntil { found.childCount == 1 }
        found.tapText("J45 Asthma")
        // Feeds the date straight into the date sheet's listener, with the same day for both
        // arguments.
        diagnoses.shown<DateBottomInput>().inputListener!!.onDataEntered("2020-05-01", "2020-05-01")
        // The action_settings menu item confirms the screen and sets its result.
        shadowOf(diagnoses).clickMenuItem(R.id.action_settings)
        returnResult(bio, diagnosisPick, diagnoses)
        shadowOf(bio).clickMenuItem(R.id.action_settings)
        returnResult(add, bioPick, bio)
        add.binding!!.btnAddProfile.performClick()
        // Saving finishes the add screen; the test waits for that before reading the table.
        waitUntil { add.isFinishing }
        assertEquals("Mia", rows("deca").single()["nadimak"].asString)

        val rec = list.get().binding.rec
        // Pausing and resuming lets the list reload on resume, and only then is the new row
        // awaited.
        list.pause().resume()
        waitUntil { rec.childCount == 1 }
        rec.tapText("Mia")
        val edit = next(list.get(), EditProfileActivity::class.java)
        edit.binding!!.edtProfileNick.setText("Mia Rose")
        edit.binding!!.btnAddProfile.performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Mia Rose", rows("deca").single()["nadimak"].asString)
        // Code J45 still sits on the diagnosis row after the rename, so editing the nickname keeps
        // it.
        assertEquals("J45", rows("deca_oboljenja").single()["sifra_oboljenja"].asString)
        assertEquals(listOf("Mia Rose"), children())

        list.pause().resume()
        waitUntil { rec.childCount == 1 }
        // Each row has its own delete button. The confirm dialog's Yes button carries out the
        // deletion.
        rec.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        list.get().dialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()
        // Waits for the local copy to empty first, then checks that the table has no 'deca' rows
        // either.
        waitUntil { children().isEmpty() }
        assertTrue(rows("deca").isEmpty())
    }

    /** A profile without a nickname is refused with a message and nothing is sent. */
    @Test
    fun profileWithoutNicknameIsRefused() {
        val list = profilesList()
        list.get().binding.btnAddProfile.performClick()
        val add = next(list.get(), AddProfileActivity::class.java)
        // The save button is tapped while the nickname field is still empty.
        add.binding!!.btnAddProfile.performClick()
        add.showsMessage(add.getString(R.string.new_profile_nickname_mandatory))
        assertTrue(rows("deca").isEmpty())
        // The screen stays open so the user can still enter a nickname.
        assertFalse(add.isFinishing)
    }

    /**
     * J12: the Therapy tab's filter leaves the child out of the lists, and the contact form is
     * then made for the child through the profile picker.
     */
    @Test
    fun j12ChooseWhichProfilesListsShowAndWhomAnActionIsFor() {
        // The child is created on the server before login, so after login the filter lists two
        // profiles: the main one and Kid.
        childOnServer(account(), "Kid")
        val home = loggedInHome()
        val therapy = home.get().shown<TherapyFragment>()
        // The profile icon on the Therapy tab opens the ProfilesFilter screen.
        therapy.binding.imgProfile.performClick()
        val filter = next(home.get(), ProfilesFilter::class.java)
        val profiles = filter.findViewById<RecyclerView>(R.id.rec)
        waitUntil { profiles.childCount == 2 }
        // Tapping Kid takes it out of the selection. After confirming, only the main profile is
        // left in SystemData.profilesSelectionList.
        profiles.tapText("Kid")
        shadowOf(filter).clickMenuItem(R.id.action_settings)
        assertTrue(filter.isFinishing)
        assertEquals(listOf("ana"), SystemData.profilesSelectionList.getProfiles().map { it.nadimak })
        // The icon is redrawn on resume, and the 'on' drawable marks that a filter is in force.
        home.pause().resume()
        assertEquals(R.drawable.ic_miscfilter_on, shadowOf(therapy.binding.imgProfile.drawable).createdFromResId)

        home.get().settingsTab().settingsRow(R.string.AdditionalFeatures_ContactList)
        val contacts = next(home.get(), ContactListActivity::class.java)
        shadowOf(contacts).clickMenuItem(R.id.action_add)
        val add = next(contacts, AddContactActivity::class.java)
        // The 'for' field is found by whatever text it shows now; tapping it opens the profile
        // picker for a result.
        add.binding.root.tapText(add.binding.txtFor.text.toString())
        val (pick, select) = openedForResult(add, ProfileSelectionActivity::class.java)
        // The picker still lists both profiles even though the filter hid Kid. The filter limits
        // what lists show, not whom an action can be for.
        waitUntil { select.binding.rec.childCount == 2 }
        select.binding.rec.tapText("Kid")
        returnResult(add, pick, select)
        assertEquals("Kid", add.binding.txtFor.text.toString())
    }
}

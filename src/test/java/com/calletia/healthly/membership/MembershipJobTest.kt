/*
 * Robolectric tests of the free plan's profile limit, the store purchase flow, server-held plans
 * and VIP codes. Every test starts with ana logged in on the Settings tab and one child profile
 * already on the server. The home field is replaced each time payOnServer restarts the home, and
 * settingsRow, addProfile, openVip and insulinTherapySaved always act on the current one.
 * Backend.data() is written to set up payment rows and read to check what reached the server:
 * purchase tokens and VIP codes.
 */
package com.calletia.healthly.membership

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.dialog_fragment.TherapyFrequencySelection
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.ListableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.LoadingSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.home.VipCodesForMedicationQuestion
import com.calletia.healthly.home.profile.ProfilePickerForTherapy
import com.calletia.healthly.home.therapy.FillTherapyActivity
import com.calletia.healthly.home.therapy.TherapyTestSupport.foundMedication
import com.calletia.healthly.home.therapy.TherapyTestSupport.optionsDialog
import com.calletia.healthly.home.therapy.TherapyTestSupport.shown
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.PrefsHelper
import java.util.Locale
import android.widget.TextView
import backend.Backend
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calletia.data.MEMBERSHIP_FAMILY
import com.calletia.data.MEMBERSHIP_FREE
import com.calletia.data.MembershipManager
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.profile.AddProfileActivity
import com.calletia.healthly.home.profile.ProfilesListActivity
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.settingsTab
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MembershipJobTest {

    /**
     * This is reassigned by payOnServer, so helpers must read it at call time rather than keep an
     * earlier copy.
     */
    private lateinit var home: MainActivity

    /** A patient with one child profile (the free plan's limit), logged in, on the Settings tab. */
    @Before
    fun setUp() {
        reset()
        registerOnServer("ana", "Secret12")
        // The token is taken straight from the server's login answer, the part before the first
        // comma, so the child can be added without going through the app.
        val token = http("loginservice/login", JSONObject().put("nick", "ana").put("user", "ana").put("password", "Secret12"))
            .getString("value").substringBefore(",")
        http("profiles/profilesadd", JSONObject().put("nadimak", "Kid").put("ime", "Kid"), token)
        // Logging in through the app restores the child profile into App.db, which is what the
        // plan limit is checked against.
        home = settingsTab("ana", "Secret12")
    }

    /**
     * The Settings fragment is looked up on each call, so the row is found on whichever home is
     * current.
     */
    private fun settingsRow(title: Int) =
        home.supportFragmentManager.findFragmentByTag("Settings")!!.requireView().tapText(home.getString(title))

    /** Settings -> Profiles -> add: the plan's profile limit answers. */
    private fun addProfile(): ProfilesListActivity {
        settingsRow(R.string.AdditionalFeatures_Profiles)
        // next consumes the started intent, so a later startedNext on home does not see the
        // profiles list.
        val list = next(home, ProfilesListActivity::class.java)
        list.findViewById<View>(R.id.btnAddProfile).performClick()
        return list
    }

    /** The server's payment row for ana, written by the test: subscription [sub] ending at [end]. */
    private fun payOnServer(sub: Int, end: Date) {
        // The server's row keeps times in GMT with a literal zone suffix, so the formatter is
        // pinned to GMT whatever the test machine's zone is.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'Etc/GMT'").apply { timeZone = TimeZone.getTimeZone("GMT") }
        val user = App.db!!.korisniciDao!!.getByName("ana")[0].id_korisnika!!
        // The row is keyed by ana's local user id, which App.db took from the server at login.
        Backend.data().payments[user] = JsonObject().apply {
            addProperty("id_korisnika", user); addProperty("subscription", sub); addProperty("id_placanja_android", "paid-by-test")
            addProperty("datvreme_pocetka_subscr", f.format(Date())); addProperty("datvreme_kraja_subscr", f.format(end))
        }
        // A fresh launch and home start makes the app read the plan from the server again; the old
        // home is not reused.
        home = next(launch(), MainActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        // The Settings fragment shows its plan text only once its view exists, so the test waits
        // for it.
        waitUntil { home.supportFragmentManager.findFragmentByTag("Settings")?.view != null }
    }

    /** J46: the free plan refuses a second child and offers the plans with the store's prices; the store
     *  ends the purchase flow as a cancel, so the plan stays free; a purchase given by the test reaches the
     *  server's token check. */
    @Test
    fun freePlanOffersUpgradeAndPurchaseDoesNotGoThrough() {
        val list = addProfile()
        // Yes on the limit dialog is the path to the Upgrade screen.
        list.dialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()
        val upgrade = next(list, Upgrade::class.java)
        val pro = upgrade.findViewById<TextView>(R.id.txtProTitle)
        // The price arrives from the store asynchronously; the first tab shows the monthly Pro
        // price, $2.99.
        waitUntil { pro.text.trim() == "$2.99" }
        // Selecting the second tab switches the shown prices to the yearly ones, read without
        // waiting.
        upgrade.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals("$29.99", pro.text.trim())
        assertEquals("$49.99", upgrade.findViewById<TextView>(R.id.txtFamilyTitle).text.trim())
        val screen = upgrade.window.decorView
        screen.tapText(upgrade.getString(R.string.upgrade_view_pro_title_label))
        screen.tapText(upgrade.getString(R.string.subscribe_label))
        assertEquals(Billinger.MembershipPlans.PREMIUM_YEARLY, upgrade.planToPurchase)
        // The test checks that nothing changes, so it cannot wait on a condition; it runs 40
        // rounds of 50 ms on the looper clock, two seconds in all, with short real sleeps so the
        // network threads can run.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        assertEquals(MEMBERSHIP_FREE, MembershipManager.currentMembershipPlan)
        assertEquals(0, Billinger.activePlan)
        // No purchase token reached the server, so the cancelled flow sent nothing.
        assertTrue(Backend.data().tables["purchase_tokens"].isNullOrEmpty())

        // The purchase is built from JSON with an empty signature and purchaseState 1, and is not
        // acknowledged.
        val bought = Purchase("""{"productId":"subs_premium_year","purchaseToken":"token-given-by-test","purchaseState":1,"acknowledged":false}""", "")
        // makePurchase sets the plan, then the store's success callback is invoked directly with
        // the given purchase, skipping the store screen.
        Billinger(upgrade).apply { makePurchase("", Billinger.MembershipPlans.PREMIUM_YEARLY) }
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(bought))
        waitUntil { !Backend.data().tables["purchase_tokens"].isNullOrEmpty() }
        // single() also asserts that exactly one token row was written.
        val check = Backend.data().tables["purchase_tokens"]!!.values.single()
        assertEquals("token-given-by-test", check.get("purchasetoken").asString)
        assertEquals("subs_premium_year", check.get("subscriptionid").asString)
    }

    /** The plan follows the server at each home start: a paid row (test code) lifts the limit, its expiry puts it back. */
    @Test
    fun planHeldByServerSetsTheLimitAtHomeStart() {
        // The paid row ends one day (86,400,000 ms) ahead, so the family plan is active when the
        // home starts.
        payOnServer(1, Date(System.currentTimeMillis() + 86_400_000L))
        waitUntil { MembershipManager.currentMembershipPlan == MEMBERSHIP_FAMILY }
        assertEquals(home.getString(R.string.upgrade_view_family_label), home.findViewById<TextView>(R.id.txtPlan).text.toString())
        // With the limit lifted, the add button opens AddProfileActivity instead of the limit
        // dialog.
        assertEquals(AddProfileActivity::class.java.name, startedNext(addProfile())?.component?.className)

        // The same row rewritten to have ended one minute ago must bring the free plan back at the
        // next home start.
        payOnServer(1, Date(System.currentTimeMillis() - 60_000L))
        waitUntil { MembershipManager.currentMembershipPlan == MEMBERSHIP_FREE }
        // Finding the limit dialog again is the check: dialog() waits until the dialog is shown.
        addProfile().dialog<OptionsDialog>()
    }

    private fun openVip(code: String): VIPSubscription {
        settingsRow(R.string.AdditionalFeatures_VIP)
        val vip = next(home, VIPSubscription::class.java)
        // The code fields are filled only after the progress bar is gone, once the screen has
        // finished loading.
        waitUntil { vip.findViewById<View>(R.id.registrationPb).visibility == View.GONE }
        // Each of the eight fields holds one character, so the code must have at most eight; a
        // longer one runs past the list.
        val fields = listOf(R.id.vip_field_1, R.id.vip_field_2, R.id.vip_field_3, R.id.vip_field_4,
            R.id.vip_field_5, R.id.vip_field_6, R.id.vip_field_7, R.id.vip_field_8)
        code.forEachIndexed { i, c -> vip.findViewById<EditText>(fields[i]).setText(c.toString()) }
        vip.findViewById<View>(R.id.btnSubscribe).performClick()
        return vip
    }

    /** J47: a VIP code typed in Settings -> VIP is activated by the server and shown as valid. */
    @Test
    fun vipCodeIsActivatedThroughTheServer() {
        val vip = openVip("VIP00001")
        val status = vip.findViewById<TextView>(R.id.txtExpired)
        // The status text begins with the valid-until label only after the server has answered
        // with an active code.
        waitUntil { status.text.startsWith(vip.getString(R.string.lbl_valid_until)) }
        assertEquals("The code is activated.", vip.findViewById<TextView>(R.id.txtValidity).text.toString())
        val user = App.db!!.korisniciDao!!.getByName("ana")[0].id_korisnika!!
        // The server's code record now names ana as its owner.
        assertEquals(user, Backend.data().vipCodes["VIP00001"]!!.get("id_korisnika").asInt)
    }

    /** A code the server does not hold is refused and cannot be sent again as it stands. */
    @Test
    fun unknownVipCodeIsRefused() {
        val vip = openVip("NOSUCHCD")
        val message = vip.findViewById<TextView>(R.id.txtValidity)
        waitUntil { message.text.isNotEmpty() }
        assertEquals("The code is not valid.", message.text.toString())
        // The refused code leaves Subscribe disabled, so the same code cannot be resent without
        // editing it.
        assertFalse(vip.findViewById<View>(R.id.btnSubscribe).isEnabled)
        // The server created no record for the unknown code.
        assertFalse(Backend.data().vipCodes.containsKey("NOSUCHCD"))
    }

    /** After a refused code the fields stay open: another code is typed and activated. */
    @Test
    fun anotherVipCodeIsTypedAfterARefusal() {
        val vip = openVip("NOSUCHCD")
        waitUntil { vip.findViewById<TextView>(R.id.txtValidity).text.isNotEmpty() }
        val fields = listOf(R.id.vip_field_1, R.id.vip_field_2, R.id.vip_field_3, R.id.vip_field_4,
            R.id.vip_field_5, R.id.vip_field_6, R.id.vip_field_7, R.id.vip_field_8).map { vip.findViewById<EditText>(it) }
        // After the refusal, the fields must still be enabled for a new code to be typed.
        assertTrue(fields.all { it.isEnabled })
        "VIP00001".forEachIndexed { i, c -> fields[i].setText(c.toString()) }
        vip.findViewById<View>(R.id.btnSubscribe).performClick()
        // Reaching the valid-until text shows that the second code went through after the refusal.
        waitUntil { vip.findViewById<TextView>(R.id.txtExpired).text.startsWith(vip.getString(R.string.lbl_valid_until)) }
    }

    /** A new therapy of Insulin glargine, saved: the sponsor's VIP offer follows. */
    private fun insulinTherapySaved(): ActivityController<FillTherapyActivity> {
        // The bottom menu button opens the source picker; the therapy row is matched by its
        // upper-cased label, as the sheet shows it.
        home.binding.contentMain.bmb.performClick()
        home.dialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.therapy).uppercase(Locale.getDefault()))
        home.dialog<ProfilePickerForTherapy>().tapText("ana")
        // The controller is kept and returned so that a test can recreate the activity later.
        val screen = Robolectric.buildActivity(FillTherapyActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val fill = screen.get()
        fill.foundMedication("Insulin").performClick()
        // Each input sheet is answered through its listener in the order the form asks for them:
        // amount on hand, prescriber, then condition.
        fill.shown<EditableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT, "15")
        fill.shown<EditableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_PRESCRIBED, "Dr Lee")
        fill.shown<EditableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_MEDICAL_CONDITION, "Diabetes")
        // Therapy starts tomorrow at 08:00, so the start is always in the future.
        fill.shown<DateTimeBottomInput>().inputListener!!.onDataEntered(Date(System.currentTimeMillis() + 86_400_000L).toOnlyDate(), "08:00")
        // A duration of 7 is entered, then Yes to evenly distributed doses, which leads to the
        // frequency sheet.
        fill.shown<ListableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_THERAPY_DURATION, "7")
        fill.optionsDialog(DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY).dialogPostDismissHandler!!
            .onDismission(OptionsSelection.YES, DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY, null)
        // A period of 24 is entered, then an amount of 1 through the amount sheet.
        fill.shown<TherapyFrequencySelection>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_MEDICATION_PERIOD, "24")
        fill.shown<AmountInputBottomSheet>().inputListener!!.onDataEntered(0, 1f, 0)
        // The toolbar's action item saves the therapy, which brings the sponsor's offer.
        shadowOf(fill).clickMenuItem(R.id.action_settings)
        return screen
    }

    /** J47: a new therapy of a medication a sponsor backs (Insulin glargine in reference.json) brings the sponsor's
     *  VIP offer; accepting it has the server create and activate the user's code. */
    @Test
    fun vipOfferForAMedicationIsAccepted() {
        // Accepting the offer has the server create a code; the app stores it in prefs.
        insulinTherapySaved().get().dialog<VipCodesForMedicationQuestion>().findViewById<View>(R.id.btnCheckOut).performClick()
        waitUntil { PrefsHelper.getString(PrefsHelper.KeysSet.HEALTHLY_VIP_CODE).isNotEmpty() }
        val user = App.db!!.korisniciDao!!.getByName("ana")[0].id_korisnika!!
        // The stored code is a key in the server's VIP codes, owned by ana.
        assertEquals(user, Backend.data().vipCodes[PrefsHelper.getString(PrefsHelper.KeysSet.HEALTHLY_VIP_CODE)]!!.get("id_korisnika").asInt)
    }

    /** The VIP offer shown when the device turns comes back with the sponsor's buttons, and "No, thanks" closes it. */
    @Test
    fun vipOfferForAMedicationBackAfterTurn() {
        val screen = insulinTherapySaved()
        // The steps answered the input sheets through their listeners; the user's taps on them would have closed them.
        screen.get().dialog<VipCodesForMedicationQuestion>()
        // Every remaining fragment except the offer and the loading sheet must be a
        // DialogFragment; after they are dismissed, only the offer is restored.
        screen.get().supportFragmentManager.fragments.filter { it !is VipCodesForMedicationQuestion && it !is LoadingSheet }
            .forEach { (it as DialogFragment).dismissNow() }
        // Recreating the activity stands for the device turning; the offer must come back from
        // saved state.
        val fill = screen.recreate().get()
        val offer = fill.dialog<VipCodesForMedicationQuestion>()
        assertEquals("Accept", offer.findViewById<TextView>(R.id.btnCheckOut).text.toString())
        offer.tapText("No, thanks")
        shadowOf(Looper.getMainLooper()).idle()
        // idle lets the dismissal commit before the fragment list is checked.
        assertFalse(fill.supportFragmentManager.fragments.any { it is VipCodesForMedicationQuestion })
    }
}

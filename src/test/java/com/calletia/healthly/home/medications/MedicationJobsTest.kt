package com.calletia.healthly.home.medications

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.LoadingSheet
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.ScannerActivity
import com.calletia.healthly.home.settings.DrugSideEffectsReportingActivity
import com.calletia.healthly.home.therapy.TherapyTestSupport.account
import com.calletia.healthly.home.therapy.TherapyTestSupport.loggedInHome
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class MedicationJobsTest {

    @Before
    fun setUp() = reset()

    /** Settings tab, then the card with this label. */
    private fun MainActivity.settingsCard(label: Int) {
        settingsTab()
        fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(getString(label))
    }

    private fun search(home: MainActivity = home()): MedicationSearchActivity {
        home.settingsCard(R.string.AdditionalFeatures_MedicationSearch)
        return next(home, MedicationSearchActivity::class.java)
    }

    /** The row views of a list, once it shows at least one. */
    private fun RecyclerView.shownRows(): List<View> {
        waitUntil { visibility == View.VISIBLE && (adapter?.itemCount ?: 0) > 0 && findViewHolderForAdapterPosition(0) != null }
        return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Types [text] and lets the typing pause pass. MedicationRepo ranks the bundled names while it asks the
     * server and shows them only when ranked first; the local server answers faster than a phone's network,
     * so the main thread runs nothing else from the search's start (it clears the ranking) to its ranking.
     */
    private fun MedicationSearchActivity.type(text: String) {
        val before = ArrayList<String>()
        medicationRepo.didYouMeanResult = before
        binding.edtSearch.setText(text)
        while (medicationRepo.didYouMeanResult === before) shadowOf(Looper.getMainLooper()).runOneTask()
        val end = System.currentTimeMillis() + 5000
        while (medicationRepo.didYouMeanResult == null) check(System.currentTimeMillis() < end).also { Thread.sleep(5) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the scan icon of the search field, lets the scanner decode [code] and hands its answer back. */
    private fun MedicationSearchActivity.scan(code: String) {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val field = binding.edtSearch
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right - 1f, 1f, 0))
        val request = shadowOf(this).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, request.intent).setup().get()
        scanner.handleResult(Result(code, null, null, BarcodeFormat.EAN_13))
        waitUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(this).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** J32: a misspelt name brings "did you mean"; the suggestion finds the medication, whose details show. */
    @Test
    fun j32LookUpByNameAndReadDetails() {
        val search = search()
        search.type("Ibuprofn")
        waitUntil { search.binding.llDidYouMean.visibility == View.VISIBLE }
        assertEquals("Did you mean Ibuprofn?", search.binding.txtDidYouMeanLabel.text.toString())
        val suggestion = search.binding.recDidYouMean.shownRows()[0]
        assertEquals("Ibuprofen", suggestion.text(R.id.txtResult))
        suggestion.performClick()

        val found = search.binding.rec.shownRows().single()
        assertEquals(listOf("Ibuprofen", "8600000000011"), listOf(found.text(R.id.txtLabel), found.text(R.id.txtBarCode)))
        found.tapText("Ibuprofen")
        val details = next(search, MedicationDetails::class.java)
        waitUntil { details.supportFragmentManager.fragments.count { it is MedicationDetailsFragment && it.view != null } == 2 }
        val pages = details.supportFragmentManager.fragments.filterIsInstance<MedicationDetailsFragment>()
        assertEquals(listOf("Pain and fever relief.", "ibuprofen 400 mg"), pages.map { (it.requireView() as TextView).text.toString() })
        assertEquals("Ibuprofen", details.findViewById<TextView>(R.id.txtMedicationName).text.toString())
    }

    /** J32 by barcode: the scanner finds the medication of the decoded code and the search lists it. */
    @Test
    fun j32LookUpByBarcode() {
        val search = search()
        search.scan("8600000000042")
        assertEquals("8600000000042", search.binding.edtSearch.text.toString())
        val found = search.binding.rec.shownRows().single()
        assertEquals("Aspirin", found.text(R.id.txtLabel))
    }

    /** J32 with the screen re-created by the system (a turn on API 26, a restore after process death): both texts show again. */
    @Test
    fun detailsBackAfterTurn() {
        val search = search()
        search.scan("8600000000042")
        search.binding.rec.shownRows().single().tapText("Aspirin")
        val details = Robolectric.buildActivity(MedicationDetails::class.java, shadowOf(search).nextStartedActivity).setup()
        fun MedicationDetails.pages(): List<String> {
            waitUntil { supportFragmentManager.fragments.count { it is MedicationDetailsFragment && it.view != null } == 2 }
            return supportFragmentManager.fragments.filterIsInstance<MedicationDetailsFragment>().map { (it.requireView() as TextView).text.toString() }
        }
        details.get().pages()
        assertEquals(listOf("Antiplatelet and pain relief.", "acetylsalicylic acid 100 mg"), details.recreate().get().pages())
    }

    /** A scanned code the database lacks goes to the field, lists nothing and prefills the "not listed" form's barcode. */
    @Test
    fun unknownBarcodeOffersTheNewMedicationForm() {
        val search = search()
        search.scan("8600999999999")
        waitUntil { search.binding.rec.adapter != null }
        assertEquals(0, search.binding.rec.adapter!!.itemCount)
        search.binding.root.tapText(search.getString(R.string.medication_not_listed))
        val form = next(search, NewMedicationActivity::class.java)
        assertEquals(listOf("8600999999999", ""), listOf(form.binding.edtBarcode.text.toString(), form.binding.edtMedicationName.text.toString()))
    }

    /** The chosen medication database narrows the search; its own bundled list gives the suggestions. */
    @Test
    fun chosenDatabaseNarrowsSearchAndSuggestions() {
        http("account/accountset", JSONObject().put("baza_lekova", 3), account())
        val search = search(loggedInHome())
        search.type("Lekadl")
        waitUntil { search.binding.llDidYouMean.visibility == View.VISIBLE }
        assertEquals("Lekadol", search.binding.recDidYouMean.shownRows()[0].text(R.id.txtResult))
        search.type("Ibuprofen")
        waitUntil { search.binding.recDidYouMean.shownRows()[0].text(R.id.txtResult) == "Ibuprofen" }
        assertEquals(View.GONE, search.binding.rec.visibility)
    }

    /** J33: from a search, "not listed" opens the form with the name; the request reaches the server. */
    @Test
    fun j33AskForMissingMedication() {
        val search = search()
        search.binding.edtSearch.setText("Aspirin")
        search.binding.rec.shownRows()
        search.binding.root.tapText(search.getString(R.string.medication_not_listed))
        val form = next(search, NewMedicationActivity::class.java)
        assertEquals("Aspirin", form.binding.edtMedicationName.text.toString())
        form.binding.edtMedicationName.setText("Aspirin Plus C")
        form.binding.edtBarcode.setText("3838989000001")
        shadowOf(form).clickMenuItem(R.id.action_settings)

        val sent = form.getString(R.string.your_request_is_sent)
        waitUntil { form.supportFragmentManager.fragments.any { it is LoadingSheet && it.view?.findViewById<TextView>(R.id.txtTitle)?.text == sent } }
        val row = rows("nov_lek").single()
        assertEquals(listOf(userId(), "Aspirin Plus C", "3838989000001", "ana@mail.test"),
            listOf(row["id_korisnika"].asInt, row["naziv"].asString, row["barcode"].asString, row["email"].asString))
    }

    /** J35: the side-effect card asks for the country; the chosen regulator's page opens in the web view. */
    @Test
    fun j35ReportSideEffect() {
        val home = home()
        home.settingsCard(R.string.drug_side_effects_reporting_label)
        val settings = home.supportFragmentManager.findFragmentByTag("Settings")!!.childFragmentManager
        waitUntil { settings.findFragmentByTag("e")?.view != null }
        settings.findFragmentByTag("e")!!.requireView().tapText(home.getString(R.string.croatia))
        val report = next(home, DrugSideEffectsReportingActivity::class.java)
        assertEquals("https://primaryreporting.who-umc.org/HR", shadowOf(report.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
        assertTrue(report.findViewById<WebView>(R.id.wv).settings.javaScriptEnabled)
    }
}

/*
 * Opens HcpMainActivity under Robolectric for a stored HCP user and drives the uACR, eGFR and CKD
 * calculators from its CalculatorsList. Each test taps a calculator's title, types into its fields
 * by id, presses calculate and reads the result views. open and calculate run the main looper, so
 * the new screen or result is in place before the next step. The expected values are the app's
 * outputs for the inputs typed in.
 */
package com.calletia.healthly.home.hcp

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calletia.domain.models.Korisnici
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.utils.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J37 to J39: the calculators as an HCP opens them from the HCP home's calculator list.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {

    private lateinit var home: HcpMainActivity

    @Before
    fun openHcpHome() {
        // The user row and the active nick must be stored before the activity is built.
        App.db!!.korisniciDao.insert(Korisnici().apply { id_korisnika = 7; ime = "doc"; nadimak = "doc"; tip_korisnika = "H" })
        PrefsHelper.putString(PrefsHelper.KeysSet.ACTIVE_USER_NICK, "doc")
        home = Robolectric.buildActivity(HcpMainActivity::class.java).setup().get()
    }

    /** Taps the calculator's card in the HCP home's calculator list by its title. */
    private fun open(title: Int) {
        // Taps the title, then idles the main looper so the calculator's screen is shown before
        // its fields are looked up.
        home.supportFragmentManager.fragments.first { it is CalculatorsList }.requireView().tapText(home.getString(title))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fields are looked up on the whole activity, so their ids must be unique among the views
     * being shown.
     */
    private fun type(id: Int, text: String) = home.findViewById<EditText>(id).setText(text)

    private fun calculate() {
        home.findViewById<View>(R.id.btnCalculate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(id: Int) = home.findViewById<TextView>(id).text.toString()

    @Test
    fun uacrClassifiesTheRatio() {
        open(R.string.CalculatorSelection_uACR)
        type(R.id.edtAlbuminInput, "30")
        type(R.id.edtCreatinineInput, "100")
        calculate()
        // Albumin 30 and creatinine 100 give 300.0, classed A2. Albumin 305 with the same
        // creatinine moves the class to A3.
        assertEquals("300.0", shown(R.id.txtAcrResult))
        assertEquals("A2", shown(R.id.txtAlbResult))

        type(R.id.edtAlbuminInput, "305")
        calculate()
        assertEquals("A3", shown(R.id.txtAlbResult))
    }

    @Test
    fun egfrNeedsCystatinForTheCombinedEquations() {
        open(R.string.CalculatorSelection_eGFR)
        type(R.id.edtCreatinine, "0.7")
        type(R.id.edtYears, "50")
        calculate()
        // Creatinine 0.7 and age 50 give 105 in the first result. The second result needs cystatin
        // and shows N/A without it.
        assertEquals("105", shown(R.id.res1))
        assertEquals("N/A", shown(R.id.res2))

        type(R.id.edtSerum, "0.8")
        calculate()
        // With serum 0.8 entered, the third result becomes 101.
        assertEquals("101", shown(R.id.res3))
    }

    /** The other unit is micromoles per litre, as the conversion reads it; a lone "." is no value and is not calculated. */
    @Test
    fun egfrTakesCreatinineInMicromolesPerLitre() {
        open(R.string.CalculatorSelection_eGFR)
        type(R.id.edtCreatinine, ".")
        type(R.id.edtYears, "50")
        calculate()
        // A lone "." produces no output card.
        assertEquals(View.GONE, home.findViewById<View>(R.id.cardOutput).visibility)

        // The unit button switches creatinine to micromoles per litre.
        home.findViewById<View>(R.id.btnMeasureCalculate).performClick()
        assertEquals("µmol/L  ⌄", shown(R.id.edtMeasureChoose))
        type(R.id.edtCreatinine, "61.9")
        calculate()
        // 61.9 µmol/L is 0.7 mg/dL times the usual factor of 88.4, rounded, so it gives the same
        // 105 as egfrNeedsCystatinForTheCombinedEquations.
        assertEquals("105", shown(R.id.res1))
    }

    @Test
    fun ckdHeatMapPlacesTheStages() {
        open(R.string.CalculatorSelection_CKD)
        type(R.id.edtUacr, "45")
        type(R.id.edtEfgr, "50")
        calculate()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cardOutput).visibility)
        val result = shown(R.id.txtResult)
        // uACR 45 and eGFR 50 must place the result in A2 G3a and report high risk, and on failure
        // the assertion message carries the whole text.
        assertTrue(result, "A2 G3a" in result && "High risk" in result)
    }
}

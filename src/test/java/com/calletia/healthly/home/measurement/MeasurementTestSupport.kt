package com.calletia.healthly.home.measurement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Steps of the measurement tests: the home as the launcher opens it, its Measurements tab and screens. */
object MeasurementTestSupport {

    /** The patient home of a user registered and logged in through the app, kept as a controller to pause and resume it. */
    fun homeController(nick: String = "ana", pass: String = "Secret12"): ActivityController<MainActivity> {
        registerOnServer(nick, pass)
        logIn(launch(), nick, pass)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch()).nextStartedActivity).setup()
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of the indicator called name in the Measurements tab, scrolled into view. */
    fun MainActivity.indicatorRow(name: String): View {
        binding.bottomNavigation.selectedItemId = R.id.examination
        lateinit var rec: RecyclerView
        var pos = -1
        waitUntil {
            rec = supportFragmentManager.findFragmentByTag("Indicators")?.view?.findViewById<RecyclerView>(R.id.rec) ?: return@waitUntil false
            pos = (rec.adapter as? ListIndicatorsAdapter)?.measureItems?.indexOfFirst { (it as? CommonConvertedItem)?.name == name } ?: -1
            pos >= 0
        }
        rec.scrollToPosition(pos)
        lateinit var row: View
        waitUntil { rec.findViewHolderForAdapterPosition(pos)?.itemView?.also { row = it } != null }
        return row
    }

    /** Taps the indicator in the Measurements tab and waits for its details screen with list and chart. */
    fun MainActivity.openIndicator(name: String): IndicatorDetailsFragment {
        indicatorRow(name).performClick()
        return details(name)
    }

    /** The details screen on top (of the indicator called name, if given) once it has loaded its values. */
    fun MainActivity.details(name: String? = null): IndicatorDetailsFragment {
        lateinit var f: IndicatorDetailsFragment
        waitUntil {
            (supportFragmentManager.findFragmentByTag("Details") as? IndicatorDetailsFragment)?.also { f = it }
                ?.takeIf { name == null || it.commonConvertedItem?.name == name }
                ?.view?.findViewById<View>(R.id.pb)?.visibility == View.GONE
        }
        return f
    }

    /** The add screen as the "New" button over the details screen opens it. */
    fun MainActivity.addScreen(): AddMeasurementActivity {
        binding.contentMain.bmb.performClick()
        return next(this, AddMeasurementActivity::class.java)
    }

    /** Types the value(s) and taps apply; waits until the screen closes. */
    fun AddMeasurementActivity.enter(value: String, value2: String? = null) {
        binding.edt.setText(value)
        value2?.let { binding.edt2.setText(it) }
        binding.btnApply.performClick()
        waitUntil { isFinishing }
    }
}

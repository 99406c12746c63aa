package com.calletia.healthly.home.measurement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.tapText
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

    /** The Measurements tab's list, once it shows the indicator called name. */
    fun MainActivity.indicatorList(name: String): RecyclerView {
        binding.bottomNavigation.selectedItemId = R.id.examination
        lateinit var rec: RecyclerView
        waitUntil {
            supportFragmentManager.findFragmentByTag("Indicators")?.view?.findViewById<RecyclerView>(R.id.rec)
                ?.also { rec = it }?.let { name in texts(it) } == true
        }
        return rec
    }

    /** Taps the indicator in the Measurements tab and waits for its details screen with list and chart. */
    fun MainActivity.openIndicator(name: String): IndicatorDetailsFragment {
        indicatorList(name).tapText(name)
        return details()
    }

    fun MainActivity.details(): IndicatorDetailsFragment {
        lateinit var f: IndicatorDetailsFragment
        waitUntil {
            (supportFragmentManager.findFragmentByTag("Details") as? IndicatorDetailsFragment)?.also { f = it }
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

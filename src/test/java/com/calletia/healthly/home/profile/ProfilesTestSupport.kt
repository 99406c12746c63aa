package com.calletia.healthly.home.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.gson.JsonObject
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Steps of the profile, contact and report tests, on top of the onboarding, home and therapy supports. */
object ProfilesTestSupport {

    /** The screen the activity started last, checked to be of class cls, with its controller (to pause and resume it). */
    fun <T : Activity> opened(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == cls.name) { "started ${intent?.component?.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The screen the activity started for a result, created with its caller as Android does. */
    fun <T : Activity> openedForResult(from: Activity, cls: Class<T>): Pair<IntentForResult, T> {
        val pick = shadowOf(from).nextStartedActivityForResult
        check(pick?.intent?.component?.className == cls.name) { "started ${pick?.intent?.component?.className}, not ${cls.name}" }
        val screen = Robolectric.buildActivity(cls, pick.intent)
        shadowOf(screen.get()).setCallingActivity(from.componentName)
        return pick to screen.setup().get()
    }

    /** Hands the result the screen set back to the activity that started it. */
    fun returnResult(to: Activity, pick: IntentForResult, screen: Activity) =
        shadowOf(to).receiveResult(pick.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    /** The patient home after the account logs in through the app, with its controller. */
    fun loggedInHome(nick: String = "ana", pass: String = "Secret12"): ActivityController<MainActivity> {
        logIn(launch(), nick, pass)
        return opened(launch(), MainActivity::class.java)
    }

    /** Taps the row of the Settings tab with this title. */
    fun MainActivity.settingsRow(title: Int) =
        supportFragmentManager.findFragmentByTag("Settings")!!.requireView().tapText(getString(title))

    /** Waits until the activity shows a message (a snackbar) with this text. */
    fun Activity.showsMessage(text: String) {
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        waitUntil { find(window.decorView) }
    }

    /** A child profile the backend holds for the account of token. */
    fun childOnServer(token: String, nick: String) =
        http("profiles/profilesadd", JSONObject().put("nadimak", nick).put("ime", nick), token)

    /** A contact the backend holds for the account of token, in category [category]. */
    fun contactOnServer(token: String, first: String, last: String, mail: String, category: Int) =
        http("contacts/addcontact", JSONObject().put("ime", first).put("prezime", last).put("mail", mail)
            .put("id_kategorije", category).put("specijalizacija", "").put("br_mob", "").put("predicted_text", ""), token)

    /** The server's payment row for nick, written by the test: subscription [sub] (1 family, 2 pro) until tomorrow. */
    fun paidOnServer(nick: String, sub: Int) {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'Etc/GMT'").apply { timeZone = TimeZone.getTimeZone("GMT") }
        val user = Backend.data().users.values.first { it["nadimak"].asString == nick }["id"].asInt
        Backend.data().payments[user] = JsonObject().apply {
            addProperty("id_korisnika", user); addProperty("subscription", sub); addProperty("id_placanja_android", "paid-by-test")
            addProperty("datvreme_pocetka_subscr", f.format(Date())); addProperty("datvreme_kraja_subscr", f.format(Date(System.currentTimeMillis() + 86_400_000L)))
        }
    }
}

package com.calletia.healthly.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Backend
import com.calletia.data.ContextPlaceholder
import com.calletia.data.network.Networking
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale

/** Shared steps of the onboarding and account tests: backend stand-in, launcher, waiting, login. */
object AccountTestSupport {
    private var base = ""

    /** Starts an empty backend stand-in, points the app at it and forgets the previous session. */
    fun reset() {
        base = "http://127.0.0.1:${Backend.start(0)}/"
        System.setProperty(Networking.BACKEND_URL_PROPERTY, base)
        App.db?.clearAllTables()
        Locale.setDefault(Locale.US)
        ContextPlaceholder.placeholder?.let { if (it !is NoStorePlaceholder) ContextPlaceholder.placeholder = NoStorePlaceholder(it) }
        PrefsHelper.KeysSet.values().forEach { PrefsHelper.removeKey(it) }
        // The user has allowed notifications: the home's prompt (2 s after it opens) starts no permission screen.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric creates no manifest provider, so WorkManager's start-up initializer does not run.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    /** Runs the main looper (and its clock) until cond holds; the network answers on other threads. */
    fun waitUntil(timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The app as Android starts it: the launcher intent the manifest declares. */
    fun launch(): TutorialActivity {
        val ctx = ApplicationProvider.getApplicationContext<App>()
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        check(intent.component?.className == TutorialActivity::class.java.name)
        return Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
    }

    /** The activity the given one started last, checked to be of class cls, then created from its intent. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == cls.name) { "started ${intent?.component?.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun startedNext(from: Activity): Intent? = shadowOf(from).peekNextStartedActivity()

    fun <V : View> FragmentActivity.fragmentView(tag: String, id: Int): V =
        supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(id)

    /** The patient home of a user logged in through the app, with its Settings tab shown. */
    fun settingsTab(nick: String, pass: String): MainActivity {
        logIn(launch(), nick, pass)
        val home = next(launch(), MainActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        waitUntil { home.supportFragmentManager.findFragmentByTag("Settings")?.view != null }
        return home
    }

    /** The view of the dialog of type D the activity shows, once it is shown (a dismissed one is gone first). */
    inline fun <reified D : DialogFragment> FragmentActivity.dialog(): View {
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { supportFragmentManager.fragments.any { it is D && it.view != null } }
        return supportFragmentManager.fragments.last { it is D }.requireView()
    }

    /** Taps the nearest clickable ancestor of the text view that shows [text]. */
    fun View.tapText(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View = find(this)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** A request to the backend stand-in as the app makes it; returns the parsed answer. */
    fun http(path: String, body: JSONObject, token: String? = null): JSONObject {
        val c = URL(base + "api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject((if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    /** A patient account held by the backend, as the registration screens create it ([birthday] "" if left untouched). */
    fun registerOnServer(nick: String, pass: String, hcpCode: String = "", birthday: String? = null) {
        val check = JSONObject().put("Nick", nick).put("User", "$nick@mail.test")
            .put("Password", if (hcpCode.isEmpty()) "@New User" else "@Doctor/$hcpCode")
        val token = http("loginservice/login", check).getString("value")
        http("korisnici", JSONObject().put("nadimak", nick).put("mail", "$nick@mail.test").put("lozinka", pass)
            .put("ime", nick).put("id_grada", 11).put("kod_hcp", hcpCode).put("avatar", "").put("datum_rodjenja", birthday), token)
    }

    /** Logs in through the app's AuthRepo and restores the account, as Login does. */
    fun logIn(host: FragmentActivity, nick: String, pass: String) {
        var done = false
        lateinit var repo: AuthRepo
        repo = AuthRepo(onLoginSuccess = {
            PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, it.token.substring(0, it.token.length - 2))
            PrefsHelper.putString(PrefsHelper.KeysSet.ACTIVE_USER_NICK, nick)
            repo.restore(nick, pass)
        }, onRestoreSuccess = { done = true }).apply { scope = host.lifecycleScope }
        repo.login(nick, nick, pass)
        waitUntil { done }
    }
}

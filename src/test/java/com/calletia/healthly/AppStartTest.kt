package com.calletia.healthly

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.calletia.data.network.Networking
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app started as Android starts it: the application class from the manifest, then the launcher
 * intent. With -Dstart.print=true it prints what the first screen shows and writes a screenshot
 * (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun startBackend() {
        System.setProperty(Networking.BACKEND_URL_PROPERTY, "http://127.0.0.1:${Backend.start(0)}/")
        // A first start: no session an earlier test in this JVM left behind.
        PrefsHelper.KeysSet.values().forEach { PrefsHelper.removeKey(it) }
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun launcherOpensTutorialWithRegisterLoginAndLanguage() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(TutorialActivity::class.java, activity.javaClass)
        val texts = visibleTexts(activity.window.decorView)
        if (System.getProperty("start.print") == "true") {
            println("First screen (${activity.javaClass.simpleName}) shows:")
            texts.forEach { println("  $it") }
            val root = activity.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        }
        for (id in listOf(R.id.btnRegister, R.id.btnLogin, R.id.txtLang)) {
            val label = activity.findViewById<TextView>(id)
            assertTrue(label.isShown)
            assertTrue(texts.toString(), label.text.toString() in texts)
        }
        val language = activity.findViewById<ViewGroup>(R.id.relLanguage)
        assertTrue(language.hasOnClickListeners())
        // The language row holds its flag, the system language icon and the language's name, so a tap on them reaches it.
        for (id in listOf(R.id.imgLanguage, R.id.imgLanguagesS, R.id.txtLang)) assertTrue(language.findViewById<View>(id) != null)
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

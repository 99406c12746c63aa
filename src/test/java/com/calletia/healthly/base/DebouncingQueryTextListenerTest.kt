/*
 * Feeds two text changes into a `DebouncingQueryTextListener` bound to an activity's lifecycle. It
 * then advances Robolectric's paused main looper by fixed amounts to see which text reaches the
 * search callback and when.
 */
package com.calletia.healthly.base

import android.app.Application
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

/** The search fields: only the text that stays unchanged for the debounce period is searched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncingQueryTextListenerTest {

    @Test
    fun onlyTheLastTextWithinThePeriodIsSearched() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val searched = mutableListOf<String?>()
        val listener = BaseActivity.DebouncingQueryTextListener(activity.lifecycle) { searched.add(it) }
        val looper = shadowOf(Looper.getMainLooper())

        listener.onTextChanged("asp", 0, 0, 3)
        looper.idleFor(Duration.ofMillis(500))
        listener.onTextChanged("aspirin", 0, 3, 7)
        // At 1600 ms in total, 1100 ms after "aspirin", nothing has fired. "asp" never does
        // either, even though its own period would have ended by now, so the later change dropped
        // it.
        looper.idleFor(Duration.ofMillis(1100))
        assertEquals(emptyList<String?>(), searched)

        // At 1300 ms after the last change the search runs, which places the debounce period
        // between 1100 and 1300 ms.
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(listOf<String?>("aspirin"), searched)
    }
}

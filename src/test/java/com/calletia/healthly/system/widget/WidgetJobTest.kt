/*
 * Places a BroadcastWidget, adds a "Body weight" measurement through the home screen, and waits
 * for the widget's views to show the measurement. It then taps the widget's button and checks
 * which activity starts. The HomeScreen shadow, registered through @Config, routes every
 * AppWidgetManager update to the one instance that belongs to the application context. setUp calls
 * reset() and tearDown stops the local backend.
 */
package com.calletia.healthly.system.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.measurement.MeasurementTestSupport.addScreen
import com.calletia.healthly.home.measurement.MeasurementTestSupport.enter
import com.calletia.healthly.home.measurement.MeasurementTestSupport.homeController
import com.calletia.healthly.home.measurement.MeasurementTestSupport.openIndicator
import com.calletia.healthly.home.measurement.MeasurementTestSupport.texts
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetJobTest.HomeScreen::class])
class WidgetJobTest {

    /** The home screen's part Robolectric leaves out: an update addressed to the provider reaches its placed widgets,
     *  and there is one home screen (Robolectric keeps widgets per context and hands a receiver its sender's context). */
    @Implements(AppWidgetManager::class)
    class HomeScreen : ShadowAppWidgetManager() {
        /**
         * Every shadow instance forwards to this one, the application context's, which holds the
         * placed widgets.
         */
        private val home get() = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext<App>())) as HomeScreen

        /**
         * An update addressed to a provider component is expanded to that provider's widget ids on
         * the home instance, then applied per id.
         */
        @Implementation
        protected fun updateAppWidget(provider: ComponentName, views: RemoteViews): Unit =
            home.updateAppWidget(home.getAppWidgetIds(provider), views)

        /**
         * The identity check ends the forwarding. Only the home instance applies the update
         * through super, and any other instance hands it to home.
         */
        @Implementation
        override fun updateAppWidget(appWidgetId: Int, views: RemoteViews): Unit =
            if (home === this) super.updateAppWidget(appWidgetId, views) else home.updateAppWidget(appWidgetId, views)
    }

    @Before
    fun setUp() = reset()

    @After
    fun tearDown() = Backend.stop()

    /** J25: the placed widget shows the measurement just added and opens the app. */
    @Test
    fun widgetShowsLastMeasurement() {
        val home = homeController().get()
        val app = ApplicationProvider.getApplicationContext<App>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Places the widget on the home instance and keeps its id for the view lookups below.
        val id = widgets.createWidget(BroadcastWidget::class.java, R.layout.broadcast_widget)
        home.openIndicator("Body weight")
        home.addScreen().enter("72.5")
        // vreme is the time the backend cuts from the measurement's datumvreme, at most eight
        // characters after the 'T', so "...T08:15:30.000" gives "08:15:30".
        val time = Backend.data().tables["merenja"]!!.values.single().get("vreme").asString
        // Polls, because the widget is refreshed only after the measurement has been saved. The
        // nick "ana" must appear as well.
        waitUntil { texts(widgets.getViewFor(id)).containsAll(listOf("Body weight", "72.5", time, "ana")) }
        widgets.getViewFor(id).findViewById<View>(R.id.btnAddMeasure).performClick()
        // The widget's add button must start TutorialActivity.
        assertEquals(TutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

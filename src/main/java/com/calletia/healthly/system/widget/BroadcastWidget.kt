/*
 * Home-screen widget that shows the last health measurement and opens the tutorial screen when its
 * add button is tapped. updateAppWidget sets the click handler, pushes the views, then sends a
 * broadcast back to this same provider. onReceive then rebuilds every view from the intent extras,
 * overrides them with the stored last measurement when one exists, and pushes the result to all
 * instances, so the last broadcast handled decides what every widget shows.
 */
package com.calletia.healthly.system.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.calletia.healthly.R
import com.calletia.healthly.utils.PrefsHelper

class BroadcastWidget : AppWidgetProvider() {
    /**
     * Action on the self-addressed broadcast; onReceive never checks it, so this broadcast is
     * handled like any other.
     */
    private val ACTION_SIMPLEAPPWIDGET = "ACTION_BROADCASTWIDGETSAMPLE"



    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.broadcast_widget)

        val intent = Intent(context, BroadcastWidget::class.java)
        intent.action = ACTION_SIMPLEAPPWIDGET
        val number = ( 1..5 ).random()

        // With request code 1 and FLAG_CANCEL_CURRENT, each call cancels the previous matching
        // PendingIntent and makes a new one; FLAG_IMMUTABLE stops senders from filling in the
        // intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        setMainActivityPI(views, context, 2)


        appWidgetManager.updateAppWidget(appWidgetId, views)
        // trigger onReceive so the widget shows the latest measurement
        pendingIntent.send(333)
    }

    /**
     * index becomes the PendingIntent request code, which is part of its identity: callers pass 2
     * and 3, so FLAG_CANCEL_CURRENT in one call does not cancel the handler the other set.
     */
    fun setMainActivityPI(views: RemoteViews, context: Context, index: Int) {
        val activityIntent = Intent(Intent.ACTION_MAIN)
        activityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activityIntent.setComponent(
            ComponentName(
                "com.calletia.healthly",
                "com.calletia.healthly.tutorial.TutorialActivity"
            )
        )

        val pendingIntentCENTER = PendingIntent.getActivity(context, index, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.btnAddMeasure, pendingIntentCENTER)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }


    /**
     * super.onReceive first dispatches standard widget actions, e.g. an update goes to onUpdate. A
     * missing extra gives null text, except value, which falls back to an empty string.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)


        val remoteViews = RemoteViews(context.packageName, R.layout.broadcast_widget)

        val name = intent.getStringExtra("measurement_name")
        remoteViews.setTextViewText(
            R.id.txtTitle,
            name)
        val value = intent.getStringExtra("measurement_value")
        remoteViews.setTextViewText(
            R.id.txtValue,
            value ?: "")
        val time = intent.getStringExtra("measurement_time")
        remoteViews.setTextViewText(
            R.id.txtDate,
            time)

        val icon = intent.getStringExtra("measurement_id")
        // getIdentifier returns 0 when no drawable named ic_measurement_<id> exists.
        val resID = context.getResources().getIdentifier("ic_measurement_" + icon, "drawable", context.getPackageName())
        remoteViews.setViewVisibility(R.id.rootIndicator, View.VISIBLE)
        remoteViews.setImageViewResource(R.id.imgIcon, resID)

        setMainActivityPI(remoteViews, context, 3)

        // Stored fields win over the extras. "Weight;72;3;10:00" splits into 4 fields: title
        // Weight, value 72, date 10:00, icon ic_measurement_3. Reading list[4] then throws, the
        // catch swallows it, and txtProfileName keeps its layout text.
        if (PrefsHelper.keyExists(PrefsHelper.KeysSet.LAST_MEASUREMENT)) {
            // stored as name;value;id;time[;profile]
            var list = PrefsHelper.getString(PrefsHelper.KeysSet.LAST_MEASUREMENT).split(";")

            remoteViews.setTextViewText(
                R.id.txtTitle, list[0])
            remoteViews.setTextViewText(
                R.id.txtValue, list[1])
            remoteViews.setTextViewText(
                R.id.txtDate, list[3])
            try {
                remoteViews.setTextViewText(
                    R.id.txtProfileName, list[4])
            } catch (e: IndexOutOfBoundsException) {

            }


            val resID = context.getResources().getIdentifier("ic_measurement_" + list[2], "drawable", context.getPackageName())
            remoteViews.setImageViewResource(R.id.imgIcon, resID)
            remoteViews.setViewVisibility(R.id.rootIndicator, View.VISIBLE)
        } else {
            // This hides the indicator even though the extras were shown and it was made visible
            // above.
            remoteViews.setViewVisibility(R.id.rootIndicator, View.GONE)
        }

        // Updating by ComponentName sends these views to every instance of this widget.
        val thisWidget = ComponentName(context, BroadcastWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(thisWidget, remoteViews)
    }
}

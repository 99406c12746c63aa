/*
 * Builds notifications on one high-importance channel and posts them. One create overload uses a
 * profile picture as its large icon and opens the caller's intent on tap; the other uses a fixed
 * icon and an empty intent. Both overloads register the channel first, store the result in n and
 * the id in notifId, and return null instead of throwing. showNotif later posts that stored pair,
 * so a successful create must come before it.
 */
package com.calletia.healthly.system.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.appointments.KEY_PROFILE
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.PrefsHelper.KeysSet.ACTIVE_USER_NICK
import com.calletia.healthly.utils.getCircularBitmap

import java.util.Locale

class NotifHelper(c: Context) {
    /**
     * Set only by a successful create; reading it in showNotif before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var n: Notification
    /**
     * Used both as the posted notification id and as the PendingIntent request code.
     */
    var notifId: Int = 0
    /**
     * Serves as both the channel id and its user-visible name.
     */
    private val CHANNEL_ID = "HealthLy"
    val context: Context = c

    /**
     * Runs before every build; re-registering an existing id leaves its sound, vibration and
     * lights unchanged, so changing those needs a new channel id.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = CHANNEL_ID
            val desp = App.Instance.getString(R.string.channel_description)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val val_al = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(CHANNEL_ID, name, val_al)

            // The channel sound is a bundled raw resource, addressed by package name and numeric
            // resource id.
            var uri = Uri
                .parse("android.resource://" + context.packageName + "/" + R.raw.oringz)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

            channel.enableLights(true)
            channel.enableVibration(true)
            // The first value is the delay before vibrating, then on and off durations alternate
            // in milliseconds: wait 500, vibrate 1000, wait 500, vibrate 1000.
            channel.vibrationPattern = longArrayOf(500, 1000, 500, 1000)
            channel.setSound(uri, audioAttributes)
            channel.description = desp
            // Public visibility shows the full content on the lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager: NotificationManager =
                App.Instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * If anything fails after notifId is assigned, notifId already holds the new id while n still
     * holds the previous notification.
     */
    fun create(
        title: String,
        content: String,
        notificationId: Int,
        forwardingIntent: Intent
    ): Notification? {

        try {
            createNotificationChannel()

            notifId = notificationId

            // A profile carried in the intent under KEY_PROFILE wins; otherwise the main profile
            // from the database is used, or null when there is no database.
            val profile =
                if (forwardingIntent.hasExtra(
                        KEY_PROFILE
                    )
                ) forwardingIntent.getParcelableExtra<Profile>(
                    KEY_PROFILE
                )
                else App.db?.profilesDao?.getMainProfile()

            //get idkorisnika
            val nick = PrefsHelper.getString(ACTIVE_USER_NICK)
            // The stored nick is looked up by name, and only the first match's id is used; no
            // match or no database leaves the id at 0, and a null id on that first match throws.
            val id_korisnika = if (App.db != null && App.db?.korisniciDao != null)
                App.db?.korisniciDao?.getByName(nick)
            else null

            var id_korisnikaInt = 0
            id_korisnika?.let {
                if (id_korisnika.size > 0) id_korisnikaInt =
                    id_korisnika[0].id_korisnika!!
            }

            // A null profile or profile id makes the !! throw, which turns into a null return; a
            // path that cannot be decoded gives null here, and the placeholder is used instead.
            var image = BitmapFactory.decodeFile(
                PrefsHelper.getPicture(
                    profile?.id!!,
                    id_korisnikaInt
                )
            )

            // Locale.ENGLISH keeps the lowercase comparison independent of the device language,
            // for example Turkish dotted and dotless i.
            val manufacturer =
                Build.MANUFACTURER.lowercase(Locale.ENGLISH)
            val isSamsung = manufacturer == "samsung"
            val isHuawei = manufacturer == "huawei"
            // On these two manufacturers the logo drawable is the small icon and there is no
            // colorization; elsewhere the mipmap icon is tinted with colorNotif. The rest of both
            // builders is the same.
            if (isHuawei || isSamsung) {
                // When no picture was decoded, profile_holder is turned into a bitmap and cropped
                // circular; a missing drawable makes the !! throw. Vibration and priority set here
                // only apply below API 26, where the channel settings do not take over.
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.main_logo)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setLargeIcon(
                        if (image != null)
                            image.getCircularBitmap()
                        else drawableToBitmap(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.profile_holder
                                )!!
                            )!!.getCircularBitmap()
                    )
                    .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setVibrate(longArrayOf(500, 1000, 500, 1000))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(setAction(notificationId, forwardingIntent))
                    .setAutoCancel(true)

                n = builder.build()
            } else {
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notif_main)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setColorized(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorNotif))
                    .setLargeIcon(
                        if (image != null)
                            image.getCircularBitmap()
                        else drawableToBitmap(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.profile_holder
                                )!!
                            )!!.getCircularBitmap()
                    )
                    .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setVibrate(longArrayOf(500, 1000, 500, 1000))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(setAction(notificationId, forwardingIntent))
                    .setAutoCancel(true)

                n = builder.build()
            }
            // Kept in n so that showNotif can post it later.
            return n
        } catch (e: Exception) {
            // This catch covers channel setup, database and preference reads, and bitmap work
            // alike.
            HPRINT("tttt", "NotifHelper create exception caught $e")
            return null
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap; anything else is drawn at intrinsic size onto a new
     * ARGB_8888 bitmap. A drawable with no intrinsic size reports -1, as a ColorDrawable does, and
     * createBitmap then throws IllegalArgumentException.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must cover the canvas, or draw uses the drawable's previous bounds, which may
        // be empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Posts whatever n and notifId the last create left behind; posting the same id again replaces
     * the notification already shown.
     */
    fun showNotif() {
        // On API 26+ a notification is not shown unless its channel exists.
        createNotificationChannel()
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(context)
        HPRINT("NotifHelper showNotif")
        notificationManager.notify(notifId, n)
    }

    /**
     * Same flow without a forwarding intent: a fixed large icon, no colorization or vibration
     * settings, and a tap target from the empty-intent setAction.
     */
    fun create(
        title: String,
        content: String,
        notificationId: Int
    ): Notification? {
        try {
            createNotificationChannel()
            notifId = notificationId

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notif_main)
                .setContentTitle(title)
                .setContentText(content)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.getResources(),
                        R.drawable.icon_d
                    )
                )
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(setAction(notificationId))
                .setAutoCancel(true)

            n = builder.build()
            return n
        } catch (e: Exception) {
            HPRINT("tttt", "NotifHelper create 2 exception caught $e")
            return null
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only the ones made by this
     * helper.
     */
    fun clearAllNotifications() {
        val notificationManager: NotificationManager =
            App.Instance?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * The id as request code gives each id its own PendingIntent. FLAG_UPDATE_CURRENT swaps in the
     * newest extras, so two notifications with id 5 share one intent carrying the later extras;
     * FLAG_IMMUTABLE is required on API 31+.
     */
    private fun setAction(
        notificationId: Int,
        newsIntent: Intent
    ): PendingIntent {
        return PendingIntent.getActivity(
            context,
            notificationId,
            newsIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun setAction(
        notificationId: Int
    ): PendingIntent {
        // This intent has no action, component or extras set.
        val intent = Intent()

        return PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

}

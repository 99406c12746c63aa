/*
 * Sets up process-wide state that other code reads through the companion fields and
 * ContextPlaceholder. First the stored locale is applied to the base context. Then onCreate stores
 * the application context and Room database, registers a placeholder that serves the token, user,
 * profile, ObjectBox store and language on demand, and starts the remote config fetch. The
 * companion also offers crash sharing, a preferences log and a logout that returns to the
 * tutorial.
 */
package com.calletia.healthly

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.calletia.data.ContextPlaceholder
import com.calletia.data.room.Database
import com.calletia.domain.models.Profile
import com.calletia.domain.models.resources.MyObjectBox
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import io.objectbox.BoxStore
import kotlinx.coroutines.MainScope

class App : Application() {

    /**
     * Runs before onCreate, and the context returned by setLocale becomes the base context, so
     * resources load in the stored locale from the start.
     */
    override fun attachBaseContext(base: Context) {
        localeManager = LocaleManager(base)
        super.attachBaseContext(localeManager!!.setLocale(base))
    }

    /**
     * Reapplies the stored locale after a system configuration change, which would otherwise bring
     * back the device language.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager?.setLocale(this)
        Log.d("oo", "onConfigurationChanged: "+newConfig.locale.language)
    }

    private var objectBox: BoxStore? = null

    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Instance and db are set before the placeholder is registered, because its methods and
        // the companion helpers read them.
        Instance = this
        db = Database.getInstance(this)

        ContextPlaceholder.setPlaceholder(object : ContextPlaceholder() {
            override fun provideToken(): String? {
                return if (PrefsHelper.keyExists(PrefsHelper.KeysSet.TOKEN)) PrefsHelper.getString(PrefsHelper.KeysSet.TOKEN) else null
            }

            override fun provideContext(): Context {
                return this@App
            }

            override fun provideTutorialActivityStarter() {
                startTutorialActivity()
            }

            override fun provideRoomDatabase(): Database {
                return db!!
            }

            // Returns the id of the first user whose name matches the stored active nickname, or
            // -1 when nothing matches or db is null.
            override fun provideMainUserId(): Int {
                val id_uid = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
                val korisnici = db?.korisniciDao?.getByName(id_uid)

                return if (korisnici != null && korisnici.size > 0) {
                    korisnici[0].id_korisnika!!.toInt()
                } else
                    -1
            }

            override fun provideMainProfile(): Profile? {
                // A -1 id is passed to the query unchanged, and the result is null when no row
                // comes back.
                val mainUserId = provideMainUserId()
                val profile = db?.profilesDao?.getMainProfile(mainUserId)
                return if (profile != null && profile.size > 0)
                    profile[0]
                else null
            }

            override fun provideBoxStore(): BoxStore {
                if (objectBox == null) {
                    objectBox = MyObjectBox.builder().androidContext(ContextPlaceholder.getPlaceholder()?.provideContext()).build()
                }
                return objectBox!!
            }

            // Maps the main profile's jezik to a code: 2 gives es, 3 rs, 4 hr and 5 sl; any other
            // value, or no profile (read as 0), gives en.
            override fun getLang(): String {
                val mainProfile = provideMainProfile()
                return when {
                    mainProfile?.jezik?:0== 2 -> "es"
                    mainProfile?.jezik?:0 == 3 -> "rs"
                    mainProfile?.jezik?:0 == 4 -> "hr"
                    mainProfile?.jezik?:0 == 5 -> "sl"
                    else -> "en"
                }

            }
        })



        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }

                    task.result!!.token
                }

        RemoteConfigSupport.start()

    }

    companion object {
        var localeManager: LocaleManager? = null
        lateinit var Instance: Context
        lateinit var firebaseAnalytics: FirebaseAnalytics


        var db: Database? = null


        // Copies the stack trace to the clipboard and offers to mail it.
        private fun handleUncaughtCrash(t: Thread, e: Throwable) {
            val clipboard = Instance.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Exception", Log.getStackTraceString(e))
            clipboard.setPrimaryClip(clip)


            val log = Log.getStackTraceString(e)


            handleUncaughtException(log)
        }

        fun handleUncaughtException(message: String) {
            // NEW_TASK is required because Instance is the application context rather than an
            // activity.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("crash-reports@mail.example"))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Crash log file")
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Instance.startActivity(shareIntent)

        }

        /**
         * Each call adds the text and a newline to the string stored under TESTING_ENVIRONMENT.
         */
        fun appendLog(text: String) {
            PrefsHelper.putString(
                PrefsHelper.KeysSet.TESTING_ENVIRONMENT,
                PrefsHelper.getString(PrefsHelper.KeysSet.TESTING_ENVIRONMENT) + text + "\n"
            )
        }

        /**
         * Logs out through AuthRepo on MainScope, and its callback opens TutorialActivity with
         * CLEAR_TASK and NEW_TASK so that the previous activity stack is dropped.
         */
        fun startTutorialActivity() {
            AuthRepo(
                onUserLogout = {
                    val intent = Intent(Instance, TutorialActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    Instance.startActivity(intent)
                }

            ).apply {
                scope = MainScope()
            }.logout()


        }

    }
}

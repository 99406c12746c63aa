/*
 * Runs the home screen: the bottom navigation keeps one tagged fragment per tab in the R.id.holder
 * container. Switching tabs hides every other added fragment and shows the tab's fragment, or adds
 * it the first time, then sets the bmb button's bottom margin and the bottom banner's visibility
 * for that tab. onCreate registers the listeners before selecting the therapy tab, so the first
 * fragment is added through the listener. A bmb click either goes to an IndicatorDetailsFragment
 * on top or, through mainMenuClickReceiver, opens a bottom sheet of creation choices. Each choice
 * starts another activity or a profile picker. onResume checks the payment status, and
 * onBackPressed uses handleBackPess to choose what back does.
 */
package com.calletia.healthly.home

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.changePassword
import com.calletia.data.repository.appointments.AppointmentPurchaseItem
import com.calletia.domain.http_responses.launch_announcement.LaunchAnnouncementR
import com.calletia.domain.models.http_responses.launch_announcement.LaunchAnnouncementDC
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.domain.utils.Theme
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.location.LocationUpdates
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.databinding.ActivityMainBinding
import com.calletia.healthly.home.account.PasswordChangeDialog
import com.calletia.healthly.home.advertise.Advert
import com.calletia.healthly.home.appointments.AppointmentsFragment
import com.calletia.healthly.home.calendar.CalendarOverview
import com.calletia.healthly.home.measurement.IndicatorDetailsFragment
import com.calletia.healthly.home.measurement.IndicatorsListFragment
import com.calletia.healthly.home.profile.ProfilePickerForTherapy
import com.calletia.healthly.home.report.ReportChooser
import com.calletia.healthly.home.settings.SettingsFragment
import com.calletia.healthly.home.symptoms.SymptomsOverview
import com.calletia.healthly.home.therapy.TherapyPurchaseItem
import com.calletia.healthly.home.therapy.domain.TherapyWizard
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment.PickerOptions
import com.calletia.healthly.home.therapy.overview.TherapyFragment
import com.calletia.healthly.home.therapy.qmr.AddQuickMedicationActivity
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
import com.calletia.healthly.membership.PaymentRepo
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.system.widget.BroadcastWidget
import com.calletia.healthly.system.WorkerUtil
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.ReviewHelper
import com.calletia.healthly.utils.toPx
import com.calletia.healthly.utils.update.UpdateHelper

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Serves as its own PasswordChangeDialog.IPasswordChangeListener through changePass and as its own
 * MainMenuClickReceiver through onMenuItemClicked.
 */
class MainActivity : BaseActivity(), PasswordChangeDialog.IPasswordChangeListener, MainMenuClickReceiver {
    /**
     * Inflated on first access, which happens in onCreate just before setContentView. Every view
     * reference in this class goes through this one binding instance.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Stays null unless onCreate takes the branch with no non-zero passwordFlag extra.
     */
    var locationUpdates: LocationUpdates? = null

    var tw: TherapyWizard? = null

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var therapyPurchaseItem: TherapyPurchaseItem
    lateinit var appointmentPurchaseItem: AppointmentPurchaseItem

    /**
     * The bottom margin for bmb while the banner is visible, from 16 passed through toPx.
     */
    var marginForBanner = 16.toPx

    /**
     * onCreate sets this to the activity itself. The bmb click dereferences it with !!, so it must
     * not be null when the button is pressed.
     */
    var mainMenuClickReceiver: MainMenuClickReceiver? = null

    /**
     * Becomes true only once getNextAdvert shows an Advert. After that, checkLaunchAnnouncement
     * skips the request. An error or an empty list leaves it false, so a later call tries again.
     */
    var launchAnnouncementShown = false

    /**
     * Compared in onActivityResult with SystemData.selectedProfile?.id. If both are null they
     * count as equal and no restart happens.
     */
    var currentlySelectedProfileId : Int? = null

    var bmbHeight = 0


    /**
     * Order matters: the navigation listener must be registered before selectedItemId is set.
     * Otherwise selecting the therapy tab would add no fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        // Routes bmb clicks to this activity's onMenuItemClicked unless another receiver is
        // assigned later.
        mainMenuClickReceiver = this


        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        HPRINT("zzzzz point 1")

        // When db or its dao is null, the safe calls skip the block and the selection list gets
        // nothing. Otherwise each of the user's profiles is paired with the current time.
        db?.profilesDao?.getAllProfilesForUser(getKorisnikId())?.let {
            for (profile in it) {
                SystemData.profilesSelectionList.addNewWithReplacement(Pair(Date(), profile))
                SystemData.profilesSelectionList.addNewWithReplacement(Pair(Date(), profile))
            }
        }


        // Kept as a named reference to the activity for the bmb click listener.
        val activityOuter = this

        // Each branch hides the other added fragments and shows or adds its own tagged fragment.
        // It then sets bmb's bottom margin and the visibility of the banner and bmb. Example: the
        // therapy tab uses marginForBanner, and the other four tabs use 16.toPx.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            HPRINT("zzzzz bottom_navigation.navigationItemSelected " + it)
            when (it.itemId) {
                // The settings tab is the only one that hides bmb as well as the banner.
                R.id.profile -> {
                    // An existing SettingsFragment is looked up by tag and reused; every other
                    // added fragment is hidden first.
                    supportFragmentManager.fragments.filter { fragmentItem ->
                        fragmentItem.isAdded && fragmentItem.tag != "Settings"
                    }.forEach { fragmentItem ->
                        supportFragmentManager.beginTransaction().hide(fragmentItem).commit()
                    }
                    // handleFragments reuses the fragment tagged "Settings" if one exists. The new
                    // SettingsFragment is used only when no fragment has that tag.
                    handleFragments(SettingsFragment(), "Settings")
                    supportFragmentManager.fragments.firstOrNull { it.tag == "Indicators" }

                    // The params are changed and then assigned back; the assignment is what asks
                    // the view to lay out again. The cast throws ClassCastException if bmb's
                    // parent supplies params that are not MarginLayoutParams.
                    val margin = 16.toPx.toInt()
                    (binding.contentMain.bmb.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, margin)
                    }.run {
                        binding.contentMain.bmb.layoutParams = this
                    }

                    binding.contentMain.bottomBanner.visibility = View.GONE
                    binding.contentMain.bmb.visibility = View.GONE

                }
                // Only this tab shows both the banner and bmb. It uses marginForBanner so bmb sits
                // at the margin chosen for the banner.
                R.id.therapy-> {


                    val margin = marginForBanner.toInt()
                    (binding.contentMain.bmb.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, margin)
                    }.run {
                        binding.contentMain.bmb.layoutParams = this
                    }

                    binding.contentMain.bmb.visibility = View.VISIBLE
                    binding.contentMain.bottomBanner.visibility = View.VISIBLE

                    // A new TherapyFragment is built on every selection but used only when no
                    // fragment is tagged "Therapy". Otherwise the one already added is shown
                    // again.
                    val therapyFragment = TherapyFragment()
                    HPRINT("zzzzz handleFragments")
                    if (supportFragmentManager.findFragmentByTag("Therapy")!=null) {
                        HPRINT("fragment exist already")
                        val fragment = supportFragmentManager.findFragmentByTag("Therapy") as TherapyFragment
                        supportFragmentManager.fragments.filter {
                            it.isAdded
                        }.filter {
                            // Elvis binds tighter than !=, so this reads as (tag ?: "") !=
                            // "Therapy". Untagged fragments compare as "" and are hidden too.
                            it.tag?:"" != "Therapy"
                        }.forEach {fragmentItem ->
                            HPRINT("fragment was added - show it")

                            // Every hide and the following show is a separate commit. These are
                            // asynchronous, so they take effect after this listener returns, in
                            // the order they were committed.
                            supportFragmentManager.beginTransaction().hide(fragmentItem).commit()
                        }
                        supportFragmentManager.beginTransaction().show(fragment).commit()

                    } else {
                        supportFragmentManager.beginTransaction().add(R.id.holder, therapyFragment, "Therapy").commit()
                        HPRINT("fragment didnt exist")
                    }
                }
                // The measurement tab shows bmb but hides the banner.
                R.id.examination-> {

                    val margin = 16.toPx.toInt()
                    (binding.contentMain.bmb.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, margin)
                    }.run {
                        binding.contentMain.bmb.layoutParams = this
                    }

                    binding.contentMain.bottomBanner.visibility = View.GONE
                    binding.contentMain.bmb.visibility = View.VISIBLE

                    val indicatorsList = IndicatorsListFragment()
                    HPRINT("zzzzz handleFragments")
                    // Same find, hide, show or add pattern as the therapy tab, keyed on the tag
                    // "Indicators". openFirstBoommChoice relies on this branch finding its
                    // fragment.
                    if (supportFragmentManager.findFragmentByTag("Indicators")!=null) {
                        HPRINT("fragment exist already")
                        val fragment = supportFragmentManager.findFragmentByTag("Indicators") as IndicatorsListFragment
                        supportFragmentManager.fragments.filter {
                            it.isAdded
                        }.filter {
                            it.tag ?: "" != "Indicators"
                        }.forEach {fragmentItem ->
                            HPRINT("fragment was added - show it")

                            supportFragmentManager.beginTransaction().hide(fragmentItem).commit()
                        }
                        supportFragmentManager.beginTransaction().show(fragment).commit()

                    } else {
                      supportFragmentManager.beginTransaction().add(R.id.holder, indicatorsList, "Indicators").commit()
                        HPRINT("fragment didnt exist")
                    }

                }
                // This item shows the AppointmentsFragment tagged "Appointments". Unlike the
                // therapy and measurement branches, it sets the margin and visibility after the
                // fragment transactions.
                R.id.pharmacies-> {
                    val appointments = AppointmentsFragment()
                    HPRINT("zzzzz handleFragments")
                    if (supportFragmentManager.findFragmentByTag("Appointments")!=null) {
                        HPRINT("fragment exist already")
                        val fragment = supportFragmentManager.findFragmentByTag("Appointments") as AppointmentsFragment
                        supportFragmentManager.fragments.filter {
                            it.isAdded
                        }.filter {
                            it.tag ?: "" != "Appointments"
                        }.forEach {fragmentItem ->
                            HPRINT("fragment was added - show it")
                            supportFragmentManager.beginTransaction().hide(fragmentItem).commit()
                        }
                        supportFragmentManager.beginTransaction().show(fragment).commit()

                    } else {
                        supportFragmentManager.beginTransaction().add(R.id.holder, appointments, "Appointments").commit()
                        HPRINT("fragment didnt exist")
                    }

                    val margin = 16.toPx.toInt()
                    (binding.contentMain.bmb.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, margin)
                    }.run {
                        binding.contentMain.bmb.layoutParams = this
                    }

                    binding.contentMain.bottomBanner.visibility = View.GONE
                    binding.contentMain.bmb.visibility = View.VISIBLE
                }
                // This item shows CalendarOverview under the tag "Calendar".
                R.id.blog-> {

                    val calendar = CalendarOverview()
                    HPRINT("zzzzz handleFragments")
                    if (supportFragmentManager.findFragmentByTag("Calendar")!=null) {
                        HPRINT("fragment exist already")
                        val fragment = supportFragmentManager.findFragmentByTag("Calendar") as CalendarOverview
                        supportFragmentManager.fragments.filter {
                            it.isAdded
                        }.filter {
                            it.tag ?: "" != "Calendar"
                        }.forEach {fragmentItem ->
                            HPRINT("fragment was added - show it")

                            supportFragmentManager.beginTransaction().hide(fragmentItem).commit()
                        }
                        (supportFragmentManager.beginTransaction().show(fragment).commit())
                        // Only a Calendar fragment that already exists is told to refresh when it
                        // is shown again. A newly added one is not refreshed.
                        fragment.onRefresh()

                    } else {
                        supportFragmentManager.beginTransaction().add(R.id.holder, calendar, "Calendar").commit()
                        HPRINT("fragment didnt exist")
                    }

                    val margin = 16.toPx.toInt()
                    (binding.contentMain.bmb.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, margin)
                    }.run {
                        binding.contentMain.bmb.layoutParams = this
                    }

                    binding.contentMain.bottomBanner.visibility = View.GONE
                    binding.contentMain.bmb.visibility = View.VISIBLE
                }

            }

            // The status bar color is reapplied after every tab switch, following the current
            // Theme.isDarkTheme value.
            if (Theme.isDarkTheme) {
                this.window.statusBarColor = Color.parseColor("#1E1E1E")
            } else {
                this.window.statusBarColor = Color.parseColor("#FFFFFF")
            }

            // Returning true makes the navigation view mark the tapped item as selected.
            true
        }




        // Logs every fragment in the manager before choosing what the click does.
        binding.contentMain.bmb.setOnClickListener {

            HPRINT("zzzzzzz", "BMB CLICKED")

            activityOuter.supportFragmentManager.fragments.forEach {
                HPRINT(it.toString())
                HPRINT("===================")
            }
            // last throws if the manager holds no visible fragment; a click assumes at least the
            // tab fragment added in onCreate is present. Only an IndicatorDetailsFragment on top of
            // the visible fragments gets addMeasure; anything else opens the creation menu.
            val f = activityOuter.supportFragmentManager.fragments.last { !it.isHidden }

            if (f is IndicatorDetailsFragment) {
                f.addMeasure()
            } else {
                // The id passed is bmb's own view id; onMenuItemClicked does not read it.
                mainMenuClickReceiver!!.onMenuItemClicked(it.id)
            }
        }


        // Setting the id runs the listener above, so the therapy tab's fragment is added during
        // onCreate.
        binding.bottomNavigation.selectedItemId = R.id.therapy


        HPRINT("zzzzz point 2")

        // Since the second clause is always true when the first holds, this reduces to: the extra
        // is present and not 0. A value of 1 shows the password dialog. Another non-zero value,
        // such as 2, shows nothing and starts nothing. No extra, or 0, starts location updates,
        // work and the sync service.
        if (intent.hasExtra("passwordFlag") && (!intent.hasExtra("passwordFlag") || intent.getIntExtra("passwordFlag", 0) != 0)) {

            if (intent.getIntExtra("passwordFlag", 0) == 1) {
                HPRINT("zzzzz point 4")
                PasswordChangeDialog(false).show(supportFragmentManager, "")
            }
        } else {
            HPRINT("zzzzz point 3")
            // Started only in this branch, so a launch carrying a non-zero passwordFlag leaves
            // locationUpdates null.
            locationUpdates = LocationUpdates(this)
            WorkerUtil().startWork(this)
            // SyncService, started as a foreground service on every SDK level, uploads the
            // buffered offline changes.
            ContextCompat.startForegroundService(
                this,
                Intent(this, SyncService::class.java)
            )
        }
        HPRINT("zzzzz point 5")
        // Checks for an update on every create. A result arriving with request code 322 is handled
        // in onActivityResult.
        val uh = UpdateHelper(this)
        uh.checkForUpdates()


        // Ask for the notification permission at most twice
        Handler(Looper.getMainLooper()).postDelayed({
            // The counter is raised before the request, so a denied or dismissed prompt still
            // counts. Example: 0 becomes 1, then 1 becomes 2, after which the check fails. The
            // prompt applies only from the TIRAMISU SDK level up, while the permission is not
            // granted, and runs two seconds after create.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PrefsHelper.getInt(PrefsHelper.KeysSet.POST_NOTIFICATIONS_ASKED_NUMBER) < 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                PrefsHelper.putInt(PrefsHelper.KeysSet.POST_NOTIFICATIONS_ASKED_NUMBER, PrefsHelper.getInt(
                    PrefsHelper.KeysSet.POST_NOTIFICATIONS_ASKED_NUMBER) + 1)
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 444)
            }
        }, 2000)


        // The banner is loaded, and made clickable, only when there is no main profile, its
        // id_grada is null, or id_grada is below 100000. Example: 99999 loads it, but 100000
        // leaves the view unloaded and without a click listener.
        val profileForBanner = getMainProfile()

        val idGradaForBanner = profileForBanner?.id_grada
        if (profileForBanner == null || idGradaForBanner == null || idGradaForBanner < 100000) {
            // Both disk and memory caching are skipped, so the image is fetched again on every
            // create. The backend setting (Networking.BACKEND_URL_PROPERTY) also replaces its host.
            Glide.with(
                binding.contentMain.bottomBanner
            ).asBitmap().diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).skipMemoryCache(
                true
            ).load((System.getProperty(Networking.BACKEND_URL_PROPERTY)?.trimEnd('/') ?: "https://cdn.example") + "/promos/banner-app-1.png")
                .into(
                    binding.contentMain.bottomBanner as ImageView
                )

            // Opens the campaign address in a viewer. If no activity resolves the intent, a
            // chooser with an empty title is shown instead.
            binding.contentMain.bottomBanner.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                val url = "https://campaign.example/?utm_source=application&utm_medium=organic&utm_campaign=June_campaign_traffic"
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(this.packageManager) != null) {
                    HPRINT("has resolved intent")
                    startActivity(intent)
                } else {
                    HPRINT("starting intent chooser")
                    startActivity(Intent.createChooser(intent, ""))
                }
            }
        }


        // The review prompt is attempted only while the ASK_REVIEW preference is true.
        // ReviewHelper then decides whether it applies.
        if (PrefsHelper.getBoolean(PrefsHelper.KeysSet.ASK_REVIEW)) {
            val rh = ReviewHelper(this)
            rh.askForReviewIfApplicable()
        }


        // Written on every create, overwriting any earlier value of HEALTHLY_MODE_USED.
        PrefsHelper.putString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED, "P")
    }

    /**
     * Starts true, and nothing in this class changes it. While it is true, back opens the
     * indicator list instead of switching tabs or leaving.
     */
    var handleBackPess = true

    /**
     * Payment status is checked again on every resume. A status is handed to loadPaymentStatus in
     * a coroutine tied to this activity's lifecycle, and an error only hides txtPlan.
     */
    override fun onResume() {
        super.onResume()

        val prRepo = PaymentRepo({paymentStatus ->
            HPRINT(LogTag.MEMBERSHIP, "MainAcitivity paymentStatusCheck $paymentStatus")
            lifecycleScope.launch {
              loadPaymentStatus(paymentStatus, this@MainActivity)
            }
        },{ err ->
            binding.txtPlan.visibility = View.GONE
        })
        prRepo.checkStatus(getKorisnikId())

    }


    /**
     * Requests the launch announcements with the two parameters "1" and "1". A non-empty list
     * starts the scan at index 0, and errors are only logged.
     */
    fun checkLaunchAnnouncement() {
        if (!launchAnnouncementShown) {
            Networking(object : NetworkResponse<LaunchAnnouncementR?> {
                override fun onSuccess(it: LaunchAnnouncementR?) {
                    if (it != null && it.value.isNotEmpty()) {

                        // find out if there is any advert with key that has not been shown


                        getNextAdvert(it, 0)



                    }
                }

                override fun onError(msg: String) {
                    HPRINT("oooooo > > > > > > > > > > > $msg")
                }
            }, LaunchAnnouncementR::class.java).makeGetRequest(Networking.Endpoint.LAUNCH_ANNOUNCEMENT, 1.toString(), 1.toString())
        }
    }

    /**
     * Walks the list recursively from index and shows the first advert whose preference key is
     * absent. The key is SHOW_LAUNCH_ANNOUNCEMENT, then "_" and the item's id. Example: with three
     * items whose first two keys exist, index 0 moves to 1, then 2, and the third is shown. If
     * every key exists, nothing is shown and launchAnnouncementShown stays false.
     */
    fun getNextAdvert(it: LaunchAnnouncementR, index: Int) {
        HPRINT("INDEX HERE IS " + index)

        HPRINT("KEY IN PREFS ${PrefsHelper.KeysSet.SHOW_LAUNCH_ANNOUNCEMENT}_${(it.value[index] as LaunchAnnouncementDC).id}"
        )
        HPRINT("*********************")

        // Each element is cast to LaunchAnnouncementDC. An element of another type throws
        // ClassCastException here.
        if (PrefsHelper.keyExists(PrefsHelper.KeysSet.SHOW_LAUNCH_ANNOUNCEMENT.toString() + "_" + (it.value[index]  as LaunchAnnouncementDC).id)) {

            if (index + 1 < it.value.size) {
                getNextAdvert(it, index+1)
            }
        } else {
            Advert(it, index).show(supportFragmentManager, "")
            launchAnnouncementShown = true
        }
    }

    /**
     * replace removes every fragment in the holder and adds a fresh "Indicators" one. commitNow
     * runs it at once, so the tab listener triggered next finds that tag and shows this fragment
     * instead of adding a second one.
     */
    fun openFirstBoommChoice() {
        supportFragmentManager.beginTransaction().replace(R.id.holder, IndicatorsListFragment(), "Indicators").commitNow()
        binding.bottomNavigation.selectedItemId = R.id.examination
    }

    /**
     * Shared form of the tab branches. claz is added only when no fragment carries the tag;
     * otherwise it is discarded. reified lets the as T cast check the real type, so a mismatched
     * tag throws ClassCastException.
     */
    private inline fun <reified T: Fragment> handleFragments(claz: T, tag: String) {

        HPRINT("zzzzz handleFragments")
        if (supportFragmentManager.findFragmentByTag(tag)!=null) {
            HPRINT("fragment exist already")
            val fragment = supportFragmentManager.findFragmentByTag(tag) as T
            supportFragmentManager.fragments.filter {
                it.isAdded
            }.filter {
                it.tag?:"" != tag
            }.forEach {fragmentItem ->
                HPRINT("fragment was added - show it")

                supportFragmentManager.beginTransaction().hide(fragmentItem).commit()
            }
            supportFragmentManager.beginTransaction().show(fragment).commit()

            // As in the blog branch, only a Calendar fragment that already exists is refreshed.
            if (tag=="Calendar") {
                (fragment as CalendarOverview).onRefresh()
            }
        } else {
            supportFragmentManager.beginTransaction().add(R.id.holder, claz, tag).commit()
            HPRINT("fragment didnt exist")
        }

    }

    /**
     * Holds the item last passed to setIndicatorDetailsFragment so refresh can rebuild the details
     * view. Calling refresh before any details fragment was opened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentCommotn: CommonConvertedItem
    /**
     * Adds the details fragment over whatever is in the holder rather than replacing it, so the
     * fragment underneath keeps its state. The back-stack entry lets a pop reverse it with the
     * last two animations.
     */
    fun setIndicatorDetailsFragment(
        commonConvertedItem: CommonConvertedItem
    ) {
        currentCommotn = commonConvertedItem
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_to_right,
            R.anim.slide_from_left,
        ).add(R.id.holder, IndicatorDetailsFragment.newInstance(commonConvertedItem), "Details").addToBackStack("Details").commit()
    }

    fun refresh(
        f: Fragment
    ) {
        // Swaps f for a new details fragment built from currentCommotn in one transaction. This
        // transaction is not added to the back stack.
        supportFragmentManager.beginTransaction().remove(f).add(R.id.holder, IndicatorDetailsFragment.newInstance(currentCommotn), "Details").commit()
    }

    /**
     * Detaching and then re-attaching makes the fragment rebuild its view. An
     * IllegalStateException, such as one from committing after the state was saved, is logged and
     * the refresh is skipped.
     */
    fun refreshSettingsFragment(
        f: Fragment
    ) {
        try {
            HPRINT("refresh settings fragment f is " + f)
            supportFragmentManager.beginTransaction().detach(f).commit()
            supportFragmentManager.beginTransaction().attach(f).commit()
            HPRINT("refresh settings fragment commit")
        } catch (e: IllegalStateException) {
            HPRINT("illegal state exception " + e.message)
        }
    }

    /**
     * Adds a new IndicatorsListFragment on every call, tagged "Details" rather than "Indicators".
     * The tab listener therefore treats it as one more fragment to hide. The animations run in the
     * direction opposite to opening details.
     */
    fun openListIndicators() {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_to_right,
            R.anim.slide_from_left,
            R.anim.slide_from_right,
            R.anim.slide_to_left,
        ).add(R.id.holder, IndicatorsListFragment(), "Details").addToBackStack("Details").commit()

        binding.contentMain.bmb.visibility = View.VISIBLE

        window.apply {
            // statusBarColor only takes effect while the window draws the system bar backgrounds,
            // so this flag is added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Theme.isDarkTheme) {
                window.statusBarColor = Color.parseColor("#1E1E1E")
            } else {
                window.statusBarColor = Color.parseColor("#FFFFFF")
            }
        }
    }

    /**
     * With handleBackPess false, back from any other tab returns to the therapy tab. Back on the
     * therapy tab falls through to the default behaviour.
     */
    override fun onBackPressed() {
        if (handleBackPess) {
            openListIndicators()
        } else {
            if (binding.bottomNavigation.selectedItemId != R.id.therapy) {
                binding.bottomNavigation.selectedItemId = R.id.therapy
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Asks the launcher to pin BroadcastWidget when pinning is supported, and otherwise does
     * nothing. FLAG_IMMUTABLE gives the PendingIntent the mutability flag newer Android versions
     * require. An IllegalStateException from the request, raised for example when the app is not
     * in the foreground, is swallowed.
     */
    fun addWidget() {
        val appWidgetManager = this.getSystemService(AppWidgetManager::class.java)
        val myProvider = ComponentName(
            this,
            BroadcastWidget::class.java
        )

        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val pinPendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Create the pin request
            try {
                appWidgetManager.requestPinAppWidget(
                    myProvider,
                    null,
                    pinPendingIntent
                )
            } catch (ise: IllegalStateException) {

            }
        }
    }

    /**
     * After NEW_REFILL_REQUEST, the activity restarts with its own launching intent if the
     * selected profile changed. Example: currentlySelectedProfileId 3 and selected id 5 restart
     * it. Request code 322 shows a toast unless the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NEW_REFILL_REQUEST) {
            // Restart when the selected profile has changed
            if (currentlySelectedProfileId != SystemData.selectedProfile?.id) {
                val intent = intent
                finish()
                startActivity(intent)
            }
        } else if (requestCode == 322) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "App download failed.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only a non-null success body shows the confirmation dialog. A null body shows nothing; an
     * error shows its message in a toast.
     */
    override fun changePass(newPass: String) {
        // The response is parsed as Any. The body sent is built by changePassword from the current
        // user id and the new password.
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(it: Any?) {
                if (it != null) {
                    val title = getString(R.string.password_change_success_title)
                    val message = getString(R.string.password_change_success_message)
                    InfoDialog.newInstance(title, message, "OK", "", DialogTag.TAG_PASSWORD_CHANGED).apply {
                        this.dialogPostDismissHandler =
                            PasswordChangeDismissHandler(
                                this@MainActivity
                            )
                        this.show(this@MainActivity.supportFragmentManager, "")
                    }

                }
            }

            override fun onError(msg: String) {
                Toast.makeText(this@MainActivity, msg, Toast.LENGTH_LONG).show()
            }

        }, Any::class.java).makePostRequest(Networking.Endpoint.CHANGE_PASSWORD, changePassword(getKorisnikId(), newPass))
    }



    /**
     * itemId is not used. Every call builds a new bottom sheet holding the seven choices listed
     * below, the last being cancel.
     */
    override fun onMenuItemClicked(itemId: Int) {
        val sourceSelector = SourceSelectorBottomSheet<PickerOptions>().apply {
            this.items = (
                listOf(
                    PickerOptions(this@MainActivity.getString(R.string.therapy).uppercase(Locale.getDefault()), R.drawable.pill_compound_30),
                    PickerOptions(this@MainActivity.getString(R.string.measurement).uppercase(Locale.getDefault()), R.drawable.measurements_compound_30),
                    PickerOptions(this@MainActivity.getString(R.string.appointment).uppercase(Locale.getDefault()), R.drawable.doctor_compound_30),
                    PickerOptions(this@MainActivity.getString(R.string.single_as_needed_record).uppercase(Locale.getDefault()), R.drawable.history_compound_30),
                    PickerOptions(this@MainActivity.getString(R.string.lbl_refill).uppercase(Locale.getDefault()), R.drawable.refill_compound_30),
                    PickerOptions(this@MainActivity.getString(R.string.lbl_report).uppercase(Locale.getDefault()), R.drawable.report_compound_30),
                    PickerOptions(this@MainActivity.getString(R.string.cancel).uppercase(Locale.getDefault()), R.drawable.ic_arrow_down),
                )
            )

            // Both spans are set before the newline and the subtitle are appended.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing over the appended text, so only the
            // first line is colored and 1.2 times larger.
            val spannableTitle: SpannableStringBuilder = SpannableStringBuilder()
            val historyTitle = this@MainActivity.getString(R.string.lbl_new)
            spannableTitle.append(historyTitle)


            val color = if (Theme.isDarkTheme) Color.WHITE else Color.BLACK

            spannableTitle.setSpan(
                ForegroundColorSpan(color),
                0,
                historyTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableTitle.setSpan(
                RelativeSizeSpan(1.2f),
                0,
                historyTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableTitle.append("\n")
            spannableTitle.append(this@MainActivity.getString(R.string.select_item_u_wat_create))


            this.spannableTitle = spannableTitle


            this.lst = (object : BaseMenuAdapter.ClickListener<PickerOptions> {
                override fun onClick(item: PickerOptions) {
                    // Choices are matched by their uppercased label, so each branch must build its
                    // string exactly as the item list does. If two labels produce the same text,
                    // the first matching branch wins, and the cancel item matches no branch.
                    when (item.title) {
                        this@MainActivity.getString(R.string.therapy).uppercase(Locale.getDefault()) -> {
                            // Asks which profile the therapy is for, passing the prompt through
                            // the "KeyTitle" argument. TherapyProfileChangeListener receives the
                            // chosen profile.
                            ProfilePickerForTherapy().apply {
                                arguments = Bundle().apply {
                                    putString("KeyTitle", this@MainActivity.getString(R.string.create_therapy_for_whom_you_are_creating_therapy_label))
                                }

                                profileChangedListener = TherapyProfileChangeListener(this@MainActivity)
                                show(this@MainActivity.supportFragmentManager, "psfd")
                            }
                        }
                        this@MainActivity.getString(R.string.measurement).uppercase(Locale.getDefault()) -> {
                            // Replaces the holder's content with the indicator list and switches
                            // to the measurement tab.
                            this@MainActivity.openFirstBoommChoice()
                        }
                        this@MainActivity.getString(R.string.appointment).uppercase(Locale.getDefault()) -> {


                           // Same picker as the therapy choice, but with the appointment prompt
                           // and AppointmentProfileChangeListener.
                           ProfilePickerForTherapy().apply {
                               arguments = Bundle().apply {
                                   putString("KeyTitle", this@MainActivity.getString(R.string.create_appointment_for_whom_you_are_creating_therapy_label))
                               }
                               profileChangedListener = AppointmentProfileChangeListener(this@MainActivity)
                               show(this@MainActivity.supportFragmentManager, "psfd")
                           }

                        }
                        this@MainActivity.getString(R.string.single_as_needed_record).uppercase(Locale.getDefault()) -> {
                            this@MainActivity.startActivity(
                                Intent(
                                    this@MainActivity,
                                    AddQuickMedicationActivity::class.java,
                                )
                            )
                        }
                        this@MainActivity.getString(R.string.lbl_refill).uppercase(Locale.getDefault()) -> {
                            this@MainActivity.startActivity(
                                Intent(
                                    this@MainActivity,
                                    RefillTherapyActivity::class.java,
                                )
                            )
                        }
                        this@MainActivity.getString(R.string.lbl_report).uppercase(Locale.getDefault()) -> {
                            this@MainActivity.startActivity(
                                Intent(
                                    this@MainActivity,
                                    ReportChooser::class.java,
                                )
                            )
                        }

                        this@MainActivity.getString(R.string.label_new_symptom).uppercase(Locale.getDefault()) -> {
                            this@MainActivity.startActivity(
                                Intent(
                                    this@MainActivity,
                                    SymptomsOverview::class.java
                                )
                            )
                        }

                    }
                }

                // Dismissing the sheet, with or without a selection, triggers nothing further
                // here.
                override fun onDismissCalled(haveSelection: Boolean) {

                }

            })

            // Shown under the tag "e" in this activity's fragment manager.
            this.show(supportFragmentManager, "e")
        }
    }

}

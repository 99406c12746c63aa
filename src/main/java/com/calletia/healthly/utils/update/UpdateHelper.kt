/*
 * Checks Google Play for a newer build and starts an in-app update for the given activity. If a
 * download has already finished, checkForUpdates prompts to install it. If an update is available,
 * it makes a GET request for a server priority list. If a developer-triggered update is in
 * progress, it resumes the immediate flow. The highest listed priority for versions in range picks
 * an immediate or flexible flow, and a failed request still gives a flexible flow when the update
 * is stale. A flexible flow registers the shared listener, which shows a snackbar once the
 * download completes and unregisters itself on completion, failure or cancel.
 */
package com.calletia.healthly.utils.update

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.healthly.R

class UpdateHelper(private val activity: Activity) {
    companion object {
        /**
         * Passed to every startUpdateFlowForResult call, so the activity's result handler can
         * recognise the update flow by it.
         */
        const val UPDATE_REQUEST_CODE = 322
        /**
         * The update is stale only when it has been known for more than this many days.
         */
        private const val DAYS_FOR_FLEXIBLE_UPDATE = 7 // 1 week
    }

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    // Create a listener to track request state updates.
    private val listener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            // A completed flexible download prompts the user to install.
            InstallStatus.DOWNLOADED -> {
                showCompleteUpdatePrompt()
            }
            InstallStatus.FAILED, InstallStatus.CANCELED -> {
                // Unregistering stops callbacks for this attempt. A later flexible request
                // registers the listener again.
                appUpdateManager.unregisterListener(listener)
            }
            else -> {}
        }
    }

    /**
     * The result arrives asynchronously. A failed task and any other availability state are
     * ignored.
     */
    fun checkForUpdates() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when {
                // Checked first, so a download already finished earlier is offered for install
                // before any new update flow starts.
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    showCompleteUpdatePrompt()
                }

                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                    onUpdateAvailable(appUpdateInfo)
                }

                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    requestImmediateUpdate(appUpdateInfo)
                }
            }
        }
    }

    private fun onUpdateAvailable(appUpdateInfo: AppUpdateInfo) {
        getAppUpdatePriority(appUpdateInfo)
    }

    private fun getAppUpdatePriority(appUpdateInfo: AppUpdateInfo) {
        val networkResponse = object : NetworkResponse<UpdatePriorityResponse?> {
            override fun onSuccess(data: UpdatePriorityResponse?) {
                // Order matters: immediate is tried first. High priority also qualifies for
                // flexible when immediate is not allowed. Example: priority 1 with flexible
                // allowed gives a flexible update, while priority 0 does so only when the update
                // is stale.
                when {
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && isUpdatePriorityHigh(appUpdateInfo, data) -> {
                        requestImmediateUpdate(appUpdateInfo)
                    }

                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && (isUpdateMediumPriorityOrOld(appUpdateInfo, data) || isUpdatePriorityHigh(appUpdateInfo, data)) -> {
                        requestFlexibleUpdate(appUpdateInfo)
                    }
                }
            }

            override fun onError(msg: String) {
                // If we failed to receive the priority, but yet the update has become stale
                // REQUEST A FLEXIBLE UPDATE
                if (isUpdateStale(appUpdateInfo)) {
                    requestFlexibleUpdate(appUpdateInfo)
                }
            }
        }
        // Networking runs the GET request and reports back through networkResponse.
        val networkRequest = Networking(networkResponse, UpdatePriorityResponse::class.java)
        networkRequest.makeGetRequest(Networking.Endpoint.ANDROID_RELEASE_PRIORITY)
    }


    // ============================================================================================
    // Helpers
    // ============================================================================================

    // Checkers
    private fun isUpdatePriorityHigh(
        appUpdateInfo: AppUpdateInfo,
        updatePriorityList: UpdatePriorityResponse?
    ): Boolean {
        return getAppUpdatePriorityFromList(appUpdateInfo, updatePriorityList) == UpdatePriority.PRIORITY_HIGH
    }

    private fun isUpdateMediumPriorityOrOld(
        appUpdateInfo: AppUpdateInfo,
        updatePriorityList: UpdatePriorityResponse?
    ): Boolean {
        return getAppUpdatePriorityFromList(appUpdateInfo, updatePriorityList) == UpdatePriority.PRIORITY_MEDIUM || isUpdateStale(
            appUpdateInfo
        )
    }

    private fun isUpdateStale(appUpdateInfo: AppUpdateInfo): Boolean {
        // A null staleness becomes -1, which is never above the threshold, so unknown staleness is
        // not stale. Example: 8 days is stale, 7 is not.
        val daysStale = appUpdateInfo.clientVersionStalenessDays() ?: -1
        return daysStale > DAYS_FOR_FLEXIBLE_UPDATE
    }

    private fun getAppUpdatePriorityFromList(
        appUpdateInfo: AppUpdateInfo,
        updatePriorityList: UpdatePriorityResponse?
    ): UpdatePriority {
        val minimumUpdateVersionCode = 216
        val availableUpdateVersionCode = appUpdateInfo.availableVersionCode()
        // Only entries with a version above minimumUpdateVersionCode and at most the available
        // version count, and the highest priority among them wins. Example: entries 217 with
        // priority 1 and 220 with priority 2, with 219 available, give 1. No list or no match
        // gives 0.
        val priority = updatePriorityList?.listOfUpdatePrioritiesByBuildNumber
            ?.filter {
                it.version in (minimumUpdateVersionCode + 1)..availableUpdateVersionCode
            }?.maxByOrNull {
                it.priority
            }?.priority ?: 0
        // The number is used as an ordinal, so 0, 1 and 2 map to default, medium and high.
        return UpdatePriority.values()[priority]
    }

    // For initiating the requests
    private fun requestImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            UPDATE_REQUEST_CODE
        )
    }

    private fun requestFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        // Registered before the flow starts so the DOWNLOADED state reaches the listener.
        appUpdateManager.registerListener(listener)
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            activity,
            UPDATE_REQUEST_CODE
        )
    }

    // Install the update
    private fun showCompleteUpdatePrompt() {
        // Unregistered first so further status updates do not show the prompt again.
        appUpdateManager.unregisterListener(listener)
        // If the activity has no mainActiRoot view, no prompt is shown. The snackbar stays until
        // dismissed, and completeUpdate runs only when the user taps the action.
        activity.findViewById<View>(R.id.mainActiRoot)?.let {
            Snackbar.make(it,R.string.an_update_has_been_downloaded, Snackbar.LENGTH_INDEFINITE).apply {
                setAction(R.string.install) { appUpdateManager.completeUpdate() }
                setActionTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                show()
            }
        }

    }
}

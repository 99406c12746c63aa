/*
 * Builds a periodic WorkManager request that runs NotificationWorker every two hours, enqueues it
 * under a unique name and observes its state from an activity. createWorkRequest combines the
 * caller's input data with the constraints from createConstraints and linear backoff, and
 * startWork ties these steps together.
 */
package com.calletia.healthly.system

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

class WorkerUtil {

    /**
     * Both requirements are set to false, so low battery or low storage never holds the work back.
     */
    fun createConstraints() = Constraints.Builder()
        .setRequiresBatteryNotLow(false)
        .setRequiresStorageNotLow(false)
        .build()

    fun createWorkRequest(data: Data): PeriodicWorkRequest
    = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 2, TimeUnit.HOURS)
        .setInputData(data)
        .setConstraints(createConstraints())
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            WorkRequest.MIN_BACKOFF_MILLIS,
            TimeUnit.MILLISECONDS
        )
        .build()


    fun startWork(a: Activity) {
        val notification = workDataOf("notif" to "Work in progress")
        val request = createWorkRequest(notification)

        val workManager: WorkManager = WorkManager.getInstance(a)
        workManager
            .enqueueUniquePeriodicWork("Smart work", ExistingPeriodicWorkPolicy.KEEP, request)
        val liveData: LiveData<WorkInfo> = workManager.getWorkInfoByIdLiveData(request.id)

        // The cast throws ClassCastException unless the activity is a LifecycleOwner; the observer
        // is removed when that lifecycle is destroyed.
        liveData.observe(a as LifecycleOwner, { workInfo ->
            if (workInfo != null) {
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                    }
                    else -> {
                    }
                }
            }

        })
    }
}

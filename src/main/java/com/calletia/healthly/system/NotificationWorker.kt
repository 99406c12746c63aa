/*
 * Background worker that records each run in the database with the current time, reschedules
 * alarms for the next 24 hours, and reports success with a fixed output string.
 */
package com.calletia.healthly.system

import android.content.Context

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.calletia.data.room.Database
import com.calletia.domain.models.WorkManagerDC
import com.calletia.healthly.App
import com.calletia.healthly.system.scheduling.AlarmUtility

import java.util.Date

class NotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {

        var workManagerDC = WorkManagerDC()
        workManagerDC.time = Date()
        val instance = Database.getInstance(App.Instance)
        val workManagerDao = instance?.workManagerDao
        // If the database instance or its DAO is null, the run goes unrecorded but alarms are
        // still rescheduled.
        workManagerDao?.let {
            workManagerDao.insert(workManagerDC)
        }

        AlarmUtility.setAlarmsForNext24Hours()

        val outPutData = Data.Builder()
            .putString(
                WORK_RESULT,
                "Jobs Finished"
            )
            .build()
        // This method has no failure or retry result; any exception thrown above escapes instead.
        return Result.success(outPutData)
    }

    companion object {
        private const val WORK_RESULT = "work_result"
    }
}

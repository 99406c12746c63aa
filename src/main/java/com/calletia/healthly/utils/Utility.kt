package com.calletia.healthly.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.calletia.domain.utils.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Locale

object Utility {
    /** Date and time as the notifications show them, e.g. 2024-05-01 and 14:30. */
    val dateFormat = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT, Locale.getDefault())
    val timeFormat = SimpleDateFormat(DateTimeUtil.WORKING_TIME_FORMAT, Locale.getDefault())

    @JvmStatic
    fun isAtLeastVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

    /**
     * Reads the activity's label from the manifest again, so the title follows the locale that
     * attachBaseContext applied.
     */
    @JvmStatic
    fun resetActivityTitle(activity: Activity) {
        val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
        if (info.labelRes != 0) activity.setTitle(info.labelRes)
    }
}

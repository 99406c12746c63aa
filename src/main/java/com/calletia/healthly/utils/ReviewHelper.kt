/*
 * Decides whether to show the in-app review prompt and, if so, starts it through the Play review
 * API. The install time and the last prompt time are read from PrefsHelper under raw string keys.
 * The day offsets come from REVIEW_FIRST_OFFSET_IN_DAYS and REVIEW_SECOND_OFFSET_IN_DAYS. Callers
 * use askForReviewIfApplicable, which checks shouldAskForReview before askForReview records the
 * prompt time and launches the flow.
 */
package com.calletia.healthly.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar

class ReviewHelper(private val activity: Activity) {

    companion object {
        const val OFFSET = 2*60*1000L // 2 minutes
        const val OFFSET2 = 4*60*1000L // 4 minutes
        const val APP_INSTALLATION_TIMESTAMP_KEY = "appInstallationTimestampKey"
        const val LAST_REVIEW_PROMPT_TIMESTAMP_KEY = "lastReviewPromptTimestamoKey"
    }

    fun askForReviewIfApplicable() {
        if (shouldAskForReview()) {
            askForReview()
        }
    }


    /**
     * Adds the first offset in days to the install time and tests whether now is strictly after
     * it. With offset 7, this holds from seven days after install. An unset offset reads as -1, so
     * the check moves one day earlier.
     */
    private fun hasPassedSevenDays(installationDate: Long): Boolean {
        val todayTime = Calendar.getInstance()
        val isTodayAfterSevenDays = Calendar.getInstance()
        isTodayAfterSevenDays.setTimeInMillis(installationDate)
        isTodayAfterSevenDays.add(Calendar.DAY_OF_YEAR, PrefsHelper.getInt(
			PrefsHelper.KeysSet.REVIEW_FIRST_OFFSET_IN_DAYS))
        return todayTime.after(isTodayAfterSevenDays)
    }

    /**
     * Uses the same first offset, measured from the last prompt instead of install.
     */
    private fun askedAfterSevenDays(lastQuestionDate: Long): Boolean {
        val todayTime = Calendar.getInstance()
        val isTodayAfterSevenDays = Calendar.getInstance()
        isTodayAfterSevenDays.setTimeInMillis(lastQuestionDate)
        isTodayAfterSevenDays.add(Calendar.DAY_OF_YEAR, PrefsHelper.getInt(
			PrefsHelper.KeysSet.REVIEW_FIRST_OFFSET_IN_DAYS))
        return todayTime.after(isTodayAfterSevenDays)
    }

    /**
     * Uses the second offset from the last prompt. Once it passes, the prompt is due regardless of
     * the install time.
     */
    private fun hasPassedOneMonth(lastQuestionDate: Long): Boolean {
        val todayTime = Calendar.getInstance()
        val isTodayAfterOneMonth = Calendar.getInstance()
        isTodayAfterOneMonth.setTimeInMillis(lastQuestionDate)
        isTodayAfterOneMonth.add(Calendar.DAY_OF_YEAR, PrefsHelper.getInt(
			PrefsHelper.KeysSet.REVIEW_SECOND_OFFSET_IN_DAYS))
        return todayTime.after(isTodayAfterOneMonth)
    }

    private fun shouldAskForReview(): Boolean {
        // Reads as 0 if never stored, which makes the install check pass.
        val installationTimestamp: Long = PrefsHelper.getLong(APP_INSTALLATION_TIMESTAMP_KEY)
        // Before any prompt, the last prompt time falls back to the install time.
        val lastPromptTimestamp = PrefsHelper.getLong(LAST_REVIEW_PROMPT_TIMESTAMP_KEY, installationTimestamp)
        return (hasPassedSevenDays(installationTimestamp)
            && askedAfterSevenDays(lastPromptTimestamp))
            || hasPassedOneMonth(lastPromptTimestamp)
    }

    private fun askForReview() {
        // Stored before the request, so a failed or unshown flow still counts as a prompt for the
        // next check.
        PrefsHelper.putLong(LAST_REVIEW_PROMPT_TIMESTAMP_KEY, System.currentTimeMillis())
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // Play decides whether the dialog actually appears, and completion gives no sign
                // of whether the user reviewed.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished; the result is ignored.
                }}}
    }
}

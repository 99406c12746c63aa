/*
 * When a dismissed dialog carries the password-changed tag, it wipes the local tables, stored
 * session keys and in-memory user fields. It then opens the tutorial and closes the task's
 * activities.
 */
package com.calletia.healthly.home

import android.content.Intent
import com.calletia.data.SystemData
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper

class PasswordChangeDismissHandler(private val activity: MainActivity) :
    DialogPostDismissHandler {

    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
        // Any other tag is ignored, and option and result are never read.
        if (tag == DialogTag.TAG_PASSWORD_CHANGED) {
            // Wipe all local data and the session, then restart from the tutorial
            activity.blockUI()
            // Each safe call is skipped when db or that DAO is null. The remaining deletions, key
            // removals and the restart still run.
            activity.db?.kalendarDao?.deleteAll()
            activity.db?.profilesDao?.deleteAll()
            activity.db?.terapijaDao?.deleteAll()
            activity.db?.terapijaDecaDao?.deleteAll()
            activity.db?.attachmentsDao?.deleteAll()
            activity.db?.alarmDao?.deleteAll()
            activity.db?.stanjeLekaDao?.deleteAll()
            activity.db?.korisniciDao?.deleteAll()
            activity.db?.injekcijaDao?.deleteAll()
            activity.db?.merenjaDao?.deleteAll()
            activity.db?.pregledDao?.deleteAll()
            activity.db?.contactDao?.deleteAll()
            activity.db?.profileContactsDao?.deleteAll()
            activity.db?.medicationHistoryDao?.deleteAll()

            PrefsHelper.removeKey(PrefsHelper.KeysSet.TOKEN)
            PrefsHelper.removeKey(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
            PrefsHelper.removeKey(PrefsHelper.KeysSet.LAST_MEASUREMENT)
            PrefsHelper.removeKey(PrefsHelper.KeysSet.GMAIL_ACCOUNT)

            // The in-memory user id, selected profile, current user and profile selection list on
            // SystemData are cleared along with the stored keys.
            SystemData.korisnikId = null
            SystemData.selectedProfile = null
            SystemData.currentUser = null
            SystemData.profilesSelectionList.clear()
            activity.unblockUI()
            activity.startActivity(Intent(activity, TutorialActivity::class.java))
            // finishAffinity runs after startActivity. It closes this activity and those beneath
            // it in the task, so the tutorial is left as the remaining screen.
            activity.finishAffinity()
        }
    }

}

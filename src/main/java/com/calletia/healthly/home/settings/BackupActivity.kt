/*
 * Shows the backup settings screen. It displays the last restore time from preferences, a sync
 * button that asks AuthRepo to restore the active user's data, and a remove-data button guarded by
 * a yes/no dialog. Each button blocks the UI and shows a progress bar. The AuthRepo callbacks
 * built in onCreate undo that and report the result, or, after a removal, open the tutorial with
 * the whole task cleared.
 */
package com.calletia.healthly.home.settings

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.databinding.BackupActivityBinding
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.PrefsHelper.KeysSet
import java.util.Date

class BackupActivity : BaseActivity() {

    /**
     * Filled once in onCreate and passed unchanged to every restore call made by the sync button.
     */
    var loz: String = ""
    var authRepo: AuthRepo? = null
    var p: Profile? = null
    var md: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BackupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        this.window.statusBarColor = Color.parseColor("#21dfc8");

        // Joins the localized label, one space and the date part of the millisecond timestamp
        // saved under RESTORE.
        binding.txtLastBackup.text = StringBuffer(
            getString(
                R.string.data_backup_last_backup,
            )
        ).append(" ").append(
            Date(PrefsHelper.getLong(KeysSet.RESTORE)).toOnlyDate()
        ).toString()

        // Stored password of the active user, needed for restore requests
        loz = db?.korisniciDao?.getByName(
            PrefsHelper.getString(KeysSet.ACTIVE_USER_NICK)
        )?.get(0)?.lozinka!!

        // Every error and success callback undoes blockUI and hides both progress bars before
        // showing its dialog, so either button can be pressed again afterwards. onDataRemoved only
        // hides pb2, because it opens the tutorial and finishAffinity then closes this activity
        // and every activity below it in the task.
        authRepo = AuthRepo(
            onRestoreError = {
                unblockUI()
                binding.pb.visibility = View.GONE
                binding.pb2.visibility = View.GONE
                showInfoDialog(
                    getString(R.string.data_backup_sync_now),
                    getString(R.string.error),
                    "OK",
                )
            },
            onRestoreSuccess = {
                unblockUI()
                binding.pb.visibility = View.GONE
                binding.pb2.visibility = View.GONE

                showInfoDialog(
                    getString(R.string.data_backup_data_synced_title),
                    getString(
                        R.string.data_backup_data_synced_successfully_description,
                    ),
                    "OK",

                    )
            },
            onDataRemoved = {

                binding.pb2.visibility = View.GONE
                startActivity(
                    Intent(
                        this,
                        TutorialActivity::class.java,
                    )
                )
                finishAffinity()
            },
            onDataRemoveError = {
                unblockUI()
                binding.pb.visibility = View.GONE
                binding.pb2.visibility = View.GONE
                showInfoDialog(
                    getString(R.string.data_backup_remove_data),
                    getString(R.string.error),
                    "OK",
                )
            }
        ).apply {
            // lifecycleScope is cancelled when this activity is destroyed.
            scope = this@BackupActivity.lifecycleScope
        }


        // Input stays blocked and pb stays visible until an AuthRepo restore callback runs. The
        // nick is read at click time, but loz is the value read in onCreate.
        binding.relSync.setOnClickListener {
            blockUI()
            binding.pb.visibility = View.VISIBLE
            authRepo?.restore(PrefsHelper.getString(KeysSet.ACTIVE_USER_NICK), loz)

        }

        // Nothing is removed until the user confirms in the options dialog.
        binding.relRemoveData.setOnClickListener {
            showOptionsDialog(getString(R.string.account_remove_title),
                getString(R.string.account_remove_message),
                getString(R.string.no),
                getString(R.string.yes),
                DialogTag.TAG_REMOVE_ACCOUNT,
                object : DialogPostDismissHandler {
                    override fun <T> onDismission(
                        option: OptionsSelection,
                        tag: DialogTag,
                        result: T
                    ) {

                        // Only YES starts the removal; any other selection just closes the dialog.
                        if (option == OptionsSelection.YES) {
                            binding.pb2.visibility = View.VISIBLE
                            removeData()
                        }

                    }
                })
        }

    }



    /**
     * Gathers the user id, the active nick, the mail of the main profile for that id and the
     * lozinka of the first stored entry for that nick, then passes all four to AuthRepo. Mail and
     * lozinka must exist, or the !! assertions throw before any request is made.
     */
    fun removeData() {

        val id = getKorisnikId()
        val name = PrefsHelper.getString(KeysSet.ACTIVE_USER_NICK)
        val mail = db?.profilesDao?.getMainProfile(getKorisnikId())?.get(0)?.mail
        val lozinka = db?.korisniciDao?.getByName(name)?.get(0)?.lozinka
        authRepo?.removeAccount(id, name, mail!!, lozinka!!)
    }

    /**
     * Every finish, including the menu's done item, returns RESULT_OK with an empty intent to the
     * caller.
     */
    override fun finish() {
        setResult(RESULT_OK, Intent())
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    /**
     * The action_settings item from menu_done closes the screen; other items go to the base
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_settings) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}

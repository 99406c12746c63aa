/*
 * Lets the user choose which profiles a report screen covers. Each time the screen resumes, it
 * reloads the user's profiles from the database and pre-checks the ones already in
 * SystemData.profilesSelectionList. The caller sets the heading through the "type" extra, which
 * holds one of the FILTER_CALLER_TYPE constants. The add button passes this activity to
 * ProfilePurchaseItem, and the IProfile callbacks here either open AddProfileActivity or show the
 * upgrade message. Coming back from AddProfileActivity runs onResume, which rebuilds the list, and
 * the done menu item closes the screen with RESULT_OK.
 */
package com.calletia.healthly.home.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ProfileFilterBinding

/**
 * Values for the "type" intent extra that choose the heading text; when the extra is missing, the
 * screen treats it as the therapy type.
 */
const val FILTER_CALLER_TYPE_THERAPY = 1

const val FILTER_CALLER_TYPE_QMR = 2

const val FILTER_CALLER_TYPE_CALENDAR = 3

const val FILTER_CALLER_TYPE_APPOINTMENT = 4
class ProfilesFilter : BaseActivity(), IProfile {

    private lateinit var multiselectAdapter: MultiselectProfileAdapter

    private lateinit var binding: ProfileFilterBinding

    /**
     * Maps a list index, not a profile id, to its checked state, and is rebuilt from scratch on
     * every onResume.
     */
    private var selectedPositions : SparseBooleanArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // A type outside 1 to 4 matches no branch, so the heading keeps the text set in the
        // layout.
        when(intent.getIntExtra("type",FILTER_CALLER_TYPE_THERAPY)){
            FILTER_CALLER_TYPE_THERAPY -> binding.txttt.text = getString(R.string.report_show_therapies_for_label)
            FILTER_CALLER_TYPE_QMR -> binding.txttt.text = getString(R.string.report_show_qmr_for_label)
            FILTER_CALLER_TYPE_CALENDAR -> binding.txttt.text = getString(R.string.report_show_calendar_for_label)
            FILTER_CALLER_TYPE_APPOINTMENT -> binding.txttt.text = getString(R.string.report_show_appointments_for_label)
        }

        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.btnAddProfile.setOnClickListener {
            val ppi = ProfilePurchaseItem(this)
            ppi.addProfile()
        }
    }
    override fun onResume() {
        super.onResume()
        val profiles = db?.profilesDao?.getAllProfilesForUser(getKorisnikId())
        val select = SystemData.profilesSelectionList
        selectedPositions = SparseBooleanArray()

        // Mark the positions of profiles that are already in the selection list
        for(index in profiles!!.indices){

            // Each profile is matched by id against the whole selection, so with profiles [id 5,
            // id 7] and only id 7 selected, only position 1 is marked.
            val selected = select?.getProfiles()?.firstOrNull { p -> p.id == profiles[index].id }
            if(selected != null){
                selectedPositions?.put(index,true)
            }
        }
        multiselectAdapter = MultiselectProfileAdapter(null, profiles.toMutableList(),selectedPositions)
        binding.rec.adapter = null
        binding.rec.adapter = multiselectAdapter


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Only the result code goes back to the caller, with no data Intent.
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun addNewProfile() {
        val intent = Intent(this, AddProfileActivity::class.java)
        // This class has no result handler; when the screen comes back to the front, onResume
        // reloads the list.
        startActivityForResult(intent, 222)
    }

    override fun shareProfile() {

    }

    override fun actionNotAllowed() {
        showUpgradeMessage()
    }
}

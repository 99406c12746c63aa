/*
 * An activity that lists the signed-in user's profiles and lets the user pick one to copy to,
 * handing the choice back to the caller. onCreate reads the intent extras that set single or multi
 * selection and the action flag, then resolves the calling activity. It therefore has to be
 * started for a result, because callingActivity is asserted non-null. onResume reloads the
 * profiles from db on every resume and rebuilds the adapter with nothing marked selected. A
 * single-select click writes the adapter's selection into the shared
 * SystemData.profilesSelectionList, then finishes with RESULT_OK and an empty Intent, so the
 * caller reads the choice from SystemData.
 */
package com.calletia.healthly.home.therapy

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.CopyToBinding
import com.calletia.healthly.home.profile.BaseProfileAdapter
import com.calletia.healthly.home.profile.MultiselectProfileAdapter
import com.calletia.healthly.home.profile.ProfileAdapter
import com.calletia.healthly.home.profile.ProfileClicked
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import java.util.Date

class SelectProfileToCopyTo : BaseActivity(), ProfileClicked {


    var multiSelect = false

    var selectedList: List<Profile>? = null
    var withSelection: Boolean = false;

    lateinit var redirect_class: Class<Any>;

    var myAnim: Animation? = null;

    var profileChangedListener: ProfileAdapter.ProfileChange? = null

    private lateinit var binding: CopyToBinding;

    var profileAdapter: BaseProfileAdapter? = null;

    var extended = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CopyToBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Multi-select is on only when the extra equals TYPE_SELECTION_MULTI; an absent or
        // different value leaves single selection.
        if (intent.hasExtra(ProfileSelectionActivity.KEY_SELECTION_TYPE)) {
            multiSelect = intent.getStringExtra(
                ProfileSelectionActivity.KEY_SELECTION_TYPE
            ) == ProfileSelectionActivity.TYPE_SELECTION_MULTI
        }

        selectedList = SystemData.profilesSelectionList.getProfiles()

        if (intent.hasExtra(ProfileSelectionActivity.KEY_HAS_ACTIONS)) {
            extended = intent.getBooleanExtra(ProfileSelectionActivity.KEY_HAS_ACTIONS, false)
        }

        // Throws if the activity was started without startActivityForResult, since callingActivity
        // is then null.
        redirect_class = Class.forName(callingActivity!!.className) as Class<Any>

        binding.rec.layoutManager = LinearLayoutManager(this)

    }

    override fun onResume() {
        super.onResume()

        // Queried in onResume rather than onCreate, so profiles added elsewhere show up when the
        // user returns here.
        val profiles: List<Profile>? = db?.profilesDao?.getAllProfilesForUser(getKorisnikId())

        val selectedProfiles = SparseBooleanArray()
        // A null profile list makes the size assertion throw; each position starts out unselected.
        for (i in 0 until profiles?.size!!) {
            selectedProfiles.put(i, false)
        }

        if (multiSelect) {
            profileAdapter = MultiselectProfileAdapter(
                this,
                profiles!!.toMutableList(),
                selectedProfiles
            )
        } else {
            profileAdapter = ProfileAdapter(
                this, profiles!!.toMutableList(),
                getSelectedIndex(profiles), extended, selectedProfiles
            )
        }
        profileAdapter?.let { binding.rec.adapter = it }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


    fun getSelectedIndex(profiles: List<Profile>): Int {
        return 0;
    }

    /**
     * The clicked profile p is not used; the stored profile is the adapter's first selected entry.
     * Clicks in multi-select mode do nothing here.
     */
    override fun onProfileClicked(p: Profile) {
        if (!multiSelect) {
            // Pairs the profile with the current time and stores it with replacement in the shared
            // selection list, which is where the caller picks it up.
            SystemData.profilesSelectionList.addNewWithReplacement(
                Pair(
                    Date(),
                    profileAdapter?.getSelected()!![0]
                )
            )
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}

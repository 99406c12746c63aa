/*
 * Shows the user's child profiles, highlights the currently selected one, and lets each be edited,
 * shared or deleted. onResume reloads the list from the Room database every time the screen
 * returns and builds a ProfileAdapter whose click callback opens EditProfileActivity with the
 * profile as a Parcelable; when the list is empty, the add button bounces instead. Deleting asks
 * for confirmation, then calls the server, and only on success removes the profile from the local
 * database, the shared selection list and the adapter. Adding and sharing go through a lateinit
 * ProfilePurchaseItem, which exists only after onCreate.
 */
package com.calletia.healthly.home.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.room.Database
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.databinding.ProfileMultiSelectionBinding

class ProfilesListActivity : BaseActivity(),IProfile {


    /**
     * Stays null until a non-empty list has been loaded, so the remove call after a delete does
     * nothing before that.
     */
    internal var adapter: ProfileAdapter? = null

    lateinit var binding: ProfileMultiSelectionBinding

    var myAnim: Animation? = null

    lateinit var profilePurchaseItems: ProfilePurchaseItem

    /**
     * Read once when the activity is created, so getSelectedIndex never sees later changes to
     * SystemData.selectedProfile.
     */
    var selectedProfileId = SystemData.selectedProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileMultiSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8");
        binding.rec.layoutManager = LinearLayoutManager(this)
        profilePurchaseItems = ProfilePurchaseItem(this)
    }

    fun startShareProfile(profileId: Int){
        profilePurchaseItems.shareProfile(profileId)
    }
    /**
     * If the request fails, a generic error is shown and the local data and the list stay
     * unchanged.
     */
    fun deleteProfile(profileId: Int){
        val dialog = OptionsDialog.newInstance(
            getString(R.string.delete_profile_title), getString(R.string.delete_profile_description),
            DialogTag.TAG_PHONE_NUMBER_NOT_SET
        )
        dialog.dialogPostDismissHandler = object : DialogPostDismissHandler {
            override fun <T : Any?> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                if(option == OptionsSelection.YES){
                    Networking(object : NetworkResponse<Any?>{
                        override fun onSuccess(data: Any?) {
                            db?.profilesDao?.deleteProfile(profileId)
                            SystemData.profilesSelectionList.removeProfile(profileId)
                            adapter?.remove()
                        }

                        override fun onError(msg: String) {
                            showError(getString(R.string.error))
                        }

                    }).makeDeleteRequest(Networking.Endpoint.DELETE_PROFILE,profileId)
                }
            }
        }

        dialog.show(supportFragmentManager,"")
    }

    override fun shareProfile() {
    }

    override fun onResume() {
        super.onResume()

        // A null result skips the empty branch, so the list is cleared and the no-data text hidden
        // without attaching an adapter.
        var profiles = Database.getInstance(this)?.profilesDao?.getAllChildProfilesForUser(getKorisnikId())
        if(profiles?.size==0) {
            myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

            // Use bounce interpolator with amplitude 0.2 and frequency 20
            val interpolator = MyBounceInterpolator(0.2, 20.0)
            myAnim?.interpolator = interpolator
            // One repeat, so the bounce plays twice in total.
            myAnim?.repeatCount = 1
            myAnim?.repeatMode = Animation.RESTART

            binding.btnAddProfile.startAnimation(myAnim)
        }
        else{
            binding.rec.adapter = null
            binding.txtNoData.visibility = View.GONE
            if (profiles != null) {
                adapter = ProfileAdapter(null, profiles.toMutableList(), getSelectedIndex(profiles),true,null)
                adapter!!.profileClicked = object: ProfileClicked {
                    override fun onProfileClicked(p: Profile) {

                        val intent = Intent(this@ProfilesListActivity, EditProfileActivity::class.java)
                        intent.putExtra("profile", p as Parcelable)
                        startActivity(intent)
                    }

                }
                binding.rec.adapter = adapter
            }
        }

        // Set again on every resume, replacing the previous listener; the bounce is stopped before
        // the add flow starts.
        binding.btnAddProfile.setOnClickListener {
            myAnim?.cancel()
            profilePurchaseItems.addProfile()
        }
    }

    /**
     * Linear scan by internalId that returns the first matching index, or -1 when no profile
     * matches.
     */
    fun getSelectedIndex(profiles: List<Profile>): Int {
        for(i in profiles.indices){
            if(profiles[i].internalId == selectedProfileId?.internalId){
                return i
            }
        }
        return -1
    }

    override fun addNewProfile() {
        val intent = Intent(this, AddProfileActivity::class.java)
        startActivityForResult(intent, 222)
    }

    override fun actionNotAllowed() {
        showUpgradeMessage()
    }

    /**
     * Damped oscillation f(t) = 1 − e^(−t/amplitude)·cos(frequency·t) that starts at 0, swings
     * around 1 and settles on it; amplitude sets how quickly the swings die out and frequency sets
     * how many there are.
     */
    class MyBounceInterpolator
    // constructor
        (private var mAmplitude: Double, private var mFrequency: Double) : Interpolator {

        // With amplitude 0.2 and frequency 20, t = 0 gives 1 − 1·1 = 0, and t = 1 gives 1 −
        // e^−5·cos(20) ≈ 1 − 0.0067·0.41 ≈ 0.997.
        override fun getInterpolation(time: Float): Float {
            return (-1 * Math.pow(Math.E, -time / mAmplitude) *
                    Math.cos(mFrequency * time) + 1).toFloat()
        }
    }
}

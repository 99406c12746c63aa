/*
 * Lets the user pick a profile for an action the calling screen is about to perform, and reports
 * back through the activity result. A caller starts it with the companion helper, which packs the
 * selection mode, the extended flag and the action type into extras and launches it for result.
 * onCreate unpacks these and reads the current selection from SystemData.profilesSelectionList.
 * Each onResume reloads the user's profiles and builds a single- or multi-select adapter marked
 * with that selection. In single-select mode, a click runs the purchase check for the action type
 * and finishes with RESULT_OK when it passes.
 */
package com.calletia.healthly.home.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.data.repository.appointments.AppointmentPurchaseItem
import com.calletia.data.repository.appointments.IAppointment
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ProfileMultiSelectionBinding
import com.calletia.healthly.home.therapy.ITherapy
import com.calletia.healthly.home.therapy.TherapyPurchaseItem
import com.calletia.domain.models.Profile
import java.util.Date

/**
 * Gets profile clicks from the adapter through ProfileClicked, and the add-profile and upgrade
 * callbacks through IProfile.
 */
class ProfileSelectionActivity : BaseActivity(), ProfileClicked,IProfile {


    companion object {
        /**
         * Extra keys shared by the companion launcher and onCreate; both sides must use the same
         * strings.
         */
        val KEY_SELECTION_TYPE = "KEY_SELECTION_TYPE"        //Allowing a multi profile selection
        val KEY_HAS_ACTIONS = "KEY_HAS_ACTIONS"                //Allow Actions to take place for  Therapy , Diagnoses reports etc..
        val TYPE_SELECTION_SINGLE = "TYPE_SELECTION_SINGLE"
        val TYPE_SELECTION_MULTI = "TYPE_SELECTION_MULTI"
        val KEY_ACTION_INTENT = "KEY_ACTION_INTENT"             //what kind of action we are looking for
        /**
         * Action codes compared in onProfileClicked: appointment and therapy go through a purchase
         * check, while QMR, report and contact finish at once. Any other value, including the
         * default -1, does nothing on click.
         */
        val ACTION_TYPE_THERAPY = 1
        val ACTION_TYPE_APPOINTMENT = 2
        val ACTION_TYPE_QMR = 3
        val ACTION_TYPE_REPORT = 4
        val ACTION_TYPE_CONTACT = 5

        /**
         * Request code handed to startActivityForResult, so the caller can tell this screen's
         * result apart in onActivityResult.
         */
        protected val PROFILE_SELECTION_REQUEST = 842

        fun startMuliProfileSelection( c: BaseActivity,            //BaseActivity Context
                                       selection: String,        //SINGLE OR MULTI SELECTION
                                       isExtended: Boolean,            //Even for Single Selection Allowed actions
                                       actionType: Int? = null,    //What kind of action we are doing
                                       selectedProfiles:ArrayList<Profile>? = null)// Selected Profiles initially
        {
            val intent = Intent(c, ProfileSelectionActivity::class.java)
            intent.putExtra(KEY_SELECTION_TYPE, selection)
            intent.putExtra(KEY_HAS_ACTIONS, isExtended)
            // A null action type becomes -1, the same value onCreate falls back to when the extra
            // is missing.
            intent.putExtra(KEY_ACTION_INTENT, actionType ?: -1)
            intent.putParcelableArrayListExtra("selectedProfiles",selectedProfiles)
            // Must be launched for result: onCreate dereferences callingActivity, which is null
            // for a plain startActivity.
            c.startActivityForResult(intent, PROFILE_SELECTION_REQUEST)
        }
    }

    lateinit var binding: ProfileMultiSelectionBinding
    var adapter: BaseProfileAdapter? = null
    var actionType: Int? = -1
    var multiSelect: Boolean = false
    var extended: Boolean = false
    /**
     * Class of the activity that launched this screen, resolved by name in onCreate.
     */
    lateinit var redirect_class :Class<Any>
    var selectedList : List<Profile>? = null
    var firstProfile : Profile? = null
    var myAnim : Animation? = null
    var withSelection = false
    var profileChangedListener: ProfileAdapter.ProfileChange? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ProfileMultiSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "For"

        actionType = intent.getIntExtra(KEY_ACTION_INTENT,-1)

        if (intent.hasExtra(KEY_SELECTION_TYPE)){
            // A missing extra, or any string other than the multi constant, leaves single
            // selection.
            multiSelect = (intent.getStringExtra(KEY_SELECTION_TYPE) == TYPE_SELECTION_MULTI)
        }
        // Selection snapshot taken once per creation. selectedList feeds the checkmarks built in
        // onResume, and firstProfile is what onBackPressed writes back.
        selectedList = SystemData.profilesSelectionList.getProfiles()
        firstProfile = SystemData.profilesSelectionList.getProfile()
        if (intent.hasExtra(KEY_HAS_ACTIONS)) {
            extended = intent.getBooleanExtra(KEY_HAS_ACTIONS, false)
        }
        redirect_class = Class.forName(callingActivity!!.className) as Class<Any>

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)


        window.statusBarColor = Color.parseColor("#21dfc8")

        binding.rec.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Matches by id, not by object equality, so a profile freshly loaded from the database still
     * counts as selected. For example, selected ids [3, 7] and pr.id 7 give true. Callers must
     * make sure selectedList is non-null first.
     */
    fun isProfileSelected(pr: Profile): Boolean {
        for(profile in selectedList!!)
        {
            if (profile.id == pr.id) return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so a profile added in AddProfileActivity shows up when the
        // user comes back.
        var allProfiles = db?.profilesDao?.getAllProfilesForUser(getKorisnikId())
        // With no profiles, the add button bounces to draw attention, and no adapter is assigned
        // to the list.
        if (allProfiles != null && allProfiles.size == 0) {

            //Bounce Button
            myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce)

            //Set up a new Animation interpolator
            val interpolator: ProfilesListActivity.MyBounceInterpolator = ProfilesListActivity.MyBounceInterpolator(0.2, 20.0)

            //Attach Interpolator to Animation
            myAnim?.interpolator = interpolator

            //Set Animation repeated for this Animation
            myAnim?.repeatCount = 1

            //Set Animation repeat mode
            myAnim?.repeatMode = Animation.RESTART

            //Start Animation for this View
            binding.btnAddProfile.startAnimation(myAnim)

        } else {
            binding.txtNoData.visibility = View.GONE

            //check which ones are selected
            var selectedProfiles = SparseBooleanArray()
            // Keys are positions in allProfiles, not profile ids. With no snapshot every position
            // stays unset, which SparseBooleanArray reads as false.
            if (selectedList != null) {
                for (i in 0..allProfiles!!.size - 1) {
                    selectedProfiles.put(i, isProfileSelected(allProfiles.get(i)))
                }
            }


            if (multiSelect) {
                adapter = MultiselectProfileAdapter(this, allProfiles!!.toMutableList(), selectedProfiles)
            } else {
               // Single mode also passes the position of the stored profile (-1 when it is not in
               // the list) and the extended flag.
               adapter = ProfileAdapter(this, allProfiles!!.toMutableList(),getSelectedIndex(allProfiles),extended,selectedProfiles)
            }
            binding.rec.adapter = adapter
        }

        // Set on every resume, replacing the previous listener rather than adding a second one.
        binding.btnAddProfile.setOnClickListener {
            val purchaseItem = ProfilePurchaseItem(this)
            purchaseItem.addProfile()
        }
    }

    override fun onBackPressed() {
        var selectList = SystemData.profilesSelectionList
        if (selectList != null) {
            var dates = Date()
            // Leaving with back hands the profile that was selected on entry, stamped with the
            // current time, to addNewWithReplacement before reporting RESULT_OK.
            selectList.addNewWithReplacement(Pair(dates,firstProfile!!))
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    fun getSelectedIndex(profiles: List<Profile>) : Int{
        var selectedIndex = -1
        var profile = SystemData.profilesSelectionList.getProfile()
        // indexOf uses Profile equality, unlike isProfileSelected, which compares ids. It returns
        // -1 when the profile is absent.
        selectedIndex = profiles.indexOf(profile)
        return selectedIndex
    }

    override fun onProfileClicked(p: Profile) {

        // Clicks are ignored in multi-select mode. Even in single mode the result carries only
        // RESULT_OK, not the clicked profile.
        if (!multiSelect) {

            if (actionType == ACTION_TYPE_APPOINTMENT) {

                // The result is set and the screen finished only from the success callback, so a
                // refused purchase keeps the screen open and shows the upgrade message instead.
                val purchaseItem = AppointmentPurchaseItem( object : IAppointment{
                    override fun addAttachment() {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun limitReached() {
                        showUpgradeMessage()
                    }

                })
                purchaseItem.addAppointment()


            } else if (actionType == ACTION_TYPE_THERAPY) {

                val purchaseItem = TherapyPurchaseItem( object :ITherapy{
                    override fun addTherapy() {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun actionNotAllowed() {
                        showUpgradeMessage()
                    }


                })
                purchaseItem.addTherapy()
            } else if (actionType == ACTION_TYPE_QMR || actionType == ACTION_TYPE_REPORT || actionType == ACTION_TYPE_CONTACT) {

                // These action types need no purchase check and close the screen immediately.
                setResult(Activity.RESULT_OK)
                finish()
            }


        }
    }


    override fun addNewProfile(){

        val intent = Intent(this, AddProfileActivity::class.java)
        // 222 is the request code for the add screen; the new profile then appears through the
        // reload in onResume.
        startActivityForResult(intent,222)

    }

    override fun actionNotAllowed() {
        showUpgradeMessage()
    }

    override fun shareProfile() {
    }
}

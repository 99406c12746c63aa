/*
 * Shows the active user's profiles in a dialog and makes the tapped one the app-wide selected
 * profile. onResume resolves the user from the stored nickname, loads that user's profiles and
 * hands them to a ProfileAdapter that reports taps to profileChanged. Any failure along the way
 * dismisses the dialog and sends the app to the tutorial. profileChanged stores the choice in
 * SystemData, closes the dialog and then notifies profileChangedListener if one is set.
 */
package com.calletia.healthly.home.profile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ProfileSelectionBinding
import com.calletia.healthly.utils.PrefsHelper

open class ProfileSelectionFragmentDialog : DialogFragment(), ProfileAdapter.ProfileChange ,IProfile{
    /**
     * Optional; it is notified only after SystemData has been updated and the dialog dismissed.
     */
    var profileChangedListener: ProfileAdapter.ProfileChange? = null

    protected lateinit var binding: ProfileSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = ProfileSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            var username = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
            // Takes the first user with the stored nickname. An empty result throws and lands in
            // the catch below.
            var usr = App.db?.korisniciDao?.getByName(username)?.get(0)
            // Falls back to user id 0 when no user was resolved.
            var allProfiles = App.db?.profilesDao?.getAllProfilesForUser(usr?.id_korisnika ?: 0)
            var profiles = allProfiles?.toMutableList()!!
            var selectedIndex = getSelectedIndex(allProfiles!!)
            // Taps reach this dialog only through profileChanged, which is assigned on the next
            // line.
            var adapter = ProfileAdapter(null, profiles,selectedIndex,false)
            adapter.profileChanged = this
            binding.recyclerViewProfileSelection.adapter = adapter
        }catch (e:Exception)
        {
            HPRINT("tttt","got it $e")
            // With a BaseActivity host, the error is shown first and the tutorial starts 2500 ms
            // later on the main thread. Any other host, or a null context, starts the tutorial at
            // once.
            context.let {
                if(it is BaseActivity){
                    it.showError(getString(R.string.error))
                    dismiss()
                    Handler(Looper.getMainLooper()).postDelayed({ App.startTutorialActivity() },2500)
                }
                else{
                    dismiss()
                    App.startTutorialActivity()
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewProfileSelection.layoutManager = LinearLayoutManager(context)


        binding.btnAddProfile.setOnClickListener{
            // Passes this dialog as the IProfile callback object for the purchase check.
            val purchaseItem = ProfilePurchaseItem( this as IProfile )
            purchaseItem.addProfile()
        }
    }

    /**
     * Matches by internalId. For example, internalIds [5, 9, 12] with selected 9 return 1; with no
     * match, or no selected profile (the -1 fallback), the result stays -1.
     */
    private fun getSelectedIndex(list : List<Profile>) : Int {
        var selectedIndex = -1
        val selprofile = SystemData.selectedProfile?.internalId ?: -1
        list.forEachIndexed{ index: Int, profile:Profile  ->
            if(profile.internalId == selprofile){
                return index
            }
        }
        return selectedIndex
    }

    override fun profileChanged(p: Profile) {
        SystemData.selectedProfile = p
        HPRINT("profile changed ${p.nadimak}")
        // Dismisses before notifying, so the listener already sees the new
        // SystemData.selectedProfile.
        this.dismiss()
        profileChangedListener?.profileChanged(p)
    }


    override fun shareProfile() {
        HPRINT("share profile")
    }

    override fun addNewProfile(){
        // Opens ProfilesListActivity. If the dialog resumes afterwards, onResume rebuilds the
        // list.
        val intent = Intent(context, ProfilesListActivity::class.java)
        startActivity(intent)
    }

    /**
     * Requires the dialog to be attached to a BaseActivity host.
     */
    override fun actionNotAllowed(){
            ( activity!! as BaseActivity).showUpgradeMessage()
    }


}

/*
 * Binds a list of profiles into rows, showing a check image on the row at `selected` and loading
 * each picture through PrefsHelper and Utilss. In the non-extended layout, tapping a row moves the
 * single selection, leaves only that position in listOfSelected, redraws every row and records a
 * timestamped pair in SystemData.profilesSelectionList. In both layouts the tap then notifies
 * profileChanged and profileClicked. A delete tap stores the row's position and asks the hosting
 * ProfilesListActivity to delete it, so remove() must follow that tap.
 */
package com.calletia.healthly.home.profile

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

import java.util.Date

class ProfileAdapter(
    profileClicked: ProfileClicked?,
    profiles: List<Profile>,
    var selected: Int,
    val extended: Boolean,
    listOfSelected: SparseBooleanArray? = null,
) :
    BaseProfileAdapter(profileClicked, profiles, listOfSelected) {

    /**
     * Both placeholder and error use profile_holder, so a row shows it while loading and when no
     * picture loads.
     */
    init {
        requestOptions.placeholder(R.drawable.profile_holder)
        requestOptions.error(R.drawable.profile_holder)
    }
    /**
     * Stays -1 until a delete tap sets it; remove() reads it.
     */
    var selectedPositionForDeletion = -1
    var profileChanged: ProfileChange? = null
    interface ProfileChange{
        fun profileChanged(p:Profile)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileViewHolder {
        this.context = parent.context
        return if(extended)
            ProfileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.profile_item_extended, parent, false))
        else
            ProfileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.profile_item, parent, false))
    }

    override fun getItemCount(): Int {
       return profiles.size
    }

    override fun onBindViewHolder(viewHolder: ProfileViewHolder, position: Int) {
        // Rows are recycled, so both branches are needed; INVISIBLE hides the check but keeps its
        // space.
        if (selected == position)
            viewHolder.imgCheck.visibility = View.VISIBLE
        else
            viewHolder.imgCheck.visibility = View.INVISIBLE
        val id = profiles[position].id!!
        val idKorisnika = profiles[position].id_korisnika!!
        Utilss.loadProfilePicture(PrefsHelper.getPicture(id,idKorisnika),viewHolder.profilePicture, requestOptions)
        viewHolder.txtUsername.text = profiles[position].nadimak
        // The listener captures the position at bind time, so rows must be rebound after any
        // removal to keep it current.
        viewHolder.profileRoot.setOnClickListener {
            if(!extended) {
                listOfSelected?.clear()
                listOfSelected?.put(position, true)
                selected = position
                // Rebinds every row so the previously checked row loses its check.
                notifyDataSetChanged()
                SystemData.profilesSelectionList?.addNewWithReplacement(Pair(Date(),profiles[position]))
            }
            profileChanged?.profileChanged(profiles[position])
            profileClicked?.onProfileClicked(profiles[position])

        }
        // Uses a safe call, so the listener is attached only when the layout has this view.
        viewHolder.delete?.setOnClickListener{
            if(viewHolder.delete.context is ProfilesListActivity) {
                selectedPositionForDeletion = position
                (viewHolder.delete.context as ProfilesListActivity).deleteProfile(profiles[position].id!!)
            }
        }
        viewHolder.share?.setOnClickListener{
            ((viewHolder.share.context) as ProfilesListActivity).startShareProfile(profiles[position].id!!)
        }
    }

    /**
     * Example: with four profiles and index 1 stored, the list shrinks to three, row 1 animates
     * out, and rows from 1 onward rebind with their new positions.
     */
    fun remove(){
        (profiles as MutableList<Profile>).remove(profiles[selectedPositionForDeletion])
        Handler(Looper.getMainLooper()).post {
            notifyItemRemoved(selectedPositionForDeletion)
            notifyItemRangeChanged(selectedPositionForDeletion, profiles.size)
        }
    }


}

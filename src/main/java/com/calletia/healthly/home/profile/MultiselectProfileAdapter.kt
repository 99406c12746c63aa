package com.calletia.healthly.home.profile

import android.util.SparseBooleanArray
import android.view.View
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import java.util.Date

/**
 * Lists profiles with a check on every selected row. A tap toggles the row, both in listOfSelected
 * and in the profile selection list, as ProfileAdapter records its single pick there.
 */
class MultiselectProfileAdapter(
    profileClicked: ProfileClicked?,
    profiles: List<Profile>,
    listOfSelected: SparseBooleanArray?
) : BaseProfileAdapter(profileClicked, profiles, listOfSelected) {

    override fun onBindViewHolder(viewHolder: ProfileViewHolder, position: Int) {
        val profile = profiles[position]
        viewHolder.imgCheck.visibility = if (listOfSelected?.get(position) == true) View.VISIBLE else View.INVISIBLE
        Utilss.loadProfilePicture(PrefsHelper.getPicture(profile.id!!, profile.id_korisnika!!), viewHolder.profilePicture, requestOptions)
        viewHolder.txtUsername.text = profile.nadimak
        viewHolder.profileRoot.setOnClickListener {
            listOfSelected?.put(position, listOfSelected?.get(position) != true)
            notifyItemChanged(position)
            SystemData.profilesSelectionList.addNew(Pair(Date(), profile))
            profileClicked?.onProfileClicked(profile)
        }
    }
}

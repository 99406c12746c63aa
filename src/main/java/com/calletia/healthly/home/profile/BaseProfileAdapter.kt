/*
 * Base RecyclerView adapter that inflates one profile row layout per item and leaves binding to
 * subclasses. The row count follows the profiles list. Selection is kept by position in a
 * SparseBooleanArray, so getSelected reads the flag at each index of profiles. The context field
 * is only set once the first view holder is created.
 */
package com.calletia.healthly.home.profile

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.calletia.domain.models.Profile
import com.calletia.healthly.R

import de.hdodenhof.circleimageview.CircleImageView

abstract class BaseProfileAdapter(
    var profileClicked: ProfileClicked? = null,
    val profiles: List<Profile>,
    var listOfSelected: SparseBooleanArray? = null
) : RecyclerView.Adapter<BaseProfileAdapter.ProfileViewHolder>() {

    /**
     * Glide options that show the profile_holder drawable while an image loads and when loading
     * fails.
     */
    val requestOptions = RequestOptions().apply {
        placeholder(R.drawable.profile_holder)
        error(R.drawable.profile_holder)
    }
    /**
     * Reading this before onCreateViewHolder runs throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        context = parent.context;
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.profile_item, parent, false)

        return ProfileViewHolder(v)
    }


    class ProfileViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val profilePicture: CircleImageView = v.findViewById(R.id.civProfile)
        val txtUsername: TextView = v.findViewById(R.id.txtUsername)
        val imgCheck: AppCompatImageView = v.findViewById(R.id.check)
        val profileRoot: ViewGroup = v.findViewById(R.id.profileRoot)
        /**
         * Nullable because findViewById returns null when the layout has no such view.
         */
        val delete: AppCompatImageView? = v.findViewById(R.id.delete)
        val share: AppCompatImageView? = v.findViewById(R.id.share)
    }

    fun getSelected(): ArrayList<Profile>{
        val selectedProfile = ArrayList<Profile>()
        for(i in 0 until profiles.size){
            // Positions never set read as false, so flags {1: true} over three profiles return
            // only profiles[1].
            if(listOfSelected?.get(i)!!){
                selectedProfile.add(profiles.get(i))
            }
        }
        return selectedProfile
    }

    override fun getItemCount(): Int {
        return profiles.size
    }
}

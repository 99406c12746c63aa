/*
 * Lists profiles in a RecyclerView, where each row shows the profile's nickname and a circular
 * picture, and passes row taps to an optional ProfileClicked listener. The picture source is read
 * from PrefsHelper using the profile id and the current user id from the hosting BaseActivity.
 * Utilss.loadProfilePicture then loads it with the adapter's shared request options.
 */
package com.calletia.healthly.home.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.home.profile.ProfileClicked
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import de.hdodenhof.circleimageview.CircleImageView

class InjectionProfileAdapter(
    private val profileClicked: ProfileClicked?,
     val profiles: List<Profile>
) : RecyclerView.Adapter<InjectionProfileAdapter.ProfileViewHolder>() {
    /**
     * Built once in init and reused for every row, so all pictures get the same placeholder and
     * error drawable.
     */
    lateinit var requestOptions: RequestOptions

    init {
        requestOptions = RequestOptions()
            .placeholder(R.drawable.profile_holder)
            .error(R.drawable.profile_holder)
    }

    class ProfileViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val profilePicture: CircleImageView = v.findViewById(R.id.civProfile)
        val txtUsername: TextView = v.findViewById(R.id.txtUsername)
        val imgCheck: AppCompatImageView = v.findViewById(R.id.check)
        val profileRoot: ViewGroup = v.findViewById(R.id.profileRoot)
        val delete = v.findViewById<AppCompatImageView>(R.id.delete)
        val share = v.findViewById<AppCompatImageView>(R.id.share)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_item_injectin, parent, false)
        return ProfileViewHolder(v)
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        // Every profile must have a non-null id, because a null id throws here during binding.
        val profileId = profiles[position].id!!
        // The item view's context must be a BaseActivity, otherwise this cast throws. The returned
        // user id and the profile id together select the stored picture.
        val korisnikId = (holder.itemView.context as BaseActivity).getKorisnikId()
        Utilss.loadProfilePicture(
            PrefsHelper.getPicture(profileId, korisnikId),
            holder.profilePicture,
            requestOptions
        )
        holder.txtUsername.text = profiles[position].nadimak
        // The lambda uses the position from this bind call. If no listener was given, the tap does
        // nothing.
        holder.profileRoot.setOnClickListener { profileClicked?.onProfileClicked(profiles[position]) }
    }
}

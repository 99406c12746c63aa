/*
 * Carries a list of Profile and a list of Desease read from Gson-mapped JSON, and lets the pair
 * travel between Android components as a Parcelable. writeToParcel stores each list as its size
 * followed by its elements. CREATOR reads them back in that same order, so the two methods must
 * change together.
 */
package com.calletia.domain.models.http_responses.profiles

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Profile

data class ProfileResponseContent (
    @SerializedName("deca")
    val profiles: List<Profile>,

    @SerializedName("deca_oboljenja")
    val oboljenja: List<Desease>
) : Parcelable
{
    // Profiles go first because createFromParcel reads them first. An empty list writes only its
    // count of zero.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(profiles.size)
        for(el in profiles) {
            el.writeToParcel(parcel, flags)
        }

        parcel.writeInt(oboljenja.size)
        for(el in oboljenja) {
            el.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponseContent> {
        override fun createFromParcel(parcel: Parcel): ProfileResponseContent {
            // Each list is stored as its size followed by its elements
            val profilesSize = parcel.readInt()
            val profiles = ArrayList<Profile>(profilesSize)
            for(i in 0 until profilesSize) {
                // Each element must consume exactly what its own writeToParcel wrote, so the
                // parcel then sits at the next element or at the second count.
                profiles.add(Profile.CREATOR.createFromParcel(parcel))
            }

            val oboljenjaSize = parcel.readInt()
            val oboljenja = ArrayList<Desease>(oboljenjaSize)
            for(i in 0 until oboljenjaSize) {
                // Desease's creator is found through kotlinx.parcelize's parcelableCreator rather
                // than a direct CREATOR reference as for Profile.
                oboljenja.add(parcelableCreator<Desease>().createFromParcel(parcel))
            }

            return ProfileResponseContent(profiles, oboljenja)
        }

        override fun newArray(size: Int): Array<ProfileResponseContent?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a resource record with a type, a country, descriptive strings, and favourite and
 * watched flags with their dates. It implements Parcelable by writing every field in a fixed order
 * and rebuilding the item from that same order. The integer mappings come from ResourceType and
 * Country.
 */
package com.calletia.domain.models.resources

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.Domain
import com.calletia.domain.File
import com.calletia.domain.LocalData
import com.calletia.domain.RemoteData

/**
 * resourceId, both flags and both dates are var and can change after construction; the other
 * fields are read-only, and the strings default to empty.
 */
data class ResourceItem(
    var resourceId: Long = 0,
    val type: ResourceType,
    val title: String = "",
    val tags: String = "",
    val description: String = "",
    val date: String = "",
    val link: String = "",
    val speciality: String = "",
    val country: Country,
    var isFavorite: Boolean = false,
    var isWatched: Boolean = false,
    var dateFavorite: String = "",
    var dateWatched: String = ""
) : Parcelable, Domain, LocalData, RemoteData, File {

    /**
     * Write order must match the argument order in createFromParcel exactly. Adding a field means
     * changing both places at the same position. The type and the country travel as their codes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(resourceId)
            writeInt(ResourceType.convert(type))
            writeString(title)
            writeString(tags)
            writeString(description)
            writeString(date)
            writeString(link)
            writeString(speciality)
            writeInt(Country.convert(country))
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (isWatched) 1 else 0)
            writeString(dateFavorite)
            writeString(dateWatched)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ResourceItem> {
        override fun createFromParcel(parcel: Parcel): ResourceItem {
            // Every string is a non-null type, so a parcel produced by writeToParcel never holds
            // null strings and the !! reads below hold.
            return ResourceItem(
                parcel.readLong(),
                ResourceType.convert(parcel.readInt()),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Country.convert(parcel.readInt()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResourceItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Category record that Room stores as its own table row, with the localized name embedded as
 * columns prefixed "name", and that Gson fills from upper-case JSON keys. It is also passed
 * between Android components by a hand-written Parcelable pair, the Parcel constructor and
 * writeToParcel, which must read and write fields in the same order. Two helpers turn it into
 * SelectedConnectionCategories or ContactType.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.LanguageDC

@Entity
data class ConnectionCategories(
    @PrimaryKey(autoGenerate = true)
    var internalId : Int? = null,
    @SerializedName("ID")
    var id: Int? = null,
    @SerializedName("NAZIV")
    var name: String? = null,
    @Embedded(prefix = "name")
    @SerializedName("NAZIV_LNG")
    var name_lng : LanguageDC? = null

)  : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() ==0) null else LanguageDC.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Order is internalId, id, name, name_lng; the ints and name_lng carry a leading 0 or 1 flag,
     * so id = 4 with a null internalId writes 0, 1, 4.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(internalId == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(internalId!!)
        }
        if(id == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        if(name_lng == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            name_lng!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectionCategories> {
        override fun createFromParcel(parcel: Parcel): ConnectionCategories {
            return ConnectionCategories(parcel)
        }

        override fun newArray(size: Int): Array<ConnectionCategories?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies only id and name; internalId and name_lng are not carried over.
     */
    fun convert(): SelectedConnectionCategories{
        val temp = SelectedConnectionCategories()
        temp.id = id
        temp.name = name
        return temp
    }

    /**
     * Throws NullPointerException if name or id is null; without name_lng the ContactType default
     * of null is used.
     */
    fun convertToContactType(): ContactType {
        return if (name_lng != null)
            ContactType(
                naziv_lang = name_lng,
                naziv = name!!,
                id = id!!)
        else ContactType(
            naziv = name!!,
            id = id!!)
    }
}

/*
 * Named contact type with an optional localized name, exposed as display text through SingleText
 * and parcelable by hand with matching write and read order: naziv, id, then a flag and the nested
 * LanguageDC.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.LanguageDC
import com.calletia.domain.utils.SingleText

data class ContactType(
    val naziv: String,
    var id: Int = 0,
    @SerializedName("NAZIV_LNG")
    var naziv_lang: LanguageDC? = null,
) : SingleText, Parcelable {
    /**
     * naziv is non-null when written, so the non-null assertion holds for parcels produced by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if(parcel.readInt() == 0) null else LanguageDC.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(naziv)
        parcel.writeInt(id)
        if(naziv_lang == null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            naziv_lang!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the plain naziv; naziv_lang is not consulted.
     */
    override fun getText(): String {
        return naziv
    }

    companion object CREATOR : Parcelable.Creator<ContactType> {
        override fun createFromParcel(parcel: Parcel): ContactType {
            return ContactType(parcel)
        }

        override fun newArray(size: Int): Array<ContactType?> {
            return arrayOfNulls(size)
        }
    }
}

package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class ContactDC(
    @PrimaryKey(autoGenerate = true)
    var internalId: Int? = null,
    @SerializedName("ID", alternate = ["id"])
    var id: Int? = null,
    @SerializedName("ID_KORISNIKA", alternate = ["id_korisnika"])
    var id_korisnika: Int? = null,
    @SerializedName("IME", alternate = ["ime"])
    var ime: String? = null,
    @SerializedName("PREZIME", alternate = ["prezime"])
    var prezime: String? = null,
    @SerializedName("FUNKCIJA", alternate = ["funkcija"])
    var funkcija: String? = null,
    @SerializedName("PREDICTED_TEXT", alternate = ["predicted_text"])
    var predictedText: String? = null,
    @SerializedName("BR_MOB", alternate = ["br_mob"])
    var br_mob: String? = null,
    @SerializedName("ID_KATEGORIJE", alternate = ["id_kategorije"])
    var id_kategorije: Int? = 7,
    @SerializedName("MAIL", alternate = ["mail"])
    var mail: String? = null,
    @SerializedName("SPECIJALIZACIJA", alternate = ["specijalizacija"])
    var specijalizacija: String? = null
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Sequence is internalId, id, id_korisnika, ime, prezime, funkcija, predictedText, br_mob,
     * id_kategorije, mail, specijalizacija; adding or moving a field means changing the
     * constructor in step. For id_korisnika = 12 the writes are 1 then 12, for null just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (internalId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(internalId!!)
        }
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (id_korisnika == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id_korisnika!!)
        }
        parcel.writeString(ime)
        parcel.writeString(prezime)
        parcel.writeString(funkcija)
        parcel.writeString(predictedText)
        parcel.writeString(br_mob)
        // A null category is read back as null, not as the default 7, since the Parcel constructor
        // passes the value explicitly.
        if (id_kategorije == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id_kategorije!!)
        }
        parcel.writeString(mail)
        parcel.writeString(specijalizacija)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild ContactDC instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContactDC> {
        override fun createFromParcel(parcel: Parcel): ContactDC {
            return ContactDC(parcel)
        }

        override fun newArray(size: Int): Array<ContactDC?> {
            return arrayOfNulls(size)
        }
    }
}

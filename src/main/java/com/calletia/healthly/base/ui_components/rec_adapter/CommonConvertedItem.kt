/*
 * Carries one generic list row whose view type is chosen at construction rather than fixed, and
 * implements Parcelable for it. A Parcel has no field names, so writeToParcel and createFromParcel
 * must handle the same fields in the same order; adding, removing or reordering a constructor
 * parameter needs the same change in both. Nullable Int, Boolean and Double fields are written as
 * a presence flag followed by the value. Strings, the Date, the untyped limit values and
 * measureDescription rely on the Parcel's own null handling.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.models.http_responses.LanguageDC
import java.util.Date

class CommonConvertedItem(
    val internalId: Int? = null,
    val id: Int? = null,
    val type: Int,
    val name: String? = null,
    val surname: String? = null,
    val mail: String? = null,
    val tag: String? = null,
    val id_kategorije: Int? = null,
    val location: String? = null,
    val forUser: String? = null,
    val note: String? = null,
    val specijalizacija: String? = null,
    val date: String? = null,
    val time: Date? = null,
    val minValue: Any? = null,
    val maxValue: Any? = null,
    val minValue2: Any? = null,
    val maxValue2: Any? = null,
    var measureDescription: LanguageDC? = null,
    val minValueImperial: Any? = null,
    val maxValueImperial: Any? = null,
    val minValue2Imperial: Any? = null,
    val maxValue2Imperial: Any? = null,
    val outOfLimit: Boolean? = null,
    val favorite: Boolean? = null,
    val value: Double? = null,
    val value2: Double? = null,
    val jedmere: String? = null
) : BaseItem(), Parcelable {

    /**
     * Any Int passed as type is returned unchanged, so this one class can back any of the BaseItem
     * codes.
     */
    override val baseType: Int
        get() = type

    // Nullable primitives are written with a leading presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (internalId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(internalId)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(mail)
        parcel.writeString(tag)
        if (id_kategorije == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id_kategorije)
        }
        parcel.writeString(location)
        parcel.writeString(forUser)
        parcel.writeString(note)
        parcel.writeString(specijalizacija)
        parcel.writeString(date)
        // The Date goes through Java serialization; a null time reads back as null, which the cast
        // to Date? on the read side accepts.
        parcel.writeSerializable(time)
        // writeValue prefixes each value with a type tag, so an Int or Double limit comes back as
        // the same boxed type. A value of a type Parcel cannot marshal makes this call throw.
        parcel.writeValue(minValue)
        parcel.writeValue(maxValue)
        parcel.writeValue(minValue2)
        parcel.writeValue(maxValue2)
        // writeParcelable records the class name, and readParcelable uses this class's loader to
        // find the CREATOR of LanguageDC.
        parcel.writeParcelable(measureDescription, flags)
        parcel.writeValue(minValueImperial)
        parcel.writeValue(maxValueImperial)
        parcel.writeValue(minValue2Imperial)
        parcel.writeValue(maxValue2Imperial)
        if (outOfLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A Boolean becomes up to two ints: favorite = false writes 1 then 0, true writes 1
            // then 1, and null writes only 0.
            parcel.writeInt(if (outOfLimit) 1 else 0)
        }
        if (favorite == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (favorite) 1 else 0)
        }
        // value = 2.5 writes int 1 then double 2.5, while null writes only int 0, so the reader
        // skips readDouble.
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        if (value2 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(value2)
        }
        parcel.writeString(jedmere)
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CommonConvertedItem> {
        /**
         * Each readInt() == 0 test consumes a presence flag before its value, so the arguments
         * must stay positional and in constructor order. Swapping two String arguments would mix
         * fields silently rather than fail.
         */
        override fun createFromParcel(parcel: Parcel): CommonConvertedItem {
            return CommonConvertedItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readParcelable(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                parcel.readValue(CommonConvertedItem::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<CommonConvertedItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a profile response, which Gson reads from the JSON "value" field, and parcels it by
 * handing both reading and writing to ProfileResponseContent.
 */
package com.calletia.domain.http_responses.profiles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.profiles.ProfileResponseContent

data class AddProfileR(
	@SerializedName("value")
	val profileResponseContent : ProfileResponseContent
) : Parcelable {
	/**
	 * Reads the content with no null marker first, matching writeToParcel, which writes it
	 * directly.
	 */
	constructor(parcel: Parcel) : this(
		ProfileResponseContent.CREATOR.createFromParcel(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		profileResponseContent.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddProfileR> {
		override fun createFromParcel(parcel: Parcel): AddProfileR {
			return AddProfileR(parcel)
		}

		override fun newArray(size: Int): Array<AddProfileR?> {
			return arrayOfNulls(size)
		}
	}
}

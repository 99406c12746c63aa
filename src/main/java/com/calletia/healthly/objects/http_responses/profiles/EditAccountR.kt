/*
 * Wraps the account content of an edit-account response, which Gson reads from the "value" field.
 * The class is Parcelable by delegating to the content's own parcel format. writeToParcel writes
 * only the inner object, and Creator reads it back with the generated creator of
 * AccountResponseContent, so both sides must stay in step.
 */
package com.calletia.healthly.objects.http_responses.profiles

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.calletia.domain.models.http_responses.account.AccountResponseContent

data class EditAccountR(@SerializedName("value") val profileResponseContent: AccountResponseContent) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) { profileResponseContent.writeToParcel(out, flags) }

    class Creator : Parcelable.Creator<EditAccountR> {
        override fun createFromParcel(parcel: Parcel): EditAccountR = EditAccountR(parcelableCreator<AccountResponseContent>().createFromParcel(parcel))
        /**
         * Returns an array of i nulls for Parcel to fill.
         */
        override fun newArray(i: Int): Array<EditAccountR?> = arrayOfNulls(i)
    }

    companion object {
        /**
         * Parcel looks up this static field by the name CREATOR when it rebuilds the object.
         */
        @JvmField val CREATOR: Parcelable.Creator<EditAccountR> = Creator()
    }
}

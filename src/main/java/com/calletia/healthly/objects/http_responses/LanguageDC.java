/*
 * Holds one text in up to three languages, each of which may be null, filled either by Gson or
 * through an Android Parcel. Gson reads each field from its primary key and also accepts the
 * alternate keys listed, while writing uses the primary key. The no-argument constructor goes
 * through the mask constructor to produce an instance with every field null. writeToParcel and
 * Creator both use the order english, serbian, spanish.
 */
package com.calletia.healthly.objects.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDC implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(alternate={"en"}, value="eng")
    private final String english;
    @SerializedName(alternate={"sr", "rs"}, value="srb")
    private final String serbian;
    @SerializedName(alternate={"spa", "es"}, value="esp")
    private final String spanish;

    public LanguageDC() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced with null.
        this(null, null, null, 7, null);
    }

    /**
     * Accepts null for any field, and the getters, equals, hashCode and the Parcel methods all
     * allow null too.
     */
    public LanguageDC(String english, String serbian, String spanish) {
        this.english = english;
        this.serbian = serbian;
        this.spanish = spanish;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public LanguageDC(String english, String serbian, String spanish, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps english and spanish but forces serbian to null.
        this((mask & 1) != 0 ? null : english, (mask & 2) != 0 ? null : serbian, (mask & 4) != 0 ? null : spanish);
    }

    public final String getEnglish() {
        return this.english;
    }

    public final String getSerbian() {
        return this.serbian;
    }

    public final String getSpanish() {
        return this.spanish;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LanguageDC) && Intrinsics.areEqual(this.english, ((LanguageDC)obj).english) && Intrinsics.areEqual(this.serbian, ((LanguageDC)obj).serbian) && Intrinsics.areEqual(this.spanish, ((LanguageDC)obj).spanish);
        }
        return true;
    }

    public int hashCode() {
        String text = this.english;
        int spanishHash = 0;
        int englishHash = text != null ? text.hashCode() : 0;
        text = this.serbian;
        // Computes english*31 + serbian, then multiplies by 31 and adds spanish, with a null text
        // counting as 0. An all-null instance therefore hashes to 0.
        int hash = (text != null ? text.hashCode() : 0) + englishHash * 31;
        text = this.spanish;
        if (text != null) {
            spanishHash = text.hashCode();
        }
        return hash * 31 + spanishHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LanguageDC(english=");
        stringBuilder.append(this.english);
        stringBuilder.append(", serbian=");
        stringBuilder.append(this.serbian);
        stringBuilder.append(", spanish=");
        stringBuilder.append(this.spanish);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.writeString accepts null and readString in Creator returns it as null, so absent
        // languages survive the round trip.
        parcel.writeString(this.english);
        parcel.writeString(this.serbian);
        parcel.writeString(this.spanish);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new LanguageDC(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LanguageDC[size];
        }
    }
}

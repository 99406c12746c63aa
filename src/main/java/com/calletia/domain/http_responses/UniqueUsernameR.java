/*
 * Carries one string decoded by Gson across Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay paired, since the reader takes exactly the one string the
 * writer puts down. Equality, hash and text form all depend only on that string.
 */
package com.calletia.domain.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The token field is filled from the JSON key "value" and read through getToken. The parcel form
 * is that single string.
 */
public final class UniqueUsernameR implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(value="value")
    private final String token;

    /**
     * This check covers direct calls and parcel reads, but Gson can set the field without running
     * it, so token may still be null after JSON decoding.
     */
    public UniqueUsernameR(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UniqueUsernameR) && Intrinsics.areEqual(this.token, ((UniqueUsernameR)obj).token);
        }
        return true;
    }

    public int hashCode() {
        // A null token hashes to 0; otherwise the hash equals the string's own, so "ab" gives
        // 97*31+98 = 3105.
        String token = this.token;
        return token != null ? token.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UniqueUsernameR(token=");
        stringBuilder.append(this.token);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.token);
    }

    public static final class Creator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // If readString yields null here, the constructor's non-null check rejects it.
            return new UniqueUsernameR(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UniqueUsernameR[size];
        }
    }
}

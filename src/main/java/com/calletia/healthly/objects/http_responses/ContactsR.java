/*
 * Wraps one ContactsWrapper under the JSON key value and passes it through an Android Parcel by
 * delegating to that object. Nothing of its own is written to the Parcel, so its layout is exactly
 * ContactsWrapper's count-prefixed list of ContactDC entries.
 */
package com.calletia.healthly.objects.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsR implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(value="value")
    private final ContactsWrapper value;

    /**
     * A null wrapper throws here, which lets writeToParcel call the field without a check.
     */
    public ContactsR(ContactsWrapper contactsWrapper) {
        Intrinsics.checkNotNullParameter(contactsWrapper, "value");
        this.value = contactsWrapper;
    }

    public final ContactsWrapper getValue() {
        return this.value;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContactsR) && Intrinsics.areEqual(this.value, ((ContactsR)obj).value);
        }
        return true;
    }

    public int hashCode() {
        // Hashing delegates to the wrapper, which hashes its list, so two objects holding equal
        // contact lists hash alike.
        ContactsWrapper contactsWrapper = this.value;
        return contactsWrapper != null ? contactsWrapper.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContactsR(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes the nested wrapper inline at the current position, where Creator reads it back
        // with ContactsWrapper.CREATOR.
        this.value.writeToParcel(parcel, 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new ContactsR((ContactsWrapper)ContactsWrapper.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ContactsR[size];
        }
    }
}

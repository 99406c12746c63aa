/*
 * Holds the list of ContactDC entries that Gson reads from the JSON key lica_sms, and writes it
 * into an Android Parcel as a count followed by each entry. ContactsR nests this object and relies
 * on the same layout. Equality and hashing follow the list, so they depend on element order and on
 * ContactDC's own methods.
 */
package com.calletia.healthly.objects.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.room.ContactDC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(value="lica_sms")
    private final List<ContactDC> value;

    public ContactsWrapper(List<ContactDC> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.value = list;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes through it
     * also changes this object.
     */
    public final List<ContactDC> getValue() {
        return this.value;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContactsWrapper) && Intrinsics.areEqual(this.value, ((ContactsWrapper)obj).value);
        }
        return true;
    }

    public int hashCode() {
        List<ContactDC> list = this.value;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContactsWrapper(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Iterable iterable = (Iterable)this.value;
        // The size goes first so that the reader knows how many ContactDC entries follow.
        parcel.writeInt(this.value.size());
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ((ContactDC)iterator.next()).writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // remaining starts at the written count. For example, 3 leads to three ContactDC
            // reads, and 0 leaves the list empty.
            int remaining = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before any element is read.
            ArrayList<ContactDC> arrayList = new ArrayList<>(remaining);
            while (true) {
                int next = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                arrayList.add((ContactDC)ContactDC.CREATOR.createFromParcel(parcel));
                remaining = next;
            }
            return new ContactsWrapper(arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ContactsWrapper[size];
        }
    }
}

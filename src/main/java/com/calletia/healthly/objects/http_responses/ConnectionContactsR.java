/*
 * Wraps the list of ConnectionCategories that Gson reads from the JSON key value, and moves it
 * through an Android Parcel as a length-prefixed sequence. writeToParcel writes the element count
 * and then each element's own Parcel form. Creator reads the count and calls
 * ConnectionCategories.CREATOR that many times, so both sides must agree on the element layout.
 */
package com.calletia.healthly.objects.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.room.ConnectionCategories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionContactsR implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(value="value")
    private final List<ConnectionCategories> value;

    public ConnectionContactsR(List<ConnectionCategories> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.value = list;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConnectionContactsR) && Intrinsics.areEqual(this.value, ((ConnectionContactsR)obj).value);
        }
        return true;
    }

    public int hashCode() {
        List<ConnectionCategories> list = this.value;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConnectionContactsR(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Iterable iterable = (Iterable)this.value;
        // The count must come first, because the reader uses it both to size the list and to know
        // how many elements follow.
        parcel.writeInt(this.value.size());
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ((ConnectionCategories)iterator.next()).writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            int remaining = parcel.readInt();
            // The stored count doubles as the initial capacity, so a negative count makes the
            // ArrayList constructor throw before any element is read.
            ArrayList<ConnectionCategories> arrayList = new ArrayList<>(remaining);
            // Counts down from the stored size. With a count of 2 the loop reads two elements and
            // stops once remaining reaches 0, and a count of 0 yields an empty list.
            while (true) {
                int next = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                arrayList.add((ConnectionCategories)ConnectionCategories.CREATOR.createFromParcel(parcel));
                remaining = next;
            }
            return new ConnectionContactsR(arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConnectionContactsR[size];
        }
    }
}

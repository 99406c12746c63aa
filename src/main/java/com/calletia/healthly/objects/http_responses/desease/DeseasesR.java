/*
 * Holds a list of DeseaseDC records read from the JSON key "value" and makes the whole list
 * Parcelable. writeToParcel stores the count followed by each record in order. Creator reads the
 * count back and rebuilds that many records in the same order.
 */
package com.calletia.healthly.objects.http_responses.desease;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeseasesR implements Parcelable {

  public static final Parcelable.Creator CREATOR = new Creator();

  @SerializedName("value")
  private final List<DeseaseDC> value;

  public DeseasesR(List<DeseaseDC> list) {
    Intrinsics.e(list, "value");
    this.value = list;
  }

  public final List<DeseaseDC> getValue() {
    return this.value;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof DeseasesR) {
        DeseasesR other = (DeseasesR) obj;
        if (Intrinsics.areEqual(this.value, other.value)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    List<DeseaseDC> list = this.value;
    if (list != null) {
      return list.hashCode();
    }
    return 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DeseasesR(value=");
    return sb.append(this.value).append(")").toString();
  }

  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.e(parcel, "parcel");
    List<DeseaseDC> list = this.value;
    // The count goes first so the reader knows how many records follow; an empty list writes just
    // 0.
    parcel.writeInt(list.size());
    for (DeseaseDC desease : list) {
      desease.writeToParcel(parcel, 0);
    }
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.e(parcel, "in");
      int readInt = parcel.readInt();
      // Sized to the stored count so the list does not grow while being filled.
      ArrayList arrayList = new ArrayList(readInt);
      // Counts down from the stored size, so a size of 3 calls DeseaseDC.CREATOR three times and a
      // size of 0 yields an empty list.
      while (readInt != 0) {
        arrayList.add(DeseaseDC.CREATOR.createFromParcel(parcel));
        readInt--;
      }
      return new DeseasesR(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
      return new DeseasesR[i];
    }
  }
}

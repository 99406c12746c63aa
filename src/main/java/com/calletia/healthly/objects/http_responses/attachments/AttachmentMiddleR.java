/*
 * Holds the list of attachments found under one JSON key and passes it through a Parcel. The list
 * size is written first, followed by each element in AttachmentDC's own parcel format. Creator
 * reads the size, then rebuilds that many AttachmentDC objects through AttachmentDC.CREATOR.
 */
package com.calletia.healthly.objects.http_responses.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMiddleR implements Parcelable {

	@SerializedName("pregled_dokument")
	private final List<AttachmentDC> placeDC;

	public AttachmentMiddleR(List<AttachmentDC> placeDC) {
		// A null list is rejected here with an exception, so objects built through this
		// constructor always hold a list.
		Intrinsics.checkNotNullParameter(placeDC, "placeDC");
		this.placeDC = placeDC;
	}

	public final List<AttachmentDC> getPlaceDC() {
		return this.placeDC;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof AttachmentMiddleR) {
				AttachmentMiddleR r = (AttachmentMiddleR) o;
				if(Intrinsics.areEqual(placeDC, r.placeDC)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		List<AttachmentDC> dc = placeDC;
		if (dc != null) {
			return dc.hashCode();
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AttachmentMiddleR(placeDC=");
		sb.append(placeDC);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		List<AttachmentDC> list = this.placeDC;
		// The count goes first so that the reader knows how many elements follow and can size its
		// ArrayList before reading them.
		parcel.writeInt(list.size());
		for (AttachmentDC dc : list) {
			dc.writeToParcel(parcel, 0);
		}
	}

	public static final Parcelable.Creator CREATOR = new Creator();
	public static final class Creator implements Parcelable.Creator {
		@Override
		public final AttachmentMiddleR createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "in");
			int count = parcel.readInt();
			ArrayList<AttachmentDC> list = new ArrayList<>(count);
			// The loop counts down from the stored size; a size of 0 yields an empty list without
			// reading any further data.
			for (; count != 0; count--) {
				list.add((AttachmentDC) AttachmentDC.CREATOR.createFromParcel(parcel));
			}
			return new AttachmentMiddleR(list);
		}

		@Override
		public final AttachmentMiddleR[] newArray(int i) {
			return new AttachmentMiddleR[i];
		}
	}
}

/*
 * The outer response object, holding an AttachmentMiddleR under the "value" key. Parceling is
 * delegated entirely to that inner object, so the parcel bytes of an AttachmentR are the same as
 * those of its AttachmentMiddleR.
 */
package com.calletia.healthly.objects.http_responses.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentR implements Parcelable {

	@SerializedName("value")
	private final AttachmentMiddleR placeDC;

	public AttachmentR(AttachmentMiddleR placeDC) {
		Intrinsics.checkNotNullParameter(placeDC, "placeDC");
		this.placeDC = placeDC;
	}

	public final AttachmentMiddleR getPlaceDC() {
		return this.placeDC;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof AttachmentR) {
				AttachmentR r = (AttachmentR) o;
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
		AttachmentMiddleR middleR = placeDC;
		if (middleR != null) {
			return middleR.hashCode();
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AttachmentR(placeDC=");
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
		// No presence flag is written, because the Creator below always reads an inner object back
		// without checking for one.
		placeDC.writeToParcel(parcel, 0);
	}

	public static final Parcelable.Creator CREATOR = new Creator();
	public static final class Creator implements Parcelable.Creator {
		@Override
		public final AttachmentR createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "in");
			// This reads the count-prefixed list through AttachmentMiddleR.CREATOR and wraps the
			// result.
			return new AttachmentR((AttachmentMiddleR) AttachmentMiddleR.CREATOR.createFromParcel(parcel));
		}

		@Override
		public final AttachmentR[] newArray(int i) {
			return new AttachmentR[i];
		}
	}
}

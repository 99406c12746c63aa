/*
 * Wraps the place list taken from the JSON "value" array. It parcels that list as a count followed
 * by each PlaceDC in order. Creator reads the count back and passes each element to
 * PlaceDC.CREATOR, so both sides depend on PlaceDC's layout.
 */
package com.calletia.domain.http_responses.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class PlacesR implements Parcelable {

	public static final Parcelable.Creator CREATOR = new PlacesR.Creator();

	@SerializedName("value")
	private final List<PlaceDC> placeDC;

	public PlacesR(List<PlaceDC> placeDC) {
		this.placeDC = placeDC;
	}

	public List<PlaceDC> getPlaceDC() {
		return this.placeDC;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof PlacesR) {
				PlacesR places = (PlacesR) other;
				if(Objects.equals(this.placeDC, places.placeDC)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.placeDC != null ? this.placeDC.hashCode() : 0;
	}

	public String toString() {
		return "PlacesR(placeDC=" + this.placeDC + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Collection<PlaceDC> places = this.placeDC;
		// The list must not be null before parceling, because size() is called without a check.
		// equals and hashCode, by contrast, accept null.
		parcel.writeInt(places.size());
		for(PlaceDC place : places) {
			place.writeToParcel(parcel, 0);
		}
	}

	public static final class Creator implements Parcelable.Creator {
		public final Object createFromParcel(Parcel in) {
			int count = in.readInt();
			ArrayList<PlaceDC> list = new ArrayList<>(count);
			// Counts down from the stored size. A count of 3 reads three places, and a count of 0
			// yields an empty list.
			for(; count != 0; count--) {
				list.add((PlaceDC) PlaceDC.CREATOR.createFromParcel(in));
			}
			return new PlacesR(list);
		}

		public final Object[] newArray(int size) {
			return new PlacesR[size];
		}
	}
}

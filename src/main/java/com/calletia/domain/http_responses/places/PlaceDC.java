/*
 * Immutable value holder for one place record, filled by Gson from JSON and sent between Android
 * components through a Parcel. equals, hashCode and toString cover all six fields. writeToParcel
 * and Creator.createFromParcel must keep the same field order: DRZAVA, ID with its presence
 * marker, NAZIV, OPIS, POZ_BR_TEL, PTT. Changing one without the other makes every later field
 * read the wrong bytes.
 */
package com.calletia.domain.http_responses.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PlaceDC implements Parcelable {

	/**
	 * Android finds this static field to rebuild instances. The raw type makes createFromParcel
	 * return Object, so callers such as PlacesR must cast the result.
	 */
	public static final Parcelable.Creator CREATOR = new PlaceDC.Creator();

	public final String DRZAVA;

	public final Integer ID;

	public final String NAZIV;

	@SerializedName("OPIS@xdata.proxy")
	public final String OPIS;

	public final String POZ_BR_TEL;

	public final String PTT;

	/**
	 * Leaves every field null. Gson can use this constructor before it fills the fields.
	 */
	public PlaceDC() {
		this(null, null, null, null, null, null);
	}

	/**
	 * Leaves OPIS, POZ_BR_TEL and PTT null.
	 */
	public PlaceDC(String DRZAVA, Integer ID, String NAZIV) {
		this(DRZAVA, ID, NAZIV, null, null, null);
	}

	public PlaceDC(String DRZAVA, Integer ID, String NAZIV, String OPIS, String POZ_BR_TEL, String PTT) {
		this.DRZAVA = DRZAVA;
		this.ID = ID;
		this.NAZIV = NAZIV;
		this.OPIS = OPIS;
		this.POZ_BR_TEL = POZ_BR_TEL;
		this.PTT = PTT;
	}

	public Integer getID() {
		return this.ID;
	}

	public String getNAZIV() {
		return this.NAZIV;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof PlaceDC) {
				PlaceDC place = (PlaceDC) other;
				if(Objects.equals(this.DRZAVA, place.DRZAVA) && Objects.equals(this.ID, place.ID)
						&& Objects.equals(this.NAZIV, place.NAZIV) && Objects.equals(this.OPIS, place.OPIS)
						&& Objects.equals(this.POZ_BR_TEL, place.POZ_BR_TEL) && Objects.equals(this.PTT, place.PTT)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// A null field counts as 0, so a place whose fields are all null hashes to 0. Equal places
		// give equal hashes.
		int result = this.DRZAVA != null ? this.DRZAVA.hashCode() : 0;
		result = result * 31 + (this.ID != null ? this.ID.hashCode() : 0);
		result = result * 31 + (this.NAZIV != null ? this.NAZIV.hashCode() : 0);
		result = result * 31 + (this.OPIS != null ? this.OPIS.hashCode() : 0);
		result = result * 31 + (this.POZ_BR_TEL != null ? this.POZ_BR_TEL.hashCode() : 0);
		return result * 31 + (this.PTT != null ? this.PTT.hashCode() : 0);
	}

	public String toString() {
		return "PlaceDC(DRZAVA=" + this.DRZAVA + ", ID=" + this.ID + ", NAZIV=" + this.NAZIV + ", OPIS=" + this.OPIS
				+ ", POZ_BR_TEL=" + this.POZ_BR_TEL + ", PTT=" + this.PTT + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.DRZAVA);
		// A presence flag precedes the ID; a missing ID is written as a single 0
		Integer id = this.ID;
		int value;
		if(id != null) {
			parcel.writeInt(1);
			value = id;
		} else {
			value = 0;
		}
		parcel.writeInt(value);
		parcel.writeString(this.NAZIV);
		parcel.writeString(this.OPIS);
		parcel.writeString(this.POZ_BR_TEL);
		parcel.writeString(this.PTT);
	}

	public static final class Creator implements Parcelable.Creator {
		public final Object createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the reads follow the write order. For the
			// sequence 1, 42 the ID becomes 42. A 0 yields null, and no second int is read.
			return new PlaceDC(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
					in.readString(), in.readString(), in.readString(), in.readString());
		}

		public final Object[] newArray(int size) {
			return new PlaceDC[size];
		}
	}
}

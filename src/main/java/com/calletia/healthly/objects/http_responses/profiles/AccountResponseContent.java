/*
 * Holds the profiles under the JSON key "korisnik" and the illnesses under "oboljenja" from an
 * account response, and moves both through a Parcel. The parcel holds the profile count, then each
 * Profile, then the illness count, then each Desease. createFromParcel reads them back in exactly
 * that order. It relies on Profile.CREATOR and Desease.CREATOR to consume exactly the bytes each
 * element wrote. Both lists must be non-null before writeToParcel.
 */
package com.calletia.healthly.objects.http_responses.profiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.room.Desease;
import com.calletia.healthly.room.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AccountResponseContent implements Parcelable {

	public static final Parcelable.Creator CREATOR = new AccountResponseContent.Creator();

	@SerializedName
	("korisnik")
	private final List < Profile > profiles;

	@SerializedName
	("oboljenja")
	private final List < Desease > oboljenja;

	/**
	 * Stores the given lists as they are, so the caller and this object share them.
	 */
	public AccountResponseContent(List< Profile > profiles, List< Desease > oboljenja)
	{
		this.profiles = profiles;
		this.oboljenja = oboljenja;
	}
    public List<Desease> getOboljenja() {
		return this.oboljenja;
	}


	public List< Profile > getProfiles() {
		return this.profiles;
	}

	/**
	 * List.equals compares element by element, so the same items in a different order are not
	 * equal.
	 */
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof AccountResponseContent) {
				AccountResponseContent content = (AccountResponseContent)other;
				if(Objects.equals(this.profiles, content.profiles) && Objects.equals(this.oboljenja, content.oboljenja)) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}
	/**
	 * A null list counts as 0. For example, a profiles hash of 5 with null oboljenja gives 5 * 31
	 * + 0 = 155.
	 */
	public int hashCode() {
			List list = this.profiles;
			int oboljenjaHash = 0;
			int profilesHash;
			if(list != null) {
				profilesHash= list.hashCode();
			} else {
				profilesHash = 0;
			}

			list = this.oboljenja;
			if(list != null) {
				oboljenjaHash = list.hashCode();
			}

			return (profilesHash * 31) + oboljenjaHash;
	}

	public String toString() {
		return "AccountResponseContent(profiles=" + this.profiles + ", oboljenja=" + this.oboljenja + ")";
	}
	/**
	 * size() is called on each list without a null check. The write order must match
	 * Creator.createFromParcel.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		Collection items = this.profiles;
		parcel.writeInt(items.size());
		Iterator iterator = items.iterator();

		Object item;
		while(iterator.hasNext()) {
			item = iterator.next();
			((Profile)item).writeToParcel(parcel, 0);
		}

		// The illness count follows directly after the last profile's bytes, with no separator.
		items = this.oboljenja;
		parcel.writeInt(items.size());
		iterator = items.iterator();

		while(iterator.hasNext()) {
			item = iterator.next();
			((Desease)item).writeToParcel(parcel, 0);
		}

	}


	public int describeContents() {
		return 0;
	}

	public static final class Creator implements Parcelable.Creator {
		public final Object createFromParcel(Parcel in) {
			int profileCount = in.readInt();
			// The count sets the initial capacity. A negative count read from a damaged parcel
			// makes the ArrayList constructor throw IllegalArgumentException.
			Collection profileList = new ArrayList(profileCount);

			int deseaseCount;
			int index;
			Object item;
			for(index = 0; index < profileCount; ++index) {
				item = Profile.CREATOR.createFromParcel(in);
				profileList.add(item);
			}

			// This read is correct only after every profile has consumed exactly its own bytes.
			deseaseCount = in.readInt();
			Collection deseaseList = new ArrayList(deseaseCount);
			for(index = 0; index < deseaseCount; ++index) {
				item = Desease.CREATOR.createFromParcel(in);
				deseaseList.add(item);
			}

			// The raw collections hold only objects made by Profile.CREATOR and Desease.CREATOR,
			// which justifies the casts back to List.
			return new AccountResponseContent((List)profileList, (List)deseaseList);
		}

		public final Object[] newArray(int size) {
			return new AccountResponseContent[size];
		}
	}
}

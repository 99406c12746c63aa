/*
 * Holds the child profiles under the JSON key "deca" and their illnesses under "deca_oboljenja".
 * AddProfileR wraps it and moves it through a Parcel. The parcel holds the profile count, then
 * each Profile, then the illness count, then each Desease. Creator reads them back in the same
 * order through Profile.CREATOR and Desease.CREATOR. Each element must consume exactly what it
 * wrote, or the second count is read from the wrong bytes. Neither list may be null when
 * parceling.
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

public final class ProfileResponseContent implements Parcelable {

	public static final Parcelable.Creator CREATOR = new ProfileResponseContent.Creator();

	@SerializedName
	("deca")
	private final List < Profile > profiles;

	@SerializedName
	("deca_oboljenja")
	private final List < Desease > oboljenja;

	/**
	 * Keeps references to the passed lists rather than copies, so later changes by the caller show
	 * through the getters.
	 */
	public ProfileResponseContent(List< Profile > profiles, List< Desease > oboljenja)
		{
			this.profiles = profiles;
			this.oboljenja = oboljenja;
		}
    public List<Desease> getOboljenja() {
		return this.oboljenja;
	}


	public List<Profile> getProfiles() {
			return this.profiles;
		}

	/**
	 * Equal only when both lists match element by element in the same order. Two null lists also
	 * count as equal.
	 */
	public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof ProfileResponseContent) {
					ProfileResponseContent content = (ProfileResponseContent)other;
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
	 * Matches equals: a null list contributes 0. For example, null profiles with an illness hash
	 * of 7 gives 0 * 31 + 7 = 7.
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
			return "ProfileResponseContent(profiles=" + this.profiles + ", oboljenja=" + this.oboljenja + ")";
		}
	/**
	 * Profiles are written first and illnesses second. createFromParcel depends on this order.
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

		// The illness section begins right after the final profile, with only its count in front.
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
			// A count of 0 yields an empty list rather than null, so a rebuilt object can always
			// be parceled again.
			Collection profileList = new ArrayList(profileCount);

			int deseaseCount;
			int index;
			Object item;
            for(index = 0; index < profileCount; ++index) {
                item = Profile.CREATOR.createFromParcel(in);
				profileList.add(item);
			}

			// Read only after the loop above has consumed every profile.
			deseaseCount = in.readInt();
			Collection deseaseList = new ArrayList(deseaseCount);
			for(index = 0; index < deseaseCount; ++index) {
				item = Desease.CREATOR.createFromParcel(in);
				deseaseList.add(item);
			}

			// The raw collections contain only Profile and Desease objects built above, so the
			// casts to List hold.
			return new ProfileResponseContent((List)profileList, (List)deseaseList);
		}

		public final Object[] newArray(int size) {
				return new ProfileResponseContent[size];
			}
	}
}

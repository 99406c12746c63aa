/*
 * Wraps the ProfileResponseContent found under the JSON key "value" in the add-profile response.
 * equals, hashCode and parceling all pass straight to that one content object. As a result, the
 * parcel holds only the content's own layout, with no header and no null marker.
 */
package com.calletia.healthly.objects.http_responses.profiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AddProfileR implements Parcelable {

	public static final Parcelable.Creator CREATOR = new AddProfileR.Creator();

	@SerializedName
	("value")
	private final ProfileResponseContent profileResponseContent;

	public ProfileResponseContent getProfileResponseContent() {
		return this.profileResponseContent;
	}

	public AddProfileR(ProfileResponseContent profileResponseContent) {
		this.profileResponseContent = profileResponseContent;
	}

	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof AddProfileR) {
				AddProfileR response = (AddProfileR) other;
				if(Objects.equals(this.profileResponseContent, response.profileResponseContent)) {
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
	 * Uses the content's hash, or 0 when the content is null, which keeps it consistent with
	 * equals.
	 */
	public int hashCode() {
		ProfileResponseContent content = this.profileResponseContent;
		int contentHash;
		if(content != null) {
			contentHash = content.hashCode();
		} else {
			contentHash = 0;
		}

		return contentHash;
	}

	public String toString() {
		return "AddProfileR(profileResponseContent=" + this.profileResponseContent + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		// The content must not be null here, because no presence marker is written and Creator
		// always rebuilds the content.
		this.profileResponseContent.writeToParcel(parcel, 0);
	}


	public int describeContents() {
		return 0;
	}

	public static final class Creator implements Parcelable.Creator {
		public final Object createFromParcel(Parcel in) {
			// Reads the nested content from the current parcel position. The cast is needed
			// because the raw CREATOR returns Object.
			return new AddProfileR((ProfileResponseContent)ProfileResponseContent.CREATOR.createFromParcel(in));
		}

		public final Object[] newArray(int size) {
			return new AddProfileR[size];
		}
	}
}

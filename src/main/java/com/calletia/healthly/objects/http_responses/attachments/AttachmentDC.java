/*
 * Holds one attachment record that Gson fills from the JSON keys in the annotations. It can travel
 * through an Android Parcel and be turned into a Room Attachment with toAttachment. In the parcel,
 * each Integer field is written as a presence flag, followed by the value only when the flag is 1.
 * The two strings are written directly, and Creator reads everything back in the same order.
 * Equality, hashing and toString cover all six fields.
 */
package com.calletia.healthly.objects.http_responses.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.room.Attachment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDC implements Parcelable {
	@SerializedName("id")
	private final Integer id;

	@SerializedName("id_korisnika")
	private final Integer userId;

	@SerializedName("id_deteta")
	private final Integer profileId;

	@SerializedName("id_pregleda")
	private final Integer appointmentId;

	@SerializedName("opis")
	private final String name;

	@SerializedName("ekstenzija")
	private final String extension;

	public AttachmentDC() {
		// 63 is binary 111111, so all six mask bits are set and every field starts as null.
		this(null, null, null, null, null, null, 63, null);
	}

	public AttachmentDC(Integer id, Integer userId, Integer profileId, Integer appointmentId, String name, String extension) {
		this.id = id;
		this.userId = userId;
		this.profileId = profileId;
		this.appointmentId = appointmentId;
		this.name = name;
		this.extension = extension;
	}

	// Each bit set in i replaces the matching argument with null.
	public AttachmentDC(Integer id, Integer userId, Integer profileId, Integer appointmentId, String name, String extension, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this(
				(i & 1) != 0 ? (Integer) null : id,
				(i & 2) != 0 ? (Integer) null : userId,
				(i & 4) != 0 ? (Integer) null : profileId,
				(i & 8) != 0 ? (Integer) null : appointmentId,
				(i & 16) != 0 ? (String) null : name,
				(i & 32) != 0 ? (String) null : extension);

	}

	public final Attachment toAttachment() {
		// Only id, name, appointmentId and extension are copied into the Attachment; userId and
		// profileId are left out.
		Attachment attachment = new Attachment(null, null, null, null, null, null, 63, null);
		Integer integer = this.id;
		// Intrinsics.checkNotNull throws when the value is null, so toAttachment fails for any
		// record missing id, name, appointmentId or extension.
		Intrinsics.checkNotNull(integer);
		attachment.setId(integer);
		String string = this.name;
		Intrinsics.checkNotNull(string);
		attachment.setName(string);
		Integer integer2 = this.appointmentId;
		Intrinsics.checkNotNull(integer2);
		attachment.setAppointmentId(integer2);
		String string2 = this.extension;
		Intrinsics.checkNotNull(string2);
		attachment.setExtension(string2);
		return attachment;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof AttachmentDC) {
				AttachmentDC dc = (AttachmentDC) o;
				if(Intrinsics.areEqual(id, dc.id) && Intrinsics.areEqual(userId, dc.userId) && Intrinsics.areEqual(profileId, dc.profileId) && Intrinsics.areEqual(appointmentId, dc.appointmentId) && Intrinsics.areEqual(name, dc.name) && Intrinsics.areEqual(extension, dc.extension)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The fields are folded in declaration order with multiplier 31, and a null field counts
		// as 0. For example, id=1 with every other field null gives 1 multiplied by 31 five times,
		// which is 28629151.
		return ((((((((((id != null ? id.hashCode() : 0) * 31) + (userId != null ? userId.hashCode() : 0)) * 31) + (profileId != null ? profileId.hashCode() : 0)) * 31) + (appointmentId != null ? appointmentId.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + (extension != null ? extension.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AttachmentDC(id=");
		sb.append(id);
		sb.append(", userId=");
		sb.append(userId);
		sb.append(", profileId=");
		sb.append(profileId);
		sb.append(", appointmentId=");
		sb.append(appointmentId);
		sb.append(", name=");
		sb.append(name);
		sb.append(", extension=");
		sb.append(extension);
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
		Integer num = this.id;
		// Each Integer becomes either the pair (1, value) or a single 0. createFromParcel reads
		// the flag first and reads a value only when the flag is nonzero, so the field order here
		// must match the order there.
		if (num != null) {
			parcel.writeInt(1);
			parcel.writeInt(num.intValue());
		} else {
			parcel.writeInt(0);
		}
		Integer num2 = this.userId;
		if (num2 != null) {
			parcel.writeInt(1);
			parcel.writeInt(num2.intValue());
		} else {
			parcel.writeInt(0);
		}
		Integer num3 = this.profileId;
		if (num3 != null) {
			parcel.writeInt(1);
			parcel.writeInt(num3.intValue());
		} else {
			parcel.writeInt(0);
		}
		Integer num4 = this.appointmentId;
		if (num4 != null) {
			parcel.writeInt(1);
			parcel.writeInt(num4.intValue());
		} else {
			parcel.writeInt(0);
		}
		// Parcel.writeString accepts null and readString returns it as null, so the strings need
		// no flag.
		parcel.writeString(this.name);
		parcel.writeString(this.extension);
	}

	public static final Parcelable.Creator CREATOR = new Creator();
	public static final class Creator implements Parcelable.Creator {
		@Override
		public final AttachmentDC createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "in");
			// Java evaluates arguments left to right, so the reads run flag, optional value, flag,
			// and so on, in exactly the order writeToParcel wrote them.
			return new AttachmentDC(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString());
		}

		@Override
		public final AttachmentDC[] newArray(int i) {
			return new AttachmentDC[i];
		}
	}
}

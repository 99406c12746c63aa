/*
 * Contact record that serves three roles: a Room row in the `kontakti` table, a Gson-mapped JSON
 * object, and a Parcelable passed between Android components. Gson reads each field under its
 * upper-case name or its lower-case alternate, and Room lets SQLite assign internalId when a row
 * is inserted with it null. Equality and hashing cover all eleven fields, internalId included, so
 * a stored copy and an unsaved copy of the same contact are unequal. writeToParcel and Creator
 * must list the fields in the same order, because the parcel carries no field names.
 */
package com.calletia.healthly.room;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "kontakti", indices = {@Index(value = {"internalId"}, unique = true)})
public final class ContactDC implements Parcelable {

	// Parcelable requires this static CREATOR field, which Android looks up to rebuild instances
	// from a Parcel.
	public static final Parcelable.Creator<ContactDC> CREATOR = new ContactDC.Creator();

	// With autoGenerate and a nullable Integer, a null value on insert lets SQLite choose the key.
	@PrimaryKey(autoGenerate = true)
	private Integer internalId;

	// Gson writes and prefers the name in value, and it also accepts alternate when reading, so
	// both ID and id in incoming JSON fill this field.
	@SerializedName(alternate = "id", value = "ID")
	private Integer id;

	@SerializedName(alternate = "id_korisnika", value = "ID_KORISNIKA")
	private Integer id_korisnika;

	@SerializedName(alternate = "ime", value = "IME")
	private String ime;

	@SerializedName(alternate = "prezime", value = "PREZIME")
	private String prezime;

	@SerializedName(alternate = "funkcija", value = "FUNKCIJA")
	private String funkcija;

	@SerializedName(alternate = "predicted_text", value = "PREDICTED_TEXT")
	private String predictedText;

	@SerializedName(alternate = "br_mob", value = "BR_MOB")
	private String br_mob;

	@SerializedName(alternate = "id_kategorije", value = "ID_KATEGORIJE")
	private Integer id_kategorije;

	@SerializedName(alternate = "mail", value = "MAIL")
	private String mail;

	@SerializedName(alternate = "specijalizacija", value = "SPECIJALIZACIJA")
	private String specijalizacija;

	// Creator calls this constructor positionally, so reordering its parameters breaks reading
	// from a parcel.
	public ContactDC(Integer internalId, Integer id, Integer id_korisnika, String ime, String prezime, String funkcija, String predictedText, String br_mob, Integer id_kategorije, String mail, String specijalizacija) {
		this.internalId = internalId;
		this.id = id;
		this.id_korisnika = id_korisnika;
		this.ime = ime;
		this.prezime = prezime;
		this.funkcija = funkcija;
		this.predictedText = predictedText;
		this.br_mob = br_mob;
		this.id_kategorije = id_kategorije;
		this.mail = mail;
		this.specijalizacija = specijalizacija;
	}

	public ContactDC() {
		// new contacts default to category 7
		this(null, null, null, null, null, null, null, null, Integer.valueOf(7), null, null);
	}

	public final String getBrMob() {
		return this.br_mob;
	}

	public final String getFunkcija() {
		return this.funkcija;
	}

	public final Integer getId() {
		return this.id;
	}

	public final Integer getIdKategorije() {
		return this.id_kategorije;
	}

	// Returns zero because no file descriptors are written to the parcel.
	public int describeContents() {
		return 0;
	}

	public final Integer getIdKorisnika() {
		return this.id_korisnika;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ContactDC)) {
			return false;
		}
		ContactDC other = (ContactDC) o;
		// Objects.equals treats two nulls as equal, so two unsaved contacts whose other fields all
		// match compare equal.
		return Objects.equals(internalId, other.internalId) && Objects.equals(id, other.id)
				&& Objects.equals(id_korisnika, other.id_korisnika) && Objects.equals(ime, other.ime)
				&& Objects.equals(prezime, other.prezime) && Objects.equals(funkcija, other.funkcija)
				&& Objects.equals(predictedText, other.predictedText) && Objects.equals(br_mob, other.br_mob)
				&& Objects.equals(id_kategorije, other.id_kategorije) && Objects.equals(mail, other.mail)
				&& Objects.equals(specijalizacija, other.specijalizacija);
	}

	public final String getIme() {
		return this.ime;
	}

	public final Integer getInternalId() {
		return this.internalId;
	}

	public final String getMail() {
		return this.mail;
	}

	@Override
	public int hashCode() {
		// Each null field adds 0, and each step multiplies by 31 with silent int overflow. A
		// contact from the no-argument constructor hashes to 6727: the fields before id_kategorije
		// give 0, id_kategorije gives 7, mail gives 7*31 = 217, and specijalizacija gives 217*31 =
		// 6727.
		int result = internalId != null ? internalId.hashCode() : 0;
		result = result * 31 + (id != null ? id.hashCode() : 0);
		result = result * 31 + (id_korisnika != null ? id_korisnika.hashCode() : 0);
		result = result * 31 + (ime != null ? ime.hashCode() : 0);
		result = result * 31 + (prezime != null ? prezime.hashCode() : 0);
		result = result * 31 + (funkcija != null ? funkcija.hashCode() : 0);
		result = result * 31 + (predictedText != null ? predictedText.hashCode() : 0);
		result = result * 31 + (br_mob != null ? br_mob.hashCode() : 0);
		result = result * 31 + (id_kategorije != null ? id_kategorije.hashCode() : 0);
		result = result * 31 + (mail != null ? mail.hashCode() : 0);
		result = result * 31 + (specijalizacija != null ? specijalizacija.hashCode() : 0);
		return result;
	}

	public final String getPredictedText() {
		return this.predictedText;
	}

	public final String getPrezime() {
		return this.prezime;
	}

	public final String getSpecijalizacija() {
		return this.specijalizacija;
	}

	public final void setBrMob(String str) {
		this.br_mob = str;
	}

	public final void setId(Integer num) {
		this.id = num;
	}

	public final void setIdKategorije(Integer num) {
		this.id_kategorije = num;
	}

	public final void setIdKorisnika(Integer num) {
		this.id_korisnika = num;
	}

	public final void setIme(String str) {
		this.ime = str;
	}

	public final void setInternalId(Integer num) {
		this.internalId = num;
	}

	public final void setMail(String str) {
		this.mail = str;
	}

	public final void setPredictedText(String str) {
		this.predictedText = str;
	}

	public final void setPrezime(String str) {
		this.prezime = str;
	}

	@Override
	public String toString() {
		return new StringBuilder("ContactDC(internalId=").append(internalId).append(", id=").append(id)
				.append(", id_korisnika=").append(id_korisnika).append(", ime=").append(ime).append(", prezime=")
				.append(prezime).append(", funkcija=").append(funkcija).append(", predictedText=").append(predictedText)
				.append(", br_mob=").append(br_mob).append(", id_kategorije=").append(id_kategorije).append(", mail=")
				.append(mail).append(", specijalizacija=").append(specijalizacija).append(")").toString();
	}

	public final void setSpecijalizacija(String str) {
		this.specijalizacija = str;
	}

	// Each nullable Integer is written as a flag, 1 for present and 0 for null, followed by the
	// value only when it is present. writeString carries null by itself. For example, internalId 5
	// with id null writes 1, 5, 0 before the flag for id_korisnika.
	public void writeToParcel(Parcel parcel, int flags) {
		Integer internalId = this.internalId;
		if (internalId != null) {
			parcel.writeInt(1);
			parcel.writeInt(internalId);
		} else {
			parcel.writeInt(0);
		}
		Integer id = this.id;
		if (id != null) {
			parcel.writeInt(1);
			parcel.writeInt(id);
		} else {
			parcel.writeInt(0);
		}
		Integer num3 = this.id_korisnika;
		if (num3 != null) {
			parcel.writeInt(1);
			parcel.writeInt(num3);
		} else {
			parcel.writeInt(0);
		}
		parcel.writeString(this.ime);
		parcel.writeString(this.prezime);
		parcel.writeString(this.funkcija);
		parcel.writeString(this.predictedText);
		parcel.writeString(this.br_mob);
		Integer idKategorije = this.id_kategorije;
		if (idKategorije != null) {
			parcel.writeInt(1);
			parcel.writeInt(idKategorije);
		} else {
			parcel.writeInt(0);
		}
		parcel.writeString(this.mail);
		parcel.writeString(this.specijalizacija);
	}

	public static final class Creator implements Parcelable.Creator<ContactDC> {
		/**
		 * Java evaluates the arguments left to right, so each flag read is immediately followed by
		 * its value read, in the same order that writeToParcel wrote them.
		 */
		@Override
		public final ContactDC createFromParcel(Parcel in) {
			// each nullable Integer is preceded by a presence flag
			return new ContactDC(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
					in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
					in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
					in.readString(), in.readString(), in.readString(),
					in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString());
		}

		@Override
		public final ContactDC[] newArray(int size) {
			// Parcel uses this when reading arrays of contacts, and every slot starts as null.
			return new ContactDC[size];
		}
	}
}

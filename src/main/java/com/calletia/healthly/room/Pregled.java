package com.calletia.healthly.room;

import com.calletia.domain.utils.DateTimeUtilKtKt;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unique index is on the server-side id, not on the primary key, so two rows with the same id
 * cannot coexist. A plain insert of a duplicate id fails, while the REPLACE inserts in PregledDao
 * drop the older row first. Rows whose id is null are not blocked, since SQLite treats each NULL
 * as distinct in a unique index.
 */
@Entity(tableName = "pregled",  indices = {@Index(value = "id", unique = true)})
public final class Pregled implements Parcelable {
    // Android finds this field by name when rebuilding a Pregled from a Parcel; it hands the work
    // to the nested Creator.
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(alternate = {"adresa_institucije"}, value = "ADRESA_INSTITUCIJE")
    private String adresa_institucije;
    @SerializedName(alternate = {"datumvreme"}, value = "DATUMVREME")
    private Date datumvreme;
    // Free text written only by setDatumvremeText. It has no JSON key annotation and is left out
    // of equals, hashCode, toString and the Parcel.
    private String _datumvreme;
    @SerializedName(alternate = {"id"}, value = "ID")
    private Integer id;
    @SerializedName(alternate = {"id_korisnika"}, value = "ID_KORISNIKA")
    private Integer id_korisnika;
    // Left null for new rows so that SQLite assigns the key on insert.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    @SerializedName(alternate = {"ime_lekara"}, value = "IME_LEKARA")
    private String ime_lekara;
    @SerializedName(alternate = {"institucija"}, value = "INSTITUCIJA")
    private String institucija;
    @SerializedName(alternate = {"link_slike_izvestaja"}, value = "LINK_SLIKE_IZVESTAJA")
    private String link_slike_izvestaja;
    @SerializedName(alternate = {"napomena"}, value = "NAPOMENA")
    private String napomena;
    @SerializedName(alternate = {"naslov"}, value = "NASLOV")
    private String naslov;
    // Filled from the ID_DETETA or id_deteta JSON key, but stored and queried as the profileId
    // column that PregledDao filters on.
    @SerializedName(alternate = {"id_deteta"}, value = "ID_DETETA")
    private Integer profileId;
    @SerializedName(alternate = {"specijalizacija"}, value = "SPECIJALIZACIJA")
    private String specijalizacija;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, and that keeps each read aligned with
            // writeToParcel: for every nullable Integer a flag is read first, and the value is
            // read only when the flag is non-zero. For example, with internalId null and id 7 the
            // stream starts 0, 1, 7, giving internalId null and id 7. Reading one int too many or
            // too few shifts every later field. _datumvreme comes back as an empty string because
            // the constructor sets it.
            return new Pregled(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(), in.readString(), (Date) in.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new Pregled[size];
        }
    }

    public Pregled() {
        // 4095 is 2^12 - 1, so all twelve mask bits are set and every argument takes its default.
        // ime_lekara, specijalizacija, adresa_institucije and naslov become empty strings, and the
        // rest stay null.
        this((Integer) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, (String) null, (Date) null, 4095, (DefaultConstructorMarker) null);
    }

    public Pregled(Integer internalId, Integer id, Integer id_korisnika, String napomena, String ime_lekara, String link_slike_izvestaja, String specijalizacija, Integer profileId, String institucija, String adresa_institucije, String naslov, Date datumvreme) {
        this.internalId = internalId;
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.napomena = napomena;
        this.ime_lekara = ime_lekara;
        this.link_slike_izvestaja = link_slike_izvestaja;
        this.specijalizacija = specijalizacija;
        this.profileId = profileId;
        this.institucija = institucija;
        this.adresa_institucije = adresa_institucije;
        this.naslov = naslov;
        this.datumvreme = datumvreme;
        // _datumvreme is not a constructor argument, so every instance, including one rebuilt from
        // a Parcel, starts with empty text here.
        this._datumvreme = "";
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public Pregled(Integer internalId, Integer id, Integer id_korisnika, String napomena, String ime_lekara, String link_slike_izvestaja, String specijalizacija, Integer profileId, String institucija, String adresa_institucije, String naslov, Date datumvreme, int i, DefaultConstructorMarker marker) {
        // Only the bits for ime_lekara (16), specijalizacija (64), adresa_institucije (512) and
        // naslov (1024) default to an empty string; all other bits default to null. With a mask of
        // 1, only internalId is forced to null and every other argument passes through unchanged.
        this((i & 1) != 0 ? null : internalId, (i & 2) != 0 ? null : id, (i & 4) != 0 ? null : id_korisnika, (i & 8) != 0 ? null : napomena, (i & 16) != 0 ? "" : ime_lekara, (i & 32) != 0 ? null : link_slike_izvestaja, (i & 64) != 0 ? "" : specijalizacija, (i & 128) != 0 ? null : profileId, (i & 256) != 0 ? null : institucija, (i & 512) != 0 ? "" : adresa_institucije, (i & 1024) != 0 ? "" : naslov, (i & 2048) != 0 ? null : datumvreme);
    }

    public final String getAdresaInstitucije() {
        return this.adresa_institucije;
    }

    public final Date getDatumvreme() {
        return this.datumvreme;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getImeLekara() {
        return this.ime_lekara;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Pregled) {
            Pregled pregled = (Pregled) other;
            // Intrinsics.areEqual treats two nulls as equal, so each field comparison is
            // null-safe. internalId takes part, so an unsaved copy with a null key never equals
            // its stored row, while _datumvreme is ignored.
            return Intrinsics.areEqual(this.internalId, pregled.internalId) && Intrinsics.areEqual(this.id, pregled.id) && Intrinsics.areEqual(this.id_korisnika, pregled.id_korisnika) && Intrinsics.areEqual(this.napomena, pregled.napomena) && Intrinsics.areEqual(this.ime_lekara, pregled.ime_lekara) && Intrinsics.areEqual(this.link_slike_izvestaja, pregled.link_slike_izvestaja) && Intrinsics.areEqual(this.specijalizacija, pregled.specijalizacija) && Intrinsics.areEqual(this.profileId, pregled.profileId) && Intrinsics.areEqual(this.institucija, pregled.institucija) && Intrinsics.areEqual(this.adresa_institucije, pregled.adresa_institucije) && Intrinsics.areEqual(this.naslov, pregled.naslov) && Intrinsics.areEqual(this.datumvreme, pregled.datumvreme);
        }
        return false;
    }

    public final String getInstitucija() {
        return this.institucija;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public final String getLinkSlikeIzvestaja() {
        return this.link_slike_izvestaja;
    }

    public int hashCode() {
        Integer internalId = this.internalId;
        Integer id = this.id;
        int i = 0;
        // Combines the same twelve fields as equals in a multiply-by-31 chain, with a null field
        // adding 0. The int arithmetic may overflow and wrap, which changes only the hash value.
        // The field set must stay in step with equals.
        int hashCode = (((internalId != null ? internalId.hashCode() : 0) * 31) + (id != null ? id.hashCode() : 0)) * 31;
        Integer id_korisnika = this.id_korisnika;
        int hashCode2 = (hashCode + (id_korisnika != null ? id_korisnika.hashCode() : 0)) * 31;
        String napomena = this.napomena;
        int hashCode3 = (hashCode2 + (napomena != null ? napomena.hashCode() : 0)) * 31;
        String ime_lekara = this.ime_lekara;
        int hashCode4 = (hashCode3 + (ime_lekara != null ? ime_lekara.hashCode() : 0)) * 31;
        String link_slike_izvestaja = this.link_slike_izvestaja;
        int hashCode5 = (hashCode4 + (link_slike_izvestaja != null ? link_slike_izvestaja.hashCode() : 0)) * 31;
        String specijalizacija = this.specijalizacija;
        int hashCode6 = (hashCode5 + (specijalizacija != null ? specijalizacija.hashCode() : 0)) * 31;
        Integer profileId = this.profileId;
        int hashCode7 = (hashCode6 + (profileId != null ? profileId.hashCode() : 0)) * 31;
        String institucija = this.institucija;
        int hashCode8 = (hashCode7 + (institucija != null ? institucija.hashCode() : 0)) * 31;
        String adresa_institucije = this.adresa_institucije;
        int hashCode9 = (hashCode8 + (adresa_institucije != null ? adresa_institucije.hashCode() : 0)) * 31;
        String naslov = this.naslov;
        int hashCode10 = (hashCode9 + (naslov != null ? naslov.hashCode() : 0)) * 31;
        Date date = this.datumvreme;
        if (date != null) {
            i = date.hashCode();
        }
        return hashCode10 + i;
    }

    public final String getNapomena() {
        return this.napomena;
    }

    public final String getNaslov() {
        return this.naslov;
    }

    public final Integer getProfileId() {
        return this.profileId;
    }

    public final String getSpecijalizacija() {
        return this.specijalizacija;
    }

    // Returns null when no date is set. Otherwise the text comes from
    // DateTimeUtilKtKt.toIsoString, never from _datumvreme.
    public final String getDatumvremeFormatted() {
        Date date = this.datumvreme;
        if (date != null) {
            return DateTimeUtilKtKt.toIsoString(date);
        }
        return null;
    }

    public final void setAdresaInstitucije(String adresa_institucije) {
        this.adresa_institucije = adresa_institucije;
    }

    public final void setDatumvreme(Date datumvreme) {
        this.datumvreme = datumvreme;
    }

    public final void setIdKorisnika(Integer id_korisnika) {
        this.id_korisnika = id_korisnika;
    }

    public final void setImeLekara(String ime_lekara) {
        this.ime_lekara = ime_lekara;
    }

    public final void setInstitucija(String institucija) {
        this.institucija = institucija;
    }

    public final void setNapomena(String napomena) {
        this.napomena = napomena;
    }

    public final void setNaslov(String naslov) {
        this.naslov = naslov;
    }

    // Lists the twelve persisted fields in constructor order; _datumvreme is not shown.
    public String toString() {
        StringBuilder sb = new StringBuilder("Pregled(internalId=");
        sb.append(this.internalId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", id_korisnika=");
        sb.append(this.id_korisnika);
        sb.append(", napomena=");
        sb.append(this.napomena);
        sb.append(", ime_lekara=");
        sb.append(this.ime_lekara);
        sb.append(", link_slike_izvestaja=");
        sb.append(this.link_slike_izvestaja);
        sb.append(", specijalizacija=");
        sb.append(this.specijalizacija);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", institucija=");
        sb.append(this.institucija);
        sb.append(", adresa_institucije=");
        sb.append(this.adresa_institucije);
        sb.append(", naslov=");
        sb.append(this.naslov);
        sb.append(", datumvreme=");
        sb.append(this.datumvreme);
        sb.append(")");
        return sb.toString();
    }

    public final void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public final void setSpecijalizacija(String specijalizacija) {
        this.specijalizacija = specijalizacija;
    }

    // Changes only the _datumvreme text. datumvreme and getDatumvremeFormatted are unaffected, and
    // the text is dropped when the object goes through a Parcel.
    public final void setDatumvremeText(String text) {
        this._datumvreme = text;
    }

    // Nullable integers are written as a presence flag, followed by the value when present.
    @Override // android.os.Parcelable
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
        Integer id_korisnika = this.id_korisnika;
        if (id_korisnika != null) {
            parcel.writeInt(1);
            parcel.writeInt(id_korisnika);
        } else {
            parcel.writeInt(0);
        }
        // Strings go out without a presence flag because writeString accepts null and readString
        // gives it back.
        parcel.writeString(this.napomena);
        parcel.writeString(this.ime_lekara);
        parcel.writeString(this.link_slike_izvestaja);
        parcel.writeString(this.specijalizacija);
        Integer profileId = this.profileId;
        if (profileId != null) {
            parcel.writeInt(1);
            parcel.writeInt(profileId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.institucija);
        parcel.writeString(this.adresa_institucije);
        parcel.writeString(this.naslov);
        // The Date is written last as a Serializable and read back with a cast in
        // createFromParcel.
        parcel.writeSerializable(this.datumvreme);
    }
}

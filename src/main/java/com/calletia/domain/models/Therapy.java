/*
 * Holds one therapy record that is stored as a row of the Room table therapy, filled from JSON by
 * Gson through the SerializedName keys, and passed between Android components as a Parcelable.
 * Fields arrive through the all-argument constructor or the setters. equals, hashCode, toString
 * and the parcel format all cover the same eighteen constructor fields in the same order, while
 * _datumvreme and boa stay outside them. writeToParcel and Creator.createFromParcel must write and
 * read those fields in exactly the same sequence, since a Parcel carries no field names.
 */
package com.calletia.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Room maps each instance to one row of therapy; because id is uniquely indexed, inserting a
 * second row with an id already present fails under Room's default conflict handling unless the
 * DAO picks another strategy.
 */
@Entity(
        tableName = "therapy",
        indices = @Index(
                value = "id",
                unique = true // Forces SQLite to establish a UNIQUE index
        )
)
public final class Therapy implements Parcelable {
    /**
     * Android looks up this static field by the exact name CREATOR when it rebuilds a Therapy from
     * a Parcel, so it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<Therapy> CREATOR = new Creator();

    /**
     * Room's row key, kept apart from the JSON id; when it is null on insert, SQLite assigns a new
     * value itself.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;

    /**
     * Gson reads this from key id or ID and writes it under id; being primitive, it stays 0 when
     * the JSON has no such key.
     */
    @SerializedName(value = "id", alternate = "ID")
    private int id;

    /**
     * Nullable, so a missing or JSON null key leaves it null rather than 0, and the presence flag
     * in writeToParcel keeps that difference across a Parcel.
     */
    @SerializedName(value = "id_leka", alternate = "ID_LEKA")
    private Integer id_leka;

    /**
     * Primitive, so it is never null: absent JSON keeps the 0 set by the no-argument constructor,
     * and the parcel writes it with no flag.
     */
    @SerializedName(value = "id_korisnika", alternate = "ID_KORISNIKA")
    private int id_korisnika;

    /**
     * Nullable Float; in the parcel it is written with writeFloat, so the reader must use
     * readFloat for this slot and not readInt.
     */
    @SerializedName(value = "kolicina", alternate = "KOLICINA")
    private Float kolicina;

    @SerializedName(value = "na_koliko_sati", alternate = "NA_KOLIKO_SATI")
    private int na_koliko_sati;

    @SerializedName(value = "boja", alternate = "BOJA")
    private String boja;

    @SerializedName(value = "aktivna", alternate = "AKTIVNA")
    private Integer aktivna;

    @SerializedName(value = "napomena", alternate = "NAPOMENA")
    private String napomena;

    /**
     * Kept as a raw String, unlike od_kad_datumvreme, which Gson turns into a Date.
     */
    @SerializedName(value = "pocetak", alternate = "POCETAK")
    private String pocetak;

    @SerializedName(value = "kup_kolicina", alternate = "KUP_KOLICINA")
    private Float kup_kolicina;

    @SerializedName(value = "simptomi", alternate = "SIMPTOMI")
    private String simptomi;

    @SerializedName(value = "obrok_tip", alternate = "OBROK_TIP")
    private Integer obrok_tip;

    @SerializedName(value = "obrok_minuti", alternate = "OBROK_MINUTI")
    private Integer obrok_minuti;

    @SerializedName(value = "prepisao", alternate = "PREPISAO")
    private String prepisao;

    @SerializedName(value = "qmr", alternate = "QMR")
    private Integer qmr;

    /**
     * The Gson key is od_kad_datum_vreme, while the field and therefore the Room column are named
     * od_kad_datumvreme; Room can store a java.util.Date only through a TypeConverter.
     */
    @SerializedName(value = "od_kad_datum_vreme", alternate = "OD_KAD_DATUM_VREME")
    private Date od_kad_datumvreme;

    /**
     * Without a SerializedName, Gson matches this field by its own name, profileId.
     */
    private Integer profileId;

    /**
     * _datumvreme and boa start as empty strings and are left out of equals, hashCode, toString
     * and the parcel, so a copy rebuilt from a Parcel has them back at empty string; Room still
     * stores them as columns, since they are not marked Ignore.
     */
    private String _datumvreme;
    private String boa;

    /**
     * Passes null for every nullable field and 0 for the three int fields, so a blank Therapy has
     * no internalId and SQLite generates one when the row is inserted.
     */
    public Therapy() {
        this(null, 0, null, 0, null, 0, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters follow the same order in which createFromParcel reads values, so a change here
     * must be mirrored in writeToParcel and the Creator.
     */
    public Therapy(Integer internalId, int id, Integer id_leka, int id_korisnika, Float kolicina, int na_koliko_sati,
            String boja, Integer aktivna, String napomena, String pocetak, Float kup_kolicina, String simptomi,
            Integer obrok_tip, Integer obrok_minuti, String prepisao, Integer qmr, Date od_kad_datumvreme,
            Integer profileId) {
        this.internalId = internalId;
        this.id = id;
        this.id_leka = id_leka;
        this.id_korisnika = id_korisnika;
        this.kolicina = kolicina;
        this.na_koliko_sati = na_koliko_sati;
        this.boja = boja;
        this.aktivna = aktivna;
        this.napomena = napomena;
        this.pocetak = pocetak;
        this.kup_kolicina = kup_kolicina;
        this.simptomi = simptomi;
        this.obrok_tip = obrok_tip;
        this.obrok_minuti = obrok_minuti;
        this.prepisao = prepisao;
        this.qmr = qmr;
        this.od_kad_datumvreme = od_kad_datumvreme;
        this.profileId = profileId;
        this._datumvreme = "";
        this.boa = "";
    }

    public Integer getInternalId() {
        return internalId;
    }

    public void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getId_leka() {
        return id_leka;
    }

    public void setId_leka(Integer id_leka) {
        this.id_leka = id_leka;
    }

    public int getId_korisnika() {
        return id_korisnika;
    }

    public void setId_korisnika(int id_korisnika) {
        this.id_korisnika = id_korisnika;
    }

    public Float getKolicina() {
        return kolicina;
    }

    public void setKolicina(Float kolicina) {
        this.kolicina = kolicina;
    }

    public int getNa_koliko_sati() {
        return na_koliko_sati;
    }

    public void setNa_koliko_sati(int na_koliko_sati) {
        this.na_koliko_sati = na_koliko_sati;
    }

    public String getBoja() {
        return boja;
    }

    public void setBoja(String boja) {
        this.boja = boja;
    }

    public Integer getAktivna() {
        return aktivna;
    }

    public void setAktivna(Integer aktivna) {
        this.aktivna = aktivna;
    }

    public String getNapomena() {
        return napomena;
    }

    public void setNapomena(String napomena) {
        this.napomena = napomena;
    }

    public String getPocetak() {
        return pocetak;
    }

    public void setPocetak(String pocetak) {
        this.pocetak = pocetak;
    }

    public Float getKup_kolicina() {
        return kup_kolicina;
    }

    public void setKup_kolicina(Float kup_kolicina) {
        this.kup_kolicina = kup_kolicina;
    }

    public String getSimptomi() {
        return simptomi;
    }

    public void setSimptomi(String simptomi) {
        this.simptomi = simptomi;
    }

    public Integer getObrok_tip() {
        return obrok_tip;
    }

    public void setObrok_tip(Integer obrok_tip) {
        this.obrok_tip = obrok_tip;
    }

    public Integer getObrok_minuti() {
        return obrok_minuti;
    }

    public void setObrok_minuti(Integer obrok_minuti) {
        this.obrok_minuti = obrok_minuti;
    }

    public String getPrepisao() {
        return prepisao;
    }

    public void setPrepisao(String prepisao) {
        this.prepisao = prepisao;
    }

    public Integer getQmr() {
        return qmr;
    }

    public void setQmr(Integer qmr) {
        this.qmr = qmr;
    }

    public Date getOd_kad_datumvreme() {
        return od_kad_datumvreme;
    }

    public void setOd_kad_datumvreme(Date od_kad_datumvreme) {
        this.od_kad_datumvreme = od_kad_datumvreme;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String get_datumvreme() {
        return _datumvreme;
    }

    public void set_datumvreme(String _datumvreme) {
        this._datumvreme = _datumvreme;
    }

    public String getBoa() {
        return boa;
    }

    public void setBoa(String boa) {
        this.boa = boa;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Therapy)) {
            return false;
        }
        // The comparison includes the generated internalId, so a record read back after insert
        // with internalId set is not equal to the same record built before insert with internalId
        // null.
        Therapy therapy = (Therapy) o;
        return Objects.equals(internalId, therapy.internalId) && id == therapy.id
                && Objects.equals(id_leka, therapy.id_leka) && id_korisnika == therapy.id_korisnika
                && Objects.equals(kolicina, therapy.kolicina) && na_koliko_sati == therapy.na_koliko_sati
                && Objects.equals(boja, therapy.boja) && Objects.equals(aktivna, therapy.aktivna)
                && Objects.equals(napomena, therapy.napomena) && Objects.equals(pocetak, therapy.pocetak)
                && Objects.equals(kup_kolicina, therapy.kup_kolicina) && Objects.equals(simptomi, therapy.simptomi)
                && Objects.equals(obrok_tip, therapy.obrok_tip) && Objects.equals(obrok_minuti, therapy.obrok_minuti)
                && Objects.equals(prepisao, therapy.prepisao) && Objects.equals(qmr, therapy.qmr)
                && Objects.equals(od_kad_datumvreme, therapy.od_kad_datumvreme)
                && Objects.equals(profileId, therapy.profileId);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with the multiplier 31, so equal objects hash
        // equally, and a null field adds 0; with internalId null and id 5, the first two steps
        // give 0 and then 31 * 0 + 5 = 5.
        int result = internalId != null ? internalId.hashCode() : 0;
        result = 31 * result + Integer.hashCode(id);
        result = 31 * result + (id_leka != null ? id_leka.hashCode() : 0);
        result = 31 * result + Integer.hashCode(id_korisnika);
        result = 31 * result + (kolicina != null ? kolicina.hashCode() : 0);
        result = 31 * result + Integer.hashCode(na_koliko_sati);
        result = 31 * result + (boja != null ? boja.hashCode() : 0);
        result = 31 * result + (aktivna != null ? aktivna.hashCode() : 0);
        result = 31 * result + (napomena != null ? napomena.hashCode() : 0);
        result = 31 * result + (pocetak != null ? pocetak.hashCode() : 0);
        result = 31 * result + (kup_kolicina != null ? kup_kolicina.hashCode() : 0);
        result = 31 * result + (simptomi != null ? simptomi.hashCode() : 0);
        result = 31 * result + (obrok_tip != null ? obrok_tip.hashCode() : 0);
        result = 31 * result + (obrok_minuti != null ? obrok_minuti.hashCode() : 0);
        result = 31 * result + (prepisao != null ? prepisao.hashCode() : 0);
        result = 31 * result + (qmr != null ? qmr.hashCode() : 0);
        result = 31 * result + (od_kad_datumvreme != null ? od_kad_datumvreme.hashCode() : 0);
        result = 31 * result + (profileId != null ? profileId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Therapy(internalId=").append(internalId).append(", id=").append(id)
                .append(", id_leka=").append(id_leka).append(", id_korisnika=").append(id_korisnika)
                .append(", kolicina=").append(kolicina).append(", na_koliko_sati=").append(na_koliko_sati)
                .append(", boja=").append(boja).append(", aktivna=").append(aktivna)
                .append(", napomena=").append(napomena).append(", pocetak=").append(pocetak)
                .append(", kup_kolicina=").append(kup_kolicina).append(", simptomi=").append(simptomi)
                .append(", obrok_tip=").append(obrok_tip).append(", obrok_minuti=").append(obrok_minuti)
                .append(", prepisao=").append(prepisao).append(", qmr=").append(qmr)
                .append(", od_kad_datumvreme=").append(od_kad_datumvreme).append(", profileId=").append(profileId)
                .append(")").toString();
    }

    // Nullable numbers are written as a presence flag (1/0) followed by the value when present
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(internalId);
        } else {
            parcel.writeInt(0);
        }
        // Primitive ints cannot be null, so they are written with no flag and read back with a
        // single readInt.
        parcel.writeInt(id);
        if (id_leka != null) {
            parcel.writeInt(1);
            parcel.writeInt(id_leka);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(id_korisnika);
        if (kolicina != null) {
            parcel.writeInt(1);
            parcel.writeFloat(kolicina);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(na_koliko_sati);
        // Parcel.writeString accepts null and readString returns it as null, so strings need no
        // presence flag.
        parcel.writeString(boja);
        if (aktivna != null) {
            parcel.writeInt(1);
            parcel.writeInt(aktivna);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(napomena);
        parcel.writeString(pocetak);
        if (kup_kolicina != null) {
            parcel.writeInt(1);
            parcel.writeFloat(kup_kolicina);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(simptomi);
        if (obrok_tip != null) {
            parcel.writeInt(1);
            parcel.writeInt(obrok_tip);
        } else {
            parcel.writeInt(0);
        }
        if (obrok_minuti != null) {
            parcel.writeInt(1);
            parcel.writeInt(obrok_minuti);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(prepisao);
        if (qmr != null) {
            parcel.writeInt(1);
            parcel.writeInt(qmr);
        } else {
            parcel.writeInt(0);
        }
        // writeSerializable also encodes a null Date, and the Creator casts the result of
        // readSerializable back to Date.
        parcel.writeSerializable(od_kad_datumvreme);
        if (profileId != null) {
            parcel.writeInt(1);
            parcel.writeInt(profileId);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator<Therapy> {
        @Override
        public Therapy createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so each conditional reads its
            // flag and then reads the value only if the flag is nonzero, consuming the parcel in
            // the order writeToParcel produced; for example, a null internalId was written as a
            // single 0, so the reader gets 0, passes null, and its next readInt is id.
            return new Therapy(
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readInt(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readInt(),
                    parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null,
                    parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    (Date) parcel.readSerializable(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public Therapy[] newArray(int size) {
            // Lets the framework allocate a typed array when it unparcels several instances; the
            // elements start as null.
            return new Therapy[size];
        }
    }
}

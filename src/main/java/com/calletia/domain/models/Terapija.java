/*
 * Holds one therapy record in three forms: a Room row in the "terapija" table, an object Gson
 * fills from JSON (each key in lowercase or uppercase), and a Parcelable passed between Android
 * components. The 17-argument constructor is the single path that sets fields, and the
 * no-argument, bit-mask and parcel paths all end there. The same 17 fields, in constructor order,
 * drive toString, hashCode, equals and the parcel layout. writeToParcel and
 * Creator.createFromParcel must read and write in exactly the same order. _datumvreme and boa sit
 * outside that set: they start as "" and are never compared, hashed or parceled.
 */
package com.calletia.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.calletia.domain.utils.DateTimeUtilKtKt;
import com.calletia.domain.utils.Theme;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unique index on id means a second row with the same id conflicts on insert, while internalId
 * is the primary key. The two DAO insert methods handle that conflict differently.
 */
@Entity(tableName = "terapija", indices = {@Index(value = "id", unique = true)})
public final class Terapija implements Parcelable {
    // Android finds this static CREATOR field by reflection when it rebuilds an instance from a
    // Parcel; the nested Creator does the reading.
    public static final Parcelable.Creator CREATOR = new Terapija.Creator();

    // Gson accepts either "id" or "ID", and the other annotated fields follow the same
    // lowercase/uppercase pair. Because id is a primitive int, a JSON object without this key
    // leaves the constructor's 0.
    @SerializedName(alternate = {"ID"}, value = "id")
    private int id;
    @SerializedName(alternate = {"ID_LEKA"}, value = "id_leka")
    private Integer id_leka;

    @SerializedName(alternate = {"ID_KORISNIKA"}, value = "id_korisnika")
    private int id_korisnika;
    @SerializedName(alternate = {"KOLICINA"}, value = "kolicina")
    private Float kolicina;

    @SerializedName(alternate = {"NA_KOLIKO_SATI"}, value = "na_koliko_sati")
    private int na_koliko_sati;

    @SerializedName(alternate = {"BOJA"}, value = "boja")
    private String boja;

    @SerializedName(alternate = {"AKTIVNA"}, value = "aktivna")
    private Integer aktivna;

    @SerializedName(alternate = {"NAPOMENA"}, value = "napomena")
    private String napomena;

    @SerializedName(alternate = {"POCETAK"}, value = "pocetak")
    private String pocetak;

    @SerializedName(alternate = {"KUP_KOLICINA"}, value = "kup_kolicina")
    private Float kup_kolicina;

    @SerializedName(alternate = {"SIMPTOMI"}, value = "simptomi")
    private String simptomi;

    @SerializedName(alternate = {"OBROK_TIP"}, value = "obrok_tip")
    private Integer obrok_tip;

    @SerializedName(alternate = {"OBROK_MINUTI"}, value = "obrok_minuti")
    private Integer obrok_minuti;

    @SerializedName(alternate = {"PREPISAO"}, value = "prepisao")
    private String prepisao;

    @SerializedName(alternate = {"QMR"}, value = "qmr")
    private Integer qmr;

    // The JSON key is od_kad_datum_vreme, but the field and column are od_kad_datumvreme. The DAO
    // filters QMR therapies and sorts lists by this column.
    @SerializedName(alternate = {"OD_KAD_DATUM_VREME"}, value = "od_kad_datum_vreme")
    private Date od_kad_datumvreme;

    // _datumvreme and boa carry no JSON key, and the constructor always resets them to "". They
    // are dropped by parceling, so a copy rebuilt from a Parcel has "" here whatever the source
    // held.
    private String _datumvreme;
    private String boa;

    // Returns null when no start date is set; otherwise it returns whatever
    // DateTimeUtilKtKt.toIsoString makes of the Date.
    public final String getFormattedStart() {
        Date date = this.od_kad_datumvreme;
        if (date == null) {
            return null;
        }
        String formatted = DateTimeUtilKtKt.toIsoString(date);

        return formatted;

    }


    // A boxed Integer so it can stay null until Room assigns a value on insert. It is part of
    // equals and hashCode, so an unsaved copy and its saved row compare unequal.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;

    // Falls back to "#21dfc8" when boja is null or "", and returns any other value unchanged
    // without checking it is a color. For example, "#2D2D2D" in dark theme yields "#F0F0F0", and
    // "#F0F0F0" in light theme yields "#2D2D2D". Either stored text color therefore gives the same
    // result.
    public final String getDisplayColor() {
        // The two theme text colors are replaced by the one matching the current theme
        if (boja != null && !boja.isEmpty()) {
            if (boja.equals("#2D2D2D") || boja.equals("#F0F0F0")) {
                return Theme.Companion.isDarkTheme() ? "#F0F0F0" : "#2D2D2D";
            } else {
                return boja;
            }
        }

        return "#21dfc8";


    }


    // The parameter order here is the order Creator reads values from a Parcel, so reordering
    // parameters means changing that read sequence too.
    public Terapija(Integer internalId, int id, Integer id_leka, int id_korisnika, Float kolicina, int na_koliko_sati, String boja, Integer aktivna, String napomena, String pocetak, Float kup_kolicina, String simptomi, Integer obrok_tip, Integer obrok_minuti, String prepisao, Integer qmr, Date od_kad_datumvreme) {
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
        this._datumvreme = "";
        this.boa = "";
    }

    // Used where an empty instance is needed, such as Gson building one before filling fields:
    // boxed fields are null and int fields are 0.
    public  Terapija() {
        this((Integer)null,0, (Integer)null,0, (Float)null,0, (String)null, (Integer)null, (String)null, (String)null, (Float)null, (String)null, (Integer)null, (Integer)null, (String)null, (Integer)null, (Date)null);
    }

    // Uses the default value for every parameter whose bit is set in mask
    public Terapija(Integer internalId, int id, Integer id_leka, int id_korisnika, Float kolicina, int na_koliko_sati, String boja, Integer aktivna, String napomena, String pocetak, Float kup_kolicina, String simptomi, Integer obrok_tip, Integer obrok_minuti, String prepisao, Integer qmr, Date od_kad_datumvreme, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for internalId up to 0x10000 for od_kad_datumvreme.
        // Set bits give null, or 0 for the int parameters id, id_korisnika and na_koliko_sati. For
        // example, mask 0x41 clears internalId and boja and keeps the rest; marker is never read.
        this((mask & 1) != 0 ? null : internalId, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? null : id_leka,
                (mask & 8) != 0 ? 0 : id_korisnika, (mask & 0x10) != 0 ? null : kolicina,
                (mask & 0x20) != 0 ? 0 : na_koliko_sati, (mask & 0x40) != 0 ? null : boja,
                (mask & 0x80) != 0 ? null : aktivna, (mask & 0x100) != 0 ? null : napomena,
                (mask & 0x200) != 0 ? null : pocetak, (mask & 0x400) != 0 ? null : kup_kolicina,
                (mask & 0x800) != 0 ? null : simptomi, (mask & 0x1000) != 0 ? null : obrok_tip,
                (mask & 0x2000) != 0 ? null : obrok_minuti, (mask & 0x4000) != 0 ? null : prepisao,
                (mask & 0x8000) != 0 ? null : qmr, (mask & 0x10000) != 0 ? null : od_kad_datumvreme);
    }

    // The value survives only in this object, because parceling, equals and hashCode ignore it.
    public final void set_datumvreme(String d) {
        this._datumvreme = d;
    }

    public final void setKup_kolicina(Float kup_kolicina) {
        this.kup_kolicina = kup_kolicina;
    }

    public final void setPocetak(String pocetak) {
        this.pocetak = pocetak;
    }

    public final void setObrok_tip(Integer obrok_tip) {
        this.obrok_tip = obrok_tip;
    }

    public final void setObrok_minuti(Integer obrok_minuti) {
        this.obrok_minuti = obrok_minuti;
    }

    public final void setPrepisao(String prepisao) {
        this.prepisao = prepisao;
    }

    public final void setQmr(Integer qmr) {
        this.qmr = qmr;
    }

    public final void setOd_kad_datumvreme(Date od_kad_datumvreme) {
        this.od_kad_datumvreme = od_kad_datumvreme;
    }

    public final void setBoa(String boa) {
        this.boa = boa;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setId_korisnika(int id_korisnika) {
        this.id_korisnika = id_korisnika;
    }

    public final void setNa_koliko_sati(int na_koliko_sati) {
        this.na_koliko_sati = na_koliko_sati;
    }

    public final void setBoja(String boja) {
        this.boja = boja;
    }



    public final void setKolicina(Float kolicina) {
        this.kolicina = kolicina;
    }

    public final void setNapomena(String napomena) {
        this.napomena = napomena;
    }

    // The parameter is named id but it sets id_leka, not the entity's id.
    public final void setId_leka(Integer id) {
        this.id_leka = id;
    }

    public final void setAktivna(Integer aktivna) {
        this.aktivna = aktivna;
    }



    public final void setSimptomi(String simptomi) {
        this.simptomi = simptomi;
    }

    public int getId() {
        return this.id;
    }

    public int getId_korisnika() {
        return this.id_korisnika;
    }

    public Integer getId_leka() {
        return this.id_leka;
    }

    public Float getKolicina() {
        return this.kolicina;
    }

    public int getNa_koliko_sati() {
        return this.na_koliko_sati;
    }

    public String getBoja() {
        return this.boja;
    }

    public String getNapomena() {
        return this.napomena;
    }

    public String getPocetak() {
        return this.pocetak;
    }

    public Float getKup_kolicina() {
        return this.kup_kolicina;
    }

    public String getSimptomi() {
        return this.simptomi;
    }

    public Integer getObrok_tip() {
        return this.obrok_tip;
    }

    public Integer getObrok_minuti() {
        return this.obrok_minuti;
    }

    public String getPrepisao() {
        return this.prepisao;
    }

    public Integer getQmr() {
        return this.qmr;
    }

    public Date getOd_kad_datumvreme() {
        return this.od_kad_datumvreme;
    }

    public Integer getInternalId() {
        return internalId;
    }

    public final void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    public String get_datumvreme() {
        return this._datumvreme;
    }

    public String getBoa() {
        return this.boa;
    }

    // The argument is ignored; the id is always cleared
    public void clearInternalId(Integer internalId) {
        this.internalId = null;
    }

    public Integer getAktivna() {
        return this.aktivna;
    }

    // Returns 0 because the parcel holds no file descriptors.
    public int describeContents() {
        return 0;
    }

    // Prints the 17 constructor fields in constructor order and leaves out _datumvreme and boa.
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Terapija(internalId=");
        builder.append(this.internalId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", id_leka=");
        builder.append(this.id_leka);
        builder.append(", id_korisnika=");
        builder.append(this.id_korisnika);
        builder.append(", kolicina=");
        builder.append(this.kolicina);
        builder.append(", na_koliko_sati=");
        builder.append(this.na_koliko_sati);
        builder.append(", boja=");
        builder.append(this.boja);
        builder.append(", aktivna=");
        builder.append(this.aktivna);
        builder.append(", napomena=");
        builder.append(this.napomena);
        builder.append(", pocetak=");
        builder.append(this.pocetak);
        builder.append(", kup_kolicina=");
        builder.append(this.kup_kolicina);
        builder.append(", simptomi=");
        builder.append(this.simptomi);
        builder.append(", obrok_tip=");
        builder.append(this.obrok_tip);
        builder.append(", obrok_minuti=");
        builder.append(this.obrok_minuti);
        builder.append(", prepisao=");
        builder.append(this.prepisao);
        builder.append(", qmr=");
        builder.append(this.qmr);
        builder.append(", od_kad_datumvreme=");
        builder.append(this.od_kad_datumvreme);
        builder.append(")");
        return builder.toString();
    }

    // Folds the same fields equals compares, in constructor order, as result = result * 31 +
    // fieldHash, with 0 for a null field. This keeps equal objects' hashes equal. For example,
    // internalId 2 and id 3 give 2 * 31 + 3 = 65 before the remaining fields are folded in.
    public int hashCode() {
        int fieldHash;

        int outerHash;
        int result;

        if (this.internalId != null)
            outerHash = this.internalId.hashCode();
        else
            outerHash = 0;
        result = outerHash * 31 + Integer.hashCode(this.id);
        if (this.id_leka != null) {
            fieldHash = this.id_leka.hashCode();
        } else {
            fieldHash = 0;
        }

        // Folds id_leka and then the primitive id_korisnika in one expression, so each field still
        // gets its own multiply by 31.
        result = (result * 31 + fieldHash) * 31 + Integer.hashCode(this.id_korisnika);
        if (this.kolicina != null) {
            fieldHash = this.kolicina.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result * 31 + fieldHash) * 31 + Integer.hashCode(this.na_koliko_sati);
        if (this.boja != null) {
            fieldHash = this.boja.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.aktivna != null) {
            fieldHash = this.aktivna.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.napomena != null) {
            fieldHash = this.napomena.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.pocetak != null) {
            fieldHash = this.pocetak.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.kup_kolicina != null) {
            fieldHash = this.kup_kolicina.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.simptomi != null) {
            fieldHash = this.simptomi.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.obrok_tip != null) {
            fieldHash = this.obrok_tip.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.obrok_minuti != null) {
            fieldHash = this.obrok_minuti.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.prepisao != null) {
            fieldHash = this.prepisao.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        if (this.qmr != null) {
            fieldHash = this.qmr.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        // outerHash is reused for the last field, so the first field's value is no longer needed
        // at this point.
        if (this.od_kad_datumvreme != null)
            outerHash = this.od_kad_datumvreme.hashCode();
        else
            outerHash = 0;
        return result * 31 + outerHash;
    }

    // Same reference returns true at once, and a non-Terapija or null argument returns false.
    // Otherwise boxed fields are compared with Intrinsics.areEqual, which treats two nulls as
    // equal, and ints with ==.
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Terapija) {
                Terapija terapija = (Terapija) o;
                if (Intrinsics.areEqual(this.internalId, terapija.internalId) && this.id == terapija.id && Intrinsics.areEqual(this.id_leka, terapija.id_leka) && this.id_korisnika == terapija.id_korisnika && Intrinsics.areEqual(this.kolicina, terapija.kolicina) && this.na_koliko_sati == terapija.na_koliko_sati && Intrinsics.areEqual(this.boja, terapija.boja) && Intrinsics.areEqual(this.aktivna, terapija.aktivna) && Intrinsics.areEqual(this.napomena, terapija.napomena) && Intrinsics.areEqual(this.pocetak, terapija.pocetak) && Intrinsics.areEqual(this.kup_kolicina, terapija.kup_kolicina) && Intrinsics.areEqual(this.simptomi, terapija.simptomi) && Intrinsics.areEqual(this.obrok_tip, terapija.obrok_tip) && Intrinsics.areEqual(this.obrok_minuti, terapija.obrok_minuti) && Intrinsics.areEqual(this.prepisao, terapija.prepisao) && Intrinsics.areEqual(this.qmr, terapija.qmr) && Intrinsics.areEqual(this.od_kad_datumvreme, terapija.od_kad_datumvreme))
                    return true;
            }

            return false;
        }
        return true;
    }

    // Each nullable Integer or Float is written as a flag 1 followed by its value, or a lone 0
    // when null. Strings go through writeString and the Date through writeSerializable. For
    // example, internalId null and id 7 write 0 then 7. Any change here needs the matching change
    // in Creator.createFromParcel.
    public void writeToParcel(Parcel parcel, int flags) {
        Integer intValue = this.internalId;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.id);
        intValue = this.id_leka;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.id_korisnika);
        Float floatValue = this.kolicina;
        if (floatValue != null) {
            parcel.writeInt(1);
            parcel.writeFloat(floatValue);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.na_koliko_sati);
        parcel.writeString(this.boja);
        intValue = this.aktivna;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.napomena);
        parcel.writeString(this.pocetak);
        floatValue = this.kup_kolicina;
        if (floatValue != null) {
            parcel.writeInt(1);
            parcel.writeFloat(floatValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.simptomi);
        intValue = this.obrok_tip;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        intValue = this.obrok_minuti;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.prepisao);
        intValue = this.qmr;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        // The Date is parceled as a Serializable, and createFromParcel casts readSerializable back
        // to Date.
        parcel.writeSerializable(this.od_kad_datumvreme);
    }

    // Rebuilds an instance by reading values in the same order writeToParcel wrote them.
    public static final class Creator implements Parcelable.Creator {

        public Object createFromParcel(Parcel in) {
            Terapija terapija;

            // Works because Java evaluates constructor arguments left to right, so each presence
            // flag is read just before its value. A flag of 0 yields null and consumes no value,
            // so the next read lands on the following field.
            terapija = new Terapija(in.readInt() != 0 ? in.readInt() : null, in.readInt(), in.readInt() != 0 ? in.readInt() : null, in.readInt(), in.readInt() != 0 ? in.readFloat() : null, in.readInt(), in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString(), in.readInt() != 0 ? in.readFloat() : null, in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readInt() != 0 ? in.readInt() : null, (Date) in.readSerializable());
            return terapija;
        }

        /**
         * Lets Android allocate a typed array when parceling arrays of this class.
         */
        public Object[] newArray(int size) {
            return new Terapija[size];
        }
    }
}

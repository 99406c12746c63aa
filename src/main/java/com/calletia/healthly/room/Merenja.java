package com.calletia.healthly.room;

import com.calletia.domain.utils.DateTimeUtilKtKt;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.calletia.healthly.room.buffers.MerenjaBufferInsert;
import com.calletia.healthly.room.buffers.MerenjaBufferUpdate;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unique index on the id column means two rows can never share a non-null id, while rows whose
 * id is still null are allowed side by side.
 */
@Entity(tableName = "merenja", indices = {@Index(value = {"id"}, unique = true)})
public final class Merenja implements Parcelable {
    // Android finds this instance by the name CREATOR when it rebuilds a Merenja from a Parcel.
    public static final Parcelable.Creator<Merenja> CREATOR = new Creator();
    // Local key that Room fills in on insert when it is null. It is kept apart from id, which Gson
    // reads and writes under the JSON key "id".
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    @SerializedName("id")
    private Integer id;
    private Integer id_korisnika;
    private Integer id_mere;
    private Double vrednost;
    private Double vrednost2;
    private int id_deteta;
    private Date datumvreme;
    private Double vrednost_imp;
    private Double vrednost2_imp;
    // Written only through setDatumvremeText. It is not part of the constructors, equals,
    // hashCode, toString or the parcel format, so it is lost when the object goes through a
    // Parcel.
    private String _datumvreme = "";

    public Merenja() {
        // Mask 1023 has all ten low bits set, so the masked constructor replaces every argument
        // with its default: all nullable fields become null and id_deteta becomes 0.
        this(null, null, null, null, null, null, 0, null, null, null, 1023, null);
    }

    public int describeContents() {
        return 0;
    }

    public final Date getDatumvreme() {
        return this.datumvreme;
    }

    public final Integer getId() {
        return this.id;
    }

    public final int getIdDeteta() {
        return this.id_deteta;
    }

    public final Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    public final Integer getIdMere() {
        return this.id_mere;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public final Double getVrednost() {
        return this.vrednost;
    }

    public final Double getVrednost2() {
        return this.vrednost2;
    }

    public final Double getVrednost2Imp() {
        return this.vrednost2_imp;
    }

    public final Double getVrednostImp() {
        return this.vrednost_imp;
    }

    public final void setDatumvreme(Date datumvreme) {
        this.datumvreme = datumvreme;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdDeteta(int idDeteta) {
        this.id_deteta = idDeteta;
    }

    public final void setIdKorisnika(Integer idKorisnika) {
        this.id_korisnika = idKorisnika;
    }

    public final void setIdMere(Integer idMere) {
        this.id_mere = idMere;
    }

    public final void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    public final void setVrednost(Double vrednost) {
        this.vrednost = vrednost;
    }

    public final void setVrednost2(Double vrednost2) {
        this.vrednost2 = vrednost2;
    }

    public final void setVrednost2Imp(Double vrednost2Imp) {
        this.vrednost2_imp = vrednost2Imp;
    }

    public final void setVrednostImp(Double vrednostImp) {
        this.vrednost_imp = vrednostImp;
    }

    public static final class Creator implements Parcelable.Creator<Merenja> {
        /**
         * Reads each value in the exact order writeToParcel wrote it, because a Parcel holds no
         * field names and one misplaced read would shift every value after it.
         */
        public final Merenja createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Each nullable field takes two reads, a flag int and then the value. The value is
            // read only when the flag is non-zero, so a 0 flag alone stands for null.
            Integer internalId = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer id = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer idKorisnika = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer idMere = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Double vrednost = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            Double vrednost2 = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            // id_deteta is a primitive int, so it was written with no flag and is read directly.
            int idDeteta = parcel.readInt();
            Date datumvreme = (Date) parcel.readSerializable();
            Double vrednostImp = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            Double vrednost2Imp = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            return new Merenja(internalId, id, idKorisnika, idMere, vrednost, vrednost2, idDeteta, datumvreme, vrednostImp, vrednost2Imp);
        }

        public final Merenja[] newArray(int size) {
            return new Merenja[size];
        }
    }

    public Merenja(Integer internalId, Integer id, Integer idKorisnika, Integer idMere, Double vrednost, Double vrednost2, int idDeteta, Date datumvreme, Double vrednostImp, Double vrednost2Imp) {
        this.internalId = internalId;
        this.id = id;
        this.id_korisnika = idKorisnika;
        this.id_mere = idMere;
        this.vrednost = vrednost;
        this.vrednost2 = vrednost2;
        this.id_deteta = idDeteta;
        this.datumvreme = datumvreme;
        this.vrednost_imp = vrednostImp;
        this.vrednost2_imp = vrednost2Imp;
    }

    // Each bit of the mask selects one parameter to replace with its default, from 1 for
    // internalId up to 512 for vrednost2Imp. For example, a mask of 64 keeps every argument except
    // idDeteta, which becomes 0.
    public /* synthetic */ Merenja(Integer internalId, Integer id, Integer idKorisnika, Integer idMere, Double vrednost, Double vrednost2, int idDeteta, Date datumvreme, Double vrednostImp, Double vrednost2Imp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : internalId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : idKorisnika, (mask & 8) != 0 ? null : idMere, (mask & 16) != 0 ? null : vrednost, (mask & 32) != 0 ? null : vrednost2, (mask & 64) != 0 ? 0 : idDeteta, (mask & 128) != 0 ? null : datumvreme, (mask & 256) != 0 ? null : vrednostImp, (mask & 512) != 0 ? null : vrednost2Imp);
    }

    // The buffer's id receives internalId, not id. datumvreme must be set before this is called,
    // because the non-null check fails on a null date.
    public final MerenjaBufferInsert toInsertBuffer() {
        MerenjaBufferInsert merenjaBufferInsert = new MerenjaBufferInsert(null, null, null, null, null, null, null, null, null, null, 1023, null);
        merenjaBufferInsert.setId(this.internalId);
        merenjaBufferInsert.setIdKorisnika(this.id_korisnika);
        merenjaBufferInsert.setIdMere(this.id_mere);
        merenjaBufferInsert.setVrednost(this.vrednost);
        merenjaBufferInsert.setVrednost2(this.vrednost2);
        merenjaBufferInsert.setVrednostImp(this.vrednost_imp);
        merenjaBufferInsert.setVrednost2Imp(this.vrednost2_imp);
        merenjaBufferInsert.setIdDeteta(this.id_deteta);
        Date date = this.datumvreme;
        Intrinsics.checkNotNull(date);
        merenjaBufferInsert.setDatumvreme(date);
        return merenjaBufferInsert;
    }

    // Only id and the four value fields are copied, so the user, indicator, child and date fields
    // stay out of the update buffer.
    public final MerenjaBufferUpdate toUpdateBuffer() {
        MerenjaBufferUpdate merenjaBufferUpdate = new MerenjaBufferUpdate(null, null, null, null, null, null, null, 127, null);
        merenjaBufferUpdate.setId(this.id);
        merenjaBufferUpdate.setVrednost(this.vrednost);
        merenjaBufferUpdate.setVrednost2(this.vrednost2);
        merenjaBufferUpdate.setVrednostImp(this.vrednost_imp);
        merenjaBufferUpdate.setVrednost2Imp(this.vrednost2_imp);
        return merenjaBufferUpdate;
    }

    public final void setDatumvremeText(String datumvremeText) {
        this._datumvreme = datumvremeText;
    }

    // Returns null when no date is set, and otherwise the date formatted by DateTimeUtilKtKt.toIsoString.
    public final String formatDatumvreme() {
        Date date = this.datumvreme;
        if (date != null) {
            return DateTimeUtilKtKt.toIsoString(date);
        }
        return null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Merenja(internalId=");
        sb.append(this.internalId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", id_korisnika=");
        sb.append(this.id_korisnika);
        sb.append(", id_mere=");
        sb.append(this.id_mere);
        sb.append(", vrednost=");
        sb.append(this.vrednost);
        sb.append(", vrednost2=");
        sb.append(this.vrednost2);
        sb.append(", id_deteta=");
        sb.append(this.id_deteta);
        sb.append(", datumvreme=");
        sb.append(this.datumvreme);
        sb.append(", vrednost_imp=");
        sb.append(this.vrednost_imp);
        sb.append(", vrednost2_imp=");
        sb.append(this.vrednost2_imp);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        // Returns true at once when obj is the same instance. Otherwise obj must be a Merenja
        // whose ten fields all match, with null equal to null.
        if (this != obj) {
            if (!(obj instanceof Merenja)) {
                return false;
            }
            Merenja merenja = (Merenja) obj;
            if (!Intrinsics.areEqual(this.internalId, merenja.internalId) || !Intrinsics.areEqual(this.id, merenja.id) || !Intrinsics.areEqual(this.id_korisnika, merenja.id_korisnika) || !Intrinsics.areEqual(this.id_mere, merenja.id_mere) || !Intrinsics.areEqual(this.vrednost, merenja.vrednost) || !Intrinsics.areEqual(this.vrednost2, merenja.vrednost2) || this.id_deteta != merenja.id_deteta || !Intrinsics.areEqual(this.datumvreme, merenja.datumvreme) || !Intrinsics.areEqual(this.vrednost_imp, merenja.vrednost_imp) || !Intrinsics.areEqual(this.vrednost2_imp, merenja.vrednost2_imp)) {
                return false;
            }
            return true;
        }
        return true;
    }

    // Folds the fields in the same order as equals, multiplying by 31 after each one and counting
    // null as 0. For example, with id_deteta 2 and every other field null: (0 + 2) * 31 = 62, then
    // 62 * 31 = 1922, then 1922 * 31 = 59582, and the last field adds 0.
    public int hashCode() {
        Integer internalId = this.internalId;
        int lastHash = 0;
        int hash1 = (internalId != null ? internalId.hashCode() : 0) * 31;
        Integer id = this.id;
        int hash2 = (hash1 + (id != null ? id.hashCode() : 0)) * 31;
        Integer idKorisnika = this.id_korisnika;
        int hash3 = (hash2 + (idKorisnika != null ? idKorisnika.hashCode() : 0)) * 31;
        Integer idMere = this.id_mere;
        int hash4 = (hash3 + (idMere != null ? idMere.hashCode() : 0)) * 31;
        Double vrednost = this.vrednost;
        int hash5 = (hash4 + (vrednost != null ? vrednost.hashCode() : 0)) * 31;
        Double vrednost2 = this.vrednost2;
        int hash6 = (hash5 + (vrednost2 != null ? vrednost2.hashCode() : 0)) * 31;
        int hash7 = (Integer.valueOf(this.id_deteta).hashCode() + hash6) * 31;
        Date datumvreme = this.datumvreme;
        int hash8 = (hash7 + (datumvreme != null ? datumvreme.hashCode() : 0)) * 31;
        Double vrednostImp = this.vrednost_imp;
        int hash9 = (hash8 + (vrednostImp != null ? vrednostImp.hashCode() : 0)) * 31;
        Double vrednost2Imp = this.vrednost2_imp;
        if (vrednost2Imp != null) {
            lastHash = vrednost2Imp.hashCode();
        }
        return hash9 + lastHash;
    }

    // Writes every nullable field as a 1 followed by its value, or as a lone 0 for null. Any
    // change to this order or format has to be mirrored in Creator.createFromParcel.
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Integer internalId = this.internalId;
        if (internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(internalId.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer id = this.id;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer idKorisnika = this.id_korisnika;
        if (idKorisnika != null) {
            parcel.writeInt(1);
            parcel.writeInt(idKorisnika.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer idMere = this.id_mere;
        if (idMere != null) {
            parcel.writeInt(1);
            parcel.writeInt(idMere.intValue());
        } else {
            parcel.writeInt(0);
        }
        Double vrednost = this.vrednost;
        if (vrednost != null) {
            parcel.writeInt(1);
            parcel.writeDouble(vrednost.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Double vrednost2 = this.vrednost2;
        if (vrednost2 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(vrednost2.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.id_deteta);
        // The date is written with Java serialization and has no separate null flag here, so a
        // null date rests on writeSerializable and readSerializable handling null themselves.
        parcel.writeSerializable(this.datumvreme);
        Double vrednostImp = this.vrednost_imp;
        if (vrednostImp != null) {
            parcel.writeInt(1);
            parcel.writeDouble(vrednostImp.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Double vrednost2Imp = this.vrednost2_imp;
        if (vrednost2Imp != null) {
            parcel.writeInt(1);
            parcel.writeDouble(vrednost2Imp.doubleValue());
        } else {
            parcel.writeInt(0);
        }
    }
}

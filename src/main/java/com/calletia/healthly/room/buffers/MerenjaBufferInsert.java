package com.calletia.healthly.room.buffers;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "merenja_buffer_insert",
        indices = {@Index(value = "id", unique = true)})
public final class MerenjaBufferInsert implements Parcelable {

    // Marked autoGenerate, so a null value is left for the database to fill when the row is
    // inserted.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    // Gson reads and writes this field under the key id; the unique index means two rows cannot
    // share a non-null id.
    @SerializedName("id")
    private Integer id;
    private Integer id_korisnika;
    private Integer id_mere;
    private Double vrednost;
    private Double vrednost2;
    private Double vrednost_imp;
    private Double vrednost2_imp;
    private Integer id_deteta;
    // The only field written without a presence flag: Parcel.writeSerializable carries the Date on
    // its own, and readSerializable restores it.
    private Date datumvreme;

    public MerenjaBufferInsert(
            Integer internalId,
            Integer id,
            Integer id_korisnika,
            Integer id_mere,
            Double vrednost,
            Double vrednost2,
            Double vrednost_imp,
            Double vrednost2_imp,
            Integer id_deteta,
            Date datumvreme) {
        this.internalId = internalId;
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.id_mere = id_mere;
        this.vrednost = vrednost;
        this.vrednost2 = vrednost2;
        this.vrednost_imp = vrednost_imp;
        this.vrednost2_imp = vrednost2_imp;
        this.id_deteta = id_deteta;
        this.datumvreme = datumvreme;
    }

    public MerenjaBufferInsert() {
        // Every field starts null, including internalId, so the object can be filled afterwards
        // through the setters.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public Date getDatumvreme() {
        return this.datumvreme;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIdDeteta() {
        return this.id_deteta;
    }

    public Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    public Integer getIdMere() {
        return this.id_mere;
    }

    public Integer getInternalId() {
        return this.internalId;
    }

    public Double getVrednost() {
        return this.vrednost;
    }

    public Double getVrednost2() {
        return this.vrednost2;
    }

    public Double getVrednost2Imp() {
        return this.vrednost2_imp;
    }

    public Double getVrednostImp() {
        return this.vrednost_imp;
    }

    public void setDatumvreme(Date datumvreme) {
        this.datumvreme = datumvreme;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdDeteta(Integer id_deteta) {
        this.id_deteta = id_deteta;
    }

    public void setIdKorisnika(Integer id_korisnika) {
        this.id_korisnika = id_korisnika;
    }

    public void setIdMere(Integer id_mere) {
        this.id_mere = id_mere;
    }

    public void setVrednost(Double vrednost) {
        this.vrednost = vrednost;
    }

    public void setVrednost2(Double vrednost2) {
        this.vrednost2 = vrednost2;
    }

    public void setVrednost2Imp(Double vrednost2_imp) {
        this.vrednost2_imp = vrednost2_imp;
    }

    public void setVrednostImp(Double vrednost_imp) {
        this.vrednost_imp = vrednost_imp;
    }



    // Each nullable number is preceded by a presence flag (0 = null).
    private MerenjaBufferInsert(Parcel in) {
        Integer valueInternalId;
        Integer valueId;
        Integer valueId_korisnika;
        Integer valueId_mere;
        Double valueVrednost;
        Double valueVrednost2;
        Double valueVrednost_imp;
        Double valueVrednost2_imp;
        Integer valueId_deteta;

        // Reads follow the write order: internalId, id, id_korisnika, id_mere, the four Doubles,
        // id_deteta, then the Date. A flag of 0 means no value follows, so only the flag is
        // consumed and the field stays null.
        if (in.readInt() != 0) {
            valueInternalId = Integer.valueOf(in.readInt());
        } else {
            valueInternalId = null;
        }
        if (in.readInt() != 0) {
            valueId = Integer.valueOf(in.readInt());
        } else {
            valueId = null;
        }
        if (in.readInt() != 0) {
            valueId_korisnika = Integer.valueOf(in.readInt());
        } else {
            valueId_korisnika = null;
        }
        if (in.readInt() != 0) {
            valueId_mere = Integer.valueOf(in.readInt());
        } else {
            valueId_mere = null;
        }
        // From here the values are Doubles, read with readDouble to match writeDouble; reading one
        // as an int would shift every later field.
        if (in.readInt() != 0) {
            valueVrednost = Double.valueOf(in.readDouble());
        } else {
            valueVrednost = null;
        }
        if (in.readInt() != 0) {
            valueVrednost2 = Double.valueOf(in.readDouble());
        } else {
            valueVrednost2 = null;
        }
        if (in.readInt() != 0) {
            valueVrednost_imp = Double.valueOf(in.readDouble());
        } else {
            valueVrednost_imp = null;
        }
        if (in.readInt() != 0) {
            valueVrednost2_imp = Double.valueOf(in.readDouble());
        } else {
            valueVrednost2_imp = null;
        }
        if (in.readInt() != 0) {
            valueId_deteta = Integer.valueOf(in.readInt());
        } else {
            valueId_deteta = null;
        }

        this.internalId = valueInternalId;
        this.id = valueId;
        this.id_korisnika = valueId_korisnika;
        this.id_mere = valueId_mere;
        this.vrednost = valueVrednost;
        this.vrednost2 = valueVrednost2;
        this.vrednost_imp = valueVrednost_imp;
        this.vrednost2_imp = valueVrednost2_imp;
        this.id_deteta = valueId_deteta;
        // The Date comes last, after id_deteta, because writeToParcel writes it last.
        this.datumvreme = (Date) in.readSerializable();
    }

    @Override
    public String toString() {
        return "MerenjaBufferInsert(internalId=" + this.internalId + ", id=" + this.id + ", id_korisnika=" + this.id_korisnika + ", id_mere=" + this.id_mere + ", vrednost=" + this.vrednost + ", vrednost2=" + this.vrednost2 + ", vrednost_imp=" + this.vrednost_imp + ", vrednost2_imp=" + this.vrednost2_imp + ", id_deteta=" + this.id_deteta + ", datumvreme=" + this.datumvreme + ")";
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 + its hash, with null counting as 0. For example,
        // internalId 1 and id 2 with everything else null give (1 * 31 + 2) = 33, then eight more
        // steps of * 31 + 0, so 33 * 31^8, which wraps around in int arithmetic.
        int result = this.internalId != null ? this.internalId.hashCode() : 0;

        result = (result * 31) + (this.id != null ? this.id.hashCode() : 0);

        result = (result * 31) + (this.id_korisnika != null ? this.id_korisnika.hashCode() : 0);

        result = (result * 31) + (this.id_mere != null ? this.id_mere.hashCode() : 0);

        result = (result * 31) + (this.vrednost != null ? this.vrednost.hashCode() : 0);

        result = (result * 31) + (this.vrednost2 != null ? this.vrednost2.hashCode() : 0);
        result = (result * 31) + (this.vrednost_imp != null ? this.vrednost_imp.hashCode() : 0);
        result = (result * 31) + (this.vrednost2_imp != null ? this.vrednost2_imp.hashCode() : 0);
        result = (result * 31) + (this.id_deteta != null ? this.id_deteta.hashCode() : 0);
        return (result * 31) + (this.datumvreme != null ? this.datumvreme.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MerenjaBufferInsert) {
                MerenjaBufferInsert other = (MerenjaBufferInsert) obj;
                // The Double fields are compared with Double.equals, so NaN equals NaN while 0.0
                // and -0.0 differ; the Date is compared by its millisecond value.
                if (Intrinsics.areEqual(this.internalId, other.internalId) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.id_korisnika, other.id_korisnika) && Intrinsics.areEqual(this.id_mere, other.id_mere) && Intrinsics.areEqual(this.vrednost, other.vrednost) && Intrinsics.areEqual(this.vrednost2, other.vrednost2) && Intrinsics.areEqual(this.vrednost_imp, other.vrednost_imp) && Intrinsics.areEqual(this.vrednost2_imp, other.vrednost2_imp) && Intrinsics.areEqual(this.id_deteta, other.id_deteta) && Intrinsics.areEqual(this.datumvreme, other.datumvreme)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nullable number is written as a flag 1 followed by the value, or as a lone flag 0.
        // A null id therefore writes one int and a present id writes two.
        if (this.internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.internalId);
        } else {
            parcel.writeInt(0);
        }

        if (this.id != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id);
        } else {
            parcel.writeInt(0);
        }

        if (this.id_korisnika != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_korisnika);
        } else {
            parcel.writeInt(0);
        }

        if (this.id_mere != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_mere);
        } else {
            parcel.writeInt(0);
        }

        // The Doubles use writeDouble here to match readDouble in the Parcel constructor.
        if (this.vrednost != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        if (this.vrednost2 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost2.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        if (this.vrednost_imp != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost_imp.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        if (this.vrednost2_imp != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost2_imp.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        if (this.id_deteta != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_deteta);
        } else {
            parcel.writeInt(0);
        }

        // Written last and without a flag; the Parcel constructor reads it last with
        // readSerializable and casts it back to Date.
        parcel.writeSerializable(this.datumvreme);
    }

    // The platform finds this field by the name CREATOR to rebuild objects from a Parcel; newArray
    // only allocates, leaving every slot null.
    public static final Creator<MerenjaBufferInsert> CREATOR = new Creator() {
        public MerenjaBufferInsert createFromParcel(Parcel in) {
            return new MerenjaBufferInsert(in);
        }

        public MerenjaBufferInsert[] newArray(int size) {
            return new MerenjaBufferInsert[size];
        }
    };
}

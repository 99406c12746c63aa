package com.calletia.healthly.room;

import com.calletia.domain.utils.DateTimeUtilKtKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Entity(
        indices = {@Index(
                value = {"id"},
                unique = true
        )},
        tableName = "medication_history"
)
public final class MedicationHistory implements Parcelable {
    @PrimaryKey(
            autoGenerate = true
    )
    private Integer id;
    private Integer idProfila;
    private Integer id_leka;
    private Float promena;
    private Date datumvreme_akcije;
    // Defaults to the empty string, not null; only setDatumvreme and the two parcel methods read
    // or write it.
    private String _datumvreme = "";
    public static final Parcelable.Creator CREATOR = new MedicationHistory.Creator();

    public final Date getDatumvremeAkcije() {
        return this.datumvreme_akcije;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getIdProfila() {
        return this.idProfila;
    }

    public final Integer getIdLeka() {
        return this.id_leka;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Float getPromena() {
        return this.promena;
    }

    // Returns null when no action date is set. Otherwise the date is passed through
    // DateTimeUtilKtKt.toIsoString.
    public final String getFormattedDatumvremeAkcije() {
        Date datumvremeAkcije = this.datumvreme_akcije;
        return datumvremeAkcije != null ? DateTimeUtilKtKt.toIsoString(datumvremeAkcije) : null;
    }

    public final void setDatumvremeAkcije(Date datumvremeAkcije) {
        this.datumvreme_akcije = datumvremeAkcije;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdProfila(Integer idProfila) {
        this.idProfila = idProfila;
    }

    public final void setIdLeka(Integer idLeka) {
        this.id_leka = idLeka;
    }

    public final void setPromena(Float promena) {
        this.promena = promena;
    }

    public final void setDatumvreme(String _datumvreme) {
        this._datumvreme = _datumvreme;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The leading 1 is the marker that createFromParcel checks; if it reads 0, it returns null
        // instead of an object.
        parcel.writeInt(1);
        // writeValue stores a type tag with each boxed value, so null ids, amounts and dates
        // survive the round trip.
        parcel.writeValue(this.id);
        parcel.writeValue(this.idProfila);
        parcel.writeValue(this.id_leka);
        parcel.writeValue(this.promena);
        // The Date goes out as epoch milliseconds from getTime, or as null, and Creator rebuilds
        // it with new Date(time).
        parcel.writeValue(this.datumvreme_akcije != null ? Long.valueOf(this.datumvreme_akcije.getTime()) : null);
        parcel.writeString(this._datumvreme);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public MedicationHistory createFromParcel(android.os.Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Since writeToParcel always writes 1, this null branch is taken only for a parcel
            // written some other way.
            if (in.readInt() == 0) {
                return null;
            }
            MedicationHistory history = new com.calletia.healthly.room.MedicationHistory();
            // Reads in exactly the order written; a mismatch would assign values to the wrong
            // fields or fail the casts.
            history.id = (Integer) in.readValue(Integer.class.getClassLoader());
            history.idProfila = (Integer) in.readValue(Integer.class.getClassLoader());
            history.id_leka = (Integer) in.readValue(Integer.class.getClassLoader());
            history.promena = (Float) in.readValue(Float.class.getClassLoader());
            Long time = (Long) in.readValue(Long.class.getClassLoader());
            history.datumvreme_akcije = time != null ? new Date(time) : null;
            history._datumvreme = in.readString();
            return history;
        }

        @Override
        public MedicationHistory[] newArray(int size) {
            return new com.calletia.healthly.room.MedicationHistory[size];
        }
    }
}

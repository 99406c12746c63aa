/*
 * Defines a row of the stanje_leka table. Its key is the database-assigned internalId, and it also
 * holds several Integer ids, a Float poslednje_stanje, a change timestamp, and a separate
 * _datumvreme string. writeToParcel writes a leading 1 marker, then each nullable field with
 * writeValue (the Date as epoch milliseconds), then the string. The Creator reads them back in
 * exactly that order through the setters. getDatumvremeFormatted renders the timestamp through
 * toIsoString.
 */
package com.calletia.healthly.room;

import com.calletia.domain.utils.DateTimeUtilKtKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "stanje_leka", indices = {@Index(unique = true, value = "internalId")})
public final class StanjeLeka implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StanjeLeka.Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // A marker of 0 yields null instead of an object. writeToParcel always writes 1, so
            // this path is taken only for a parcel from another writer.
            if (parcel.readInt() != 0) {
                StanjeLeka stanjeLeka = new StanjeLeka();
                // The timestamp travels as Long milliseconds, and a null Long restores a null
                // Date.
                Long time = (Long) parcel.readValue(Long.class.getClassLoader());
                stanjeLeka.setDatumvremePromene(time != null ? new Date(time) : null);
                stanjeLeka.setId((Integer) parcel.readValue(Integer.class.getClassLoader()));
                stanjeLeka.setIdProfila((Integer) parcel.readValue(Integer.class.getClassLoader()));
                stanjeLeka.setIdKorisnika((Integer) parcel.readValue(Integer.class.getClassLoader()));
                stanjeLeka.setIdLeka((Integer) parcel.readValue(Integer.class.getClassLoader()));
                stanjeLeka.setInternalId((Integer) parcel.readValue(Integer.class.getClassLoader()));
                stanjeLeka.setPoslednjeStanje((Float) parcel.readValue(Float.class.getClassLoader()));
                // The string is read last to match its position in writeToParcel; any change to
                // the order in one method must be made in the other.
                stanjeLeka.setDatumvreme(parcel.readString());
                return stanjeLeka;
            }
            return null;
        }

        @Override
        public final Object[] newArray(int i) {
            return new StanjeLeka[i];
        }
    }
    private Date datumvreme_promene;

    private Integer id;

    private Integer idProfila;

    private Integer id_korisnika;

    private Integer id_leka;

    // When this is null at insert, SQLite assigns the key.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;

    private Float poslednje_stanje;
    private String _datumvreme = "";

    public final Date getDatumvremePromene() {
        return this.datumvreme_promene;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getIdProfila() {
        return this.idProfila;
    }

    public final Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getIdLeka() {
        return this.id_leka;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public final Float getPoslednjeStanje() {
        return this.poslednje_stanje;
    }

    // Returns null when no change timestamp is set, and otherwise the ISO text produced from the
    // Date.
    public final String getDatumvremeFormatted() {
        Date date = this.datumvreme_promene;
        if (date != null) {
            return DateTimeUtilKtKt.toIsoString(date);
        }
        return null;
    }

    public final void setDatumvremePromene(Date date) {
        this.datumvreme_promene = date;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdProfila(Integer idProfila) {
        this.idProfila = idProfila;
    }

    public final void setIdKorisnika(Integer idKorisnika) {
        this.id_korisnika = idKorisnika;
    }

    public final void setIdLeka(Integer idLeka) {
        this.id_leka = idLeka;
    }

    public final void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    public final void setPoslednjeStanje(Float poslednjeStanje) {
        this.poslednje_stanje = poslednjeStanje;
    }

    public final void setDatumvreme(String datumvreme) {
        this._datumvreme = datumvreme;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This presence marker is what the Creator checks before reading any field.
        parcel.writeInt(1);
        Date date = this.datumvreme_promene;
        // writeValue records a type tag with each value, so null fields survive the round trip;
        // the Date is reduced to getTime milliseconds.
        parcel.writeValue(date != null ? Long.valueOf(date.getTime()) : null);
        parcel.writeValue(this.id);
        parcel.writeValue(this.idProfila);
        parcel.writeValue(this.id_korisnika);
        parcel.writeValue(this.id_leka);
        parcel.writeValue(this.internalId);
        parcel.writeValue(this.poslednje_stanje);
        parcel.writeString(this._datumvreme);
    }
}

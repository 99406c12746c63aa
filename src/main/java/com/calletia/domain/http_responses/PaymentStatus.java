/*
 * Carries one payment and subscription record whose five fields Gson fills from the JSON keys
 * named in the annotations, and which can also travel inside an Android Parcel. writeToParcel
 * writes two ints and then three strings, and Creator.createFromParcel reads them back in that
 * same order into the constructor, so the two methods must change together. equals, hashCode and
 * toString cover all five fields, while only three of the fields have getters.
 */
package com.calletia.domain.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatus implements Parcelable {
    /**
     * The Android framework looks this up to rebuild instances from a Parcel, and PaymentStatusR
     * calls it directly to read its nested status.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(value="datvreme_kraja_subscr")
    private final String datumVremeKrajaSubscription;
    @SerializedName(value="datvreme_pocetka_subscr")
    private final String datumVremePocetkaSubscription;
    @SerializedName(value="id_korisnika")
    private final int idKorisnika;
    @SerializedName(value="id_placanja_android")
    private final String idPlacanjaAndroid;
    @SerializedName(value="subscription")
    private final int subscription;

    /**
     * Only the three strings are checked, and a null in any of them throws before any field is
     * assigned.
     */
    public PaymentStatus(int idKorisnika, int subscription, String idPlacanjaAndroid, String datumVremePocetkaSubscription, String datumVremeKrajaSubscription) {
        Intrinsics.checkNotNullParameter(idPlacanjaAndroid, "idPlacanjaAndroid");
        Intrinsics.checkNotNullParameter(datumVremePocetkaSubscription, "datumVremePocetkaSubscription");
        Intrinsics.checkNotNullParameter(datumVremeKrajaSubscription, "datumVremeKrajaSubscription");
        this.idKorisnika = idKorisnika;
        this.subscription = subscription;
        this.idPlacanjaAndroid = idPlacanjaAndroid;
        this.datumVremePocetkaSubscription = datumVremePocetkaSubscription;
        this.datumVremeKrajaSubscription = datumVremeKrajaSubscription;
    }

    public final String getDatumVremeKrajaSubscription() {
        return this.datumVremeKrajaSubscription;
    }

    public final String getIdPlacanjaAndroid() {
        return this.idPlacanjaAndroid;
    }

    public final int getSubscription() {
        return this.subscription;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares the two ints first and then each string with a null-tolerant equality
            // check, so two instances are equal only when all five fields match.
            return (obj instanceof PaymentStatus) && this.idKorisnika == ((PaymentStatus)obj).idKorisnika && this.subscription == ((PaymentStatus)obj).subscription && Intrinsics.areEqual((Object)this.idPlacanjaAndroid, (Object)((PaymentStatus)obj).idPlacanjaAndroid) && Intrinsics.areEqual((Object)this.datumVremePocetkaSubscription, (Object)((PaymentStatus)obj).datumVremePocetkaSubscription) && Intrinsics.areEqual((Object)this.datumVremeKrajaSubscription, (Object)((PaymentStatus)obj).datumVremeKrajaSubscription);
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the order idKorisnika, subscription, idPlacanjaAndroid, start, end
        // using the 31-multiplier scheme. For example, ids 3 and 1 give 3*31+1 = 94 before the
        // strings are mixed in, and a null string adds 0.
        int base = Integer.hashCode(this.idKorisnika) * 31 + Integer.hashCode(this.subscription);
        Object field = this.idPlacanjaAndroid;
        int krajHash = 0;
        int hash = ((String)field != null ? ((String)field).hashCode() : 0) + base * 31;
        field = this.datumVremePocetkaSubscription;
        hash = ((String)field != null ? ((String)field).hashCode() : 0) + hash * 31;
        field = this.datumVremeKrajaSubscription;
        if (field != null) {
            krajHash = ((String)field).hashCode();
        }
        return hash * 31 + krajHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentStatus(idKorisnika=");
        stringBuilder.append(this.idKorisnika);
        stringBuilder.append(", subscription=");
        stringBuilder.append(this.subscription);
        stringBuilder.append(", idPlacanjaAndroid=");
        stringBuilder.append(this.idPlacanjaAndroid);
        stringBuilder.append(", datumVremePocetkaSubscription=");
        stringBuilder.append(this.datumVremePocetkaSubscription);
        stringBuilder.append(", datumVremeKrajaSubscription=");
        stringBuilder.append(this.datumVremeKrajaSubscription);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The flags argument is not used, and the field order written here is the layout that
     * createFromParcel expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.idKorisnika);
        parcel.writeInt(this.subscription);
        parcel.writeString(this.idPlacanjaAndroid);
        parcel.writeString(this.datumVremePocetkaSubscription);
        parcel.writeString(this.datumVremeKrajaSubscription);
    }

    public static final class Creator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads consume the Parcel in exactly
            // the order writeToParcel wrote them. Reading a Parcel written in another order would
            // shift every field.
            return new PaymentStatus(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentStatus[size];
        }
    }
}

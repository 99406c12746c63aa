/*
 * Represents one registration source with a numeric id, a display name that serves as its label,
 * and a language, and can travel in an Android Parcel. writeToParcel and CREATOR must keep the
 * same order, int then string then language, or every value read after a mismatch lands in the
 * wrong field.
 */
package com.calletia.healthly.objects.http_responses.registration_sources;

import app.core.base.LabeledItems;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletia.healthly.objects.http_responses.LanguageDC;

import kotlin.jvm.internal.Intrinsics;

public final class SourceDC implements Parcelable, LabeledItems.Item {
    private final int ID;

    private final String NAZIV;

    /**
     * Gson maps the JSON key LNG here; the other fields use their own names as keys.
     */
    @SerializedName("LNG")
    private final LanguageDC LANG;

    public final int getId() {
        return this.ID;
    }

    @Override
    public String getLabel() {
        return this.NAZIV;
    }

    public final LanguageDC getLang() {
        return this.LANG;
    }

    public SourceDC(int id, String naziv, LanguageDC lang) {
        Intrinsics.checkNotNullParameter(naziv, "NAZIV");
        Intrinsics.checkNotNullParameter(lang, "LANG");
        this.ID = id;
        this.NAZIV = naziv;
        this.LANG = lang;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceDC && this.ID == ((SourceDC) other).ID && Intrinsics.areEqual(this.NAZIV, ((SourceDC) other).NAZIV) && Intrinsics.areEqual(this.LANG, ((SourceDC) other).LANG)) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: ID 1 with null NAZIV and LANG gives 1*31 = 31, then (31 + 0)*31 = 961, then 961
        // + 0 = 961; fieldHash is reused for the name once the id hash is folded in.
        int fieldHash = Integer.hashCode(this.ID);
        int result = fieldHash * 31;
        String naziv = this.NAZIV;
        int langHash = 0;
        if (naziv != null) {
            fieldHash = naziv.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        LanguageDC lang = this.LANG;
        if (lang != null) {
            langHash = lang.hashCode();
        }

        result += langHash;
        return result;
    }

    @Override
    public String toString() {
        return "SourceDC(ID=" + this.ID + ", NAZIV=" + this.NAZIV + ", LANG=" + this.LANG + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(ID);
        parcel.writeString(NAZIV);
        // Relies on LANG being non-null, which the constructor enforces.
        LANG.writeToParcel(parcel, 0);
    }
    public static final Creator CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads follow the order writeToParcel
            // used; a null string read here fails the constructor's check.
            return new SourceDC(in.readInt(), in.readString(), (LanguageDC) LanguageDC.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return new SourceDC[size];
        }
    };
}

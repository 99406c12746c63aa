/*
 * Describes one entry with three int fields and four string fields, used as the elements of GradDC
 * and able to pass through an Android Parcel. writeToParcel and Creator.createFromParcel share a
 * fixed order of int, int, four strings, int, which must stay in step with the constructor's
 * parameter order. equals, hashCode and toString cover all seven fields.
 */
package com.calletia.healthly.objects.gradovi;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Value implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    private final int DRZAVA;
    private final int ID;
    private final String NAZIV;
    private final String OPIS;
    private final String POZ_BR_TEL;
    private final String PTT;
    /**
     * This field is separate from ID despite the similar name, and both take part in equality,
     * hashing and the Parcel layout.
     */
    private final int id;

    /**
     * The second parameter fills ID and the last one fills id. Any of the four strings throws if
     * null.
     */
    public Value(int drzava, int id_grada, String naziv, String opis, String poz_br_tel, String ptt, int id) {
        Intrinsics.checkNotNullParameter(naziv, "NAZIV");
        Intrinsics.checkNotNullParameter(opis, "OPIS");
        Intrinsics.checkNotNullParameter(poz_br_tel, "POZ_BR_TEL");
        Intrinsics.checkNotNullParameter(ptt, "PTT");
        this.DRZAVA = drzava;
        this.ID = id_grada;
        this.NAZIV = naziv;
        this.OPIS = opis;
        this.POZ_BR_TEL = poz_br_tel;
        this.PTT = ptt;
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // All seven fields must match, with the strings compared by a null-tolerant check.
            return (obj instanceof Value) && this.DRZAVA == ((Value)obj).DRZAVA && this.ID == ((Value)obj).ID && Intrinsics.areEqual((Object)this.NAZIV, (Object)((Value)obj).NAZIV) && Intrinsics.areEqual((Object)this.OPIS, (Object)((Value)obj).OPIS) && Intrinsics.areEqual((Object)this.POZ_BR_TEL, (Object)((Value)obj).POZ_BR_TEL) && Intrinsics.areEqual((Object)this.PTT, (Object)((Value)obj).PTT) && this.id == ((Value)obj).id;
        }
        return true;
    }

    public int hashCode() {
        int iDRZAVA = Integer.hashCode(this.DRZAVA);
        int iID = Integer.hashCode(this.ID);
        int idPart = 0;
        String naziv = this.NAZIV;
        int pttHash = 0;
        int nazivHash = naziv != null ? naziv.hashCode() : 0;
        String opis = this.OPIS;
        int opisHash = opis != null ? opis.hashCode() : 0;
        String pozBrTel = this.POZ_BR_TEL;
        int pozBrTelHash = pozBrTel != null ? pozBrTel.hashCode() : 0;
        String ptt = this.PTT;
        if (ptt != null) {
            pttHash = ptt.hashCode();
        }
        int iId = Integer.hashCode(this.id);
        // Applies the 31-multiplier scheme in the order DRZAVA, ID, NAZIV, OPIS, POZ_BR_TEL, PTT,
        // id. For example, DRZAVA 1 and ID 2 start the chain at 1*31+2 = 33, and each null string
        // then contributes 0 before the next multiply by 31.
        int hashCode = ((((((((((iDRZAVA * 31) + iID) * 31) + nazivHash) * 31) + opisHash) * 31) + pozBrTelHash) * 31) + pttHash) * 31;
        // Adding idPart gives the same result as adding iId, because idPart stays 0 exactly when
        // iId is 0.
        if (iId != 0) {
            idPart = iId;
        }
        return hashCode + idPart;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Value(DRZAVA=");
        stringBuilder.append(this.DRZAVA);
        stringBuilder.append(", ID=");
        stringBuilder.append(this.ID);
        stringBuilder.append(", NAZIV=");
        stringBuilder.append(this.NAZIV);
        stringBuilder.append(", OPIS=");
        stringBuilder.append(this.OPIS);
        stringBuilder.append(", POZ_BR_TEL=");
        stringBuilder.append(this.POZ_BR_TEL);
        stringBuilder.append(", PTT=");
        stringBuilder.append(this.PTT);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The writes follow the constructor's parameter order, so createFromParcel can pass the
        // reads straight into it.
        parcel.writeInt(this.DRZAVA);
        parcel.writeInt(this.ID);
        parcel.writeString(this.NAZIV);
        parcel.writeString(this.OPIS);
        parcel.writeString(this.POZ_BR_TEL);
        parcel.writeString(this.PTT);
        parcel.writeInt(this.id);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new Value(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Value[size];
        }
    }
}

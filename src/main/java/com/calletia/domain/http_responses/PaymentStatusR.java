/*
 * Wraps one PaymentStatus under the JSON key value and lets it cross Parcel boundaries by
 * delegating to the nested object. writeToParcel writes only the nested status's fields, with no
 * marker of its own. Creator reads them back through PaymentStatus.CREATOR, so the Parcel layout
 * is exactly that of PaymentStatus.
 */
package com.calletia.domain.http_responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusR implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName(value="value")
    private final PaymentStatus paymentStatus;

    /**
     * A null status throws here, and writeToParcel relies on that because it dereferences the
     * field without a check.
     */
    public PaymentStatusR(PaymentStatus paymentStatus) {
        Intrinsics.checkNotNullParameter((Object)paymentStatus, "paymentStatus");
        this.paymentStatus = paymentStatus;
    }

    public final PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PaymentStatusR) && Intrinsics.areEqual(this.paymentStatus, ((PaymentStatusR)obj).paymentStatus);
        }
        return true;
    }

    public int hashCode() {
        Object status = this.paymentStatus;
        // Delegates to PaymentStatus.hashCode, so wrappers around equal statuses hash alike.
        int hash = status != null ? ((PaymentStatus)status).hashCode() : 0;
        return hash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentStatusR(paymentStatus=");
        stringBuilder.append(this.paymentStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.paymentStatus.writeToParcel(parcel, 0);
    }

    public static final class Creator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads the nested status at the current Parcel position, since this class wrote
            // nothing before it.
            return new PaymentStatusR((PaymentStatus)PaymentStatus.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentStatusR[size];
        }
    }
}

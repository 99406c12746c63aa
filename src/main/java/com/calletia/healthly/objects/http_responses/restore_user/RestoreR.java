/*
 * Wraps the restore payload that arrives under the JSON key "value" and hands it on through
 * getRestoreUserR. Equality, hashing and text form all delegate to that single wrapped object.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreR {
    @SerializedName("value")
    private final RestoreUserR restoreUserR;

    public RestoreR(RestoreUserR restoreUserR) {
        // Throws on a null argument, so any object built through this constructor holds a payload.
        Intrinsics.checkNotNullParameter(restoreUserR, "restoreUserR");
        this.restoreUserR = restoreUserR;
    }

    public final RestoreUserR getRestoreUserR() {
        return this.restoreUserR;
    }

    @Override
    public boolean equals(Object obj) {
        return this != obj ? (obj instanceof RestoreR) && Intrinsics.areEqual(this.restoreUserR, ((RestoreR) obj).restoreUserR) : true;
    }

    @Override
    public int hashCode() {
        RestoreUserR restoreUserR = this.restoreUserR;
        if (restoreUserR != null) {
            return restoreUserR.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RestoreR(restoreUserR=");
        sb.append(this.restoreUserR);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds the single string that Gson maps from the JSON key value. Equality, hashing and printing
 * are all based on that one string.
 */
package com.calletia.domain.http_responses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDeletedR {
    @SerializedName(value="value")
    private final String deleted;

    /**
     * Rejects a null argument with an exception from the Kotlin runtime check before the field is
     * set.
     */
    public AttachmentDeletedR(String deleted) {
        Intrinsics.checkNotNullParameter(deleted, "deleted");
        this.deleted = deleted;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AttachmentDeletedR) && Intrinsics.areEqual(this.deleted, ((AttachmentDeletedR)obj).deleted);
        }
        return true;
    }

    /**
     * Returns 0 for a null field. An instance built without running this constructor, as Gson can
     * do, may leave the field unset.
     */
    public int hashCode() {
        String deleted = this.deleted;
        return deleted != null ? deleted.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AttachmentDeletedR(deleted=");
        stringBuilder.append(this.deleted);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

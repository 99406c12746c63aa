/*
 * Holds the list of registration sources found under the JSON key value, with equality, hash and
 * text form taken from that list alone.
 */
package com.calletia.healthly.objects.http_responses.registration_sources;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SourcesR {
    @SerializedName("value")
    private final List<SourceDC> value;

    public final List<SourceDC> getValue() {
        return this.value;
    }

    /**
     * A null list is rejected through checkNotNullParameter; the list is stored as passed, not
     * copied, so later changes to it show through getValue.
     */
    public SourcesR(List<SourceDC> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourcesR && Intrinsics.areEqual(this.value, ((SourcesR) other).value)) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List values = this.value;
        return values != null ? values.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SourcesR(value=" + this.value + ")";
    }
}

/*
 * Holds the single string that Gson reads from the JSON key value and exposes it through getValue.
 * Equality, hashing and printing are based on that string.
 */
package com.calletia.healthly.objects.http_responses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValueResponse {
    @SerializedName(value="value")
    private final String value;

    /**
     * A null argument throws here. hashCode still allows null, because an instance built without
     * this constructor can hold one.
     */
    public ValueResponse(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueResponse) && Intrinsics.areEqual(this.value, ((ValueResponse)obj).value);
        }
        return true;
    }

    public int hashCode() {
        String value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ValueResponse(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Wraps a list of Value entries, and equality and hashing go through the list itself. Both
 * therefore depend on element order and on each Value's own equals and hashCode.
 */
package com.calletia.healthly.objects.gradovi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GradDC {
    private final List<com.calletia.healthly.objects.gradovi.Value> value;

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in this
     * object.
     */
    public GradDC(List<com.calletia.healthly.objects.gradovi.Value> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GradDC) && Intrinsics.areEqual((Object)this.value, (Object)((GradDC)obj).value);
        }
        return true;
    }

    public int hashCode() {
        List<com.calletia.healthly.objects.gradovi.Value> list = this.value;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GradDC(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Holds a named concept with its rxcui and tty strings, as listed in FullInteractionType's
 * minConcept list. All three strings are required, only rxcui has a getter, and equality and
 * hashing use the three fields in order.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import kotlin.jvm.internal.Intrinsics;

public final class MinConcept {
    private final String name;
    private final String rxcui;
    private final String tty;

    public MinConcept(String name, String rxcui, String tty) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rxcui, "rxcui");
        Intrinsics.checkNotNullParameter(tty, "tty");
        this.name = name;
        this.rxcui = rxcui;
        this.tty = tty;
    }

    /**
     * Returns the rxcui string as stored. It is never null for an instance built through the
     * constructor.
     */
    public final String getRxcui() {
        return this.rxcui;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinConcept)) {
            return false;
        }
        MinConcept minConcept = (MinConcept) obj;
        if (!Intrinsics.areEqual(this.name, minConcept.name) || !Intrinsics.areEqual(this.rxcui, minConcept.rxcui) || !Intrinsics.areEqual(this.tty, minConcept.tty)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int lastHash = 0;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String rxcui = this.rxcui;
        result = (result + (rxcui != null ? rxcui.hashCode() : 0)) * 31;
        String tty = this.tty;
        if (tty != null) {
            lastHash = tty.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MinConcept(name=");
        builder.append(this.name);
        builder.append(", rxcui=");
        builder.append(this.rxcui);
        builder.append(", tty=");
        builder.append(this.tty);
        builder.append(")");
        return builder.toString();
    }
}

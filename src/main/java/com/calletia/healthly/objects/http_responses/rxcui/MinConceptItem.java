/*
 * Holds the same three strings as MinConcept (name, rxcui and tty), but as the first half of an
 * InteractionConcept and with no getters. An instance never equals a MinConcept, because equals
 * requires an instanceof MinConceptItem.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import kotlin.jvm.internal.Intrinsics;

public final class MinConceptItem {
    private final String name;
    private final String rxcui;
    private final String tty;

    /**
     * Rejects null for each string in parameter order. Any non-null string passes.
     */
    public MinConceptItem(String name, String rxcui, String tty) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rxcui, "rxcui");
        Intrinsics.checkNotNullParameter(tty, "tty");
        this.name = name;
        this.rxcui = rxcui;
        this.tty = tty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinConceptItem)) {
            return false;
        }
        MinConceptItem minConceptItem = (MinConceptItem) obj;
        if (!Intrinsics.areEqual(this.name, minConceptItem.name) || !Intrinsics.areEqual(this.rxcui, minConceptItem.rxcui) || !Intrinsics.areEqual(this.tty, minConceptItem.tty)) {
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
        StringBuilder builder = new StringBuilder("MinConceptItem(name=");
        builder.append(this.name);
        builder.append(", rxcui=");
        builder.append(this.rxcui);
        builder.append(", tty=");
        builder.append(this.tty);
        builder.append(")");
        return builder.toString();
    }
}

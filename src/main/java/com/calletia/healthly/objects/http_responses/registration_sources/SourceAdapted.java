/*
 * Wraps a single source string as a LabeledItems.Item whose label is that same string, with
 * equality and hash based on it alone.
 */
package com.calletia.healthly.objects.http_responses.registration_sources;

import app.core.base.LabeledItems;

import kotlin.jvm.internal.Intrinsics;

public final class SourceAdapted implements LabeledItems.Item {
    public final String getSource() {
        return this.source;
    }

    /**
     * A null source is rejected through checkNotNullParameter, so getLabel and getSource never
     * return null for an instance built here.
     */
    public SourceAdapted(String source2) {
        Intrinsics.checkNotNullParameter(source2, "source");
        this.source = source2;
    }

    private final String source;

    @Override
    public String getLabel() {
        return this.source;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SourceAdapted) {
                SourceAdapted other = (SourceAdapted) o;
                if (Intrinsics.areEqual(this.source, other.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String source = this.source;
        // Agrees with equals: equal source strings give equal hashes.
        return source != null ? source.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SourceAdapted(source=" + this.source + ")";
    }
}

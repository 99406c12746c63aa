/*
 * Pairs a minimal concept item with the source concept item that goes with it, forming one entry
 * in an InteractionPair's concept list. The constructor requires both parts, and both take part in
 * equals, hashCode and toString. The class has no getters.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionConcept {
    private final MinConceptItem minConceptItem;
    private final SourceConceptItem sourceConceptItem;

    /**
     * Throws on a null for either argument, checked in parameter order, so a null minConceptItem
     * is reported before sourceConceptItem is looked at.
     */
    public InteractionConcept(MinConceptItem minConceptItem, SourceConceptItem sourceConceptItem) {
        Intrinsics.checkNotNullParameter(minConceptItem, "minConceptItem");
        Intrinsics.checkNotNullParameter(sourceConceptItem, "sourceConceptItem");
        this.minConceptItem = minConceptItem;
        this.sourceConceptItem = sourceConceptItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionConcept)) {
            return false;
        }
        InteractionConcept interactionConcept = (InteractionConcept) obj;
        if (!Intrinsics.areEqual(this.minConceptItem, interactionConcept.minConceptItem) || !Intrinsics.areEqual(this.sourceConceptItem, interactionConcept.sourceConceptItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MinConceptItem minConceptItem = this.minConceptItem;
        int lastHash = 0;
        int result = (minConceptItem != null ? minConceptItem.hashCode() : 0) * 31;
        SourceConceptItem sourceConceptItem = this.sourceConceptItem;
        if (sourceConceptItem != null) {
            lastHash = sourceConceptItem.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InteractionConcept(minConceptItem=");
        builder.append(this.minConceptItem);
        builder.append(", sourceConceptItem=");
        builder.append(this.sourceConceptItem);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Represents one interaction type inside a group: a comment text, the interaction pairs found, and
 * the concepts they involve. The constructor rejects a null for any of its three values. The two
 * getters hand back the lists it was given, and equals, hashCode and toString use all three fields
 * in declaration order.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FullInteractionType {
    private final String comment;
    private final List<InteractionPair> interactionPair;
    private final List<MinConcept> minConcept;

    /**
     * Intrinsics.checkNotNullParameter throws when an argument is null, so an instance built here
     * has all three fields set. The lists are stored as passed, not copied.
     */
    public FullInteractionType(String comment, List<InteractionPair> interactionPair, List<MinConcept> minConcept) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(interactionPair, "interactionPair");
        Intrinsics.checkNotNullParameter(minConcept, "minConcept");
        this.comment = comment;
        this.interactionPair = interactionPair;
        this.minConcept = minConcept;
    }

    /**
     * Returns the stored list itself, so changes made to it elsewhere are also seen here and in
     * equals and hashCode.
     */
    public final List<InteractionPair> getInteractionPair() {
        return this.interactionPair;
    }

    public final List<MinConcept> getMinConcept() {
        return this.minConcept;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullInteractionType)) {
            return false;
        }
        FullInteractionType fullInteractionType = (FullInteractionType) obj;
        if (!Intrinsics.areEqual(this.comment, fullInteractionType.comment) || !Intrinsics.areEqual(this.interactionPair, fullInteractionType.interactionPair) || !Intrinsics.areEqual(this.minConcept, fullInteractionType.minConcept)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String comment = this.comment;
        int lastHash = 0;
        int result = (comment != null ? comment.hashCode() : 0) * 31;
        List<InteractionPair> interactionPair = this.interactionPair;
        result = (result + (interactionPair != null ? interactionPair.hashCode() : 0)) * 31;
        List<MinConcept> minConcept = this.minConcept;
        if (minConcept != null) {
            lastHash = minConcept.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FullInteractionType(comment=");
        builder.append(this.comment);
        builder.append(", interactionPair=");
        builder.append(this.interactionPair);
        builder.append(", minConcept=");
        builder.append(this.minConcept);
        builder.append(")");
        return builder.toString();
    }
}

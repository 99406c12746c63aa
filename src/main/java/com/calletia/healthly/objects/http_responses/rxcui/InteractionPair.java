/*
 * Represents one interaction between concepts: a description, the concepts involved, and a
 * severity text. The constructor requires all three, only the description has a getter, and
 * equals, hashCode and toString use the three fields in declaration order. Instances sit in
 * FullInteractionType's pair list.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionPair {
    private final String description;
    private final List<InteractionConcept> interactionConcept;
    private final String severity;

    /**
     * Rejects a null for any argument via checkNotNullParameter. Only null is checked, so any
     * string value, however short, is accepted.
     */
    public InteractionPair(String description, List<InteractionConcept> interactionConcept, String severity) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(interactionConcept, "interactionConcept");
        Intrinsics.checkNotNullParameter(severity, "severity");
        this.description = description;
        this.interactionConcept = interactionConcept;
        this.severity = severity;
    }

    /**
     * Returns the description exactly as stored. It is never null for an instance made through
     * this constructor.
     */
    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionPair)) {
            return false;
        }
        InteractionPair interactionPair = (InteractionPair) obj;
        if (!Intrinsics.areEqual(this.description, interactionPair.description) || !Intrinsics.areEqual(this.interactionConcept, interactionPair.interactionConcept) || !Intrinsics.areEqual(this.severity, interactionPair.severity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String description = this.description;
        int lastHash = 0;
        int result = (description != null ? description.hashCode() : 0) * 31;
        List<InteractionConcept> interactionConcept = this.interactionConcept;
        result = (result + (interactionConcept != null ? interactionConcept.hashCode() : 0)) * 31;
        String severity = this.severity;
        if (severity != null) {
            lastHash = severity.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InteractionPair(description=");
        builder.append(this.description);
        builder.append(", interactionConcept=");
        builder.append(this.interactionConcept);
        builder.append(", severity=");
        builder.append(this.severity);
        builder.append(")");
        return builder.toString();
    }
}

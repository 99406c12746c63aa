/*
 * Represents a group of interaction types together with the source's name and disclaimer text. It
 * sits one level above FullInteractionType and one below InteractionResponse. The constructor
 * refuses nulls, only the list of types has a getter, and equals, hashCode and toString compare
 * and print all three fields.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FullInteractionTypeGroup {
    private final List<FullInteractionType> fullInteractionType;
    private final String sourceDisclaimer;
    private final String sourceName;

    /**
     * Each argument is checked with checkNotNullParameter before any field is set, so a null
     * throws and no partly filled instance is made. The list reference is kept as given.
     */
    public FullInteractionTypeGroup(List<FullInteractionType> fullInteractionType, String sourceDisclaimer, String sourceName) {
        Intrinsics.checkNotNullParameter(fullInteractionType, "fullInteractionType");
        Intrinsics.checkNotNullParameter(sourceDisclaimer, "sourceDisclaimer");
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        this.fullInteractionType = fullInteractionType;
        this.sourceDisclaimer = sourceDisclaimer;
        this.sourceName = sourceName;
    }

    /**
     * Returns the stored list itself, not a copy. Because the field is private, this getter is the
     * only way from a group down to its types.
     */
    public final List<FullInteractionType> getFullInteractionType() {
        return this.fullInteractionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullInteractionTypeGroup)) {
            return false;
        }
        FullInteractionTypeGroup fullInteractionTypeGroup = (FullInteractionTypeGroup) obj;
        if (!Intrinsics.areEqual(this.fullInteractionType, fullInteractionTypeGroup.fullInteractionType) || !Intrinsics.areEqual(this.sourceDisclaimer, fullInteractionTypeGroup.sourceDisclaimer) || !Intrinsics.areEqual(this.sourceName, fullInteractionTypeGroup.sourceName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FullInteractionType> fullInteractionType = this.fullInteractionType;
        int lastHash = 0;
        int result = (fullInteractionType != null ? fullInteractionType.hashCode() : 0) * 31;
        String sourceDisclaimer = this.sourceDisclaimer;
        result = (result + (sourceDisclaimer != null ? sourceDisclaimer.hashCode() : 0)) * 31;
        String sourceName = this.sourceName;
        if (sourceName != null) {
            lastHash = sourceName.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FullInteractionTypeGroup(fullInteractionType=");
        builder.append(this.fullInteractionType);
        builder.append(", sourceDisclaimer=");
        builder.append(this.sourceDisclaimer);
        builder.append(", sourceName=");
        builder.append(this.sourceName);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Sits at the top of the interaction response: a list of groups, a disclaimer text, and a
 * UserInput record. Data runs down from here through FullInteractionTypeGroup and
 * FullInteractionType to InteractionPair and its concepts, reached by the getters at each level.
 * The constructor requires all three values, and equals, hashCode and toString cover all of them.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionResponse {
    private final List<FullInteractionTypeGroup> fullInteractionTypeGroup;
    private final String nlmDisclaimer;
    private final UserInput userInput;

    /**
     * Each checkNotNullParameter call throws on null, so an empty group list is allowed but a
     * missing one is not.
     */
    public InteractionResponse(List<FullInteractionTypeGroup> fullInteractionTypeGroup, String nlmDisclaimer, UserInput userInput) {
        Intrinsics.checkNotNullParameter(fullInteractionTypeGroup, "fullInteractionTypeGroup");
        Intrinsics.checkNotNullParameter(nlmDisclaimer, "nlmDisclaimer");
        Intrinsics.checkNotNullParameter(userInput, "userInput");
        this.fullInteractionTypeGroup = fullInteractionTypeGroup;
        this.nlmDisclaimer = nlmDisclaimer;
        this.userInput = userInput;
    }

    /**
     * Returns the stored group list without copying it. An empty list simply means the response
     * holds no groups.
     */
    public final List<FullInteractionTypeGroup> getFullInteractionTypeGroup() {
        return this.fullInteractionTypeGroup;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionResponse)) {
            return false;
        }
        InteractionResponse interactionResponse = (InteractionResponse) obj;
        if (!Intrinsics.areEqual(this.fullInteractionTypeGroup, interactionResponse.fullInteractionTypeGroup) || !Intrinsics.areEqual(this.nlmDisclaimer, interactionResponse.nlmDisclaimer) || !Intrinsics.areEqual(this.userInput, interactionResponse.userInput)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FullInteractionTypeGroup> fullInteractionTypeGroup = this.fullInteractionTypeGroup;
        int lastHash = 0;
        int result = (fullInteractionTypeGroup != null ? fullInteractionTypeGroup.hashCode() : 0) * 31;
        String nlmDisclaimer = this.nlmDisclaimer;
        result = (result + (nlmDisclaimer != null ? nlmDisclaimer.hashCode() : 0)) * 31;
        UserInput userInput = this.userInput;
        if (userInput != null) {
            lastHash = userInput.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InteractionResponse(fullInteractionTypeGroup=");
        builder.append(this.fullInteractionTypeGroup);
        builder.append(", nlmDisclaimer=");
        builder.append(this.nlmDisclaimer);
        builder.append(", userInput=");
        builder.append(this.userInput);
        builder.append(")");
        return builder.toString();
    }
}

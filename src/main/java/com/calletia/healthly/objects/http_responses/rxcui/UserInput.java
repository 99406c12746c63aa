/*
 * Holds the rxcuis and sources lists that go with an InteractionResponse. The constructor requires
 * both, and equals, hashCode and toString use both, in order.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInput {
    private final List<String> rxcuis;
    private final List<String> sources;

    /**
     * Stores the two lists as given, without copying, once checkNotNullParameter has passed them.
     * A null list throws instead.
     */
    public UserInput(List<String> rxcuis, List<String> sources) {
        Intrinsics.checkNotNullParameter(rxcuis, "rxcuis");
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.rxcuis = rxcuis;
        this.sources = sources;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInput)) {
            return false;
        }
        UserInput userInput = (UserInput) obj;
        if (!Intrinsics.areEqual(this.rxcuis, userInput.rxcuis) || !Intrinsics.areEqual(this.sources, userInput.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> rxcuis = this.rxcuis;
        int lastHash = 0;
        int result = (rxcuis != null ? rxcuis.hashCode() : 0) * 31;
        List<String> sources = this.sources;
        if (sources != null) {
            lastHash = sources.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UserInput(rxcuis=");
        builder.append(this.rxcuis);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Forms the second half of an InteractionConcept: a source concept's id, name and url strings. All
 * three are required, none has a getter, and equals, hashCode and toString use them in declaration
 * order.
 */
package com.calletia.healthly.objects.http_responses.rxcui;

import kotlin.jvm.internal.Intrinsics;

public final class SourceConceptItem {
    private final String id;
    private final String name;
    private final String url;

    /**
     * checkNotNullParameter throws for a null id, name or url before any field is set. The url is
     * kept as plain text and is not parsed.
     */
    public SourceConceptItem(String id, String name, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceConceptItem)) {
            return false;
        }
        SourceConceptItem sourceConceptItem = (SourceConceptItem) obj;
        if (!Intrinsics.areEqual(this.id, sourceConceptItem.id) || !Intrinsics.areEqual(this.name, sourceConceptItem.name) || !Intrinsics.areEqual(this.url, sourceConceptItem.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int lastHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String url = this.url;
        if (url != null) {
            lastHash = url.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SourceConceptItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(")");
        return builder.toString();
    }
}

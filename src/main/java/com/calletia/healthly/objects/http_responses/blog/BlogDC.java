/*
 * Holds the list of blog entries read from the "value" key. It provides only value-based equals,
 * hashCode and toString, and it is not parcelable.
 */
package com.calletia.healthly.objects.http_responses.blog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlogDC {

	@SerializedName("value")
	private final List<Value> value;

	public BlogDC(List<Value> value) {
		// The constructor throws if the list is null.
		Intrinsics.checkNotNullParameter(value, "value");
		this.value = value;
	}

	public final List<Value> getValue() {
		return this.value;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof BlogDC) {
				BlogDC dc = (BlogDC) o;
				if(Intrinsics.areEqual(value, dc.value)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		List<Value> list = value;
		if (list != null) {
			return list.hashCode();
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("BlogDC(value=");
		sb.append(value);
		sb.append(")");
		return sb.toString();
	}
}

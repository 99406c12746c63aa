/*
 * Describes the open button of a launch announcement, shaped like CloseButton: a TitleLocalizable
 * label and a url that may be null. Being a separate type, an OpenButton never equals a
 * CloseButton even with identical fields.
 */
package com.calletia.healthly.objects.http_responses.launch_announcement;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenButton {

  private final TitleLocalizable title_localizable;
  private final String url;

  public OpenButton(TitleLocalizable titleLocalizable, String str) {
    Intrinsics.e(titleLocalizable, "title_localizable");
    this.title_localizable = titleLocalizable;
    this.url = str;
  }

  // Bit 2 of the mask replaces the url with an empty string.
  public OpenButton(TitleLocalizable titleLocalizable, String str, int i, DefaultConstructorMarker marker) {
    // Only the url slot has a default; with mask 2 a null url argument still ends up as an empty
    // string.
    this(titleLocalizable, (i & 2) != 0 ? "" : str);
  }

  public final TitleLocalizable getTitleLocalizable() {
    return this.title_localizable;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OpenButton) {
        OpenButton other = (OpenButton) obj;
        if (Intrinsics.areEqual(this.title_localizable, other.title_localizable) && Intrinsics.areEqual(this.url, other.url)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Hash is title hash * 31 plus url hash, a null counting 0, in the same field order that equals
   * uses.
   */
  public int hashCode() {
    TitleLocalizable titleLocalizable = this.title_localizable;
    int i = 0;
    int hashCode = (titleLocalizable != null ? titleLocalizable.hashCode() : 0) * 31;
    String str = this.url;
    if (str != null) {
      i = str.hashCode();
    }
    return hashCode + i;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("OpenButton(title_localizable=");
    sb.append(this.title_localizable);
    sb.append(", url=");
    return sb.append(this.url).append(")").toString();
  }
}

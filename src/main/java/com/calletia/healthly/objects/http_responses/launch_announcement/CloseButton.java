/*
 * Describes the close button of a launch announcement: a TitleLocalizable label plus a url that
 * may be passed as null. Both fields take part in equality, hashing and toString.
 */
package com.calletia.healthly.objects.http_responses.launch_announcement;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButton {

  private final TitleLocalizable title_localizable;
  private final String url;

  public CloseButton(TitleLocalizable titleLocalizable, String str) {
    Intrinsics.e(titleLocalizable, "title_localizable");
    this.title_localizable = titleLocalizable;
    this.url = str;
  }

  // Bit 2 of the mask replaces the url with an empty string.
  public CloseButton(TitleLocalizable titleLocalizable, String str, int i, DefaultConstructorMarker marker) {
    // Mask bit 1, the title's slot, is ignored, so the title is always taken from the argument as
    // given.
    this(titleLocalizable, (i & 2) != 0 ? "" : str);
  }

  public final TitleLocalizable getTitleLocalizable() {
    return this.title_localizable;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CloseButton) {
        CloseButton other = (CloseButton) obj;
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
   * Title hash times 31 plus url hash, where a null url adds 0; a title hashing to 10 with a null
   * url yields 310.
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
    StringBuilder sb = new StringBuilder("CloseButton(title_localizable=");
    sb.append(this.title_localizable);
    sb.append(", url=");
    return sb.append(this.url).append(")").toString();
  }
}

/*
 * Wraps the list of LaunchAnnouncementDC items found under the JSON key "value", with equality,
 * hashing and toString all delegated to that list.
 */
package com.calletia.healthly.objects.http_responses.launch_announcement;


import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchAnnouncementR {

  @SerializedName("value")
  private final List<LaunchAnnouncementDC> value;

  public LaunchAnnouncementR(List<LaunchAnnouncementDC> list) {
    Intrinsics.e(list, "value");
    this.value = list;
  }

  public final List<LaunchAnnouncementDC> getValue() {
    return this.value;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LaunchAnnouncementR) {
        LaunchAnnouncementR other = (LaunchAnnouncementR) obj;
        if (Intrinsics.areEqual((Object) this.value, (Object) other.value)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * List hashing depends on element order, so the same announcements in a different order give a
   * different hash and also compare unequal.
   */
  public int hashCode() {
    List<LaunchAnnouncementDC> list = this.value;
    if (list != null) {
      return list.hashCode();
    }
    return 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("LaunchAnnouncementR(value=");
    return sb.append(this.value).append(")").toString();
  }
}

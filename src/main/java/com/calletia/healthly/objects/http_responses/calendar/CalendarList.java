/*
 * Wraps a list of Kalendar entries read from the JSON key "kalendar", with equality, hashing and a
 * readable string all taken from that list; CalendarR nests one of these under its own "value"
 * key.
 */
package com.calletia.healthly.objects.http_responses.calendar;


import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.room.Kalendar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarList {

  /**
   * Gson fills this field from the JSON key "kalendar" instead of the field name, so renaming the
   * field leaves the wire format unchanged.
   */
  @SerializedName("kalendar")
  private final List<Kalendar> value;

  public CalendarList(List<Kalendar> list) {
    Intrinsics.e(list, "value");
    this.value = list;
  }

  public final List<Kalendar> getValue() {
    return this.value;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CalendarList) {
        CalendarList other = (CalendarList) obj;
        if (Intrinsics.areEqual((Object) this.value, (Object) other.value)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    List<Kalendar> list = this.value;
    if (list != null) {
      return list.hashCode();
    }
    return 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("CalendarList(value=");
    return sb.append(this.value).append(")").toString();
  }
}

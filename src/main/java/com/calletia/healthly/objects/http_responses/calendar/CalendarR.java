/*
 * Holds the outer calendar response, whose "value" key carries a CalendarList, so a reply is read
 * as CalendarR, then its CalendarList, then the Kalendar list inside it.
 */
package com.calletia.healthly.objects.http_responses.calendar;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarR {

  @SerializedName("value")
  private final CalendarList value;

  public CalendarR(CalendarList calendarList) {
    Intrinsics.e(calendarList, "value");
    this.value = calendarList;
  }

  public final CalendarList getValue() {
    return this.value;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CalendarR) {
        CalendarR other = (CalendarR) obj;
        if (Intrinsics.areEqual(this.value, other.value)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Delegates to the CalendarList hash, which is itself the list hash, so two replies with equal
   * entries in the same order hash alike; a null value gives 0.
   */
  public int hashCode() {
    CalendarList calendarList = this.value;
    if (calendarList != null) {
      return calendarList.hashCode();
    }
    return 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("CalendarR(value=");
    sb.append(this.value);
    sb.append(")");
    return sb.toString();
  }
}

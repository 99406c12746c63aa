/*
 * Holds three text variants named en, es and sr, compared, hashed and printed by value; the class
 * exposes no getters for them.
 */
package com.calletia.healthly.objects.http_responses.launch_announcement;


import kotlin.jvm.internal.Intrinsics;

public final class Body {

  private final String en;
  private final String es;
  private final String sr;

  public Body(String en, String es, String sr) {
    Intrinsics.e(en, "en");
    Intrinsics.e(es, "es");
    Intrinsics.e(sr, "sr");
    this.en = en;
    this.es = es;
    this.sr = sr;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Body) {
        Body other = (Body) obj;
        if (Intrinsics.areEqual(this.en, other.en) && Intrinsics.areEqual(this.es, other.es) && Intrinsics.areEqual(this.sr, other.sr)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Combines the string hashes in field order as ((en*31)+es)*31+sr, a null adding 0; en="a" (hash
   * 97) with es and sr null gives 97*31*31 = 93217.
   */
  public int hashCode() {
    String en = this.en;
    int i = 0;
    int afterEn = (en != null ? en.hashCode() : 0) * 31;
    String es = this.es;
    int afterEs = (afterEn + (es != null ? es.hashCode() : 0)) * 31;
    String sr = this.sr;
    if (sr != null) {
      i = sr.hashCode();
    }
    return afterEs + i;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("Body(en=");
    sb.append(this.en);
    sb.append(", es=");
    sb.append(this.es);
    sb.append(", sr=");
    return sb.append(this.sr).append(")").toString();
  }
}

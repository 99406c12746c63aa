/*
 * Holds a button label in three language variants, eng, esp and srb, with a getter for each and
 * value-based equality, hashing and toString.
 */
package com.calletia.healthly.objects.http_responses.launch_announcement;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleLocalizable {

  private final String eng;
  private final String esp;
  private final String srb;

  public TitleLocalizable() {
    // Mask 7 sets the three low bits, so all three labels become empty strings rather than null.
    this(null, null, null, 7, null);
  }

  /**
   * Unlike the masked constructor, this one stores nulls as given, so a getter may return null for
   * a label built here.
   */
  public TitleLocalizable(String eng, String esp, String srb) {
    this.eng = eng;
    this.esp = esp;
    this.srb = srb;
  }

  // Each set bit in the mask replaces the matching argument with an empty string.
  public TitleLocalizable(String eng, String esp, String srb, int i, DefaultConstructorMarker marker) {
    this((i & 1) != 0 ? "" : eng, (i & 2) != 0 ? "" : esp, (i & 4) != 0 ? "" : srb);
  }

  public final String getEng() {
    return this.eng;
  }

  public final String getEsp() {
    return this.esp;
  }

  public final String getSrb() {
    return this.srb;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TitleLocalizable) {
        TitleLocalizable other = (TitleLocalizable) obj;
        if (Intrinsics.areEqual(this.eng, other.eng) && Intrinsics.areEqual(this.esp, other.esp) && Intrinsics.areEqual(this.srb, other.srb)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Field hashes fold in the order eng, esp, srb with multiplier 31; eng and esp null with srb "b"
   * (hash 98) gives 98.
   */
  public int hashCode() {
    String eng = this.eng;
    int i = 0;
    int afterEng = (eng != null ? eng.hashCode() : 0) * 31;
    String esp = this.esp;
    int afterEsp = (afterEng + (esp != null ? esp.hashCode() : 0)) * 31;
    String srb = this.srb;
    if (srb != null) {
      i = srb.hashCode();
    }
    return afterEsp + i;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("TitleLocalizable(eng=");
    sb.append(this.eng);
    sb.append(", esp=");
    sb.append(this.esp);
    sb.append(", srb=");
    return sb.append(this.srb).append(")").toString();
  }
}

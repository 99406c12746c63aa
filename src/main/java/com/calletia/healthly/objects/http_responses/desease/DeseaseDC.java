/*
 * Carries one disease record received over HTTP and lets it cross Android component boundaries as
 * a Parcelable. Equality, hashing and toString cover all four fields. toDesease turns the record
 * into the Room entity Desease. The nested Creator rebuilds an instance from the exact order of
 * values that writeToParcel produces, so the two must change together.
 */
package com.calletia.healthly.objects.http_responses.desease;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.objects.http_responses.LanguageDC;
import com.calletia.healthly.room.Desease;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeseaseDC implements Parcelable {

  /**
   * Android finds this public static field by name to rebuild instances, and DeseasesR also calls
   * it for each list element.
   */
  public static final Parcelable.Creator CREATOR = new Creator();

  private Integer ID;
  private Integer ID_GRUPE;
  private String SIFRA_OBOLJENJA;
  /**
   * Read from the JSON key "LNG", while the other three fields are matched by their own names.
   */
  @SerializedName("LNG")
  private LanguageDC LANG;

  public DeseaseDC() {
    // The mask 15 has all four low bits set, so every argument becomes null and an empty record
    // results.
    this(null, null, null, null, 15, null);
  }

  public DeseaseDC(Integer id, Integer groupId, String code, LanguageDC languageDC) {
    this.ID = id;
    this.ID_GRUPE = groupId;
    this.SIFRA_OBOLJENJA = code;
    this.LANG = languageDC;
  }

  // Each set bit in the mask replaces the matching argument with its default (null).
  public DeseaseDC(Integer id, Integer groupId, String code, LanguageDC languageDC, int i, DefaultConstructorMarker marker) {
    this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : groupId, (i & 4) != 0 ? null : code, (i & 8) != 0 ? null : languageDC);
  }

  /**
   * Only ID, SIFRA_OBOLJENJA and LANG are copied onto a fresh Desease; ID_GRUPE is not set here,
   * so it keeps whatever the Desease constructor gives it.
   */
  public final Desease toDesease() {
    Desease desease = new Desease(null, null, null, null, null, null, null, null, 255, null);
    desease.setIdOboljenja(this.ID);
    desease.setSifraOboljenja(this.SIFRA_OBOLJENJA);
    desease.setLang(this.LANG);
    return desease;
  }

  public final Integer getID() {
    return this.ID;
  }

  public final LanguageDC getLANG() {
    return this.LANG;
  }

  public final String getSIFRA_OBOLJENJA() {
    return this.SIFRA_OBOLJENJA;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof DeseaseDC) {
        DeseaseDC other = (DeseaseDC) obj;
        if (Intrinsics.areEqual(this.ID, other.ID) && Intrinsics.areEqual(this.ID_GRUPE, other.ID_GRUPE) && Intrinsics.areEqual(this.SIFRA_OBOLJENJA, other.SIFRA_OBOLJENJA) && Intrinsics.areEqual(this.LANG, other.LANG)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the four field hashes in declaration order with multiplier 31, counting a null field as
   * 0; for example ID=2 with the rest null gives ((2*31+0)*31+0)*31+0 = 59582.
   */
  public int hashCode() {
    Integer id = this.ID;
    int i = 0;
    int afterId = (id != null ? id.hashCode() : 0) * 31;
    Integer groupId = this.ID_GRUPE;
    int afterGroup = (afterId + (groupId != null ? groupId.hashCode() : 0)) * 31;
    String code = this.SIFRA_OBOLJENJA;
    int afterCode = (afterGroup + (code != null ? code.hashCode() : 0)) * 31;
    LanguageDC languageDC = this.LANG;
    if (languageDC != null) {
      i = languageDC.hashCode();
    }
    return afterCode + i;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DeseaseDC(ID=");
    sb.append(this.ID);
    sb.append(", ID_GRUPE=");
    sb.append(this.ID_GRUPE);
    sb.append(", SIFRA_OBOLJENJA=");
    sb.append(this.SIFRA_OBOLJENJA);
    sb.append(", LANG=");
    sb.append(this.LANG);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Each nullable Integer and LANG is preceded by a presence flag, 1 followed by the value or a
   * lone 0, while the String is written directly; for ID=5 and ID_GRUPE=null the parcel starts 1,
   * 5, 0.
   */
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.e(parcel, "parcel");
    Integer id = this.ID;
    if (id != null) {
      parcel.writeInt(1);
      parcel.writeInt(id);
    } else {
      parcel.writeInt(0);
    }
    Integer groupId = this.ID_GRUPE;
    if (groupId != null) {
      parcel.writeInt(1);
      parcel.writeInt(groupId);
    } else {
      parcel.writeInt(0);
    }
    parcel.writeString(this.SIFRA_OBOLJENJA);
    LanguageDC languageDC = this.LANG;
    if (languageDC != null) {
      parcel.writeInt(1);
      languageDC.writeToParcel(parcel, 0);
      return;
    }
    parcel.writeInt(0);
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.e(parcel, "in");
      LanguageDC languageDC = null;
      // Reads must mirror writeToParcel field for field; the flag is read first and the value only
      // when the flag is non-zero, otherwise every later field would be misaligned.
      Integer id = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
      Integer groupId = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
      String code = parcel.readString();
      if (parcel.readInt() != 0) {
        languageDC = (LanguageDC) LanguageDC.CREATOR.createFromParcel(parcel);
      }
      return new DeseaseDC(id, groupId, code, languageDC);
    }

    @Override
    public final Object[] newArray(int i) {
      return new DeseaseDC[i];
    }
  }
}

/*
 * Injekcija is a Room entity for the injekcija table and a Parcelable value class. Each record
 * ties a calendar entry, a user, a profile, a date-time, a medication name, an integer field
 * polje, a pain value and two free-text notes. The ten constructor fields drive equals, hashCode
 * and toString. writeToParcel and Creator.createFromParcel must handle those fields in exactly the
 * same order, with the same null flags, or a decoded object gets shifted values.
 */
package com.calletia.healthly.room;

import com.calletia.domain.utils.DateTimeUtilKtKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(
    indices = {@Index(unique = true, value = "id")},
    tableName = "injekcija"
)
public final class Injekcija implements Parcelable {
   // Used by Android to rebuild instances from a Parcel, through Creator.createFromParcel.
   public static final Parcelable.Creator CREATOR = new Injekcija.Creator();
   // With a boxed Integer key, Room treats a null id as unset and lets SQLite assign one on
   // insert.
   @PrimaryKey(
      autoGenerate = true
   )
   private Integer id;
   private Integer profileId;
   private Integer id_kalendara;
   private Integer idKorisnika;
   private String napomena;
   private Date datumvreme;
   private String medicationName;
   private Integer polje;
   private Integer intezitet_bola;
   private String zapazanje;
   // Only setDatumvreme writes this field, and the constructor starts it as an empty string.
   // equals, hashCode, toString and the parcel format all leave it out, so two objects that differ
   // only here compare equal.
   private String _datumvreme;

   public Injekcija() {
      // The mask 1023 sets all ten low bits, so the defaults constructor turns every argument into
      // null and the object starts empty.
      this((Integer)null, (Integer)null, (Integer)null, (Integer)null, (String)null, (Date)null, (String)null, (Integer)null, (Integer)null, (String)null, 1023, (DefaultConstructorMarker)null);
   }

   public Injekcija(Integer id, Integer profileId, Integer id_kalendara, Integer idKorisnika, String napomena, Date datumvreme, String medicationName, Integer polje, Integer intezitet_bola, String zapazanje) {
      this.id = id;
      this.profileId = profileId;
      this.id_kalendara = id_kalendara;
      this.idKorisnika = idKorisnika;
      this.napomena = napomena;
      this.datumvreme = datumvreme;
      this.medicationName = medicationName;
      this.polje = polje;
      this.intezitet_bola = intezitet_bola;
      this.zapazanje = zapazanje;
      this._datumvreme = "";
   }

   // Each set bit in defaultsMask replaces the matching argument with null.
   public Injekcija(Integer id, Integer profileId, Integer id_kalendara, Integer idKorisnika, String napomena, Date datumvreme, String medicationName, Integer polje, Integer intezitet_bola, String zapazanje, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? null : id,
            (defaultsMask & 2) != 0 ? null : profileId,
            (defaultsMask & 4) != 0 ? null : id_kalendara,
            (defaultsMask & 8) != 0 ? null : idKorisnika,
            (defaultsMask & 16) != 0 ? null : napomena,
            (defaultsMask & 32) != 0 ? null : datumvreme,
            (defaultsMask & 64) != 0 ? null : medicationName,
            (defaultsMask & 128) != 0 ? null : polje,
            (defaultsMask & 256) != 0 ? null : intezitet_bola,
            (defaultsMask & 512) == 0 ? zapazanje : null);
   }

   public final Date getDatumvreme() {
      return this.datumvreme;
   }

   public final Integer getId() {
      return this.id;
   }

   public final Integer getIdKorisnika() {
      return this.idKorisnika;
   }

   public final Integer getId_kalendara() {
      return this.id_kalendara;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final Integer getIntezitet_bola() {
      return this.intezitet_bola;
   }

   @Override
   public boolean equals(Object other) {
      // Two objects are equal when they are the same reference, or when both are Injekcija and all
      // ten persisted fields match. Intrinsics.areEqual treats two nulls as equal.
      if(this != other) {
         if(other instanceof Injekcija) {
            Injekcija injekcija = (Injekcija)other;
            if(Intrinsics.areEqual(this.id, injekcija.id) && Intrinsics.areEqual(this.profileId, injekcija.profileId) && Intrinsics.areEqual(this.id_kalendara, injekcija.id_kalendara) && Intrinsics.areEqual(this.idKorisnika, injekcija.idKorisnika) && Intrinsics.areEqual(this.napomena, injekcija.napomena) && Intrinsics.areEqual(this.datumvreme, injekcija.datumvreme) && Intrinsics.areEqual(this.medicationName, injekcija.medicationName) && Intrinsics.areEqual(this.polje, injekcija.polje) && Intrinsics.areEqual(this.intezitet_bola, injekcija.intezitet_bola) && Intrinsics.areEqual(this.zapazanje, injekcija.zapazanje)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public final String getMedicationName() {
      return this.medicationName;
   }

   public final String getNapomena() {
      return this.napomena;
   }

   public final Integer getPolje() {
      return this.polje;
   }

   @Override
   public int hashCode() {
      Integer id = this.id;
      int zero = 0;
      // Each field's hash is folded in with the usual multiply-by-31 step, and null counts as 0,
      // so an all-null object hashes to 0. The fields used are the ones equals compares, which
      // keeps hashCode consistent with equals.
      int hash1 = (id != null ? id.hashCode() : 0) * 31;
      Integer profileId = this.profileId;
      int hash2 = (hash1 + (profileId != null ? profileId.hashCode() : 0)) * 31;
      Integer id_kalendara = this.id_kalendara;
      int hash3 = (hash2 + (id_kalendara != null ? id_kalendara.hashCode() : 0)) * 31;
      Integer idKorisnika = this.idKorisnika;
      int hash4 = (hash3 + (idKorisnika != null ? idKorisnika.hashCode() : 0)) * 31;
      String napomena = this.napomena;
      int hash5 = (hash4 + (napomena != null ? napomena.hashCode() : 0)) * 31;
      Date datumvreme = this.datumvreme;
      int hash6 = (hash5 + (datumvreme != null ? datumvreme.hashCode() : 0)) * 31;
      String medicationName = this.medicationName;
      int hash7 = (hash6 + (medicationName != null ? medicationName.hashCode() : 0)) * 31;
      Integer polje = this.polje;
      int hash8 = (hash7 + (polje != null ? polje.hashCode() : 0)) * 31;
      Integer intezitet_bola = this.intezitet_bola;
      int hash9 = (hash8 + (intezitet_bola != null ? intezitet_bola.hashCode() : 0)) * 31;
      String zapazanje = this.zapazanje;
      return hash9 + (zapazanje != null ? zapazanje.hashCode() : zero);
   }

   public final Integer getProfileId() {
      return this.profileId;
   }

   public final String getZapazanje() {
      return this.zapazanje;
   }

   public final String getFormattedDatumvreme() {
      Date datumvreme = this.datumvreme;
      // Returns null when no date is set, otherwise the date formatted by toIsoString.
      return datumvreme != null ? DateTimeUtilKtKt.toIsoString(datumvreme) : null;
   }

   public final void setDatumvreme(String value) {
      this._datumvreme = value;
   }

   @Override
   public String toString() {
      return new StringBuilder("Injekcija(id=").append(this.id).append(", profileId=").append(this.profileId)
            .append(", id_kalendara=").append(this.id_kalendara).append(", idKorisnika=").append(this.idKorisnika)
            .append(", napomena=").append(this.napomena).append(", datumvreme=").append(this.datumvreme)
            .append(", medicationName=").append(this.medicationName).append(", polje=").append(this.polje)
            .append(", intezitet_bola=").append(this.intezitet_bola).append(", zapazanje=").append(this.zapazanje).append(")").toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Throws when parcel is null, before anything is written.
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // Each nullable Integer is written as a presence flag followed by the value when present.
      // For example, id = 5 writes 1 then 5, while a null id writes only 0.
      Integer value = this.id;
      if(value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.profileId;
      if(value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.id_kalendara;
      if(value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.idKorisnika;
      if(value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      // Strings go through writeString and the Date through writeSerializable, so these carry
      // their own null handling and need no flag.
      parcel.writeString(this.napomena);
      parcel.writeSerializable(this.datumvreme);
      parcel.writeString(this.medicationName);
      value = this.polje;
      if(value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.intezitet_bola;
      if(value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.zapazanje);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         Intrinsics.checkParameterIsNotNull(in, "in");
         Injekcija injekcija;
         // Java evaluates arguments left to right, so the reads follow writeToParcel's order
         // exactly. Each read of a flag decides whether the next int is consumed as the value.
         injekcija = new Injekcija(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
               in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
               in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
               in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(),
               (Date)in.readSerializable(), in.readString(),
               in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
               in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
         return injekcija;
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns an array of nulls with the requested length, which Parcel uses when reading
         // arrays of this type.
         return new Injekcija[size];
      }
   }
}

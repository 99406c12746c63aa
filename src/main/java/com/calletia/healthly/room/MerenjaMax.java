/*
 * Immutable pair of an id_mere and the latest Date found for it, built by the grouped MAX queries
 * in MerenjaDao_Impl. Equality and hashing use both fields.
 */
package com.calletia.healthly.room;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MerenjaMax {
   private final int id_mere;
   private final Date poslednji;

   public MerenjaMax(int id_mere, Date poslednji) {
      // Throws if poslednji is null, so every instance holds a Date.
      Intrinsics.checkNotNullParameter(poslednji, "poslednji");
      this.id_mere = id_mere;
      this.poslednji = poslednji;
   }

   public final int getIdMere() {
      return this.id_mere;
   }

   public final Date getPoslednji() {
      return this.poslednji;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MerenjaMax(id_mere=").append(this.id_mere).append(", poslednji=");
      return builder.append(this.poslednji).append((char)')').toString();
   }

   public int hashCode() {
      // Multiplies the id_mere hash by 31 and adds the date's hash; the null branch is never taken
      // because the constructor rejects null.
      int result = Integer.hashCode(this.id_mere) * 31;
      Date poslednji = this.poslednji;
      return result + (poslednji != null ? poslednji.hashCode() : 0);
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MerenjaMax) {
            MerenjaMax max = (MerenjaMax)o;
            if (this.id_mere == max.id_mere && Intrinsics.areEqual(this.poslednji, max.poslednji)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

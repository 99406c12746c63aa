/*
 * Pairs one StanjeLeka with the Lekovi whose id equals its id_leka, as Room's @Embedded/@Relation
 * result, and lets the pair pass through an Android Parcel. Each member is written as a 1 or 0
 * presence flag, followed, when the flag is 1, by that object's own parcel data. Creator reads the
 * same flags in the same order, so writeToParcel and createFromParcel must change together.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import k.v.c.DefaultConstructorMarker;
import k.v.c.Intrinsics;

public final class StanjeLekaLekoviCrossRef implements Parcelable {
   /**
    * Assigned once in the static initializer below; Android looks up this field to rebuild
    * instances from a Parcel.
    */
   public static final android.os.Parcelable.Creator CREATOR;

   @Embedded
   private final StanjeLeka stanjeLeka;
   /**
    * Room fills this from the lekovi row whose id equals this row's id_leka, and leaves it null
    * when no such row exists.
    */
   @Relation(
      entityColumn = "id",
      parentColumn = "id_leka"
   )
   private final Lekovi lek;

   public final Lekovi getLek() {
      return this.lek;
   }

   public final StanjeLeka getStanjeLeka() {
      return this.stanjeLeka;
   }

   @Override
   public void writeToParcel(Parcel parent, int flags) {
      Intrinsics.e(parent, "parcel");
      StanjeLeka stanjeLeka = this.stanjeLeka;
      // The flag lets a null member round-trip: 0 means absent, and 1 means the object's data
      // follows.
      if (stanjeLeka != null) {
         parent.writeInt(1);
         // Nested objects are written with flags 0 rather than the caller's flags.
         stanjeLeka.writeToParcel(parent, 0);
      } else {
         parent.writeInt(0);
      }

      Lekovi lek = this.lek;
      if (lek != null) {
         parent.writeInt(1);
         lek.writeToParcel(parent, 0);
      } else {
         parent.writeInt(0);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   public StanjeLekaLekoviCrossRef(StanjeLeka stanjeLeka, Lekovi lek) {
      this.stanjeLeka = stanjeLeka;
      this.lek = lek;
   }

   // Each bit set in mask replaces the matching argument with null.
   public StanjeLekaLekoviCrossRef(StanjeLeka stanjeLeka, Lekovi lek, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : stanjeLeka, (mask & 2) != 0 ? null : lek);
   }

   public StanjeLekaLekoviCrossRef() {
      // A mask of 3 sets both bits, so both members are null.
      this((StanjeLeka)null, (Lekovi)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public String toString() {
      return "StanjeLekaLekoviCrossRef(stanjeLeka=" + this.stanjeLeka + ", lek=" + this.lek + ")";
   }

   @Override
   public int hashCode() {
      StanjeLeka stanjeLeka = this.stanjeLeka;
      // Computes 31 times the hash of stanjeLeka plus the hash of lek, with null counting as 0.
      // For example, hashes 2 and 5 give 67.
      int result = (stanjeLeka != null ? stanjeLeka.hashCode() : 0) * 31;
      Lekovi lek = this.lek;
      return result + (lek != null ? lek.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StanjeLekaLekoviCrossRef) {
            StanjeLekaLekoviCrossRef ref = (StanjeLekaLekoviCrossRef)other;
            // Two pairs are equal when both members are equal, with two null members counting as
            // equal, which matches hashCode.
            if (Intrinsics.areEqual(this.stanjeLeka, ref.stanjeLeka) && Intrinsics.areEqual(this.lek, ref.lek)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   static {
      StanjeLekaLekoviCrossRef.Creator creator = new StanjeLekaLekoviCrossRef.Creator();
      CREATOR = (android.os.Parcelable.Creator)creator;
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         Intrinsics.e(in, "in");
         // Reads in the order writeToParcel wrote: the stanjeLeka flag and data first, then the
         // lek flag and data.
         StanjeLeka stanjeLeka = in.readInt() != 0 ? (StanjeLeka)StanjeLeka.CREATOR.createFromParcel(in) : null;
         Lekovi lek = in.readInt() != 0 ? (Lekovi)Lekovi.CREATOR.createFromParcel(in) : null;
         return new StanjeLekaLekoviCrossRef(stanjeLeka, lek);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns an empty typed array of the requested size, as Parcelable.Creator requires.
         return new StanjeLekaLekoviCrossRef[size];
      }
   }
}

/*
 * Room data-access interface for the injekcija table. It offers filtered reads by user and
 * profile, an insert, and a full clear. The two date-bounded finders split rows at polje 35, so
 * together they cover every row with a non-null polje.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

@Dao
public interface InjekcijaDao {
   /**
    * The date test is strict, and rows with a null polje match neither this query nor the below-35
    * one.
    */
   @Query(
      value = "select * from injekcija where idKorisnika = :idKorisnika and profileId = :profileId and datumvreme > :d and polje > 34"
   )
   List<Injekcija> findPoljeAbove34Since(int idKorisnika, int profileId, Date d);

   /**
    * Room's conflict strategy 1 is REPLACE, so inserting a row with an existing id overwrites that
    * row.
    */
   @Insert(
      onConflict = 1
   )
   void insert(Injekcija... injekcije);

   @Query(
      value = "select * from injekcija where idKorisnika = :idKorisnika and profileId = :profileId and datumvreme > :d and polje < 35"
   )
   List<Injekcija> findPoljeBelow35Since(int idKorisnika, int profileId, Date d);

   /**
    * Returns the newest matching row by datumvreme, or null when none matches.
    */
   @Query(
      value = "select * from injekcija where idKorisnika = :idKorisnika and profileId = :profileId and polje = :polje ORDER BY datumvreme DESC LIMIT 1"
   )
   Injekcija findPoljeSinceLatest(int idKorisnika, int profileId, int polje);

   /**
    * Removes every row for every user and profile.
    */
   @Query(
      value = "DELETE FROM injekcija"
   )
   void deleteAll();
}

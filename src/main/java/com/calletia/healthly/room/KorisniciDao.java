/*
 * Room DAO for the korisnici table with insert, update, delete-all and one lookup that matches a
 * single string against either nadimak or mail.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface KorisniciDao {
    @Insert
    void insert(Korisnici korisnici);

    @Update
    void update(Korisnici korisnici);

    @Query("select * from korisnici where nadimak = :name or mail = :name")
    List<Korisnici> findByNameOrMail(String name);

    @Query("DELETE FROM korisnici")
    void deleteAll();
}

/*
 * Room DAO over Korisnici. No method is suspend or returns an observable type, so each call runs
 * synchronously on the calling thread. The three insert methods differ only in how many rows they
 * take and in their conflict strategy.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface KorisniciDao {
    @Query("SELECT * FROM Korisnici")
    fun getAllKlas(): MutableList<Korisnici>

    /**
     * LIKE uses the argument exactly as given. Unless the caller adds % wildcards, it matches
     * whole names only. getByPartOfName runs the identical query.
     */
    @Query("SELECT * FROM Korisnici where ime LIKE :name")
    fun getByName(name: String?): List<Korisnici>

    @Query("SELECT * FROM Korisnici where ime LIKE :partOfName")
    fun getByPartOfName(partOfName: String): List<Korisnici>

    /**
     * REPLACE removes any row with the same primary key and writes this one. The vararg insert
     * below uses IGNORE, which keeps the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: Korisnici)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<Korisnici>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg klases: Korisnici)

    /**
     * This filters on id_korisnika, not the generated id, so one call can delete several rows.
     */
    @Query("DELETE from Korisnici where id_korisnika =:userId")
    fun deleteAllForUser(userId: Int)

    @Query("DELETE FROM Korisnici")
    fun deleteAll()

    @Update
    fun update(korisnik: Korisnici?)
}

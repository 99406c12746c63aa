/*
 * Room DAO for terapijaDeca, the rows that link a therapy id to a child id. It provides lookups by
 * child or by therapy, a count per therapy, inserts, updates and a full wipe.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TerapijaDecaDao {

    @Query("select * from terapijaDeca where id_deteta = :idProfila")
    fun getAllTherapiesForProfile(idProfila: Int): List<TerapijaDeca>

    @Insert
    fun insert(vararg klases: TerapijaDeca)

    /**
     * REPLACE only overwrites an existing row when internalId is set; a row with a null internalId
     * gets a fresh generated key and is added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<TerapijaDeca>)

    @Insert
    fun insertSingle(korisnik: TerapijaDeca)

    @Query("delete from terapijaDeca")
    fun deleteAll()

    @Update
    fun update(korisnik: TerapijaDeca)

    @Query("select count(*) from terapijaDeca where id_terapije like :idTerapije")
    fun countTherapiesByTherapyId(idTerapije: Int): Int?

    @Query("select * from terapijaDeca where id_terapije like :idTerapije")
    fun getAllTherapiesByTherapyId(idTerapije: Int): MutableList<TerapijaDeca>

    @Query("select * from terapijaDeca")
    fun getAllKlas(): MutableList<TerapijaDeca>
}

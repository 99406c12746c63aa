/*
 * Room DAO for Lekovi, offering keyword, internal-id and rxcui lookups plus insert, update and
 * delete-all. Like KorisniciDao, every call is synchronous.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LekoviDao {
    @Query("SELECT * FROM Lekovi")
    fun getAllKlas(): MutableList<Lekovi>

    /**
     * The same keyword is matched against both naziv and barcode, and the caller supplies any %
     * wildcards.
     */
    @Query("SELECT * FROM Lekovi where naziv LIKE :keyword or barcode LIKE :keyword ")
    fun getByKeyword(keyword: String): List<Lekovi>

    /**
     * This matches internalId, not id, and returns a list that is empty when nothing matches.
     */
    @Query("SELECT * FROM Lekovi where internalId =:id")
    fun getMedicationById(id: Int): List<Lekovi>

    /**
     * It returns null when no row matches. When several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM Lekovi where rxcui LIKE :rxcui")
    fun getMedicationByRxcui(rxcui: String): Lekovi?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(lek: Lekovi)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<Lekovi>?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg klases: Lekovi)

    @Query("DELETE FROM Lekovi")
    fun deleteAll()

    @Update
    fun update(lek: Lekovi)
}

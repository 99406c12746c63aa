package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface DeseasesDao {
    /**
     * Conflicts are checked only on internalId, so the same server id inserted twice is stored
     * twice.
     */
    @Insert(onConflict = IGNORE)
    /** DODAVANJE VISE OBJEKATA TIPA Desease */
    fun insert(vararg klases: Desease)

    /**
     * Matches the server id, so every local copy with it goes.
     */
    @Query("DELETE FROM desease_table WHERE id =:id")
    fun deleteDesease(id:Int)

    /** UNOS NOVE LISTE OBOLJENJA */
    @Insert(onConflict = IGNORE)
    fun insertList(lista: List<Desease>)

    /** UNOS POJEDINACNOG OBOLJENJA */
    @Insert(onConflict = IGNORE)
    fun insertSingle(korisnik: Desease): Long?

    /** IZMENA SVIH INFORMACIJA O OBOLJENJU */
    @Update(onConflict = REPLACE)
    fun update(korisnik: Desease)

    /** VRACANJE SVIH UNETIH OBOLJENJA */
    @Query("SELECT * FROM desease_table")
    fun getAllProfiles(): List<Desease>

    @Query("SELECT * FROM desease_table WHERE profileId=:profileId")
    fun getAllProfileDeseases(profileId: Int): List<Desease>

    /** VRACANJE OBOLJENJA PREMA IDENTIFIKACIONOM BROJU KORISNIKA */
    @Query("SELECT * FROM desease_table WHERE id_korisnika =:id")
    fun getProfileById(id :Int): List<Desease>

    /** VRACANJE OBOLJENJA PREMA INTERNOM IDENTIFIKACIONOM BROJU */
    @Query("SELECT * FROM desease_table WHERE internalId =:internalId")
    fun getProfileByInternalId(internalId:Int): List<Desease>

    /**
     * Has no WHERE clause, so it empties the table for all users.
     */
    @Query("DELETE FROM desease_table")
    fun deleteAllForUser()

    @Query("SELECT * FROM desease_table where id_korisnika =:id")
    fun getAllProfilesForUser(id:Int) : List<Desease>
}

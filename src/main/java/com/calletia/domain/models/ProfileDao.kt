/*
 * Room access to the profiles table covers replacing inserts, updates, deletes and reads. Reads
 * filter on the main_profil flag and id_korisnika, and lists are sorted by ime.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg klases: Profile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<Profile>)

    /**
     * Returns the row id Room assigns to the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: Profile): Long?

    @Update
    fun update(korisnik: Profile?)

    @Query("DELETE FROM profiles")
    fun deleteAll()

    @Query("DELETE FROM profiles WHERE id = :profileId")
    fun deleteProfile(profileId: Int)

    /**
     * Not filtered by user. When several rows have main_profil set, no ORDER BY fixes which one
     * comes back.
     */
    @Query("SELECT * FROM profiles WHERE main_profil = true LIMIT 1")
    fun getMainProfile(): Profile

    /**
     * Same filter as above, but limited to userId and returned as a list, which is empty when that
     * user has no main profile.
     */
    @Query("SELECT * FROM profiles WHERE main_profil = true AND id_korisnika = :userId")
    fun getMainProfile(userId: Int): List<Profile>

    @Query("SELECT * FROM profiles ORDER BY ime ASC")
    fun getAllProfiles(): List<Profile>

    @Query("SELECT * FROM profiles WHERE id_korisnika = :userId ORDER BY ime ASC")
    fun getAllProfilesForUser(userId: Int): List<Profile>

    @Query("SELECT * FROM profiles WHERE main_profil = false AND id_korisnika = :userId ORDER BY ime ASC")
    fun getAllChildProfilesForUser(userId: Int): List<Profile>

    @Query("SELECT * FROM profiles WHERE id = :id LIMIT 1")
    fun getProfileById(id: Int): Profile

    /**
     * Returns the profile with this id plus every main profile. Main profiles come first, since
     * true sorts above false in DESC.
     */
    @Query("SELECT * FROM profiles WHERE id = :id OR main_profil = true ORDER BY main_profil DESC")
    fun getAllChildProfileById(id: Int): List<Profile>

    @Query("SELECT * FROM profiles WHERE internalId = :internalId LIMIT 1")
    fun getProfileByInternalId(internalId: Int): List<Profile>

}

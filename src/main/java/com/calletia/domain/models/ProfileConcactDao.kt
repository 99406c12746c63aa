package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProfileConcactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg klases: ProfileContactDC)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<ProfileContactDC>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: ProfileContactDC)

    @Update
    fun update(dete: ProfileContactDC)

    @Query("DELETE FROM profile_contacts")
    fun deleteAll()

    /**
     * Matches the id on either side of the link, so a row comes back when korisnikId is its
     * profile or its contact.
     */
    @Query("SELECT * FROM profile_contacts WHERE id_profila = :korisnikId OR id_kontakta = :korisnikId")
    fun getContactsForKorisnik(korisnikId: Int): List<ProfileContactDC>

    @Query("SELECT * FROM profile_contacts")
    fun getAllContacts(): List<ProfileContactDC>
}

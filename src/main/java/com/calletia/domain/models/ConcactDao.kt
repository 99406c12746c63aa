/*
 * Room access to the contacts table. It reads a user's contacts by kid, optionally narrowed by
 * category or keyword and sorted by name, and also offers REPLACE inserts, update and deletes.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ConcactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg klases: ContactDC)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: ContactDC)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<ContactDC>)

    @Query("Select * from contacts WHERE kid IS :kid ORDER BY name ASC")
    fun getContactsForKorisnik(kid:Int): List<ContactDC>

    @Query("Select * from contacts")
    fun getAllContacts(): List<ContactDC>

    @Query("Select * from contacts WHERE kid IS :kid AND category IS :category ORDER BY name ASC")
    fun getContactsForKorisnikByCategory(kid:Int,category: Int): List<ContactDC>

    /**
     * The keyword is wrapped in % wildcards and matched against name or address, so "ana" finds
     * "Banana Street". SQLite LIKE ignores ASCII case by default.
     */
    @Query("Select * from contacts WHERE kid IS :kid AND (name LIKE '%' || :keyword || '%' OR address LIKE '%' || :keyword || '%') ORDER BY name ASC")
    fun getContactsForKorisnikByKeyword(kid:Int,keyword: String): List<ContactDC>

    @Update
    fun update(dete: ContactDC)

    /**
     * Deletes rows whose internalId equals the given value.
     */
    @Query("DELETE  FROM contacts WHERE internalId IS :internalId")
    fun deleteContacdtByInternalId(internalId: Int)

    @Query("DELETE  FROM contacts")
    fun deleteAll()

}

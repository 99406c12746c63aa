/*
 * Declares the Room queries on the `kontakti` table, which is mostly filtered by `id_korisnika`:
 * inserts, updates, single and full deletes, listings by user and category, and a name search.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ConcactDao {
    @Insert
    void insertContacts(List<ContactDC> contactsList);

    @Insert
    void insertContact(ContactDC contact);

    @Query("DELETE FROM kontakti")
    void deleteAll();

    /**
     * Both filters must match, and the rows come back sorted by `ime`.
     */
    @Query("select * from kontakti where id_korisnika = :idKorisnika and id_kategorije = :categoryId order by ime")
    List<ContactDC> getContactsByUserAndCategory(int idKorisnika,int categoryId);

    @Query("select * from kontakti where id_korisnika = :idKorisnika")
    List<ContactDC> getContactsByUser(int idKorisnika);

    /**
     * The keyword is wrapped in `%` on both sides, so "an" becomes '%an%' and matches any name
     * containing it. The parentheses keep the OR scoped to this user's contacts.
     */
    @Query("select * from kontakti where id_korisnika = :idKorisnika and (ime like '%' || :keyword || '%'" +
            "or prezime like '%' || :keyword || '%')")
    List<ContactDC> searchContacts(int idKorisnika, String keyword);

    @Query("DELETE FROM kontakti WHERE id = :id")
    void deleteContact(int id);

    /**
     * Room matches the row by the entity's primary key; if no row has that key, nothing changes.
     */
    @Update
    void updateContact(ContactDC contact);
}

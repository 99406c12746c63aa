/*
 * Room DAO for the lekovi table whose inserts replace any row with a clashing key, with lookup by
 * id, name search and delete-all.
 */
package com.calletia.healthly.room;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LekoviDao {
    @Insert(onConflict = REPLACE)
    void insert(Lekovi... lekovi);

    @Insert(onConflict = REPLACE)
    void insertAll(List<Lekovi> lekovi);

    @Query("SELECT * FROM lekovi where id = :id")
    List<Lekovi> findById(int id);

    @Query("DELETE FROM lekovi")
    void deleteAll();

    /**
     * Wraps key in % wildcards, so it matches anywhere inside naziv.
     */
    @Query("Select * from lekovi where naziv like '%' || :key || '%'")
    List<Lekovi> searchByName(String key);
}

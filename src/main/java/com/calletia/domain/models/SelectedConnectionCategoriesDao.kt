/*
 * Room DAO for the selected_connection_categories table, offering single and bulk inserts, a full
 * wipe, a full read and an update.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SelectedConnectionCategoriesDao {

    /**
     * Uses Room's default ABORT strategy, so a duplicate internal_id throws, while insertList
     * replaces the existing row.
     */
    @Insert
    fun insertSingle(korisnik: SelectedConnectionCategories)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<SelectedConnectionCategories>)

    @Query("DELETE FROM selected_connection_categories")
    fun delete()

    @Query("SELECT * FROM selected_connection_categories")
    fun getAllCategories(): List<SelectedConnectionCategories>

    @Update
    fun update(dete: SelectedConnectionCategories)

}

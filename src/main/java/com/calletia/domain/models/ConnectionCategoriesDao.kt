/*
 * Room access to the ConnectionCategories table: load every row, insert one or a list, update by
 * primary key internalId, and delete all rows.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ConnectionCategoriesDao {
    @Query("SELECT * FROM connectioncategories")
    fun getAllCategories(): List<ConnectionCategories>

    @Insert
    fun insertList(lista: List<ConnectionCategories>)

    @Insert
    fun insertSingle(korisnik :ConnectionCategories)

    @Update
    fun update(dete: ConnectionCategories)

    @Query("DELETE FROM connectioncategories")
    fun delete()
}

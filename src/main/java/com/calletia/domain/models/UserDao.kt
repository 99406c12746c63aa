/*
 * Room data access interface for the profil_deteta table, mapped to User, with lookups by
 * concatenated id or by name pattern, and plain or replacing writes.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao{
    //get all users
    @Query("select * from profil_deteta")
    fun getAllKlas(): List<User>

    /**
     * Matches id concatenated with ID_ustanove, so id 12 with ID_ustanove 5 matches the name
     * "125".
     */
    @Query("select * from profil_deteta where (id || ID_ustanove) = :name")
    fun getByName(name: String): List<User>

    @Query("select * from profil_deteta where ime like :name")
    fun getByPartOfName(name: String): List<User>

    @Insert
    fun insertSingle(k: User)

    @Update
    fun update(klas: User)

    @Delete
    fun delete(user: User)

    @Insert
    fun insertList(lista: List<User>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg klases : User)
}

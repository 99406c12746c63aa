/*
 * Room access to the attachmentsbuffer table, where rows are gathered per sessionId, read back,
 * updated, and removed one at a time or all at once.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
    interface AttachmentsBufferDao {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(klases: AttachmentsBuffer): Long?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insertList(lista:List<AttachmentsBuffer>)

        /**
         * Returns the generated row id, since the entity's id stays 0 until Room assigns one.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insertSingle(korisnik:AttachmentsBuffer): Long?

        @Query("Select * from attachmentsbuffer WHERE sessionId IS :sessionId")
        fun getAll(sessionId: String): List<AttachmentsBuffer>

        @Query("Select * from attachmentsbuffer WHERE id IS :id")
        fun getById(id: Int): AttachmentsBuffer?

        @Query("DELETE  FROM attachmentsbuffer")
        fun deleteAll()

        @Update
        fun update(korisnik: AttachmentsBuffer)

        /**
         * Deletes the single buffer row whose primary key equals the given value.
         */
        @Query("DELETE from attachmentsbuffer WHERE id IS :deseaseId")
        fun deleteDesease(deseaseId: Int)

    }

/*
 * Declares the lookups, inserts and deletes Room runs on attachments_buffer, by row id or by
 * sessionId.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AttachmentsBufferDao {
    @Query("SELECT * FROM attachments_buffer where id = :id")
    AttachmentsBuffer findById(int id);

    @Query("DELETE FROM attachments_buffer where id = :id")
    void deleteById(int id);

    /**
     * With REPLACE, a buffer with id 0 gets a new row and one with an existing id overwrites that
     * row; the row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(AttachmentsBuffer buffer);

    @Query("DELETE FROM attachments_buffer ")
    void deleteAll();

    /**
     * A null sessionId matches no rows, since SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM attachments_buffer where sessionId = :sessionId")
    List<AttachmentsBuffer> findBySessionId(String sessionId);
}

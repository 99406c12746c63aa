/*
 * Declares the Room operations on the `attachments` table: replacing inserts of one or many rows,
 * lookup and delete by the `id` column, a per-appointment listing, and clearing the table.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AttachmentsDao {

    /**
     * REPLACE deletes any row that conflicts on a unique key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAttachments(List<Attachment> attachments);

    @Query("SELECT * FROM attachments where id = :id")
    Attachment getAttachment(int id);

    /**
     * Deletes every row whose `id` column matches.
     */
    @Query("DELETE FROM attachments where id = :id")
    void deleteAttachment(int id);

    @Query("SELECT * FROM attachments where appointment_id = :appointmentId")
    List<Attachment> getAttachmentsByAppointment(int appointmentId);

    @Query("DELETE FROM attachments")
    void deleteAll();

    /**
     * Returns the row id SQLite assigns to the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertAttachment(Attachment attachment);
}

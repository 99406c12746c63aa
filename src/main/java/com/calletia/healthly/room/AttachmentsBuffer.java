/*
 * Describes one row of attachments_buffer: a file path, name and extension, stamped with a time
 * and grouped by sessionId. The primitive id is 0 until the row is stored, and the insert turns 0
 * into NULL so the database picks a new id. setId lets a caller store the returned id back. equals
 * and hashCode compare all six fields.
 */
package com.calletia.healthly.room;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.Objects;

@Entity(
    tableName = "attachments_buffer"
)
public final class AttachmentsBuffer {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private Date timestamp;
    private String picturePath;
    private String name;
    private String sessionId;
    private String extension;

    @Ignore
    public AttachmentsBuffer() {
        // Default buffer: id 0, the current time, and empty strings rather than nulls for the four
        // text fields.
        this(0L, new Date(), "", "", "", "");
    }

    public AttachmentsBuffer(long id, Date timestamp, String picturePath, String name, String sessionId,
            String extension) {
        this.id = id;
        this.timestamp = timestamp;
        this.picturePath = picturePath;
        this.name = name;
        this.sessionId = sessionId;
        this.extension = extension;
    }

    public final String getExtension() {
        return extension;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPicturePath() {
        return picturePath;
    }

    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentsBuffer)) {
            return false;
        }
        AttachmentsBuffer buffer = (AttachmentsBuffer) o;
        // Compares the id by value and every other field with null-safe equality.
        return id == buffer.id && Objects.equals(timestamp, buffer.timestamp)
                && Objects.equals(picturePath, buffer.picturePath) && Objects.equals(name, buffer.name)
                && Objects.equals(sessionId, buffer.sessionId) && Objects.equals(extension, buffer.extension);
    }

    public final Date getTimestamp() {
        return timestamp;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode mixes the high and low 32 bits, so ids beyond the int range still spread
        // out; for example, id 5 starts the hash at 5.
        int result = Long.hashCode(id);
        result = result * 31 + (timestamp != null ? timestamp.hashCode() : 0);
        result = result * 31 + (picturePath != null ? picturePath.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (sessionId != null ? sessionId.hashCode() : 0);
        return result * 31 + (extension != null ? extension.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AttachmentsBuffer(id=").append(id).append(", timestamp=").append(timestamp)
                .append(", picturePath=").append(picturePath).append(", name=").append(name).append(", sessionId=")
                .append(sessionId).append(", extension=").append(extension).append(")").toString();
    }
}

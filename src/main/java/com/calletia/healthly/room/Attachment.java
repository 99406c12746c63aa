/*
 * Describes one row of the attachments table: a file (name, picturePath, extension) tied to an
 * appointment through appointment_id. The database key is internalId, which is generated on
 * insert, while id is a separate value kept unique by an index. Every field except internalId has
 * a setter, and equals, hashCode and toString use all six fields.
 */
package com.calletia.healthly.room;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(
    tableName = "attachments",
    indices = {
        @Index(
            value = {"id"},
            unique = true
        )
    }
)
public final class Attachment {
    // Null on a new attachment so that the database assigns it. There is no setter, so the value
    // comes only from the constructor.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    // The unique index covers this field: two rows with the same non-null id conflict, while
    // SQLite lets several rows keep a null id.
    private Integer id;
    private Integer appointment_id;
    private String name;
    private String picturePath;
    private String extension;

    // @Ignore makes the six-argument constructor the one used when rows are read; this one leaves
    // every field null.
    @Ignore
    public Attachment() {
        this(null, null, null, null, null, null);
    }

    public Attachment(Integer internalId, Integer id, Integer appointment_id, String name, String picturePath,
            String extension) {
        this.internalId = internalId;
        this.id = id;
        this.appointment_id = appointment_id;
        this.name = name;
        this.picturePath = picturePath;
        this.extension = extension;
    }

    public final Integer getAppointment_id() {
        return appointment_id;
    }

    public final String getExtension() {
        return extension;
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getInternalId() {
        return internalId;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) o;
        // Includes internalId, so a stored attachment and an unstored copy with the same data are
        // not equal.
        return Objects.equals(internalId, attachment.internalId) && Objects.equals(id, attachment.id)
                && Objects.equals(appointment_id, attachment.appointment_id) && Objects.equals(name, attachment.name)
                && Objects.equals(picturePath, attachment.picturePath)
                && Objects.equals(extension, attachment.extension);
    }

    public final String getPicturePath() {
        return picturePath;
    }

    public final void setAppointment_id(Integer appointment_id) {
        this.appointment_id = appointment_id;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with 0 standing for each null.
        int result = internalId != null ? internalId.hashCode() : 0;
        result = result * 31 + (id != null ? id.hashCode() : 0);
        result = result * 31 + (appointment_id != null ? appointment_id.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (picturePath != null ? picturePath.hashCode() : 0);
        return result * 31 + (extension != null ? extension.hashCode() : 0);
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    @Override
    public String toString() {
        return new StringBuilder("Attachment(internalId=").append(internalId).append(", id=").append(id)
                .append(", appointment_id=").append(appointment_id).append(", name=").append(name)
                .append(", picturePath=").append(picturePath).append(", extension=").append(extension)
                .append(")").toString();
    }
}

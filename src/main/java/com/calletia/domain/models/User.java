package com.calletia.domain.models;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * SQLite allows several rows with a NULL picture under this unique index. Two equal non-null
 * pictures conflict.
 */
@Entity( indices = @Index(
        value = "picture",
        unique = true // Forces SQLite to establish a UNIQUE index
))
public class User {

    public User(String name) {
        this.name = name;
    }

    @PrimaryKey (autoGenerate = true)
    public int id;

    public String picture;

    public String name;

    public String teamId;
}

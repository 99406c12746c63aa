/*
 * Holds the schema migration that moves the database from version 2 to 3 by rebuilding the
 * merenja_buffer_update table.
 */
package com.calletia.healthly.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseKt {
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Dropping instead of altering discards any buffered rows. The new columns and the
            // unique index on id must match MerenjaBufferUpdate, or Room's check after migration
            // fails.
            database.execSQL("DROP TABLE merenja_buffer_update");
            database.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_update` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `vrednost` REAL, `vrednost2` REAL, `date` INTEGER, `vrednost_imp` REAL, `vrednost2_imp` REAL)");
            database.execSQL("CREATE UNIQUE INDEX index_merenja_buffer_update_id ON merenja_buffer_update (id)");

        }
    };

    public static final Migration getMIGRATION_2_3() {
        return MIGRATION_2_3;
    }
}

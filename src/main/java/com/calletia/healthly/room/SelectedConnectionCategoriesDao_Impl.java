/*
 * Implements the category DAO against a RoomDatabase. The constructor prepares reusable
 * statements. insert binds each entity's four fields to an INSERT OR IGNORE, turning name_lng into
 * JSON text, and getAll maps cursor rows back into entities by parsing that JSON. Each write runs
 * inside its own transaction, and the finally blocks end the transaction and release statements
 * and cursors even when a step throws.
 */
package com.calletia.healthly.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SelectedConnectionCategoriesDao_Impl implements SelectedConnectionCategoriesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SelectedConnectionCategories> __insertionAdapterOfSelectedConnectionCategories;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final EntityDeletionOrUpdateAdapter<SelectedConnectionCategories> __updateAdapterOfSelectedConnectionCategories;
    /**
     * One converter serves both binding and reading, so the JSON that insert writes matches what
     * getAll parses.
     */
    private final LangConverter __langConverter = new LangConverter();

    public SelectedConnectionCategoriesDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSelectedConnectionCategories = new EntityInsertionAdapter<SelectedConnectionCategories>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelectedConnectionCategories selectedConnectionCategories) {
                // Bind indexes are 1-based and follow the column order in createQuery. A null
                // internalId is bound as NULL so that SQLite generates the key.
                if (selectedConnectionCategories.getInternalId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) selectedConnectionCategories.getInternalId().intValue());
                }
                if (selectedConnectionCategories.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, (long) selectedConnectionCategories.getId().intValue());
                }
                if (selectedConnectionCategories.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, selectedConnectionCategories.getName());
                }
                // The converter can return null, and in that case a NULL is stored instead of
                // text.
                String fromLanguage = SelectedConnectionCategoriesDao_Impl.this.__langConverter.toJson(selectedConnectionCategories.getName_lng());
                if (fromLanguage == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromLanguage);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that violates the primary key or the unique (internalId,
                // id) index, instead of failing the whole batch.
                return "INSERT OR IGNORE INTO `selected_kategorije` (`internalId`,`id`,`name`,`name_lng`) VALUES (?,?,?,?)";
            }
        };
        this.__updateAdapterOfSelectedConnectionCategories = new EntityDeletionOrUpdateAdapter<SelectedConnectionCategories>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelectedConnectionCategories selectedConnectionCategories) {
                if (selectedConnectionCategories.getInternalId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) selectedConnectionCategories.getInternalId().intValue());
                }
                if (selectedConnectionCategories.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, (long) selectedConnectionCategories.getId().intValue());
                }
                if (selectedConnectionCategories.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, selectedConnectionCategories.getName());
                }
                String fromLanguage = SelectedConnectionCategoriesDao_Impl.this.__langConverter.toJson(selectedConnectionCategories.getName_lng());
                if (fromLanguage == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromLanguage);
                }
                if (selectedConnectionCategories.getInternalId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, (long) selectedConnectionCategories.getInternalId().intValue());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `selected_kategorije` SET `internalId` = ?,`id` = ?,`name` = ?,`name_lng` = ? WHERE `internalId` = ?";
            }
        };
        // A shared statement is compiled once and reused through acquire and release.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM selected_kategorije";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room's guard that throws if this blocking call is made while a suspending transaction is
        // active.
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, which is handed back in the finally block so later
        // calls can reuse it.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            // Returns the number of deleted rows, but that count is not used.
            acquire.executeUpdateDelete();
            // The delete commits only if this line is reached; an exception skips it, and
            // endTransaction then rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public void insert(List<SelectedConnectionCategories> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the insert once for each list element inside this single transaction, so a
            // failure rolls back the whole batch. An empty list commits with no change.
            this.__insertionAdapterOfSelectedConnectionCategories.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<SelectedConnectionCategories> getAll() {
        // The query has 0 bind arguments because it is a plain full-table select.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM selected_kategorije", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on column order. A
            // missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "internalId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name_lng");
            // The list is presized to the row count to avoid regrowing while it fills.
            ArrayList<SelectedConnectionCategories> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // isNull is checked first because getInt cannot signal NULL, which keeps an absent
                // key or id as null rather than a number.
                Integer id = null;
                Integer internalId = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                if (!query.isNull(columnIndexOrThrow2)) {
                    id = Integer.valueOf(query.getInt(columnIndexOrThrow2));
                }
                // getString yields null for a NULL column, and that null is passed straight to
                // fromJson.
                arrayList.add(new SelectedConnectionCategories(internalId, id, query.getString(columnIndexOrThrow3), this.__langConverter.fromJson(query.getString(columnIndexOrThrow4))));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query is returned to Room's pool even if mapping throws
            // partway through.
            query.close();
            acquire.release();
        }
    }
}

/*
 * Stores and reads LogDC records in the proration table through a RoomDatabase. Three statement
 * adapters are prepared against that database, each binding the same six columns in the same
 * order. Two are inserts that differ only in conflict handling, REPLACE or ABORT, and the third is
 * an update keyed on id. The time column passes through Converters in both directions, Date to
 * timestamp when binding and timestamp to Date when reading. getProrations reads the rows of type
 * 1 in id order and maps each one back into a LogDC.
 */
package com.calletia.healthly.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LogDao_Impl implements LogDao {
    private final RoomDatabase __db;
    /**
     * With INSERT OR REPLACE, a record whose id already exists overwrites the stored row.
     */
    private final EntityInsertionAdapter<LogDC> __insertionAdapterOfLogDC;
    /**
     * Same columns and binding as the first adapter, but INSERT OR ABORT makes a duplicate id
     * abort the statement instead of overwriting.
     */
    private final EntityInsertionAdapter<LogDC> __insertionAdapterOfLogDC_1;
    /**
     * Matches rows by id; a null id binds NULL in the WHERE clause and matches no row.
     */
    private final EntityDeletionOrUpdateAdapter<LogDC> __updateAdapterOfLogDC;

    public LogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLogDC = new EntityInsertionAdapter<LogDC>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `proration` (`id`,`proration`,`time`,`oldSku`,`newSku`,`type`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogDC value) {
                // A null id is bound as SQL NULL, because casting it to long would unbox null and
                // throw.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.getId());
                }
                if (value.getProration() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProration());
                }
                Long _tmp;
                // Converters chooses the stored timestamp form; when it returns null, the column
                // is stored as NULL.
                _tmp = Converters.dateToTimestamp(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (value.getOldSku() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOldSku());
                }
                if (value.getNewSku() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNewSku());
                }
                // Unlike the other columns, type has no null branch; on reading, it is likewise
                // taken with getInt and no null test.
                stmt.bindLong(6, (long)value.getType());
            }
        };
        this.__insertionAdapterOfLogDC_1 = new EntityInsertionAdapter<LogDC>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT fails the statement on a key clash, leaving the existing row
                // unchanged.
                return "INSERT OR ABORT INTO `proration` (`id`,`proration`,`time`,`oldSku`,`newSku`,`type`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogDC value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.getId());
                }
                if (value.getProration() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProration());
                }
                Long _tmp;
                _tmp = Converters.dateToTimestamp(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (value.getOldSku() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOldSku());
                }
                if (value.getNewSku() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNewSku());
                }
                stmt.bindLong(6, (long)value.getType());
            }
        };
        this.__updateAdapterOfLogDC = new EntityDeletionOrUpdateAdapter<LogDC>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 carry new values and placeholder 7 locates the row, so
                // changing id in the entity does not change which row is updated.
                return "UPDATE OR ABORT `proration` SET `id` = ?,`proration` = ?,`time` = ?,`oldSku` = ?,`newSku` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogDC value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.getId());
                }
                if (value.getProration() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProration());
                }
                Long _tmp;
                _tmp = Converters.dateToTimestamp(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (value.getOldSku() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOldSku());
                }
                if (value.getNewSku() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNewSku());
                }
                stmt.bindLong(6, (long)value.getType());
                // Parameter of the WHERE clause
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    // Seventh argument: the current id, which fills the WHERE clause.
                    stmt.bindLong(7, (long)value.getId());
                }
            }
        };
    }

    /**
     * Returns only rows whose type is 1, in ascending id order; the query has no placeholders,
     * hence zero arguments when it is acquired.
     */
    @Override
    public List<LogDC> getProrations() {
        String _sql = "SELECT * FROM proration where type = 1 order by id";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);
        try {
            // Each column index is resolved once; a missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProration = CursorUtil.getColumnIndexOrThrow(_cursor, "proration");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfOldSku = CursorUtil.getColumnIndexOrThrow(_cursor, "oldSku");
            int _cursorIndexOfNewSku = CursorUtil.getColumnIndexOrThrow(_cursor, "newSku");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Sized to the row count; if no row has type 1, the result is an empty list, not null.
            List _result = (List)(new ArrayList(_cursor.getCount()));

            while(_cursor.moveToNext()) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpProration = _cursor.getString(_cursorIndexOfProration);
                Long _tmp;
                // A NULL time is kept as a null Long rather than read as 0 by getLong, so
                // timestampToDate receives null for a missing time.
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTime);
                }

                Date _tmpTime;
                _tmpTime = Converters.timestampToDate(_tmp);
                String _tmpOldSku = _cursor.getString(_cursorIndexOfOldSku);
                String _tmpNewSku = _cursor.getString(_cursorIndexOfNewSku);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.add(new LogDC(_tmpId, _tmpProration, _tmpTime, _tmpOldSku, _tmpNewSku, _tmpType));
            }

            return _result;
        } finally {
            // Closing and releasing happen even if mapping throws, returning the pooled query.
            _cursor.close();
            _statement.release();
        }
    }
}

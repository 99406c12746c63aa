/*
 * Reads and writes WorkManagerDC rows in the workm table through a RoomDatabase, and every write
 * runs in its own transaction. The constructor builds three statement adapters once. insert uses
 * the REPLACE adapter and returns the row id, insertSingle and insertList use the ABORT adapter,
 * and update finds its row by id. All three adapters bind the id as a long or NULL and the time as
 * the Long from Converters, and getAllKlas reverses that mapping when it reads rows back in time
 * order.
 */
package com.calletia.domain.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class WorkManagerDao_Impl implements WorkManagerDao {
    private final RoomDatabase __db;

    /**
     * Used only by insert, so a row whose id already exists is replaced rather than rejected.
     */
    private final EntityInsertionAdapter<WorkManagerDC> __insertionAdapterOfWorkManagerDC;

    /**
     * Shared by insertSingle and insertList, where an id that already exists makes the statement
     * fail.
     */
    private final EntityInsertionAdapter<WorkManagerDC> __insertionAdapterOfWorkManagerDC_1;

    /**
     * Used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<WorkManagerDC> __updateAdapterOfWorkManagerDC;

    @Override
    public Long insert(WorkManagerDC user) {
        // Each insert runs in its own transaction. The assertion rejects calls made inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row is committed only if this line returns. An exception skips
            // setTransactionSuccessful, so endTransaction rolls it back.
            long _result = __insertionAdapterOfWorkManagerDC.insertAndReturnId(user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WorkManagerDC> getAllKlas() {
        // Ascending order puts rows with a NULL time first, because SQLite sorts NULL below every
        // number.
        final String _sql = "SELECT * FROM workm order by time";
        // The query has no placeholders, so the pooled statement is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Both column indexes are looked up once before the loop, and a missing column throws
            // instead of giving -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is sized from the cursor's row count up front.
            final List<WorkManagerDC> _result = new ArrayList<WorkManagerDC>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkManagerDC _item;
                final Integer _tmpId;
                // A NULL id column becomes a null Integer instead of 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Date _tmpTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                // Converters turns the stored Long, or null, back into a Date.
                _tmpTime = Converters.fromTimestamp(_tmp);
                // Each row yields a new WorkManagerDC built only from the id and time columns; any
                // other column in the table is ignored.
                _item = new WorkManagerDC(_tmpId, _tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement is released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertSingle(WorkManagerDC kalendar) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A conflicting id throws out of this call, so setTransactionSuccessful is skipped and
            // nothing is committed.
            __insertionAdapterOfWorkManagerDC_1.insert(kalendar);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(List<WorkManagerDC> lista) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction. If the second of three rows has an
            // existing id, the exception also rolls back the first row, and none of the three is
            // stored.
            __insertionAdapterOfWorkManagerDC_1.insert(lista);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(WorkManagerDC kalendar) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The number of rows changed is discarded. An id that matches no row, including a null
            // id since WHERE id = NULL never matches, updates nothing and raises no error.
            __updateAdapterOfWorkManagerDC.handle(kalendar);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The DAO calls Converters directly, so it reports no type converters that need to be
     * supplied.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public WorkManagerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkManagerDC = new EntityInsertionAdapter<WorkManagerDC>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting id 5 while row 5 exists deletes the old row and
                // writes the new one. insertAndReturnId then returns the id of that new row.
                return "INSERT OR REPLACE INTO `workm` (`id`,`time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkManagerDC value) {
                // A null id binds NULL, so SQLite assigns the next rowid.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // A null result from Converters is stored as NULL.
                final Long _tmp = Converters.dateToTimestamp(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
            }
        };
        this.__insertionAdapterOfWorkManagerDC_1 = new EntityInsertionAdapter<WorkManagerDC>(__db) {
            @Override
            public String createQuery() {
                // The binding matches the REPLACE adapter, but a conflicting id aborts the
                // statement instead of replacing the row.
                return "INSERT OR ABORT INTO `workm` (`id`,`time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkManagerDC value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                final Long _tmp = Converters.dateToTimestamp(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
            }
        };
        this.__updateAdapterOfWorkManagerDC = new EntityDeletionOrUpdateAdapter<WorkManagerDC>(__db) {
            @Override
            public String createQuery() {
                // The SET clause also writes the id, so it binds the same id as the WHERE clause.
                // This leaves the key unchanged and updates only the time.
                return "UPDATE OR ABORT `workm` SET `id` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkManagerDC value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                final Long _tmp = Converters.dateToTimestamp(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // The third parameter repeats the id for the WHERE clause, which selects the row
                // being updated.
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
            }
        };
    }
}

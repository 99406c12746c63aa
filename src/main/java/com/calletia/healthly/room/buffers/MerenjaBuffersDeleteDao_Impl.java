/*
 * Runs the merenja_buffer_delete operations against a RoomDatabase. The constructor prepares an
 * insertion adapter and a shared delete statement once. insert and deleteById run these inside a
 * transaction, and selectAll maps a cursor to MerenjaBufferDelete objects. Every method first
 * calls assertNotSuspendingTransaction, and every acquired statement or cursor is released in a
 * finally block, so a failure does not leak it.
 */
package com.calletia.healthly.room.buffers;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MerenjaBuffersDeleteDao_Impl implements MerenjaBuffersDeleteDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MerenjaBufferDelete> __insertionAdapterOfMerenjaBufferDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeBufferDeleteById;

    public MerenjaBuffersDeleteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMerenjaBufferDelete = new EntityInsertionAdapter<MerenjaBufferDelete>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes used below: index 1 is internalId
                // and index 2 is id.
                return "INSERT OR REPLACE INTO `merenja_buffer_delete` (`internalId`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MerenjaBufferDelete value) {
                // A null internalId is bound as NULL so SQLite assigns a new key; a null id is
                // stored as NULL too, and NULLs do not collide under the unique index.
                if (value.getInternalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getInternalId());
                }

                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteMerenjeBufferDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM merenja_buffer_delete WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(MerenjaBufferDelete result) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back.
            __insertionAdapterOfMerenjaBufferDelete.insert(result);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        // The statement is shared across calls, so it is released in the finally block even when
        // execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeBufferDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Rows whose id is NULL never match id = ?, so no deleteById call removes them.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMerenjeBufferDeleteById.release(_stmt);
        }
    }

    @Override
    public List<MerenjaBufferDelete> selectAll() {
        final String _sql = "SELECT * FROM merenja_buffer_delete";
        // The query takes no parameters, hence an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on column order; a missing
            // column throws before any row is read.
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<MerenjaBufferDelete> _result = new ArrayList<MerenjaBufferDelete>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MerenjaBufferDelete _item;
                final Integer _tmpInternalId;
                // isNull is checked first, so a NULL column stays null instead of being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfInternalId)) {
                    _tmpInternalId = null;
                } else {
                    _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item = new MerenjaBufferDelete(_tmpInternalId,_tmpId);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

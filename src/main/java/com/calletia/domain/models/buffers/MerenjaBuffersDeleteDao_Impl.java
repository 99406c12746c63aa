/*
 * Keeps a table of id entries, merenja_buffer_delete, through a Room database handle. insertSingle
 * adds or replaces one row inside a transaction, deleteMerenjeBufferDeleteById removes every row
 * with a given id using a reusable statement, and getAllMeasurementsForBufferDelete reads all rows
 * back. Only two columns exist, internalId and id, and the bind indexes and the read mapping
 * follow them.
 */
package com.calletia.domain.models.buffers;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.domain.buffers.MerenjaBufferDelete;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MerenjaBuffersDeleteDao_Impl implements MerenjaBuffersDeleteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MerenjaBufferDelete> __insertionAdapterOfMerenjaBufferDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeBufferDeleteById;

  public MerenjaBuffersDeleteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerenjaBufferDelete = new EntityInsertionAdapter<MerenjaBufferDelete>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on the primary key or a unique constraint
        // instead of failing.
        return "INSERT OR REPLACE INTO `merenja_buffer_delete` (`internalId`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerenjaBufferDelete value) {
        // A null field binds SQL NULL; otherwise it binds as a long at the index matching its
        // column.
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
        // Matches on id rather than internalId, so all rows with that id go at once. No match is
        // not an error.
        final String _query = "DELETE FROM merenja_buffer_delete WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSingle(final MerenjaBufferDelete merenjaBufferDelete) {
    // If the insert throws, the transaction ends without being marked successful and the write is
    // rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerenjaBufferDelete.insert(merenjaBufferDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMerenjeBufferDeleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally so the next call can reuse it even after a
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeBufferDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMerenjeBufferDeleteById.release(_stmt);
    }
  }

  @Override
  public List<MerenjaBufferDelete> getAllMeasurementsForBufferDelete() {
    // Returns every row, unordered, and an empty list when the table is empty.
    final String _sql = "SELECT * FROM merenja_buffer_delete";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<MerenjaBufferDelete> _result = new ArrayList<MerenjaBufferDelete>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerenjaBufferDelete _item;
        _item = new MerenjaBufferDelete();
        final Integer _tmpInternalId;
        // The isNull check keeps SQL NULL as null, where getInt alone would return 0.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees them even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

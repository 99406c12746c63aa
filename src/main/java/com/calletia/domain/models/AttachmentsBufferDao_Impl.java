/*
 * Persists attachment buffer rows in the attachments_buffer table through a RoomDatabase, mapping
 * each AttachmentsBuffer to six columns and back. Writes go through two entity adapters
 * (insert-or-replace, and update by id) or two reusable delete statements, all built once in the
 * constructor and kept for the life of the object. Each write method runs inside its own database
 * transaction, which commits only if the statement finishes without throwing. Reads take a pooled
 * query, walk a cursor, and release both in a finally block. The timestamp column holds the Long
 * that Converters produces from the Date, and that Long is turned back into a Date when rows are
 * read.
 */
package com.calletia.domain.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsBufferDao_Impl implements AttachmentsBufferDao {
  // Database that every adapter, shared statement and query in this class runs against; each write
  // opens and ends its transaction here.
  private final RoomDatabase __db;

  // Built once and reused for every insert; the entity's fields are bound to the six placeholders
  // on each call.
  private final EntityInsertionAdapter<AttachmentsBuffer> __insertionAdapterOfAttachmentsBuffer;

  // Reused for every update; it finds the row through the entity's id.
  private final EntityDeletionOrUpdateAdapter<AttachmentsBuffer> __updateAdapterOfAttachmentsBuffer;

  // This statement backs deleteDesease.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDesease;

  // Compiled once and shared, so each use must pair acquire with release before the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttachmentsBufferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentsBuffer = new EntityInsertionAdapter<AttachmentsBuffer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id, while any
        // other id replaces the row that already has it. Example: id 0 inserts a new row, and id 5
        // overwrites row 5, or creates it if absent.
        return "INSERT OR REPLACE INTO `attachments_buffer` (`id`,`timestamp`,`picturePath`,`name`,`sessionId`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentsBuffer value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null Long from the converter is stored as SQL NULL rather than as a number.
        _tmp = Converters.dateToTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Placeholders 3 to 6 follow the column order in the query, and each null string is bound
        // explicitly as NULL instead of going through bindString.
        if (value.getPicturePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicturePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtension());
        }
      }
    };
    this.__updateAdapterOfAttachmentsBuffer = new EntityDeletionOrUpdateAdapter<AttachmentsBuffer>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, UPDATE OR ABORT stops the statement and raises an error. An id
        // that matches no row changes nothing.
        return "UPDATE OR ABORT `attachments_buffer` SET `id` = ?,`timestamp` = ?,`picturePath` = ?,`name` = ?,`sessionId` = ?,`extension` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentsBuffer value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getPicturePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicturePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtension());
        }
        // The id is bound a second time for the WHERE clause. Placeholder 7 selects the row, and
        // placeholder 1 writes the same id back.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDesease = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments_buffer where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of every session is removed.
        final String _query = "DELETE FROM attachments_buffer ";
        return _query;
      }
    };
  }

  @Override
  public AttachmentsBuffer getById(int id) {
    final String _sql = "SELECT * FROM attachments_buffer where id = ?";
    // Query objects come from a pool sized by argument count; the release call in the finally
    // block returns this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking query while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final AttachmentsBuffer _result;
      // Only the first row is read; when no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpTimestamp;
        final Long _tmp;
        // A NULL timestamp column reaches the converter as null instead of being read through
        // getLong.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp);
        final String _tmpPicturePath;
        _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _result = new AttachmentsBuffer(_tmpId,_tmpTimestamp,_tmpPicturePath,_tmpName,_tmpSessionId,_tmpExtension);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDesease(int id) {
    __db.assertNotSuspendingTransaction();
    // Binds the id and deletes inside a transaction. The finally block ends the transaction and
    // hands the shared statement back even if the delete throws. An id with no row deletes
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDesease.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDesease.release(_stmt);
    }
  }

  @Override
  public Long insert(AttachmentsBuffer buffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new or replacing row, boxed into a Long.
      long _result = __insertionAdapterOfAttachmentsBuffer.insertAndReturnId(buffer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<AttachmentsBuffer> lista) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one transaction, so if any insert throws, none of the list is kept; an
      // empty list commits nothing.
      __insertionAdapterOfAttachmentsBuffer.insert(lista);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertSingle(AttachmentsBuffer korisnik) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insert: one row in one transaction, with the row id returned.
      long _result = __insertionAdapterOfAttachmentsBuffer.insertAndReturnId(korisnik);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AttachmentsBuffer korisnik) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; its count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfAttachmentsBuffer.handle(korisnik);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because Converters is called only through static methods, so no converter instance has
  // to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AttachmentsBuffer> getAll(String sessionId) {
    // A null sessionId binds NULL. Since sessionId = NULL is never true in SQL, the result is then
    // an empty list.
    final String _sql = "SELECT * FROM attachments_buffer where sessionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      // The capacity is the row count, so the list never has to grow while it fills; with no
      // matching rows the result is an empty list, never null.
      final List<AttachmentsBuffer> _result = new ArrayList<AttachmentsBuffer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttachmentsBuffer _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp);
        final String _tmpPicturePath;
        _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item = new AttachmentsBuffer(_tmpId,_tmpTimestamp,_tmpPicturePath,_tmpName,_tmpSessionId,_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

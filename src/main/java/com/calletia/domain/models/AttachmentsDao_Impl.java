/*
 * Reads and writes rows of the `attachments` table through one RoomDatabase, turning cursor rows
 * into Attachment objects and Attachment fields into bound SQL parameters. The constructor
 * compiles an insert-or-replace adapter, an update adapter keyed on `internalId`, and two shared
 * delete statements; the DAO methods then reuse them. Each overriding method first asserts it is
 * not inside a suspending transaction. Every write begins a transaction, marks it successful only
 * after the statement runs, and ends it in `finally`, so a thrown exception rolls the write back.
 * Reads acquire a pooled query and release it together with the cursor in `finally`.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AttachmentsDao_Impl implements AttachmentsDao {
  /**
   * The database that all adapters and shared statements are bound to, and on which every
   * transaction here begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint is deleted and replaced
   * rather than making the insert fail.
   */
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  /**
   * Matches rows by `internalId`; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDesease;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indices 1 to 6, and bind must follow the same
        // order.
        return "INSERT OR REPLACE INTO `attachments` (`internalId`,`id`,`appointment_id`,`name`,`picturePath`,`extension`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Each nullable field gets an explicit bindNull, because passing a null Integer to
        // bindLong would throw a NullPointerException while unboxing.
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
        if (value.getAppointment_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAppointment_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPicturePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicturePath());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtension());
        }
      }
    };
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation aborts this statement and throws instead of
        // replacing or skipping rows.
        return "UPDATE OR ABORT `attachments` SET `internalId` = ?,`id` = ?,`appointment_id` = ?,`name` = ?,`picturePath` = ?,`extension` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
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
        if (value.getAppointment_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAppointment_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPicturePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicturePath());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtension());
        }
        // Placeholder 7 is the WHERE key and gets the same value as placeholder 1, so an update
        // never changes `internalId`. If `internalId` is null, `internalId = NULL` matches no row
        // and nothing is updated.
        if (value.getInternalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInternalId());
        }
      }
    };
    // Compiled once and reused by deleteDesease. Each acquire must be paired with a release.
    this.__preparedStmtOfDeleteDesease = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the `id` column, not `internalId`, so every row sharing that id is deleted.
        final String _query = "DELETE FROM attachments where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and empties the whole table.
        final String _query = "DELETE FROM attachments";
        return _query;
      }
    };
  }

  @Override
  public void insertList(List<Attachment> attachments) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any item throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row already
      // inserted from this list.
      __insertionAdapterOfAttachment.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Attachment getById(int id) {
    final String _sql = "SELECT * FROM attachments where id = ?";
    // Takes a pooled query with one argument slot; the release in `finally` returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final Attachment _result;
      // Only the first row is used. Any further rows with the same id are ignored, and no match
      // returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpInternalId;
        // The isNull check keeps a NULL column as a null Integer instead of whatever number getInt
        // would report for it.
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
        final Integer _tmpAppointmentId;
        if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
          _tmpAppointmentId = null;
        } else {
          _tmpAppointmentId = _cursor.getInt(_cursorIndexOfAppointmentId);
        }
        final String _tmpName;
        // No null check is needed for text columns, because getString already yields null for a
        // NULL value.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPicturePath;
        _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _result = new Attachment(_tmpInternalId,_tmpId,_tmpAppointmentId,_tmpName,_tmpPicturePath,_tmpExtension);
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
    // Reuses the compiled statement and binds this call's id on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDesease.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The transaction starts after binding. In `finally`, the statement is released after
    // endTransaction, so it goes back to the pool even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDesease.release(_stmt);
    }
  }

  @Override
  public List<Attachment> getAll(int appointmentId) {
    final String _sql = "SELECT * FROM attachments where appointment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      // The list is presized to the row count; no matching rows gives an empty list, never null.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final Attachment _item;
        final Integer _tmpInternalId;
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
        final Integer _tmpAppointmentId;
        if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
          _tmpAppointmentId = null;
        } else {
          _tmpAppointmentId = _cursor.getInt(_cursorIndexOfAppointmentId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPicturePath;
        _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item = new Attachment(_tmpInternalId,_tmpId,_tmpAppointmentId,_tmpName,_tmpPicturePath,_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attachment> getAll() {
    final String _sql = "SELECT * FROM attachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Uses the same NULL-preserving mapping as the filtered getAll, written as conditional
        // expressions.
        final Integer _tmpInternalId = _cursor.isNull(_cursorIndexOfInternalId) ? null : _cursor.getInt(_cursorIndexOfInternalId);
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getInt(_cursorIndexOfAppointmentId);
        _result.add(new Attachment(_tmpInternalId,_tmpId,_tmpAppointmentId,_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfPicturePath),_cursor.getString(_cursorIndexOfExtension)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(Attachment korisnik) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed update for this entity. A missing `internalId` row changes nothing
      // and raises no error.
      __updateAdapterOfAttachment.handle(korisnik);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since every column maps to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Long insert(Attachment attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row, boxed to Long on return.
      long _result = __insertionAdapterOfAttachment.insertAndReturnId(attachment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Room data-access implementation for the `kategorije` table that holds ConnectionCategories rows.
 * The constructor builds three reusable statements: an insert adapter that replaces conflicting
 * rows, an update adapter keyed on internalId, and a shared statement that empties the table. Each
 * write method runs its statement inside a database transaction, while getAllCategories reads
 * every row through a cursor and rebuilds the entities. The name_lng column is written as a string
 * made by LangConverter and parsed back by the same converter on read, so both directions must
 * stay in step.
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

public final class ConnectionCategoriesDao_Impl implements ConnectionCategoriesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ConnectionCategories> __insertionAdapterOfConnectionCategories;

  /**
   * One converter instance is shared by the insert adapter, the update adapter and
   * getAllCategories for the name_lng column.
   */
  private final LangConverter langConverter = new LangConverter();

  private final EntityDeletionOrUpdateAdapter<ConnectionCategories> __updateAdapterOfConnectionCategories;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConnectionCategoriesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a row that conflicts on a primary or unique key deletes the existing
    // row and is written in its place instead of failing.
    this.__insertionAdapterOfConnectionCategories = new EntityInsertionAdapter<ConnectionCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kategorije` (`internalId`,`id`,`name`,`name_lng`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionCategories value) {
        // Placeholders 1 to 4 follow the column order of the INSERT, and each nullable value binds
        // SQL NULL instead of being unboxed.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // name_lng has no native column type, so LangConverter turns it into a string, and a null
        // result is stored as NULL.
        _tmp = langConverter.myObjectsToStoredString(value.getName_lng());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfConnectionCategories = new EntityDeletionOrUpdateAdapter<ConnectionCategories>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `kategorije` SET `internalId` = ?,`id` = ?,`name` = ?,`name_lng` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionCategories value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        _tmp = langConverter.myObjectsToStoredString(value.getName_lng());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Placeholder 5 feeds the WHERE clause. With a null internalId it binds NULL, and because
        // `internalId = NULL` is never true in SQL, no row is updated.
        if (value.getInternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInternalId());
        }
      }
    };
    // The shared statement is compiled once and handed out by acquire, so each caller must release
    // it after use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kategorije";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<ConnectionCategories> category) {
    db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran, so an exception on any element
    // rolls back the whole list.
    db.beginTransaction();
    try {
      __insertionAdapterOfConnectionCategories.insert(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final ConnectionCategories korisnik) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfConnectionCategories.insert(korisnik);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ConnectionCategories dete) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the UPDATE for the entity's internalId. A missing row is not an error and
      // leaves the table unchanged.
      __updateAdapterOfConnectionCategories.handle(dete);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ConnectionCategories> getAllCategories() {
    final String _sql = "SELECT * FROM kategorije";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameLng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lng");
      // The cursor count presizes the list. An empty table yields an empty list, not null.
      final List<ConnectionCategories> _result = new ArrayList<ConnectionCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The isNull checks keep SQL NULL ids as null Integers instead of the 0 that getInt would
        // return.
        final Integer _tmpInternalId = _cursor.isNull(_cursorIndexOfInternalId) ? null : _cursor.getInt(_cursorIndexOfInternalId);
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        // The stored name_lng string goes back through LangConverter to rebuild the value that the
        // adapters wrote.
        _result.add(new ConnectionCategories(_tmpInternalId, _tmpId, _tmpName, langConverter.storedStringToMyObjects(_cursor.getString(_cursorIndexOfNameLng))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the shared instance is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}

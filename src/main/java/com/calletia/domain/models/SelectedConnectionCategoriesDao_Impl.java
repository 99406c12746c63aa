/*
 * Keeps the selected_kategorije table of SelectedConnectionCategories rows. Each row holds two
 * integer ids, a name string, and a name_lng value that a LangConverter turns into a stored string
 * and back. Inserts, the update and the bulk delete each run in a transaction that is marked
 * successful only once the statement finishes. getAllCategories reads every row through a cursor
 * into a new list. One converter instance serves the insert adapter, the update adapter and the
 * query, so data written by the adapters is read back through the same conversion pair.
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

@SuppressWarnings("unchecked")
public final class SelectedConnectionCategoriesDao_Impl implements SelectedConnectionCategoriesDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts on a uniqueness rule is skipped without error
   * and the stored row is kept unchanged.
   */
  private final EntityInsertionAdapter<SelectedConnectionCategories> __insertionAdapterOfSelectedConnectionCategories;

  /**
   * Finds rows by internalId, which is bound last as the WHERE value, and rewrites all four
   * columns from the entity.
   */
  private final EntityDeletionOrUpdateAdapter<SelectedConnectionCategories> __updateAdapterOfSelectedConnectionCategories;

  /**
   * The DELETE has no WHERE clause, so each call to delete clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * A single converter serves both directions: myObjectsToStoredString when binding and
   * storedStringToMyObjects when reading.
   */
  private final LangConverter __langConverter = new LangConverter();

  public SelectedConnectionCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedConnectionCategories = new EntityInsertionAdapter<SelectedConnectionCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `selected_kategorije` (`internalId`,`id`,`name`,`name_lng`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedConnectionCategories value) {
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
        // name_lng is converted before binding, and a null result from the converter binds SQL
        // NULL at position 4.
        _tmp = __langConverter.myObjectsToStoredString(value.getName_lng());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfSelectedConnectionCategories = new EntityDeletionOrUpdateAdapter<SelectedConnectionCategories>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `selected_kategorije` SET `internalId` = ?,`id` = ?,`name` = ?,`name_lng` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedConnectionCategories value) {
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
        _tmp = __langConverter.myObjectsToStoredString(value.getName_lng());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The WHERE value is the entity's own internalId, so only the row holding that id changes,
        // and a null internalId matches no row.
        if (value.getInternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selected_kategorije";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<SelectedConnectionCategories> arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. Conflicting elements are ignored while the others
      // are inserted, but any thrown exception undoes the entire list.
      __insertionAdapterOfSelectedConnectionCategories.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final SelectedConnectionCategories arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR IGNORE, a conflicting single row is dropped without error.
      __insertionAdapterOfSelectedConnectionCategories.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedConnectionCategories category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row matching category's internalId. If no row matches, nothing happens and no
      // row is created.
      __updateAdapterOfSelectedConnectionCategories.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SelectedConnectionCategories> getAllCategories() {
    final String _sql = "SELECT * FROM selected_kategorije";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor comes back uncopied and without a cancellation signal, and it is closed in
    // finally together with the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once. A missing column throws here, before any row is
      // read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameLng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lng");
      final List<SelectedConnectionCategories> _result = new ArrayList<SelectedConnectionCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectedConnectionCategories _item;
        _item = new SelectedConnectionCategories();
        final Integer _tmpInternalId;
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // A NULL name_lng column passes null into storedStringToMyObjects, so what the entity gets
        // in that case depends on that converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNameLng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNameLng);
        }
        _item.setName_lng(__langConverter.storedStringToMyObjects(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no required converter classes; the LangConverter this class uses is created directly
   * as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

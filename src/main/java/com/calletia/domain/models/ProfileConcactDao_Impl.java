/*
 * Stores and reads rows of the profile_kontakti table through a Room database, and maps each row
 * to a ProfileContactDC with five nullable integer columns. Each write method wraps its statement
 * in a transaction. The transaction is marked successful only after the statement returns, and it
 * is always ended in a finally block, so a thrown exception rolls the work back. Read methods walk
 * a cursor into a new list, turn SQL NULL into null Integer fields, and release the cursor and the
 * pooled query in finally. The constructor builds the adapters and the shared delete statement
 * once, and later calls reuse them on the same database.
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
public final class ProfileConcactDao_Impl implements ProfileConcactDao {
  /**
   * Every adapter, statement and query in this class runs against this database, and each public
   * method first asserts it is not called from a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Its statement uses INSERT OR REPLACE, so a row that hits a uniqueness conflict is deleted and
   * written again instead of failing. It backs all three insert methods.
   */
  private final EntityInsertionAdapter<ProfileContactDC> __insertionAdapterOfProfileContactDC;

  /**
   * Its statement uses INSERT OR ABORT, so a uniqueness conflict makes the statement fail instead
   * of replacing the existing row.
   */
  private final EntityInsertionAdapter<ProfileContactDC> __insertionAdapterOfProfileContactDC_1;

  /**
   * Finds rows by internalId and rewrites all five columns from the entity, including internalId
   * itself.
   */
  private final EntityDeletionOrUpdateAdapter<ProfileContactDC> __updateAdapterOfProfileContactDC;

  /**
   * Compiled once and lent out through acquire and release, so deleteAll does not rebuild its SQL
   * on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileConcactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileContactDC = new EntityInsertionAdapter<ProfileContactDC>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profile_kontakti` (`internalId`,`id`,`id_korisnika`,`id_profila`,`id_kontakta`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileContactDC value) {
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getId_profila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_profila());
        }
        if (value.getId_kontakta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_kontakta());
        }
      }
    };
    this.__insertionAdapterOfProfileContactDC_1 = new EntityInsertionAdapter<ProfileContactDC>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `profile_kontakti` (`internalId`,`id`,`id_korisnika`,`id_profila`,`id_kontakta`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileContactDC value) {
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getId_profila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_profila());
        }
        if (value.getId_kontakta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_kontakta());
        }
      }
    };
    this.__updateAdapterOfProfileContactDC = new EntityDeletionOrUpdateAdapter<ProfileContactDC>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `profile_kontakti` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_profila` = ?,`id_kontakta` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileContactDC value) {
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getId_profila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_profila());
        }
        if (value.getId_kontakta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_kontakta());
        }
        // Position 6 is the WHERE value. Binding the entity's own internalId there changes only
        // the row that already holds that id, and a null internalId matches no row, because "=
        // NULL" is never true in SQL.
        if (value.getInternalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_kontakti";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProfileContactDC... args) {
    // A Room check that throws when this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs elements share one transaction, so an exception on a later element also undoes
      // the earlier ones. A zero-length array commits nothing.
      __insertionAdapterOfProfileContactDC.insert(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ProfileContactDC> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting element replaces the existing row; any other failure rolls back the whole
      // list, not just that element.
      __insertionAdapterOfProfileContactDC.insert(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final ProfileContactDC arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The REPLACE rule also holds here: a conflicting single row overwrites the stored one.
      __insertionAdapterOfProfileContactDC.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProfileContactDC profileConcat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one entity. If no row has its internalId, nothing changes and
      // nothing is inserted. An OR ABORT conflict throws before setTransactionSuccessful, so the
      // transaction rolls back.
      __updateAdapterOfProfileContactDC.handle(profileConcat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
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
  public List<ProfileContactDC> getAllContacts() {
    final String _sql = "SELECT * FROM profile_kontakti";
    // The query is taken from Room's pool with zero bind arguments and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws here,
      // so a renamed column fails early instead of reading the wrong data.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "id_profila");
      final int _cursorIndexOfIdKontakta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kontakta");
      // getCount is only a capacity hint. An empty table yields an empty list, never null.
      final List<ProfileContactDC> _result = new ArrayList<ProfileContactDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileContactDC _item;
        _item = new ProfileContactDC();
        final Integer _tmpInternalId;
        // The isNull check comes first because getInt cannot report NULL, and this keeps a missing
        // value distinct from a stored 0.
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
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_profila;
        if (_cursor.isNull(_cursorIndexOfIdProfila)) {
          _tmpId_profila = null;
        } else {
          _tmpId_profila = _cursor.getInt(_cursorIndexOfIdProfila);
        }
        _item.setId_profila(_tmpId_profila);
        final Integer _tmpId_kontakta;
        if (_cursor.isNull(_cursorIndexOfIdKontakta)) {
          _tmpId_kontakta = null;
        } else {
          _tmpId_kontakta = _cursor.getInt(_cursorIndexOfIdKontakta);
        }
        _item.setId_kontakta(_tmpId_kontakta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProfileContactDC> getContactsForKorisnik(final int user_id) {
    // The id is matched on either side of the link, so it is bound to both placeholders.
    final String _sql = "select * from profile_kontakti where id_profila = ? or id_kontakta = ?";
    // Two bind arguments are declared, one for each placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    // For user_id 5, the rows (id_profila 5, id_kontakta 9) and (id_profila 3, id_kontakta 5) both
    // come back. A row with 5 in both columns appears once, because OR tests each row only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "id_profila");
      final int _cursorIndexOfIdKontakta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kontakta");
      // Rows are mapped the same way as in getAllContacts: a NULL column becomes a null Integer,
      // and any other value is read with getInt.
      final List<ProfileContactDC> _result = new ArrayList<ProfileContactDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileContactDC _item;
        _item = new ProfileContactDC();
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
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_profila;
        if (_cursor.isNull(_cursorIndexOfIdProfila)) {
          _tmpId_profila = null;
        } else {
          _tmpId_profila = _cursor.getInt(_cursorIndexOfIdProfila);
        }
        _item.setId_profila(_tmpId_profila);
        final Integer _tmpId_kontakta;
        if (_cursor.isNull(_cursorIndexOfIdKontakta)) {
          _tmpId_kontakta = null;
        } else {
          _tmpId_kontakta = _cursor.getInt(_cursorIndexOfIdKontakta);
        }
        _item.setId_kontakta(_tmpId_kontakta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no required converter classes, since every column maps directly to an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

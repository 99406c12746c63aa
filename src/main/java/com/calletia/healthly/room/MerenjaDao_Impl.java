/*
 * Implements MerenjaDao over the `merenja` table of a RoomDatabase. The constructor builds an
 * insert adapter, a delete-by-key adapter, an update adapter and four reusable delete statements.
 * Each write method runs its adapter or statement inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Read methods bind their arguments
 * into a pooled RoomSQLiteQuery and map each cursor row to a Merenja or MerenjaMax, turning the
 * numeric datumvreme column into a Date through Converters. Every method starts with
 * assertNotSuspendingTransaction.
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
import java.util.Date;
import java.util.List;

/**
 * Keeps no per-call state; the only shared objects are the adapters and statements built once in
 * the constructor and reused on every call.
 */
public final class MerenjaDao_Impl implements MerenjaDao {
  /**
   * Database that owns every adapter and statement below; all transactions in this class are begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eleven columns with INSERT OR REPLACE, so a row that conflicts with an existing one
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter<Merenja> __insertionAdapterOfMerenja;

  /**
   * Deletes the row whose internalId matches; no other field of the passed Merenja is read.
   */
  private final EntityDeletionOrUpdateAdapter<Merenja> __deletionAdapterOfMerenja;

  /**
   * Rewrites all eleven columns of the row matched by internalId, using UPDATE OR ABORT so a
   * constraint conflict throws instead of being ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Merenja> __updateAdapterOfMerenja;

  /**
   * Reusable statements: acquire lends the compiled statement, and release must be called
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeByInternalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MerenjaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerenja = new EntityInsertionAdapter<Merenja>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 11 used in bind below; changing one
        // requires changing the other.
        return "INSERT OR REPLACE INTO `merenja` (`_datumvreme`,`internalId`,`id`,`id_korisnika`,`id_mere`,`vrednost`,`vrednost2`,`id_deteta`,`datumvreme`,`vrednost_imp`,`vrednost2_imp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merenja value) {
        // Position 1 (`_datumvreme`) stores the text from formatDatumvreme, while position 9
        // stores the same Date as a number; reads restore the text through setDatumvremeText.
        if (value.formatDatumvreme() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.formatDatumvreme());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdKorisnika());
        }
        if (value.getIdMere() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdMere());
        }
        if (value.getVrednost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVrednost());
        }
        if (value.getVrednost2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednost2());
        }
        // id_deteta is the only column bound without a null check, so it is always written as a
        // number, never NULL.
        stmt.bindLong(8, value.getIdDeteta());
        // If the converter yields null for the Date, NULL is stored in `datumvreme`.
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getVrednostImp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getVrednostImp());
        }
        if (value.getVrednost2Imp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getVrednost2Imp());
        }
      }
    };
    this.__deletionAdapterOfMerenja = new EntityDeletionOrUpdateAdapter<Merenja>(__db) {
      @Override
      public String createQuery() {
        // A null internalId binds NULL, and `= NULL` matches no row in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `merenja` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merenja value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
      }
    };
    this.__updateAdapterOfMerenja = new EntityDeletionOrUpdateAdapter<Merenja>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: eleven SET values followed by internalId for the WHERE clause.
        return "UPDATE OR ABORT `merenja` SET `_datumvreme` = ?,`internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_mere` = ?,`vrednost` = ?,`vrednost2` = ?,`id_deteta` = ?,`datumvreme` = ?,`vrednost_imp` = ?,`vrednost2_imp` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merenja value) {
        // Positions 1 to 11 are bound exactly as in the insertion adapter.
        if (value.formatDatumvreme() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.formatDatumvreme());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdKorisnika());
        }
        if (value.getIdMere() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdMere());
        }
        if (value.getVrednost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVrednost());
        }
        if (value.getVrednost2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednost2());
        }
        stmt.bindLong(8, value.getIdDeteta());
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getVrednostImp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getVrednostImp());
        }
        if (value.getVrednost2Imp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getVrednost2Imp());
        }
        // Position 12 repeats internalId for the WHERE clause; because position 2 writes the same
        // value, the key of the row stays unchanged.
        if (value.getInternalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteMerenjeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the `id` column, not internalId, so every row sharing that id is removed.
        final String _query = "DELETE FROM merenja WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMerenjeByInternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja WHERE internalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one id_korisnika in a single statement.
        final String _query = "DELETE FROM merenja WHERE id_korisnika = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: empties the whole table for all users.
        final String _query = "DELETE FROM merenja";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction; if any row throws, endTransaction runs without the
   * success flag and none of the list is committed. An empty list commits nothing.
   */
  @Override
  public void insertAll(final List<Merenja> merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerenja.insert(merenja);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins; the statement stays held until release
    // in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when executeUpdateDelete
      // throws.
      __preparedStmtOfDeleteMerenjeById.release(_stmt);
    }
  }

  /**
   * Returns up to limit rows for one id_deteta and id_mere, newest datumvreme first with ties
   * broken by higher id. Example: five matching rows at times 10, 40, 20, 40, 30 with limit 3 give
   * the two rows at 40 (higher id first), then the row at 30. A negative limit means no upper
   * bound in SQLite.
   */
  @Override
  public List<Merenja> getLatestByProfileAndIndicator(final int id_deteta, final int id_mere,
      final int limit) {
    final String _sql = "SELECT * FROM merenja where id_deteta = ? and id_mere = ? order by datumvreme desc, id desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_mere);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction; the cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if a
      // column is absent from the result.
      final int _cursorIndexOfFormatDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      // Presizes the list to the row count so adding items does not regrow it.
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Merenja _item;
        final Integer _tmpInternalId;
        // Checks isNull before getInt so a NULL column stays null instead of reading as 0.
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
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final Integer _tmpId_mere;
        if (_cursor.isNull(_cursorIndexOfIdMere)) {
          _tmpId_mere = null;
        } else {
          _tmpId_mere = _cursor.getInt(_cursorIndexOfIdMere);
        }
        final Double _tmpVrednost;
        if (_cursor.isNull(_cursorIndexOfVrednost)) {
          _tmpVrednost = null;
        } else {
          _tmpVrednost = _cursor.getDouble(_cursorIndexOfVrednost);
        }
        final Double _tmpVrednost2;
        if (_cursor.isNull(_cursorIndexOfVrednost2)) {
          _tmpVrednost2 = null;
        } else {
          _tmpVrednost2 = _cursor.getDouble(_cursorIndexOfVrednost2);
        }
        final int _tmpId_deteta;
        // Read straight as int, matching the unconditional numeric bind on insert.
        _tmpId_deteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // Turns the stored number back into a Date; a NULL column passes null to the converter.
        _tmpDatumvreme = Converters.timestampToDate(_tmp);
        final Double _tmpVrednost_imp;
        if (_cursor.isNull(_cursorIndexOfVrednostImp)) {
          _tmpVrednost_imp = null;
        } else {
          _tmpVrednost_imp = _cursor.getDouble(_cursorIndexOfVrednostImp);
        }
        final Double _tmpVrednost2_imp;
        if (_cursor.isNull(_cursorIndexOfVrednost2Imp)) {
          _tmpVrednost2_imp = null;
        } else {
          _tmpVrednost2_imp = _cursor.getDouble(_cursorIndexOfVrednost2Imp);
        }
        // The constructor takes ten values; `_datumvreme` is not among them and is restored by the
        // setter on the next line.
        _item = new Merenja(_tmpInternalId,_tmpId,_tmpId_korisnika,_tmpId_mere,_tmpVrednost,_tmpVrednost2,_tmpId_deteta,_tmpDatumvreme,_tmpVrednost_imp,_tmpVrednost2_imp);
        _item.setDatumvremeText(_cursor.getString(_cursorIndexOfFormatDatumvreme));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object so RoomSQLiteQuery.acquire can reuse it; it must not be
      // used after this.
      _statement.release();
    }
  }

  /**
   * Returns one user's rows with datumvreme between the two bounds, oldest first. BETWEEN includes
   * both ends: bounds 100 and 200 keep rows at 100, 150 and 200. If either Date converts to null,
   * NULL is bound and the comparison is never true, so the list is empty; a start later than the
   * end also yields no rows.
   */
  @Override
  public List<Merenja> getByUserAndDateRange(final int id_korisnika, final Date oneWeekAgo,
      final Date date) {
    final String _sql = "SELECT * FROM merenja where id_korisnika = ? and datumvreme between ? and ? order by datumvreme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // Dates are compared as numbers, so the bounds pass through the same converter used when rows
    // are written.
    final Long _tmp = Converters.dateToTimestamp(oneWeekAgo);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormatDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      // Each row is mapped the same way as in getLatestByProfileAndIndicator.
      while (_cursor.moveToNext()) {
        final Merenja _item;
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
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final Integer _tmpId_mere;
        if (_cursor.isNull(_cursorIndexOfIdMere)) {
          _tmpId_mere = null;
        } else {
          _tmpId_mere = _cursor.getInt(_cursorIndexOfIdMere);
        }
        final Double _tmpVrednost;
        if (_cursor.isNull(_cursorIndexOfVrednost)) {
          _tmpVrednost = null;
        } else {
          _tmpVrednost = _cursor.getDouble(_cursorIndexOfVrednost);
        }
        final Double _tmpVrednost2;
        if (_cursor.isNull(_cursorIndexOfVrednost2)) {
          _tmpVrednost2 = null;
        } else {
          _tmpVrednost2 = _cursor.getDouble(_cursorIndexOfVrednost2);
        }
        final int _tmpId_deteta;
        _tmpId_deteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        final Date _tmpDatumvreme;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_2);
        final Double _tmpVrednost_imp;
        if (_cursor.isNull(_cursorIndexOfVrednostImp)) {
          _tmpVrednost_imp = null;
        } else {
          _tmpVrednost_imp = _cursor.getDouble(_cursorIndexOfVrednostImp);
        }
        final Double _tmpVrednost2_imp;
        if (_cursor.isNull(_cursorIndexOfVrednost2Imp)) {
          _tmpVrednost2_imp = null;
        } else {
          _tmpVrednost2_imp = _cursor.getDouble(_cursorIndexOfVrednost2Imp);
        }
        _item = new Merenja(_tmpInternalId,_tmpId,_tmpId_korisnika,_tmpId_mere,_tmpVrednost,_tmpVrednost2,_tmpId_deteta,_tmpDatumvreme,_tmpVrednost_imp,_tmpVrednost2_imp);
        _item.setDatumvremeText(_cursor.getString(_cursorIndexOfFormatDatumvreme));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row in the table, whatever the user or id_deteta, in one transaction.
   */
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

  /**
   * Groups one id_deteta's rows by id_mere and keeps each group's latest datumvreme as poslednji,
   * newest group first, capped at limit. Example: rows (id_mere 1, time 10), (1, 30), (2, 20) give
   * [(1, 30), (2, 20)]; limit 1 gives [(1, 30)].
   */
  @Override
  public List<MerenjaMax> getMaxPerIndicator(final int id_deteta, final int limit) {
    final String _sql = "SELECT id_mere, MAX(datumvreme) as poslednji from merenja where id_deteta = ? group by id_mere order by poslednji desc, id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      // The alias poslednji must match this column name, or getColumnIndexOrThrow throws.
      final int _cursorIndexOfPoslednji = CursorUtil.getColumnIndexOrThrow(_cursor, "poslednji");
      final List<MerenjaMax> _result = new ArrayList<MerenjaMax>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MerenjaMax _item;
        final int _tmpId_mere;
        _tmpId_mere = _cursor.getInt(_cursorIndexOfIdMere);
        final Date _tmpPoslednji;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPoslednji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPoslednji);
        }
        _tmpPoslednji = Converters.timestampToDate(_tmp);
        // The MerenjaMax constructor throws if the converted Date is null.
        _item = new MerenjaMax(_tmpId_mere,_tmpPoslednji);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one row in its own transaction and returns the rowid reported by insertAndReturnId.
   * With INSERT OR REPLACE, a conflicting row is replaced and the returned rowid belongs to the
   * new row.
   */
  @Override
  public long insertOne(final Merenja merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMerenja.insertAndReturnId(merenja);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows by internalId, the same key the deletion and update adapters match on.
   */
  @Override
  public void deleteByInternalId(final int internalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeByInternalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, internalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMerenjeByInternalId.release(_stmt);
    }
  }

  /**
   * Same grouping and ordering as getMaxPerIndicator, but filters by id_korisnika and keeps only
   * rows whose id_deteta is 0.
   */
  @Override
  public List<MerenjaMax> getMaxPerIndicatorForUser(final int id_korisnika, final int limit) {
    final String _sql = "SELECT id_mere, MAX(datumvreme) as poslednji from merenja where id_korisnika = ? and id_deteta = 0 group by id_mere order by poslednji desc, id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfPoslednji = CursorUtil.getColumnIndexOrThrow(_cursor, "poslednji");
      final List<MerenjaMax> _result = new ArrayList<MerenjaMax>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MerenjaMax _item;
        final int _tmpId_mere;
        _tmpId_mere = _cursor.getInt(_cursorIndexOfIdMere);
        final Date _tmpPoslednji;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPoslednji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPoslednji);
        }
        _tmpPoslednji = Converters.timestampToDate(_tmp);
        _item = new MerenjaMax(_tmpId_mere,_tmpPoslednji);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Updates the row matched by internalId. The affected-row count from handle is discarded, so a
   * missing row changes nothing and raises no error. A constraint conflict throws, and
   * endTransaction then rolls back.
   */
  @Override
  public void updateOne(final Merenja merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMerenja.handle(merenja);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Maps between Injekcija objects and rows of the `injekcija` table through one RoomDatabase
 * handle. The constructor builds the reusable SQL statements: two insert forms, a delete by `id`,
 * a delete by user and a delete of every row. insert and deleteAll run their statements inside a
 * database transaction. The three finders bind a user id and a profile id plus either a Date,
 * turned into a Long by Converters, or a `polje` value. They read each result row by column name
 * into a new Injekcija and then hand it the stored `_datumvreme` text.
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

public final class InjekcijaDao_Impl implements InjekcijaDao {
  /**
   * Database every adapter and statement below is built on; each call in this class goes through
   * it for its transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR REPLACE, so a row that clashes with an existing row on
   * a unique or primary key constraint replaces that row instead of failing; insert uses this one.
   */
  private final EntityInsertionAdapter<Injekcija> __insertionAdapterOfInjekcija;

  /**
   * Same column list and binding as the adapter above, but INSERT OR ABORT, so a constraint clash
   * fails the statement with an error instead of overwriting.
   */
  private final EntityInsertionAdapter<Injekcija> __insertionAdapterOfInjekcija_1;

  /**
   * Delete-by-entity adapter keyed only on the `id` column; the entity's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Injekcija> __deletionAdapterOfInjekcija;

  /**
   * Reusable DELETE keyed on `idKorisnika`, holding one parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  /**
   * Reusable DELETE with no WHERE clause, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InjekcijaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInjekcija = new EntityInsertionAdapter<Injekcija>(__db) {
      @Override
      public String createQuery() {
        // The eleven `?` placeholders take their values by position in the order of this column
        // list, so bind below must use the same order: position 1 is `_datumvreme` and position 7
        // is `datumvreme`.
        return "INSERT OR REPLACE INTO `injekcija` (`_datumvreme`,`id`,`profileId`,`id_kalendara`,`idKorisnika`,`napomena`,`datumvreme`,`medicationName`,`polje`,`intezitet_bola`,`zapazanje`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Injekcija value) {
        // Each nullable field is checked first and bound as SQL NULL when missing, because the
        // typed bind calls take a non-null value and would fail on unboxing a null Integer.
        if (value.getFormattedDatumvreme() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormattedDatumvreme());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProfileId());
        }
        if (value.getIdKalendara() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdKalendara());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdKorisnika());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNapomena());
        }
        final Long _tmp;
        // The Date is stored as a number: Converters.dateToTimestamp turns it into a Long, and a
        // null result is bound as NULL at position 7.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getMedicationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMedicationName());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPolje());
        }
        if (value.getIntezitetBola() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIntezitetBola());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZapazanje());
        }
      }
    };
    this.__insertionAdapterOfInjekcija_1 = new EntityInsertionAdapter<Injekcija>(__db) {
      @Override
      public String createQuery() {
        // Differs from the first adapter only in its conflict rule; bind below is identical,
        // position for position.
        return "INSERT OR ABORT INTO `injekcija` (`_datumvreme`,`id`,`profileId`,`id_kalendara`,`idKorisnika`,`napomena`,`datumvreme`,`medicationName`,`polje`,`intezitet_bola`,`zapazanje`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Injekcija value) {
        if (value.getFormattedDatumvreme() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormattedDatumvreme());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProfileId());
        }
        if (value.getIdKalendara() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdKalendara());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdKorisnika());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNapomena());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getMedicationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMedicationName());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPolje());
        }
        if (value.getIntezitetBola() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIntezitetBola());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZapazanje());
        }
      }
    };
    this.__deletionAdapterOfInjekcija = new EntityDeletionOrUpdateAdapter<Injekcija>(__db) {
      @Override
      public String createQuery() {
        // Only the `id` is bound. If it is null, NULL is bound, and `id = NULL` is never true in
        // SQL, so no row is deleted.
        return "DELETE FROM `injekcija` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Injekcija value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes one argument, the user id, bound at position 1 when the statement is used.
        final String _query = "DELETE FROM injekcija WHERE idKorisnika = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM injekcija";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Injekcija... injekcije) {
    // Room throws here if called on a thread that holds a suspending transaction, since this
    // method blocks.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole batch in one transaction makes all rows in the array commit together. If
    // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls every row
    // back. An empty array opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInjekcija.insert(injekcije);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Injekcija> findPoljeAbove34Since(final int userId, final int profileId,
      final Date date) {
    // Both comparisons are strict. `polje > 34` keeps values 35 and up, and a row dated exactly at
    // `date` is left out. Rows whose `polje` or `datumvreme` is NULL never match, because a
    // comparison with NULL is not true.
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and datumvreme > ? and polje > 34";
    // Takes a pooled query object with room for three arguments; it must be handed back with
    // release, done in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound by position in the order they appear in the SQL: user id, then profile
    // id, then the date.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 3;
    final Long _tmp;
    // The date is converted the same way it was when stored, so the `>` compares two Long
    // timestamps. If the converter returns null, NULL is bound and the query returns an empty
    // list.
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order produced by `select *` does not matter; a
      // missing column makes the lookup throw rather than read the wrong field.
      final int _cursorIndexOfFormattedDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfIntezitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      // Sized from the row count up front; with no matching rows the loop does not run and an
      // empty list, not null, is returned.
      final List<Injekcija> _result = new ArrayList<Injekcija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        // Cursor.getInt gives 0 for a NULL column, so isNull is checked first to keep a missing id
        // as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final Integer _tmpIdKalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpIdKalendara = null;
        } else {
          _tmpIdKalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        // String columns need no null check because getString already returns null for a NULL
        // column.
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // Reverses the conversion used on insert, turning the stored Long back into a Date; a NULL
        // column passes null to the converter.
        _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
        final String _tmpMedicationName;
        _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        final Integer _tmpIntezitetBola;
        if (_cursor.isNull(_cursorIndexOfIntezitetBola)) {
          _tmpIntezitetBola = null;
        } else {
          _tmpIntezitetBola = _cursor.getInt(_cursorIndexOfIntezitetBola);
        }
        final String _tmpZapazanje;
        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        final Injekcija _item;
        // The constructor takes ten values and has no slot for the `_datumvreme` text; that column
        // is applied afterwards.
        _item = new Injekcija(_tmpId,_tmpProfileId,_tmpIdKalendara,_tmpIdKorisnika,_tmpNapomena,_tmpDatumvreme,_tmpMedicationName,_tmpPolje,_tmpIntezitetBola,_tmpZapazanje);
        final String _tmpFormattedDatumvreme;
        _tmpFormattedDatumvreme = _cursor.getString(_cursorIndexOfFormattedDatumvreme);
        // Passes the raw `_datumvreme` string read from the row to setDatumvreme, after the object
        // has been built with the Date from `datumvreme`.
        _item.setDatumvreme(_tmpFormattedDatumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if reading a row throws, so
      // the query object returns to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Injekcija> findPoljeBelow35Since(final int userId, final int profileId,
      final Date date) {
    // Mirror of findPoljeAbove34Since with `polje < 35`, keeping values 34 and below. Together the
    // two queries split every row with a non-null `polje`: 34 falls only here and 35 only in the
    // other.
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and datumvreme > ? and polje < 35";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 3;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and returns a cursor that is read fully, then closed,
    // before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormattedDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfIntezitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      // As in the other finder, zero matches give an empty list rather than null.
      final List<Injekcija> _result = new ArrayList<Injekcija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final Integer _tmpIdKalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpIdKalendara = null;
        } else {
          _tmpIdKalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // A NULL `datumvreme` is passed to the converter as a null Long; whatever it returns
        // becomes the Date.
        _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
        final String _tmpMedicationName;
        _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        final Integer _tmpIntezitetBola;
        if (_cursor.isNull(_cursorIndexOfIntezitetBola)) {
          _tmpIntezitetBola = null;
        } else {
          _tmpIntezitetBola = _cursor.getInt(_cursorIndexOfIntezitetBola);
        }
        final String _tmpZapazanje;
        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        final Injekcija _item;
        // The row's fields are passed in the constructor's order; the `_datumvreme` text is
        // applied separately two lines down.
        _item = new Injekcija(_tmpId,_tmpProfileId,_tmpIdKalendara,_tmpIdKorisnika,_tmpNapomena,_tmpDatumvreme,_tmpMedicationName,_tmpPolje,_tmpIntezitetBola,_tmpZapazanje);
        final String _tmpFormattedDatumvreme;
        _tmpFormattedDatumvreme = _cursor.getString(_cursorIndexOfFormattedDatumvreme);
        _item.setDatumvreme(_tmpFormattedDatumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Injekcija findLatestByPolje(final int userId, final int profileId, final int polje) {
    // Sorting by `datumvreme` descending with LIMIT 1 returns the newest row with this exact
    // `polje`. SQLite sorts NULL below any number, so a row with no date is returned only when no
    // dated row matches. Which of several rows with equal dates comes back is not fixed.
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and polje = ? ORDER BY datumvreme DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 3;
    // Unlike the other finders, the third argument is the `polje` value rather than a date, bound
    // as a plain long.
    _statement.bindLong(_argIndex, polje);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormattedDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfIntezitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final Injekcija _result;
      // moveToFirst is false when nothing matched, which is the only case in which the method
      // returns null, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final Integer _tmpIdKalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpIdKalendara = null;
        } else {
          _tmpIdKalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // Same Long-to-Date conversion as in the list finders.
        _tmpDatumvreme = Converters.timestampToDate(_tmp);
        final String _tmpMedicationName;
        _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        final Integer _tmpIntezitetBola;
        if (_cursor.isNull(_cursorIndexOfIntezitetBola)) {
          _tmpIntezitetBola = null;
        } else {
          _tmpIntezitetBola = _cursor.getInt(_cursorIndexOfIntezitetBola);
        }
        final String _tmpZapazanje;
        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        _result = new Injekcija(_tmpId,_tmpProfileId,_tmpIdKalendara,_tmpIdKorisnika,_tmpNapomena,_tmpDatumvreme,_tmpMedicationName,_tmpPolje,_tmpIntezitetBola,_tmpZapazanje);
        final String _tmpFormattedDatumvreme;
        _tmpFormattedDatumvreme = _cursor.getString(_cursorIndexOfFormattedDatumvreme);
        // Sets the `_datumvreme` text on the single result, as the list finders do for each row.
        _result.setDatumvreme(_tmpFormattedDatumvreme);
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
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and, in the finally block,
    // released after it ends, so it is returned even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row for every user and profile; the count of deleted rows returned by
      // executeUpdateDelete is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the compiled statement back to the SharedSQLiteStatement for reuse by the
      // next deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}

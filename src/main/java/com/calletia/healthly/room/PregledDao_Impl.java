/*
 * Implements PregledDao on top of a Room database, turning Pregled objects into rows of the
 * pregled table and rows back into Pregled objects. The constructor prepares every reusable
 * statement once: two insert adapters that differ only in conflict handling, an update adapter
 * keyed on internalId, and shared DELETE statements. Each write method runs one of these inside a
 * transaction that commits only when no exception escapes. Each read method binds its arguments to
 * a pooled query, looks up columns by name and builds one Pregled per row. All date filters
 * compare the numeric datumvreme column produced by Converters, while the `_datumvreme` text
 * column is written from getDatumvremeFormatted and read back through setDatumvremeText.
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
 * The class keeps no row data of its own; its state is the database handle plus statement helpers
 * that are built once in the constructor and reused on every call.
 */
@SuppressWarnings("unchecked")
public final class PregledDao_Impl implements PregledDao {
  /**
   * Database handle used for transactions, queries and the thread-state check at the start of each
   * method. It is also passed to every adapter and shared statement so they compile their SQL
   * against this database.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses OR REPLACE. A row that collides on a unique or primary-key
   * constraint is removed and the new one is written. Used by insertOrReplace.
   */
  private final EntityInsertionAdapter<Pregled> __insertionAdapterOfPregled;

  /**
   * Binds columns the same way as the replace adapter, but OR ABORT makes a conflicting row throw
   * instead. insertAll relies on that exception to roll back the whole batch.
   */
  private final EntityInsertionAdapter<Pregled> __insertionAdapterOfPregledAbort;

  /**
   * Update adapter that rewrites all thirteen columns of the row matched by internalId; used by
   * update.
   */
  private final EntityDeletionOrUpdateAdapter<Pregled> __updateAdapterOfPregled;

  /**
   * Compiled once and reused by deleteByAppointmentId, which binds the id before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePregledById;

  /**
   * Delete statement that removes every row whose id_korisnika equals its single bound parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  /**
   * Delete with no parameters that empties the table; used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The anonymous classes below only supply SQL text and binding logic. The library calls them
   * when a statement is needed, so the constructor itself runs no SQL.
   */
  public PregledDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one Pregled per execution; the adapter repeats this for each element handed to insert.
    this.__insertionAdapterOfPregled = new EntityInsertionAdapter<Pregled>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 13, which bind below must follow. Adding
        // or reordering a column means changing both places, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `pregled` (`_datumvreme`,`internalId`,`id`,`id_korisnika`,`napomena`,`ime_lekara`,`link_slike_izvestaja`,`specijalizacija`,`profileId`,`institucija`,`adresa_institucije`,`naslov`,`datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pregled value) {
        // Each nullable field is checked first. bindLong takes a primitive long, so unboxing a
        // null Integer would throw, and bindString does not accept null. A null field is therefore
        // stored as SQL NULL.
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(1);
        } else {
          // Position 1 is the `_datumvreme` text column, filled from the formatted getter and not
          // from the Date itself.
          stmt.bindString(1, value.getDatumvremeFormatted());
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
        if (value.getNapomena() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNapomena());
        }
        if (value.getImeLekara() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImeLekara());
        }
        if (value.getLinkSlikeIzvestaja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkSlikeIzvestaja());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecijalizacija());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProfileId());
        }
        if (value.getInstitucija() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstitucija());
        }
        if (value.getAdresaInstitucije() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdresaInstitucije());
        }
        if (value.getNaslov() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNaslov());
        }
        final Long _tmp;
        // Converters turns the Date into a Long before binding, so `datumvreme` holds a number
        // that the range queries compare numerically. A null result becomes SQL NULL.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
      }
    };
    // Identical to the replace adapter above except for the conflict clause in createQuery.
    this.__insertionAdapterOfPregledAbort = new EntityInsertionAdapter<Pregled>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes this statement fail and undo its own changes.
        // The exception then propagates to insertAll.
        return "INSERT OR ABORT INTO `pregled` (`_datumvreme`,`internalId`,`id`,`id_korisnika`,`napomena`,`ime_lekara`,`link_slike_izvestaja`,`specijalizacija`,`profileId`,`institucija`,`adresa_institucije`,`naslov`,`datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pregled value) {
        // Binding order and null handling match the replace adapter exactly; keep the two in step
        // when columns change.
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatumvremeFormatted());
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
        if (value.getNapomena() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNapomena());
        }
        if (value.getImeLekara() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImeLekara());
        }
        if (value.getLinkSlikeIzvestaja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkSlikeIzvestaja());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecijalizacija());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProfileId());
        }
        if (value.getInstitucija() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstitucija());
        }
        if (value.getAdresaInstitucije() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdresaInstitucije());
        }
        if (value.getNaslov() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNaslov());
        }
        final Long _tmp;
        // Same Date-to-Long conversion as the replace adapter, so rows from either insert path
        // compare the same way in queries.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
      }
    };
    // handle binds the given entity and runs the UPDATE once per call.
    this.__updateAdapterOfPregled = new EntityDeletionOrUpdateAdapter<Pregled>(__db) {
      @Override
      public String createQuery() {
        // Thirteen SET parameters come first, then a fourteenth for the WHERE clause. The row is
        // located by internalId, so that field must already hold the stored row's value for
        // anything to change.
        return "UPDATE OR ABORT `pregled` SET `_datumvreme` = ?,`internalId` = ?,`id` = ?,`id_korisnika` = ?,`napomena` = ?,`ime_lekara` = ?,`link_slike_izvestaja` = ?,`specijalizacija` = ?,`profileId` = ?,`institucija` = ?,`adresa_institucije` = ?,`naslov` = ?,`datumvreme` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pregled value) {
        // Positions 1 to 13 repeat the insert binding, so the SET columns line up with the insert
        // column order.
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatumvremeFormatted());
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
        if (value.getNapomena() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNapomena());
        }
        if (value.getImeLekara() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImeLekara());
        }
        if (value.getLinkSlikeIzvestaja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkSlikeIzvestaja());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecijalizacija());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProfileId());
        }
        if (value.getInstitucija() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstitucija());
        }
        if (value.getAdresaInstitucije() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdresaInstitucije());
        }
        if (value.getNaslov() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNaslov());
        }
        // Converted the same way as on insert, so an updated row still matches the numeric range
        // filters.
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // Parameter 14 feeds WHERE internalId = ?. When internalId is null it binds NULL, and a
        // comparison with NULL is never true in SQL, so no row is updated.
        if (value.getInternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInternalId());
        }
      }
    };
    // The DELETE text is fixed, so one compiled statement can be shared; acquire and release
    // bracket each use.
    this.__preparedStmtOfDeletePregledById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `id` here is the column filled from getId, not internalId, so every row carrying that id
        // is removed.
        final String _query = "DELETE FROM pregled where id = ?";
        return _query;
      }
    };
    // Same sharing pattern as the delete by id, with the filter on the user column instead.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pregled WHERE id_korisnika = ?";
        return _query;
      }
    };
    // Clears every row in pregled regardless of user or profile.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pregled";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction using the abort adapter. If any element conflicts,
   * the exception escapes before setTransactionSuccessful and endTransaction rolls everything
   * back, so nothing from the list is kept. An empty list inserts nothing and commits.
   */
  @Override
  public void insertAll(final List<Pregled> pregledi) {
    // Room's check that this blocking method is not called from inside a suspending transaction on
    // the same thread. It runs before any database work.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing and commits it once instead of once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPregledAbort.insert(pregledi);
      // Reached only if every insert succeeded; it marks the transaction to commit when it ends.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always ends. It commits if it was marked successful
      // and rolls back otherwise, including while an exception is propagating.
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of pregled in whatever order SQLite produces, since the query has no ORDER
   * BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Pregled> getAll() {
    final String _sql = "SELECT * FROM pregled";
    // acquire takes the SQL and its number of bind parameters, zero here, and takes a statement
    // object from Room's pool. That object must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the column order of SELECT * does not matter. A
      // missing column throws before any row is read.
      final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfImeLekara = CursorUtil.getColumnIndexOrThrow(_cursor, "ime_lekara");
      final int _cursorIndexOfLinkSlikeIzvestaja = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike_izvestaja");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfInstitucija = CursorUtil.getColumnIndexOrThrow(_cursor, "institucija");
      final int _cursorIndexOfAdresaInstitucije = CursorUtil.getColumnIndexOrThrow(_cursor, "adresa_institucije");
      final int _cursorIndexOfNaslov = CursorUtil.getColumnIndexOrThrow(_cursor, "naslov");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      // Sized from the row count so the list does not grow while it fills.
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pregled _item;
        final Integer _tmpInternalId;
        // Integer columns check isNull first because getInt returns 0 for NULL. Testing first
        // keeps a stored NULL as a null Integer instead of turning it into 0.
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        // Text columns need no null check, because getString yields null for a NULL value.
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpImeLekara;
        _tmpImeLekara = _cursor.getString(_cursorIndexOfImeLekara);
        final String _tmpLinkSlikeIzvestaja;
        _tmpLinkSlikeIzvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpInstitucija;
        _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        final String _tmpAdresaInstitucije;
        _tmpAdresaInstitucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        final String _tmpNaslov;
        _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp;
        // A NULL timestamp stays null and is passed to Converters as null; otherwise the Long is
        // converted back to a Date.
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp);
        // The constructor takes twelve values: every column except the `_datumvreme` text, which
        // is applied afterwards.
        _item = new Pregled(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpNapomena,_tmpImeLekara,_tmpLinkSlikeIzvestaja,_tmpSpecijalizacija,_tmpProfileId,_tmpInstitucija,_tmpAdresaInstitucije,_tmpNaslov,_tmpDatumvreme);
        final String _tmpDatumvremeFormatted;
        _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
        // This must come after construction because the text is not a constructor argument. A NULL
        // column arrives here as null.
        _item.setDatumvremeText(_tmpDatumvremeFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both happen in finally, so
      // they run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows for one profile whose numeric timestamp is strictly earlier than date. For
   * example, if date converts to 500, a row stored as 499 matches and a row at exactly 500 does
   * not.
   */
  @Override
  public List<Pregled> getByProfileIdBefore(final int profileId, final Date date) {
    // The filter uses the numeric datumvreme column, not the `_datumvreme` text, so the comparison
    // is numeric.
    final String _sql = "SELECT * FROM pregled where profileId = ? and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    final Long _tmp;
    // If Converters returns null for date, the parameter is bound as NULL. datumvreme < NULL is
    // never true, so the result is empty.
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Row mapping from here on is the same as in getAll. A schema change must be applied to all
      // six read methods.
      final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfImeLekara = CursorUtil.getColumnIndexOrThrow(_cursor, "ime_lekara");
      final int _cursorIndexOfLinkSlikeIzvestaja = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike_izvestaja");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfInstitucija = CursorUtil.getColumnIndexOrThrow(_cursor, "institucija");
      final int _cursorIndexOfAdresaInstitucije = CursorUtil.getColumnIndexOrThrow(_cursor, "adresa_institucije");
      final int _cursorIndexOfNaslov = CursorUtil.getColumnIndexOrThrow(_cursor, "naslov");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pregled _item;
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpImeLekara;
        _tmpImeLekara = _cursor.getString(_cursorIndexOfImeLekara);
        final String _tmpLinkSlikeIzvestaja;
        _tmpLinkSlikeIzvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpInstitucija;
        _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        final String _tmpAdresaInstitucije;
        _tmpAdresaInstitucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        final String _tmpNaslov;
        _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
        _item = new Pregled(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpNapomena,_tmpImeLekara,_tmpLinkSlikeIzvestaja,_tmpSpecijalizacija,_tmpProfileId,_tmpInstitucija,_tmpAdresaInstitucije,_tmpNaslov,_tmpDatumvreme);
        final String _tmpDatumvremeFormatted;
        _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
        _item.setDatumvremeText(_tmpDatumvremeFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list rather than one object because nothing in this query limits the match to a
   * single row; no match gives an empty list.
   */
  @Override
  public List<Pregled> getByAppointmentId(final int id) {
    final String _sql = "SELECT * FROM pregled where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, and SQLite compares it numerically with the id
    // column.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfImeLekara = CursorUtil.getColumnIndexOrThrow(_cursor, "ime_lekara");
      final int _cursorIndexOfLinkSlikeIzvestaja = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike_izvestaja");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfInstitucija = CursorUtil.getColumnIndexOrThrow(_cursor, "institucija");
      final int _cursorIndexOfAdresaInstitucije = CursorUtil.getColumnIndexOrThrow(_cursor, "adresa_institucije");
      final int _cursorIndexOfNaslov = CursorUtil.getColumnIndexOrThrow(_cursor, "naslov");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pregled _item;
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpImeLekara;
        _tmpImeLekara = _cursor.getString(_cursorIndexOfImeLekara);
        final String _tmpLinkSlikeIzvestaja;
        _tmpLinkSlikeIzvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpInstitucija;
        _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        final String _tmpAdresaInstitucije;
        _tmpAdresaInstitucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        final String _tmpNaslov;
        _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp);
        _item = new Pregled(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpNapomena,_tmpImeLekara,_tmpLinkSlikeIzvestaja,_tmpSpecijalizacija,_tmpProfileId,_tmpInstitucija,_tmpAdresaInstitucije,_tmpNaslov,_tmpDatumvreme);
        final String _tmpDatumvremeFormatted;
        _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
        _item.setDatumvremeText(_tmpDatumvremeFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row inside a transaction. The shared statement is acquired before the
   * transaction begins and handed back only after it ends.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with release, which the finally
    // block does even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, which is ignored here; an empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back so the next call can reuse the compiled SQL instead of compiling
      // it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Mirror of getByProfileIdBefore with a strict greater-than. If date converts to 500, a row at
   * 501 matches and one at 500 does not. A row exactly at date falls in neither method's result.
   */
  @Override
  public List<Pregled> getByProfileIdAfter(final int profileId, final Date date) {
    final String _sql = "SELECT * FROM pregled where profileId = ? and datumvreme > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    final Long _tmp;
    // A null conversion binds NULL and yields an empty list, as in getByProfileIdBefore.
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfImeLekara = CursorUtil.getColumnIndexOrThrow(_cursor, "ime_lekara");
      final int _cursorIndexOfLinkSlikeIzvestaja = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike_izvestaja");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfInstitucija = CursorUtil.getColumnIndexOrThrow(_cursor, "institucija");
      final int _cursorIndexOfAdresaInstitucije = CursorUtil.getColumnIndexOrThrow(_cursor, "adresa_institucije");
      final int _cursorIndexOfNaslov = CursorUtil.getColumnIndexOrThrow(_cursor, "naslov");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pregled _item;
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpImeLekara;
        _tmpImeLekara = _cursor.getString(_cursorIndexOfImeLekara);
        final String _tmpLinkSlikeIzvestaja;
        _tmpLinkSlikeIzvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpInstitucija;
        _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        final String _tmpAdresaInstitucije;
        _tmpAdresaInstitucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        final String _tmpNaslov;
        _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
        _item = new Pregled(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpNapomena,_tmpImeLekara,_tmpLinkSlikeIzvestaja,_tmpSpecijalizacija,_tmpProfileId,_tmpInstitucija,_tmpAdresaInstitucije,_tmpNaslov,_tmpDatumvreme);
        final String _tmpDatumvremeFormatted;
        _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
        _item.setDatumvremeText(_tmpDatumvremeFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row whose id column equals appointmentId, using the shared statement in its own
   * transaction. Zero matches is not an error.
   */
  @Override
  public void deleteByAppointmentId(final int appointmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePregledById.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction starts; binding only sets the parameter and
    // changes no rows.
    _stmt.bindLong(_argIndex, appointmentId);
    __db.beginTransaction();
    try {
      // Runs the DELETE with the bound id, inside the transaction that setTransactionSuccessful
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePregledById.release(_stmt);
    }
  }

  /**
   * Returns rows for one user whose timestamp lies in the closed range from first to second.
   * BETWEEN includes both ends: with bounds 100 and 200, rows at 100, 150 and 200 all match. If
   * first is greater than second, nothing matches, because BETWEEN does not swap its bounds.
   */
  @Override
  public List<Pregled> getByUserIdBetween(final int userId, final Date first, final Date second) {
    // Three parameters, bound in the order they appear in the SQL: user, lower bound, upper bound.
    final String _sql = "SELECT * FROM pregled where id_korisnika = ? and datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final Long _tmp;
    // Each bound is converted on its own. If either becomes null, the range test is never true and
    // the list comes back empty.
    _tmp = Converters.dateToTimestamp(first);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(second);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfImeLekara = CursorUtil.getColumnIndexOrThrow(_cursor, "ime_lekara");
      final int _cursorIndexOfLinkSlikeIzvestaja = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike_izvestaja");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfInstitucija = CursorUtil.getColumnIndexOrThrow(_cursor, "institucija");
      final int _cursorIndexOfAdresaInstitucije = CursorUtil.getColumnIndexOrThrow(_cursor, "adresa_institucije");
      final int _cursorIndexOfNaslov = CursorUtil.getColumnIndexOrThrow(_cursor, "naslov");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pregled _item;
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpImeLekara;
        _tmpImeLekara = _cursor.getString(_cursorIndexOfImeLekara);
        final String _tmpLinkSlikeIzvestaja;
        _tmpLinkSlikeIzvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpInstitucija;
        _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        final String _tmpAdresaInstitucije;
        _tmpAdresaInstitucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        final String _tmpNaslov;
        _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_2);
        _item = new Pregled(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpNapomena,_tmpImeLekara,_tmpLinkSlikeIzvestaja,_tmpSpecijalizacija,_tmpProfileId,_tmpInstitucija,_tmpAdresaInstitucije,_tmpNaslov,_tmpDatumvreme);
        final String _tmpDatumvremeFormatted;
        _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
        _item.setDatumvremeText(_tmpDatumvremeFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the given entities with OR REPLACE in one transaction, so a conflicting existing row
   * is replaced instead of causing a failure. Any other error still rolls back the whole call.
   */
  @Override
  public void insertOrReplace(final Pregled... pregledi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passes the varargs array straight to the adapter, which binds and executes once per
      // element. Calling with zero arguments inserts nothing.
      __insertionAdapterOfPregled.insert(pregledi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the same closed-range rule as getByUserIdBetween and also filters on profile. A row
   * must match the user and the profile and lie between first and second inclusive.
   */
  @Override
  public List<Pregled> getByUserIdAndProfileIdBetween(final int userId, final int profileId,
      final Date first, final Date second) {
    final String _sql = "SELECT * FROM pregled where id_korisnika = ? and profileId = ? and datumvreme between ? and ?";
    // Four parameters, bound in the order they appear in the SQL: user, profile, lower bound,
    // upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 3;
    final Long _tmp;
    // The lower bound goes to position 3; a null conversion there empties the result, just as for
    // the upper bound.
    _tmp = Converters.dateToTimestamp(first);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(second);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfImeLekara = CursorUtil.getColumnIndexOrThrow(_cursor, "ime_lekara");
      final int _cursorIndexOfLinkSlikeIzvestaja = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike_izvestaja");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfInstitucija = CursorUtil.getColumnIndexOrThrow(_cursor, "institucija");
      final int _cursorIndexOfAdresaInstitucije = CursorUtil.getColumnIndexOrThrow(_cursor, "adresa_institucije");
      final int _cursorIndexOfNaslov = CursorUtil.getColumnIndexOrThrow(_cursor, "naslov");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pregled _item;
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpImeLekara;
        _tmpImeLekara = _cursor.getString(_cursorIndexOfImeLekara);
        final String _tmpLinkSlikeIzvestaja;
        _tmpLinkSlikeIzvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpInstitucija;
        _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        final String _tmpAdresaInstitucije;
        _tmpAdresaInstitucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        final String _tmpNaslov;
        _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_2);
        _item = new Pregled(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpNapomena,_tmpImeLekara,_tmpLinkSlikeIzvestaja,_tmpSpecijalizacija,_tmpProfileId,_tmpInstitucija,_tmpAdresaInstitucije,_tmpNaslov,_tmpDatumvreme);
        final String _tmpDatumvremeFormatted;
        _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
        _item.setDatumvremeText(_tmpDatumvremeFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites the row whose internalId matches the given Pregled, in one transaction, using UPDATE
   * OR ABORT. A constraint conflict throws and rolls back. If no row matches, nothing changes and
   * no error is raised.
   */
  @Override
  public void update(final Pregled pregled) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method does not pass that number on.
      __updateAdapterOfPregled.handle(pregled);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only when setTransactionSuccessful has run.
      __db.endTransaction();
    }
  }
}

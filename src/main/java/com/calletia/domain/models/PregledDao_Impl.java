/*
 * Stores and reads Pregled objects in the SQLite table pregled through Room, mapping each object
 * to thirteen bound columns on the way in and back into a new Pregled on the way out. The
 * constructor builds three adapters and three delete statements once: an insert that replaces
 * conflicting rows, an insert that aborts on conflict, and an update keyed on internalId. Every
 * write method wraps its adapter or statement in a begin, mark-successful, end transaction so a
 * failure rolls the whole call back. The read methods bind their filter values into a pooled
 * query, map each cursor row field by field, and close the cursor and release the query in a
 * finally block. Dates pass through Converters in both directions, so the datumvreme column holds
 * whatever Long that class produces, and the range filters compare those Longs.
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

/**
 * Implements PregledDao over one RoomDatabase. All SQL objects are built in the constructor and
 * reused on every call, so the class keeps no per-call state of its own in its fields.
 */
public final class PregledDao_Impl implements PregledDao {
  /**
   * The only database handle the class uses; every statement below is compiled against it and
   * every transaction is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert. With INSERT OR REPLACE, a row that violates a unique or primary key
   * constraint causes SQLite to delete the conflicting old row and then insert the new one,
   * instead of failing.
   */
  private final EntityInsertionAdapter<Pregled> __insertionAdapterOfPregled;

  /**
   * Used by insertList and insertSingle. With INSERT OR ABORT, a constraint conflict throws, and
   * the callers turn that into a rollback of their whole transaction.
   */
  private final EntityInsertionAdapter<Pregled> __insertionAdapterOfPregledAbort;

  /**
   * Used only by update; it finds the row to change by the internalId column alone.
   */
  private final EntityDeletionOrUpdateAdapter<Pregled> __updateAdapterOfPregled;

  /**
   * Reusable compiled delete that removes rows by the id column; it is taken with acquire and
   * handed back with release on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePregledById;

  /**
   * Reusable compiled delete that removes rows by id_korisnika.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  /**
   * Reusable compiled delete with no placeholder; it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statements. Each one supplies its SQL through createQuery, which
   * Room calls when the statement is first acquired, so no SQL runs and no database access happens
   * while this object is being constructed.
   */
  public PregledDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs one SQL string with a bind method that fills that string's placeholders
    // from a Pregled.
    this.__insertionAdapterOfPregled = new EntityInsertionAdapter<Pregled>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions. bind must put internalId in position 1
        // and each later field in order through _datumvreme in position 13, so adding or
        // reordering a column means editing this string and all three bind bodies together.
        return "INSERT OR REPLACE INTO `pregled` (`internalId`,`id`,`id_korisnika`,`napomena`,`ime_lekara`,`link_slike_izvestaja`,`specijalizacija`,`profileId`,`institucija`,`adresa_institucije`,`naslov`,`datumvreme`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object. The statement is reused, so every one of the thirteen positions is
      // set again here, either with a value or with NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Pregled value) {
        // Every boxed field is checked for null before binding, because bindLong takes a primitive
        // long, and unboxing a null Integer would throw NullPointerException. The Integer values
        // are widened to long, so any int fits without loss.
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
        if (value.getNapomena() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNapomena());
        }
        if (value.getIme_lekara() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIme_lekara());
        }
        if (value.getLink_slike_izvestaja() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink_slike_izvestaja());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpecijalizacija());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProfileId());
        }
        if (value.getInstitucija() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstitucija());
        }
        if (value.getAdresa_institucije() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdresa_institucije());
        }
        if (value.getNaslov() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNaslov());
        }
        // The Date is not stored directly. It goes through Converters.dateToTimestamp, and
        // whatever Long comes back is stored in column 12.
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        // A null result from the converter is stored as SQL NULL. Rows holding NULL in datumvreme
        // never satisfy the >, < or BETWEEN filters used by the read methods below.
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // _datumvreme is a separate text column, written straight from the object. Nothing in this
        // class keeps it consistent with the Long stored in column 12.
        if (value.get_datumvreme() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_datumvreme());
        }
      }
    };
    // Binds exactly like the replace adapter; only the conflict clause in its SQL differs. Its
    // bind body must keep the same thirteen positions as the shared column list.
    this.__insertionAdapterOfPregledAbort = new EntityInsertionAdapter<Pregled>(__db) {
      @Override
      public String createQuery() {
        // In SQLite, ABORT undoes only the failing statement and then raises an error. Rows that
        // were inserted earlier in the same call are removed only because the caller's transaction
        // then ends without being marked successful.
        return "INSERT OR ABORT INTO `pregled` (`internalId`,`id`,`id_korisnika`,`napomena`,`ime_lekara`,`link_slike_izvestaja`,`specijalizacija`,`profileId`,`institucija`,`adresa_institucije`,`naslov`,`datumvreme`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same position-by-position binding as the replace adapter above, including the null checks
      // that guard against unboxing a null Integer.
      @Override
      public void bind(SupportSQLiteStatement stmt, Pregled value) {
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
        if (value.getNapomena() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNapomena());
        }
        if (value.getIme_lekara() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIme_lekara());
        }
        if (value.getLink_slike_izvestaja() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink_slike_izvestaja());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpecijalizacija());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProfileId());
        }
        if (value.getInstitucija() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstitucija());
        }
        if (value.getAdresa_institucije() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdresa_institucije());
        }
        if (value.getNaslov() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNaslov());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_datumvreme());
        }
      }
    };
    // Binds thirteen SET values, plus a fourteenth copy of internalId that feeds the WHERE clause.
    this.__updateAdapterOfPregled = new EntityDeletionOrUpdateAdapter<Pregled>(__db) {
      @Override
      public String createQuery() {
        // Every column, including internalId itself, is rewritten from the object. A field left
        // null on the passed Pregled therefore overwrites the stored value with NULL rather than
        // keeping it.
        return "UPDATE OR ABORT `pregled` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`napomena` = ?,`ime_lekara` = ?,`link_slike_izvestaja` = ?,`specijalizacija` = ?,`profileId` = ?,`institucija` = ?,`adresa_institucije` = ?,`naslov` = ?,`datumvreme` = ?,`_datumvreme` = ? WHERE `internalId` = ?";
      }

      // Positions 1 to 13 follow the SET list in the same order as the insert adapters; position
      // 14 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, Pregled value) {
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
        if (value.getNapomena() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNapomena());
        }
        if (value.getIme_lekara() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIme_lekara());
        }
        if (value.getLink_slike_izvestaja() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink_slike_izvestaja());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpecijalizacija());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProfileId());
        }
        if (value.getInstitucija() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstitucija());
        }
        if (value.getAdresa_institucije() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdresa_institucije());
        }
        if (value.getNaslov() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNaslov());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_datumvreme());
        }
        // Position 14 feeds WHERE internalId = ?. When internalId is null, the comparison with
        // NULL is never true in SQL, so the update matches no row and raises no error.
        if (value.getInternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInternalId());
        }
      }
    };
    // Deletes by the id column, not internalId, so every row that shares that id is removed. An id
    // that matches nothing deletes nothing and is not reported.
    this.__preparedStmtOfDeletePregledById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pregled where id = ?";
        return _query;
      }
    };
    // Removes every row whose id_korisnika equals the argument, whatever its profileId.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pregled WHERE id_korisnika = ?";
        return _query;
      }
    };
    // Empties the table without dropping it. It has no placeholder, so deleteAll binds nothing
    // before running it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pregled";
        return _query;
      }
    };
  }

  /**
   * Writes all given objects in one transaction using the replace adapter. An empty array runs the
   * loop zero times and commits an empty transaction. If any bind or execute throws, every row
   * already written in this call is rolled back.
   */
  @Override
  public void insert(final Pregled... pregled) {
    // Room check that throws instead of running this blocking call while a suspending transaction
    // is in progress on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The insert sits inside try so that endTransaction in finally runs whether it succeeds or
    // throws.
    try {
      __insertionAdapterOfPregled.insert(pregled);
      // endTransaction commits only if this line has run. Moving this call before the insert would
      // let a failure partway through commit the rows written so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every list element in one transaction with the abort adapter. Example: in a list of
   * three where the third collides with an existing row, the third insert throws,
   * setTransactionSuccessful is skipped, and the first two are rolled back as well, so nothing is
   * saved.
   */
  @Override
  public void insertList(final List<Pregled> pregled) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, reusing one compiled statement for the
      // whole list.
      __insertionAdapterOfPregledAbort.insert(pregled);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of insertList. A conflict throws out of this method and leaves the table
   * unchanged.
   */
  @Override
  public void insertSingle(final Pregled pregled) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPregledAbort.insert(pregled);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter for one object inside a transaction. A Pregled whose internalId
   * matches no row produces no change and no error.
   */
  @Override
  public void update(final Pregled pregled) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. The value is discarded here, so callers cannot
      // tell whether a row was updated.
      __updateAdapterOfPregled.handle(pregled);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose id column equals the argument, inside a transaction.
   */
  @Override
  public void deletePregledById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire must always be paired with the release in finally. Otherwise the shared statement
    // stays marked as in use and later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePregledById.acquire();
    int _argIndex = 1;
    // Placeholders are numbered from 1. The int is widened to long, and binding before the
    // transaction opens is harmless because nothing runs until executeUpdateDelete.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, and that count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the statement is handed back even when
      // the delete throws.
      __preparedStmtOfDeletePregledById.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, transaction and release sequence as deletePregledById, but filtering on
   * id_korisnika.
   */
  @Override
  public void deleteAllForUser(final int id_korisnika) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // The user key is bound once into the single placeholder.
    _stmt.bindLong(_argIndex, id_korisnika);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  /**
   * Removes all rows inside a transaction. With no argument, the shared statement is executed as
   * acquired.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If this throws, the transaction ends without being marked successful and the table keeps
      // its rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads the whole table. There is no ORDER BY clause, so row order is whatever SQLite returns.
   * An empty table yields an empty list, never null.
   */
  @Override
  public List<Pregled> getAllKlas() {
    final String _sql = "SELECT * FROM pregled";
    // Takes a pooled query object for SQL with zero arguments. It must be released in finally so
    // Room's pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens a cursor on the bound query with no cancellation signal. Both the cursor and the query
    // are closed in finally, even if the mapping below throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, instead of on every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, so a table
      // missing any of these thirteen columns fails here, before any object is built.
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
      final int _cursorIndex_DatumvremePregled = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      // The list capacity comes from getCount, so it does not regrow while it fills.
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited once and an empty cursor skips the loop entirely.
      while (_cursor.moveToNext()) {
        final Pregled _item;
        // A fresh Pregled is built for every row and filled through its setters, column by column.
        _item = new Pregled();
        final Integer _tmpInternalId;
        // Each column is tested with isNull before it is read. A stored NULL therefore reaches the
        // object as null instead of as a number, such as the 0 a cursor can give for getInt.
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
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpIme_lekara;
        if (_cursor.isNull(_cursorIndexOfImeLekara)) {
          _tmpIme_lekara = null;
        } else {
          _tmpIme_lekara = _cursor.getString(_cursorIndexOfImeLekara);
        }
        _item.setIme_lekara(_tmpIme_lekara);
        final String _tmpLink_slike_izvestaja;
        if (_cursor.isNull(_cursorIndexOfLinkSlikeIzvestaja)) {
          _tmpLink_slike_izvestaja = null;
        } else {
          _tmpLink_slike_izvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        }
        _item.setLink_slike_izvestaja(_tmpLink_slike_izvestaja);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final String _tmpInstitucija;
        if (_cursor.isNull(_cursorIndexOfInstitucija)) {
          _tmpInstitucija = null;
        } else {
          _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        }
        _item.setInstitucija(_tmpInstitucija);
        final String _tmpAdresa_institucije;
        if (_cursor.isNull(_cursorIndexOfAdresaInstitucije)) {
          _tmpAdresa_institucije = null;
        } else {
          _tmpAdresa_institucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        }
        _item.setAdresa_institucije(_tmpAdresa_institucije);
        final String _tmpNaslov;
        if (_cursor.isNull(_cursorIndexOfNaslov)) {
          _tmpNaslov = null;
        } else {
          _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        }
        _item.setNaslov(_tmpNaslov);
        // The date column is read as a Long first, so the converter receives the same kind of
        // value that was written.
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // Converters.fromTimestamp reverses the write-side conversion. For a NULL column, null is
        // passed into the converter.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme(_tmpDatumvreme);
        // The text column is copied as stored and is never derived from the Date read just above.
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_DatumvremePregled)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_DatumvremePregled);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      // The list is returned only after every row is mapped; finally still runs before the caller
      // receives it.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen on success and on
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows for one profileId whose stored datumvreme is strictly greater than the converted
   * date. Example: if date converts to 500, a row storing 501 matches. A row storing exactly 500
   * is excluded here and also from getPassedAppointmentsForProfile, so an equal time appears in
   * neither list.
   */
  @Override
  public List<Pregled> getActiveAppointmentsForProfile(final int profileId, final Date date) {
    final String _sql = "SELECT * FROM pregled where profileId = ? and datumvreme > ?";
    // The 2 reserves two argument slots, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The profile key fills slot 1 and the converted date fills slot 2, the same order as in the
    // SQL text.
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    // If the converter returns null, the slot gets SQL NULL. Because datumvreme > NULL is never
    // true, the query returns an empty list rather than failing.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened only after both arguments are bound. The mapping that follows matches
    // getAllKlas, so a new column must be added to every read method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndex_DatumvremePregled = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pregled _item;
        _item = new Pregled();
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
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpIme_lekara;
        if (_cursor.isNull(_cursorIndexOfImeLekara)) {
          _tmpIme_lekara = null;
        } else {
          _tmpIme_lekara = _cursor.getString(_cursorIndexOfImeLekara);
        }
        _item.setIme_lekara(_tmpIme_lekara);
        final String _tmpLink_slike_izvestaja;
        if (_cursor.isNull(_cursorIndexOfLinkSlikeIzvestaja)) {
          _tmpLink_slike_izvestaja = null;
        } else {
          _tmpLink_slike_izvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        }
        _item.setLink_slike_izvestaja(_tmpLink_slike_izvestaja);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final String _tmpInstitucija;
        if (_cursor.isNull(_cursorIndexOfInstitucija)) {
          _tmpInstitucija = null;
        } else {
          _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        }
        _item.setInstitucija(_tmpInstitucija);
        final String _tmpAdresa_institucije;
        if (_cursor.isNull(_cursorIndexOfAdresaInstitucije)) {
          _tmpAdresa_institucije = null;
        } else {
          _tmpAdresa_institucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        }
        _item.setAdresa_institucije(_tmpAdresa_institucije);
        final String _tmpNaslov;
        if (_cursor.isNull(_cursorIndexOfNaslov)) {
          _tmpNaslov = null;
        } else {
          _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        }
        _item.setNaslov(_tmpNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // _tmp_1 is used because _tmp in this method already holds the bound date argument.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_DatumvremePregled)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_DatumvremePregled);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      // An empty result is an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of the active query with < instead of >. With date converting to 500, a row storing 499
   * matches but one storing 500 does not. Rows with NULL in datumvreme are in neither result.
   */
  @Override
  public List<Pregled> getPassedAppointmentsForProfile(final int profileId, final Date date) {
    // The strict comparison is the only difference from getActiveAppointmentsForProfile; the two
    // methods share their binding and mapping.
    final String _sql = "SELECT * FROM pregled where profileId = ? and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    // A null converted date again binds NULL, and datumvreme < NULL matches no row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // From here on, the mapping is identical to the other read methods, so every read method must
    // change together when a column is added.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndex_DatumvremePregled = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pregled _item;
        _item = new Pregled();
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
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpIme_lekara;
        if (_cursor.isNull(_cursorIndexOfImeLekara)) {
          _tmpIme_lekara = null;
        } else {
          _tmpIme_lekara = _cursor.getString(_cursorIndexOfImeLekara);
        }
        _item.setIme_lekara(_tmpIme_lekara);
        final String _tmpLink_slike_izvestaja;
        if (_cursor.isNull(_cursorIndexOfLinkSlikeIzvestaja)) {
          _tmpLink_slike_izvestaja = null;
        } else {
          _tmpLink_slike_izvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        }
        _item.setLink_slike_izvestaja(_tmpLink_slike_izvestaja);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final String _tmpInstitucija;
        if (_cursor.isNull(_cursorIndexOfInstitucija)) {
          _tmpInstitucija = null;
        } else {
          _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        }
        _item.setInstitucija(_tmpInstitucija);
        final String _tmpAdresa_institucije;
        if (_cursor.isNull(_cursorIndexOfAdresaInstitucije)) {
          _tmpAdresa_institucije = null;
        } else {
          _tmpAdresa_institucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        }
        _item.setAdresa_institucije(_tmpAdresa_institucije);
        final String _tmpNaslov;
        if (_cursor.isNull(_cursorIndexOfNaslov)) {
          _tmpNaslov = null;
        } else {
          _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        }
        _item.setNaslov(_tmpNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_DatumvremePregled)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_DatumvremePregled);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list because nothing here makes the id column unique. If several rows share the id,
   * all of them are returned, and an unmatched id gives an empty list.
   */
  @Override
  public List<Pregled> getAllAppointmentById(final int id) {
    final String _sql = "SELECT * FROM pregled where id = ?";
    // One argument slot for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The id filter is applied by SQLite; no filtering happens in Java after the rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndex_DatumvremePregled = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pregled _item;
        _item = new Pregled();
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
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpIme_lekara;
        if (_cursor.isNull(_cursorIndexOfImeLekara)) {
          _tmpIme_lekara = null;
        } else {
          _tmpIme_lekara = _cursor.getString(_cursorIndexOfImeLekara);
        }
        _item.setIme_lekara(_tmpIme_lekara);
        final String _tmpLink_slike_izvestaja;
        if (_cursor.isNull(_cursorIndexOfLinkSlikeIzvestaja)) {
          _tmpLink_slike_izvestaja = null;
        } else {
          _tmpLink_slike_izvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        }
        _item.setLink_slike_izvestaja(_tmpLink_slike_izvestaja);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final String _tmpInstitucija;
        if (_cursor.isNull(_cursorIndexOfInstitucija)) {
          _tmpInstitucija = null;
        } else {
          _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        }
        _item.setInstitucija(_tmpInstitucija);
        final String _tmpAdresa_institucije;
        if (_cursor.isNull(_cursorIndexOfAdresaInstitucije)) {
          _tmpAdresa_institucije = null;
        } else {
          _tmpAdresa_institucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        }
        _item.setAdresa_institucije(_tmpAdresa_institucije);
        final String _tmpNaslov;
        if (_cursor.isNull(_cursorIndexOfNaslov)) {
          _tmpNaslov = null;
        } else {
          _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        }
        _item.setNaslov(_tmpNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_DatumvremePregled)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_DatumvremePregled);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by user and an inclusive date range, since BETWEEN includes both ends. With since and
   * until converting to 100 and 200, rows storing 100, 150 and 200 match, while 99 and 201 do not.
   * If since converts to a larger value than until, such as 200 and 100, the result is empty.
   */
  @Override
  public List<Pregled> getAllAppointmentsForUserOnDate(final int id_korisnika, final Date since,
      final Date until) {
    // BETWEEN ? AND ? is equivalent to datumvreme >= since AND datumvreme <= until, so the bind
    // order of since and until matters.
    final String _sql = "SELECT * FROM pregled where id_korisnika = ? and datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slot 1 is the user key; slots 2 and 3 take the converted lower and upper bounds.
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(since);
    // If either bound converts to null, that slot gets NULL. The BETWEEN test is then never true
    // for any row, and the method returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    // The upper bound goes through the same converter as the stored values, so both sides of the
    // comparison use the same Long form.
    _tmp_1 = Converters.dateToTimestamp(until);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndex_DatumvremePregled = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pregled _item;
        _item = new Pregled();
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
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpIme_lekara;
        if (_cursor.isNull(_cursorIndexOfImeLekara)) {
          _tmpIme_lekara = null;
        } else {
          _tmpIme_lekara = _cursor.getString(_cursorIndexOfImeLekara);
        }
        _item.setIme_lekara(_tmpIme_lekara);
        final String _tmpLink_slike_izvestaja;
        if (_cursor.isNull(_cursorIndexOfLinkSlikeIzvestaja)) {
          _tmpLink_slike_izvestaja = null;
        } else {
          _tmpLink_slike_izvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        }
        _item.setLink_slike_izvestaja(_tmpLink_slike_izvestaja);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final String _tmpInstitucija;
        if (_cursor.isNull(_cursorIndexOfInstitucija)) {
          _tmpInstitucija = null;
        } else {
          _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        }
        _item.setInstitucija(_tmpInstitucija);
        final String _tmpAdresa_institucije;
        if (_cursor.isNull(_cursorIndexOfAdresaInstitucije)) {
          _tmpAdresa_institucije = null;
        } else {
          _tmpAdresa_institucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        }
        _item.setAdresa_institucije(_tmpAdresa_institucije);
        final String _tmpNaslov;
        if (_cursor.isNull(_cursorIndexOfNaslov)) {
          _tmpNaslov = null;
        } else {
          _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        }
        _item.setNaslov(_tmpNaslov);
        final Date _tmpDatumvreme;
        // _tmp_2 is used because _tmp and _tmp_1 already hold the since and until arguments in
        // this method.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_DatumvremePregled)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_DatumvremePregled);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite yields them; no sort by date is applied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the user query by profileId as well, and all four conditions must hold. A row with the
   * right profileId but a different id_korisnika is excluded, as is any row outside the inclusive
   * since-to-until range.
   */
  @Override
  public List<Pregled> getAllAppointmentsForProfileOnDate(final int id_korisnika,
      final int profileId, final Date since, final Date until) {
    final String _sql = "SELECT * FROM pregled where id_korisnika = ? and profileId = ? and datumvreme between ? and ?";
    // Four slots are filled in placeholder order: id_korisnika, profileId, since, until. Swapping
    // the two int arguments at the call site would still compile but would filter each column by
    // the other's value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 3;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(since);
    if (_tmp == null) {
      // A null lower bound binds NULL, which empties the result just as in the user-only query.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(until);
    if (_tmp_1 == null) {
      // The same rule applies to the upper bound in slot 4.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndex_DatumvremePregled = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      // The mapping below matches every other read method, field by field.
      final List<Pregled> _result = new ArrayList<Pregled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pregled _item;
        _item = new Pregled();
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
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpIme_lekara;
        if (_cursor.isNull(_cursorIndexOfImeLekara)) {
          _tmpIme_lekara = null;
        } else {
          _tmpIme_lekara = _cursor.getString(_cursorIndexOfImeLekara);
        }
        _item.setIme_lekara(_tmpIme_lekara);
        final String _tmpLink_slike_izvestaja;
        if (_cursor.isNull(_cursorIndexOfLinkSlikeIzvestaja)) {
          _tmpLink_slike_izvestaja = null;
        } else {
          _tmpLink_slike_izvestaja = _cursor.getString(_cursorIndexOfLinkSlikeIzvestaja);
        }
        _item.setLink_slike_izvestaja(_tmpLink_slike_izvestaja);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final String _tmpInstitucija;
        if (_cursor.isNull(_cursorIndexOfInstitucija)) {
          _tmpInstitucija = null;
        } else {
          _tmpInstitucija = _cursor.getString(_cursorIndexOfInstitucija);
        }
        _item.setInstitucija(_tmpInstitucija);
        final String _tmpAdresa_institucije;
        if (_cursor.isNull(_cursorIndexOfAdresaInstitucije)) {
          _tmpAdresa_institucije = null;
        } else {
          _tmpAdresa_institucije = _cursor.getString(_cursorIndexOfAdresaInstitucije);
        }
        _item.setAdresa_institucije(_tmpAdresa_institucije);
        final String _tmpNaslov;
        if (_cursor.isNull(_cursorIndexOfNaslov)) {
          _tmpNaslov = null;
        } else {
          _tmpNaslov = _cursor.getString(_cursorIndexOfNaslov);
        }
        _item.setNaslov(_tmpNaslov);
        final Date _tmpDatumvreme;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // The stored Long or null goes back through the converter, just as in the other readers.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_DatumvremePregled)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_DatumvremePregled);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      // Returns an empty list when nothing matches, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because Converters is only called through static methods in this class,
   * so no converter instance has to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

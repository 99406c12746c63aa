/*
 * Maps the kalendar table to Kalendar objects for KalendarDao through a RoomDatabase. Inserts and
 * updates go through entity adapters and bulk deletes through shared prepared statements, and each
 * write runs inside a transaction that commits only if no exception escapes. Reads bind their
 * arguments into pooled RoomSQLiteQuery objects, walk the returned Cursor and rebuild each row
 * from its fourteen columns, with Converters turning stored numbers back into Date values. Several
 * reads return KalendarTerapijeLekoviCrossRef pairs, which need a second lookup: distinct
 * id_terapije values are gathered into a LongSparseArray, an IN query fills it with
 * TerapijeLekoviCrossRef objects, and that query gathers id_leka values to load Lekovi the same
 * way. Each cursor is closed in a finally block.
 */
package com.calletia.healthly.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each KalendarDao method blocks the calling thread and calls assertNotSuspendingTransaction
 * before it touches the database. No method keeps rows between calls, so every call reads the
 * table as it stands at that moment. The adapters and shared statements held below are created
 * once per instance and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  // The database passed to the constructor; every adapter, shared statement, pooled query and
  // transaction in this class runs against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Kalendar> __insertionAdapterOfKalendar;

  // Insert adapter used by insertAll. Its OR ABORT clause makes a constraint clash, such as a
  // duplicate value in a unique or primary key column, throw an exception instead of overwriting
  // the stored row.
  private final EntityInsertionAdapter<Kalendar> __insertionAdapterOfKalendar_1;

  private final EntityDeletionOrUpdateAdapter<Kalendar> __deletionAdapterOfKalendar;

  // Update adapter used by update. It rewrites every column of the row whose internalId equals the
  // entity's internalId, and its OR ABORT clause raises an error on a constraint clash.
  private final EntityDeletionOrUpdateAdapter<Kalendar> __updateAdapterOfKalendar;

  // Shared statement for deleteAll. It takes no arguments, so the same compiled statement can be
  // handed out again unchanged on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Shared statement for deleteByTherapyId. Its single placeholder is rebound with the caller's id
  // every time the statement is acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTherapyId;

  // Only builds the adapter and statement objects. Each one compiles its SQL from createQuery when
  // it is first acquired, so constructing the DAO does no database work and needs no open
  // transaction.
  public KalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKalendar = new EntityInsertionAdapter<Kalendar>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kalendar` (`_datumvreme`,`_datumvreme_akcije`,`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kalendar value) {
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatumvremeFormatted());
        }
        if (value.getDatumvremeAkcijeFormatted() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatumvremeAkcijeFormatted());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdKorisnika());
        }
        if (value.getIdTerapije() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdTerapije());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNapomena());
        }
        if (value.getPopio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPopio());
        }
        if (value.getKolicina() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getKolicina());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvremeAkcije());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getIntenzitetBola() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIntenzitetBola());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPolje());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZapazanje());
        }
      }
    };
    // Both insert adapters list the same fourteen columns. bind must fill placeholders 1 to 14 in
    // exactly that column order, so adding or moving a column means changing the SQL string and
    // every index in bind together.
    this.__insertionAdapterOfKalendar_1 = new EntityInsertionAdapter<Kalendar>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, OR ABORT undoes only the current statement and raises the error. In
        // insertAll that exception skips setTransactionSuccessful, so every row already inserted
        // in the same batch is rolled back as well.
        return "INSERT OR ABORT INTO `kalendar` (`_datumvreme`,`_datumvreme_akcije`,`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kalendar value) {
        // Each nullable getter is tested before binding: null becomes SQL NULL, anything else is
        // bound with the setter for its column type. Placeholder 1 takes the formatted text of
        // datumvreme, which is stored apart from the numeric datumvreme column at placeholder 11.
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatumvremeFormatted());
        }
        if (value.getDatumvremeAkcijeFormatted() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatumvremeAkcijeFormatted());
        }
        // Integer ids are unboxed and widened to long for bindLong. For example, an internalId of
        // 42 binds as 42L, and a null internalId binds NULL rather than 0.
        if (value.getInternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdKorisnika());
        }
        if (value.getIdTerapije() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdTerapije());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNapomena());
        }
        // popio is stored as a plain integer. The queries below pick rows by its exact value (0 or
        // 3, 1 or 2, 0 alone, or anything above 0), so the value set here decides which of those
        // queries will see the row.
        if (value.getPopio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPopio());
        }
        // kolicina is a Float in the entity and is widened to double for bindDouble; a quantity of
        // 0.5f binds as 0.5.
        if (value.getKolicina() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getKolicina());
        }
        // Date fields pass through Converters.dateToTimestamp, and a null result binds NULL.
        // Placeholders 10 and 11 therefore hold the numbers that the range and ordering queries
        // below compare against their own converted arguments.
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvremeAkcije());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getIntenzitetBola() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIntenzitetBola());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPolje());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZapazanje());
        }
      }
    };
    this.__deletionAdapterOfKalendar = new EntityDeletionOrUpdateAdapter<Kalendar>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kalendar` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kalendar value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
      }
    };
    // Used by update. The entity's internalId both supplies the new value for that column and
    // picks the row to change.
    this.__updateAdapterOfKalendar = new EntityDeletionOrUpdateAdapter<Kalendar>(__db) {
      @Override
      public String createQuery() {
        // Sets all fourteen columns, internalId included, so every field of the Kalendar replaces
        // the stored value. A field left null in the entity clears its column instead of keeping
        // the old value.
        return "UPDATE OR ABORT `kalendar` SET `_datumvreme` = ?,`_datumvreme_akcije` = ?,`internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_terapije` = ?,`napomena` = ?,`popio` = ?,`kolicina` = ?,`datumvreme_akcije` = ?,`datumvreme` = ?,`intenzitet_bola` = ?,`polje` = ?,`zapazanje` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kalendar value) {
        // Placeholders 1 to 14 are bound exactly as in the insert adapters, following the order of
        // the SET list.
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatumvremeFormatted());
        }
        if (value.getDatumvremeAkcijeFormatted() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatumvremeAkcijeFormatted());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdKorisnika());
        }
        if (value.getIdTerapije() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdTerapije());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNapomena());
        }
        if (value.getPopio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPopio());
        }
        if (value.getKolicina() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getKolicina());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvremeAkcije());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getIntenzitetBola() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIntenzitetBola());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPolje());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZapazanje());
        }
        // Placeholder 15 is the WHERE key. If internalId is null, internalId = NULL is never true
        // in SQL, so no row changes and no error is raised.
        if (value.getInternalId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getInternalId());
        }
      }
    };
    // There is no WHERE clause, so running this statement removes every row of kalendar, whatever
    // its id_korisnika or id_terapije.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kalendar ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kalendar WHERE id_korisnika = ?";
        return _query;
      }
    };
    // Deletes every row whose id_terapije equals the bound value. Rows with a NULL id_terapije
    // never match and are kept.
    this.__preparedStmtOfDeleteByTherapyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kalendar WHERE id_terapije = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit: either every entity is written, or the first failing row
  // stops the batch and none of them stay.
  @Override
  public void insertAll(final List<Kalendar> repo) {
    // Refuses to run inside a transaction opened by suspending coroutine code, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before any insert so that a failure part way through leaves no
    // partial batch behind.
    __db.beginTransaction();
    try {
      // Binds and executes one INSERT OR ABORT per entity, in list order. With an empty list
      // nothing is executed, and the empty transaction still commits.
      __insertionAdapterOfKalendar_1.insert(repo);
      // Reached only if every insert succeeded. Without this call, endTransaction would roll back
      // all rows of the batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise, so no transaction is left open after an exception.
      __db.endTransaction();
    }
  }

  // Returns the first row whose id column equals the argument, or null when there is none. It
  // matches on id, not on internalId, which update uses as the row key.
  @Override
  public Kalendar findById(final int id) {
    final String _sql = "select * from kalendar where id = ?";
    // Takes a pooled query object sized for one argument. It must be handed back after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passes false for DBUtil's copy flag. Every method here that walks its cursor twice passes
    // true instead.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw, so a table lacking any of these fourteen names fails
      // here rather than yielding a half-filled entity.
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final Kalendar _result;
      // An empty result leaves moveToFirst false, and the method returns null. If several rows
      // share the same id, only the first one returned is read, and without ORDER BY SQLite does
      // not promise which one that is.
      if(_cursor.moveToFirst()) {
        // Nullable numeric columns are checked with isNull first, because getInt on a NULL column
        // returns 0 and would make a missing id look like id 0.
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
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Integer _tmpIdTerapije;
        if (_cursor.isNull(_cursorIndexOfTherapyId)) {
          _tmpIdTerapije = null;
        } else {
          _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
        }
        final String _tmpNapomena;
        // Text columns need no isNull check, since getString already returns null for a NULL
        // column.
        _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfTaken)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
        }
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
        }
        // The stored datumvreme_akcije number is read as a Long, or null for NULL, and handed to
        // Converters.timestampToDate to rebuild the Date.
        final Date _tmpDatumvremeAkcije;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
        }
        _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
        final Integer _tmpIntenzitetBola;
        if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
          _tmpIntenzitetBola = null;
        } else {
          _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
        }
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfBolPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
        }
        final String _tmpZapazanje;
        _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
        // The constructor takes twelve values. The text columns _datumvreme and _datumvreme_akcije
        // are not among them and are copied in through the two setters right after, so both steps
        // are needed to get a complete entity.
        _result = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
        _result.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
        _result.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal and
      // the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given id_terapije, in no particular order. With no match it returns
  // an empty list, never null.
  @Override
  public List<Kalendar> findByTherapyId(final int id) {
    final String _sql = "select * from kalendar where id_terapije = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      // getCount gives the row total up front, so the list is sized once; for example, three
      // matching rows give a list of capacity 3.
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. With
      // an empty cursor the loop body never runs.
      while(_cursor.moveToNext()) {
        final Kalendar _item;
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
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Integer _tmpIdTerapije;
        if (_cursor.isNull(_cursorIndexOfTherapyId)) {
          _tmpIdTerapije = null;
        } else {
          _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfTaken)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
        }
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
        }
        final Date _tmpDatumvremeAkcije;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
        }
        _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
        final Integer _tmpIntenzitetBola;
        if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
          _tmpIntenzitetBola = null;
        } else {
          _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
        }
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfBolPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
        }
        final String _tmpZapazanje;
        _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
        _item = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
        _item.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
        _item.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows for the given id_terapije whose popio is 0 or 3 and whose datumvreme is
  // strictly earlier than tillDate.
  @Override
  public Integer countDueBefore(final int tid, final Date tillDate) {
    // Rows whose popio is NULL or any value other than 0 or 3 are not counted. COUNT(*) always
    // returns exactly one row, so the method gives 0, not null, when nothing matches.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tid);
    _argIndex = 2;
    // If the converter returns null, NULL is bound. datumvreme < NULL is never true in SQL, so the
    // count is then 0.
    final Long _tmp = Converters.dateToTimestamp(tillDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The count is read inside a transaction that is marked successful only after the row has been
    // read. If reading fails, endTransaction rolls back, which for a pure read leaves the table as
    // it was.
    __db.beginTransaction();
    try {
      final Integer _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The single COUNT row is read at column 0. The isNull guard decides between a boxed count
        // and null.
        if(_cursor.moveToFirst()) {
          final Integer _tmp_1;
          if (_cursor.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(0);
          }
          _result = _tmp_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the kalendar table inside one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after the
    // transaction ends. While it is held, another caller asking for the same statement is given a
    // separate one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That number is dropped, so
      // deleteAll returns the same way whether the table held rows or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteAll reuse the compiled SQL instead of
      // preparing it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the row with the smallest datumvreme for the given id_terapije, paired with its
  // TerapijeLekoviCrossRef, or null if no row matches. The kalendar query and the terapija and
  // lekovi lookups all run inside one transaction.
  @Override
  public KalendarTerapijeLekoviCrossRef findEarliestByTherapyId(final int id) {
    // In SQLite, ascending order puts NULL before any value, so a row with a NULL datumvreme comes
    // before dated rows. LIMIT 1 keeps only the first row.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The copy flag is true here, as in every method that walks its cursor twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        // Keys are the distinct id_terapije values, each mapped to null until the fetch fills it
        // in. Putting the same key twice keeps one entry, so rows with id_terapije 5, 5 and 7
        // yield just the keys 5 and 7.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        // The first pass only collects keys. Rows with a NULL id_terapije add nothing here and
        // later get a null TerapijeLekoviCrossRef.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // Moving to position -1 puts the cursor before the first row again, so the second pass can
        // start with moveToFirst or moveToNext.
        _cursor.moveToPosition(-1);
        // Replaces each null value with the loaded TerapijeLekoviCrossRef. Keys with no matching
        // terapija row keep null.
        __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
        final KalendarTerapijeLekoviCrossRef _result;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          // The Kalendar half is null only when all fourteen kalendar columns are NULL. A single
          // non-null column is enough to build the object.
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje))) {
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
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpIdKorisnika = null;
            } else {
              _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
            }
            final Integer _tmpIdTerapije;
            if (_cursor.isNull(_cursorIndexOfTherapyId)) {
              _tmpIdTerapije = null;
            } else {
              _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
            final Integer _tmpPopio;
            if (_cursor.isNull(_cursorIndexOfTaken)) {
              _tmpPopio = null;
            } else {
              _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
            }
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final Date _tmpDatumvremeAkcije;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
            }
            _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
            final Date _tmpDatumvreme;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
            }
            _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
            final Integer _tmpIntenzitetBola;
            if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
              _tmpIntenzitetBola = null;
            } else {
              _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
            }
            final Integer _tmpPolje;
            if (_cursor.isNull(_cursorIndexOfBolPolje)) {
              _tmpPolje = null;
            } else {
              _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
            }
            final String _tmpZapazanje;
            _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
            _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
            _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
            _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
          } else  {
            _tmpKalendar = null;
          }
          // Looks up this row's id_terapije in the filled array. A key the fetch did not find
          // returns null.
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
            _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          // The wrapper is built even when one or both halves are null. A non-null result
          // therefore means a row was found, not that both parts are present.
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the earliest row for id_terapije with popio 0 or 3 and datumvreme strictly before t,
  // paired with its terapija data, or null when none qualifies. Like findEarliestByTherapyId, it
  // does all of its reads inside one transaction.
  @Override
  public KalendarTerapijeLekoviCrossRef findFirstPendingByTherapy(final int id, final Date t) {
    // This is the single-row form of countDueBefore's filter. The rows counted there are the
    // candidates here, and ORDER BY datumvreme ASC LIMIT 1 picks the oldest of them. Since
    // datumvreme < ? already drops NULL dates, the NULL-first ordering plays no part.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null timestamp binds NULL, which no comparison satisfies, so the method then returns null.
    final Long _tmp = Converters.dateToTimestamp(t);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction covers the kalendar query and both nested lookups, so all three read the
    // same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
        final KalendarTerapijeLekoviCrossRef _result;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje))) {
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
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpIdKorisnika = null;
            } else {
              _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
            }
            final Integer _tmpIdTerapije;
            if (_cursor.isNull(_cursorIndexOfTherapyId)) {
              _tmpIdTerapije = null;
            } else {
              _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
            final Integer _tmpPopio;
            if (_cursor.isNull(_cursorIndexOfTaken)) {
              _tmpPopio = null;
            } else {
              _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
            }
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final Date _tmpDatumvremeAkcije;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
            }
            _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp_1);
            final Date _tmpDatumvreme;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateTime_1);
            }
            _tmpDatumvreme = Converters.timestampToDate(_tmp_2);
            final Integer _tmpIntenzitetBola;
            if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
              _tmpIntenzitetBola = null;
            } else {
              _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
            }
            final Integer _tmpPolje;
            if (_cursor.isNull(_cursorIndexOfBolPolje)) {
              _tmpPolje = null;
            } else {
              _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
            }
            final String _tmpZapazanje;
            _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
            _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
            _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
            _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
          } else  {
            _tmpKalendar = null;
          }
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
            _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the kalendar rows dated from first to last, both ends included, whose id_terapije
  // matches a terapija row with aktivna = 0, each paired with its TerapijeLekoviCrossRef. No
  // transaction surrounds the reads.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> findInactiveTherapyBetween(final Date first,
      final Date last) {
    // The comma join with k.id_terapije = t.id keeps only kalendar rows that have a terapija row,
    // so rows with a NULL or unmatched id_terapije never appear. A kalendar row would appear once
    // for each terapija row carrying that id.
    final String _sql = "select * from kalendar as k, terapija as t where k.datumvreme >= ? and k.datumvreme <= ? and k.id_terapije = t.id and t.aktivna = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = Converters.dateToTimestamp(first);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(last);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      // select * returns the columns of both tables, and several names, among them _datumvreme,
      // internalId, id, id_korisnika, kolicina and napomena, occur in both. Each of these lookups
      // yields a single cursor position per name.
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The terapija lookup loads each row by id alone and does not repeat the aktivna filter; the
      // join has already applied it.
      __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarTerapijeLekoviCrossRef _item;
        final Kalendar _tmpKalendar;
        // This emptiness test also covers the six extra positions, but the Kalendar is still built
        // from the fourteen kalendar positions only.
        if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje) && _cursor.isNull(_cursorIndexOfUId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfRId) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNapomena))) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina_1;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina_1 = null;
          } else {
            _tmpKolicina_1 = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp_2);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_3);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          // The joined columns are read but their values are not used
          if (!_cursor.isNull(_cursorIndexOfId_1)) {
            _cursor.getInt(_cursorIndexOfId_1);
          }
          if (!_cursor.isNull(_cursorIndexOfId_2)) {
            _cursor.getInt(_cursorIndexOfId_2);
          }
          if (!_cursor.isNull(_cursorIndexOfRId)) {
            _cursor.getInt(_cursorIndexOfRId);
          }
          if (!_cursor.isNull(_cursorIndexOfKolicina)) {
            _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _cursor.getString(_cursorIndexOfNapomena);
          _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina_1,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
          final String _tmpNow;
          _tmpNow = _cursor.getString(_cursorIndexOfUId);
          _tmpKalendar.setDatumvremeText(_tmpNow);
        } else  {
          _tmpKalendar = null;
        }
        final TerapijeLekoviCrossRef _tmpTerapija;
        // The join required a terapija row with this id_terapije, so the fetch found that id, and
        // every row of this method gets a non-null TerapijeLekoviCrossRef.
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row that matches both id_korisnika and id_terapije, in no particular order, each
  // with its TerapijeLekoviCrossRef. Returns an empty list when nothing matches.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> findByUserAndTherapy(final int userId, final int id) {
    final String _sql = "select * from kalendar where id_korisnika = ? and id_terapije = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The kalendar query and the later terapija lookup run as separate reads, with no transaction
    // around them.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarTerapijeLekoviCrossRef _item;
        final Kalendar _tmpKalendar;
        if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje))) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
          final Date _tmpDatumvreme;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        } else  {
          _tmpKalendar = null;
        }
        final TerapijeLekoviCrossRef _tmpTerapija;
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the largest datumvreme for id_terapije, without terapija data, or null
  // when there is none.
  @Override
  public Kalendar findLatestByTherapyId(final int id) {
    // Descending order in SQLite puts NULL after every dated row. A row with a NULL datumvreme is
    // returned only when no row of that id_terapije has a date.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The single read is wrapped in a transaction that commits after the row has been mapped to a
    // Kalendar.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final Kalendar _result;
        if(_cursor.moveToFirst()) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
          final Date _tmpDatumvreme;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          _result = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _result.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _result.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Works like findLatestByTherapyId, but only rows with popio 1 or 2 are considered; NULL and
  // every other popio value are skipped.
  @Override
  public Kalendar findLatestTakenByTherapyId(final int id) {
    // The values 1 and 2 do not overlap with the 0 and 3 used by countDueBefore and
    // findFirstPendingByTherapy, so no row matches both sets of filters.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 1 or popio = 2) ORDER BY datumvreme DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Committed after mapping, the same way as in findLatestByTherapyId.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final Kalendar _result;
        if(_cursor.moveToFirst()) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
          final Date _tmpDatumvreme;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          _result = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _result.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _result.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the rows for id_terapije with popio 0 or 3 whose datumvreme lies from start to last and
  // is also no later than t. The return type is a primitive int, and the result is 0 when nothing
  // matches.
  @Override
  public int countPendingBetween(final int id, final Date start, final Date last, final Date t) {
    // The three date bounds combine into start <= datumvreme <= the smaller of t and last.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and datumvreme <= ? and datumvreme >= ? and datumvreme <= ? and (popio = 0 or popio = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Placeholder order follows the SQL, not the parameter list: t goes to 2, start to 3 and last
    // to 4. With converted values t = 100, start = 50 and last = 200, only rows stored from 50 to
    // 100 are counted; if t were 300, the upper bound would be last, 200.
    final Long _tmp = Converters.dateToTimestamp(t);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(start);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = Converters.dateToTimestamp(last);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the count is read at column 0; the 0 fallback covers an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of id_korisnika whose datumvreme lies between start and last, both ends
  // included, each paired with its terapija data. No transaction surrounds the two reads.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> findByUserBetween(final int userId, final Date start,
      final Date last) {
    // BETWEEN ? AND ? includes both ends. If start is later than last, no row can match and the
    // list is empty; a NULL bound matches nothing either.
    final String _sql = "select * from kalendar where id_korisnika = ? and datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(last);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The copy flag is true, as for the other cursors that are walked twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarTerapijeLekoviCrossRef _item;
        final Kalendar _tmpKalendar;
        if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje))) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp_2);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_3);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        } else  {
          _tmpKalendar = null;
        }
        final TerapijeLekoviCrossRef _tmpTerapija;
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the lowest datumvreme for id_terapije, without terapija data. ORDER BY
  // without ASC or DESC sorts ascending, so it orders rows the same way as
  // findEarliestByTherapyId, NULL dates first.
  @Override
  public Kalendar findFirstByTherapyId(final int id) {
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that commits once the row is mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final Kalendar _result;
        if(_cursor.moveToFirst()) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp);
          final Date _tmpDatumvreme;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_1);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          _result = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _result.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _result.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the entity over the row that has the same internalId, inside a
  // transaction.
  @Override
  public void update(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of changed rows is dropped, so
      // update returns normally whether one row matched or none.
      __updateAdapterOfKalendar.handle(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Works like findByUserBetween, but returns at most one row for each id_terapije value among the
  // matches.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> findByUserBetweenGroupedByTherapy(final int userId,
      final Date start, final Date last) {
    // With GROUP BY and no aggregate, SQLite returns one row per id_terapije and takes the other
    // columns from one row of that group, without promising which. All rows with a NULL
    // id_terapije form a single group.
    final String _sql = "select * from kalendar where id_korisnika = ? and datumvreme between ? and ? group by id_terapije ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(last);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarTerapijeLekoviCrossRef _item;
        final Kalendar _tmpKalendar;
        if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje))) {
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
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpIdKorisnika = null;
          } else {
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
          }
          final Integer _tmpIdTerapije;
          if (_cursor.isNull(_cursorIndexOfTherapyId)) {
            _tmpIdTerapije = null;
          } else {
            _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
          }
          final Date _tmpDatumvremeAkcije;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
          }
          _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp_2);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateTime_1);
          }
          _tmpDatumvreme = Converters.timestampToDate(_tmp_3);
          final Integer _tmpIntenzitetBola;
          if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
            _tmpIntenzitetBola = null;
          } else {
            _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
          }
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfBolPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
          }
          final String _tmpZapazanje;
          _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
          _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
          _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
          _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
        } else  {
          _tmpKalendar = null;
        }
        final TerapijeLekoviCrossRef _tmpTerapija;
        if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row of the given id_terapije in one transaction. The number of deleted rows is
  // not returned.
  @Override
  public void deleteByTherapyId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTherapyId.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. The binding stays on the shared statement and
    // is replaced the next time the statement is acquired.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTherapyId.release(_stmt);
    }
  }

  // Counts the rows of id_terapije with popio exactly 0 and datumvreme strictly after endDate.
  // Unlike countDueBefore and findFirstPendingByTherapy, popio 3 is not included.
  @Override
  public Integer countUntakenAfter(final int def, final Date endDate) {
    final String _sql = "SELECT COUNT(*) from kalendar where id_terapije = ? and datumvreme > ? and popio = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, def);
    _argIndex = 2;
    // A null timestamp binds NULL, and datumvreme > NULL is never true, so the count is then 0.
    final Long _tmp = Converters.dateToTimestamp(endDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(0);
        }
        _result = _tmp_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest row of id_terapije with popio 0 dated strictly after time, with its
  // terapija data, or null if there is none. This is the single-row form of countUntakenAfter's
  // filter.
  @Override
  public KalendarTerapijeLekoviCrossRef findFirstUntakenAfter(final int id, final Date time) {
    // Because datumvreme > ? drops NULL dates, the ascending order always starts at the first
    // dated row after the cutoff.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and popio = 0 and datumvreme > ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction covers the kalendar query and the nested terapija and lekovi lookups.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDateTimeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfTherapyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDateTimeAction_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfBolIntenzitet = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfBolPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfBolZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTherapyId);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTerapijeLekoviCrossRef(_collectionTerapija);
        final KalendarTerapijeLekoviCrossRef _result;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfDateTimeAction) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTherapyId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTaken) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDateTimeAction_1) && _cursor.isNull(_cursorIndexOfDateTime_1) && _cursor.isNull(_cursorIndexOfBolIntenzitet) && _cursor.isNull(_cursorIndexOfBolPolje) && _cursor.isNull(_cursorIndexOfBolZapazanje))) {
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
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpIdKorisnika = null;
            } else {
              _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfUserId);
            }
            final Integer _tmpIdTerapije;
            if (_cursor.isNull(_cursorIndexOfTherapyId)) {
              _tmpIdTerapije = null;
            } else {
              _tmpIdTerapije = _cursor.getInt(_cursorIndexOfTherapyId);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNote);
            final Integer _tmpPopio;
            if (_cursor.isNull(_cursorIndexOfTaken)) {
              _tmpPopio = null;
            } else {
              _tmpPopio = _cursor.getInt(_cursorIndexOfTaken);
            }
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final Date _tmpDatumvremeAkcije;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateTimeAction_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateTimeAction_1);
            }
            _tmpDatumvremeAkcije = Converters.timestampToDate(_tmp_1);
            final Date _tmpDatumvreme;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateTime_1);
            }
            _tmpDatumvreme = Converters.timestampToDate(_tmp_2);
            final Integer _tmpIntenzitetBola;
            if (_cursor.isNull(_cursorIndexOfBolIntenzitet)) {
              _tmpIntenzitetBola = null;
            } else {
              _tmpIntenzitetBola = _cursor.getInt(_cursorIndexOfBolIntenzitet);
            }
            final Integer _tmpPolje;
            if (_cursor.isNull(_cursorIndexOfBolPolje)) {
              _tmpPolje = null;
            } else {
              _tmpPolje = _cursor.getInt(_cursorIndexOfBolPolje);
            }
            final String _tmpZapazanje;
            _tmpZapazanje = _cursor.getString(_cursorIndexOfBolZapazanje);
            _tmpKalendar = new Kalendar(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdTerapije,_tmpNapomena,_tmpPopio,_tmpKolicina,_tmpDatumvremeAkcije,_tmpDatumvreme,_tmpIntenzitetBola,_tmpPolje,_tmpZapazanje);
            _tmpKalendar.setDatumvremeText(_cursor.getString(_cursorIndexOfDateTime));
            _tmpKalendar.setDatumvremeAkcijeText(_cursor.getString(_cursorIndexOfDateTimeAction));
          } else  {
            _tmpKalendar = null;
          }
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfTherapyId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTherapyId);
            _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the rows of id_terapije whose popio is greater than 0. That includes 1, 2 and 3, so a
  // row with popio 3 dated before the cutoff is counted both here and by countDueBefore.
  @Override
  public Integer countTakenByTherapyId(final int tid) {
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and popio > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills, in place, each key of _map with the Lekovi row whose id equals that key. Keys with no
  // matching row keep their null value. An empty map returns at once, without a query. The method
  // opens no transaction of its own.
  public final void __fetchRelationshipLekovi(final LongSparseArray<Lekovi> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Load in chunks so one query never exceeds SQLite's bind-argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches of MAX_BIND_PARAMETER_CNT. Each full batch is loaded by a
      // recursive call and its results copied back into _map. With Room's limit of 999, 2,500 keys
      // go out as batches of 999, 999 and 502.
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // _mapIndex walks over all keys, while _tmpIndex counts the keys in the current batch and
      // goes back to 0 after each full batch is sent.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLekovi(_tmpInnerMap);
          // putAll overwrites the null placeholders in _map with the values the recursive call
          // loaded; keys still null there stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to send.
      if(_tmpIndex > 0) {
        __fetchRelationshipLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named one by one instead of with *, so the lookups below match exactly these
    // eleven names.
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's own order, which is ascending by key; placeholder i + 1
    // holds keyAt(i).
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The result is read in a single pass, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This variant of the lookup returns -1 instead of throwing. Without an id column no row can
      // be matched to a key, so every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndex(_cursor, "barcode");
      final int _cursorIndexOfNaziv = CursorUtil.getColumnIndex(_cursor, "naziv");
      final int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndex(_cursor, "kolicina_kutija");
      final int _cursorIndexOfJedMer = CursorUtil.getColumnIndex(_cursor, "jed_mer");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndex(_cursor, "inn");
      final int _cursorIndexOfPakovanje = CursorUtil.getColumnIndex(_cursor, "pakovanje");
      final int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndex(_cursor, "proizvodjac");
      final int _cursorIndexOfRxcui = CursorUtil.getColumnIndex(_cursor, "rxcui");
      final int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndex(_cursor, "oblikDoza");
      while(_cursor.moveToNext()) {
        // Rows whose id is NULL or not among the requested keys are skipped. If two rows share an
        // id, the later row overwrites the earlier one in _map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Integer _tmpInternalId;
            // A column missing from the cursor, index -1, gives a null field rather than an
            // exception; columns that are present still go through isNull for the Integer and
            // Float fields.
            if (_cursorIndexOfInternalId == -1) {
              _tmpInternalId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
              }
            }
            final Integer _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
            }
            final String _tmpBarcode;
            if (_cursorIndexOfBarcode == -1) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpNaziv;
            if (_cursorIndexOfNaziv == -1) {
              _tmpNaziv = null;
            } else {
              _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
            }
            final Float _tmpKolicinaKutija;
            if (_cursorIndexOfKolicinaKutija == -1) {
              _tmpKolicinaKutija = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
                _tmpKolicinaKutija = null;
              } else {
                _tmpKolicinaKutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
              }
            }
            final String _tmpJedMer;
            if (_cursorIndexOfJedMer == -1) {
              _tmpJedMer = null;
            } else {
              _tmpJedMer = _cursor.getString(_cursorIndexOfJedMer);
            }
            final String _tmpInn;
            if (_cursorIndexOfInn == -1) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            final String _tmpPakovanje;
            if (_cursorIndexOfPakovanje == -1) {
              _tmpPakovanje = null;
            } else {
              _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
            }
            final String _tmpProizvodjac;
            if (_cursorIndexOfProizvodjac == -1) {
              _tmpProizvodjac = null;
            } else {
              _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
            }
            final String _tmpRxcui;
            if (_cursorIndexOfRxcui == -1) {
              _tmpRxcui = null;
            } else {
              _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
            }
            final String _tmpOblikDoza;
            if (_cursorIndexOfOblikDoza == -1) {
              _tmpOblikDoza = null;
            } else {
              _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
            }
            // Lekovi receives all eleven values through its constructor, in the same order as the
            // SELECT list.
            final Lekovi _tmpLek = new Lekovi(_tmpInternalId,_tmpId,_tmpBarcode,_tmpNaziv,_tmpKolicinaKutija,_tmpJedMer,_tmpInn,_tmpPakovanje,_tmpProizvodjac,_tmpRxcui,_tmpOblikDoza);
            _map.put(_tmpKey, _tmpLek);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of _map, a terapija id, with a TerapijeLekoviCrossRef holding the Terapija row
  // of that id and the Lekovi row its id_leka points to. Large key sets are batched as in
  // __fetchRelationshipLekovi, and keys without a terapija row stay null.
  public final void __fetchRelationshipTerapijeLekoviCrossRef(
      final LongSparseArray<TerapijeLekoviCrossRef> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Load in chunks so one query never exceeds SQLite's bind-argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as in __fetchRelationshipLekovi. Each full batch recurses, which also runs
      // that batch's nested Lekovi load, and the results are copied back with putAll.
      LongSparseArray<TerapijeLekoviCrossRef> _tmpInnerMap = new LongSparseArray<TerapijeLekoviCrossRef>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTerapijeLekoviCrossRef(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TerapijeLekoviCrossRef>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTerapijeLekoviCrossRef(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nineteen columns are requested by name. The text columns _datumvreme and boa are not passed
    // to the constructor and are applied through setters further down.
    _stringBuilder.append("SELECT `_datumvreme`,`boa`,`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme` FROM `terapija` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true, as for the other cursors that are walked twice: once for id_leka keys
    // and once to build the results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an id column no row can be matched to a requested key, so the method returns and
      // leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndex(_cursor, "_datumvreme");
      final int _cursorIndexOfBoa = CursorUtil.getColumnIndex(_cursor, "boa");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLekID = CursorUtil.getColumnIndex(_cursor, "id_leka");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "id_korisnika");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "kolicina");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndex(_cursor, "na_koliko_sati");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "boja");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "aktivna");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "napomena");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndex(_cursor, "pocetak");
      final int _cursorIndexOfBuyQuantity = CursorUtil.getColumnIndex(_cursor, "kup_kolicina");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndex(_cursor, "simptomi");
      final int _cursorIndexOfMealType = CursorUtil.getColumnIndex(_cursor, "obrok_tip");
      final int _cursorIndexOfMealMinutes = CursorUtil.getColumnIndex(_cursor, "obrok_minuti");
      final int _cursorIndexOfRecordBy = CursorUtil.getColumnIndex(_cursor, "prepisao");
      final int _cursorIndexOfQmr = CursorUtil.getColumnIndex(_cursor, "qmr");
      final int _cursorIndexOfDateTime_1 = CursorUtil.getColumnIndex(_cursor, "od_kad_datumvreme");
      // Nested relation: the distinct non-null id_leka values of all returned terapija rows are
      // gathered before any Terapija is built, so __fetchRelationshipLekovi runs one query per
      // batch instead of one per row.
      final LongSparseArray<Lekovi> _collectionLekID = new LongSparseArray<Lekovi>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfLekID)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfLekID);
          _collectionLekID.put(_tmpKey, null);
        }
      }
      // Moves back before the first row so the second pass sees every terapija row again.
      _cursor.moveToPosition(-1);
      // Must run before the second pass so the Lekovi values are ready when each
      // TerapijeLekoviCrossRef is built.
      __fetchRelationshipLekovi(_collectionLekID);
      while(_cursor.moveToNext()) {
        // Only rows whose id is one of the requested keys are kept; a repeated id overwrites the
        // earlier entry.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final Terapija _tmpTerapija;
            // The Terapija is null only when every one of the nineteen columns is either missing
            // or NULL. Even then, a TerapijeLekoviCrossRef with a null Terapija inside is stored
            // for the key.
            if ((_cursorIndexOfDateTime == -1 || _cursor.isNull(_cursorIndexOfDateTime)) && (_cursorIndexOfBoa == -1 || _cursor.isNull(_cursorIndexOfBoa)) && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfLekID == -1 || _cursor.isNull(_cursorIndexOfLekID)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfQuantity == -1 || _cursor.isNull(_cursorIndexOfQuantity)) && (_cursorIndexOfHours == -1 || _cursor.isNull(_cursorIndexOfHours)) && (_cursorIndexOfColor == -1 || _cursor.isNull(_cursorIndexOfColor)) && (_cursorIndexOfActive == -1 || _cursor.isNull(_cursorIndexOfActive)) && (_cursorIndexOfNote == -1 || _cursor.isNull(_cursorIndexOfNote)) && (_cursorIndexOfStart == -1 || _cursor.isNull(_cursorIndexOfStart)) && (_cursorIndexOfBuyQuantity == -1 || _cursor.isNull(_cursorIndexOfBuyQuantity)) && (_cursorIndexOfSymptoms == -1 || _cursor.isNull(_cursorIndexOfSymptoms)) && (_cursorIndexOfMealType == -1 || _cursor.isNull(_cursorIndexOfMealType)) && (_cursorIndexOfMealMinutes == -1 || _cursor.isNull(_cursorIndexOfMealMinutes)) && (_cursorIndexOfRecordBy == -1 || _cursor.isNull(_cursorIndexOfRecordBy)) && (_cursorIndexOfQmr == -1 || _cursor.isNull(_cursorIndexOfQmr)) && (_cursorIndexOfDateTime_1 == -1 || _cursor.isNull(_cursorIndexOfDateTime_1))) {
              _tmpTerapija = null;
            } else {
              final Integer _tmpInternalId;
              if (_cursorIndexOfInternalId == -1) {
                _tmpInternalId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfInternalId)) {
                  _tmpInternalId = null;
                } else {
                  _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                }
              }
              // id, id_korisnika and na_koliko_sati are primitive int fields. They are read
              // without an isNull check, so a NULL arrives as 0, the same value used when the
              // column is missing.
              final int _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = 0;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpLekID;
              if (_cursorIndexOfLekID == -1) {
                _tmpLekID = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLekID)) {
                  _tmpLekID = null;
                } else {
                  _tmpLekID = _cursor.getInt(_cursorIndexOfLekID);
                }
              }
              final int _tmpUserId;
              if (_cursorIndexOfUserId == -1) {
                _tmpUserId = 0;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final Float _tmpQuantity;
              if (_cursorIndexOfQuantity == -1) {
                _tmpQuantity = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                  _tmpQuantity = null;
                } else {
                  _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
                }
              }
              final int _tmpHours;
              if (_cursorIndexOfHours == -1) {
                _tmpHours = 0;
              } else {
                _tmpHours = _cursor.getInt(_cursorIndexOfHours);
              }
              final String _tmpColor;
              if (_cursorIndexOfColor == -1) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final Integer _tmpActive;
              if (_cursorIndexOfActive == -1) {
                _tmpActive = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfActive)) {
                  _tmpActive = null;
                } else {
                  _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
              }
              final String _tmpNote;
              if (_cursorIndexOfNote == -1) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpStart;
              if (_cursorIndexOfStart == -1) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfStart);
              }
              final Float _tmpBuyQuantity;
              if (_cursorIndexOfBuyQuantity == -1) {
                _tmpBuyQuantity = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfBuyQuantity)) {
                  _tmpBuyQuantity = null;
                } else {
                  _tmpBuyQuantity = _cursor.getFloat(_cursorIndexOfBuyQuantity);
                }
              }
              final String _tmpSymptoms;
              if (_cursorIndexOfSymptoms == -1) {
                _tmpSymptoms = null;
              } else {
                _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
              }
              final Integer _tmpMealType;
              if (_cursorIndexOfMealType == -1) {
                _tmpMealType = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfMealType)) {
                  _tmpMealType = null;
                } else {
                  _tmpMealType = _cursor.getInt(_cursorIndexOfMealType);
                }
              }
              final Integer _tmpMealMinutes;
              if (_cursorIndexOfMealMinutes == -1) {
                _tmpMealMinutes = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfMealMinutes)) {
                  _tmpMealMinutes = null;
                } else {
                  _tmpMealMinutes = _cursor.getInt(_cursorIndexOfMealMinutes);
                }
              }
              final String _tmpRecordBy;
              if (_cursorIndexOfRecordBy == -1) {
                _tmpRecordBy = null;
              } else {
                _tmpRecordBy = _cursor.getString(_cursorIndexOfRecordBy);
              }
              final Integer _tmpQmr;
              if (_cursorIndexOfQmr == -1) {
                _tmpQmr = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfQmr)) {
                  _tmpQmr = null;
                } else {
                  _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
                }
              }
              // od_kad_datumvreme is stored as a number and rebuilt into a Date through
              // Converters; it is null when the column is missing or NULL.
              final Date _tmpFreshDateTime;
              if (_cursorIndexOfDateTime_1 == -1) {
                _tmpFreshDateTime = null;
              } else {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateTime_1)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateTime_1);
                }
                _tmpFreshDateTime = Converters.timestampToDate(_tmp);
              }
              // The constructor order differs from the SELECT order. _datumvreme and boa are left
              // out here and set through setters right after construction.
              _tmpTerapija = new Terapija(_tmpInternalId,_tmpId,_tmpLekID,_tmpUserId,_tmpQuantity,_tmpHours,_tmpColor,_tmpActive,_tmpNote,_tmpStart,_tmpBuyQuantity,_tmpSymptoms,_tmpMealType,_tmpMealMinutes,_tmpRecordBy,_tmpQmr,_tmpFreshDateTime);
              // The setters run only when the column exists in the cursor, and a NULL value is
              // passed on as null.
              if (_cursorIndexOfDateTime != -1) {
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfDateTime);
                _tmpTerapija.setDateTime(_tmpTime);
              }
              if (_cursorIndexOfBoa != -1) {
                final String _tmpBoa;
                _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
                _tmpTerapija.setBoa(_tmpBoa);
              }
            }
            // The Lekovi half comes from the array filled above, keyed by id_leka. A NULL id_leka,
            // or an id with no lekovi row, gives null.
            final Lekovi _tmpLek;
            if (!_cursor.isNull(_cursorIndexOfLekID)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLekID);
              _tmpLek = _collectionLekID.get(_tmpKey_2);
            } else {
              _tmpLek = null;
            }
            // Replaces the null placeholder for this terapija id with the finished pair. Keys that
            // matched no row keep null, which callers then pass into their
            // KalendarTerapijeLekoviCrossRef.
            _map.put(_tmpKey_1, new TerapijeLekoviCrossRef(_tmpTerapija, _tmpLek));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

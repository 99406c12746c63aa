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
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the `kalendar` table. Every write runs in its own transaction, and every read maps
 * all 14 columns back onto a new Kalendar.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  private final RoomDatabase __db;

  // Insert with REPLACE: a row that clashes on a key or unique constraint is deleted and replaced
  // by the new one. Only insert(Kalendar...) uses it.
  private final EntityInsertionAdapter<Kalendar> __insertionAdapterOfKalendar;

  // Insert with ABORT: a clashing row makes the statement throw. insertList and insertSingle use
  // it, so duplicates surface as errors instead of overwriting.
  private final EntityInsertionAdapter<Kalendar> __insertionAdapterOfKalendar_1;

  private final EntityDeletionOrUpdateAdapter<Kalendar> __deletionAdapterOfKalendar;

  private final EntityDeletionOrUpdateAdapter<Kalendar> __updateAdapterOfKalendar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTherapyId;

  public KalendarDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfKalendar = new EntityInsertionAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind positions below: internalId is 1 and
        // _datumvreme_akcije is 14. Adding or moving a column means renumbering every bind in this
        // adapter.
        return "INSERT OR REPLACE INTO `kalendar` (`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`,`_datumvreme`,`_datumvreme_akcije`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        // A null internalId is bound as SQL NULL. If internalId is an INTEGER PRIMARY KEY, SQLite
        // then picks the row id itself.
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getId_korisnika() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_korisnika());
        }
        if (entity.getId_terapije() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_terapije());
        }
        if (entity.getNapomena() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNapomena());
        }
        if (entity.getPopio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPopio());
        }
        if (entity.getKolicina() == null) {
          statement.bindNull(7);
        } else {
          // A Float is widened to double on write, so 0.1f is stored as 0.10000000149011612.
          // Reading it back with getFloat gives 0.1f again.
          statement.bindDouble(7, entity.getKolicina());
        }
        // Dates are stored as the Long from Converters.dateToTimestamp. A null Date, or a null
        // result from the converter, is stored as NULL.
        final Long _tmp = Converters.dateToTimestamp(entity.getDatumvreme_akcije());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getDatumvreme());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getIntenzitet_bola() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIntenzitet_bola());
        }
        if (entity.getPolje() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPolje());
        }
        if (entity.getZapazanje() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZapazanje());
        }
        if (entity.get_datumvreme() == null) {
          statement.bindNull(13);
        } else {
          // The text columns _datumvreme and _datumvreme_akcije are written as they are,
          // separately from the numeric datumvreme columns. Nothing here keeps the two in step.
          statement.bindString(13, entity.get_datumvreme());
        }
        if (entity.get_datumvreme_akcije() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.get_datumvreme_akcije());
        }
      }
    };
    this.__insertionAdapterOfKalendar_1 = new EntityInsertionAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the REPLACE adapter above. Only the conflict clause
        // differs, so both adapters have to change together.
        return "INSERT OR ABORT INTO `kalendar` (`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`,`_datumvreme`,`_datumvreme_akcije`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getId_korisnika() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_korisnika());
        }
        if (entity.getId_terapije() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_terapije());
        }
        if (entity.getNapomena() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNapomena());
        }
        if (entity.getPopio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPopio());
        }
        if (entity.getKolicina() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getKolicina());
        }
        final Long _tmp = Converters.dateToTimestamp(entity.getDatumvreme_akcije());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getDatumvreme());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getIntenzitet_bola() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIntenzitet_bola());
        }
        if (entity.getPolje() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPolje());
        }
        if (entity.getZapazanje() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZapazanje());
        }
        if (entity.get_datumvreme() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.get_datumvreme());
        }
        if (entity.get_datumvreme_akcije() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.get_datumvreme_akcije());
        }
      }
    };
    this.__deletionAdapterOfKalendar = new EntityDeletionOrUpdateAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // Rows are matched on internalId alone. With a null internalId the test `= NULL` is never
        // true, so nothing is deleted and no error is raised.
        return "DELETE FROM `kalendar` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
      }
    };
    this.__updateAdapterOfKalendar = new EntityDeletionOrUpdateAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // Position 15 is the WHERE key, bound from internalId again. A null internalId updates no
        // row. Setting internalId to its own value leaves the key unchanged.
        return "UPDATE OR ABORT `kalendar` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_terapije` = ?,`napomena` = ?,`popio` = ?,`kolicina` = ?,`datumvreme_akcije` = ?,`datumvreme` = ?,`intenzitet_bola` = ?,`polje` = ?,`zapazanje` = ?,`_datumvreme` = ?,`_datumvreme_akcije` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getId_korisnika() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_korisnika());
        }
        if (entity.getId_terapije() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_terapije());
        }
        if (entity.getNapomena() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNapomena());
        }
        if (entity.getPopio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPopio());
        }
        if (entity.getKolicina() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getKolicina());
        }
        final Long _tmp = Converters.dateToTimestamp(entity.getDatumvreme_akcije());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getDatumvreme());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getIntenzitet_bola() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIntenzitet_bola());
        }
        if (entity.getPolje() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPolje());
        }
        if (entity.getZapazanje() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZapazanje());
        }
        if (entity.get_datumvreme() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.get_datumvreme());
        }
        if (entity.get_datumvreme_akcije() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.get_datumvreme_akcije());
        }
        // Must bind the same internalId as position 1. Otherwise the row would be found by one key
        // and rewritten with another.
        if (entity.getInternalId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the table for every user.
        final String _query = "DELETE FROM kalendar ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows whose id_korisnika is NULL never match and are kept.
        final String _query = "DELETE FROM kalendar WHERE id_korisnika = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTherapyId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows whose id_terapije is NULL never match and are kept.
        final String _query = "DELETE FROM kalendar WHERE id_terapije = ?";
        return _query;
      }
    };
  }


  @Override
  public List<Kalendar> getAllKlas() {
    final String _sql = "SELECT * FROM kalendar";
    // 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the table lacks a column. A schema change without a
      // matching change to this mapping fails here, before any row is read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // An empty table yields an empty list, never null.
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Kalendar _item;
        _item = new Kalendar();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          // Columns written with bindLong are read back with getInt, so only values in int range
          // round-trip unchanged.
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
        final Integer _tmpId_terapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpId_terapije = null;
        } else {
          _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        _item.setId_terapije(_tmpId_terapije);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfPopio)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
        }
        _item.setPopio(_tmpPopio);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final Date _tmpDatumvreme_akcije;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        // NULL timestamps are passed on as null, so Converters.fromTimestamp decides what a
        // missing date becomes.
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final Integer _tmpIntenzitet_bola;
        if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
          _tmpIntenzitet_bola = null;
        } else {
          _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
        }
        _item.setIntenzitet_bola(_tmpIntenzitet_bola);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool, on both
      // normal and exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the REPLACE adapter: existing rows with the same key are overwritten. All rows commit
  // together, or none do if one fails.
  @Override
  public void insert(final Kalendar... klas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKalendar.insert(klas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the ABORT adapter. A single conflict throws before setTransactionSuccessful, so the whole
  // list is rolled back. An empty list commits nothing.
  @Override
  public void insertList(final List<Kalendar> kalendarList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKalendar_1.insert(kalendarList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Throws on a key conflict instead of replacing, unlike insert(Kalendar...).
  @Override
  public void insertSingle(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKalendar_1.insert(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by internalId only. The other fields of the argument are ignored.
  @Override
  public void deleteSingle(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKalendar.handle(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose internalId matches. A missing row is not an error:
  // zero rows change.
  @Override
  public void update(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKalendar.handle(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction. Releasing it earlier would let another caller reuse it while this one still
    // runs.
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
  public void deleteAllForUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts. The shared statement keeps this binding until it is
    // released.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  @Override
  public void deleteByTherapyId(final int therapyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTherapyId.acquire();
    int _argIndex = 1;
    // The id is bound as a long, so any int value is matched exactly.
    _stmt.bindLong(_argIndex, therapyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTherapyId.release(_stmt);
    }
  }
}

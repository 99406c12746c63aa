package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calletia.data.room.Converters;
import java.util.Date;

/**
 * Read-only lookups on the kalendar table. Each returns at most one row paired with its
 * TerapijeLekoviCrossRef through id_terapije, or null when no row matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  // Every call runs its main query and the relation fetch against this database inside a single
  // transaction.
  private final RoomDatabase __db;

  // Returns the oldest row for therapy id that is dated strictly before date and has popio 0 or 3.
  // Because of the ascending order, a row closer to date loses to an older one.
  @Override
  public KalendarTerapijeLekoviCrossRef getLastMissed(final int id, final Date date) {
    // ASC with LIMIT 1 keeps only the earliest match, so reversing the order changes which row is
    // reported.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ? ORDER BY datumvreme ASC LIMIT 1";
    // There are two placeholders, bound by 1-based index: the therapy id first, then the date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // The date is compared as the Long the converter returns. If that is null, NULL is bound;
    // datumvreme < NULL is never true in SQL, so the method returns null.
    final Long _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Fails fast if called while a suspending transaction is active, because this blocking call
    // cannot join it.
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the main query and the relation fetch, so both read the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are resolved once by name. A missing column throws here instead of
        // yielding wrong values later.
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumVremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumVreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Keys are therapy ids. Values start as null and stay null for any id the relation fetch
        // does not fill.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectiondnevnikVremenaAsTerapijeLekoviCrossRef = new LongSparseArray<TerapijeLekoviCrossRef>();
        // The first pass collects distinct id_terapije values. Putting the same key twice keeps
        // one entry, and rows with a NULL id_terapije are skipped.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row once the key scan has moved the cursor to the end.
        _cursor.moveToPosition(-1);
        // Related rows for all collected keys are loaded in one call, before any entity is built,
        // so the map is complete when looked up below.
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectiondnevnikVremenaAsTerapijeLekoviCrossRef);
        KalendarTerapijeLekoviCrossRef _result = null;
        // With LIMIT 1 there is at most one row. An empty result leaves _result null.
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          // isNull is checked first because getInt cannot signal NULL. A NULL column becomes a
          // null field instead of 0.
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          // id_terapije is stored on the entity as an int but used as a long key into the relation
          // map.
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            // kolicina is read as a float, so values keep only float precision.
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
            _tmp_1 = null;
          } else {
            // The stored Long is turned into a Date by the converter. A NULL column passes a null
            // Long to it.
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            // _datumvreme is a separate text column, set exactly as stored and not derived from
            // datumvreme here.
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpDnevnikVremenaAsTerapijeLekoviCrossRef;
          // Uses the same key as the first pass. A NULL id_terapije gives a null relation without
          // consulting the map.
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.get(_tmpKey_1);
          } else {
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpDnevnikVremenaAsTerapijeLekoviCrossRef);
        }
        // Marked successful only after the result is built. An exception before this point makes
        // endTransaction roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends. The
        // released statement must not be used again.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs last on every path and either commits or rolls back.
      __db.endTransaction();
    }
  }

  // Returns the earliest row for therapy id that is dated strictly after date and has popio 0, or
  // null. A row dated exactly at date is excluded.
  @Override
  public KalendarTerapijeLekoviCrossRef getFirstNextTakingForTherapy(final int id, final Date date) {
    // Unlike getLastMissed, only popio = 0 matches and the date test is strictly greater than.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and popio = 0 and datumvreme > ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // If the converter returns null, NULL is bound and datumvreme > NULL never holds, so null is
    // returned.
    final Long _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Refuses to run inside an active suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Keeps the main query and the relation fetch in one consistent read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumVremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumVreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // This map starts with null values; ids the fetch leaves unfilled produce a null relation.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectiondnevnikVremenaAsTerapijeLekoviCrossRef = new LongSparseArray<TerapijeLekoviCrossRef>();
        // Collects each distinct non-null id_terapije once before the relation fetch.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.put(_tmpKey, null);
          }
        }
        // Resets the cursor after the key scan.
        _cursor.moveToPosition(-1);
        // Must run before any row is built, because the lookups below read this map.
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectiondnevnikVremenaAsTerapijeLekoviCrossRef);
        KalendarTerapijeLekoviCrossRef _result = null;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          // Each nullable column is checked with isNull so NULL maps to null and not to 0.
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpDnevnikVremenaAsTerapijeLekoviCrossRef;
          // A NULL id_terapije yields a null relation.
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.get(_tmpKey_1);
          } else {
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpDnevnikVremenaAsTerapijeLekoviCrossRef);
        }
        // Only reached when building succeeded; otherwise the transaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Released before endTransaction; the statement must not be reused afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Despite its name, this returns a single row: the earliest row for therapy id dated strictly
  // after date, whatever its popio, or null.
  @Override
  public KalendarTerapijeLekoviCrossRef getAllCalendarsForTherapy(final int id, final Date date) {
    // There is no popio filter here, so rows with any popio value qualify.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and datumvreme > ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null timestamp binds NULL, and then no row can satisfy datumvreme > ?.
    final Long _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Fails fast when a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The relation fetch below reads within this same transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumVremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumVreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Values start as null and are filled per therapy id by the relation fetch.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectiondnevnikVremenaAsTerapijeLekoviCrossRef = new LongSparseArray<TerapijeLekoviCrossRef>();
        // Rows with a NULL id_terapije add no key.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.put(_tmpKey, null);
          }
        }
        // Rewinds after the key scan.
        _cursor.moveToPosition(-1);
        // Runs before entity building so the map lookups below see the loaded relations.
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectiondnevnikVremenaAsTerapijeLekoviCrossRef);
        KalendarTerapijeLekoviCrossRef _result = null;
        // No matching row leaves the result null.
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpDnevnikVremenaAsTerapijeLekoviCrossRef;
          // Rows without id_terapije get a null relation.
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.get(_tmpKey_1);
          } else {
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpDnevnikVremenaAsTerapijeLekoviCrossRef);
        }
        // Committed only after the result is fully built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cleanup happens before endTransaction; the statement is not reusable after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}

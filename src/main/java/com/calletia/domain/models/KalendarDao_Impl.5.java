package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data access for the kalendar table. Each list query returns calendar rows paired with their
 * TerapijeLekoviCrossRef, looked up by id_terapije.
 */
public final class KalendarDao_Impl implements KalendarDao {
  private final RoomDatabase __db;

  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllMissedTherapies(final int id,
      final Date currentDate) {
    // Both comparisons are strict. With currentDate at 1000 ms, a row at exactly 1000 ms is
    // excluded here and is also excluded by the ">" in getAllNextTherapies. Only popio = 0 counts
    // as missed in this query.
    final String _sql = "SELECT * FROM kalendar where id_korisnika = ? and popio = 0 and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the "?" placeholders in _sql. Reordering
    // the WHERE clause means rebinding in the new order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Dates are stored as long timestamps through Converters, so the bound value must use the same
    // conversion as the stored column.
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    // A null date is bound as SQL NULL. "datumvreme < NULL" is never true in SQL, so a null
    // currentDate yields an empty list rather than every row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Guards against being called from inside a suspending Room transaction. This method blocks
    // the calling thread for the whole read.
    __db.assertNotSuspendingTransaction();
    // The main query and the relationship fetch run in one transaction so both read the same
    // database state. A change between the two reads could otherwise pair a calendar row with a
    // therapy that no longer matches.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the table lacks the column. Renaming a column in the schema
        // therefore fails here at runtime, not at the mapping step.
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
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Rows are read twice. The first pass collects every distinct therapy id as a key with a
        // null value, and the fetch below fills those values. One lookup then serves all rows, so
        // rows sharing an id_terapije get the same TerapijeLekoviCrossRef instance.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // The first pass leaves the cursor after the last row, so it must be rewound to -1 here.
        // Without this, the second loop's first moveToNext would return false and the method would
        // return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
        // The cursor's row count sizes the list, since every row produces exactly one item.
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          // Each nullable column is checked before reading, so a NULL in the table stays null in
          // the Kalendar field rather than becoming a number.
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
          // datumvreme_akcije is stored as a long and turned back into a Date through Converters,
          // the inverse of the conversion used when binding.
          final Date _tmpDatumvreme_akcije;
          final Long _tmpDatumvreme_akcije_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmpDatumvreme_akcije_1 = null;
          } else {
            _tmpDatumvreme_akcije_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmpDatumvreme_akcije_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmpDatumvreme_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme_1 = null;
          } else {
            _tmpDatumvreme_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmpDatumvreme_1);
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
          // _datumvreme and _datumvreme_akcije are separate text columns, read independently of
          // the long date columns. Nothing here keeps the two forms in step.
          final String _tmpDatumvreme_1_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmpDatumvreme_1_1 = null;
          } else {
            _tmpDatumvreme_1_1 = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmpDatumvreme_1_1);
          final String _tmpDatumvremeAkcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmpDatumvremeAkcije = null;
          } else {
            _tmpDatumvremeAkcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmpDatumvremeAkcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          // The key is read with getLong, exactly as in the first pass, so it matches the stored
          // key. A row whose id_terapije is NULL, or whose id the fetch found nothing for, is
          // returned with a null therapy rather than being dropped.
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionTerapija.get(_key);
          } else {
            _tmpTerapija = null;
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
          _result.add(_item);
        }
        // This is marked only after the whole list is built. An exception while mapping rows
        // leaves it unset, and endTransaction then ends the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before endTransaction in the outer
        // finally. The statement must not be reused after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllNextTherapies(final int id, final Date currentDate) {
    // No popio filter is applied, so future rows are returned whatever their popio value. Rows
    // exactly at currentDate are excluded, as in getAllMissedTherapies.
    final String _sql = "SELECT * FROM kalendar where id_korisnika = ? and datumvreme > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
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
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // Same rewind as in getAllMissedTherapies. Without it, the second pass reads no rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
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
          final Long _tmpDatumvreme_akcije_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmpDatumvreme_akcije_1 = null;
          } else {
            _tmpDatumvreme_akcije_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmpDatumvreme_akcije_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmpDatumvreme_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme_1 = null;
          } else {
            _tmpDatumvreme_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmpDatumvreme_1);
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
          final String _tmpDatumvreme_1_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmpDatumvreme_1_1 = null;
          } else {
            _tmpDatumvreme_1_1 = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmpDatumvreme_1_1);
          final String _tmpDatumvremeAkcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmpDatumvremeAkcije = null;
          } else {
            _tmpDatumvremeAkcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmpDatumvremeAkcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionTerapija.get(_key);
          } else {
            _tmpTerapija = null;
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
          _result.add(_item);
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

  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllMissedTherapiesByTherapyId(final int id,
      final Date currentDate) {
    // Filters by therapy rather than by user. Unlike getAllMissedTherapies, popio = 3 also counts
    // as missed here, so the two methods can disagree for the same rows.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // As in the other queries, a null currentDate binds NULL and matches no rows.
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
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
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // Same rewind as in getAllMissedTherapies. Without it, the second pass reads no rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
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
          final Long _tmpDatumvreme_akcije_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmpDatumvreme_akcije_1 = null;
          } else {
            _tmpDatumvreme_akcije_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmpDatumvreme_akcije_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmpDatumvreme_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme_1 = null;
          } else {
            _tmpDatumvreme_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmpDatumvreme_1);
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
          final String _tmpDatumvreme_1_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmpDatumvreme_1_1 = null;
          } else {
            _tmpDatumvreme_1_1 = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmpDatumvreme_1_1);
          final String _tmpDatumvremeAkcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmpDatumvremeAkcije = null;
          } else {
            _tmpDatumvremeAkcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmpDatumvremeAkcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionTerapija.get(_key);
          } else {
            _tmpTerapija = null;
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
          _result.add(_item);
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

  @Override
  public Integer getNumberOfMissedTherapiesByTherapyId(final int id, final Date currentDate) {
    // Must keep the same WHERE clause as getAllMissedTherapiesByTherapyId so the count matches
    // that list's size.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // COUNT(*) always yields one non-NULL row, so a caller gets 0, not null, when nothing
        // matches, including when currentDate is null.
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
}

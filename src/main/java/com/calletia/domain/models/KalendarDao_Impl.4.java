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
 * Room DAO over __db. Every method borrows a pooled statement and a cursor and frees both before
 * returning, whether it succeeds or throws.
 */
public final class KalendarDao_Impl implements KalendarDao {

  private final RoomDatabase __db;

  /**
   * Returns every kalendar row whose id_terapije equals id. There is no ORDER BY, so row order is
   * whatever SQLite yields. No explicit transaction is opened because only one query runs.
   */
  @Override
  public List<Kalendar> getByTherapyId(final int id) {
    final String _sql = "select * from kalendar where id_terapije = ?";
    // Borrows a pooled statement with one bind slot; it must be released exactly once, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result, so a renamed or dropped column
      // fails here before any row is read.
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
      // The string columns _datumvreme and _datumvreme_akcije are read on their own and are not
      // derived from the long timestamp columns.
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // Sized to the row count; no match yields an empty list, never null.
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kalendar _item;
        _item = new Kalendar();
        final Integer _tmpInternalId;
        // SQL NULL stays a Java null instead of becoming 0, so every field of the returned entity
        // may be null.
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
          // Read as a float, so fractional values survive but only to float precision.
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
        // The stored long goes through the shared converter; the null check above decides whether
        // it receives null or a value.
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
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns kalendar rows, each paired with its therapy's cross ref, for active therapies of user
   * id that have untaken entries on both sides of datumvreme.
   */
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getMissedCalendarsForMainProfile(final int id,
      final Date datumvreme) {
    // Both timestamp slots carry the same instant, so a therapy qualifies only when it has an
    // untaken entry (popio = 0) strictly after it and another strictly before it; an entry exactly
    // at that instant counts for neither side. The outer select has no popio filter, so every
    // kalendar row of a qualifying therapy is returned, taken ones included. Therapies that appear
    // anywhere in terapija_deca are left out here.
    final String _sql = "SELECT * FROM kalendar as c \n"
            + "        where \n"
            + "        id_terapije in (select id from terapija where id_korisnika = ? and aktivna = 1)\n"
            + "        and \n"
            + "        id_terapije not in (select id_terapije from terapija_deca) \n"
            + "        and \n"
            + "        id_terapije in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and \n"
            + "        id_terapije in(select id_terapije from kalendar  where datumvreme < ? and popio = 0)\n"
            + "    \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // If the converter yields null the slot is bound to NULL; a comparison with NULL is never true
    // in SQLite, so both time subqueries match nothing and the list comes back empty.
    final Long _tmp = Converters.dateToTimestamp(datumvreme);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Slots 2 and 3 must hold the same instant for the before-and-after test to be around one
    // point in time.
    final Long _tmp_1 = Converters.dateToTimestamp(datumvreme);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the cross-ref lookup run in one transaction, so the cross refs come from
    // the same database state as the kalendar rows.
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
        final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Collect the therapy ids first, then load their cross refs in one pass
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapijaAs = new LongSparseArray<TerapijeLekoviCrossRef>();
        // The first pass only collects keys. Putting the same therapy id again keeps one entry, so
        // each therapy is looked up once however many kalendar rows share it. Rows with a null
        // id_terapije add no key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapijaAs.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row; without it the second loop's moveToNext would return
        // false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills in the values for the collected keys; a key with no cross ref keeps its null
        // value.
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapijaAs);
        // Sized to the row count; with no matching rows the list is empty, never null.
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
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
          if (_cursor.isNull(_cursorIndex_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          // Stays null when the row has no id_terapije or no cross ref was found for it, so
          // callers must accept a null second part.
          TerapijeLekoviCrossRef _tmpTerapijaAs = null;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            // The key is read as a long here and in the first pass, so the lookup matches the
            // stored key even though the entity field is an Integer.
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapijaAs = _collectionTerapijaAs.get(_tmpKey_1);
          }
          // One result per kalendar row; rows sharing a therapy share the same cross-ref object.
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapijaAs);
          _result.add(_item);
        }
        // Marked successful only after every row has been read; an exception skips this, and
        // endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally has closed the cursor and released the statement, so the
      // transaction ends only once nothing still reads from it.
      __db.endTransaction();
    }
  }

  /**
   * Like the main-profile variant, but restricted to therapies linked to deteta in terapija_deca.
   */
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getMissedCalendarsForProfile(final int id,
      final int deteta, final Date datumvreme) {
    // Same rule as the main-profile query, except the therapy must be listed in terapija_deca for
    // the given deteta and that id must also exist in profili; with no matching profili row the
    // result is empty. Bind order is id, deteta, then the same timestamp twice.
    final String _sql = "SELECT * FROM kalendar as c \n"
            + "        where \n"
            + "        id_terapije in (select id from terapija where id_korisnika = ? and aktivna = 1)\n"
            + "        and \n"
            + "        id_terapije in (select id_terapije from terapija_deca td, profili p where td.id_deteta = ? and td.id_deteta == p.id) \n"
            + "        and \n"
            + "        id_terapije in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and \n"
            + "        id_terapije in(select id_terapije from kalendar  where datumvreme < ? and popio = 0)\n"
            + "       \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deteta);
    _argIndex = 3;
    // If the converter yields null the slot is bound to NULL; a comparison with NULL is never true
    // in SQLite, so the method returns an empty list.
    final Long _tmp = Converters.dateToTimestamp(datumvreme);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1 = Converters.dateToTimestamp(datumvreme);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the cross-ref lookup share one transaction, so the paired cross refs
    // match the rows read.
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
        final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Collect the therapy ids first, then load their cross refs in one pass
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapijaAs = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapijaAs.put(_tmpKey, null);
          }
        }
        // Rewinds so the second loop starts at the first row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapijaAs);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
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
          if (_cursor.isNull(_cursorIndex_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          TerapijeLekoviCrossRef _tmpTerapijaAs = null;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapijaAs = _collectionTerapijaAs.get(_tmpKey_1);
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapijaAs);
          _result.add(_item);
        }
        // Committed only after all rows were mapped; an exception leaves the transaction unmarked.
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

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
 * Reads kalendar rows through Room. Each query binds its arguments, reads every column by name,
 * and closes the cursor and releases the statement even when mapping fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  // Every query runs against this database. No query here opens its own transaction.
  private final RoomDatabase __db;

  // Returns every kalendar row whose id_korisnika equals id exactly, in whatever order SQLite
  // returns them. If nothing matches, the result is an empty list, not null.
  @Override
  public List<Kalendar> getByPartOfName(final int id) {
    final String _sql = "select * from kalendar where id_korisnika = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails fast if this blocking query is called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result, so
      // all fourteen columns must exist in the kalendar table. Lookups by name keep the mapping
      // independent of column order.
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
      final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // The list is sized from the row count, so an empty result allocates an empty list.
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kalendar _item;
        _item = new Kalendar();
        final Integer _tmpInternalId;
        // Each nullable column maps to a null field rather than 0 or an empty string. Callers must
        // expect null in any Kalendar field.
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
          // kolicina is read as a float, so a stored REAL with more precision than float holds is
          // rounded.
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        // A null timestamp is passed to Converters.fromTimestamp as well, which decides the Date
        // for missing values.
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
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
        if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          // _datumvreme is a separate text column, independent of the numeric datumvreme read
          // above. Neither one is derived from the other here.
          _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns the statement to
      // Room's pool even if a column lookup throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one KalendarTerapijeLekoviCrossRef per kalendar row of the user whose datumvreme lies
  // in [dateFrom, dateTo]. Each row is paired with the TerapijeLekoviCrossRef for its id_terapije,
  // or with null when that id is null.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getByKorisnikBetweenTime(int idKorisnika, Date dateFrom,
      Date dateTo) {
    // between is inclusive at both ends and compares the stored timestamps numerically. For
    // example, with dateFrom at 1000 ms and dateTo at 2000 ms, rows at exactly 1000 or 2000 are
    // included. Only the datumvreme column is filtered, never _datumvreme.
    final String _sql = "select * from kalendar where id_korisnika = ? and datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(dateFrom);
    // A null dateFrom binds SQL NULL. Since "between NULL and ?" is never true, the query then
    // returns no rows rather than an open-ended range. The same holds for a null dateTo.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getByPartOfName, this passes true, which lets DBUtil hand back a copied cursor. The
    // cursor here is walked twice.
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
      final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // Map from id_terapije to its TerapijeLekoviCrossRef. Keys are put in first with null
      // values, and the fetch call below is passed the whole map before any row is built. Repeated
      // id_terapije values collapse into one key, so each therapy is requested once however many
      // kalendar rows share it.
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey = null;
        } else {
          // The key is read as long for the LongSparseArray, while the same column is read as int
          // when filling Kalendar below.
          _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        // Rows without a therapy add no key. They are paired with null in the second pass.
        if (_tmpKey != null) {
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      // Rewind to before the first row. The key-collecting loop above leaves the cursor past the
      // last row, so without this the loop below would see no rows and return an empty list.
      _cursor.moveToPosition(-1);
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
      // Sized from the full row count, since the second pass yields exactly one item per row.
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
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
        _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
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
        final TerapijeLekoviCrossRef _tmpTerapija;
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        // A null id_terapije skips the lookup, because the map holds no entry for it.
        if (_tmpKey_1 != null) {
          // LongSparseArray.get returns null for a key that is absent or still holds its null
          // placeholder, so a row whose therapy was not found gets a null terapija rather than an
          // exception. Rows sharing one id_terapije get the same TerapijeLekoviCrossRef instance.
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        // The Kalendar is built from the current row before the pair is made, so each item
        // reflects exactly one row.
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit, including an exception raised while fetching the related
      // therapies.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getByKorisnikBetweenTime, but returns at most one row per id_terapije in the range, each
  // paired with its TerapijeLekoviCrossRef. Fields other than id_terapije come from one row of the
  // group, so they cannot be relied on for a particular dose.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getDistinctByKorisnikOnDate(int idKorisnika,
      Date dateFrom, Date dateTo) {
    // group by id_terapije with select * yields one row per distinct id_terapije. SQLite takes the
    // other columns from some row in each group, and the query does not say which. All rows with a
    // null id_terapije form a single group.
    final String _sql = "select * from kalendar where id_korisnika = ? and datumvreme between ? and ? group by id_terapije ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // true for the same reason as in getByKorisnikBetweenTime: the cursor is walked twice.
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
      final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        if (_tmpKey != null) {
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      // Rewind as in getByKorisnikBetweenTime, so the second pass starts at the first row again.
      _cursor.moveToPosition(-1);
      // This must run before the loop below, which only reads from the map and never queries it.
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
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
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
        _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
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
        final TerapijeLekoviCrossRef _tmpTerapija;
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        if (_tmpKey_1 != null) {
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

}

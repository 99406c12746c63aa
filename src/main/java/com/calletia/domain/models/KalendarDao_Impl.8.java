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
 * Room DAO for the kalendar table. The three entity queries return each Kalendar row paired with
 * the TerapijeLekoviCrossRef found by its id_terapije. The two count queries return plain row
 * counts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  // Every query in this class runs against this database, and each transaction is opened and ended
  // on it.
  private final RoomDatabase __db;

  @Override
  public KalendarTerapijeLekoviCrossRef getFirstCalendarForTherapy(final int therapyId) {
    // SQLite sorts NULL below every value. A row with NULL datumvreme is therefore picked first
    // here, ahead of any dated row. Returns null when the therapy has no kalendar rows.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, matching the first ? in the SQL.
    _statement.bindLong(_argIndex, therapyId);
    // Fails fast when called inside a suspending transaction on a thread that does not own it,
    // before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    // The row query and the relation fetch share one transaction, so both read the same state of
    // the database. The count methods below run a single statement and skip this.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Every column is resolved by name up front, and a missing column throws at once. Renaming
        // or dropping any kalendar column therefore breaks all three entity queries, not only the
        // field that uses it.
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
        // _datumvreme and _datumvreme_akcije are columns separate from datumvreme and
        // datumvreme_akcije. They are read as text exactly as stored, with no conversion.
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Two passes over one cursor. The first pass only gathers each distinct non-NULL
        // id_terapije as a key with a null value. The relation fetch then fills all keys at once,
        // so every row needs no query of its own. Five rows sharing therapy 7 give one key, 7, and
        // one lookup.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            // Keys are read as long to fit the LongSparseArray. The row itself stores id_terapije
            // through getInt.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionterapija.put(_tmpKey, null);
          }
        }
        // Rewind to before the first row after the key-collecting pass. The result loop below
        // starts with moveToNext, so without this the list method would skip every row and return
        // an empty list. The single-row methods call moveToFirst and would still work without it.
        _cursor.moveToPosition(-1);
        // Must run after the key pass and before any row is built, because the row loop reads the
        // TerapijeLekoviCrossRef values straight from this map.
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
        final KalendarTerapijeLekoviCrossRef _result;
        // LIMIT 1 leaves at most one row, so moveToFirst is enough. A false result means no
        // matching row, and the method returns null.
        if (_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          // The isNull check keeps SQL NULL as Java null. Cursor.getInt on a NULL column does not
          // report null, so without the check a missing value would look like a real number.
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
          // The date columns hold longs. The raw long, or null when the column is NULL, goes to
          // Converters.fromTimestamp to become a Date.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          final Date _tmpDatumvreme_akcije;
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          final Date _tmpDatumvreme;
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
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
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          // The map lookup gives null in two cases: when id_terapije is NULL, and when the fetch
          // left the key's value as the null it was put with. Callers of the returned pair must
          // handle a null therapy either way.
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionterapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built. An exception before this line
        // makes endTransaction roll back instead of commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released on every path. The statement must
        // not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs even when the query or the mapping throws, so the transaction opened above is always
      // closed on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public KalendarTerapijeLekoviCrossRef getLastTakingForTherapy(final int therapyId) {
    // Same mapping as getFirstCalendarForTherapy, with the sort reversed. Rows with NULL
    // datumvreme come last, so they are returned only when no row for the therapy has a date.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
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
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionterapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
        final KalendarTerapijeLekoviCrossRef _result;
        if (_cursor.moveToFirst()) {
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          final Date _tmpDatumvreme_akcije;
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          final Date _tmpDatumvreme;
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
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
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionterapija.get(_tmpKey_1);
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

  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllNextTherapiesByTherapyId(final int therapyId,
      final Date now) {
    // Strictly after now: a row whose datumvreme equals now exactly is excluded. There is no ORDER
    // BY, so callers must not rely on row order.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and datumvreme > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(now);
    // If the converter gives null, NULL is bound. The comparison "datumvreme > NULL" is never true
    // in SQL, so the list comes back empty and not all rows.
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
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionterapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
        // Sized to the row count because each row yields exactly one item. An empty result is an
        // empty list, never null.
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
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          final Date _tmpDatumvreme_akcije;
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          final Date _tmpDatumvreme;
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
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionterapija.get(_tmpKey_1);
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
  public Integer countTherapiesByAfterSpecificTime(final int therapyId, final Date pubDate) {
    // COUNT(*) with no GROUP BY always returns exactly one row, so this yields 0 when nothing
    // matches. Only rows with popio = 0 are counted. Rows with NULL popio are counted neither here
    // nor by popio > 0.
    final String _sql = "SELECT COUNT(*) from kalendar where id_terapije = ? and datumvreme > ? and popio = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(pubDate);
    // With a null date NULL is bound, and "datumvreme > NULL" matches nothing, so the count is 0.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // One aggregate read with no relation to load, so no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public Integer getNumberOfMarkedTherapiesByTherapyId(final int therapyId) {
    // Counts rows with popio above zero. Together with the popio = 0 count above, rows with
    // negative or NULL popio fall into neither total.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and popio > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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

}

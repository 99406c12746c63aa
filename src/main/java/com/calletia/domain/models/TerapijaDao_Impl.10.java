package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of TerapijaDao. The queries below read archived therapies,
 * map cursor rows to Terapija objects and pair each with its medicine.
 */
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

    /**
     * Returns the user's archived therapies, newest first, each paired with its medicine. The
     * medicine is null when id_leka is NULL or when no medicine was filled in for that key. An
     * empty list comes back when nothing matches.
     */
    @Override
  public List<TerapijeLekoviCrossRef> getArchivedTherapies(final int id_korisnika) {
    // Only rows with aktivna exactly 0 qualify, so a NULL aktivna fails the comparison and is left
    // out. In SQLite, rows whose od_kad_datumvreme is NULL sort after all dated rows under DESC.
    final String _sql = "SELECT * FROM terapija where\n"
            + "        id_korisnika = ? and aktivna = 0 order by od_kad_datumvreme desc";
    // The one placeholder is bound below at index 1, because statement arguments are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    // The therapy rows and the medicine lookup run inside one transaction, so both read the same
    // database state. setTransactionSuccessful is reached only after every row has been mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * columns are found by name, so renaming or dropping any of these columns makes
        // this throw rather than read a different column.
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfNaKolikoSati = CursorUtil.getColumnIndexOrThrow(_cursor, "na_koliko_sati");
        final int _cursorIndexOfBoja = CursorUtil.getColumnIndexOrThrow(_cursor, "boja");
        final int _cursorIndexOfAktivna = CursorUtil.getColumnIndexOrThrow(_cursor, "aktivna");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPocetak = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetak");
        final int _cursorIndexOfKupKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kup_kolicina");
        final int _cursorIndexOfSimptomi = CursorUtil.getColumnIndexOrThrow(_cursor, "simptomi");
        final int _cursorIndexOfObrokTip = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_tip");
        final int _cursorIndexOfObrokMinuti = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_minuti");
        final int _cursorIndexOfPrepisao = CursorUtil.getColumnIndexOrThrow(_cursor, "prepisao");
        final int _cursorIndexOfQmr = CursorUtil.getColumnIndexOrThrow(_cursor, "qmr");
        final int _cursorIndexOfOdKadDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "od_kad_datumvreme");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        // In the first pass, gather the distinct medicine keys. Putting a key that is already
        // present keeps a single entry, so therapies sharing a medicine cause one lookup. For
        // example, three rows with id_leka 5, 5 and 8 leave two keys.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          // Therapies without a medicine add no key, and the second pass pairs them with null.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // Rewinds to before the first row. Without this, the second loop would find the cursor
        // already past the end and return an empty list.
        _cursor.moveToPosition(-1);
        // The lookup is driven by the keys gathered above. A key still mapped to null afterwards
        // gives that therapy a null medicine.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        // Sized to the row count, since each row yields exactly one item.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          // id, id_korisnika and na_koliko_sati are read into primitives without a null check. The
          // other columns keep NULL as null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          // The start time is stored as a long and converted back through Converters. A NULL
          // column passes null into the converter.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpTerapija.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // Read as a long to match the keys put into the map in the first pass, although
            // setId_leka above received the value as an int.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are closed before the transaction ends, on success or
        // exception. The statement goes back to its pool here and must not be used afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs even if mapping throws. In that case setTransactionSuccessful was never called, so
      // the transaction ends without being marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Works like getArchivedTherapies, but leaves out any therapy whose id appears in
   * terapija_deca.id_terapije. Only archived therapies not linked there are returned.
   */
  @Override
  public List<TerapijeLekoviCrossRef> getArchivedTherapiesForMainProfile(final int id_korisnika) {
    // With NOT IN, a NULL id_terapije anywhere in terapija_deca makes the test unknown for every
    // row, so the query then returns nothing. An empty terapija_deca excludes nothing.
    final String _sql = "SELECT * FROM terapija where \n"
            + "         id not in (select id_terapije from terapija_deca) and \n"
            + "        id_korisnika = ? and aktivna = 0 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfNaKolikoSati = CursorUtil.getColumnIndexOrThrow(_cursor, "na_koliko_sati");
        final int _cursorIndexOfBoja = CursorUtil.getColumnIndexOrThrow(_cursor, "boja");
        final int _cursorIndexOfAktivna = CursorUtil.getColumnIndexOrThrow(_cursor, "aktivna");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPocetak = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetak");
        final int _cursorIndexOfKupKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kup_kolicina");
        final int _cursorIndexOfSimptomi = CursorUtil.getColumnIndexOrThrow(_cursor, "simptomi");
        final int _cursorIndexOfObrokTip = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_tip");
        final int _cursorIndexOfObrokMinuti = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_minuti");
        final int _cursorIndexOfPrepisao = CursorUtil.getColumnIndexOrThrow(_cursor, "prepisao");
        final int _cursorIndexOfQmr = CursorUtil.getColumnIndexOrThrow(_cursor, "qmr");
        final int _cursorIndexOfOdKadDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "od_kad_datumvreme");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        // Uses the same two-pass medicine lookup as above: collect distinct id_leka keys, rewind,
        // fetch, then map each row.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // The rewind is required, or the mapping loop sees no rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpTerapija.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // Read as a long so it matches the keys collected in the first pass.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closed before endTransaction runs in the outer finally. The statement must not be used
        // after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}

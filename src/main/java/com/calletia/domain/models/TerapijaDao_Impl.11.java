package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  // Returns the inactive therapies linked to profile id through terapija_deca, each paired with
  // its drug or null.
  @Override
  public List<TerapijeLekoviCrossRef> getArchivedTherapiesForProfile(final int id) {
    // Archived means aktivna = 0, so rows where aktivna is NULL are excluded. The newest
    // od_kad_datumvreme comes first.
    final String _sql = "SELECT * FROM terapija where \n"
            + "         id in (select id_terapije from terapija_deca where id_deteta = ?) and \n"
            + "        aktivna = 0 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The therapy rows and the drug lookup are read inside one transaction, so both see the same
    // database state.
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
        // Two passes over the same cursor: the first gathers each distinct id_leka, one batched
        // lookup fills them in, and the second builds the results. This keeps the drug lookup to
        // one query per batch instead of one per therapy row.
        final LongSparseArray<Lekovi> _collectionTaken = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          // Therapies without a drug add no key, and the build loop later pairs them with a null
          // drug.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            // Stores a null placeholder under the key. Therapies that share a drug collapse to one
            // entry, so each id is bound only once in the lookup.
            _collectionTaken.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second loop reads every row again. Without this
        // the cursor stays past the end after the key scan and the result comes back empty.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionTaken);
        // Sized to the row count, since each row yields exactly one result.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTherapy;
          _tmpTherapy = new Terapija();
          final Integer _tmpInternalId;
          // Nullable columns are checked first, so SQL NULL stays null in the boxed field instead
          // of turning into a number.
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTherapy.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTherapy.setId(_tmpId);
          final Integer _tmpId_leka;
          // id_leka is stored on the therapy as an Integer, while the same column is read as a
          // long for the lookup key.
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTherapy.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTherapy.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTherapy.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTherapy.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTherapy.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTherapy.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTherapy.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTherapy.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTherapy.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTherapy.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTherapy.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTherapy.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTherapy.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTherapy.setQmr(_tmpQmr);
          final Long _tmp;
          // A NULL timestamp is passed to the converter as null, not as 0.
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTherapy.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTherapy.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTherapy.setBoa(_tmpBoa);
          final Lekovi _tmpLeka;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            // Stays null when no lekovi row has this id, so a therapy can come back with a null
            // drug even though id_leka is set.
            _tmpLeka = _collectionTaken.get(_tmpKey_1);
          } else {
            _tmpLeka = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTherapy,_tmpLeka);
          _result.add(_item);
        }
        // Marked successful just before returning. If anything above throws, the finally block
        // ends the transaction without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to its pool on every path, including
        // exceptions.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the therapies of user id_korisnika whose od_kad_datumvreme timestamp lies between
  // start and end, each paired with its drug or null.
  @Override
  public List<TerapijeLekoviCrossRef> getTherapiesBetweenDates(final int id_korisnika,
      final Date start, final Date end) {
    // BETWEEN includes both ends. A NULL bound for start or end makes the comparison NULL, which
    // matches no rows. No ORDER BY is given, so row order is not fixed.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and od_kad_datumvreme Between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // A null result from the converter is bound as SQL NULL rather than as a number.
    final Long _tmp = Converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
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
        // Same two-pass scheme as the archived query: collect distinct drug ids, fetch them once,
        // rewind, then build the results.
        final LongSparseArray<Lekovi> _collectionTaken = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionTaken.put(_tmpKey, null);
          }
        }
        // Without this rewind the build loop would start past the last row and return nothing.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionTaken);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTherapy;
          _tmpTherapy = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTherapy.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTherapy.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTherapy.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTherapy.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTherapy.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTherapy.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTherapy.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTherapy.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTherapy.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTherapy.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTherapy.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTherapy.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTherapy.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTherapy.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTherapy.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTherapy.setQmr(_tmpQmr);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpTherapy.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTherapy.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTherapy.setBoa(_tmpBoa);
          final Lekovi _tmpLeka;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLeka = _collectionTaken.get(_tmpKey_1);
          } else {
            _tmpLeka = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTherapy,_tmpLeka);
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

  // This DAO reports no type converters that have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills in the value for every key of _map with the lekovi row whose id equals that key. The
  // keys are the drug ids, and the values go in as null placeholders.
  private void __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(
      final LongSparseArray<Lekovi> _map) {
    // With no keys, no query runs and the map is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys into batches of at most MAX_BIND_PARAMETER_CNT, because each key becomes one
    // bound argument. With 2500 keys and a limit of 999, the batches are 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays under SQLite's bind parameter limit
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // _tmpIndex counts keys in the current batch, while _mapIndex walks the whole input.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
          // Copies the drugs fetched for this batch back into the caller's map, which is what the
          // callers read from.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partly filled batch, which is the 502 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the full key set is never bound in one oversized query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so the IN list always has as many slots as the arguments
    // bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key order starting at 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; both callers invoke this inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, nothing can be matched, and every entry keeps its null
      // placeholder.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that must follow the column order of the SELECT list above. Reordering or
      // adding a column there means changing these too.
      final int _cursorIndexOfInternalId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfBarcode = 2;
      final int _cursorIndexOfNaziv = 3;
      final int _cursorIndexOfKolicinaKutija = 4;
      final int _cursorIndexOfJedMer = 5;
      final int _cursorIndexOfInn = 6;
      final int _cursorIndexOfPakovanje = 7;
      final int _cursorIndexOfProizvodjac = 8;
      final int _cursorIndexOfRxcui = 9;
      final int _cursorIndexOfOblikDoza = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Ignores rows for ids that were not requested. If two rows share an id, the later one
          // overwrites the earlier.
          if (_map.containsKey(_tmpKey)) {
            final Lekovi _item_1;
            _item_1 = new Lekovi();
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            _item_1.setInternalId(_tmpInternalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _item_1.setBarcode(_tmpBarcode);
            final String _tmpNaziv;
            if (_cursor.isNull(_cursorIndexOfNaziv)) {
              _tmpNaziv = null;
            } else {
              _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
            }
            _item_1.setNaziv(_tmpNaziv);
            final Float _tmpKolicina_kutija;
            if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
              _tmpKolicina_kutija = null;
            } else {
              _tmpKolicina_kutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
            }
            _item_1.setKolicina_kutija(_tmpKolicina_kutija);
            final String _tmpJed_mer;
            if (_cursor.isNull(_cursorIndexOfJedMer)) {
              _tmpJed_mer = null;
            } else {
              _tmpJed_mer = _cursor.getString(_cursorIndexOfJedMer);
            }
            _item_1.setJed_mer(_tmpJed_mer);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _item_1.setInn(_tmpInn);
            final String _tmpPakovanje;
            if (_cursor.isNull(_cursorIndexOfPakovanje)) {
              _tmpPakovanje = null;
            } else {
              _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
            }
            _item_1.setPakovanje(_tmpPakovanje);
            final String _tmpProizvodjac;
            if (_cursor.isNull(_cursorIndexOfProizvodjac)) {
              _tmpProizvodjac = null;
            } else {
              _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
            }
            _item_1.setProizvodjac(_tmpProizvodjac);
            final String _tmpRxcui;
            if (_cursor.isNull(_cursorIndexOfRxcui)) {
              _tmpRxcui = null;
            } else {
              _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
            }
            _item_1.setRxcui(_tmpRxcui);
            final String _tmpOblikDoza;
            if (_cursor.isNull(_cursorIndexOfOblikDoza)) {
              _tmpOblikDoza = null;
            } else {
              _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
            }
            _item_1.setOblikDoza(_tmpOblikDoza);
            // Replaces the null placeholder. Ids with no matching row keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Rethrows any throwable without declaring it as a checked exception
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

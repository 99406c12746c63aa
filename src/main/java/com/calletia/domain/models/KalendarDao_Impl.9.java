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

/**
 * Calendar data-access queries: counting missed doses, summing taken amounts, and
 * loading archived calendar entries together with their related therapy and medicine rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  private final RoomDatabase __db;

  // Counts kalendar rows for one therapy whose popio is 0 or 3 and whose datumvreme satisfies all
  // three date bounds. The result is 0 when no row matches.
  @Override
  public int getNumberOfMissedTherapiesByTherapyIdOnDate(final int therapyId, final Date today,
      final Date endOfDay, final Date pocetakDana) {
    // The placeholders are bound in this order: therapyId, pocetakDana (first <=), today (>=),
    // endOfDay (second <=). This is not the order the Date parameters are declared in.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and datumvreme <= ? and datumvreme >= ? and datumvreme <= ? and (popio = 0 or popio = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    _argIndex = 2;
    // A null Date binds NULL, which makes that comparison fail for every row, so the count becomes
    // 0.
    final Long _tmp = Converters.dateToTimestamp(pocetakDana);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(today);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = Converters.dateToTimestamp(endOfDay);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // Room check that this blocking query is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row. The else branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // release returns the statement to Room's shared pool, so it must not be touched after this
      // block.
      _cursor.close();
      _statement.release();
    }
  }

  // Sums kolicina over kalendar rows with popio = 1 for therapies of the given lek_id, where that
  // lek_id also appears in stanje_leka.
  @Override
  public Float getAllTakingsTherapiesSum(final int lek_id) {
    final String _sql = "SELECT SUM(kalendar.kolicina) from stanje_leka, terapija, kalendar where stanje_leka.id_leka = ? and terapija.id_leka = stanje_leka.id_leka and kalendar.id_terapije = terapija.id and kalendar.popio = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lek_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Float _result;
      if (_cursor.moveToFirst()) {
        // SUM over no matching rows gives NULL, so callers get null rather than 0 when nothing is
        // recorded.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getFloat(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same sum as getAllTakingsTherapiesSum, but with the medicine id written into the SQL, so
  // nothing is bound.
  @Override
  public Float getTest() {
    final String _sql = "SELECT SUM(kalendar.kolicina) from stanje_leka, terapija, kalendar where stanje_leka.id_leka = 25 and terapija.id_leka = stanje_leka.id_leka and kalendar.id_terapije = terapija.id and kalendar.popio = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Float _result;
      if (_cursor.moveToFirst()) {
        // As above, null means no matching rows.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getFloat(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads kalendar rows between jucerOd and jucerDo, inclusive at both ends, whose terapija has
  // aktivna = 0. Each row is paired with its terapija, and that terapija is paired with its
  // lekovi. A kalendar row appears once for every terapija row that shares its id_terapije.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getArchivedForDate(final Date jucerOd, final Date jucerDo) {
    final String _sql = "select * from kalendar as k, terapija as t where k.datumvreme >= ? and k.datumvreme <= ? and k.id_terapije = t.id and t.aktivna = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null Date binds NULL. Any comparison with NULL is not true, so the query then returns an
    // empty list.
    final Long _tmp = Converters.dateToTimestamp(jucerOd);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(jucerDo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // First pass: gather the distinct therapy ids so all related therapies load together before
      // any result object is built.
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      // Rewinds so the second pass starts again at the first row. The relation lookup does not
      // move this cursor.
      _cursor.moveToPosition(-1);
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
      // The capacity is the row count, because each cursor row yields exactly one result entry.
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kalendar _item;
        _item = new Kalendar();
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
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
        }
        // Dates are stored as long timestamps and turned into Date objects through Converters. A
        // NULL column gives a null Date to the converter.
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Date _tmpDatumvreme;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDatumVreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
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
        // _datumvreme and _datumvreme_akcije are separate text columns, read as strings. They are
        // independent of the timestamp columns read above.
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        // Null when id_terapije is null or when the therapy lookup found no row for it.
        TerapijeLekoviCrossRef _tmpTerapija = null;
        if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        }
        final KalendarTerapijeLekoviCrossRef _item_1 = new KalendarTerapijeLekoviCrossRef(_item,_tmpTerapija);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are supplied to this DAO. Converters is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Same batched lookup as the terapija loader, for lekovi rows keyed by id. It has no nested
  // relation, so the cursor is read in a single pass. Keys with no matching row keep a null value.
  private void __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(
      final LongSparseArray<Lekovi> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit, keys are fetched in batches that each take the single-query path. For
    // example, with a limit of 999, 1,500 keys run as 999 + 501.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit SQLite's bind parameter limit
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched, so all values stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices follow the SELECT column order exactly and must change with it.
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
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose id was not requested, or whose id is null, is left out. A repeated id
        // overwrites the earlier entry.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills every key already in _map with its terapija row, wrapped together with the lekovi row it
  // references. The map is both input and output: callers put each wanted id with a null value,
  // and any id with no matching row keeps that null.
  private void __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(
      final LongSparseArray<TerapijeLekoviCrossRef> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit, keys are split into batches and each batch is run through this same
    // method, so every batch takes the single-query path below. For example, if the limit were
    // 999, 2,100 keys would run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit SQLite's bind parameter limit
      LongSparseArray<TerapijeLekoviCrossRef> _tmpInnerMap = new LongSparseArray<TerapijeLekoviCrossRef>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_tmpInnerMap);
          // Each batch fills only its own temporary map, so its results have to be copied back
          // into _map, or the caller would see only nulls.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TerapijeLekoviCrossRef>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the final partial batch, which is left over whenever the key count is not a multiple
      // of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column indices that follow depend on this column order. Adding, removing or
    // reordering a column here means renumbering them.
    _stringBuilder.append("SELECT `internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`,`_datumvreme`,`boa` FROM `terapija` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so every value in _map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfIdLeka = 2;
      final int _cursorIndexOfIdKorisnika = 3;
      final int _cursorIndexOfKolicina = 4;
      final int _cursorIndexOfNaKolikoSati = 5;
      final int _cursorIndexOfBoja = 6;
      final int _cursorIndexOfAktivna = 7;
      final int _cursorIndexOfNapomena = 8;
      final int _cursorIndexOfPocetak = 9;
      final int _cursorIndexOfKupKolicina = 10;
      final int _cursorIndexOfSimptomi = 11;
      final int _cursorIndexOfObrokTip = 12;
      final int _cursorIndexOfObrokMinuti = 13;
      final int _cursorIndexOfPrepisao = 14;
      final int _cursorIndexOfQmr = 15;
      final int _cursorIndexOfOdKadDatumvreme = 16;
      final int _cursorIndexOf_datumvreme = 17;
      final int _cursorIndexOfBoa = 18;
      // Collects the distinct id_leka values before building any therapy, so all medicines load in
      // one batched lookup instead of one query per therapy. Putting the same key twice keeps a
      // single entry.
      final LongSparseArray<Lekovi> _collectionLek = new LongSparseArray<Lekovi>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
          _collectionLek.put(_tmpKey, null);
        }
      }
      // Rewinds to before the first row so the second pass sees every row again. Without this,
      // moveToNext would return false at once and no therapy would be built.
      _cursor.moveToPosition(-1);
      __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLek);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are kept. A row whose id is not a key in _map is skipped.
        if (_map.containsKey(_tmpKey_1)) {
          final Terapija _item_1;
          _item_1 = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _item_1.setInternalId(_tmpInternalId);
          // id, id_korisnika and na_koliko_sati are read without a null check, unlike the other
          // columns, and go into int setters.
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _item_1.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _item_1.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _item_1.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _item_1.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _item_1.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _item_1.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _item_1.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _item_1.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _item_1.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _item_1.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _item_1.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _item_1.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _item_1.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _item_1.setQmr(_tmpQmr);
          final Date _tmpOd_kad_datumvreme;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _item_1.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _item_1.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _item_1.setBoa(_tmpBoa);
          // Stays null when id_leka is null or when no lekovi row matched that id.
          Lekovi _tmpLek = null;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLek = _collectionLek.get(_tmpKey_2);
          }
          final TerapijeLekoviCrossRef _item_2 = new TerapijeLekoviCrossRef(_item_1,_tmpLek);
          // Putting into the map overwrites, so if several terapija rows share one id, the last
          // one read wins.
          _map.put(_tmpKey_1, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

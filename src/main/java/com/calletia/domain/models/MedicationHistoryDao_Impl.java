/*
 * Stores and reads medication_history rows and joins each history row with its lekovi row. insert
 * writes MedicationHistory objects with INSERT OR REPLACE in one transaction, deleteAll empties
 * the table through a shared prepared statement, and getAllKlas maps every row into a
 * MedicationHistory through its setters. getHistoryForProfileAndUser selects the rows for one
 * idProfila, ordered by datumvreme_akcije descending, and collects their distinct id_leka values.
 * It loads the matching lekovi rows through the private fetch helper, in batches no larger than
 * Room's bind-parameter limit, and pairs each history row with its Lekovi in a
 * MedicationHistoryLekoviCrossRef. That whole join runs in one transaction, so both queries read
 * the same data.
 */
package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationHistoryDao_Impl implements MedicationHistoryDao {
  private final RoomDatabase __db;

  // Binds the six columns in the order of the INSERT list; with REPLACE, an object whose id
  // already exists overwrites that row.
  private final EntityInsertionAdapter<MedicationHistory> __insertionAdapterOfMedicationHistory;

  // One compiled DELETE reused across deleteAll calls; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MedicationHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicationHistory = new EntityInsertionAdapter<MedicationHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `medication_history` (`id`,`idProfila`,`id_leka`,`promena`,`datumvreme_akcije`,`_datumvreme`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdProfila());
        }
        if (value.getId_leka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_leka());
        }
        if (value.getPromena() == null) {
          stmt.bindNull(4);
        } else {
          // promena is a Float widened to double for binding; getAllKlas reads it back with
          // getFloat.
          stmt.bindDouble(4, value.getPromena());
        }
        final Long _tmp;
        // datumvreme_akcije goes through Converters.dateToTimestamp and is stored as a Long, while
        // _datumvreme is a separate String column stored as given.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme_akcije());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_datumvreme());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM medication_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MedicationHistory... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the varargs array goes in under one transaction; a zero-length call writes
      // nothing but still opens and commits an empty transaction.
      __insertionAdapterOfMedicationHistory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after it ends, so the statement goes back
    // to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is not used; deleting from an empty table simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MedicationHistory> getAllKlas() {
    // No WHERE or ORDER BY, so every row comes back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM medication_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
      final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
      final int _cursorIndexOfPromena = CursorUtil.getColumnIndexOrThrow(_cursor, "promena");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<MedicationHistory> _result = new ArrayList<MedicationHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicationHistory _item;
        // Each row fills a no-arg MedicationHistory through its setters, one column at a time, and
        // a NULL column is set as null.
        _item = new MedicationHistory();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpIdProfila;
        if (_cursor.isNull(_cursorIndexOfIdProfila)) {
          _tmpIdProfila = null;
        } else {
          _tmpIdProfila = _cursor.getInt(_cursorIndexOfIdProfila);
        }
        _item.setIdProfila(_tmpIdProfila);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        _item.setId_leka(_tmpId_leka);
        final Float _tmpPromena;
        if (_cursor.isNull(_cursorIndexOfPromena)) {
          _tmpPromena = null;
        } else {
          // The stored REAL is narrowed to float here to match the Float field.
          _tmpPromena = _cursor.getFloat(_cursorIndexOfPromena);
        }
        _item.setPromena(_tmpPromena);
        final Date _tmpDatumvreme_akcije;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MedicationHistoryLekoviCrossRef> getHistoryForProfileAndUser(final int profileId) {
    // Single placeholder for idProfila, bound as a long below; rows are sorted by the stored
    // datumvreme_akcije value, largest first.
    final String _sql = "SELECT * FROM medication_history where idProfila = ? order by datumvreme_akcije desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the history query and the lekovi lookup on one snapshot, so data
    // cannot change between the two reads.
    __db.beginTransaction();
    try {
      // DBUtil's maybe-copy flag is set to true here, where the cursor is walked twice below;
      // getAllKlas passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfPromena = CursorUtil.getColumnIndexOrThrow(_cursor, "promena");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        // Keys are id_leka values and values start as null until the fetch helper fills them; each
        // key is held once, so ten rows with the same id_leka produce a single lookup key.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // Rows with a NULL id_leka add no key and later get a null Lekovi.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1);
        // Must run between the two passes, because it needs every key from the first pass and
        // fills the values the second pass reads.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<MedicationHistoryLekoviCrossRef> _result = new ArrayList<MedicationHistoryLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MedicationHistoryLekoviCrossRef _item;
          final MedicationHistory _tmpMedicationHistory;
          _tmpMedicationHistory = new MedicationHistory();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpMedicationHistory.setId(_tmpId);
          final Integer _tmpIdProfila;
          if (_cursor.isNull(_cursorIndexOfIdProfila)) {
            _tmpIdProfila = null;
          } else {
            _tmpIdProfila = _cursor.getInt(_cursorIndexOfIdProfila);
          }
          _tmpMedicationHistory.setIdProfila(_tmpIdProfila);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpMedicationHistory.setId_leka(_tmpId_leka);
          final Float _tmpPromena;
          if (_cursor.isNull(_cursorIndexOfPromena)) {
            _tmpPromena = null;
          } else {
            _tmpPromena = _cursor.getFloat(_cursorIndexOfPromena);
          }
          _tmpMedicationHistory.setPromena(_tmpPromena);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
          _tmpMedicationHistory.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndex_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
          }
          _tmpMedicationHistory.set_datumvreme(_tmp_datumvreme);
          final Lekovi _tmpLeki;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            // Null when no lekovi row has this id, because the helper leaves that key's value
            // null.
            _tmpLeki = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLeki = null;
          }
          _item = new MedicationHistoryLekoviCrossRef(_tmpMedicationHistory,_tmpLeki);
          _result.add(_item);
        }
        // Success is marked only after every row is built; if mapping throws, the transaction ends
        // without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction after the inner finally has closed the cursor and
      // released the query.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of _map in place with the Lekovi whose id equals each key, leaving null where
  // no row matches. An empty map returns at once, so no query with an empty IN list is ever built.
  private void __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(
      final LongSparseArray<Lekovi> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, the keys are split into chunks of at most that size, each
    // fetched by a recursive call on a fresh map and merged back with putAll. For example, with a
    // limit of 999, 2,100 keys go out as 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched and merged at once, then a new empty chunk starts.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; it is skipped when the key count is an exact multiple
      // of the limit, because the loop has already sent every key.
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The batched path has filled the map, so the single-query path below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes positions 0 to 10, which the constant indexes below rely on;
    // adding or reordering a column here means changing them too.
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, comma separated; with three keys the SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order, starting at index 1 to match the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The position of id is found by name; if it is absent, the method returns and every value
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are built only for keys that were asked for, and the map entry is overwritten
          // with the new Lekovi.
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
            // If two lekovi rows share an id, the one later in the cursor wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Runs on every exit, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}

/*
 * Implements MedicationHistoryDao on a RoomDatabase by turning each call into SQL on the
 * medication_history table. The constructor builds one reusable insertion adapter that binds six
 * columns per MedicationHistory. It also builds one shared DELETE statement for deleteAll. The
 * read makes two passes over one cursor: the first collects distinct id_leka keys,
 * __fetchRelationshipLekovi fills those keys with rows from lekovi, and the second builds
 * MedicationHistoryLekoviCrossRef pairs from the rows and the filled map. Each of the three DAO
 * calls runs in a transaction that is committed only if no exception is thrown.
 */
package com.calletia.healthly.room;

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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MedicationHistoryDao_Impl implements MedicationHistoryDao {
  /**
   * Every statement here runs against this database, and its transactions wrap each call.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its SQL uses INSERT OR REPLACE, so a conflicting row
   * replaces the existing one instead of failing.
   */
  private final EntityInsertionAdapter<MedicationHistory> __insertionAdapterOfMedicationHistory;

  /**
   * One compiled DELETE statement reused across calls; deleteAll acquires it before each use and
   * releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MedicationHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicationHistory = new EntityInsertionAdapter<MedicationHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `medication_history` (`id`,`idProfila`,`id_leka`,`promena`,`datumvreme_akcije`,`_datumvreme`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationHistory value) {
        // Each nullable field binds SQL NULL when absent, because passing a null Integer to
        // bindLong would unbox it and throw.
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
        if (value.getIdLeka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdLeka());
        }
        if (value.getPromena() == null) {
          stmt.bindNull(4);
        } else {
          // promena is a Float widened to double for binding; getHistoryForProfile reads it back
          // with getFloat.
          stmt.bindDouble(4, value.getPromena());
        }
        final Long _tmp;
        // The action time is stored as a Long produced by Converters, and a null result is bound
        // as NULL.
        _tmp = Converters.dateToTimestamp(value.getDatumvremeAkcije());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getFormattedDatumvremeAkcije() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormattedDatumvremeAkcije());
        }
      }
    };
    // The delete takes no arguments, so one statement can be reused unchanged.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM medication_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MedicationHistory... medicationHistory) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows passed in one call are written in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicationHistory.insert(medicationHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MedicationHistoryLekoviCrossRef> getHistoryForProfile(final int profileId) {
    // Rows come back with the newest action time first; the profile id is the only bind argument,
    // at index 1.
    final String _sql = "SELECT * FROM medication_history where idProfila = ? order by datumvreme_akcije desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the history read and the Lekovi lookup that follows consistent with
    // each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These use the throwing lookup, so a missing column fails here instead of silently
        // yielding null like the lookups in __fetchRelationshipLekovi.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfPromena = CursorUtil.getColumnIndexOrThrow(_cursor, "promena");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        // Keys are the distinct id_leka values in the result; values stay null until
        // __fetchRelationshipLekovi fills them, and a key with no matching lekovi row stays null.
        final LongSparseArray<Lekovi> _collectionLek = new LongSparseArray<Lekovi>();
        while(_cursor.moveToNext()) {
          // A row with NULL id_leka adds no key, so nothing is looked up for it.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLek.put(_key, null);
          }
        }
        // Rewinds to before the first row so the second pass sees every row again; without it the
        // next loop would read nothing.
        _cursor.moveToPosition(-1);
        // One batched lookup for all keys instead of one query per row, e.g. rows with id_leka 5,
        // 5 and 8 lead to a single query for keys 5 and 8.
        __fetchRelationshipLekovi(_collectionLek);
        // Sized to the row count, since exactly one pair is added per row.
        final List<MedicationHistoryLekoviCrossRef> _result = new ArrayList<MedicationHistoryLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MedicationHistoryLekoviCrossRef _item;
          final MedicationHistory _tmpMedicationHistory;
          // Only a row whose six columns are all NULL yields a null MedicationHistory; any
          // non-null column builds the object.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdProfila) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfPromena) && _cursor.isNull(_cursorIndexOfDatumvremeAkcije) && _cursor.isNull(_cursorIndexOfDatumvreme))) {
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
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            _tmpMedicationHistory.setIdLeka(_tmpIdLeka);
            final Float _tmpPromena;
            if (_cursor.isNull(_cursorIndexOfPromena)) {
              _tmpPromena = null;
            } else {
              _tmpPromena = _cursor.getFloat(_cursorIndexOfPromena);
            }
            _tmpMedicationHistory.setPromena(_tmpPromena);
            // A NULL timestamp is passed to Converters as null instead of being read as 0 by
            // getLong.
            _tmpMedicationHistory.setDatumvremeAkcije(Converters.timestampToDate(_cursor.isNull(_cursorIndexOfDatumvremeAkcije) ? null : _cursor.getLong(_cursorIndexOfDatumvremeAkcije)));
            // _datumvreme goes to setDatumvreme without the null check the numeric columns get.
            _tmpMedicationHistory.setDatumvreme(_cursor.getString(_cursorIndexOfDatumvreme));
          } else {
            _tmpMedicationHistory = null;
          }
          final Lekovi _tmpLek;
          // The pair's lek comes from the map filled above; a row with NULL id_leka or with no
          // matching lekovi row gets a null lek.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLek = _collectionLek.get(_key_1);
          } else {
            _tmpLek = null;
          }
          _item = new MedicationHistoryLekoviCrossRef(_tmpMedicationHistory,_tmpLek);
          _result.add(_item);
        }
        // Commits only after the whole list is built; an exception skips this, and the outer
        // finally ends the transaction without a commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the query object are released before the transaction ends, on both
        // success and failure.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is held from here until the release in the finally block, which runs
    // whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of medication_history for all profiles, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads the related Lekovi rows for the keys of the map, in chunks that fit the bind parameter limit.
  public final void __fetchRelationshipLekovi(
      final LongSparseArray<Lekovi> _map) {
    // With no keys no query is run and the map is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: keys are copied into chunks of at most
    // MAX_BIND_PARAMETER_CNT, each chunk is fetched recursively, and its results are merged back
    // with putAll; with a limit of L, 2L+5 keys give chunks of L, L and 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied, with null values, so the recursive call fills them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once; a chunk never exceeds the limit, so the recursive call
        // takes the single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLekovi(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN clause with a placeholder per key, e.g. three keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in map order starting at index 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so every value in the map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // A column index is -1 when that column is absent; the reads below then yield null instead
      // of throwing.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndex(_cursor, "barcode");
      final int _cursorIndexOfNaziv = CursorUtil.getColumnIndex(_cursor, "naziv");
      final int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndex(_cursor, "kolicina_kutija");
      final int _cursorIndexOfJedMer = CursorUtil.getColumnIndex(_cursor, "jed_mer");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndex(_cursor, "inn");
      final int _cursorIndexOfPakovanje = CursorUtil.getColumnIndex(_cursor, "pakovanje");
      final int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndex(_cursor, "proizvodjac");
      final int _cursorIndexOfRxcui = CursorUtil.getColumnIndex(_cursor, "rxcui");
      final int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndex(_cursor, "oblikDoza");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only a requested key is given a value, so a row whose id was not asked for is skipped.
          if (_map.containsKey(_tmpKey)) {
            final Lekovi _item_1;
            Integer _tmpInternalId;
            // Numeric fields also check isNull, so a NULL column gives null instead of 0; the
            // string fields call getString without that check.
            if (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            Integer _tmpId;
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            String _tmpBarcode;
            if (_cursorIndexOfBarcode == -1) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            String _tmpNaziv;
            if (_cursorIndexOfNaziv == -1) {
              _tmpNaziv = null;
            } else {
              _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
            }
            Float _tmpKolicina_kutija;
            if (_cursorIndexOfKolicinaKutija == -1 || _cursor.isNull(_cursorIndexOfKolicinaKutija)) {
              _tmpKolicina_kutija = null;
            } else {
              _tmpKolicina_kutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
            }
            String _tmpJed_mer;
            if (_cursorIndexOfJedMer == -1) {
              _tmpJed_mer = null;
            } else {
              _tmpJed_mer = _cursor.getString(_cursorIndexOfJedMer);
            }
            String _tmpInn;
            if (_cursorIndexOfInn == -1) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            String _tmpPakovanje;
            if (_cursorIndexOfPakovanje == -1) {
              _tmpPakovanje = null;
            } else {
              _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
            }
            String _tmpProizvodjac;
            if (_cursorIndexOfProizvodjac == -1) {
              _tmpProizvodjac = null;
            } else {
              _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
            }
            String _tmpRxcui;
            if (_cursorIndexOfRxcui == -1) {
              _tmpRxcui = null;
            } else {
              _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
            }
            String _tmpOblikDoza;
            if (_cursorIndexOfOblikDoza == -1) {
              _tmpOblikDoza = null;
            } else {
              _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
            }
            _item_1 = new Lekovi(_tmpInternalId, _tmpId, _tmpBarcode, _tmpNaziv, _tmpKolicina_kutija, _tmpJed_mer, _tmpInn, _tmpPakovanje, _tmpProizvodjac, _tmpRxcui, _tmpOblikDoza);
            // Replaces this key's null placeholder; if two rows share the same id, the later one
            // wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is also closed on the early return above.
      _cursor.close();
    }
  }
}

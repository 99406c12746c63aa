/*
 * Maps rows of the stanje_leka table to and from StanjeLeka objects through Room. The constructor
 * builds four reusable statements: an insert that replaces on conflict, an insert that aborts on
 * conflict, an update matched on internalId, and a shared DELETE. Each write method runs one of
 * these inside its own transaction. The read path first selects rows for a user, profile and
 * medicine triple and gathers their distinct id_leka values into a LongSparseArray. It then fills
 * that map from the lekovi table in batches and pairs each row with its matching Lekovi in a
 * StanjeLekaLekoviCrossRef. Each overridden DAO method asserts that no suspending transaction is
 * active before it touches the database.
 */
package com.calletia.healthly.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class StanjeLekaDao_Impl implements StanjeLekaDao {
  /**
   * Database shared by every adapter and statement below; all transactions in this class begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertOrReplace; a row that conflicts with an existing row replaces it instead of
   * failing.
   */
  private final EntityInsertionAdapter<StanjeLeka> __insertionAdapterOfStanjeLeka;

  /**
   * Used only by insert(List); a conflicting row throws, so the whole batch is rolled back.
   */
  private final EntityInsertionAdapter<StanjeLeka> __insertionAdapterOfStanjeLekaAbort;

  private final EntityDeletionOrUpdateAdapter<StanjeLeka> __updateAdapterOfStanjeLeka;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StanjeLekaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStanjeLeka = new EntityInsertionAdapter<StanjeLeka>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below, so the two must
        // be changed together.
        return "INSERT OR REPLACE INTO `stanje_leka` (`internalId`,`id`,`id_korisnika`,`idProfila`,`id_leka`,`poslednje_stanje`,`datumvreme_promene`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StanjeLeka value) {
        // Each nullable wrapper is checked first, so a null field is stored as SQL NULL rather
        // than being unboxed and throwing NullPointerException.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdKorisnika());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProfila());
        }
        if (value.getIdLeka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdLeka());
        }
        if (value.getPoslednjeStanje() == null) {
          stmt.bindNull(6);
        } else {
          // The value is read back with getFloat elsewhere; binding it as a double widens the
          // float exactly, so nothing is lost.
          stmt.bindDouble(6, value.getPoslednjeStanje());
        }
        final Long _tmp;
        // The Date is turned into a long through Converters before binding; a null result is
        // stored as NULL in datumvreme_promene.
        _tmp = Converters.dateToTimestamp(value.getDatumvremePromene());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatumvremeFormatted());
        }
      }
    };
    // Binds exactly like the replace adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfStanjeLekaAbort = new EntityInsertionAdapter<StanjeLeka>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `stanje_leka` (`internalId`,`id`,`id_korisnika`,`idProfila`,`id_leka`,`poslednje_stanje`,`datumvreme_promene`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StanjeLeka value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdKorisnika());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProfila());
        }
        if (value.getIdLeka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdLeka());
        }
        if (value.getPoslednjeStanje() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPoslednjeStanje());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvremePromene());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatumvremeFormatted());
        }
      }
    };
    this.__updateAdapterOfStanjeLeka = new EntityDeletionOrUpdateAdapter<StanjeLeka>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 set every column, and parameter 9 is the WHERE key, so the row is
        // matched by its current internalId and all other columns are overwritten.
        return "UPDATE OR ABORT `stanje_leka` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`idProfila` = ?,`id_leka` = ?,`poslednje_stanje` = ?,`datumvreme_promene` = ?,`_datumvreme` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StanjeLeka value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdKorisnika());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProfila());
        }
        if (value.getIdLeka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdLeka());
        }
        if (value.getPoslednjeStanje() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPoslednjeStanje());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvremePromene());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getDatumvremeFormatted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatumvremeFormatted());
        }
        // The ninth slot repeats internalId for the WHERE clause. A null internalId binds NULL,
        // and `internalId = NULL` is never true in SQL, so no row is updated and no error is
        // raised.
        if (value.getInternalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getInternalId());
        }
      }
    };
    // Compiled once and handed out through acquire/release, so deleteAll does not recompile the
    // DELETE on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stanje_leka";
        return _query;
      }
    };
  }

  /**
   * The whole list is inserted in one transaction. If any element aborts on conflict,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted.
   * An empty list commits an empty transaction.
   */
  @Override
  public void insert(List<StanjeLeka> stanjeLeka) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStanjeLekaAbort.insert(stanjeLeka);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of changed rows, but it is discarded here, so callers cannot tell
   * whether a matching row existed.
   */
  @Override
  public void update(StanjeLeka stanjeLeka) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStanjeLeka.handle(stanjeLeka);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * With no arguments nothing is inserted, but a transaction is still opened and committed.
   */
  @Override
  public void insertOrReplace(StanjeLeka... stanjeLeka) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStanjeLeka.insert(stanjeLeka);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs two queries, the stanje_leka selection and the lekovi lookup, inside one transaction, so
   * every Lekovi is read against the same database state as the rows it is attached to. No
   * matching rows give an empty list, not null.
   */
  @Override
  public List<StanjeLekaLekoviCrossRef> getLekoviCrossRefs(final int id_korisnika,
      final int idProfila, final int idLeka) {
    final String _sql = "SELECT * FROM stanje_leka where id_korisnika = ? and idProfila = ? and id_leka = ?";
    // Acquires a pooled query with three bind slots; it is returned to the pool in the inner
    // finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProfila);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idLeka);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if the SELECT * result lacks one of the entity's columns,
        // so a schema mismatch fails here rather than silently producing nulls.
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfPoslednjeStanje = CursorUtil.getColumnIndexOrThrow(_cursor, "poslednje_stanje");
        final int _cursorIndexOfDatumvremePromene = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_promene");
        final int _cursorIndexOfDatumvremeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        // Keys are the distinct id_leka values of the result, with null placeholders to be filled
        // later. For example, rows with id_leka 5, 5 and 7 give the keys {5, 7}, so each medicine
        // is fetched once.
        final LongSparseArray<Lekovi> _collectionLek = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLek.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so that the second pass, which builds the result, starts
        // from the beginning again.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaHealthlyRoomLekovi(_collectionLek);
        // Sized to the row count, because exactly one cross-ref is added per cursor row.
        final List<StanjeLekaLekoviCrossRef> _result = new ArrayList<StanjeLekaLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StanjeLekaLekoviCrossRef _item;
          Lekovi _tmpLek;
          final StanjeLeka _tmpStanjeLeka;
          // Follows Room's @Embedded rule: stanjeLeka is null only when all eight columns are
          // NULL, and it is built whenever any one of them has a value.
          if (! (_cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfIdProfila) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfPoslednjeStanje) && _cursor.isNull(_cursorIndexOfDatumvremePromene) && _cursor.isNull(_cursorIndexOfDatumvremeFormatted))) {
            _tmpStanjeLeka = new StanjeLeka();
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            _tmpStanjeLeka.setInternalId(_tmpInternalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _tmpStanjeLeka.setId(_tmpId);
            final Integer _tmpIdKorisnika;
            if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
              _tmpIdKorisnika = null;
            } else {
              _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            }
            _tmpStanjeLeka.setIdKorisnika(_tmpIdKorisnika);
            final Integer _tmpIdProfila;
            if (_cursor.isNull(_cursorIndexOfIdProfila)) {
              _tmpIdProfila = null;
            } else {
              _tmpIdProfila = _cursor.getInt(_cursorIndexOfIdProfila);
            }
            _tmpStanjeLeka.setIdProfila(_tmpIdProfila);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            _tmpStanjeLeka.setIdLeka(_tmpIdLeka);
            final Float _tmpPoslednjeStanje;
            if (_cursor.isNull(_cursorIndexOfPoslednjeStanje)) {
              _tmpPoslednjeStanje = null;
            } else {
              _tmpPoslednjeStanje = _cursor.getFloat(_cursorIndexOfPoslednjeStanje);
            }
            _tmpStanjeLeka.setPoslednjeStanje(_tmpPoslednjeStanje);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatumvremePromene)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatumvremePromene);
            }
            _tmpStanjeLeka.setDatumvremePromene(Converters.timestampToDate(_tmp));
            final String _tmpDatumvremeFormatted;
            // No isNull check is needed, because Cursor.getString already returns null for a NULL
            // column.
            _tmpDatumvremeFormatted = _cursor.getString(_cursorIndexOfDatumvremeFormatted);
            _tmpStanjeLeka.setDatumvreme(_tmpDatumvremeFormatted);
          } else {
            _tmpStanjeLeka = null;
          }
          // The lookup yields null both when id_leka is NULL and when no lekovi row had that id,
          // because the fetch never replaces that key's null placeholder.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLek = _collectionLek.get(_tmpKey_1);
          } else {
            _tmpLek = null;
          }
          _item = new StanjeLekaLekoviCrossRef(_tmpStanjeLeka,_tmpLek);
          _result.add(_item);
        }
        // Marks the transaction successful before returning. The inner finally closes the cursor
        // and releases the query, and then the outer finally commits.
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
  public void deleteAll() {
    // Acquires the shared statement before the transaction, and the finally releases it only after
    // endTransaction, so the statement is always returned even if the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Fills the values of the caller's map in place, keyed by lekovi.id; keys with no matching row
   * stay null. This method opens no transaction itself and relies on the caller's.
   */
  public final void __fetchRelationshiplekoviAscomCalletiaHealthlyRoomLekovi(
      final LongSparseArray<Lekovi> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits large key sets so that no IN list exceeds the bind-parameter limit. With a limit of
    // 999 and 2100 keys, the recursion runs batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplekoviAscomCalletiaHealthlyRoomLekovi(_tmpInnerMap);
          // Copies the fetched values back into the caller's map. The keys already exist there, so
          // only their null values are overwritten.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch left over when the key count is not a multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaHealthlyRoomLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds `WHERE id IN (?,?,...)` with one placeholder per key; the map is non-empty here, so
    // the list is never `()`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys themselves, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the main query, this one is read without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the cursor has no id column, no row can be matched, so every value in the map is left
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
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
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are stored only under keys the caller asked for; a row whose id is not in the map
          // is skipped.
          if (_map.containsKey(_tmpKey)) {
            final Lekovi _item_1;
            final Integer _tmpInternalId;
            // An index of -1 means the column is absent from the cursor, and the field becomes
            // null just as for a NULL value.
            if (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final Integer _tmpId;
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpBarcode;
            // String columns need only the -1 check, because getString already maps NULL to null.
            if (_cursorIndexOfBarcode == -1) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpNaziv;
            if (_cursorIndexOfNaziv == -1) {
              _tmpNaziv = null;
            } else {
              _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
            }
            final Float _tmpKolicinaKutija;
            if (_cursorIndexOfKolicinaKutija == -1 || _cursor.isNull(_cursorIndexOfKolicinaKutija)) {
              _tmpKolicinaKutija = null;
            } else {
              _tmpKolicinaKutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
            }
            final String _tmpJedMer;
            if (_cursorIndexOfJedMer == -1) {
              _tmpJedMer = null;
            } else {
              _tmpJedMer = _cursor.getString(_cursorIndexOfJedMer);
            }
            final String _tmpInn;
            if (_cursorIndexOfInn == -1) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            final String _tmpPakovanje;
            if (_cursorIndexOfPakovanje == -1) {
              _tmpPakovanje = null;
            } else {
              _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
            }
            final String _tmpProizvodjac;
            if (_cursorIndexOfProizvodjac == -1) {
              _tmpProizvodjac = null;
            } else {
              _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
            }
            final String _tmpRxcui;
            if (_cursorIndexOfRxcui == -1) {
              _tmpRxcui = null;
            } else {
              _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
            }
            final String _tmpOblikDoza;
            if (_cursorIndexOfOblikDoza == -1) {
              _tmpOblikDoza = null;
            } else {
              _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
            }
            _item_1 = new Lekovi(_tmpInternalId,_tmpId,_tmpBarcode,_tmpNaziv,_tmpKolicinaKutija,_tmpJedMer,_tmpInn,_tmpPakovanje,_tmpProizvodjac,_tmpRxcui,_tmpOblikDoza);
            // If lekovi holds several rows with the same id, each put overwrites the last, so the
            // final row read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

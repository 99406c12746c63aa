/*
 * Stores and reads rows of the stanje_leka table through Room, with each StanjeLeka field mapped
 * to one column and one bind index. Writes go through three statement adapters and one shared
 * DELETE statement, and each write runs inside its own transaction. Reads bind int arguments and
 * copy cursor rows into new objects, checking each column for NULL. Two of the queries also attach
 * the Lekovi row whose id equals each row's id_leka. They do this in three steps: gather the keys
 * on a first cursor pass, load them all with one IN query, then build the results on a second
 * pass. Dates are stored as Long values through Converters.
 */
package com.calletia.domain.models;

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

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StanjeLekaDao_Impl implements StanjeLekaDao {
  // Database that supplies connections and transactions; every statement below runs on it, and
  // every public method first checks it for a suspending transaction.
  private final RoomDatabase __db;

  // Insert adapter with a REPLACE conflict rule, used only by insert(varargs). A row that breaks a
  // uniqueness constraint is replaced instead of making the call fail.
  private final EntityInsertionAdapter<StanjeLeka> __insertionAdapterOfStanjeLeka;

  // Insert adapter with an ABORT conflict rule, used by insertList and insertSingle. A conflicting
  // row throws, and the caller's transaction then rolls back.
  private final EntityInsertionAdapter<StanjeLeka> __insertionAdapterOfStanjeLeka_1;

  // Update adapter that finds the target row by internalId, the value bound to the ninth
  // placeholder.
  private final EntityDeletionOrUpdateAdapter<StanjeLeka> __updateAdapterOfStanjeLeka;

  // Reusable DELETE statement. Callers must pair acquire with release so that it returns to the
  // pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StanjeLekaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStanjeLeka = new EntityInsertionAdapter<StanjeLeka>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes in bind(): internalId is 1, the
        // four ids are 2 to 5, poslednje_stanje is 6, datumvreme_promene is 7 and _datumvreme is
        // 8.
        return "INSERT OR REPLACE INTO `stanje_leka` (`internalId`,`id`,`id_korisnika`,`idProfila`,`id_leka`,`poslednje_stanje`,`datumvreme_promene`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StanjeLeka value) {
        // Each boxed field is checked for null before binding, because unboxing a null Integer or
        // Float would throw NullPointerException; a null field becomes SQL NULL.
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProfila());
        }
        if (value.getId_leka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_leka());
        }
        if (value.getPoslednje_stanje() == null) {
          stmt.bindNull(6);
        } else {
          // The Float is widened to double for binding; the readers below use getFloat, so values
          // come back with float precision.
          stmt.bindDouble(6, value.getPoslednje_stanje());
        }
        // The Date goes through Converters first; when that gives null, column 7 is bound as NULL.
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme_promene());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_datumvreme());
        }
      }
    };
    this.__insertionAdapterOfStanjeLeka_1 = new EntityInsertionAdapter<StanjeLeka>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict rule differs, so a
        // duplicate key throws instead of overwriting.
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProfila());
        }
        if (value.getId_leka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_leka());
        }
        if (value.getPoslednje_stanje() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPoslednje_stanje());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme_promene());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_datumvreme());
        }
      }
    };
    this.__updateAdapterOfStanjeLeka = new EntityDeletionOrUpdateAdapter<StanjeLeka>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders. The first eight rewrite every column, including internalId itself,
        // and the ninth is the WHERE key. For example, an object with internalId 5 overwrites all
        // of row 5, and any field that is null in the object becomes NULL in that row.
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getIdProfila() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProfila());
        }
        if (value.getId_leka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_leka());
        }
        if (value.getPoslednje_stanje() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPoslednje_stanje());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme_promene());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_datumvreme());
        }
        // The WHERE key is taken from the same internalId. When it is null, the condition
        // internalId = NULL is never true in SQL, so no row changes.
        if (value.getInternalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM stanje_leka";
        return _query;
      }
    };
  }

  // The whole varargs array is written in one transaction. If any row throws,
  // setTransactionSuccessful is skipped and none of the rows stay. With zero arguments, the empty
  // transaction still commits.
  @Override
  public void insert(final StanjeLeka... stanjeLeka) {
    // Room check that rejects this blocking call if the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStanjeLeka.insert(stanjeLeka);
      // Marking the transaction successful before endTransaction is what commits it. Without this
      // line, endTransaction would roll back every insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the ABORT adapter. If one element of the list conflicts with an existing row, the
  // exception leaves the transaction unmarked and the whole list rolls back.
  @Override
  public void insertList(final List<StanjeLeka> stanjeLeka) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStanjeLeka_1.insert(stanjeLeka);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row variant of insertList with the same ABORT rule, so inserting a duplicate key throws
  // instead of replacing.
  @Override
  public void insertSingle(final StanjeLeka sLeka) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStanjeLeka_1.insert(sLeka);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle() returns the number of affected rows, and it is discarded here. An object whose
  // internalId matches no row is therefore ignored without an error.
  @Override
  public void update(final StanjeLeka stanjeLeka) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStanjeLeka.handle(stanjeLeka);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in the
    // finally block after endTransaction, so it returns to the pool even when the delete throws.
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

  // Reads every row with no filter and no transaction. An empty table gives an empty list, never
  // null.
  @Override
  public List<StanjeLeka> getAllKlas() {
    final String _sql = "SELECT * FROM stanje_leka";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table is missing any of these columns.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
      final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
      final int _cursorIndexOfPoslednjeStanje = CursorUtil.getColumnIndexOrThrow(_cursor, "poslednje_stanje");
      final int _cursorIndexOfDatumvremePromene = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_promene");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      // Row count is used only as the initial list capacity.
      final List<StanjeLeka> _result = new ArrayList<StanjeLeka>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StanjeLeka _item;
        _item = new StanjeLeka();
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
        final Float _tmpPoslednje_stanje;
        if (_cursor.isNull(_cursorIndexOfPoslednjeStanje)) {
          _tmpPoslednje_stanje = null;
        } else {
          _tmpPoslednje_stanje = _cursor.getFloat(_cursorIndexOfPoslednjeStanje);
        }
        _item.setPoslednje_stanje(_tmpPoslednje_stanje);
        final Date _tmpDatumvreme_promene;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremePromene)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremePromene);
        }
        // The stored Long is turned back into a Date by Converters; a NULL column passes null into
        // the conversion.
        _tmpDatumvreme_promene = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_promene(_tmpDatumvreme_promene);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object in finally, so neither leaks when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by user and profile. GROUP BY id_leka reduces the result to one row per id_leka value,
  // and all rows with a NULL id_leka fall into a single group.
  @Override
  public List<StanjeLekaLekoviCrossRef> getMagacin(final int idKorisnika, final int idProfila) {
    final String _sql = "SELECT * FROM stanje_leka where id_korisnika = ? and idProfila = ? GROUP BY id_leka";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProfila);
    __db.assertNotSuspendingTransaction();
    // The main query and the lekovi lookup run in one transaction, so both read the same state of
    // the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfPoslednjeStanje = CursorUtil.getColumnIndexOrThrow(_cursor, "poslednje_stanje");
        final int _cursorIndexOfDatumvremePromene = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_promene");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        // Keys go in with null values as placeholders, and duplicate id_leka values collapse into
        // one entry. Rows with a NULL id_leka add nothing.
        final LongSparseArray<Lekovi> _collectionlekoviAsLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!(_cursor.isNull(_cursorIndexOfIdLeka))) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionlekoviAsLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so that the second moveToNext loop starts again at row
        // 0.
        _cursor.moveToPosition(-1);
        // Fills the placeholder values in place with the Lekovi objects loaded from the lekovi
        // table.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionlekoviAsLekovi);
        final List<StanjeLekaLekoviCrossRef> _result = new ArrayList<StanjeLekaLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StanjeLekaLekoviCrossRef _item;
          final StanjeLeka _tmpStanjeLeka;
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
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpStanjeLeka.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpIdProfila;
          if (_cursor.isNull(_cursorIndexOfIdProfila)) {
            _tmpIdProfila = null;
          } else {
            _tmpIdProfila = _cursor.getInt(_cursorIndexOfIdProfila);
          }
          _tmpStanjeLeka.setIdProfila(_tmpIdProfila);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpStanjeLeka.setId_leka(_tmpId_leka);
          final Float _tmpPoslednje_stanje;
          if (_cursor.isNull(_cursorIndexOfPoslednjeStanje)) {
            _tmpPoslednje_stanje = null;
          } else {
            _tmpPoslednje_stanje = _cursor.getFloat(_cursorIndexOfPoslednjeStanje);
          }
          _tmpStanjeLeka.setPoslednje_stanje(_tmpPoslednje_stanje);
          final Date _tmpDatumvreme_promene;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremePromene)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremePromene);
          }
          _tmpDatumvreme_promene = Converters.fromTimestamp(_tmp);
          _tmpStanjeLeka.setDatumvreme_promene(_tmpDatumvreme_promene);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpStanjeLeka.set_datumvreme(_tmp_datumvreme);
          final Lekovi _tmpLekovi;
          // A NULL id_leka, or an id with no matching lekovi row, leaves the pair with a null
          // Lekovi; the StanjeLeka part is still returned.
          if (!(_cursor.isNull(_cursorIndexOfIdLeka))) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionlekoviAsLekovi.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new StanjeLekaLekoviCrossRef(_tmpStanjeLeka,_tmpLekovi);
          _result.add(_item);
        }
        // This transaction only reads, and is marked successful so that endTransaction ends it
        // normally.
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

  // Same two-pass structure as getMagacin, but without GROUP BY. Every row that matches all three
  // ids is returned, each paired with its Lekovi.
  @Override
  public List<StanjeLekaLekoviCrossRef> getCurrentAmountForProfileAndUserAndMedication(
      final int idKorisnika, final int idProfila, final int idLeka) {
    // Placeholders are bound in this order: user id first, then profile id, then medication id.
    final String _sql = "SELECT * FROM stanje_leka where id_korisnika = ? and idProfila = ? and id_leka = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProfila);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idLeka);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdProfila = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfila");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfPoslednjeStanje = CursorUtil.getColumnIndexOrThrow(_cursor, "poslednje_stanje");
        final int _cursorIndexOfDatumvremePromene = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_promene");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final LongSparseArray<Lekovi> _collectionlekoviAsLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!(_cursor.isNull(_cursorIndexOfIdLeka))) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionlekoviAsLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so that the building loop reads every row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionlekoviAsLekovi);
        final List<StanjeLekaLekoviCrossRef> _result = new ArrayList<StanjeLekaLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StanjeLekaLekoviCrossRef _item;
          final StanjeLeka _tmpStanjeLeka;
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
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpStanjeLeka.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpIdProfila;
          if (_cursor.isNull(_cursorIndexOfIdProfila)) {
            _tmpIdProfila = null;
          } else {
            _tmpIdProfila = _cursor.getInt(_cursorIndexOfIdProfila);
          }
          _tmpStanjeLeka.setIdProfila(_tmpIdProfila);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpStanjeLeka.setId_leka(_tmpId_leka);
          final Float _tmpPoslednje_stanje;
          if (_cursor.isNull(_cursorIndexOfPoslednjeStanje)) {
            _tmpPoslednje_stanje = null;
          } else {
            _tmpPoslednje_stanje = _cursor.getFloat(_cursorIndexOfPoslednjeStanje);
          }
          _tmpStanjeLeka.setPoslednje_stanje(_tmpPoslednje_stanje);
          final Date _tmpDatumvreme_promene;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremePromene)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremePromene);
          }
          _tmpDatumvreme_promene = Converters.fromTimestamp(_tmp);
          _tmpStanjeLeka.setDatumvreme_promene(_tmpDatumvreme_promene);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpStanjeLeka.set_datumvreme(_tmp_datumvreme);
          final Lekovi _tmpLekovi;
          if (!(_cursor.isNull(_cursorIndexOfIdLeka))) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionlekoviAsLekovi.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new StanjeLekaLekoviCrossRef(_tmpStanjeLeka,_tmpLekovi);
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

  // The parameters arrive as user, medication, profile, but the SQL needs user, profile,
  // medication. The bind lines below follow the SQL order, so keep the two in step when editing.
  @Override
  public Float getMedicationCountForProfile(final int idKorisnika, final int idLeka,
      final int idProfila) {
    final String _sql = "SELECT poslednje_stanje FROM stanje_leka where id_korisnika = ? and idProfila = ? and id_leka = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProfila);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idLeka);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only one column is selected, so the value is read at index 0 and no name lookup is needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Float _result;
        // Only the first row is read. With several matching rows there is no ORDER BY, so which
        // row supplies the value is not defined.
        if(_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getFloat(0);
          }
        } else {
          // A null result means either that no row matched or that the matching row's column is
          // NULL; callers cannot tell these apart.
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

  // Returns an empty list, so this DAO asks for no type converters at runtime; it calls Converters
  // statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Takes a map whose keys are lekovi ids with null values, and replaces each value with the
  // matching Lekovi. A key with no matching row keeps its null value.
  private void __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(
      final LongSparseArray<Lekovi> _map) {
    // With no keys there is nothing to query, so the method returns at once and skips building an
    // empty IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // Keeps each query at or below 999 bound parameters, the limit that common SQLite builds
    // enforce. For example, 2500 keys are split into chunks of 999, 999 and 502, and each chunk is
    // loaded through the recursive call.
    if (_map.size() > 999) {
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each chunk holds at most 999 keys, so the recursive call takes the single-query path
          // below and cannot recurse again.
          __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
          // Copies the filled values back into the caller's map under the same keys, overwriting
          // the null placeholders.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk, such as the 502 leftover keys in the 2500 example; when the
      // key count is an exact multiple of 999 this block is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN list with one placeholder per key; for example, three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the map's key order, which is the same order the
    // placeholders were counted in.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, the method returns and every value in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions 0 to 10 follow the column order of the SELECT above. Adding,
      // removing or reordering a selected column means changing these indexes as well.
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
        if (!(_cursor.isNull(_itemKeyIndex))) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled, so a row outside the map cannot add a new entry.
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
            // Replaces the placeholder. If several lekovi rows share this id, the last one read
            // from the cursor wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally. This method does not release _stmt.
      _cursor.close();
    }
  }
}

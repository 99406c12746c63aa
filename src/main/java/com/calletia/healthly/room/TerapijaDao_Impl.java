/*
 * Stores and reads rows of the terapija table through Room, implementing TerapijaDao against a
 * single RoomDatabase. Writes use objects built once in the constructor: a replacing insert, an
 * aborting insert, an update keyed by internalId, and shared delete statements. Each write runs
 * inside a begin / setTransactionSuccessful / end transaction, so a failure part way through rolls
 * the whole call back. Most reads select full terapija rows, gather their id_leka values in a
 * LongSparseArray, and rewind the cursor. They then let fetchRelationshipLekovi fill that map from
 * the lekovi table, and pair each row's Terapija with its Lekovi in a TerapijeLekoviCrossRef. The
 * other reads return plain Terapija lists, COUNT results or lists of ids.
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
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  // Database that every statement, cursor and transaction in this class runs against; the adapters
  // and shared statements below are bound to it in the constructor.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR REPLACE; only insert(Terapija...) uses it, so a
  // conflicting row is replaced rather than causing an error.
  private final EntityInsertionAdapter<Terapija> __insertionAdapterOfTerapija;

  // Insert adapter with the same column list but INSERT OR ABORT; insertAll uses it, so a
  // conflicting row throws instead of overwriting.
  private final EntityInsertionAdapter<Terapija> __insertionAdapterOfTerapija_1;

  // Update adapter that rewrites all nineteen columns of the row whose internalId matches the
  // entity's internalId; updateTherapy drives it.
  private final EntityDeletionOrUpdateAdapter<Terapija> __updateAdapterOfTerapija;

  // Reusable compiled statement that deletes every terapija row for one id_korisnika value bound
  // at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Reusable compiled statement that empties the terapija table; deleteAll acquires and releases
  // it around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter and shared statement gets its SQL from createQuery, and Room compiles and reuses
  // that statement across calls instead of building it anew per call.
  public TerapijaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerapija = new EntityInsertionAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness or primary key conflict, OR REPLACE deletes the existing row and inserts
        // this one, so a repeated insert of the same key leaves one row holding the newest values.
        return "INSERT OR REPLACE INTO `terapija` (`_datumvreme`,`boa`,`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        // Bind indices 1 to 19 follow the column order in the SQL above. Each nullable getter is
        // tested first so a missing value becomes SQL NULL; passing a null boxed number to
        // bindLong or bindDouble would unbox it and throw NullPointerException.
        if (value.getFormattedStart() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormattedStart());
        }
        if (value.getDisplayColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayColor());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInternalId());
        }
        // id, id_korisnika and na_koliko_sati are bound without a null test, so their getters must
        // always yield a value.
        stmt.bindLong(4, value.getId());
        if (value.getIdLeka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdLeka());
        }
        stmt.bindLong(6, value.getIdKorisnika());
        if (value.getKolicina() == null) {
          stmt.bindNull(7);
        } else {
          // kolicina is written with bindDouble, but the read paths take it back with getFloat, so
          // the value only survives at float precision.
          stmt.bindDouble(7, value.getKolicina());
        }
        stmt.bindLong(8, value.getNaKolikoSati());
        if (value.getBoja() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoja());
        }
        if (value.getAktivna() == null) {
          stmt.bindNull(10);
        } else {
          // aktivna is stored as an integer; the active and inactive queries below select rows
          // where it is exactly 1 or 0.
          stmt.bindLong(10, value.getAktivna());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNapomena());
        }
        if (value.getPocetak() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPocetak());
        }
        if (value.getKupKolicina() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getKupKolicina());
        }
        if (value.getSimptomi() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSimptomi());
        }
        if (value.getObrokTip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getObrokTip());
        }
        if (value.getObrokMinuti() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getObrokMinuti());
        }
        if (value.getPrepisao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrepisao());
        }
        // qmr is stored as an integer; the qmr queries and getIdsInRange select rows where it
        // equals 1.
        if (value.getQmr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getQmr());
        }
        // od_kad_datumvreme is stored as the Long that Converters.dateToTimestamp returns; a null
        // result, such as one from a missing date, is stored as NULL.
        final Long _tmp = Converters.dateToTimestamp(value.getOdKadDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
      }
    };
    // Same column list and binding as the replacing adapter; only the conflict clause in its SQL
    // differs.
    this.__insertionAdapterOfTerapija_1 = new EntityInsertionAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert throw and undoes that statement. In insertAll the
        // exception skips setTransactionSuccessful, so every row inserted earlier in the same list
        // is rolled back too.
        return "INSERT OR ABORT INTO `terapija` (`_datumvreme`,`boa`,`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding mirrors the other two adapters line for line. Adding or reordering a column
      // means changing all three bind methods, the SQL strings and every read path together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        if (value.getFormattedStart() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormattedStart());
        }
        if (value.getDisplayColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayColor());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInternalId());
        }
        stmt.bindLong(4, value.getId());
        if (value.getIdLeka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdLeka());
        }
        stmt.bindLong(6, value.getIdKorisnika());
        if (value.getKolicina() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getKolicina());
        }
        stmt.bindLong(8, value.getNaKolikoSati());
        if (value.getBoja() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoja());
        }
        if (value.getAktivna() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAktivna());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNapomena());
        }
        if (value.getPocetak() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPocetak());
        }
        if (value.getKupKolicina() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getKupKolicina());
        }
        if (value.getSimptomi() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSimptomi());
        }
        if (value.getObrokTip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getObrokTip());
        }
        if (value.getObrokMinuti() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getObrokMinuti());
        }
        if (value.getPrepisao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrepisao());
        }
        if (value.getQmr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getQmr());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getOdKadDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
      }
    };
    // Updates locate the row by internalId, not by id, so two Terapija objects with the same id
    // but different internalId values update different rows.
    this.__updateAdapterOfTerapija = new EntityDeletionOrUpdateAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id and internalId itself, so an update can also
        // change a row's id.
        return "UPDATE OR ABORT `terapija` SET `_datumvreme` = ?,`boa` = ?,`internalId` = ?,`id` = ?,`id_leka` = ?,`id_korisnika` = ?,`kolicina` = ?,`na_koliko_sati` = ?,`boja` = ?,`aktivna` = ?,`napomena` = ?,`pocetak` = ?,`kup_kolicina` = ?,`simptomi` = ?,`obrok_tip` = ?,`obrok_minuti` = ?,`prepisao` = ?,`qmr` = ?,`od_kad_datumvreme` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        // Parameters 1 to 19 are the SET values in the same order as the insert column list;
        // parameter 20 is the WHERE key.
        if (value.getFormattedStart() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormattedStart());
        }
        if (value.getDisplayColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayColor());
        }
        if (value.getInternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInternalId());
        }
        stmt.bindLong(4, value.getId());
        if (value.getIdLeka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdLeka());
        }
        stmt.bindLong(6, value.getIdKorisnika());
        if (value.getKolicina() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getKolicina());
        }
        stmt.bindLong(8, value.getNaKolikoSati());
        if (value.getBoja() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoja());
        }
        if (value.getAktivna() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAktivna());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNapomena());
        }
        if (value.getPocetak() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPocetak());
        }
        if (value.getKupKolicina() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getKupKolicina());
        }
        if (value.getSimptomi() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSimptomi());
        }
        if (value.getObrokTip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getObrokTip());
        }
        if (value.getObrokMinuti() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getObrokMinuti());
        }
        if (value.getPrepisao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrepisao());
        }
        if (value.getQmr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getQmr());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getOdKadDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        // WHERE internalId = ? receives the same internalId as parameter 3. If it is null, NULL is
        // bound, and because NULL never compares equal in SQL, no row is updated. For example, a
        // Terapija with internalId 42 rewrites only the row whose internalId is 42.
        if (value.getInternalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getInternalId());
        }
      }
    };
    // Deletes by user id with the value bound at parameter 1 when the statement is acquired.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terapija WHERE id_korisnika = ?";
        return _query;
      }
    };
    // Deletes every row without a WHERE clause, so rows of all users are removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terapija";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction with OR ABORT semantics: either every row is stored
  // or, on the first conflict or error, none is. An empty list inserts nothing and the empty
  // transaction commits.
  @Override
  public void insertAll(final List<Terapija> terapijas) {
    // Room's guard against running this blocking method inside a suspending (coroutine)
    // transaction; it throws in that case before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapija_1.insert(terapijas);
      // Reached only when every insert returned normally; endTransaction in the finally block then
      // commits, while an exception leaves the flag unset and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the given entities in one transaction with OR REPLACE semantics, so an entity whose
  // key already exists replaces that row instead of failing. Zero arguments insert nothing.
  @Override
  public void insert(final Terapija... terapijas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapija.insert(terapijas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the internalId-keyed update in its own transaction. The number of affected rows that
  // handle returns is discarded, so a Terapija matching no row completes silently.
  @Override
  public void updateTherapy(final Terapija terapija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTerapija.handle(terapija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the terapija table in one transaction; the count of deleted rows is not returned.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and released in the finally block
    // after it ends, so the compiled statement goes back for reuse even if the delete throws.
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

  // Looks up rows by the id column, which the update path does not treat as the row key, so
  // several rows can match and all of them are returned, each paired with its medicine. No
  // matching row gives an empty list.
  @Override
  public List<TerapijeLekoviCrossRef> getTherapiesWithMedicinesById(final int id) {
    final String _sql = "SELECT * FROM terapija where id = ?";
    // Acquires a pooled query with room for one argument; _statement.release in the finally block
    // returns it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The terapija query and the lekovi lookup in fetchRelationshipLekovi run in one transaction,
    // so a write in between cannot leave a therapy paired with a medicine state read at a
    // different moment.
    __db.beginTransaction();
    try {
      // The true flag allows Room to copy the result into memory; this method walks the cursor
      // twice, once for keys and once to build objects.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so a
        // schema without one of these nineteen columns fails here rather than reading a wrong
        // index.
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        // First pass: every non-null id_leka becomes a key with a null placeholder value. Repeated
        // values collapse into one key; rows with id_leka 7, 7 and 12 give the keys 7 and 12, so
        // each medicine is fetched once.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row; without it the second moveToNext loop would start past
        // the end and return an empty list.
        _cursor.moveToPosition(-1);
        // Replaces each placeholder with the Lekovi row whose id equals the key; keys with no
        // match in lekovi keep their null value.
        fetchRelationshipLekovi(_collectionLekovi);
        // Presized to the row count because the second pass adds exactly one cross-reference per
        // row.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          // The Terapija is left null only when all nineteen columns of the row are NULL; a single
          // non-null column, such as id alone, is enough to build it.
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              // Nullable integer columns are read only after isNull, so a stored NULL stays null
              // in the entity instead of becoming 0.
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              // Floating values are read with getFloat, matching the Float type the constructor
              // expects.
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            // String columns go straight through getString without a null test.
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            // The stored Long becomes a Date through Converters.timestampToDate; a NULL column
            // passes a null Long in.
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // The constructor takes seventeen values; _datumvreme and boa are not among them and
            // are set through setDateTime and setBoa right after. They are written from
            // getFormattedStart and getDisplayColor by the adapters above.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          // The row's own id_leka selects its medicine from the filled map, so rows sharing a
          // medicine share the same Lekovi instance. A row with NULL id_leka, or an id that lekovi
          // does not contain, gets null.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          // A cross-reference is added for every row, even when its Terapija or Lekovi is null, so
          // the list length always equals the cursor's row count.
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _result.add(_tmpObject);
        }
        // Marks the read-only transaction successful before returning; the inner finally closes
        // the cursor and releases the query, then the outer finally ends the transaction.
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

  // Runs the same query by id as getTherapiesWithMedicinesById but returns only the first matching
  // row with its medicine, or null when no row has that id.
  @Override
  public TerapijeLekoviCrossRef getTherapyWithMedicines(final int id) {
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room may copy the rows here as well, since the key pass reads every row before moveToFirst
      // reads the first row again.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // Keys are gathered from every matching row, not only the first. With two rows of id 5
        // carrying id_leka 3 and 9, both medicines are loaded even though only the first row's
        // medicine is returned.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        fetchRelationshipLekovi(_collectionLekovi);
        final TerapijeLekoviCrossRef _singleResult;
        // moveToFirst returns false on an empty result, which turns into a null return value
        // rather than an exception.
        if(_cursor.moveToFirst()) {
          final Terapija _item;
          // Same all-NULL test as in the list methods: the Terapija inside the returned pair is
          // null only when every column of the first row is NULL.
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // Builds the entity exactly as the list readers do, then restores _datumvreme and boa
            // through their setters.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // The medicine for the first row comes from the map filled for all matching rows; a
            // missing lekovi row leaves it null.
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _singleResult = _tmpObject;
        } else {
          _singleResult = null;
        }
        // Committing a read-only transaction changes no data; it only ends the transaction
        // normally once the single result is built.
        __db.setTransactionSuccessful();
        return _singleResult;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every therapy of one user, each with its medicine. The SQL has no ORDER BY, so the
  // list follows whatever order SQLite returns rather than any date order.
  @Override
  public List<TerapijeLekoviCrossRef> getTherapiesByUser(final int userId) {
    // The trailing space in the SQL text has no effect on the query.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, which keeps the user's rows and the medicine
      // lookup consistent with each other.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // Unique id_leka values across all of the user's rows are gathered, so one IN query
        // fetches every medicine the user's therapies refer to.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // The cursor must be rewound before the building loop or that loop would find no rows.
        _cursor.moveToPosition(-1);
        fetchRelationshipLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          // A row is turned into a Terapija unless all of its columns are NULL; the filter on
          // id_korisnika means a returned row always has that column set.
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // Same construction order as the other readers: seventeen constructor values, then the
            // two setter-only columns.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // Looked up by the long form of id_leka, matching the long keys the first pass stored.
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _result.add(_tmpObject);
        }
        // Reached only after every row is converted; an exception during mapping skips it and the
        // transaction rolls back.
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

  // Returns one user's therapies whose qmr column equals 1, newest first by od_kad_datumvreme,
  // each paired with its medicine.
  @Override
  public List<TerapijeLekoviCrossRef> getQmrTherapiesByUser(final int userId) {
    // SQLite sorts NULL as the smallest value, so with DESC the rows with no od_kad_datumvreme
    // come last. Rows whose qmr is NULL or any value other than 1 are excluded.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and qmr = 1 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sorted order comes from the cursor; both passes keep it, so the returned list keeps
      // the ORDER BY order.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // Medicine keys are collected across all qmr rows of the user before one lookup fills
        // them.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds so the building pass sees rows in the same sorted order as the key pass.
        _cursor.moveToPosition(-1);
        fetchRelationshipLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // Each row that is not entirely NULL becomes a full Terapija, including its qmr value
            // read back as an Integer.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // Takes the medicine filled in by fetchRelationshipLekovi for this row's id_leka, or
            // null when the lookup found none.
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _result.add(_tmpObject);
        }
        // Ends the read normally; the finally blocks close the cursor, release the query, then end
        // the transaction.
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

  // Returns one user's qmr therapies whose od_kad_datumvreme lies between the two dates, both ends
  // included, each paired with its medicine. With start 1000 and end 2000 as stored timestamps,
  // rows at 1000, 1500 and 2000 match and a row at 2001 does not.
  @Override
  public List<TerapijeLekoviCrossRef> getQmrTherapiesInRange(final int userId, final Date start,
      final Date end) {
    // No ORDER BY, so the rows are not sorted by date.
    final String _sql = "select * from terapija where id_korisnika = ? and qmr = 1 and od_kad_datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Three parameters are bound in SQL order: user id, then range start, then range end.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Both dates go through Converters.dateToTimestamp so they compare against the same Long form
    // the adapters store. If either converts to null, NULL is bound and BETWEEN is never true, so
    // the list comes back empty.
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
    // This read opens no transaction of its own; the cursor query here and the lekovi query in
    // fetchRelationshipLekovi run as two separate statements.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
      final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
      // As in the other relation readers, every distinct non-null id_leka in the range becomes a
      // placeholder key.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
          _collectionLekovi.put(_tmpKey, null);
        }
      }
      // Rewinds the cursor so the second loop starts at the first row.
      _cursor.moveToPosition(-1);
      fetchRelationshipLekovi(_collectionLekovi);
      final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Terapija _item;
        if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpIdLeka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpIdLeka = null;
          } else {
            _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          final int _tmpIdKorisnika;
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          final int _tmpNaKolikoSati;
          _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          final String _tmpBoja;
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          final String _tmpNapomena;
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          final String _tmpPocetak;
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          final Float _tmpKupKolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKupKolicina = null;
          } else {
            _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          final String _tmpSimptomi;
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          final Integer _tmpObrokTip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrokTip = null;
          } else {
            _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          final Integer _tmpObrokMinuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrokMinuti = null;
          } else {
            _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          final String _tmpPrepisao;
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          final Date _tmpOdKadDatumvreme;
          // Named _tmp_2 because _tmp and _tmp_1 already hold the converted range bounds in this
          // method.
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          // Each stored timestamp is turned back into a Date for the entity; a NULL column yields
          // a null Long passed to timestampToDate.
          _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp_2);
          _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
          _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
          _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
        }  else  {
          _item = null;
        }
        final Lekovi _tmpLekovi;
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
        }  else  {
          _tmpLekovi = null;
        }
        // One pair per row, with null parts when the row is entirely NULL or has no matching
        // medicine.
        final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
        _result.add(_tmpObject);
      }
      // Returns directly because no transaction was begun here; the finally block still closes the
      // cursor and releases the pooled query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's therapies with aktivna equal to 1, each paired with its medicine, in no
  // guaranteed order.
  @Override
  public List<TerapijeLekoviCrossRef> getActiveTherapiesByUser(final int userId) {
    // A row whose aktivna is NULL fails aktivna = 1 and is left out.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and aktivna = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Read inside the transaction opened above so the key pass, the medicine lookup and the
      // building pass see the same data.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // Collects distinct medicine ids of the active rows only, since the cursor holds nothing
        // else.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Required rewind between the key pass and the building pass.
        _cursor.moveToPosition(-1);
        fetchRelationshipLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // The entity is rebuilt from the columns read above; its aktivna value is 1 for every
            // row this query returns.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // The medicine comes from the shared map, so two active therapies with the same
            // id_leka get the same Lekovi object.
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _result.add(_tmpObject);
        }
        // Commits the read-only transaction only after all rows are mapped.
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

  // Returns one user's therapies with aktivna equal to 0, newest od_kad_datumvreme first, each
  // paired with its medicine.
  @Override
  public List<TerapijeLekoviCrossRef> getInactiveTherapiesByUser(final int userId) {
    // The line break inside the SQL text is plain whitespace to SQLite. Rows with NULL aktivna
    // match neither this query nor the active ones, and rows with NULL od_kad_datumvreme sort
    // last.
    final String _sql = "SELECT * FROM terapija where\n        id_korisnika = ? and aktivna = 0 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The copy flag lets the two-pass walk over the sorted rows work on a rewindable cursor.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // Distinct id_leka keys of the inactive rows, gathered before any entity is built.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // The cursor goes back before the first row so the sorted order is read again from the
        // top.
        _cursor.moveToPosition(-1);
        fetchRelationshipLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // Same seventeen-value construction followed by the two setter-only columns.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // The medicine for this row's id_leka, or null when absent from the lekovi table.
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _result.add(_tmpObject);
        }
        // Marks the read complete; the transaction ends in the outer finally.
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

  // Returns the Terapija rows whose id equals the argument, without medicines. It is a single pass
  // with no copy flag and no transaction, and an empty list when nothing matches.
  @Override
  public List<Terapija> getTherapiesById(final int id) {
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false here because the cursor is read once from start to end and never rewound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
      // Every row becomes a Terapija; unlike the relation readers there is no all-NULL test, so
      // the list never contains null entries.
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Terapija _item;
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpIdLeka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpIdLeka = null;
        } else {
          _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        final int _tmpIdKorisnika;
        _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        final int _tmpNaKolikoSati;
        _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        final String _tmpBoja;
        _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpPocetak;
        _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        final Float _tmpKupKolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKupKolicina = null;
        } else {
          _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        final String _tmpSimptomi;
        _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        final Integer _tmpObrokTip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrokTip = null;
        } else {
          _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        final Integer _tmpObrokMinuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrokMinuti = null;
        } else {
          _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        final String _tmpPrepisao;
        _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        final Date _tmpOdKadDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
        // Builds the entity from seventeen values, then sets _datumvreme and boa the same way the
        // other readers do.
        _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
        _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
        _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
        _result.add(_item);
      }
      // The list keeps the cursor order; the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's active therapies, newest od_kad_datumvreme first, each with its medicine;
  // the rows are those of getActiveTherapiesByUser with an ORDER BY added.
  @Override
  public List<TerapijeLekoviCrossRef> getActiveTherapiesSorted(final int userId) {
    // DESC puts the latest start first, and rows whose od_kad_datumvreme is NULL go to the end.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and aktivna = 1 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The copy flag lets the sorted result be walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // Distinct medicine ids among the active rows are gathered before one lookup.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewind so the building loop starts again at the newest row.
        _cursor.moveToPosition(-1);
        fetchRelationshipLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          if (!(_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfBoa) && _cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme))) {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdLeka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpIdLeka = null;
            } else {
              _tmpIdLeka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final int _tmpIdKorisnika;
            _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final int _tmpNaKolikoSati;
            _tmpNaKolikoSati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            final String _tmpBoja;
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            final String _tmpPocetak;
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            final Float _tmpKupKolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKupKolicina = null;
            } else {
              _tmpKupKolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            final Integer _tmpObrokTip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrokTip = null;
            } else {
              _tmpObrokTip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrokMinuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrokMinuti = null;
            } else {
              _tmpObrokMinuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOdKadDatumvreme;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOdKadDatumvreme = Converters.timestampToDate(_tmp);
            // Same construction as the unsorted active reader; only the row order differs.
            _item = new Terapija(_tmpInternalId,_tmpId,_tmpIdLeka,_tmpIdKorisnika,_tmpKolicina,_tmpNaKolikoSati,_tmpBoja,_tmpAktivna,_tmpNapomena,_tmpPocetak,_tmpKupKolicina,_tmpSimptomi,_tmpObrokTip,_tmpObrokMinuti,_tmpPrepisao,_tmpQmr,_tmpOdKadDatumvreme);
            _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
            _item.setBoa(_cursor.getString(_cursorIndexOfBoa));
          }  else  {
            _item = null;
          }
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            // Shared Lekovi instance per medicine id, or null when not found.
            _tmpLekovi = _collectionLekovi.get(_cursor.getLong(_cursorIndexOfIdLeka));
          }  else  {
            _tmpLekovi = null;
          }
          final TerapijeLekoviCrossRef _tmpObject = new TerapijeLekoviCrossRef(_item,_tmpLekovi);
          _result.add(_tmpObject);
        }
        // Marks the transaction successful once every sorted row is mapped.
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

  // Counts one user's active therapies that are not linked to any child in terapija_deca and still
  // have at least one kalendar entry after the given moment with popio = 0.
  @Override
  public Integer countActiveNotDone(final int userId, final Date now) {
    // The first subquery drops therapies listed in terapija_deca. If that table holds a NULL
    // id_terapije, NOT IN is never true and the count is 0. The second keeps therapies with a
    // kalendar row later than now whose popio is 0, and the last clauses restrict to the user and
    // aktivna = 1.
    final String _sql = "SELECT COUNT(*) FROM terapija where \n        id not in (select id_terapije from terapija_deca) and \n        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n        and id_korisnika = ? and aktivna = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in SQL order: the timestamp for datumvreme > ? comes first, the user id
    // second. A null now binds NULL, no kalendar row passes the comparison, and the count becomes
    // 0.
    final Long _tmp = Converters.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // A single aggregate query still runs inside a transaction here, which commits without
    // changes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // COUNT(*) returns one row, so only the first row is read; its column 0 is the count,
        // boxed as an Integer.
        if(_cursor.moveToFirst()) {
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

  // Counts the active therapies linked to one child in terapija_deca that still have a kalendar
  // entry after the given moment with popio = 0. No user filter applies here.
  @Override
  public Integer countActiveForChild(final int childId, final Date now) {
    // Parameter 1 is the child id inside the terapija_deca subquery and parameter 2 is the
    // timestamp inside the kalendar subquery, matching the order the question marks appear.
    final String _sql = "SELECT COUNT(*) FROM terapija where \n        id in (select id_terapije from terapija_deca where id_deteta = ?) and \n        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n        and aktivna = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childId);
    _argIndex = 2;
    // The moment is converted with Converters.dateToTimestamp like every stored date; if it
    // converts to null, datumvreme > NULL is never true and the count is 0.
    final Long _tmp = Converters.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // Reads the single aggregate row; an empty cursor would give null, a value gives its
        // count.
        if(_cursor.moveToFirst()) {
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
        // Commits the read-only transaction once the count is read.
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

  // Returns the ids of qmr therapies of every user whose od_kad_datumvreme lies in the inclusive
  // range; there is no id_korisnika filter, and a null bound leaves the list empty.
  @Override
  public List<Integer> getIdsInRange(final Date start, final Date end) {
    final String _sql = "SELECT id FROM terapija where qmr = 1 and od_kad_datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds go through Converters.dateToTimestamp so they compare with stored values in the
    // same unit; start binds to parameter 1 and end to parameter 2.
    final Long _tmp = Converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Single forward pass with no copy flag and no transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One entry per matching row, so an id shared by several rows appears once for each of them.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column; a NULL id is added as a null element instead of
        // being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the values of _map in place: each key is a lekovi id, and after the call the value is
  // the matching Lekovi, or stays null when no lekovi row has that id. The callers pass maps whose
  // values are all null placeholders and read the results afterwards.
  public final void fetchRelationshipLekovi(final LongSparseArray<Lekovi> _map) {
    // With no keys there is nothing to look up, and an IN () clause with no values would not be
    // valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within SQLite's bound-parameter limit
    if (_map.size() > 999) {
      // For example, 2100 keys are split into chunks of 999, 999 and 102, each looked up by a
      // recursive call that takes the direct path below.
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks keys by index in the map's ascending key order, so each chunk is a
        // contiguous run of the sorted keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The chunk is filled by the recursive call, then putAll copies its found Lekovi back
          // into _map under the same keys.
          fetchRelationshipLekovi(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Lekovi>(999);
          // A fresh chunk map is started rather than clearing the old one, whose entries have just
          // been copied into _map.
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of 999 it is empty
      // and skipped.
      if (_tmpIndex > 0) {
        fetchRelationshipLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All chunks have been merged, so the direct query below must not run on the full key set.
      return;
    }
    // Builds SELECT ... WHERE id IN (?,?,...) with one placeholder per key; three keys produce IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the leading 0 means no other parameters precede the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map index order, matching the placeholder positions 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the id column is missing, the method
      // returns with every value still null; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose id is one of the requested keys are stored.
          if (_map.containsKey(_tmpKey)) {
            final Lekovi _item_1;
            final Integer _tmpInternalId;
            // Each column is optional: a missing column (-1) or a NULL value both give null, so a
            // lekovi table without one of these columns still yields Lekovi objects.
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
            // String columns need only the -1 check before getString is called.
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
            // All eleven selected columns go into the Lekovi constructor in the order of the
            // SELECT list.
            _item_1 = new Lekovi(_tmpInternalId,_tmpId,_tmpBarcode,_tmpNaziv,_tmpKolicinaKutija,_tmpJedMer,_tmpInn,_tmpPakovanje,_tmpProizvodjac,_tmpRxcui,_tmpOblikDoza);
            // Replaces the null placeholder for this id. If lekovi holds several rows with the
            // same id, the last one read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}

/*
 * Maps rows of the SQLite table injekcija to Injekcija objects and back for the InjekcijaDao
 * interface, using Room's adapters and pooled statements. The constructor builds two insert
 * adapters that differ only in their conflict clause, one delete-by-id adapter and two reusable
 * DELETE statements. Every write method wraps its work in a transaction that commits only if no
 * exception escapes. Read methods bind their filters, run a query and copy each of the eleven
 * columns into a fresh object, keeping NULL as null, then close the cursor and release the query
 * in finally. Dates cross the boundary as long timestamps through Converters in both directions.
 */
package com.calletia.domain.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements InjekcijaDao over one RoomDatabase, with statement objects built once in the
 * constructor. Each public method first asserts that no suspending transaction is active and then
 * opens its own transaction or query, so the methods do not rely on being called in any particular
 * order.
 */
@SuppressWarnings("unchecked")
public final class InjekcijaDao_Impl implements InjekcijaDao {
  /**
   * Database that all transactions, queries and statement adapters in this class go through. When
   * a caller already holds a transaction on it, beginTransaction here nests inside it, and an
   * inner failure marks the outer transaction as failed.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE and is used only by insert(...). A row that clashes with an
   * existing one on a uniqueness constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Injekcija> __insertionAdapterOfInjekcija;

  /**
   * Writes with INSERT OR ABORT and is used by insertList and insertSingle. A clash throws, and
   * because the surrounding transaction then ends without being marked successful, nothing from
   * that call is kept.
   */
  private final EntityInsertionAdapter<Injekcija> __insertionAdapterOfInjekcija_1;

  /**
   * Deletes by the id column alone; the other fields of the passed object play no part in choosing
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Injekcija> __deletionAdapterOfInjekcija;

  /**
   * One compiled DELETE filtered by idKorisnika, reused across calls. Each acquire must be paired
   * with a release so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  /**
   * One compiled DELETE with no WHERE clause, which empties the whole table for every user and
   * profile.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every adapter and shared statement up front against the given database. All of them
   * issue their SQL through that database, so it must be the one that holds the injekcija table.
   */
  public InjekcijaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInjekcija = new EntityInsertionAdapter<Injekcija>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order must match the bind positions below one for one:
        // position 1 is id, 6 is datumvreme as a timestamp and 11 is _datumvreme as text.
        // Reordering only one side would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `injekcija` (`id`,`profileId`,`id_kalendara`,`idKorisnika`,`napomena`,`datumvreme`,`medicationName`,`polje`,`intezitet_bola`,`zapazanje`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Injekcija value) {
        // Every nullable field follows the same rule. A null getter result binds SQL NULL;
        // otherwise the boxed number is unboxed and bound as a long, so an Integer of 7 is stored
        // as 7.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProfileId());
        }
        if (value.getId_kalendara() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_kalendara());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdKorisnika());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNapomena());
        }
        final Long _tmp;
        // The Date goes through Converters before binding and the resulting long is stored. A null
        // result leaves the column NULL, and readers undo the conversion with
        // Converters.fromTimestamp.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getMedicationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMedicationName());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPolje());
        }
        if (value.getIntezitet_bola() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIntezitet_bola());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZapazanje());
        }
        // _datumvreme is a separate text column bound exactly as given. Nothing here derives it
        // from datumvreme, so the two can disagree if the caller sets only one of them.
        if (value.get_datumvreme() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_datumvreme());
        }
      }
    };
    // Second insert adapter with the same column mapping as the first; only the conflict clause in
    // its SQL differs, so any change to the binding must be made in both.
    this.__insertionAdapterOfInjekcija_1 = new EntityInsertionAdapter<Injekcija>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash raise an exception from insert instead of replacing
        // the row. The calling method lets that exception propagate after rolling back.
        return "INSERT OR ABORT INTO `injekcija` (`id`,`profileId`,`id_kalendara`,`idKorisnika`,`napomena`,`datumvreme`,`medicationName`,`polje`,`intezitet_bola`,`zapazanje`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Injekcija value) {
        // Binding here is field for field the same as in the replacing adapter, with position 6
        // again holding the converted timestamp.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProfileId());
        }
        if (value.getId_kalendara() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_kalendara());
        }
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdKorisnika());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNapomena());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getMedicationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMedicationName());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPolje());
        }
        if (value.getIntezitet_bola() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIntezitet_bola());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZapazanje());
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_datumvreme());
        }
      }
    };
    this.__deletionAdapterOfInjekcija = new EntityDeletionOrUpdateAdapter<Injekcija>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. deleteSingle ignores the count that handle returns, so an id with
        // no matching row silently deletes nothing.
        return "DELETE FROM `injekcija` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Injekcija value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an object that
        // has no id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the user id. profileId is not filtered, so rows for every
        // profile of that user are removed.
        final String _query = "DELETE FROM injekcija WHERE idKorisnika = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM injekcija";
        return _query;
      }
    };
  }

  /**
   * Stores each given object with the replacing adapter inside one transaction. Either all rows of
   * the array are written or, if any step throws, none are; an empty array commits an empty
   * transaction.
   */
  @Override
  public void insert(final Injekcija... injekcije) {
    // Room's guard against running this blocking call inside a suspending transaction. It runs
    // before beginTransaction, so a violation leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInjekcija.insert(injekcije);
      // Marked successful only after the insert returns. If insert throws, this line is skipped
      // and endTransaction below rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the list with OR ABORT in one transaction. With three items where the second clashes,
   * the exception also rolls back the first, so the table is left unchanged.
   */
  @Override
  public void insertList(final List<Injekcija> injekcije) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInjekcija_1.insert(injekcije);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of insertList with the same abort policy: a clash throws to the caller and
   * leaves the table unchanged.
   */
  @Override
  public void insertSingle(final Injekcija injekcija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInjekcija_1.insert(injekcija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the object's id, inside its own transaction; the number of
   * deleted rows is discarded.
   */
  @Override
  public void deleteSingle(final Injekcija injekcija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInjekcija.handle(injekcija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose idKorisnika equals userID, across all of that user's profiles.
   */
  @Override
  public void deleteAllForUser(final int userID) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It is handed back in the finally block after the
    // transaction ends, even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding; placeholder positions start at 1.
    _stmt.bindLong(_argIndex, userID);
    __db.beginTransaction();
    try {
      // Returns the affected row count, which is discarded, so callers cannot tell whether any row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after the transaction has ended, so that later calls can reuse the
      // statement.
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  /**
   * Empties the injekcija table inside a transaction, with no filter on user or profile.
   */
  @Override
  public void deleteAll() {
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
   * Reads every row of the table, for all users and profiles, into a new list. An empty table
   * yields an empty list, never null.
   */
  @Override
  public List<Injekcija> getAllKlas() {
    final String _sql = "SELECT * FROM injekcija";
    // Takes a pooled query object sized for zero arguments. It is released in finally so the pool
    // can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays open on the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfInteziteteBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      // Pre-sizes the list to the row count so that adding each row does not grow it.
      final List<Injekcija> _result = new ArrayList<Injekcija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Injekcija _item;
        _item = new Injekcija();
        final Integer _tmpId;
        // Each column is checked for NULL first because getInt has no way to report NULL, which
        // would erase the difference between no value and zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_kalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpId_kalendara = null;
        } else {
          _tmpId_kalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        _item.setId_kalendara(_tmpId_kalendara);
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setIdKorisnika(_tmpIdKorisnika);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp;
        // datumvreme is read as a long and turned back into a Date by Converters, mirroring the
        // conversion used when binding; a NULL column passes null to the converter.
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmpMedicationName;
        if (_cursor.isNull(_cursorIndexOfMedicationName)) {
          _tmpMedicationName = null;
        } else {
          _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        }
        _item.setMedicationName(_tmpMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final Integer _tmpIntezitet_bola;
        if (_cursor.isNull(_cursorIndexOfInteziteteBola)) {
          _tmpIntezitet_bola = null;
        } else {
          _tmpIntezitet_bola = _cursor.getInt(_cursorIndexOfInteziteteBola);
        }
        _item.setIntezitet_bola(_tmpIntezitet_bola);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        // The text column _datumvreme is copied as stored, independently of the Date read above.
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, both on normal return and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's rows for one profile whose datumvreme is strictly after date and whose
   * polje is below 35. Rows with a NULL polje are left out because a comparison with NULL is never
   * true.
   */
  @Override
  public List<Injekcija> getFront(final int userID, final int profileID, final Date date) {
    // Pairs with getBack. For whole numbers, polje < 35 and polje > 34 split the non-null values
    // with no gap and no overlap, so 34 lands here and 35 lands in getBack.
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and datumvreme > ? and polje < 35";
    // Three placeholders, bound in order: user id, profile id and the converted date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    _argIndex = 3;
    final Long _tmp;
    // The date is converted the same way as on insert, so both sides compare timestamps. If the
    // converter returns null, NULL is bound, datumvreme > NULL matches nothing, and the result is
    // an empty list.
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfInteziteteBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Injekcija> _result = new ArrayList<Injekcija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Injekcija _item;
        _item = new Injekcija();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_kalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpId_kalendara = null;
        } else {
          _tmpId_kalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        _item.setId_kalendara(_tmpId_kalendara);
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setIdKorisnika(_tmpIdKorisnika);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // Held in _tmp_1 because _tmp already holds the bound date argument in this method; the
        // two values are unrelated.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmpMedicationName;
        if (_cursor.isNull(_cursorIndexOfMedicationName)) {
          _tmpMedicationName = null;
        } else {
          _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        }
        _item.setMedicationName(_tmpMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final Integer _tmpIntezitet_bola;
        if (_cursor.isNull(_cursorIndexOfInteziteteBola)) {
          _tmpIntezitet_bola = null;
        } else {
          _tmpIntezitet_bola = _cursor.getInt(_cursorIndexOfInteziteteBola);
        }
        _item.setIntezitet_bola(_tmpIntezitet_bola);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      // The list is empty, not null, when no row passes the filters.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for one user and profile whose polje equals path exactly. The order is
   * undefined because the query has no ORDER BY.
   */
  @Override
  public List<Injekcija> getByPath(final int userID, final int profileID, final int path) {
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and polje = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    _argIndex = 3;
    // path is compared with polje as an integer; a path with no stored rows simply gives an empty
    // list.
    _statement.bindLong(_argIndex, path);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfInteziteteBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Injekcija> _result = new ArrayList<Injekcija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Injekcija _item;
        _item = new Injekcija();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_kalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpId_kalendara = null;
        } else {
          _tmpId_kalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        _item.setId_kalendara(_tmpId_kalendara);
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setIdKorisnika(_tmpIdKorisnika);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmpMedicationName;
        if (_cursor.isNull(_cursorIndexOfMedicationName)) {
          _tmpMedicationName = null;
        } else {
          _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        }
        _item.setMedicationName(_tmpMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final Integer _tmpIntezitet_bola;
        if (_cursor.isNull(_cursorIndexOfInteziteteBola)) {
          _tmpIntezitet_bola = null;
        } else {
          _tmpIntezitet_bola = _cursor.getInt(_cursorIndexOfInteziteteBola);
        }
        _item.setIntezitet_bola(_tmpIntezitet_bola);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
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

  /**
   * Returns the newest row for one user, profile and polje, or null when none match.
   */
  @Override
  public Injekcija getLastForPath(final int userID, final int profileID, final int path) {
    // DESC with LIMIT 1 keeps the largest datumvreme. SQLite sorts NULL below every value, so a
    // row with a NULL datumvreme is picked only when every match has NULL, and among equal
    // timestamps the choice is undefined.
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and polje = ? ORDER BY datumvreme DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, path);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfInteziteteBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final Injekcija _result;
      // moveToFirst fails on an empty result, which leads to the null return below rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new Injekcija();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _result.setProfileId(_tmpProfileId);
        final Integer _tmpId_kalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpId_kalendara = null;
        } else {
          _tmpId_kalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        _result.setId_kalendara(_tmpId_kalendara);
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _result.setIdKorisnika(_tmpIdKorisnika);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _result.setNapomena(_tmpNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _result.setDatumvreme(_tmpDatumvreme);
        final String _tmpMedicationName;
        if (_cursor.isNull(_cursorIndexOfMedicationName)) {
          _tmpMedicationName = null;
        } else {
          _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        }
        _result.setMedicationName(_tmpMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _result.setPolje(_tmpPolje);
        final Integer _tmpIntezitet_bola;
        if (_cursor.isNull(_cursorIndexOfInteziteteBola)) {
          _tmpIntezitet_bola = null;
        } else {
          _tmpIntezitet_bola = _cursor.getInt(_cursorIndexOfInteziteteBola);
        }
        _result.setIntezitet_bola(_tmpIntezitet_bola);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _result.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
        }
        _result.set_datumvreme(_tmp_datumvreme);
      } else {
        // Callers must handle null here; no empty object is built in its place.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of getFront for polje values above 34, with the same date rule: only rows strictly
   * after date are returned, and the list is empty when the converted date is null.
   */
  @Override
  public List<Injekcija> getBack(final int userID, final int profileID, final Date date) {
    // The comparison with date is strict in both this query and getFront, so a row timestamped
    // exactly at date is excluded from both.
    final String _sql = "select * from injekcija where idKorisnika = ? and profileId = ? and datumvreme > ? and polje > 34";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    _argIndex = 3;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdKalendara = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kalendara");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "idKorisnika");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfInteziteteBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intezitet_bola");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Injekcija> _result = new ArrayList<Injekcija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Injekcija _item;
        _item = new Injekcija();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_kalendara;
        if (_cursor.isNull(_cursorIndexOfIdKalendara)) {
          _tmpId_kalendara = null;
        } else {
          _tmpId_kalendara = _cursor.getInt(_cursorIndexOfIdKalendara);
        }
        _item.setId_kalendara(_tmpId_kalendara);
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setIdKorisnika(_tmpIdKorisnika);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // Converts the stored timestamp back to a Date; held in _tmp_1 because _tmp holds the
        // bound date argument.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final String _tmpMedicationName;
        if (_cursor.isNull(_cursorIndexOfMedicationName)) {
          _tmpMedicationName = null;
        } else {
          _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        }
        _item.setMedicationName(_tmpMedicationName);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final Integer _tmpIntezitet_bola;
        if (_cursor.isNull(_cursorIndexOfInteziteteBola)) {
          _tmpIntezitet_bola = null;
        } else {
          _tmpIntezitet_bola = _cursor.getInt(_cursorIndexOfInteziteteBola);
        }
        _item.setIntezitet_bola(_tmpIntezitet_bola);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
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

  /**
   * Returns an empty list, so no converter classes are reported through this method; Converters is
   * reached only through the static calls above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads Desease rows in the `deseases` table of a Room database, implementing
 * DeseasesDao on top of one RoomDatabase. Writes use adapters and shared statements built once in
 * the constructor and run inside a transaction that commits only if the statement finishes. Reads
 * bind a filter value, walk the cursor and rebuild one Desease per row, with null checks on every
 * column. The lang column is the only one that is not a plain value: LangConverter turns a
 * LanguageDC into text on write and back on read, so both sides must agree on that text form.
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

import com.calletia.domain.models.http_responses.LanguageDC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DeseasesDao against the `deseases` table; every public method runs synchronously on
 * the calling thread and asserts that it is not inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeseasesDao_Impl implements DeseasesDao {
  // Database that all adapters, shared statements and queries in this class are bound to; each
  // public method opens and closes its own transaction or cursor on it.
  private final RoomDatabase __db;

  // Builds and reuses the INSERT OR REPLACE statement for the three insert methods.
  private final EntityInsertionAdapter<Desease> __insertionAdapterOfDesease;

  // One converter instance shared by the write adapters and every read method, so lang is encoded
  // and decoded the same way everywhere.
  private final LangConverter __langConverter = new LangConverter();

  // Builds and reuses the UPDATE statement keyed on internalId for update.
  private final EntityDeletionOrUpdateAdapter<Desease> __updateAdapterOfDesease;

  // Reusable statement that deletes the row with one internalId; it must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDesease;

  // Reusable statement that deletes rows from `deseases`; see its query below for what it matches.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Prepares the two entity adapters and the two delete statements against the given database; the
  // SQL text is created here but nothing is executed until a DAO method runs.
  public DeseasesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter that maps each Desease field to a positional parameter in the order the
    // column list gives.
    this.__insertionAdapterOfDesease = new EntityInsertionAdapter<Desease>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing row on a key or unique column
        // replaces it instead of failing, so inserting the same entity twice leaves one row.
        return "INSERT OR REPLACE INTO `deseases` (`internalId`,`id`,`id_korisnika`,`profileId`,`id_oboljenja`,`datum_dijagnostikovanja`,`sifraOboljenja`,`lang`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Desease value) {
        // Each nullable wrapper field is checked before binding because bindLong takes a
        // primitive; unboxing a null Integer would throw, so null is stored as SQL NULL instead.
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
        if (value.getProfileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProfileId());
        }
        if (value.getId_oboljenja() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_oboljenja());
        }
        if (value.getDatum_dijagnostikovanja() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatum_dijagnostikovanja());
        }
        if (value.getSifraOboljenja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSifraOboljenja());
        }
        // lang is kept as a single text column produced by LangConverter. If the converter returns
        // null, the column is stored as NULL. The read paths turn this text back into a LanguageDC
        // through storedStringToMyObjects.
        final String _tmp = __langConverter.myObjectsToStoredString(value.getLang());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    // Update adapter: parameters 1 to 8 set every column, and parameter 9 picks the row to change
    // by its current internalId.
    this.__updateAdapterOfDesease = new EntityDeletionOrUpdateAdapter<Desease>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement; the WHERE clause means an
        // entity whose internalId matches no row changes nothing.
        return "UPDATE OR ABORT `deseases` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`profileId` = ?,`id_oboljenja` = ?,`datum_dijagnostikovanja` = ?,`sifraOboljenja` = ?,`lang` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Desease value) {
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
        if (value.getProfileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProfileId());
        }
        if (value.getId_oboljenja() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_oboljenja());
        }
        if (value.getDatum_dijagnostikovanja() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatum_dijagnostikovanja());
        }
        if (value.getSifraOboljenja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSifraOboljenja());
        }
        final String _tmp = __langConverter.myObjectsToStoredString(value.getLang());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Binds internalId a second time for the WHERE clause; if it is null, `internalId = NULL`
        // is never true in SQL, so no row is updated.
        if (value.getInternalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getInternalId());
        }
      }
    };
    // Single-parameter delete used by deleteDesease; the placeholder is bound on each call after
    // acquire.
    this.__preparedStmtOfDeleteDesease = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deseases where internalId = ?";
        return _query;
      }
    };
    // The statement has no WHERE clause and no parameters, so running it removes every row in
    // `deseases` whatever user or profile they belong to.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deseases ";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction, so either every row is written or, if one
  // insert throws, none are committed; an empty array commits an empty transaction.
  @Override
  public void insert(final Desease... desease) {
    // Throws if called from within a suspending Room transaction, where a blocking transaction on
    // this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDesease.insert(desease);
      // Marks the transaction to commit; endTransaction in finally rolls back instead if any
      // insert threw before this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insert but takes a List; all rows share one transaction.
  @Override
  public void insertList(final List<Desease> deseases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDesease.insert(deseases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity and returns the SQLite row id of the written row, boxed into a Long.
  @Override
  public Long insertSingle(final Desease desease) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE a conflicting row is deleted and a new one inserted, so the id returned
      // is that of the new row.
      long _result = __insertionAdapterOfDesease.insertAndReturnId(desease);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the row whose internalId equals the entity's internalId; the adapter's
  // row count is not returned to the caller.
  @Override
  public void update(final Desease desease) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDesease.handle(desease);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose internalId equals the argument; a value that matches no row leaves the
  // table unchanged.
  @Override
  public void deleteDesease(final int internalId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the argument is bound before the
    // transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDesease.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, internalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is only returned for reuse once it is
      // no longer part of the open transaction.
      __preparedStmtOfDeleteDesease.release(_stmt);
    }
  }

  // Runs the parameterless delete from the constructor, which empties the whole table in one
  // transaction.
  @Override
  public void deleteAllForUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  // Returns all rows whose id_korisnika equals userId, or an empty list when none match.
  @Override
  public List<Desease> getAllProfilesForUser(final int userId) {
    final String _sql = "SELECT * FROM deseases where id_korisnika = ?";
    // Takes a pooled query object sized for one argument; it must be released in finally so the
    // pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow fails
      // fast if the table lacks a column this mapping expects.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "id_oboljenja");
      final int _cursorIndexOfDatumDijagnostikovanja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_dijagnostikovanja");
      final int _cursorIndexOfSifraOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "sifraOboljenja");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // Presizes the list to the cursor's row count, so no regrowth happens while rows are added.
      final List<Desease> _result = new ArrayList<Desease>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Desease _item;
        _item = new Desease();
        final Integer _tmpInternalId;
        // isNull is checked first so a NULL column reaches the entity as null instead of being
        // read as a number such as 0.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          // Values come back through getInt; they were written with bindLong from Integer fields,
          // so they fit in an int.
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
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_oboljenja;
        if (_cursor.isNull(_cursorIndexOfIdOboljenja)) {
          _tmpId_oboljenja = null;
        } else {
          _tmpId_oboljenja = _cursor.getInt(_cursorIndexOfIdOboljenja);
        }
        _item.setId_oboljenja(_tmpId_oboljenja);
        final String _tmpDatum_dijagnostikovanja;
        if (_cursor.isNull(_cursorIndexOfDatumDijagnostikovanja)) {
          _tmpDatum_dijagnostikovanja = null;
        } else {
          _tmpDatum_dijagnostikovanja = _cursor.getString(_cursorIndexOfDatumDijagnostikovanja);
        }
        _item.setDatum_dijagnostikovanja(_tmpDatum_dijagnostikovanja);
        final String _tmpSifraOboljenja;
        if (_cursor.isNull(_cursorIndexOfSifraOboljenja)) {
          _tmpSifraOboljenja = null;
        } else {
          _tmpSifraOboljenja = _cursor.getString(_cursorIndexOfSifraOboljenja);
        }
        _item.setSifraOboljenja(_tmpSifraOboljenja);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        final LanguageDC _tmpLang;
        // A NULL lang column is passed to the converter as null, which gives a null LanguageDC.
        _tmpLang = __langConverter.storedStringToMyObjects(_tmp);
        _item.setLang(_tmpLang);
        _result.add(_item);
      }
      // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
      // SQLite returns.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally also runs when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllProfilesForUser but filtered on profileId, so it returns the rows
  // attached to one profile.
  @Override
  public List<Desease> getAllProfileDeseases(final int profileId) {
    final String _sql = "SELECT * FROM deseases where profileId = ?";
    // One bind argument, for the profileId placeholder in the query above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "id_oboljenja");
      final int _cursorIndexOfDatumDijagnostikovanja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_dijagnostikovanja");
      final int _cursorIndexOfSifraOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "sifraOboljenja");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final List<Desease> _result = new ArrayList<Desease>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Desease _item;
        _item = new Desease();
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
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_oboljenja;
        if (_cursor.isNull(_cursorIndexOfIdOboljenja)) {
          _tmpId_oboljenja = null;
        } else {
          _tmpId_oboljenja = _cursor.getInt(_cursorIndexOfIdOboljenja);
        }
        _item.setId_oboljenja(_tmpId_oboljenja);
        final String _tmpDatum_dijagnostikovanja;
        if (_cursor.isNull(_cursorIndexOfDatumDijagnostikovanja)) {
          _tmpDatum_dijagnostikovanja = null;
        } else {
          _tmpDatum_dijagnostikovanja = _cursor.getString(_cursorIndexOfDatumDijagnostikovanja);
        }
        _item.setDatum_dijagnostikovanja(_tmpDatum_dijagnostikovanja);
        final String _tmpSifraOboljenja;
        if (_cursor.isNull(_cursorIndexOfSifraOboljenja)) {
          _tmpSifraOboljenja = null;
        } else {
          _tmpSifraOboljenja = _cursor.getString(_cursorIndexOfSifraOboljenja);
        }
        _item.setSifraOboljenja(_tmpSifraOboljenja);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        final LanguageDC _tmpLang;
        // Decodes lang the same way as the other read methods, so a row written by insert or
        // update comes back with an equal LanguageDC only if the converter's two directions match.
        _tmpLang = __langConverter.storedStringToMyObjects(_tmp);
        _item.setLang(_tmpLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row in the table with no filter, so the query object is acquired with zero
  // arguments.
  @Override
  public List<Desease> getAllProfiles() {
    final String _sql = "SELECT * FROM deseases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "id_oboljenja");
      final int _cursorIndexOfDatumDijagnostikovanja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_dijagnostikovanja");
      final int _cursorIndexOfSifraOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "sifraOboljenja");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // An empty table gives a zero-capacity list and the loop body never runs, so the result is
      // an empty list, not null.
      final List<Desease> _result = new ArrayList<Desease>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Desease _item;
        _item = new Desease();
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
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_oboljenja;
        if (_cursor.isNull(_cursorIndexOfIdOboljenja)) {
          _tmpId_oboljenja = null;
        } else {
          _tmpId_oboljenja = _cursor.getInt(_cursorIndexOfIdOboljenja);
        }
        _item.setId_oboljenja(_tmpId_oboljenja);
        final String _tmpDatum_dijagnostikovanja;
        if (_cursor.isNull(_cursorIndexOfDatumDijagnostikovanja)) {
          _tmpDatum_dijagnostikovanja = null;
        } else {
          _tmpDatum_dijagnostikovanja = _cursor.getString(_cursorIndexOfDatumDijagnostikovanja);
        }
        _item.setDatum_dijagnostikovanja(_tmpDatum_dijagnostikovanja);
        final String _tmpSifraOboljenja;
        if (_cursor.isNull(_cursorIndexOfSifraOboljenja)) {
          _tmpSifraOboljenja = null;
        } else {
          _tmpSifraOboljenja = _cursor.getString(_cursorIndexOfSifraOboljenja);
        }
        _item.setSifraOboljenja(_tmpSifraOboljenja);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        final LanguageDC _tmpLang;
        _tmpLang = __langConverter.storedStringToMyObjects(_tmp);
        _item.setLang(_tmpLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up rows by internalId, the column the update adapter and deleteDesease also key on; the
  // result is still a list, empty when no row matches.
  @Override
  public List<Desease> getProfileByInternalId(final int internalId) {
    // internalId is matched exactly; for example a call with 5 returns only rows whose internalId
    // column holds 5.
    final String _sql = "SELECT * FROM deseases where internalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, internalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "id_oboljenja");
      final int _cursorIndexOfDatumDijagnostikovanja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_dijagnostikovanja");
      final int _cursorIndexOfSifraOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "sifraOboljenja");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final List<Desease> _result = new ArrayList<Desease>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Desease _item;
        _item = new Desease();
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
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_oboljenja;
        if (_cursor.isNull(_cursorIndexOfIdOboljenja)) {
          _tmpId_oboljenja = null;
        } else {
          _tmpId_oboljenja = _cursor.getInt(_cursorIndexOfIdOboljenja);
        }
        _item.setId_oboljenja(_tmpId_oboljenja);
        final String _tmpDatum_dijagnostikovanja;
        if (_cursor.isNull(_cursorIndexOfDatumDijagnostikovanja)) {
          _tmpDatum_dijagnostikovanja = null;
        } else {
          _tmpDatum_dijagnostikovanja = _cursor.getString(_cursorIndexOfDatumDijagnostikovanja);
        }
        _item.setDatum_dijagnostikovanja(_tmpDatum_dijagnostikovanja);
        final String _tmpSifraOboljenja;
        if (_cursor.isNull(_cursorIndexOfSifraOboljenja)) {
          _tmpSifraOboljenja = null;
        } else {
          _tmpSifraOboljenja = _cursor.getString(_cursorIndexOfSifraOboljenja);
        }
        _item.setSifraOboljenja(_tmpSifraOboljenja);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        final LanguageDC _tmpLang;
        _tmpLang = __langConverter.storedStringToMyObjects(_tmp);
        _item.setLang(_tmpLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the id column, which is separate from internalId; the two values are stored
  // independently by the adapters above.
  @Override
  public List<Desease> getProfileById(final int id) {
    // Any number of rows can share one id value, so every match is returned.
    final String _sql = "SELECT * FROM deseases where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIdOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "id_oboljenja");
      final int _cursorIndexOfDatumDijagnostikovanja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_dijagnostikovanja");
      final int _cursorIndexOfSifraOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "sifraOboljenja");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final List<Desease> _result = new ArrayList<Desease>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Desease _item;
        _item = new Desease();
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
        final Integer _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Integer _tmpId_oboljenja;
        if (_cursor.isNull(_cursorIndexOfIdOboljenja)) {
          _tmpId_oboljenja = null;
        } else {
          _tmpId_oboljenja = _cursor.getInt(_cursorIndexOfIdOboljenja);
        }
        _item.setId_oboljenja(_tmpId_oboljenja);
        final String _tmpDatum_dijagnostikovanja;
        if (_cursor.isNull(_cursorIndexOfDatumDijagnostikovanja)) {
          _tmpDatum_dijagnostikovanja = null;
        } else {
          _tmpDatum_dijagnostikovanja = _cursor.getString(_cursorIndexOfDatumDijagnostikovanja);
        }
        _item.setDatum_dijagnostikovanja(_tmpDatum_dijagnostikovanja);
        final String _tmpSifraOboljenja;
        if (_cursor.isNull(_cursorIndexOfSifraOboljenja)) {
          _tmpSifraOboljenja = null;
        } else {
          _tmpSifraOboljenja = _cursor.getString(_cursorIndexOfSifraOboljenja);
        }
        _item.setSifraOboljenja(_tmpSifraOboljenja);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        final LanguageDC _tmpLang;
        _tmpLang = __langConverter.storedStringToMyObjects(_tmp);
        _item.setLang(_tmpLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because LangConverter is created directly in this class and is not
  // supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the kalendar DAO on Room. Each method binds its arguments to one SQL statement, reads
 * the cursor column by column into Kalendar objects, and closes the cursor and releases the query
 * in a finally block. Writes use adapters and shared statements built once in the constructor, and
 * each write runs inside a transaction, so a failure partway through rolls back every row of that
 * call. Many reads also attach a TerapijeLekoviCrossRef to each row. They collect the distinct
 * id_terapije values, rewind the cursor, load the matching terapija rows and, nested inside that,
 * their lekovi rows, and then pair each Kalendar with the loaded value. The datumvreme and
 * datumvreme_akcije columns pass through Converters as Long timestamps, while _datumvreme and
 * _datumvreme_akcije are stored as plain text.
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
import java.util.Date;
import java.util.List;
import androidx.collection.LongSparseArray;
import androidx.room.util.StringUtil;
import java.util.Collections;

/**
 * All fields are final and assigned once in the constructor. Apart from the pooled statements that
 * the adapters and shared statements hand out and take back during each call, the class keeps no
 * state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarDao_Impl implements KalendarDao {
  // This is the one database every method uses. It supplies cursors through DBUtil.query and owns
  // the transactions that the writes and many reads open. It is also passed to each adapter, so
  // the adapters' compiled statements belong to it.
  private final RoomDatabase __db;

  // This is the writer for insert(...). Its SQL uses INSERT OR REPLACE, so when a new row collides
  // with an existing one on a uniqueness constraint, SQLite deletes the existing row and stores
  // the new one instead of failing.
  private final EntityInsertionAdapter<Kalendar> __insertionAdapterOfKalendar;

  // This writer is shared by insertList and insertSingle. Its SQL and bindings match the REPLACE
  // writer except for OR ABORT, so a collision throws and the caller's transaction is rolled back
  // rather than overwriting anything.
  private final EntityInsertionAdapter<Kalendar> __insertionAdapterOfKalendar_1;

  // This deletes the rows whose internalId equals the entity's internalId. No other field of the
  // entity takes part in the match.
  private final EntityDeletionOrUpdateAdapter<Kalendar> __deletionAdapterOfKalendar;

  // This rewrites all fourteen columns of the row whose internalId matches the entity's. It uses
  // UPDATE OR ABORT, so a constraint violation throws instead of being resolved silently.
  private final EntityDeletionOrUpdateAdapter<Kalendar> __updateAdapterOfKalendar;

  // These statements work without an entity. Each SharedSQLiteStatement keeps one cached compiled
  // statement and hands out a fresh one when the cached one is already in use, so every acquire
  // must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // This statement serves deleteAllForUser. Its single placeholder is rebound on every call, so a
  // value from the previous call never carries into the next one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // This statement serves deleteByTherapyId and is keyed on id_terapije. Like the user delete, it
  // rebinds its one parameter before each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTherapyId;

  // The constructor only builds the adapters and statement holders. None of their SQL is compiled
  // here, because each holder calls createQuery when a statement is first acquired, so the
  // database only needs to be usable when a DAO method runs.
  public KalendarDao_Impl(RoomDatabase database) {
    this.__db = database;
    // This is the OR REPLACE insertion adapter. The adapter calls createQuery for the SQL and bind
    // for each entity while the statement is held.
    this.__insertionAdapterOfKalendar = new EntityInsertionAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind below: internalId is 1,
        // id_korisnika is 3, kolicina is 7, datumvreme is 9 and _datumvreme_akcije is 14. Adding
        // or reordering a column means renumbering every bind call, or values land in the wrong
        // column.
        return "INSERT OR REPLACE INTO `kalendar` (`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`,`_datumvreme`,`_datumvreme_akcije`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        // Every getter returns a boxed value, so each one is checked for null first. A null field
        // is stored as SQL NULL, while passing it straight to bindLong would unbox it and throw a
        // NullPointerException.
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getId_korisnika() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_korisnika());
        }
        if (entity.getId_terapije() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_terapije());
        }
        if (entity.getNapomena() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNapomena());
        }
        if (entity.getPopio() == null) {
          statement.bindNull(6);
        } else {
          // popio is stored as a plain integer. The queries further down filter on its values 0,
          // 1, 2 and 3, so the value written here decides which of those queries will see the row.
          statement.bindLong(6, entity.getPopio());
        }
        if (entity.getKolicina() == null) {
          statement.bindNull(7);
        } else {
          // The Float kolicina is widened to double before storage, so a value of 0.1f is written
          // as 0.10000000149011612. Reading it back with getFloat narrows it to 0.1f again, so the
          // value round-trips through this class unchanged.
          statement.bindDouble(7, entity.getKolicina());
        }
        // datumvreme_akcije is stored as the Long that Converters.dateToTimestamp returns. The
        // column receives SQL NULL only when that returned value is null.
        final Long _tmp = Converters.dateToTimestamp(entity.getDatumvreme_akcije());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // datumvreme goes through the same conversion. It is the numeric column that every date
        // filter and ORDER BY below compares against, so the value stored here decides where the
        // row falls in those ranges and orderings.
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getDatumvreme());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getIntenzitet_bola() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIntenzitet_bola());
        }
        if (entity.getPolje() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPolje());
        }
        if (entity.getZapazanje() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZapazanje());
        }
        // _datumvreme is a separate text column written from its own getter. Nothing here derives
        // it from datumvreme or checks that the two agree.
        if (entity.get_datumvreme() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.get_datumvreme());
        }
        if (entity.get_datumvreme_akcije() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.get_datumvreme_akcije());
        }
      }
    };
    // This adapter binds the same fourteen columns in the same order as the REPLACE adapter; only
    // the conflict clause in createQuery differs. Any change to the columns has to be made in both
    // adapters, and in the update adapter too.
    this.__insertionAdapterOfKalendar_1 = new EntityInsertionAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict stops the statement with an exception. insertList
        // and insertSingle run this adapter inside a transaction that is then never marked
        // successful, so rows inserted earlier in the same call are rolled back as well.
        return "INSERT OR ABORT INTO `kalendar` (`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`,`_datumvreme`,`_datumvreme_akcije`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        // The null handling mirrors the REPLACE adapter: each boxed getter is checked, an absent
        // value is stored as NULL, and all fourteen parameters are rebound on every call.
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getId_korisnika() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_korisnika());
        }
        if (entity.getId_terapije() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_terapije());
        }
        if (entity.getNapomena() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNapomena());
        }
        if (entity.getPopio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPopio());
        }
        if (entity.getKolicina() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getKolicina());
        }
        // Both Date fields pass through Converters before binding, as in the REPLACE path. The
        // stored forms are therefore the same whichever insert method wrote the row, and the date
        // queries compare them alike.
        final Long _tmp = Converters.dateToTimestamp(entity.getDatumvreme_akcije());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getDatumvreme());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getIntenzitet_bola() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIntenzitet_bola());
        }
        if (entity.getPolje() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPolje());
        }
        if (entity.getZapazanje() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZapazanje());
        }
        if (entity.get_datumvreme() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.get_datumvreme());
        }
        if (entity.get_datumvreme_akcije() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.get_datumvreme_akcije());
        }
      }
    };
    // Deletion keys on internalId alone. Two entity objects with the same internalId but different
    // other fields delete the same row.
    this.__deletionAdapterOfKalendar = new EntityDeletionOrUpdateAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kalendar` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        // A null internalId makes the statement read WHERE internalId = NULL, which SQL never
        // treats as true. The delete then removes nothing and raises no error.
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
      }
    };
    // In the update adapter, parameters 1 to 14 carry the new column values and parameter 15
    // selects the row, both taken from the same entity.
    this.__updateAdapterOfKalendar = new EntityDeletionOrUpdateAdapter<Kalendar>(database) {
      @Override
      public String createQuery() {
        // internalId is both set and matched, using the same value, so the row keeps its key. If
        // the entity's internalId is changed before update is called, the statement targets the
        // row with the new value instead of renaming the old one.
        return "UPDATE OR ABORT `kalendar` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_terapije` = ?,`napomena` = ?,`popio` = ?,`kolicina` = ?,`datumvreme_akcije` = ?,`datumvreme` = ?,`intenzitet_bola` = ?,`polje` = ?,`zapazanje` = ?,`_datumvreme` = ?,`_datumvreme_akcije` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Kalendar entity) {
        if (entity.getInternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInternalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getId_korisnika() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_korisnika());
        }
        if (entity.getId_terapije() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_terapije());
        }
        if (entity.getNapomena() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNapomena());
        }
        if (entity.getPopio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPopio());
        }
        if (entity.getKolicina() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getKolicina());
        }
        final Long _tmp = Converters.dateToTimestamp(entity.getDatumvreme_akcije());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getDatumvreme());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getIntenzitet_bola() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIntenzitet_bola());
        }
        if (entity.getPolje() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPolje());
        }
        if (entity.getZapazanje() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZapazanje());
        }
        if (entity.get_datumvreme() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.get_datumvreme());
        }
        if (entity.get_datumvreme_akcije() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.get_datumvreme_akcije());
        }
        // Parameter 15 is the WHERE value. A null internalId binds NULL here, the comparison is
        // never true, and the update touches no row.
        if (entity.getInternalId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getInternalId());
        }
      }
    };
    // This statement has no WHERE clause, so executing it removes every kalendar row regardless of
    // user or therapy.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kalendar ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // deleteAllForUser binds its userId argument to the one placeholder. Rows with NULL
        // id_korisnika never match and are kept.
        final String _query = "DELETE FROM kalendar WHERE id_korisnika = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTherapyId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows whose id_terapije is NULL are never removed by this statement, because comparing
        // NULL with a bound value is never true.
        final String _query = "DELETE FROM kalendar WHERE id_terapije = ?";
        return _query;
      }
    };
  }


  // Reads the whole table in one pass, with no filter and no ORDER BY, so rows come back in
  // whatever order SQLite produces. An empty table yields an empty list, never null.
  @Override
  public List<Kalendar> getAllKlas() {
    final String _sql = "SELECT * FROM kalendar";
    // The SQL has no placeholders, so zero arguments are declared. The query object comes from
    // Room's pool and goes back to it in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's guard against running a blocking call from a coroutine context inherited from
    // a suspending transaction. In that situation it throws an IllegalStateException before any
    // SQL runs.
    __db.assertNotSuspendingTransaction();
    // Passing false requests no in-memory copy, because the rows are read in a single forward pass
    // and the live cursor is enough. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // getCount gives the row count up front, so the list is sized once. For an empty table the
      // list starts with capacity 0 and is returned empty.
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so the body runs once per row
      // and not at all when the result is empty.
      while (_cursor.moveToNext()) {
        final Kalendar _item;
        _item = new Kalendar();
        final Integer _tmpInternalId;
        // isNull is checked before getInt so that a NULL internalId becomes a null Integer rather
        // than a number read from an empty column. The same check is applied to every nullable
        // column that follows.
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
          // kolicina was stored through bindDouble and is read back with getFloat, which narrows
          // it to float precision. A stored 2.5 comes back exactly, and a stored
          // 0.10000000149011612 comes back as 0.1f.
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final Date _tmpDatumvreme_akcije;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        // The Long read just above, or null when the column is NULL, is handed to
        // Converters.fromTimestamp. Whatever Date it returns is placed in the entity.
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_)) {
          _tmp_datumvreme = null;
        } else {
          // _datumvreme is read as plain text with no conversion and is independent of the numeric
          // datumvreme column read earlier.
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      // The method returns once moveToNext reports no further row. The list holds one Kalendar per
      // row, in cursor order.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool. After release, the
      // pooled object may be reused by another call, so nothing here touches it again.
      _cursor.close();
      _statement.release();
    }
  }

  // Opens one transaction around all the entities, so either every entity in the varargs array is
  // stored or, if any insert throws, none is. An empty array opens and commits a transaction that
  // writes nothing.
  @Override
  public void insert(final Kalendar... klas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are inserted in array order with OR REPLACE. When two entities in the same call
      // collide on a uniqueness constraint, the later one replaces the earlier one and the call
      // still succeeds.
      __insertionAdapterOfKalendar.insert(klas);
      // The transaction is marked for commit only after every insert has returned. An exception
      // above skips this step, and endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // This always runs and ends the transaction, committing if setTransactionSuccessful was
      // reached and rolling back if it was not.
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insert but with the OR ABORT adapter. One colliding
  // element makes the whole list fail and leaves the table as it was before the call.
  @Override
  public void insertList(final List<Kalendar> kalendarList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is walked in iteration order with one executeInsert per element. All elements
      // reuse the single statement the adapter acquires for this call.
      __insertionAdapterOfKalendar_1.insert(kalendarList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity inside its own transaction. A collision throws out of this method and
  // nothing is written.
  @Override
  public void insertSingle(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKalendar_1.insert(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matched by the entity's internalId inside a transaction. The count returned by
  // handle is dropped, so a call that matched nothing looks the same to the caller as one that
  // deleted a row.
  @Override
  public void deleteSingle(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKalendar.handle(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the entity's internalId with every field of the entity,
  // nulls included. A field left null in the entity clears that column rather than keeping its old
  // value.
  @Override
  public void update(final Kalendar kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKalendar.handle(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the kalendar table. The shared statement is acquired before the transaction begins and
  // released only after it ends, in the finally block, so it returns to the shared slot even when
  // the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every kalendar row whose id_korisnika equals userId. Rows of other users and rows with
  // NULL id_korisnika are kept.
  @Override
  public void deleteAllForUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding. Parameter 1 is the only placeholder in this shared
    // statement's SQL.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  // Removes every kalendar row of one therapy as a single statement in its own transaction. A
  // therapy id with no rows completes without error.
  @Override
  public void deleteByTherapyId(final int therapyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTherapyId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, therapyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTherapyId.release(_stmt);
    }
  }

  /**
   * This is the Room access class for the kalendar table. Each method runs one blocking query and
   * maps every column of a row into a Kalendar.
   */
  // This returns every kalendar row for the given user, in whatever order SQLite yields them,
  // since the query has no ORDER BY.
  @Override
  public List<Kalendar> getByKorisnikId(final int id) {
    // The SQL has one placeholder, compared with id_korisnika. Rows with NULL id_korisnika never
    // match, and a user with no rows gets an empty list.
    final String _sql = "select * from kalendar where id_korisnika = ?";
    // The second argument, 1, must equal the number of placeholders in the SQL, because it sizes
    // the binding array of the pooled query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        // The converted Date goes straight into the setter with no intermediate local; the
        // conversion is the same as in getAllKlas.
        _item.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _item.setDatumvreme(Converters.fromTimestamp(_tmp_1));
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
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
        }
        _item.set_datumvreme(_tmpDatumvreme);
        final String _tmpDatumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
          _tmpDatumvreme_akcije = null;
        } else {
          _tmpDatumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
        }
        _item.set_datumvreme_akcije(_tmpDatumvreme_akcije);
        _result.add(_item);
      }
      // This returns the filled list, which is empty when the user has no rows. The finally block
      // still runs after the return value has been computed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by the id column, not by internalId, and returns only the first matching row.
  // With no match the result is null, so callers must check it before use.
  @Override
  public Kalendar getById(final int id) {
    // The SQL neither limits the result to one row nor orders it. If several rows share this id,
    // SQLite decides which comes first, and the rest are ignored.
    final String _sql = "select * from kalendar where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final Kalendar _result;
      // moveToFirst returns false for an empty result, which sends control to the branch that
      // returns null instead of an empty Kalendar.
      if (_cursor.moveToFirst()) {
        _result = new Kalendar();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _result.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _result.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_terapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpId_terapije = null;
        } else {
          _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        _result.setId_terapije(_tmpId_terapije);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _result.setNapomena(_tmpNapomena);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfPopio)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
        }
        _result.setPopio(_tmpPopio);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _result.setKolicina(_tmpKolicina);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
        final Integer _tmpIntenzitet_bola;
        if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
          _tmpIntenzitet_bola = null;
        } else {
          _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
        }
        _result.setIntenzitet_bola(_tmpIntenzitet_bola);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _result.setPolje(_tmpPolje);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _result.setZapazanje(_tmpZapazanje);
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
        }
        _result.set_datumvreme(_tmpDatumvreme);
        final String _tmpDatumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
          _tmpDatumvreme_akcije = null;
        } else {
          _tmpDatumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
        }
        _result.set_datumvreme_akcije(_tmpDatumvreme_akcije);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for one user and one therapy, each paired with that therapy's
  // TerapijeLekoviCrossRef loaded by id. Unlike the one-argument getById, it returns a list, and
  // an unmatched pair of ids gives an empty list.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getById(final int idKorisnika, final int idTerapije) {
    // Both conditions must hold, so a row with NULL in either column is excluded. Parameter 1 is
    // idKorisnika and parameter 2 is idTerapije, in the order the placeholders appear.
    final String _sql = "select * from kalendar where id_korisnika = ? and id_terapije = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idTerapije);
    __db.assertNotSuspendingTransaction();
    // Passing true lets DBUtil return an in-memory copy of the rows when the live cursor cannot
    // hold them all at once. The method reads the cursor twice, once for keys and once to build
    // objects, so both passes need every row available.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // The keys are the distinct id_terapije values; each starts with a null value that the
      // relationship fetch fills in. LongSparseArray keeps one entry per key, so rows with ids 7,
      // 7 and 3 produce just two keys, 3 and 7.
      final androidx.collection.LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new androidx.collection.LongSparseArray<TerapijeLekoviCrossRef>();
      while (_cursor.moveToNext()) {
        // A row with NULL id_terapije has nothing to look up, so it adds no key and is later
        // paired with a null cross ref.
        if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      // Rewinds to before the first row. Without this, the second loop's first moveToNext would
      // find the cursor already past the end, and the result would be empty.
      _cursor.moveToPosition(-1);
      // Replaces the null placeholders with loaded TerapijeLekoviCrossRef values. A key with no
      // terapija row keeps its null, and the pairing below then passes null.
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        _item.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _item.setDatumvreme(Converters.fromTimestamp(_tmp_1));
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
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
        }
        _item.set_datumvreme(_tmpDatumvreme);
        final String _tmpDatumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
          _tmpDatumvreme_akcije = null;
        } else {
          _tmpDatumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
        }
        _item.set_datumvreme_akcije(_tmpDatumvreme_akcije);
        final TerapijeLekoviCrossRef _tmpTerapija;
        final long _tmpKey_1;
        // Looks up the row's therapy in the filled map. LongSparseArray.get returns null for a key
        // without a value, so a therapy id missing from terapija yields a pair whose second part
        // is null.
        if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        // Each row becomes one pair. Rows of the same therapy share one TerapijeLekoviCrossRef
        // instance, because the map holds one object per key.
        _result.add(new KalendarTerapijeLekoviCrossRef(_item,_tmpTerapija));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads kalendar rows through Room. Each query binds its arguments, reads every column by name,
   * and closes the cursor and releases the statement even when mapping fails.
   */
  // Returns every kalendar row whose id_korisnika equals id exactly, in whatever order SQLite
  // returns them. If nothing matches, the result is an empty list, not null.
  @Override
  public List<Kalendar> getByPartOfName(final int id) {
    // The SQL text and its single binding are the same as in getByKorisnikId, so both methods
    // return the same rows for the same id argument.
    final String _sql = "select * from kalendar where id_korisnika = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a user's rows whose datumvreme falls in a closed range, each paired with its therapy's
  // cross ref. No transaction wraps the main query and the relationship queries, so each of them
  // runs as its own read.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getByKorisnikBetweenTime(int idKorisnika, Date dateFrom,
      Date dateTo) {
    // BETWEEN includes both ends. With dateFrom converting to 1000 and dateTo to 2000, rows at
    // 1000, 1500 and 2000 match and rows at 999 and 2001 do not. If dateFrom is later than dateTo,
    // the range is empty and so is the list.
    final String _sql = "select * from kalendar where id_korisnika = ? and datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    // This is the lower bound. When the converter returns null, NULL is bound, BETWEEN with a NULL
    // bound is never true, and the query returns no rows.
    final Long _tmp = Converters.dateToTimestamp(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The upper bound follows the same rule: either bound being null on its own is enough to empty
    // the result.
    final Long _tmp_1 = Converters.dateToTimestamp(dateTo);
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
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while(_cursor.moveToNext()) {
        // This variant boxes the key into a Long and tests it for null. The effect is the same as
        // skipping NULL ids directly: no map entry is created for them.
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        if (_tmpKey != null) {
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      // Rewinds for the mapping pass, because the key loop left the cursor after the last row.
      _cursor.moveToPosition(-1);
      // Resolves all distinct therapy ids in the user's range with this one call. The fetch splits
      // them into batches only when there are more than RoomDatabase.MAX_BIND_PARAMETER_CNT.
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
      // Sized from the row count. Every row becomes exactly one pair, so the list length equals
      // the cursor's row count.
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarTerapijeLekoviCrossRef _item;
        final Kalendar _tmpKalendar;
        _tmpKalendar = new Kalendar();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _tmpKalendar.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _tmpKalendar.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _tmpKalendar.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_terapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpId_terapije = null;
        } else {
          _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        _tmpKalendar.setId_terapije(_tmpId_terapije);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _tmpKalendar.setNapomena(_tmpNapomena);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfPopio)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
        }
        _tmpKalendar.setPopio(_tmpPopio);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _tmpKalendar.setKolicina(_tmpKolicina);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
        _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
        _tmpKalendar.setDatumvreme(_tmpDatumvreme);
        final Integer _tmpIntenzitet_bola;
        if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
          _tmpIntenzitet_bola = null;
        } else {
          _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
        }
        _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _tmpKalendar.setPolje(_tmpPolje);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _tmpKalendar.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
        }
        _tmpKalendar.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
        }
        _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        final TerapijeLekoviCrossRef _tmpTerapija;
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        // A row with NULL id_terapije keeps a null cross ref. Otherwise the value loaded for its
        // key is used, which is also null when terapija has no row with that id.
        if (_tmpKey_1 != null) {
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one row per therapy among a user's rows in the date range, each paired with
  // its cross ref. The code does not control which row of a therapy is chosen.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getDistinctByKorisnikOnDate(int idKorisnika,
      Date dateFrom, Date dateTo) {
    // GROUP BY id_terapije with SELECT * and no aggregate makes SQLite return one row per distinct
    // therapy, taking its columns from an arbitrary row of that group. With therapy 4 at times 10
    // and 20 and therapy 9 at 15, two rows come back, and therapy 4's row may carry 10 or 20. All
    // NULL id_terapije rows form one group.
    final String _sql = "select * from kalendar where id_korisnika = ? and datumvreme between ? and ? group by id_terapije ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 2;
    // The binding order and the null rule match getByKorisnikBetweenTime: a NULL for either bound
    // leaves no row in range.
    final Long _tmp = Converters.dateToTimestamp(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(dateTo);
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
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // After grouping, each therapy id appears at most once, so every key collected here belongs
      // to exactly one result row. The NULL group adds no key.
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        if (_tmpKey != null) {
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
      // There is one pair per grouped row, so the list length equals the number of distinct
      // therapies in range, plus one if some rows had NULL id_terapije.
      final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarTerapijeLekoviCrossRef _item;
        final Kalendar _tmpKalendar;
        _tmpKalendar = new Kalendar();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _tmpKalendar.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _tmpKalendar.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _tmpKalendar.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_terapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpId_terapije = null;
        } else {
          _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        _tmpKalendar.setId_terapije(_tmpId_terapije);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _tmpKalendar.setNapomena(_tmpNapomena);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfPopio)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
        }
        _tmpKalendar.setPopio(_tmpPopio);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _tmpKalendar.setKolicina(_tmpKolicina);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
        _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
        _tmpKalendar.setDatumvreme(_tmpDatumvreme);
        final Integer _tmpIntenzitet_bola;
        if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
          _tmpIntenzitet_bola = null;
        } else {
          _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
        }
        _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _tmpKalendar.setPolje(_tmpPolje);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _tmpKalendar.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
        }
        _tmpKalendar.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
        }
        _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        final TerapijeLekoviCrossRef _tmpTerapija;
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
        }
        if (_tmpKey_1 != null) {
          _tmpTerapija = _collectionTerapija.get(_tmpKey_1);
        } else {
          _tmpTerapija = null;
        }
        _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one therapy as plain Kalendar objects, without the cross ref, in whatever
  // order SQLite yields them. No matching rows gives an empty list.
  @Override
  public List<Kalendar> getByTherapyId(final int id) {
    final String _sql = "select * from kalendar where id_terapije = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final List<Kalendar> _result = new ArrayList<Kalendar>(_cursor.getCount());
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Date _tmpDatumvreme;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects kalendar rows of the therapies that pass four id_terapije tests, all measured against
  // the single moment datumvreme, and pairs each row with its cross ref. The whole read, including
  // the relationship queries, runs inside one transaction.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getMissedCalendarsForMainProfile(final int id,
      final Date datumvreme) {
    // The query applies four conditions on id_terapije. The therapy belongs to user id and has
    // aktivna = 1, has no entry in terapija_deca, has a kalendar row with popio 0 dated after the
    // moment, and has one with popio 0 dated before it. Once a therapy passes, all of its rows are
    // returned regardless of their own popio or date. The inner kalendar subqueries are not
    // limited to this user.
    final String _sql = "SELECT * FROM kalendar as c \n"
            + "        where \n"
            + "        id_terapije in (select id from terapija where id_korisnika = ? and aktivna = 1)\n"
            + "        and \n"
            + "        id_terapije not in (select id_terapije from terapija_deca) \n"
            + "        and \n"
            + "        id_terapije in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and \n"
            + "        id_terapije in(select id_terapije from kalendar  where datumvreme < ? and popio = 0)\n"
            + "    \n"
            + "        ";
    // There are three placeholders: the user id and then the moment twice. For the second test,
    // NOT IN against a subquery that contains a NULL id_terapije is never true, so a single NULL
    // in terapija_deca makes this method return an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Parameters 2 and 3 receive the same converted value, so "after" and "before" are measured
    // from one instant. With the moment at 500, a therapy qualifies only if it has a popio 0 row
    // later than 500 and another earlier than 500. A row at exactly 500 counts for neither test.
    final Long _tmp = Converters.dateToTimestamp(datumvreme);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // This is the same conversion repeated. If it yields null, both time comparisons are never
    // true, no therapy passes, and the list is empty.
    final Long _tmp_1 = Converters.dateToTimestamp(datumvreme);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the main cursor and the nested terapija and lekovi queries, so they
    // all see the same data. It is marked successful just before returning and ended in the outer
    // finally.
    __db.beginTransaction();
    try {
      // The cursor is opened inside the transaction. Its inner finally closes the cursor and
      // releases the query before the outer finally ends the transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Collect the therapy ids first, then load their cross refs in one pass
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapijaAs = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapijaAs.put(_tmpKey, null);
          }
        }
        // Rewinds so that the mapping loop starts again at the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapijaAs);
        // Sized from the row count, because every row of a qualifying therapy becomes one pair.
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndex_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          // Starts as null and is replaced only when the row has a therapy id. A therapy absent
          // from terapija leaves it null, because get finds no value for that key.
          TerapijeLekoviCrossRef _tmpTerapijaAs = null;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapijaAs = _collectionTerapijaAs.get(_tmpKey_1);
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapijaAs);
          _result.add(_item);
        }
        // Reached only when every row was mapped without throwing. An exception above skips it,
        // and the transaction is then ended without being committed.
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

  // This is the profile variant of the missed query. The tests are the same except that the
  // therapy must be listed in terapija_deca for child deteta, and that child must exist in
  // profili; the main-profile query instead requires the therapy to be absent from terapija_deca.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getMissedCalendarsForProfile(final int id,
      final int deteta, final Date datumvreme) {
    // The second test joins terapija_deca with profili on td.id_deteta == p.id; in SQLite, == is
    // the same equality operator as =. A child id with no profili row matches nothing, even if
    // terapija_deca lists it. As in the main-profile query, every kalendar row of a qualifying
    // therapy is returned.
    final String _sql = "SELECT * FROM kalendar as c \n"
            + "        where \n"
            + "        id_terapije in (select id from terapija where id_korisnika = ? and aktivna = 1)\n"
            + "        and \n"
            + "        id_terapije in (select id_terapije from terapija_deca td, profili p where td.id_deteta = ? and td.id_deteta == p.id) \n"
            + "        and \n"
            + "        id_terapije in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and \n"
            + "        id_terapije in(select id_terapije from kalendar  where datumvreme < ? and popio = 0)\n"
            + "       \n"
            + "        ";
    // There are four placeholders, in order: the user id, the child id, and then the same moment
    // twice for the "after" and "before" tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deteta);
    _argIndex = 3;
    // Both time parameters come from converting datumvreme. If the conversion yields null, both
    // comparisons are never true and no therapy qualifies.
    final Long _tmp = Converters.dateToTimestamp(datumvreme);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1 = Converters.dateToTimestamp(datumvreme);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same transaction shape as the main-profile query: one transaction around the main
    // read and its nested relationship reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // Collect the therapy ids first, then load their cross refs in one pass
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapijaAs = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapijaAs.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapijaAs);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndex_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          // Stays null unless the row has a therapy id. Every row here does have one, because an
          // IN test never matches a NULL id_terapije.
          TerapijeLekoviCrossRef _tmpTerapijaAs = null;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapijaAs = _collectionTerapijaAs.get(_tmpKey_1);
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapijaAs);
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

  // Lists a user's rows with popio exactly 0 that are dated strictly before currentDate, each with
  // its cross ref. Rows with NULL popio or NULL datumvreme never match.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllMissedTherapies(final int id,
      final Date currentDate) {
    // With currentDate at 1000, a popio 0 row at 999 is returned and one at 1000 is not, because
    // the comparison is strictly less. A row at 500 with popio 3 is also excluded, since only
    // popio 0 is accepted here.
    final String _sql = "SELECT * FROM kalendar where id_korisnika = ? and popio = 0 and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null result from the converter binds NULL, the < comparison is never true, and the list
    // comes back empty.
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction wraps the main read and the relationship loads. It is committed only after
    // mapping succeeds; nothing is written in either case.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // Rewinds after collecting keys so that the second loop builds one pair per row from the
        // start.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          // The raw timestamp is held in its own Long before conversion, so a NULL column reaches
          // Converters.fromTimestamp as null rather than as a number.
          final Long _tmpDatumvreme_akcije_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmpDatumvreme_akcije_1 = null;
          } else {
            _tmpDatumvreme_akcije_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmpDatumvreme_akcije_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmpDatumvreme_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme_1 = null;
          } else {
            _tmpDatumvreme_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmpDatumvreme_1);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmpDatumvreme_1_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmpDatumvreme_1_1 = null;
          } else {
            _tmpDatumvreme_1_1 = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmpDatumvreme_1_1);
          final String _tmpDatumvremeAkcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmpDatumvremeAkcije = null;
          } else {
            _tmpDatumvremeAkcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmpDatumvremeAkcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          // The isNull test ensures a value exists before getLong is called, so the primitive key
          // is read only for rows that have one.
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionTerapija.get(_key);
          } else {
            _tmpTerapija = null;
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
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

  // Lists a user's rows dated strictly after currentDate, with any popio value, each paired with
  // its cross ref. There is no ORDER BY, so callers cannot rely on chronological order.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllNextTherapies(final int id, final Date currentDate) {
    // With currentDate at 1000, rows at 1001 and later match and a row at exactly 1000 does not. A
    // NULL bound matches nothing.
    final String _sql = "SELECT * FROM kalendar where id_korisnika = ? and datumvreme > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping pass revisits every row that the key pass already read.
        _cursor.moveToPosition(-1);
        // Loads every distinct therapy referenced by the user's future rows at once. The loaded
        // values are then shared by all rows of the same therapy.
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmpDatumvreme_akcije_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmpDatumvreme_akcije_1 = null;
          } else {
            _tmpDatumvreme_akcije_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmpDatumvreme_akcije_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmpDatumvreme_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme_1 = null;
          } else {
            _tmpDatumvreme_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmpDatumvreme_1);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmpDatumvreme_1_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmpDatumvreme_1_1 = null;
          } else {
            _tmpDatumvreme_1_1 = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmpDatumvreme_1_1);
          final String _tmpDatumvremeAkcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmpDatumvremeAkcije = null;
          } else {
            _tmpDatumvremeAkcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmpDatumvremeAkcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionTerapija.get(_key);
          } else {
            _tmpTerapija = null;
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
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

  // Lists one therapy's rows dated before currentDate whose popio is 0 or 3, with cross refs.
  // Every returned row has id_terapije equal to id, so the map built below holds a single key and
  // the terapija lookup binds one parameter.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllMissedTherapiesByTherapyId(final int id,
      final Date currentDate) {
    // The parentheses keep the OR inside one condition. Without them AND would bind tighter, and
    // popio 3 rows of any therapy and any date would match.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionTerapija.put(_tmpKey, null);
          }
        }
        // The single collected key, or none when nothing matched, is passed to the fetch, which
        // returns immediately for an empty map.
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmpDatumvreme_akcije_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmpDatumvreme_akcije_1 = null;
          } else {
            _tmpDatumvreme_akcije_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmpDatumvreme_akcije_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmpDatumvreme_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme_1 = null;
          } else {
            _tmpDatumvreme_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmpDatumvreme_1);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmpDatumvreme_1_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmpDatumvreme_1_1 = null;
          } else {
            _tmpDatumvreme_1_1 = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmpDatumvreme_1_1);
          final String _tmpDatumvremeAkcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmpDatumvremeAkcije = null;
          } else {
            _tmpDatumvremeAkcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmpDatumvremeAkcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionTerapija.get(_key);
          } else {
            _tmpTerapija = null;
          }
          // Every item shares the one TerapijeLekoviCrossRef loaded for this therapy, or null if
          // terapija has no row with that id.
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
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

  // Counts the rows that getAllMissedTherapiesByTherapyId would return for the same arguments,
  // because the two WHERE clauses are identical.
  @Override
  public Integer getNumberOfMissedTherapiesByTherapyId(final int id, final Date currentDate) {
    // COUNT(*) with no GROUP BY always produces exactly one row, with 0 when nothing matches.
    // moveToFirst therefore succeeds, and the null branches below only guard the cursor API.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction wraps this single count. It is committed just before returning, and nothing is
    // written.
    __db.beginTransaction();
    try {
      // Column 0 is the only column, and it is read in a single forward step, so no copy is
      // requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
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

    // Returns the newest row of one therapy whose popio is 1 or 2, or null when the therapy has
    // none. The result is a plain Kalendar without a cross ref.
    @Override
    public Kalendar getLastUsage(int therapyId) {
        // DESC on datumvreme puts the latest time first, and LIMIT 1 keeps only that row. SQLite
        // orders NULL before every value, so under DESC a NULL-dated row comes last and is chosen
        // only when no dated row qualifies. Rows at 100 (popio 1), 300 (popio 0) and 200 (popio 2)
        // give the row at 200.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 1 or popio = 2) ORDER BY datumvreme DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                final Kalendar _result;
                // Because of LIMIT 1, the cursor holds zero or one row, and zero rows send control
                // to the null branch.
                if(_cursor.moveToFirst()) {
                    _result = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _result.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _result.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _result.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _result.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _result.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _result.setKolicina(_tmpKolicina);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _result.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _result.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _result.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _result.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _result.set_datumvreme_akcije(_tmp_datumvreme_akcije);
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

    // Returns the therapy's latest row by datumvreme, whatever its popio, or null when the therapy
    // has no rows. getLastTakingForTherapy runs the same SQL but also loads the cross ref.
    @Override
    public Kalendar getLastSchedule(int therapyId) {
        // Rows with equal datumvreme tie, and there is no second sort key, so SQLite decides which
        // of them is returned.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                final Kalendar _result;
                if(_cursor.moveToFirst()) {
                    _result = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _result.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _result.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _result.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _result.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _result.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _result.setKolicina(_tmpKolicina);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _result.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _result.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _result.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _result.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _result.set_datumvreme_akcije(_tmp_datumvreme_akcije);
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

    // Returns the therapy's earliest row by datumvreme, or null when the therapy has no rows.
    @Override
    public Kalendar getFirstSchedule(int therapyId) {
        // With no direction given, the order is ascending. SQLite sorts NULL first in ascending
        // order, so a row with NULL datumvreme wins over every dated row: given rows at NULL and
        // 100, the NULL row is returned.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                final Kalendar _result;
                if(_cursor.moveToFirst()) {
                    _result = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _result.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _result.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _result.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _result.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _result.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _result.setKolicina(_tmpKolicina);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _result.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _result.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _result.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _result.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _result.set_datumvreme_akcije(_tmp_datumvreme_akcije);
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

    // Returns one therapy's latest row strictly before time, whatever its popio, paired with its
    // cross ref. Returns null when no earlier row exists.
    @Override
    public KalendarTerapijeLekoviCrossRef getLastTakingForTherapyBeforeTime(int therapyId, Date time) {
        // With rows at 100, 200 and 300 and time at 250, the filter keeps 100 and 200, and DESC
        // with LIMIT 1 returns 200. With time at 100 no row is earlier, and the result is null.
        // NULL-dated rows never pass the < test.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? and datumvreme < ? ORDER BY datumvreme DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        _argIndex = 2;
        final Long _tmp = Converters.dateToTimestamp(time);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The two-pass pattern is kept even with LIMIT 1: the key loop reads the single row,
            // if there is one, and the cursor is then rewound for mapping.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                // At most one key can appear, and it equals therapyId, because every row that
                // passes the WHERE clause has that id_terapije.
                final androidx.collection.LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new androidx.collection.LongSparseArray<TerapijeLekoviCrossRef>();
                while (_cursor.moveToNext()) {
                    final Long _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId_terapije);
                    }
                    if (_tmpKey != null) {
                        _collectionterapija.put(_tmpKey, null);
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
                final KalendarTerapijeLekoviCrossRef _result;
                // moveToFirst both positions the cursor on the single row and detects the empty
                // case; it does not rely on the rewind above.
                if(_cursor.moveToFirst()) {
                    final Kalendar _tmpKalendar;
                    _tmpKalendar = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _tmpKalendar.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _tmpKalendar.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _tmpKalendar.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _tmpKalendar.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _tmpKalendar.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _tmpKalendar.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _tmpKalendar.setKolicina(_tmpKolicina);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _tmpKalendar.setDatumvreme_akcije(Converters.fromTimestamp(_tmp_1));
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _tmpKalendar.setDatumvreme(Converters.fromTimestamp(_tmp_2));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _tmpKalendar.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _tmpKalendar.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _tmpKalendar.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
                    final TerapijeLekoviCrossRef _tmpTerapijeLekoviCrossRef;
                    final Long _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId_terapije);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpTerapijeLekoviCrossRef = _collectionterapija.get(_tmpKey_1);
                    } else {
                        _tmpTerapijeLekoviCrossRef = null;
                    }
                    _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapijeLekoviCrossRef);
                } else {
                    // When no earlier row exists, the transaction is still marked successful and
                    // null is returned.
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

  /**
   * Read-only lookups on the kalendar table. Each returns at most one row paired with its
   * TerapijeLekoviCrossRef through id_terapije, or null when no row matches.
   */
  // Returns the oldest row for therapy id that is dated strictly before date and has popio 0 or 3.
  // Because of the ascending order, a row closer to date loses to an older one.
  @Override
  public KalendarTerapijeLekoviCrossRef getLastMissed(final int id, final Date date) {
    // With date at 250, rows at 100 (popio 0), 200 (popio 3) and 300 (popio 0) leave 100 and 200
    // after filtering, and ascending order with LIMIT 1 returns the row at 100. A row with popio 1
    // or 2 is never considered.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 0 or popio = 3) and datumvreme < ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // When the converter yields null for date, the bound NULL makes every datumvreme < NULL test
    // fail, and the method returns null.
    final Long _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectiondnevnikVremenaAsTerapijeLekoviCrossRef = new LongSparseArray<TerapijeLekoviCrossRef>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectiondnevnikVremenaAsTerapijeLekoviCrossRef);
        // Starts as null and stays null when the cursor is empty; no explicit else branch is
        // needed to produce that value.
        KalendarTerapijeLekoviCrossRef _result = null;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpDnevnikVremenaAsTerapijeLekoviCrossRef;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.get(_tmpKey_1);
          } else {
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpDnevnikVremenaAsTerapijeLekoviCrossRef);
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

  // Finds the soonest row of a therapy with popio 0 dated strictly after date, together with its
  // cross ref.
  @Override
  public KalendarTerapijeLekoviCrossRef getFirstNextTakingForTherapy(final int id, final Date date) {
    // With date at 250 and popio 0 rows at 200, 300 and 400, the filter keeps 300 and 400, and
    // ascending order returns 300. A popio 0 row at exactly 250 is excluded by the strict >
    // comparison.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and popio = 0 and datumvreme > ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers the main query and the nested terapija and lekovi loads, so the pair
    // is read from one consistent state.
    __db.beginTransaction();
    try {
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
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectiondnevnikVremenaAsTerapijeLekoviCrossRef = new LongSparseArray<TerapijeLekoviCrossRef>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectiondnevnikVremenaAsTerapijeLekoviCrossRef);
        KalendarTerapijeLekoviCrossRef _result = null;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpDnevnikVremenaAsTerapijeLekoviCrossRef;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.get(_tmpKey_1);
          } else {
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpDnevnikVremenaAsTerapijeLekoviCrossRef);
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

  // Returns a single row: the soonest row of the therapy dated strictly after date, regardless of
  // popio. It differs from getFirstNextTakingForTherapy only in not filtering on popio.
  @Override
  public KalendarTerapijeLekoviCrossRef getAllCalendarsForTherapy(final int id, final Date date) {
    // Given a row at 300 with popio 2, a row at 400 with popio 0, and date at 250, this method
    // returns the row at 300, while getFirstNextTakingForTherapy would skip it and return 400.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and datumvreme > ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOf_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectiondnevnikVremenaAsTerapijeLekoviCrossRef = new LongSparseArray<TerapijeLekoviCrossRef>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectiondnevnikVremenaAsTerapijeLekoviCrossRef);
        KalendarTerapijeLekoviCrossRef _result = null;
        if(_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Date _tmpDatumvreme_akcije;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumVremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumVremeAkcije);
          }
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Date _tmpDatumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumVreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumVreme);
          }
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOf_datumvremeAkcije)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOf_datumvremeAkcije);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpDnevnikVremenaAsTerapijeLekoviCrossRef;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = _collectiondnevnikVremenaAsTerapijeLekoviCrossRef.get(_tmpKey_1);
          } else {
            _tmpDnevnikVremenaAsTerapijeLekoviCrossRef = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpDnevnikVremenaAsTerapijeLekoviCrossRef);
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

  // Returns the therapy's earliest row together with its cross ref. The ordering is the same as
  // getFirstSchedule, so a NULL-dated row comes first here as well.
  @Override
  public KalendarTerapijeLekoviCrossRef getFirstCalendarForTherapy(final int therapyId) {
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        // All rows share id_terapije equal to therapyId, so this map receives at most that one
        // key.
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionterapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
        final KalendarTerapijeLekoviCrossRef _result;
        if (_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          final Date _tmpDatumvreme_akcije;
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          final Date _tmpDatumvreme;
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionterapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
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

  // Runs the same SQL as getLastSchedule and adds the cross ref: the therapy's row with the
  // greatest datumvreme.
  @Override
  public KalendarTerapijeLekoviCrossRef getLastTakingForTherapy(final int therapyId) {
    // SQLite breaks ties on datumvreme, not this code, and NULL-dated rows sort last under DESC.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionterapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
        final KalendarTerapijeLekoviCrossRef _result;
        if (_cursor.moveToFirst()) {
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          final Date _tmpDatumvreme_akcije;
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          final Date _tmpDatumvreme;
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionterapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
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

  // Returns every row of one therapy dated strictly after now, with any popio, each paired with
  // the therapy's shared cross ref. No ORDER BY is applied.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getAllNextTherapiesByTherapyId(final int therapyId,
      final Date now) {
    // A NULL bound from the converter makes the > comparison fail for every row and yields an
    // empty list.
    final String _sql = "SELECT * FROM kalendar where id_terapije = ? and datumvreme > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
        final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
        final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
        final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
        final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
        final LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new LongSparseArray<TerapijeLekoviCrossRef>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
            _collectionterapija.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
        // Sized from the row count, with one pair per future row of the therapy.
        final List<KalendarTerapijeLekoviCrossRef> _result = new ArrayList<KalendarTerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final KalendarTerapijeLekoviCrossRef _item;
          final Kalendar _tmpKalendar;
          _tmpKalendar = new Kalendar();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpKalendar.setInternalId(_tmpInternalId);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpKalendar.setId(_tmpId);
          final Integer _tmpId_korisnika;
          if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
            _tmpId_korisnika = null;
          } else {
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          }
          _tmpKalendar.setId_korisnika(_tmpId_korisnika);
          final Integer _tmpId_terapije;
          if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
            _tmpId_terapije = null;
          } else {
            _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
          }
          _tmpKalendar.setId_terapije(_tmpId_terapije);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpKalendar.setNapomena(_tmpNapomena);
          final Integer _tmpPopio;
          if (_cursor.isNull(_cursorIndexOfPopio)) {
            _tmpPopio = null;
          } else {
            _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
          }
          _tmpKalendar.setPopio(_tmpPopio);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpKalendar.setKolicina(_tmpKolicina);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
          }
          final Date _tmpDatumvreme_akcije;
          _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp_1);
          _tmpKalendar.setDatumvreme_akcije(_tmpDatumvreme_akcije);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
          }
          final Date _tmpDatumvreme;
          _tmpDatumvreme = Converters.fromTimestamp(_tmp_2);
          _tmpKalendar.setDatumvreme(_tmpDatumvreme);
          final Integer _tmpIntenzitet_bola;
          if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
            _tmpIntenzitet_bola = null;
          } else {
            _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
          }
          _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
          final Integer _tmpPolje;
          if (_cursor.isNull(_cursorIndexOfPolje)) {
            _tmpPolje = null;
          } else {
            _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
          }
          _tmpKalendar.setPolje(_tmpPolje);
          final String _tmpZapazanje;
          if (_cursor.isNull(_cursorIndexOfZapazanje)) {
            _tmpZapazanje = null;
          } else {
            _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
          }
          _tmpKalendar.setZapazanje(_tmpZapazanje);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
          }
          _tmpKalendar.set_datumvreme(_tmp_datumvreme);
          final String _tmp_datumvreme_akcije;
          if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
            _tmp_datumvreme_akcije = null;
          } else {
            _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
          }
          _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
          final TerapijeLekoviCrossRef _tmpTerapija;
          if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdTerapije);
            _tmpTerapija = _collectionterapija.get(_tmpKey_1);
          } else {
            _tmpTerapija = null;
          }
          _item = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapija);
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

  // Counts a therapy's popio 0 rows dated strictly after pubDate. Unlike
  // getNumberOfMissedTherapiesByTherapyId, it runs without a transaction.
  @Override
  public Integer countTherapiesByAfterSpecificTime(final int therapyId, final Date pubDate) {
    // With pubDate at 1000 and popio 0 rows at 999, 1000 and 1500, only the row at 1500 is counted
    // and the result is 1. The value comes back as an Integer, which is 0 rather than null when
    // nothing matches.
    final String _sql = "SELECT COUNT(*) from kalendar where id_terapije = ? and datumvreme > ? and popio = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(pubDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts a therapy's rows with popio greater than 0, so values 1, 2 and 3 all count, while 0 and
  // NULL do not, because NULL > 0 is never true.
  @Override
  public Integer getNumberOfMarkedTherapiesByTherapyId(final int therapyId) {
    // Rows with popio 0, 1, 3 and NULL give a count of 2. There is no date filter, so past and
    // future rows are counted alike.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and popio > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Calendar data-access queries: counting missed doses, summing taken amounts, and
   * loading archived calendar entries together with their related therapy and medicine rows.
   */
  // Counts kalendar rows for one therapy whose popio is 0 or 3 and whose datumvreme satisfies all
  // three date bounds. The result is 0 when no row matches.
  @Override
  public int getNumberOfMissedTherapiesByTherapyIdOnDate(final int therapyId, final Date today,
      final Date endOfDay, final Date pocetakDana) {
    // The placeholders are, in order, the therapy id, a first upper bound, a lower bound, and a
    // second upper bound. Below they are bound to therapyId, pocetakDana, today and endOfDay
    // respectively.
    final String _sql = "SELECT COUNT(*) FROM kalendar where id_terapije = ? and datumvreme <= ? and datumvreme >= ? and datumvreme <= ? and (popio = 0 or popio = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, therapyId);
    _argIndex = 2;
    // The second placeholder, datumvreme <= ?, receives pocetakDana. With pocetakDana at 800,
    // today at 500 and endOfDay at 900, a row counts only when it lies between 500 and 800
    // inclusive: rows at 500 and 800 count, and a row at 850 does not.
    final Long _tmp = Converters.dateToTimestamp(pocetakDana);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The lower bound comes from today. If any of the three conversions yields null, that
    // comparison is never true and no row is counted.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst succeeds on the single COUNT row. The else branch is only a fallback, and the
      // primitive int return type leaves no room for null.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums kolicina over kalendar rows with popio exactly 1 whose therapy uses medicine lek_id,
  // reached through stanje_leka and terapija. The result is null rather than 0 when no row
  // matches, because SQL SUM over no rows is NULL.
  @Override
  public Float getAllTakingsTherapiesSum(final int lek_id) {
    // The three-table join pairs each matching stanje_leka row with every qualifying kalendar row.
    // With two stanje_leka rows for the medicine and one row of kolicina 1.5, the sum is 3.0; with
    // one stanje_leka row it is 1.5. A medicine with no stanje_leka row gives null.
    final String _sql = "SELECT SUM(kalendar.kolicina) from stanje_leka, terapija, kalendar where stanje_leka.id_leka = ? and terapija.id_leka = stanje_leka.id_leka and kalendar.id_terapije = terapija.id and kalendar.popio = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lek_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Float _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getFloat narrows the SQL sum to float, so a large total keeps only about seven
          // significant digits.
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

  // Runs the same sum as getAllTakingsTherapiesSum, with the medicine id written into the SQL text
  // instead of bound. It therefore takes no arguments, and acquire is told zero parameters.
  @Override
  public Float getTest() {
    final String _sql = "SELECT SUM(kalendar.kolicina) from stanje_leka, terapija, kalendar where stanje_leka.id_leka = 25 and terapija.id_leka = stanje_leka.id_leka and kalendar.id_terapije = terapija.id and kalendar.popio = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Float _result;
      if (_cursor.moveToFirst()) {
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

  // Lists kalendar rows dated within a closed range whose therapy has aktivna = 0, each paired
  // with its cross ref. No transaction is used.
  @Override
  public List<KalendarTerapijeLekoviCrossRef> getArchivedForDate(final Date jucerOd, final Date jucerDo) {
    // Keeps kalendar rows whose id_terapije matches a terapija row with aktivna = 0, with both
    // date bounds inclusive: with jucerOd at 1000 and jucerDo at 2000, rows at 1000 and 2000 are
    // kept. SELECT * returns the columns of both tables in one row, and each index below is found
    // by column name.
    final String _sql = "select * from kalendar as k, terapija as t where k.datumvreme >= ? and k.datumvreme <= ? and k.id_terapije = t.id and t.aktivna = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either converted bound is null, its comparison is never true and the list is empty.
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
      final LongSparseArray<TerapijeLekoviCrossRef> _collectionTerapija = new LongSparseArray<TerapijeLekoviCrossRef>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdTerapije)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdTerapije);
          _collectionTerapija.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionTerapija);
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
        // Stays null unless the row has a non-NULL id_terapije. The join condition means every row
        // here matched a terapija row by id.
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

  // Returns no classes. This DAO needs no converter instances from the database builder, because
  // it calls Converters only through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map, keyed by lekovi.id, with Lekovi objects. On return each key holds its Lekovi, or
  // still holds null when no lekovi row has that id. The method opens no transaction of its own,
  // so it is covered only by whatever transaction the caller is in.
  private void __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(
      final LongSparseArray<Lekovi> _map) {
    // With no keys there is nothing to load, so no query is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, the keys are split into chunks and this method recurses on
    // each chunk. With 2000 keys and the limit at 999, chunks of 999, 999 and 2 are loaded, and
    // each chunk's results are copied back into _map with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit SQLite's bind parameter limit
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Keys are taken in the map's sorted key order, each with a null value for the recursive
        // call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
          // putAll overwrites the null placeholders in _map with whatever the chunk loaded. Keys
          // the chunk could not find stay null.
          _map.putAll(_tmpInnerMap);
          // Starts a new map for the next chunk, so keys that were already loaded are not queried
          // again.
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the loop already handled the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The chunked path ends here; the single-query code below runs only for maps within the
      // limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, so their positions 0 to 10 are fixed, and the indexes
    // below are constants rather than name lookups.
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's key order, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The rows are read in one forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns and every
      // value stays null.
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
      while (_cursor.moveToNext()) {
        // A NULL id cannot match any map key, so rows with one are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys receive a value, so rows whose id was not asked for add no entries
        // to _map.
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
          // Overwrites the null placeholder for this key. If two lekovi rows share an id, the one
          // later in cursor order is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return above.
      _cursor.close();
    }
  }

  // Fills _map, keyed by terapija.id, with TerapijeLekoviCrossRef values built from each terapija
  // row and its Lekovi. The Lekovi for all therapies in a batch are loaded by one nested call, so
  // there is one extra query per batch rather than per therapy.
  private void __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(
      final LongSparseArray<TerapijeLekoviCrossRef> _map) {
    // With no keys, the method returns without querying and leaves nothing to fill.
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same chunking as the medicine loader. With 1500 therapy keys and the limit at 999,
    // two recursive calls load 999 and 501 keys, and their results are merged back into _map.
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
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TerapijeLekoviCrossRef>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The nineteen columns are listed explicitly, fixing their positions at 0 to 18 to match the
    // constant indexes below. id_leka, at position 2, is the column that links to lekovi.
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
    // Passing true allows an in-memory copy, because this cursor is read twice: once for medicine
    // ids and once to build therapies.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If no id column is found, the method returns early and every therapy stays null for the
      // caller's rows.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
      // Collects the distinct id_leka values of the returned therapies. Three therapies that all
      // use medicine 12 yield one key and a one-parameter lekovi query.
      final LongSparseArray<Lekovi> _collectionLek = new LongSparseArray<Lekovi>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
          _collectionLek.put(_tmpKey, null);
        }
      }
      // Rewinds so the therapy pass sees every row again from the start.
      _cursor.moveToPosition(-1);
      // Loads the Lekovi for all collected medicine ids before any Terapija is built, so each
      // pairing below is just a map lookup.
      __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLek);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose id was not requested, so only requested keys receive a value.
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
          // id, id_korisnika and na_koliko_sati are read into primitive ints without an isNull
          // check, unlike the boxed columns around them.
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
          // od_kad_datumvreme goes through the same converter as the kalendar dates, while
          // _datumvreme stays text.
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
          // Stays null when the therapy has no id_leka or when lekovi has no row with that id.
          Lekovi _tmpLek = null;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLek = _collectionLek.get(_tmpKey_2);
          }
          // Pairs the therapy with its medicine. Several therapies on one medicine share the same
          // Lekovi instance.
          final TerapijeLekoviCrossRef _item_2 = new TerapijeLekoviCrossRef(_item_1,_tmpLek);
          // Replaces the caller's null placeholder for this therapy id. Callers then read the
          // value with get when they map kalendar rows.
          _map.put(_tmpKey_1, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

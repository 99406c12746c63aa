/*
 * Maps the terapija table to and from Terapija objects for the TerapijaDao interface, working on
 * the RoomDatabase handed to the constructor. Writes use three insert or update adapters and two
 * shared delete statements, all built once in the constructor. Each write runs in its own
 * transaction that commits only when setTransactionSuccessful is reached. Reads bind their
 * arguments by position, walk a cursor and copy each column into a new Terapija through its
 * setters, turning the stored od_kad_datumvreme number back into a Date with Converters. Methods
 * returning TerapijeLekoviCrossRef or TTL read their cursor twice: the first pass gathers the
 * id_leka values, the private helper at the end fills them with lekovi rows, and the second pass
 * pairs each therapy with its medicine.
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
import java.util.List;
import androidx.collection.LongSparseArray;
import java.util.Date;
import androidx.room.util.StringUtil;
import java.util.Collections;

/**
 * All fields are final and set once in the constructor, and no other state is kept between calls,
 * so every result depends only on the arguments and on what the database holds at that moment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  // Shared by every method. The relation helper at the end also queries through it, so it runs
  // inside whatever transaction the calling read has already opened rather than starting its own.
  private final RoomDatabase __db;

  // Used only by insert(varargs). Its statement says INSERT OR REPLACE, so a row that clashes with
  // an existing one on a unique or primary key replaces that row instead of making the call fail.
  private final EntityInsertionAdapter<Terapija> __insertionAdapterOfTerapija;

  // Used by insertList and insertSingle. INSERT OR ABORT makes a clashing row throw; since those
  // methods then never reach setTransactionSuccessful, rows inserted earlier in the same call are
  // rolled back along with it.
  private final EntityInsertionAdapter<Terapija> __insertionAdapterOfTerapija_1;

  // Used by update. It rewrites all 19 columns of the row whose internalId equals the object's
  // internalId, which it reads from a 20th bound parameter.
  private final EntityDeletionOrUpdateAdapter<Terapija> __updateAdapterOfTerapija;

  // Compiled once and reused across calls. acquire hands out the statement and release returns it,
  // which is why deleteAllForUser releases it in a finally block even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Same reuse pattern as the per-user delete, but with no parameter to bind, so the statement
  // text never changes between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statements; no SQL is executed here. Each createQuery text is
  // handed to SQLite when its adapter or statement is first used by a method below.
  public TerapijaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 19 follow the column list of the INSERT text one to one. Adding or
    // moving a column means changing the text and every bind index below in the same order, or
    // values land in the wrong columns.
    this.__insertionAdapterOfTerapija = new EntityInsertionAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `terapija` (`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`,`_datumvreme`,`boa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        // internalId is nullable on the object. A null is bound as SQL NULL rather than 0, so what
        // the row ends up holding for it depends on how the table defines that column.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        // id is bound with bindLong and no null branch, as are id_korisnika and na_koliko_sati
        // below. The read methods match this by reading those three columns with getInt and no
        // isNull check.
        stmt.bindLong(2, value.getId());
        if (value.getId_leka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_leka());
        }
        stmt.bindLong(4, value.getId_korisnika());
        if (value.getKolicina() == null) {
          stmt.bindNull(5);
        } else {
          // kolicina is a Float widened to double for binding. Reading it back with getFloat
          // narrows it again, so 0.1f is stored as 0.10000000149011612 and returns as 0.1f, with
          // no drift over a write and read.
          stmt.bindDouble(5, value.getKolicina());
        }
        stmt.bindLong(6, value.getNa_koliko_sati());
        if (value.getBoja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoja());
        }
        if (value.getAktivna() == null) {
          stmt.bindNull(8);
        } else {
          // aktivna is stored as an integer. The queries below pick active rows with aktivna = 1
          // and archived ones with aktivna = 0, so a NULL here keeps the row out of both kinds of
          // list.
          stmt.bindLong(8, value.getAktivna());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNapomena());
        }
        if (value.getPocetak() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPocetak());
        }
        if (value.getKup_kolicina() == null) {
          stmt.bindNull(11);
        } else {
          // kup_kolicina follows the same Float to double path as kolicina, so the same widening
          // on write and narrowing on read applies to it.
          stmt.bindDouble(11, value.getKup_kolicina());
        }
        if (value.getSimptomi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSimptomi());
        }
        if (value.getObrok_tip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getObrok_tip());
        }
        if (value.getObrok_minuti() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getObrok_minuti());
        }
        if (value.getPrepisao() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrepisao());
        }
        if (value.getQmr() == null) {
          stmt.bindNull(16);
        } else {
          // qmr is stored as an integer. The QMR reads only select rows where it equals 1, so NULL
          // or any other value leaves the row out of all of them.
          stmt.bindLong(16, value.getQmr());
        }
        final Long _tmp;
        // od_kad_datumvreme is the only Date column. Converters turns it into a Long, and a null
        // result is stored as SQL NULL, which every date comparison in the queries below treats as
        // not matching.
        _tmp = Converters.dateToTimestamp(value.getOd_kad_datumvreme());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(18);
        } else {
          // _datumvreme is stored as plain text, unlike od_kad_datumvreme, so no converter is
          // involved and none of the date filters in this class compare against it.
          stmt.bindString(18, value.get_datumvreme());
        }
        if (value.getBoa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoa());
        }
      }
    };
    this.__insertionAdapterOfTerapija_1 = new EntityInsertionAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the REPLACE adapter above; only the conflict clause
        // differs, so the two bind methods must be kept identical when columns change.
        return "INSERT OR ABORT INTO `terapija` (`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`,`_datumvreme`,`boa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        // Every null branch below binds SQL NULL exactly like the REPLACE adapter, so a Terapija
        // stores the same values whichever of the two insert paths writes it.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        stmt.bindLong(2, value.getId());
        if (value.getId_leka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_leka());
        }
        stmt.bindLong(4, value.getId_korisnika());
        if (value.getKolicina() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getKolicina());
        }
        stmt.bindLong(6, value.getNa_koliko_sati());
        if (value.getBoja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoja());
        }
        if (value.getAktivna() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAktivna());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNapomena());
        }
        if (value.getPocetak() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPocetak());
        }
        if (value.getKup_kolicina() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getKup_kolicina());
        }
        if (value.getSimptomi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSimptomi());
        }
        if (value.getObrok_tip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getObrok_tip());
        }
        if (value.getObrok_minuti() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getObrok_minuti());
        }
        if (value.getPrepisao() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrepisao());
        }
        if (value.getQmr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getQmr());
        }
        final Long _tmp;
        // The date goes through the same Converters call as in the other adapters, so rows
        // inserted here compare against query dates on the same numeric scale.
        _tmp = Converters.dateToTimestamp(value.getOd_kad_datumvreme());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.get_datumvreme());
        }
        if (value.getBoa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoa());
        }
      }
    };
    this.__updateAdapterOfTerapija = new EntityDeletionOrUpdateAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites internalId with the very value the WHERE clause matches on, so the key
        // of the matched row stays unchanged.
        return "UPDATE OR ABORT `terapija` SET `internalId` = ?,`id` = ?,`id_leka` = ?,`id_korisnika` = ?,`kolicina` = ?,`na_koliko_sati` = ?,`boja` = ?,`aktivna` = ?,`napomena` = ?,`pocetak` = ?,`kup_kolicina` = ?,`simptomi` = ?,`obrok_tip` = ?,`obrok_minuti` = ?,`prepisao` = ?,`qmr` = ?,`od_kad_datumvreme` = ?,`_datumvreme` = ?,`boa` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        // Positions 1 to 19 repeat the insert bind order exactly; position 20 is the extra WHERE
        // parameter bound at the end of this method.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        stmt.bindLong(2, value.getId());
        if (value.getId_leka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_leka());
        }
        stmt.bindLong(4, value.getId_korisnika());
        if (value.getKolicina() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getKolicina());
        }
        stmt.bindLong(6, value.getNa_koliko_sati());
        if (value.getBoja() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoja());
        }
        if (value.getAktivna() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAktivna());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNapomena());
        }
        if (value.getPocetak() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPocetak());
        }
        if (value.getKup_kolicina() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getKup_kolicina());
        }
        if (value.getSimptomi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSimptomi());
        }
        if (value.getObrok_tip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getObrok_tip());
        }
        if (value.getObrok_minuti() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getObrok_minuti());
        }
        if (value.getPrepisao() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrepisao());
        }
        if (value.getQmr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getQmr());
        }
        final Long _tmp;
        // Converting the date again here keeps updated rows on the same stored scale as inserted
        // ones, so date filters treat them alike.
        _tmp = Converters.dateToTimestamp(value.getOd_kad_datumvreme());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.get_datumvreme());
        }
        if (value.getBoa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoa());
        }
        // Parameter 20 feeds the WHERE clause. When internalId is null it is bound as NULL, and
        // internalId = NULL is never true in SQLite, so no row is updated and no error is raised.
        if (value.getInternalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getInternalId());
        }
      }
    };
    // Deletes every therapy of one user; the user id is rebound on each call, replacing whatever
    // the shared statement held from the previous one.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terapija WHERE id_korisnika = ?";
        return _query;
      }
    };
    // Clears the whole terapija table with no filter; nothing in this statement touches kalendar,
    // terapija_deca or lekovi.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terapija";
        return _query;
      }
    };
  }

  // Writes all given therapies in one transaction through the REPLACE adapter: either every row is
  // written or, if one statement throws, none are kept. An empty array runs an empty transaction.
  @Override
  public void insert(final Terapija... terapije) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // active; every method in this class starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapija.insert(terapije);
      // Reached only when every insert returned normally; without it endTransaction rolls back all
      // rows of this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and a thrown insert
      // leaves nothing half-written.
      __db.endTransaction();
    }
  }

  // Inserts the list through the ABORT adapter inside one transaction, so a conflict on any
  // element throws and undoes the elements written before it in the same list.
  @Override
  public void insertList(final List<Terapija> terapije) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapija_1.insert(terapije);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one row through the ABORT adapter; a conflict throws to the caller and, because the
  // transaction is not marked successful, nothing is stored.
  @Override
  public void insertSingle(final Terapija terapija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapija_1.insert(terapija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by the object's internalId. handle returns how many rows changed, but
  // the count is dropped here, so updating a row that does not exist is silent.
  @Override
  public void update(final Terapija terapija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTerapija.handle(terapija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every terapija row whose id_korisnika equals userId, in its own transaction. The
  // statement is acquired and bound before the transaction begins and released only after it ends.
  @Override
  public void deleteAllForUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // The DELETE text has a single ?, so index 1 is the only one to fill.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not passed back, so a
      // user with no rows looks the same to the caller as a real delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement can be handed out again to the
      // next call.
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  // Empties the terapija table in one transaction; nothing is bound because the shared DELETE has
  // no parameters.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement runs inside the transaction, so a failure leaves the table as it was instead
      // of partly cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared statement in finally so the next deleteAll call can reuse it even
      // after an exception here.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every terapija row of every user as plain Terapija objects, in whatever order SQLite
  // yields since there is no ORDER BY. It opens no transaction and loads no medicines.
  @Override
  public List<Terapija> getAllKlas() {
    final String _sql = "SELECT * FROM terapija";
    // Takes a pooled query object for zero parameters; the release in finally hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false because the cursor is walked once and needs no copy; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing, so a schema change fails here instead of reading wrong values.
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
      // Sized from the row count up front; an empty table gives an empty list, never null.
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Terapija _item;
        _item = new Terapija();
        final Integer _tmpInternalId;
        // Nullable columns go through an isNull check so a NULL becomes a Java null instead of the
        // 0 the cursor would return.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        // id is read with getInt and no isNull check; the Android cursor returns 0 for a NULL
        // field, so a row missing id comes back with id 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        _item.setId_leka(_tmpId_leka);
        _item.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          // getFloat narrows the stored double back to the Float the setter takes, undoing the
          // widening done when the row was written.
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        _item.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        _item.setBoja(_tmpBoja);
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        _item.setAktivna(_tmpAktivna);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        _item.setPocetak(_tmpPocetak);
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          // kup_kolicina comes back through the same getFloat narrowing, so a value written as
          // 2.5f reads back as exactly 2.5f.
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        _item.setKup_kolicina(_tmpKup_kolicina);
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        _item.setSimptomi(_tmpSimptomi);
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        _item.setObrok_tip(_tmpObrok_tip);
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        _item.setObrok_minuti(_tmpObrok_minuti);
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        _item.setPrepisao(_tmpPrepisao);
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        _item.setQmr(_tmpQmr);
        // The date column is read as a Long first because the stored form is the number Converters
        // produced when writing.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        // Converters turns the number back into a Date; a NULL column passes null to it.
        _item.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        _item.setBoa(_tmpBoa);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping throws, so the cursor is closed and the query object goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllKlas, limited to rows with qmr = 1 across all users and with no medicine
  // attached.
  @Override
  public List<Terapija> getGetQRMTherapies() {
    // The literal 1 is part of the SQL text, so nothing is bound and the query is acquired with
    // zero arguments.
    final String _sql = "SELECT * FROM terapija where qmr = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // The list holds only rows that passed qmr = 1; no qmr rows give an empty list.
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Terapija _item;
        _item = new Terapija();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        final int _tmpId;
        // id goes through a local before setId; the result is the same as getAllKlas passing
        // getInt straight to the setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        _item.setId_leka(_tmpId_leka);
        final int _tmpId_korisnika;
        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        _item.setId_korisnika(_tmpId_korisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final int _tmpNa_koliko_sati;
        _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        _item.setNa_koliko_sati(_tmpNa_koliko_sati);
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        _item.setBoja(_tmpBoja);
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        _item.setAktivna(_tmpAktivna);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        _item.setPocetak(_tmpPocetak);
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        _item.setKup_kolicina(_tmpKup_kolicina);
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        _item.setSimptomi(_tmpSimptomi);
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        _item.setObrok_tip(_tmpObrok_tip);
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        _item.setObrok_minuti(_tmpObrok_minuti);
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        _item.setPrepisao(_tmpPrepisao);
        final Integer _tmpQmr;
        // The NULL branch for qmr cannot fire here, because a NULL qmr fails the qmr = 1 filter
        // and never reaches the cursor.
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        _item.setQmr(_tmpQmr);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        // The converted Date is kept in a local before setting; behaviour matches the inline call
        // in getAllKlas.
        final Date _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
        _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmpDatumvreme);
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        _item.setBoa(_tmpBoa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the id of qmr = 1 rows whose od_kad_datumvreme lies in [from, to]. BETWEEN
  // includes both ends: with from stored as 100 and to as 200, rows at 100, 150 and 200 match but
  // 201 does not.
  @Override
  public List<Integer> getAllQMRbetweenDays(final Date from, final Date to) {
    final String _sql = "SELECT id FROM terapija where qmr = 1 and od_kad_datumvreme between ? and ?";
    // Two parameters, the lower and the upper bound, in the order they appear in the BETWEEN
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // from is converted with the same Converters call used when writing, so the comparison runs on
    // the stored numeric form; a null result binds NULL, and BETWEEN with a NULL bound matches no
    // row.
    final Long _tmp = Converters.dateToTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Index 2 is the upper bound. Passing the dates reversed gives an empty list, because BETWEEN
    // needs the lower value first.
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Read without a transaction and without a copy, since only one column is read in a single
    // pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is id, the only selected column; the isNull branch lets a NULL id become a null
        // element in the list.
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

  // Returns every row whose id equals the argument, as a list; several rows with the same id all
  // come back, and no match gives an empty list.
  @Override
  public List<Terapija> getTherapyById(final int id) {
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Read in one pass without a transaction, since no medicine lookup follows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Every item here satisfies id = the argument, so the id set on each Terapija equals the id
      // passed in.
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Terapija _item;
        _item = new Terapija();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        _item.setId_leka(_tmpId_leka);
        final int _tmpId_korisnika;
        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        _item.setId_korisnika(_tmpId_korisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final int _tmpNa_koliko_sati;
        _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        _item.setNa_koliko_sati(_tmpNa_koliko_sati);
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        _item.setBoja(_tmpBoja);
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        _item.setAktivna(_tmpAktivna);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        _item.setPocetak(_tmpPocetak);
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        _item.setKup_kolicina(_tmpKup_kolicina);
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        _item.setSimptomi(_tmpSimptomi);
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        _item.setObrok_tip(_tmpObrok_tip);
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        _item.setObrok_minuti(_tmpObrok_minuti);
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        _item.setPrepisao(_tmpPrepisao);
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        _item.setQmr(_tmpQmr);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        final Date _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
        _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmpDatumvreme);
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        _item.setBoa(_tmpBoa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getTherapyById, but each row is paired with its Lekovi. The therapy read, the
  // medicine lookup and both cursor passes share one transaction, so the medicines match the rows
  // just read.
  @Override
  public List<TerapijeLekoviCrossRef> getTherapyByIdWithMedication(final int id) {
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the therapy query and the lekovi query; it is marked successful only
    // after both have finished.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result into memory when it is large, since this cursor is walked
      // twice.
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
        // Keys are id_leka values, each mapped to a null placeholder. Putting the same id twice
        // keeps one entry, so three therapies of one medicine cause a single lookup.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL id_leka add no key and later get a null Lekovi.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again.
        _cursor.moveToPosition(-1);
        // Fills each placeholder with the lekovi row of that id; ids with no lekovi row keep null.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        // Sized from the same cursor, so the result has exactly one entry per therapy row.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekoviCollection;
          // Looks up by the same id_leka used in the first pass; LongSparseArray.get returns null
          // for a key whose medicine was not found.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekoviCollection = _collectionLekovi.get(_tmpKey_1);
          } else {
            _tmpLekoviCollection = null;
          }
          // Pairs the therapy with its medicine, or with null, in the order the rows were read.
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekoviCollection);
          _result.add(_item);
        }
        // Committing a read-only transaction writes nothing; it only ends the transaction normally
        // instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Outer finally: the transaction ends even if the query or the mapping throws, after the
      // inner finally has closed the cursor.
      __db.endTransaction();
    }
  }

  /**
   * Room implementation of {@link TerapijaDao}: reads therapy rows and links each one to its medicine.
   */
  @Override
  public TerapijeLekoviCrossRef getById(final int id) {
    // Only the first matching row is mapped into the result; later rows with the same id are
    // ignored, and null comes back when no row matches.
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Opened so the therapy read and the medicine lookup see the same data, even though only one
    // object is returned.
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
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        // The key pass still walks every matching row, so medicines of later rows are loaded too,
        // although only the first row is turned into a result.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // Rewinds before moveToFirst below; moveToFirst would reposition anyway, so the rewind
        // only keeps the same shape as the list reads.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final TerapijeLekoviCrossRef _result;
        // moveToFirst is false for an empty result, which sends the method to the null branch
        // below.
        if(_cursor.moveToFirst()) {
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          // A NULL id_leka on the first row gives a result whose medicine is null while the
          // Terapija is still filled in.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          }
          else  {
            _tmpLekovi = null;
          }
          _result = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
        } else {
          // No matching id: the transaction is still marked successful and null is returned.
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

  // Returns every therapy of one user with its Lekovi, in unspecified order since there is no
  // ORDER BY; a user with no rows gets an empty list.
  @Override
  public List<TerapijeLekoviCrossRef> therapies(final int userId) {
    final String _sql = "SELECT * FROM terapija where id_korisnika = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills the only ?, the id_korisnika filter.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true allows a copied cursor so the key pass and the mapping pass read the same rows.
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
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        // One map entry per distinct id_leka of this user's therapies, filled later by the helper.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // Rewinds to before the first row so the mapping loop sees every row the key pass saw.
        _cursor.moveToPosition(-1);
        // Must run before the second loop, since that loop reads medicines out of the map it
        // fills.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          // Every row matched id_korisnika = userId, so this field equals userId on each returned
          // therapy.
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          // Therapies whose id_leka is NULL or not present in lekovi both end up with a null
          // medicine.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          }
          else  {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Reached only after all rows were mapped; an exception earlier ends the transaction
        // without this mark.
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

  // Therapies of one user with qmr = 1, newest od_kad_datumvreme first. SQLite sorts NULL as the
  // smallest value, so with desc rows without a start date come last.
  @Override
  public List<TerapijeLekoviCrossRef> getQMRtherapies(final int userId) {
    // The sort is done by SQLite, and the mapping loop keeps that order, so the list is ordered as
    // the query returned it.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and qmr = 1 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets DBUtil copy a large result so the two passes over it stay consistent.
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
        final int _cursorIndexOf_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        // Collects the medicine ids of the QMR rows only, since the filter has already been
        // applied by the query.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // Rewinds so the ordered rows are mapped from the first one again.
        _cursor.moveToPosition(-1);
        // One lekovi query, or a few batches for many ids, serves all rows of this call.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          // qmr cannot be NULL on these rows because the WHERE clause keeps only qmr = 1.
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOf_datumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOf_datumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          }
          else  {
            _tmpLekovi = null;
          }
          // Each result keeps the position of its row, so the newest-first order carries over to
          // the list.
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the read-only transaction successful so endTransaction ends it normally.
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

  // Returns qmr = 1 therapies of one user whose od_kad_datumvreme lies between od and doo
  // inclusive, each with its Lekovi. It opens no transaction, so the therapy query and the
  // medicine query run as separate reads.
  @Override
  public List<TerapijeLekoviCrossRef> getQmrTherapiesOnDate(final int id_korisnika, final Date od,
      final Date doo) {
    // Three ? marks: the user id, then the lower and the upper date bound.
    final String _sql = "select * from terapija where id_korisnika = ? and qmr = 1 and od_kad_datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the SQL text: user first, then the two date bounds.
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // A null lower bound binds NULL, and BETWEEN with a NULL end matches nothing, so the list
    // comes back empty.
    final Long _tmp = Converters.dateToTimestamp(od);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // doo is the upper bound and is inclusive: a therapy starting exactly at doo is returned.
    final Long _tmp_1 = Converters.dateToTimestamp(doo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // true asks for a cursor that may be copied so it can be walked twice.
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
      // Map of medicine ids for this result set, keyed like the other reads.
      final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
          _collectionLeki.put(_tmpKey, null);
        }
      }
      // Rewinds after the key pass so the mapping loop starts again at the first row.
      _cursor.moveToPosition(-1);
      // The helper runs outside any transaction here because this method opened none.
      __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
      final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Terapija _item;
        // All columns are read into locals first and the Terapija is built afterwards; the result
        // equals setting each field right after reading it.
        Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        final int _tmpId_korisnika;
        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        final int _tmpNa_koliko_sati;
        _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        final Date _tmpOd_kad_datumvreme;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_2);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        // The object is created only after every column was read, then filled in the same field
        // order as the other reads.
        _item = new Terapija();
        _item.setInternalId(_tmpInternalId);
        _item.setId(_tmpId);
        _item.setId_leka(_tmpId_leka);
        _item.setId_korisnika(_tmpId_korisnika);
        _item.setKolicina(_tmpKolicina);
        _item.setNa_koliko_sati(_tmpNa_koliko_sati);
        _item.setBoja(_tmpBoja);
        _item.setAktivna(_tmpAktivna);
        _item.setNapomena(_tmpNapomena);
        _item.setPocetak(_tmpPocetak);
        _item.setKup_kolicina(_tmpKup_kolicina);
        _item.setSimptomi(_tmpSimptomi);
        _item.setObrok_tip(_tmpObrok_tip);
        _item.setObrok_minuti(_tmpObrok_minuti);
        _item.setPrepisao(_tmpPrepisao);
        _item.setQmr(_tmpQmr);
        _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
        _item.set_datumvreme(_tmp_datumvreme);
        _item.setBoa(_tmpBoa);
        final Lekovi _tmpLekovi;
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
          _tmpLekovi = _collectionLeki.get(_tmpKey_1);
        } else {
          _tmpLekovi = null;
        }
        // Built inline; a null _tmpLekovi means no id_leka or no matching lekovi row.
        _result.add(new TerapijeLekoviCrossRef(_item,_tmpLekovi));
      }
      // The method returns without a commit step because there is no transaction to end.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every therapy of the user whose od_kad_datumvreme is strictly before od, active or
  // archived, each with its Lekovi. A therapy starting exactly at od is left out.
  @Override
  public List<TerapijeLekoviCrossRef> getMissedTherapies(final int id_korisnika, final Date od) {
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and od_kad_datumvreme < ? ";
    // Two ? marks: the user id and the cutoff date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // A null date from the converter binds NULL, and since x < NULL is never true the list is then
    // empty.
    final Long _tmp = Converters.dateToTimestamp(od);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the therapy rows and the medicine lookup made in the middle of
    // the read.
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
        // Distinct medicine ids of the matched therapies; duplicates collapse into one key.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds so the second loop maps every row collected in the first.
        _cursor.moveToPosition(-1);
        // Fills the map before any TerapijeLekoviCrossRef is built.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Terapija _item;
          Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          // The start date is read into a Long and converted; a NULL cannot occur for rows that
          // passed the < filter.
          final Date _tmpOd_kad_datumvreme;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_1);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          // Terapija is built from the locals only after every column has been read.
          _item = new Terapija();
          _item.setInternalId(_tmpInternalId);
          _item.setId(_tmpId);
          _item.setId_leka(_tmpId_leka);
          _item.setId_korisnika(_tmpId_korisnika);
          _item.setKolicina(_tmpKolicina);
          _item.setNa_koliko_sati(_tmpNa_koliko_sati);
          _item.setBoja(_tmpBoja);
          _item.setAktivna(_tmpAktivna);
          _item.setNapomena(_tmpNapomena);
          _item.setPocetak(_tmpPocetak);
          _item.setKup_kolicina(_tmpKup_kolicina);
          _item.setSimptomi(_tmpSimptomi);
          _item.setObrok_tip(_tmpObrok_tip);
          _item.setObrok_minuti(_tmpObrok_minuti);
          _item.setPrepisao(_tmpPrepisao);
          _item.setQmr(_tmpQmr);
          _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          _item.set_datumvreme(_tmp_datumvreme);
          _item.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          // Medicine lookup keyed by id_leka; NULL id_leka gives a null medicine.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _result.add(new TerapijeLekoviCrossRef(_item,_tmpLekovi));
        }
        // Marks the read as successful so the transaction ends without a rollback.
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
   * Room DAO for therapies. Every query binds its arguments by position, so each bind index must
   * follow the order of the ? marks in its SQL text.
   */
  // Returns the user's active therapies that have a kalendar entry with popio 0 or 3, that are not
  // in terapija_deca, and whose od_kad_datumvreme is before currentDate. Each therapy is paired
  // with its Lekovi row, its missed count and its latest taken time.
  @Override
  public List<TTL> getActiveTherapiesForMainProfile(int idKorisnika, Date currentDate) {
    // The IN subquery tests kalendar's latest datumvreme over the whole table plus
    // 1000*60*60*24*7, which is 604800000, against currentDate. That test ignores the therapy, so
    // it lets in every therapy with a popio 0 or 3 row or none: with a latest value of 1000000000,
    // a currentDate of 1500000000 passes (1604800000 > 1500000000) but 1700000000 does not. Only
    // aktivna = 1 rows are kept.
    final String _sql = "SELECT therapy.*, (select count(*) from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.datumvreme < ? and (k.popio = 0 or k.popio = 3)) as missed, \n"
            + "            (select datumvreme from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.popio = 1 order by datumvreme desc limit 1) as taken FROM terapija as therapy where \n"
            + "        therapy.id in (select id_terapije from kalendar where (popio = 0 or popio = 3) \n"
            + "                       and (((select datumvreme from kalendar order by datumvreme desc limit 1) + 1000*60*60*24*7) > ?))\n"
            + "        and therapy.id not in (select id_terapije from terapija_deca)\n"
            + "        and therapy.id_korisnika = ? and therapy.od_kad_datumvreme < ? and therapy.aktivna = 1";
    // Four ? marks in SQL order: currentDate for the missed count, currentDate for the latest-date
    // test, the user id, and currentDate for od_kad_datumvreme.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // currentDate is converted separately for each of its three uses; all three give the same
    // stored value.
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(currentDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Index 3 is the user id, sitting between the date parameters because that is where its ?
    // stands in the text.
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 4;
    // The last ? limits results to therapies whose od_kad_datumvreme is strictly before
    // currentDate.
    final Long _tmp_2 = Converters.dateToTimestamp(currentDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result so it can be walked twice.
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
        // missed and taken are computed columns of the SELECT, not terapija columns;
        // getColumnIndexOrThrow finds them by their aliases.
        final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "taken");
        // Gather the medicine ids first so the related medicines are loaded in one pass.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping pass starts at the first row again.
        _cursor.moveToPosition(-1);
        // Loads all medicines for this result before the loop that builds each TTL.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TTL> _result = new ArrayList<TTL>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TTL _item;
          final int _tmpMissed;
          // count(*) always yields a number, so missed is 0 or more and is read with no isNull
          // check. It counts popio 0 or 3 rows before currentDate, e.g. rows at 50 and 90 with
          // currentDate 100 give 2.
          _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
          final Date _tmpTaken;
          final Long _tmp_3;
          // taken is NULL when the therapy has no kalendar row with popio = 1; then null is handed
          // to Converters.fromTimestamp.
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfTaken);
          }
          _tmpTaken = Converters.fromTimestamp(_tmp_3);
          final Terapija _tmpFirst;
          // A Terapija is left null only when all 19 terapija columns of the row are NULL; a
          // single non-null column is enough to build it, with the other NULLs mapped as usual.
          if (_cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme) && _cursor.isNull(_cursorIndexOfDatumvreme) && _cursor.isNull(_cursorIndexOfBoa)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = new Terapija();
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            _tmpFirst.setInternalId(_tmpInternalId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpFirst.setId(_tmpId);
            final Integer _tmpId_leka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpId_leka = null;
            } else {
              _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            _tmpFirst.setId_leka(_tmpId_leka);
            final int _tmpId_korisnika;
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            _tmpFirst.setId_korisnika(_tmpId_korisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            _tmpFirst.setKolicina(_tmpKolicina);
            final int _tmpNa_koliko_sati;
            _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            _tmpFirst.setNa_koliko_sati(_tmpNa_koliko_sati);
            final String _tmpBoja;
            if (_cursor.isNull(_cursorIndexOfBoja)) {
              _tmpBoja = null;
            } else {
              _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            }
            _tmpFirst.setBoja(_tmpBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            _tmpFirst.setAktivna(_tmpAktivna);
            final String _tmpNapomena;
            if (_cursor.isNull(_cursorIndexOfNapomena)) {
              _tmpNapomena = null;
            } else {
              _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            }
            _tmpFirst.setNapomena(_tmpNapomena);
            final String _tmpPocetak;
            if (_cursor.isNull(_cursorIndexOfPocetak)) {
              _tmpPocetak = null;
            } else {
              _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            }
            _tmpFirst.setPocetak(_tmpPocetak);
            final Float _tmpKup_kolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKup_kolicina = null;
            } else {
              _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            _tmpFirst.setKup_kolicina(_tmpKup_kolicina);
            final String _tmpSimptomi;
            if (_cursor.isNull(_cursorIndexOfSimptomi)) {
              _tmpSimptomi = null;
            } else {
              _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            }
            _tmpFirst.setSimptomi(_tmpSimptomi);
            final Integer _tmpObrok_tip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrok_tip = null;
            } else {
              _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            _tmpFirst.setObrok_tip(_tmpObrok_tip);
            final Integer _tmpObrok_minuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrok_minuti = null;
            } else {
              _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            _tmpFirst.setObrok_minuti(_tmpObrok_minuti);
            final String _tmpPrepisao;
            if (_cursor.isNull(_cursorIndexOfPrepisao)) {
              _tmpPrepisao = null;
            } else {
              _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            }
            _tmpFirst.setPrepisao(_tmpPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            _tmpFirst.setQmr(_tmpQmr);
            final Date _tmpOd_kad_datumvreme;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_5);
            _tmpFirst.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
            final String _tmp_datumvreme;
            if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
              _tmp_datumvreme = null;
            } else {
              _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
            }
            _tmpFirst.set_datumvreme(_tmp_datumvreme);
            final String _tmpBoa;
            if (_cursor.isNull(_cursorIndexOfBoa)) {
              _tmpBoa = null;
            } else {
              _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
            }
            _tmpFirst.setBoa(_tmpBoa);
          }
          final Lekovi _tmpSecond;
          final long _tmpKey_1;
          // The medicine is looked up even when the Terapija above is null, using the row's
          // id_leka.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpSecond = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpSecond = null;
          }
          // TTL receives the therapy, its medicine, the missed count and the taken date, in that
          // constructor order.
          _item = new TTL(_tmpFirst,_tmpSecond,_tmpMissed,_tmpTaken);
          _result.add(_item);
        }
        // Marks the transaction successful after all rows were mapped.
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

  // Counts kalendar rows of one therapy with popio 0 or 3, at any date, unlike the missed column
  // of the TTL reads, which only counts rows before a given date. It runs without a transaction.
  @Override
  public int missed(int idTerapije) {
    final String _sql = "select count(*) from kalendar where id_terapije = ? and (popio = 0 or popio = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The therapy id fills the only ?, the id_terapije filter.
    _statement.bindLong(_argIndex, idTerapije);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query returns one row; the 0 fallback only covers an empty cursor.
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

  // Counts active therapies of the user that are not in terapija_deca, started before currentDate,
  // and still have a kalendar row after currentDate with popio = 0. Only popio = 0 counts here,
  // not 3.
  @Override
  public Integer getNumberOfActiveTherapiesForMainProfile(int idKorisnika, Date currentDate) {
    final String _sql = "SELECT COUNT(*) FROM terapija where \n"
            + "        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0)and \n"
            + "        id not in (select id_terapije from terapija_deca) \n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Three ? marks: currentDate for the kalendar cutoff, the user id, and currentDate for
    // od_kad_datumvreme.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null date binds NULL; then datumvreme > NULL matches no kalendar row and the count is 0.
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The user id is the second ? because the kalendar subquery comes first in the text.
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(currentDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction around a single count; it is committed after the value is read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // COUNT(*) yields one non-null row, so a user with nothing to count gets 0, not null; the
        // null branches only guard a missing row.
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getInt(0);
          }
        } else {
          // Only reached if the cursor has no row at all.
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

  // A therapy needs a popio = 0 kalendar row after currentDate and another before it, besides
  // being active, not in terapija_deca, owned by userId and started before currentDate. A row
  // exactly at currentDate counts for neither side: rows at 90 and 110 with currentDate 100
  // qualify, a single row at 110 does not.
  @Override
  public List<TerapijeLekoviCrossRef> getMissedTherapiesForMainProfile(int userId,
      Date currentDate) {
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id not in (select id_terapije from terapija_deca) and \n"
            + "        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and id in(select id_terapije from kalendar where datumvreme < ? and popio = 0)\n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Four ? marks in SQL order: currentDate for the future test, currentDate for the past test,
    // the user id, and currentDate for od_kad_datumvreme.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // All three date parameters come from the same currentDate and are converted three times to
    // the same value.
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(currentDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // The user id is third, after both kalendar subqueries.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    final Long _tmp_2 = Converters.dateToTimestamp(currentDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the query and the medicine lookup so both read the same data.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor so it can be read twice.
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
        // Gather the medicine ids first so the related medicines are loaded in one pass.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop starts at the first qualifying therapy.
        _cursor.moveToPosition(-1);
        // Loads the medicines before building any result, since the loop only reads from the map.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpFirst;
          _tmpFirst = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpFirst.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpFirst.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpFirst.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpFirst.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpFirst.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpFirst.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpFirst.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpFirst.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpFirst.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpFirst.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpFirst.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpFirst.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpFirst.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpFirst.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpFirst.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpFirst.setQmr(_tmpQmr);
          final Date _tmpOd_kad_datumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpFirst.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpFirst.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpFirst.setBoa(_tmpBoa);
          final Lekovi _tmpSecond;
          final long _tmpKey_1;
          // A NULL id_leka gives a null medicine; a present id with no lekovi row gives null as
          // well.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpSecond = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpSecond = null;
          }
          // The pair keeps therapy and medicine together in row order.
          _item = new TerapijeLekoviCrossRef(_tmpFirst,_tmpSecond);
          _result.add(_item);
        }
        // Marks the read as successful before returning.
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
   * Room DAO for terapija rows. Each query binds its arguments, reads the rows inside a transaction
   * and attaches the Lekovi matching each row's id_leka.
   */
  // Returns active therapies of idKorisnika that have no terapija_deca link, started before datum,
  // and still have at least one kalendar row after datum with popio = 0. Each therapy is paired
  // with its Lekovi.
  @Override
  public List<TerapijeLekoviCrossRef> getUpcomingTherapiesForMainProfile(final int idKorisnika,
      final Date datum) {
    // Only the kalendar date and popio = 0 are tested, so a future popio = 3 row does not keep a
    // therapy in this list. A therapy whose only future row is exactly at datum is left out
    // because the test is strictly after datum.
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id not in (select id_terapije from terapija_deca) and \n"
            + "        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Three ? marks: datum, the user id, datum.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // datum is bound at 1 for the kalendar cutoff and again at 3 for od_kad_datumvreme, with the
    // user id between them at 2.
    final Long _tmp = Converters.dateToTimestamp(datum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The user id sits at index 2 because the kalendar subquery precedes the id_korisnika test in
    // the text.
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(datum);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the therapy read and the medicine lookup consistent.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor for the two passes below.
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
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop can read every row again.
        _cursor.moveToPosition(-1);
        // Fills the medicine map once for all rows of this result.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          // Columns are read into locals first and the Terapija is assembled at the end of the
          // loop body.
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          final Date _tmpOd_kad_datumvreme;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_2);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija = new Terapija();
          _tmpTerapija.setInternalId(_tmpInternalId);
          // id, id_korisnika and na_koliko_sati are read straight into the setters with getInt, as
          // in the other reads.
          _tmpTerapija.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpTerapija.setId_leka(_tmpId_leka);
          _tmpTerapija.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
          _tmpTerapija.setKolicina(_tmpKolicina);
          _tmpTerapija.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
          _tmpTerapija.setBoja(_tmpBoja);
          _tmpTerapija.setAktivna(_tmpAktivna);
          _tmpTerapija.setNapomena(_tmpNapomena);
          _tmpTerapija.setPocetak(_tmpPocetak);
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          _tmpTerapija.setQmr(_tmpQmr);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLeki;
          // Rows with a NULL id_leka skip the lookup and keep a null medicine.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLeki = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLeki = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLeki);
          _result.add(_item);
        }
        // Marks the transaction successful once every row has been paired.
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

  // Same shape as getActiveTherapiesForMainProfile, but the therapy must be linked to idDeteta in
  // terapija_deca instead of being absent from it; the latest-date test and the missed and taken
  // columns work the same way.
  @Override
  public List<TTL> getMissedTherapiesForProfile(final int idKorisnika, final int idDeteta,
      final Date datum) {
    final String _sql = "SELECT therapy.*, (select count(*) from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.datumvreme < ? and (k.popio = 0 or k.popio = 3)) as missed, \n"
            + "            (select datumvreme from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.popio = 1 order by datumvreme desc limit 1) as taken FROM terapija as therapy where \n"
            + "        therapy.id in (select id_terapije from kalendar where (popio = 0 or popio = 3) \n"
            + "                       and (((select datumvreme from kalendar order by datumvreme desc limit 1) + 1000*60*60*24*7) > ?))\n"
            + "        and therapy.id in (select id_terapije from terapija_deca where id_deteta = ?)\n"
            + "        and therapy.id_korisnika = ? and therapy.od_kad_datumvreme < ? and therapy.aktivna = 1";
    // Five ? marks in SQL order: datum for the missed count, datum for the latest-date test,
    // idDeteta, idKorisnika, and datum for od_kad_datumvreme.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // datum is converted separately for each of its three uses; all three bind the same number.
    final Long _tmp = Converters.dateToTimestamp(datum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(datum);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // idDeteta is bound at 3, before idKorisnika, even though the method takes them the other way
    // round, because that is the order of the ? marks.
    _statement.bindLong(_argIndex, idDeteta);
    _argIndex = 4;
    // idKorisnika fills the id_korisnika test at index 4.
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 5;
    // The fifth ? keeps only therapies that started strictly before datum.
    final Long _tmp_2 = Converters.dateToTimestamp(datum);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers the query and the medicine lookup made between the two cursor passes.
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
        // missed and taken are aliases of computed subqueries, found by name like the real
        // columns.
        final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "taken");
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds after the key pass so the TTL loop starts at the first row.
        _cursor.moveToPosition(-1);
        // Loads the medicine rows for all collected ids in one go.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TTL> _result = new ArrayList<TTL>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TTL _item;
          final int _tmpMissed;
          // missed comes from count(*), so it is a number even for a therapy with no matching
          // kalendar rows, e.g. 0.
          _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
          final Date _tmpTaken;
          final Long _tmp_3;
          // taken is NULL when the therapy has no popio = 1 kalendar row.
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfTaken);
          }
          _tmpTaken = Converters.fromTimestamp(_tmp_3);
          final Terapija _tmpTerapija;
          // The Terapija is null only if every one of its 19 columns is NULL on this row.
          if (_cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId)
              && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika)
              && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati)
              && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna)
              && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak)
              && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi)
              && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti)
              && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr)
              && _cursor.isNull(_cursorIndexOfOdKadDatumvreme) && _cursor.isNull(_cursorIndexOfDatumvreme)
              && _cursor.isNull(_cursorIndexOfBoa)) {
            _tmpTerapija = null;
          } else {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final Integer _tmpId_leka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpId_leka = null;
            } else {
              _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            final String _tmpBoja;
            if (_cursor.isNull(_cursorIndexOfBoja)) {
              _tmpBoja = null;
            } else {
              _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            }
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            final String _tmpNapomena;
            if (_cursor.isNull(_cursorIndexOfNapomena)) {
              _tmpNapomena = null;
            } else {
              _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            }
            final String _tmpPocetak;
            if (_cursor.isNull(_cursorIndexOfPocetak)) {
              _tmpPocetak = null;
            } else {
              _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            }
            final Float _tmpKup_kolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKup_kolicina = null;
            } else {
              _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            final String _tmpSimptomi;
            if (_cursor.isNull(_cursorIndexOfSimptomi)) {
              _tmpSimptomi = null;
            } else {
              _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            }
            final Integer _tmpObrok_tip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrok_tip = null;
            } else {
              _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            final Integer _tmpObrok_minuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrok_minuti = null;
            } else {
              _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            final String _tmpPrepisao;
            if (_cursor.isNull(_cursorIndexOfPrepisao)) {
              _tmpPrepisao = null;
            } else {
              _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            }
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            final Date _tmpOd_kad_datumvreme;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_4);
            final String _tmpDatumvreme;
            if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
              _tmpDatumvreme = null;
            } else {
              _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
            }
            final String _tmpBoa;
            if (_cursor.isNull(_cursorIndexOfBoa)) {
              _tmpBoa = null;
            } else {
              _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
            }
            // Built only on the non-null branch, from the locals read just above.
            _tmpTerapija = new Terapija();
            _tmpTerapija.setInternalId(_tmpInternalId);
            _tmpTerapija.setId(_cursor.getInt(_cursorIndexOfId));
            _tmpTerapija.setId_leka(_tmpId_leka);
            _tmpTerapija.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
            _tmpTerapija.setKolicina(_tmpKolicina);
            _tmpTerapija.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
            _tmpTerapija.setBoja(_tmpBoja);
            _tmpTerapija.setAktivna(_tmpAktivna);
            _tmpTerapija.setNapomena(_tmpNapomena);
            _tmpTerapija.setPocetak(_tmpPocetak);
            _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
            _tmpTerapija.setSimptomi(_tmpSimptomi);
            _tmpTerapija.setObrok_tip(_tmpObrok_tip);
            _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
            _tmpTerapija.setPrepisao(_tmpPrepisao);
            _tmpTerapija.setQmr(_tmpQmr);
            _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
            _tmpTerapija.set_datumvreme(_tmpDatumvreme);
            _tmpTerapija.setBoa(_tmpBoa);
          }
          final Lekovi _tmpLek;
          // The medicine is looked up from id_leka even when the therapy object is null.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLek = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLek = null;
          }
          // TTL gets therapy, medicine, missed count and taken date in that order.
          _item = new TTL(_tmpTerapija,_tmpLek,_tmpMissed,_tmpTaken);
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

  /**
   * Room implementation of TerapijaDao. Each query reads terapija rows with their Lekovi entry, and
   * the whole read runs inside one transaction.
   */
  // Returns active therapies of user id_korisnika that are linked to child id_deteta through
  // terapija_deca, started before end, and have no kalendar row after end with popio = 0. Each
  // result pairs the Terapija with its Lekovi, or with null when id_leka is null.
  @Override
  public List<TerapijeLekoviCrossRef> getCompletedTherapiesForProfile(int id_korisnika, int id_deteta,
      Date end) {
    // A therapy with no kalendar rows at all also passes the NOT IN test and is returned here. A
    // kalendar row exactly at end does not keep a therapy out, because the subquery only looks at
    // rows strictly after end.
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id in (select id_terapije from terapija_deca where id_deteta = ?) and \n"
            + "        id not in (select id_terapije from kalendar where datumvreme > ? and popio = 0)\n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Four ? marks: id_deteta, end, id_korisnika, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // id_deteta is bound first because its terapija_deca subquery is first in the text.
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 2;
    // end fills the kalendar cutoff at index 2.
    final Long _tmp = Converters.dateToTimestamp(end);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // id_korisnika is the third ?, after both subqueries.
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 4;
    // end is used again at index 4 for the od_kad_datumvreme test.
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the read and the medicine lookup so they see the same rows.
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
        // Medicine ids of the completed therapies, one key per distinct id.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop starts at the first row again.
        _cursor.moveToPosition(-1);
        // Fills the map before the mapping loop reads from it.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          final long _tmpKey_1;
          // A NULL id_leka gives a null medicine for that therapy.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the transaction successful after the list is complete.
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

  // Mirror of getCompletedTherapiesForProfile for therapies not listed in terapija_deca: active,
  // owned by id_korisnika, started before end, and with no popio = 0 kalendar row after end.
  @Override
  public List<TerapijeLekoviCrossRef> getCompletedTherapiesForMainProfile(int id_korisnika,
      Date end) {
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id not in (select id_terapije from terapija_deca) and \n"
            + "        id not in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Three ? marks: end, the user id, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // end fills the kalendar cutoff at index 1 and the od_kad_datumvreme test at index 3.
    final Long _tmp = Converters.dateToTimestamp(end);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The user id sits at index 2, between the two date uses.
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that both the query and the medicine lookup run in.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result for the two passes below.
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
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping pass sees every row again.
        _cursor.moveToPosition(-1);
        // Loads all medicines of this result before mapping.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          final long _tmpKey_1;
          // Therapies without id_leka keep a null medicine.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the read successful before returning the list.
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
   * Room-backed implementation of TerapijaDao. Every query runs inside its own transaction and maps
   * each row of terapija onto setters column by column, so a renamed column fails at
   * getColumnIndexOrThrow rather than silently reading the wrong value.
   */
  // Returns every therapy of the user, each paired with its Lekovi found by id_leka. The main read
  // and the Lekovi lookup share one transaction, so both see the same data. Rows whose id_leka is
  // NULL or has no matching Lekovi get a null Lekovi but are still returned.
  @Override
  public List<TerapijeLekoviCrossRef> getTherapies(int korisnikId) {
    // Same rows as therapies(userId); the trailing space in the SQL changes nothing. The key pass
    // reads id_leka into a nullable Long before deciding whether to add it, which fills the same
    // map as the other reads.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills the only ?.
    _statement.bindLong(_argIndex, korisnikId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor so it can be walked twice.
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
        final LongSparseArray<Lekovi> _collectionlekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          final Long _key;
          // A NULL id_leka becomes a null key and is skipped just below, so it never reaches the
          // map.
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _key = null;
          } else {
            _key = _cursor.getLong(_cursorIndexOfIdLeka);
          }
          if (_key != null) {
            _collectionlekovi.put(_key, null);
          }
        }
        // Rewinds so the second loop starts at the first row.
        _cursor.moveToPosition(-1);
        // Fills every collected key with its Lekovi, or leaves null when none exists.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionlekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          // The fully qualified name is the same Terapija type used elsewhere in this class, which
          // lives in this package.
          final com.calletia.domain.models.Terapija _tmpTerapija;
          _tmpTerapija = new com.calletia.domain.models.Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi_1;
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
          }
          // A null key skips the lookup and leaves the medicine null.
          if (_tmpKey != null) {
            _tmpLekovi_1 = _collectionlekovi.get(_tmpKey);
          } else {
            _tmpLekovi_1 = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi_1);
          _result.add(_item);
        }
        // Marks the transaction successful once all pairs are built.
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

  // Plain Terapija list for one user without medicines. It still runs inside a transaction, while
  // the cursor is read once, so DBUtil is given false.
  @Override
  public List<Terapija> getAllTherapies(int korisnikId) {
    // The user id is the only filter: active and archived therapies, main profile and child-linked
    // ones, all come back.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, korisnikId);
    __db.assertNotSuspendingTransaction();
    // The transaction only wraps the single read; it is committed after mapping.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        // Sized from the cursor; a user without therapies gets an empty list.
        final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Terapija _item;
          _item = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _item.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _item.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _item.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _item.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _item.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _item.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _item.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _item.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _item.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _item.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _item.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _item.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _item.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _item.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _item.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          // The stored start date number is turned into a Date; a NULL column gives Converters a
          // null.
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _item.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _item.setBoa(_tmpBoa);
          _result.add(_item);
        }
        // Commits the read so endTransaction does not roll back.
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

  // Like getNumberOfActiveTherapiesForMainProfile but without the od_kad_datumvreme < datum test,
  // so a therapy that starts after datum is counted too; a therapy starting tomorrow with a
  // pending kalendar row next week counts here but not there.
  @Override
  public Integer getNumberOfActiveTherapiesForKorisnik(int korisnikId, Date datum) {
    // Only popio = 0 rows after datum make a therapy count; child-linked therapies are left out.
    final String _sql = "SELECT COUNT(*) FROM terapija where \n        id not in (select id_terapije from terapija_deca) and \n        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n        and id_korisnika = ? and aktivna = 1";
    // Two ? marks: datum for the kalendar cutoff, then the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL, no kalendar row matches, and the count is 0.
    final Long _tmp = Converters.dateToTimestamp(datum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, korisnikId);
    __db.assertNotSuspendingTransaction();
    // A transaction around a single count, committed after the value is read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // COUNT(*) returns one non-null row, so the usual result is a number, 0 when nothing
        // matches.
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getInt(0);
          }
        } else {
          // Only reached if the cursor has no row at all.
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

  // Counts active therapies linked to profilId in terapija_deca that have a popio = 0 kalendar row
  // after datum; there is no user filter and no start-date filter.
  @Override
  public Integer getNumberOfActiveTherapiesForProfile(int profilId, Date datum) {
    final String _sql = "SELECT COUNT(*) FROM terapija where \n        id in (select id_terapije from terapija_deca where id_deteta = ?) and \n        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n        and aktivna = 1";
    // Two ? marks: profilId, then datum.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // profilId is bound first because the terapija_deca subquery comes first in the SQL.
    _statement.bindLong(_argIndex, profilId);
    _argIndex = 2;
    // A null datum binds NULL; then no kalendar row passes datumvreme > NULL and the count is 0.
    final Long _tmp = Converters.dateToTimestamp(datum);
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
        // COUNT(*) gives one row with a number, so the null branches only guard an empty cursor.
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getInt(0);
          }
        } else {
          _result = null;
        }
        // Commits the read-only transaction before returning the count.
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

  // All therapies of the user with aktivna = 1, each with its Lekovi; no date or kalendar filter
  // and no ORDER BY.
  @Override
  public List<TerapijeLekoviCrossRef> getActiveTherapies(final int userId) {
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and aktivna = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills the only ?.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Opens the transaction shared by the query and the medicine lookup.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor so the two passes agree.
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
        // Collects the distinct medicine ids of the user's active therapies.
        final LongSparseArray<Lekovi> _collectionLeka = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeka.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop starts at the first row again.
        _cursor.moveToPosition(-1);
        // Loads the medicines before any pair is built.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeka);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          // id is passed straight from getInt to the setter with no null check, as in the other
          // reads.
          _tmpTerapija.setId(_cursor.getInt(_cursorIndexOfId));
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          _tmpTerapija.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          // na_koliko_sati is a non-null int column here too, read with getInt and set directly.
          _tmpTerapija.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          // Converts the stored start date inline; a NULL column hands null to the converter.
          _tmpTerapija.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          final long _tmpKey_1;
          // Rows without id_leka get a null medicine.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLeka.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the read successful so the transaction ends normally.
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

  // Selects the same rows as getActiveTherapies, aktivna = 1 for the user, and adds ORDER BY
  // od_kad_datumvreme desc, so the newest start comes first and rows without a start date come
  // last.
  @Override
  public List<TerapijeLekoviCrossRef> getCompletedTherapies(final int userId) {
    // No kalendar test is made, so this list does not depend on which doses remain.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and aktivna = 1 order by od_kad_datumvreme desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills the only ?.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the query and the medicine lookup.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor for the two passes.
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
        final LongSparseArray<Lekovi> _collectionLeka = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeka.put(_tmpKey, null);
          }
        }
        // Rewinds after collecting ids so the sorted rows are mapped from the start.
        _cursor.moveToPosition(-1);
        // Fills the medicines for every collected id.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeka);
        // The list keeps the query's order, newest start first.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          _tmpTerapija.setId(_cursor.getInt(_cursorIndexOfId));
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          _tmpTerapija.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          _tmpTerapija.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          // The stored number becomes a Date through Converters; NULL passes null.
          _tmpTerapija.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          final long _tmpKey_1;
          // The lookup uses the same id_leka key the first pass stored.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLeka.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the transaction successful after mapping.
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
   * Room implementation of TerapijaDao. The queries below read archived therapies,
   * map cursor rows to Terapija objects and pair each with its medicine.
   */
    @Override
  public List<TerapijeLekoviCrossRef> getArchivedTherapies(final int id_korisnika) {
    // Archived means aktivna = 0 here; rows with a NULL aktivna appear neither here nor in the
    // active lists. Main-profile and child-linked therapies of the user are both included, newest
    // start first.
    final String _sql = "SELECT * FROM terapija where\n"
            + "        id_korisnika = ? and aktivna = 0 order by od_kad_datumvreme desc";
    // One ?, the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is bound at index 1 for id_korisnika.
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the archived read and its medicine lookup.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor so it can be walked twice.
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
        // Distinct medicine ids of the archived therapies.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // Rewinds so the mapping loop starts again at the newest row.
        _cursor.moveToPosition(-1);
        // Loads the medicines for all collected ids.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        // One entry per archived therapy row, in the query's order.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          // aktivna on these rows is 0 by the WHERE clause, so the NULL branch cannot fire here.
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          // Converts the start date the sort was based on back into a Date.
          _tmpTerapija.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          // A NULL id_leka leaves the medicine null.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the read successful before returning.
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

  // Archived therapies of the user minus any listed in terapija_deca for a child, newest start
  // first.
  @Override
  public List<TerapijeLekoviCrossRef> getArchivedTherapiesForMainProfile(final int id_korisnika) {
    // The NOT IN subquery removes every therapy linked to any child, whichever child it is.
    final String _sql = "SELECT * FROM terapija where \n"
            + "         id not in (select id_terapije from terapija_deca) and \n"
            + "        id_korisnika = ? and aktivna = 0 order by od_kad_datumvreme desc";
    // One ?, the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is bound for id_korisnika.
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    // Opens the transaction for the read and the medicine lookup.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor for the two passes.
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
        // Medicine ids of the archived main-profile therapies.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _key = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_key, null);
          }
        }
        // Rewinds so the mapping loop sees every row again.
        _cursor.moveToPosition(-1);
        // Fills the medicines before mapping.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          // aktivna here is 0 on every row because of the filter; the setter still receives it
          // like any other column.
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpTerapija.setOd_kad_datumvreme(Converters.fromTimestamp(_tmp));
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          // Rows without id_leka get a null medicine.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marks the transaction successful once all rows are mapped.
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

  // Archived therapies linked to the given child id through terapija_deca, for any user since no
  // id_korisnika test is made, newest start first.
  @Override
  public List<TerapijeLekoviCrossRef> getArchivedTherapiesForProfile(final int id) {
    // The only filters are the terapija_deca link and aktivna = 0.
    final String _sql = "SELECT * FROM terapija where \n"
            + "         id in (select id_terapije from terapija_deca where id_deteta = ?) and \n"
            + "        aktivna = 0 order by od_kad_datumvreme desc";
    // One ?, the child id used in the terapija_deca subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter named id is bound as id_deteta, not as the therapy id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the read and the medicine lookup.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor for the two passes.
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
        // Holds Lekovi keyed by id_leka like the maps in the other reads; only its name differs.
        final LongSparseArray<Lekovi> _collectionTaken = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionTaken.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop starts again at the first row.
        _cursor.moveToPosition(-1);
        // Loads the medicines for all collected ids.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionTaken);
        // One entry per archived child therapy, in query order.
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
          final Long _tmp;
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
          // Therapies without id_leka keep a null medicine.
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
        // Marks the read successful before returning.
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

  // Therapies of one user whose od_kad_datumvreme lies in [start, end], both ends included, active
  // or archived, each with its Lekovi and in no set order.
  @Override
  public List<TerapijeLekoviCrossRef> getTherapiesBetweenDates(final int id_korisnika,
      final Date start, final Date end) {
    // Three ? marks: the user id, then the lower and the upper bound of BETWEEN.
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and od_kad_datumvreme Between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The user id comes first because id_korisnika is tested before the date range.
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // A null start binds NULL, and BETWEEN with a NULL bound matches nothing, so the list is
    // empty.
    final Long _tmp = Converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // end is inclusive: a therapy starting exactly at end is returned. Swapping start and end
    // gives an empty list.
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the transaction shared by the query and the medicine lookup.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor so both passes read the same rows.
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
        // Medicine ids of the therapies in the range, one key per distinct id.
        final LongSparseArray<Lekovi> _collectionTaken = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionTaken.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop starts again at the first row.
        _cursor.moveToPosition(-1);
        // Fills the map with medicines before pairing.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionTaken);
        // One entry per therapy in the range.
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
          // The start date set here lies within [start, end] by the query's filter.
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
          // A NULL id_leka gives a null medicine for that therapy.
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
        // Marks the transaction successful after all pairs are built.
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

  // Returns an empty list; Converters is only called through static methods in this class, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: each key is a lekovi id and each value starts as null and becomes the
  // matching Lekovi. Keys with no lekovi row stay null. It opens no transaction of its own and
  // runs inside whatever the caller holds.
  private void __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(
      final LongSparseArray<Lekovi> _map) {
    // Nothing to look up, so no query runs; reads whose rows all have a NULL id_leka stop here.
    if (_map.isEmpty()) {
      return;
    }
    // Above the limit the keys are split into batches, each handled by a recursive call that takes
    // the short path below; with a limit of 999, 2100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays under SQLite's bind parameter limit
      LongSparseArray<Lekovi> _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Walks the keys in the map's ascending order, filling one batch at a time.
      while (_mapIndex < _limit) {
        // Only the keys are copied; the values are filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once, so no single query binds more than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
          // putAll copies the filled values back into the caller's map under the same keys.
          _map.putAll(_tmpInnerMap);
          // A fresh map for the next batch, so the finished one is not queried again.
          _tmpInnerMap = new LongSparseArray<Lekovi>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last partial batch; skipped when the key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The batches already filled _map, so the single-query path below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes positions 0 to 10, which the index constants further down
    // rely on.
    _stringBuilder.append("SELECT `internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza` FROM `lekovi` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas; three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters, plus one for each key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: this cursor is walked once, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when id is absent; then the method returns
      // and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes match the SELECT list order instead of being looked up by name like the id
      // index above.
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
        // A lekovi row with a NULL id cannot match a key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose id was asked for are kept; if several lekovi rows share an id, the
          // last one read wins, since put overwrites.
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
            // Lekovi.id is read as a nullable Integer, unlike terapija.id, which the reads above
            // take with getInt.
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
              // kolicina_kutija is narrowed from the stored double with getFloat, like the Float
              // columns of terapija.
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
            // Replaces the null placeholder for this key with the Lekovi just built.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  // Rethrows any throwable without declaring it as a checked exception
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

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

/**
 * Room DAO for the terapija table. Every write runs in its own transaction and either commits
 * fully or rolls back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Terapija> __insertionAdapterOfTerapija;

  // Same columns and binding as the adapter above; only the conflict clause differs. Here a row
  // that clashes with an existing key makes the statement fail instead of replacing that row, so
  // any column change must be made in all three adapters.
  private final EntityInsertionAdapter<Terapija> __insertionAdapterOfTerapija_1;

  private final EntityDeletionOrUpdateAdapter<Terapija> __updateAdapterOfTerapija;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TerapijaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerapija = new EntityInsertionAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes the n-th listed column. The bind methods depend on this order, so
        // adding or moving a column shifts every later index.
        return "INSERT OR REPLACE INTO `terapija` (`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`,`_datumvreme`,`boa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        // id, id_korisnika and na_koliko_sati are bound without a null check, so this adapter
        // never writes NULL to them.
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
          // kolicina is written with bindDouble but read back with getFloat, so the stored value
          // is the float widened to double. For example, 0.1f is stored as 0.10000000149011612 and
          // reads back as 0.1f.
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
        // The date is stored as a Long timestamp through Converters. A null result is stored as
        // NULL.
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
    this.__insertionAdapterOfTerapija_1 = new EntityInsertionAdapter<Terapija>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `terapija` (`internalId`,`id`,`id_leka`,`id_korisnika`,`kolicina`,`na_koliko_sati`,`boja`,`aktivna`,`napomena`,`pocetak`,`kup_kolicina`,`simptomi`,`obrok_tip`,`obrok_minuti`,`prepisao`,`qmr`,`od_kad_datumvreme`,`_datumvreme`,`boa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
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
        // The 19 SET placeholders follow the insert column order. The 20th is the WHERE key.
        return "UPDATE OR ABORT `terapija` SET `internalId` = ?,`id` = ?,`id_leka` = ?,`id_korisnika` = ?,`kolicina` = ?,`na_koliko_sati` = ?,`boja` = ?,`aktivna` = ?,`napomena` = ?,`pocetak` = ?,`kup_kolicina` = ?,`simptomi` = ?,`obrok_tip` = ?,`obrok_minuti` = ?,`prepisao` = ?,`qmr` = ?,`od_kad_datumvreme` = ?,`_datumvreme` = ?,`boa` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terapija value) {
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
        // Slot 20 feeds the WHERE clause, so the row is found by its internalId. If internalId is
        // null, "internalId = NULL" is never true in SQL, so the update changes no row and raises
        // no error.
        if (value.getInternalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terapija WHERE id_korisnika = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terapija";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Terapija... terapije) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter. A row that clashes with an existing one causes the old row to be
      // deleted and the new one inserted, so no conflict exception reaches the caller.
      __insertionAdapterOfTerapija.insert(terapije);
      // This line is reached only when the insert did not throw. Otherwise endTransaction rolls
      // the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Terapija> terapije) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter. One clashing row throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls back the rows already inserted from this list.
      __insertionAdapterOfTerapija_1.insert(terapije);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final Terapija terapija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // ABORT adapter. A clash with an existing row throws, and nothing is written.
      __insertionAdapterOfTerapija_1.insert(terapija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Terapija terapija) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Terapija whose internalId matches no row leaves the table unchanged. An ABORT conflict
      // on a unique column throws and rolls back.
      __updateAdapterOfTerapija.handle(terapija);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. It is released in
    // finally after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // userId fills the single placeholder in "id_korisnika = ?".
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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Deletes the rows of every user, unlike deleteAllForUser.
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

  @Override
  public List<Terapija> getAllKlas() {
    // There is no WHERE and no ORDER BY, so rows of every user are returned in an order SQL does
    // not fix. An empty table gives an empty list.
    final String _sql = "SELECT * FROM terapija";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong slot.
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
      // Capacity is taken from the row count, so the list does not grow while filling.
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Terapija _item;
        _item = new Terapija();
        final Integer _tmpInternalId;
        // Cursor.getInt returns 0 for a NULL column. isNull is checked first so that the nullable
        // fields keep NULL apart from 0.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        // id, id_korisnika and na_koliko_sati are read without a null check, so a NULL in these
        // columns comes back as 0.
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
        // A NULL column passes null into fromTimestamp, so the field gets whatever Converters
        // returns for null.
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
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

}

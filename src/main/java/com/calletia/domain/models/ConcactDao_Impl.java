/*
 * Stores and reads rows of the kontakti table through Room, mapping each row to a ContactDC object
 * with eleven nullable columns. The constructor builds two insert adapters that differ only in
 * conflict handling, one update adapter keyed on internalId, and two delete statements. The write
 * methods run those adapters between beginTransaction and endTransaction, so a failure rolls back
 * everything done in that call. The read methods acquire a pooled query, bind its arguments and
 * copy the cursor row by row into new ContactDC objects, closing the cursor and releasing the
 * query in a finally block. All methods share the one RoomDatabase passed to the constructor.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so later calls on the same instance reuse
 * the statement wrappers rather than rebuilding them.
 */
public final class ConcactDao_Impl implements ConcactDao {
  /**
   * Database that runs every statement and cursor here; its beginTransaction and endTransaction
   * pair also bounds what each write method changes.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR REPLACE: on a constraint conflict SQLite deletes the clashing row and writes
   * the new one. Used only by insert(ContactDC...).
   */
  private final EntityInsertionAdapter<ContactDC> __insertionAdapterOfContactDC;

  /**
   * Inserts with OR ABORT: a conflict throws instead of replacing. Shared by insertList and
   * insertSingle, so those two never overwrite an existing row.
   */
  private final EntityInsertionAdapter<ContactDC> __insertionAdapterOfContactDC_1;

  /**
   * Rewrites all eleven columns of the row whose internalId equals the entity's own internalId.
   * Used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<ContactDC> __updateAdapterOfContactDC;

  /**
   * DELETE with one placeholder, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContacdtByInternalId;

  /**
   * DELETE with no WHERE clause, so it empties the table. It has no placeholders, so nothing is
   * bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapter objects. Each adapter asks for its SQL through createQuery when its
   * statement is first compiled on acquire, not here.
   */
  public ConcactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactDC = new EntityInsertionAdapter<ContactDC>(__db) {
      @Override
      public String createQuery() {
        // The column list and the eleven placeholders must stay in the same order as the bind
        // calls below, which use positions 1 to 11. Adding a column means changing both.
        return "INSERT OR REPLACE INTO `kontakti` (`internalId`,`id`,`id_korisnika`,`ime`,`prezime`,`funkcija`,`predictedText`,`br_mob`,`id_kategorije`,`mail`,`specijalizacija`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDC value) {
        // Each boxed field is checked for null first, because unboxing a null Integer for bindLong
        // would throw NullPointerException. A null field is stored as SQL NULL instead.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long for bindLong without loss.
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
        if (value.getIme() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIme());
        }
        if (value.getPrezime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrezime());
        }
        if (value.getFunkcija() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFunkcija());
        }
        if (value.getPredictedText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPredictedText());
        }
        if (value.getBr_mob() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBr_mob());
        }
        if (value.getId_kategorije() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_kategorije());
        }
        if (value.getMail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMail());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecijalizacija());
        }
      }
    };
    // This is the second insertion adapter.
    this.__insertionAdapterOfContactDC_1 = new EntityInsertionAdapter<ContactDC>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column order and bind positions as the OR REPLACE adapter above. Only the
        // conflict clause differs, so a constraint conflict makes the statement fail rather than
        // overwrite.
        return "INSERT OR ABORT INTO `kontakti` (`internalId`,`id`,`id_korisnika`,`ime`,`prezime`,`funkcija`,`predictedText`,`br_mob`,`id_kategorije`,`mail`,`specijalizacija`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDC value) {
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
        if (value.getIme() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIme());
        }
        if (value.getPrezime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrezime());
        }
        if (value.getFunkcija() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFunkcija());
        }
        if (value.getPredictedText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPredictedText());
        }
        if (value.getBr_mob() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBr_mob());
        }
        if (value.getId_kategorije() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_kategorije());
        }
        if (value.getMail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMail());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecijalizacija());
        }
      }
    };
    this.__updateAdapterOfContactDC = new EntityDeletionOrUpdateAdapter<ContactDC>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: positions 1 to 11 set every column, internalId included, and
        // position 12 is the internalId used in the WHERE clause.
        return "UPDATE OR ABORT `kontakti` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`ime` = ?,`prezime` = ?,`funkcija` = ?,`predictedText` = ?,`br_mob` = ?,`id_kategorije` = ?,`mail` = ?,`specijalizacija` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDC value) {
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
        if (value.getIme() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIme());
        }
        if (value.getPrezime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrezime());
        }
        if (value.getFunkcija() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFunkcija());
        }
        if (value.getPredictedText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPredictedText());
        }
        if (value.getBr_mob() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBr_mob());
        }
        if (value.getId_kategorije() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_kategorije());
        }
        if (value.getMail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMail());
        }
        if (value.getSpecijalizacija() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecijalizacija());
        }
        // Position 12 repeats internalId for the WHERE clause. When internalId is null, the
        // condition becomes internalId = NULL, which SQL never treats as true, so no row changes
        // and no error is raised.
        if (value.getInternalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteContacdtByInternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its single placeholder is bound by deleteContacdtByInternalId before each run.
        final String _query = "DELETE FROM kontakti WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kontakti";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactDC... terms) {
    // Throws if the current thread is inside a suspending Room transaction, so this blocking call
    // cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array, binding and executing its one compiled statement for
      // each element. An empty varargs call executes nothing and commits an empty transaction.
      __insertionAdapterOfContactDC.insert(terms);
      // Reached only if every insert succeeded. Without this mark, endTransaction rolls back every
      // row inserted by the call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction is always closed. Without the success
      // mark it is rolled back, and the exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list as one unit with OR ABORT. If the third of five contacts hits a
   * constraint conflict, the exception skips setTransactionSuccessful and the first two inserts
   * are rolled back too.
   */
  @Override
  public void insertList(final List<ContactDC> terms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDC_1.insert(terms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final ContactDC contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of the same OR ABORT adapter. A conflict throws out of this method
      // after the transaction is rolled back.
      __insertionAdapterOfContactDC_1.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactDC contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once. It returns the count of changed rows,
      // which is discarded here, so the caller is not told whether any row matched.
      __updateAdapterOfContactDC.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContacdtByInternalId(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and returned in the finally
    // block. If release were skipped, the wrapper would stay marked as in use and every later call
    // would compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContacdtByInternalId.acquire();
    int _argIndex = 1;
    // The int argument fills the DELETE's one placeholder; int widens to long without loss.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored. Deleting when nothing matches is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once it has
      // finished, whether the call succeeded or failed.
      __preparedStmtOfDeleteContacdtByInternalId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, because this statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement inside the transaction. An empty table just gives zero
      // affected rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContactDC> getAllContacts() {
    final String _sql = "SELECT * FROM kontakti";
    // The second argument is the placeholder count, 0 here. The query comes from a shared pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is returned rather than an in-memory copy, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfFunkcija = CursorUtil.getColumnIndexOrThrow(_cursor, "funkcija");
      final int _cursorIndexOfPredictedText = CursorUtil.getColumnIndexOrThrow(_cursor, "predictedText");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfIdKategorije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kategorije");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      // getCount sets the list's starting size. An empty table gives an empty list, never null.
      final List<ContactDC> _result = new ArrayList<ContactDC>(_cursor.getCount());
      // The query has no ORDER BY, so row order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final ContactDC _item;
        _item = new ContactDC();
        final Integer _tmpInternalId;
        // isNull is checked before getInt because getInt cannot represent NULL. The check keeps a
        // NULL column as a null Integer rather than a number.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          // getInt reads the column as a 32-bit int, and autoboxing turns it into the Integer
          // passed to the setter.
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
        final String _tmpIme;
        // Strings get the same isNull guard, so a NULL column reaches the setter as null whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _item.setIme(_tmpIme);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpFunkcija;
        if (_cursor.isNull(_cursorIndexOfFunkcija)) {
          _tmpFunkcija = null;
        } else {
          _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        }
        _item.setFunkcija(_tmpFunkcija);
        final String _tmpPredictedText;
        if (_cursor.isNull(_cursorIndexOfPredictedText)) {
          _tmpPredictedText = null;
        } else {
          _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        }
        _item.setPredictedText(_tmpPredictedText);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final Integer _tmpId_kategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpId_kategorije = null;
        } else {
          _tmpId_kategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        _item.setId_kategorije(_tmpId_kategorije);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        // Each row produces a new ContactDC, so list elements never share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or setter
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAllContacts, limited to rows whose id_korisnika equals the
   * argument. Rows with a NULL id_korisnika never match.
   */
  @Override
  public List<ContactDC> getContactsForKorisnik(final int id_korisnika) {
    final String _sql = "select * from kontakti where id_korisnika = ?";
    // The query has one placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int user id to fill position 1.
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfFunkcija = CursorUtil.getColumnIndexOrThrow(_cursor, "funkcija");
      final int _cursorIndexOfPredictedText = CursorUtil.getColumnIndexOrThrow(_cursor, "predictedText");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfIdKategorije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kategorije");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final List<ContactDC> _result = new ArrayList<ContactDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactDC _item;
        _item = new ContactDC();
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
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _item.setIme(_tmpIme);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpFunkcija;
        if (_cursor.isNull(_cursorIndexOfFunkcija)) {
          _tmpFunkcija = null;
        } else {
          _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        }
        _item.setFunkcija(_tmpFunkcija);
        final String _tmpPredictedText;
        if (_cursor.isNull(_cursorIndexOfPredictedText)) {
          _tmpPredictedText = null;
        } else {
          _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        }
        _item.setPredictedText(_tmpPredictedText);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final Integer _tmpId_kategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpId_kategorije = null;
        } else {
          _tmpId_kategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        _item.setId_kategorije(_tmpId_kategorije);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the user's contacts whose ime or prezime contains keyword anywhere. For keyword "an" the
   * pattern is '%an%', which matches "Ana" because SQLite's LIKE ignores ASCII case by default. A
   * row with a NULL ime can still match through prezime.
   */
  @Override
  public List<ContactDC> getContactsForKorisnikByKeyword(final int id_korisnika,
      final String keyword) {
    // The name match is grouped so that only the given user's contacts are returned
    final String _sql = "select * from kontakti where id_korisnika = ? and (ime like '%' || ? || '%' or prezime like '%' || ? || '%')";
    // Three placeholders, in order: the user id, then the keyword for ime, then the keyword for
    // prezime. The count passed here must match them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // The same keyword is bound twice, once for each LIKE. A null keyword is bound as NULL, and
    // '%' || NULL yields NULL, so neither LIKE is true and the result is an empty list. An empty
    // keyword gives '%%', which matches every non-null name.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Nothing escapes % or _ inside keyword, so these characters act as LIKE wildcards in both
    // patterns.
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfFunkcija = CursorUtil.getColumnIndexOrThrow(_cursor, "funkcija");
      final int _cursorIndexOfPredictedText = CursorUtil.getColumnIndexOrThrow(_cursor, "predictedText");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfIdKategorije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kategorije");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final List<ContactDC> _result = new ArrayList<ContactDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactDC _item;
        _item = new ContactDC();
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
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _item.setIme(_tmpIme);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpFunkcija;
        if (_cursor.isNull(_cursorIndexOfFunkcija)) {
          _tmpFunkcija = null;
        } else {
          _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        }
        _item.setFunkcija(_tmpFunkcija);
        final String _tmpPredictedText;
        if (_cursor.isNull(_cursorIndexOfPredictedText)) {
          _tmpPredictedText = null;
        } else {
          _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        }
        _item.setPredictedText(_tmpPredictedText);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final Integer _tmpId_kategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpId_kategorije = null;
        } else {
          _tmpId_kategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        _item.setId_kategorije(_tmpId_kategorije);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's contacts in one category. Both conditions must hold, so a row with a NULL
   * id_kategorije is never returned.
   */
  @Override
  public List<ContactDC> getContactsForKorisnikByCategory(final int id_korisnika,
      final int category_id) {
    // Sorted by ime ascending; SQLite places rows with a NULL ime before all others.
    final String _sql = "select * from kontakti where id_korisnika = ? and id_kategorije = ? order by ime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Positions follow the SQL: 1 is the user id and 2 is the category id.
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, category_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfFunkcija = CursorUtil.getColumnIndexOrThrow(_cursor, "funkcija");
      final int _cursorIndexOfPredictedText = CursorUtil.getColumnIndexOrThrow(_cursor, "predictedText");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfIdKategorije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kategorije");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfSpecijalizacija = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalizacija");
      final List<ContactDC> _result = new ArrayList<ContactDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactDC _item;
        _item = new ContactDC();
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
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _item.setIme(_tmpIme);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpFunkcija;
        if (_cursor.isNull(_cursorIndexOfFunkcija)) {
          _tmpFunkcija = null;
        } else {
          _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        }
        _item.setFunkcija(_tmpFunkcija);
        final String _tmpPredictedText;
        if (_cursor.isNull(_cursorIndexOfPredictedText)) {
          _tmpPredictedText = null;
        } else {
          _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        }
        _item.setPredictedText(_tmpPredictedText);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final Integer _tmpId_kategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpId_kategorije = null;
        } else {
          _tmpId_kategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        _item.setId_kategorije(_tmpId_kategorije);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpSpecijalizacija;
        if (_cursor.isNull(_cursorIndexOfSpecijalizacija)) {
          _tmpSpecijalizacija = null;
        } else {
          _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        }
        _item.setSpecijalizacija(_tmpSpecijalizacija);
        _result.add(_item);
      }
      // The finally block below still closes the cursor and releases the query after this value is
      // computed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converter classes, because every column here is read and written directly as
   * an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

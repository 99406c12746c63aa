/*
 * Room data access for the kontakti table. Each write wraps its statement in a transaction on the
 * shared RoomDatabase. Each read binds its parameters to a pooled query, walks the cursor and
 * builds one ContactDC per row. The constructor prepares the insert, update and delete statements
 * once, and per-call statements are released in finally so later calls can reuse them. Reads map
 * the eleven columns by name and turn SQL NULL into null for the Integer fields. Every method
 * first checks that the calling thread is not inside a suspending Room transaction.
 */
package com.calletia.healthly.room;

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
import java.util.List;

public final class ConcactDao_Impl implements ConcactDao {
  /**
   * Database that every adapter and statement is bound to; its beginTransaction and endTransaction
   * calls bracket each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactDC> __insertionAdapterOfContactDC;

  /**
   * Adapter used by both insert methods: OR ABORT makes a primary-key or unique conflict fail the
   * statement with an exception instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<ContactDC> __insertionAdapterOfContactDC_1;

  /**
   * Update adapter that rewrites every column of the row whose internalId matches the entity's own
   * internalId.
   */
  private final EntityDeletionOrUpdateAdapter<ContactDC> __updateAdapterOfContactDC;

  /**
   * Shared statement for deleteContact; its WHERE clause matches the id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContacdtByInternalId;

  /**
   * Shared statement for deleteAll; it has no parameters, so it needs no binding before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConcactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactDC =
        new EntityInsertionAdapter<ContactDC>(__db) {
          @Override
          public String createQuery() {
            return "INSERT OR REPLACE INTO `kontakti` (`internalId`,`id`,`id_korisnika`,`ime`,`prezime`,`funkcija`,`predictedText`,`br_mob`,`id_kategorije`,`mail`,`specijalizacija`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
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
            if (value.getIdKorisnika() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindLong(3, value.getIdKorisnika());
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
            if (value.getBrMob() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, value.getBrMob());
            }
            if (value.getIdKategorije() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, value.getIdKategorije());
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
    this.__insertionAdapterOfContactDC_1 =
        new EntityInsertionAdapter<ContactDC>(__db) {
          @Override
          public String createQuery() {
            // The eleven placeholders are filled by bind in the same order as the column list, so
            // a column added here needs a matching bind at the same position.
            return "INSERT OR ABORT INTO `kontakti` (`internalId`,`id`,`id_korisnika`,`ime`,`prezime`,`funkcija`,`predictedText`,`br_mob`,`id_kategorije`,`mail`,`specijalizacija`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
          }

          // Each getter goes to the placeholder at its own position in the column list, and a null
          // getter binds SQL NULL instead of calling bindLong or bindString.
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
            if (value.getIdKorisnika() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindLong(3, value.getIdKorisnika());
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
            if (value.getBrMob() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, value.getBrMob());
            }
            if (value.getIdKategorije() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, value.getIdKategorije());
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
    this.__updateAdapterOfContactDC =
        new EntityDeletionOrUpdateAdapter<ContactDC>(__db) {
          @Override
          public String createQuery() {
            // Eleven SET placeholders plus a twelfth for the WHERE key. Because the row is found
            // by internalId = ?, an entity whose internalId is null matches no row, since a
            // comparison with NULL is never true, and nothing changes.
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
            if (value.getIdKorisnika() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindLong(3, value.getIdKorisnika());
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
            if (value.getBrMob() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, value.getBrMob());
            }
            if (value.getIdKategorije() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, value.getIdKategorije());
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
            // Placeholder 12 repeats internalId for the WHERE clause; it must stay after the
            // eleven SET bindings to match the query text.
            if (value.getInternalId() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindLong(12, value.getInternalId());
            }
          }
        };
    this.__preparedStmtOfDeleteContacdtByInternalId =
        new SharedSQLiteStatement(__db) {
          @Override
          public String createQuery() {
            // Matches the id column; an id that no row has deletes nothing and raises no error.
            final String _query = "DELETE FROM kontakti WHERE id = ?";
            return _query;
          }
        };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row of kontakti is removed.
        final String _query = "DELETE FROM kontakti";
        return _query;
      }
    };
  }

  @Override
  public void insertContacts(List<ContactDC> contactDC) {
    // Throws if the thread is inside a suspending Room transaction, before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row conflicts, the exception skips
      // setTransactionSuccessful, and endTransaction rolls back rows already inserted, so the
      // batch is stored whole or not at all. An empty list commits with no change.
      __insertionAdapterOfContactDC_1.insert(contactDC);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws; without a prior setTransactionSuccessful it rolls the
      // transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContact(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement if no other call holds it, otherwise a fresh one; it
    // is released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContacdtByInternalId.acquire();
    int _argIndex = 1;
    // The int argument widens to the long that SQLite binds; it is bound before the transaction
    // starts.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is handed out again only once
      // this delete has finished.
      __preparedStmtOfDeleteContacdtByInternalId.release(_stmt);
    }
  }

  @Override
  public void insertContact(ContactDC contactDC) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row under OR ABORT: a key or unique conflict throws, and the finally block rolls
      // the transaction back.
      __insertionAdapterOfContactDC_1.insert(contactDC);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactDC> getContactsByUserAndCategory(int idUser, int idCategory) {
    // Both filters are equality tests, so a row with NULL id_korisnika or id_kategorije never
    // matches. Results are sorted by ime.
    final String _sql = "select * from kontakti where id_korisnika = ? and id_kategorije = ? order by ime";
    // Pooled query sized for two arguments; release in finally returns it to Room's pool for
    // reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUser);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idCategory);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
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
      // Presized to the row count so adding rows does not grow the list.
      final List<ContactDC> _result = new ArrayList<ContactDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactDC _item;
        final Integer _tmpInternalId;
        // Integer columns are checked with isNull first because getInt reads SQL NULL as 0; for
        // example, a row with NULL id_kategorije yields idKategorije null, not 0.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpIme;
        // getString returns null for SQL NULL, so the string fields need no isNull check.
        _tmpIme = _cursor.getString(_cursorIndexOfIme);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpFunkcija;
        _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        final String _tmpPredictedText;
        _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final Integer _tmpIdKategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpIdKategorije = null;
        } else {
          _tmpIdKategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        // Arguments follow the ContactDC constructor's parameter order; swapping two of the same
        // type would still compile but put values in the wrong fields.
        _item = new ContactDC(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpPrezime,_tmpFunkcija,_tmpPredictedText,_tmpBrMob,_tmpIdKategorije,_tmpMail,_tmpSpecijalizacija);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before the query object goes back to the pool, and does so on both
      // normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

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

  @Override
  public List<ContactDC> getContactsByUser(int idUser) {
    // No ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "select * from kontakti where id_korisnika = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUser);
    __db.assertNotSuspendingTransaction();
    // Row mapping below matches getContactsByUserAndCategory column for column; a change to the
    // entity must be made in all three readers.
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
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpIme;
        _tmpIme = _cursor.getString(_cursorIndexOfIme);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpFunkcija;
        _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        final String _tmpPredictedText;
        _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final Integer _tmpIdKategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpIdKategorije = null;
        } else {
          _tmpIdKategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        _item = new ContactDC(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpPrezime,_tmpFunkcija,_tmpPredictedText,_tmpBrMob,_tmpIdKategorije,_tmpMail,_tmpSpecijalizacija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateContact(ContactDC contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and returns the number of changed rows, which is discarded here, so
      // updating zero rows is not an error.
      __updateAdapterOfContactDC.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactDC> searchContacts(int idUser, String search) {
    // Concatenating % on both sides lets the text match anywhere in ime or prezime: for search
    // "ar" the pattern becomes %ar% and matches names that start with, end with or contain ar.
    // SQLite LIKE ignores ASCII letter case by default, and a % or _ in search acts as a wildcard.
    // An empty search gives %% and matches any non-NULL ime or prezime of that user. The
    // parentheses make the id_korisnika filter apply to both name tests.
    final String _sql = "select * from kontakti where id_korisnika = ? and (ime like '%' || ? || '%'or prezime like '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUser);
    _argIndex = 2;
    // The same search string fills placeholders 2 and 3, one for each name column.
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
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
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpIme;
        _tmpIme = _cursor.getString(_cursorIndexOfIme);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpFunkcija;
        _tmpFunkcija = _cursor.getString(_cursorIndexOfFunkcija);
        final String _tmpPredictedText;
        _tmpPredictedText = _cursor.getString(_cursorIndexOfPredictedText);
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final Integer _tmpIdKategorije;
        if (_cursor.isNull(_cursorIndexOfIdKategorije)) {
          _tmpIdKategorije = null;
        } else {
          _tmpIdKategorije = _cursor.getInt(_cursorIndexOfIdKategorije);
        }
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpSpecijalizacija;
        _tmpSpecijalizacija = _cursor.getString(_cursorIndexOfSpecijalizacija);
        _item = new ContactDC(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpPrezime,_tmpFunkcija,_tmpPredictedText,_tmpBrMob,_tmpIdKategorije,_tmpMail,_tmpSpecijalizacija);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

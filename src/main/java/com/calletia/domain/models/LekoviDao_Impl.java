/*
 * Stores and reads Lekovi rows in the lekovi table through a RoomDatabase. The constructor builds
 * three reusable statements for writing: an INSERT OR REPLACE adapter, an UPDATE adapter keyed on
 * internalId, and a shared DELETE. Each write method runs inside a transaction that commits only
 * when setTransactionSuccessful runs before endTransaction. Each read method binds its arguments
 * into a pooled RoomSQLiteQuery and opens a cursor through DBUtil. It resolves the column indexes
 * by name once, then copies each row field by field into a new Lekovi, turning SQL NULL into a
 * Java null. Every method first asserts that it is not running inside a suspending transaction,
 * and every cursor and pooled statement is returned in a finally block.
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
 * Every method below is blocking and returns only after its SQL has finished. Each one acquires
 * what it needs and releases it before returning, so the instance keeps no per-call state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LekoviDao_Impl implements LekoviDao {
  // The database that all statements compile against; it also owns the transactions that the write
  // methods begin and end.
  private final RoomDatabase __db;

  // Holds the INSERT statement and binds one entity into it per row; one instance is shared by
  // insert, insertList and insertSingle.
  private final EntityInsertionAdapter<Lekovi> __insertionAdapterOfLekovi;

  // Holds the UPDATE statement that update uses; the entity's internalId selects the target row.
  private final EntityDeletionOrUpdateAdapter<Lekovi> __updateAdapterOfLekovi;

  // One compiled DELETE statement that deleteAll borrows and must hand back after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Runs no SQL; it only wires the three statement holders to the given database.
  public LekoviDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLekovi = new EntityInsertionAdapter<Lekovi>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflict on a uniqueness constraint delete the existing row and write
        // this one in its place, so inserting an entity whose key already exists overwrites that
        // row instead of failing. The column order fixes placeholders 1 to 11 used in bind.
        return "INSERT OR REPLACE INTO `lekovi` (`internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lekovi value) {
        // Each nullable getter is tested first because bindLong takes a primitive long, and
        // unboxing a null Integer would throw a NullPointerException; a null field is written as
        // SQL NULL instead.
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
        if (value.getBarcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarcode());
        }
        if (value.getNaziv() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNaziv());
        }
        // The quantity is widened from Float to double for binding, but every read method takes it
        // back with getFloat, so its precision never exceeds float precision.
        if (value.getKolicina_kutija() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getKolicina_kutija());
        }
        if (value.getJed_mer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJed_mer());
        }
        if (value.getInn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInn());
        }
        if (value.getPakovanje() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPakovanje());
        }
        if (value.getProizvodjac() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProizvodjac());
        }
        if (value.getRxcui() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRxcui());
        }
        if (value.getOblikDoza() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOblikDoza());
        }
      }
    };
    // Builds the update path used by update; each call writes all eleven columns of one entity.
    this.__updateAdapterOfLekovi = new EntityDeletionOrUpdateAdapter<Lekovi>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, leaving earlier
        // changes in the transaction alone. If no row has the given internalId, nothing changes
        // and no error is raised.
        return "UPDATE OR ABORT `lekovi` SET `internalId` = ?,`id` = ?,`barcode` = ?,`naziv` = ?,`kolicina_kutija` = ?,`jed_mer` = ?,`inn` = ?,`pakovanje` = ?,`proizvodjac` = ?,`rxcui` = ?,`oblikDoza` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lekovi value) {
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
        if (value.getBarcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarcode());
        }
        if (value.getNaziv() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNaziv());
        }
        if (value.getKolicina_kutija() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getKolicina_kutija());
        }
        if (value.getJed_mer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJed_mer());
        }
        if (value.getInn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInn());
        }
        if (value.getPakovanje() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPakovanje());
        }
        if (value.getProizvodjac() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProizvodjac());
        }
        if (value.getRxcui() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRxcui());
        }
        if (value.getOblikDoza() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOblikDoza());
        }
        // Placeholder 12 is the WHERE key and gets the same internalId as placeholder 1, so the
        // row keeps its key. A null internalId gives "internalId = NULL", which never matches, so
        // that update silently changes zero rows.
        if (value.getInternalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInternalId());
        }
      }
    };
    // Compiled once and handed out through acquire; each acquire must be paired with release or
    // the shared statement is not returned for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in lekovi is removed.
        final String _query = "DELETE FROM lekovi";
        return _query;
      }
    };
  }

  // All the varargs entities go in one transaction, so a throw partway through rolls back the rows
  // already written. An empty array commits an empty transaction.
  @Override
  public void insert(final Lekovi... lekovi) {
    // Throws if this thread is inside a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLekovi.insert(lekovi);
      // Only this flag lets endTransaction commit; if the insert throws, the flag is never set and
      // the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves the same as insert but takes a List; the whole list is written or none of it.
  @Override
  public void insertList(final List<Lekovi> lekovi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLekovi.insert(lekovi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity. A conflict replaces the existing row, as with the batch forms.
  @Override
  public void insertSingle(final Lekovi lekovi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLekovi.insert(lekovi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds this entity and runs the UPDATE; the number of affected rows it reports is
  // discarded, so a missing row cannot be told apart from a successful update.
  @Override
  public void update(final Lekovi lekovi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLekovi.handle(lekovi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table in a transaction, so a failure leaves the rows in place.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction begins and given back in the finally block
    // only after endTransaction, so it returns even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row. There is no ORDER BY, so SQLite does not guarantee the order of the result,
  // and an empty table yields an empty list, not null.
  @Override
  public List<Lekovi> getAllKlas() {
    final String _sql = "SELECT * FROM lekovi";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The flag is false and the signal is null, so the cursor is returned without being copied and
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved once before the loop. A missing column throws here, before
      // any row is read, so a schema that no longer matches fails at once.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfNaziv = CursorUtil.getColumnIndexOrThrow(_cursor, "naziv");
      final int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina_kutija");
      final int _cursorIndexOfJedMer = CursorUtil.getColumnIndexOrThrow(_cursor, "jed_mer");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
      final int _cursorIndexOfPakovanje = CursorUtil.getColumnIndexOrThrow(_cursor, "pakovanje");
      final int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndexOrThrow(_cursor, "proizvodjac");
      final int _cursorIndexOfRxcui = CursorUtil.getColumnIndexOrThrow(_cursor, "rxcui");
      final int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndexOrThrow(_cursor, "oblikDoza");
      // The list is sized to the cursor's row count, so it never has to grow while the rows are
      // added.
      final List<Lekovi> _result = new ArrayList<Lekovi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Lekovi _item;
        _item = new Lekovi();
        final Integer _tmpInternalId;
        // isNull is checked before getInt so that a NULL column becomes null and is not read as a
        // numeric default.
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
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpNaziv;
        if (_cursor.isNull(_cursorIndexOfNaziv)) {
          _tmpNaziv = null;
        } else {
          _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
        }
        _item.setNaziv(_tmpNaziv);
        final Float _tmpKolicina_kutija;
        if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
          _tmpKolicina_kutija = null;
        } else {
          // Reads the REAL value as a float, which narrows whatever double was stored through
          // bindDouble.
          _tmpKolicina_kutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
        }
        _item.setKolicina_kutija(_tmpKolicina_kutija);
        final String _tmpJed_mer;
        if (_cursor.isNull(_cursorIndexOfJedMer)) {
          _tmpJed_mer = null;
        } else {
          _tmpJed_mer = _cursor.getString(_cursorIndexOfJedMer);
        }
        _item.setJed_mer(_tmpJed_mer);
        final String _tmpInn;
        if (_cursor.isNull(_cursorIndexOfInn)) {
          _tmpInn = null;
        } else {
          _tmpInn = _cursor.getString(_cursorIndexOfInn);
        }
        _item.setInn(_tmpInn);
        final String _tmpPakovanje;
        if (_cursor.isNull(_cursorIndexOfPakovanje)) {
          _tmpPakovanje = null;
        } else {
          _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
        }
        _item.setPakovanje(_tmpPakovanje);
        final String _tmpProizvodjac;
        if (_cursor.isNull(_cursorIndexOfProizvodjac)) {
          _tmpProizvodjac = null;
        } else {
          _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
        }
        _item.setProizvodjac(_tmpProizvodjac);
        final String _tmpRxcui;
        if (_cursor.isNull(_cursorIndexOfRxcui)) {
          _tmpRxcui = null;
        } else {
          _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
        }
        _item.setRxcui(_tmpRxcui);
        final String _tmpOblikDoza;
        if (_cursor.isNull(_cursorIndexOfOblikDoza)) {
          _tmpOblikDoza = null;
        } else {
          _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
        }
        _item.setOblikDoza(_tmpOblikDoza);
        // Each row becomes its own new Lekovi, so changing one returned item affects no other.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if mapping a row throws; the list has
      // already been built when the try returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches any row whose naziv contains keyword anywhere. With no ORDER BY, the order of the
  // result is not fixed.
  @Override
  public List<Lekovi> getByKeyword(final String keyword) {
    // The wildcards are joined to the bound parameter inside SQL, so keyword is never spliced into
    // the query text. For example, keyword "asp" becomes the pattern "%asp%", which matches
    // "Aspirin" because SQLite's LIKE ignores case for ASCII letters. Any % or _ inside keyword
    // still acts as a wildcard.
    final String _sql = "Select * from lekovi where naziv like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword makes the whole pattern NULL, and LIKE NULL matches no row, so the method
    // returns an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based index lookup as in getAllKlas, so this query fails the same way if a
      // column is missing.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfNaziv = CursorUtil.getColumnIndexOrThrow(_cursor, "naziv");
      final int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina_kutija");
      final int _cursorIndexOfJedMer = CursorUtil.getColumnIndexOrThrow(_cursor, "jed_mer");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
      final int _cursorIndexOfPakovanje = CursorUtil.getColumnIndexOrThrow(_cursor, "pakovanje");
      final int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndexOrThrow(_cursor, "proizvodjac");
      final int _cursorIndexOfRxcui = CursorUtil.getColumnIndexOrThrow(_cursor, "rxcui");
      final int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndexOrThrow(_cursor, "oblikDoza");
      final List<Lekovi> _result = new ArrayList<Lekovi>(_cursor.getCount());
      // The mapping below is the same field-by-field copy as in getAllKlas. A change to the Lekovi
      // columns must be made in all four read methods, in both write adapters and in both SQL
      // column lists.
      while(_cursor.moveToNext()) {
        final Lekovi _item;
        _item = new Lekovi();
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
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpNaziv;
        if (_cursor.isNull(_cursorIndexOfNaziv)) {
          _tmpNaziv = null;
        } else {
          _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
        }
        _item.setNaziv(_tmpNaziv);
        final Float _tmpKolicina_kutija;
        if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
          _tmpKolicina_kutija = null;
        } else {
          // Same float narrowing of the quantity as in the other read methods.
          _tmpKolicina_kutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
        }
        _item.setKolicina_kutija(_tmpKolicina_kutija);
        final String _tmpJed_mer;
        if (_cursor.isNull(_cursorIndexOfJedMer)) {
          _tmpJed_mer = null;
        } else {
          _tmpJed_mer = _cursor.getString(_cursorIndexOfJedMer);
        }
        _item.setJed_mer(_tmpJed_mer);
        final String _tmpInn;
        if (_cursor.isNull(_cursorIndexOfInn)) {
          _tmpInn = null;
        } else {
          _tmpInn = _cursor.getString(_cursorIndexOfInn);
        }
        _item.setInn(_tmpInn);
        final String _tmpPakovanje;
        if (_cursor.isNull(_cursorIndexOfPakovanje)) {
          _tmpPakovanje = null;
        } else {
          _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
        }
        _item.setPakovanje(_tmpPakovanje);
        final String _tmpProizvodjac;
        if (_cursor.isNull(_cursorIndexOfProizvodjac)) {
          _tmpProizvodjac = null;
        } else {
          _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
        }
        _item.setProizvodjac(_tmpProizvodjac);
        final String _tmpRxcui;
        if (_cursor.isNull(_cursorIndexOfRxcui)) {
          _tmpRxcui = null;
        } else {
          _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
        }
        _item.setRxcui(_tmpRxcui);
        final String _tmpOblikDoza;
        if (_cursor.isNull(_cursorIndexOfOblikDoza)) {
          _tmpOblikDoza = null;
        } else {
          _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
        }
        _item.setOblikDoza(_tmpOblikDoza);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the id column, not on internalId, and returns a list because several rows may share
  // an id. No match gives an empty list.
  @Override
  public List<Lekovi> getMedicationById(final int id) {
    final String _sql = "SELECT * FROM lekovi where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int, so it is always bound as a number and the NULL case cannot arise
    // here.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfNaziv = CursorUtil.getColumnIndexOrThrow(_cursor, "naziv");
      final int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina_kutija");
      final int _cursorIndexOfJedMer = CursorUtil.getColumnIndexOrThrow(_cursor, "jed_mer");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
      final int _cursorIndexOfPakovanje = CursorUtil.getColumnIndexOrThrow(_cursor, "pakovanje");
      final int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndexOrThrow(_cursor, "proizvodjac");
      final int _cursorIndexOfRxcui = CursorUtil.getColumnIndexOrThrow(_cursor, "rxcui");
      final int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndexOrThrow(_cursor, "oblikDoza");
      // When the id matches nothing, the cursor count is 0, the loop body never runs, and the
      // empty list is returned.
      final List<Lekovi> _result = new ArrayList<Lekovi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Lekovi _item;
        _item = new Lekovi();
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
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpNaziv;
        if (_cursor.isNull(_cursorIndexOfNaziv)) {
          _tmpNaziv = null;
        } else {
          _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
        }
        _item.setNaziv(_tmpNaziv);
        final Float _tmpKolicina_kutija;
        if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
          _tmpKolicina_kutija = null;
        } else {
          _tmpKolicina_kutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
        }
        _item.setKolicina_kutija(_tmpKolicina_kutija);
        final String _tmpJed_mer;
        if (_cursor.isNull(_cursorIndexOfJedMer)) {
          _tmpJed_mer = null;
        } else {
          _tmpJed_mer = _cursor.getString(_cursorIndexOfJedMer);
        }
        _item.setJed_mer(_tmpJed_mer);
        final String _tmpInn;
        if (_cursor.isNull(_cursorIndexOfInn)) {
          _tmpInn = null;
        } else {
          _tmpInn = _cursor.getString(_cursorIndexOfInn);
        }
        _item.setInn(_tmpInn);
        final String _tmpPakovanje;
        if (_cursor.isNull(_cursorIndexOfPakovanje)) {
          _tmpPakovanje = null;
        } else {
          _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
        }
        _item.setPakovanje(_tmpPakovanje);
        final String _tmpProizvodjac;
        if (_cursor.isNull(_cursorIndexOfProizvodjac)) {
          _tmpProizvodjac = null;
        } else {
          _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
        }
        _item.setProizvodjac(_tmpProizvodjac);
        final String _tmpRxcui;
        if (_cursor.isNull(_cursorIndexOfRxcui)) {
          _tmpRxcui = null;
        } else {
          _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
        }
        _item.setRxcui(_tmpRxcui);
        final String _tmpOblikDoza;
        if (_cursor.isNull(_cursorIndexOfOblikDoza)) {
          _tmpOblikDoza = null;
        } else {
          _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
        }
        _item.setOblikDoza(_tmpOblikDoza);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 returns at most one row. When several rows share an rxcui, no ORDER BY decides which
  // one comes back, and no match returns null.
  @Override
  public Lekovi getMedicationByRxcui(final String rxcui) {
    final String _sql = "SELECT * FROM lekovi where rxcui = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rxcui gives "rxcui = NULL", which is never true, so this call always returns null.
    if (rxcui == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rxcui);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so the finally block closes it only once it exists.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfNaziv = CursorUtil.getColumnIndexOrThrow(_cursor, "naziv");
      final int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina_kutija");
      final int _cursorIndexOfJedMer = CursorUtil.getColumnIndexOrThrow(_cursor, "jed_mer");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
      final int _cursorIndexOfPakovanje = CursorUtil.getColumnIndexOrThrow(_cursor, "pakovanje");
      final int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndexOrThrow(_cursor, "proizvodjac");
      final int _cursorIndexOfRxcui = CursorUtil.getColumnIndexOrThrow(_cursor, "rxcui");
      final int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndexOrThrow(_cursor, "oblikDoza");
      final Lekovi _result;
      // moveToFirst is false on an empty cursor, which sends control to the null branch. Otherwise
      // only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new Lekovi();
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
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _result.setBarcode(_tmpBarcode);
        final String _tmpNaziv;
        if (_cursor.isNull(_cursorIndexOfNaziv)) {
          _tmpNaziv = null;
        } else {
          _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
        }
        _result.setNaziv(_tmpNaziv);
        final Float _tmpKolicina_kutija;
        if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
          _tmpKolicina_kutija = null;
        } else {
          // Reads the stored quantity back as a float, the same narrowing as in the list queries.
          _tmpKolicina_kutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
        }
        _result.setKolicina_kutija(_tmpKolicina_kutija);
        final String _tmpJed_mer;
        if (_cursor.isNull(_cursorIndexOfJedMer)) {
          _tmpJed_mer = null;
        } else {
          _tmpJed_mer = _cursor.getString(_cursorIndexOfJedMer);
        }
        _result.setJed_mer(_tmpJed_mer);
        final String _tmpInn;
        if (_cursor.isNull(_cursorIndexOfInn)) {
          _tmpInn = null;
        } else {
          _tmpInn = _cursor.getString(_cursorIndexOfInn);
        }
        _result.setInn(_tmpInn);
        final String _tmpPakovanje;
        if (_cursor.isNull(_cursorIndexOfPakovanje)) {
          _tmpPakovanje = null;
        } else {
          _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
        }
        _result.setPakovanje(_tmpPakovanje);
        final String _tmpProizvodjac;
        if (_cursor.isNull(_cursorIndexOfProizvodjac)) {
          _tmpProizvodjac = null;
        } else {
          _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
        }
        _result.setProizvodjac(_tmpProizvodjac);
        final String _tmpRxcui;
        if (_cursor.isNull(_cursorIndexOfRxcui)) {
          _tmpRxcui = null;
        } else {
          _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
        }
        _result.setRxcui(_tmpRxcui);
        final String _tmpOblikDoza;
        if (_cursor.isNull(_cursorIndexOfOblikDoza)) {
          _tmpOblikDoza = null;
        } else {
          _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
        }
        _result.setOblikDoza(_tmpOblikDoza);
      } else {
        // Callers must handle null for the no-match case, because this method returns no empty
        // placeholder entity.
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query on both the found path and the not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to an Integer, Float or String, which need no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps Lekovi objects to and from rows of the lekovi table through one RoomDatabase. Writes use
 * prepared statements whose bind methods turn each nullable getter into either SQL NULL or a typed
 * value, in column order. Each write runs inside its own transaction, which is marked successful
 * only after the statement returns. Reads acquire a pooled RoomSQLiteQuery, resolve every column
 * index by name once, and then walk the cursor, rebuilding one Lekovi per row. Every public method
 * first asserts that the thread is not inside a suspending transaction, and cursors and statements
 * are released in finally blocks even when a step throws.
 */
package com.calletia.healthly.room;

import android.database.Cursor;
import android.os.CancellationSignal;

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

public final class LekoviDao_Impl implements LekoviDao {
    /**
     * The database that all adapters and queries below are bound to and that opens and ends every
     * transaction here.
     */
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR REPLACE, so a row whose key clashes with an existing row replaces that row
     * instead of failing.
     */
    private final EntityInsertionAdapter<Lekovi> __insertionAdapterOfLekovi;
    /**
     * Update keyed on internalId; with UPDATE OR ABORT, a constraint clash aborts the statement.
     */
    private final EntityDeletionOrUpdateAdapter<Lekovi> __updateAdapterOfLekovi;
    /**
     * Compiled once and reused across deleteAll calls; each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LekoviDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLekovi = new EntityInsertionAdapter<Lekovi>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order here fixes bind indexes 1 to 11 in bind below, so adding
                // or reordering a column means changing both in step.
                return "INSERT OR REPLACE INTO `lekovi` (`internalId`,`id`,`barcode`,`naziv`,`kolicina_kutija`,`jed_mer`,`inn`,`pakovanje`,`proizvodjac`,`rxcui`,`oblikDoza`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lekovi value) {
                // Each boxed field is checked for null first, because the cast to long or double
                // would unbox it and throw on null; a null becomes SQL NULL instead.
                if (value.getInternalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.getInternalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long)value.getId());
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
                if (value.getKolicinaKutija() == null) {
                    stmt.bindNull(5);
                } else {
                    // kolicina_kutija is widened from Float to double for binding, and on reading
                    // it is narrowed back with getFloat.
                    stmt.bindDouble(5, (double)value.getKolicinaKutija());
                }
                if (value.getJedMer() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getJedMer());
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
        this.__updateAdapterOfLekovi = new EntityDeletionOrUpdateAdapter<Lekovi>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 11 carry the new values and placeholder 12 selects the row by
                // its current internalId; with a null internalId, the WHERE clause compares
                // against NULL and matches no row.
                return "UPDATE OR ABORT `lekovi` SET `internalId` = ?,`id` = ?,`barcode` = ?,`naziv` = ?,`kolicina_kutija` = ?,`jed_mer` = ?,`inn` = ?,`pakovanje` = ?,`proizvodjac` = ?,`rxcui` = ?,`oblikDoza` = ? WHERE `internalId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lekovi value) {
                if (value.getInternalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.getInternalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long)value.getId());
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
                if (value.getKolicinaKutija() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, (double)value.getKolicinaKutija());
                }
                if (value.getJedMer() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getJedMer());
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
                // Parameter of the WHERE clause
                if (value.getInternalId() == null) {
                    // Repeats internalId as the twelfth argument, which fills the WHERE clause.
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, (long)value.getInternalId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row of lekovi.
                return "DELETE FROM lekovi";
            }
        };
    }

    /**
     * Writes the whole list in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call; an empty list commits with
     * nothing written.
     */
    @Override
    public void insertAll(List<Lekovi> lekovi) {
        // Throws if the calling thread is inside a suspending transaction, since this method opens
        // its own blocking one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLekovi.insert(lekovi);
            // Reached only if every insert returned; without this call, endTransaction discards
            // the writes.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Substring search on naziv: the bound name is wrapped in % on both sides within SQL, e.g.
     * "ceta" becomes '%ceta%' and matches "Paracetamol", since SQLite LIKE ignores ASCII case. Any
     * % or _ in name also acts as a wildcard. Because name is bound rather than spliced in, quotes
     * in it stay data.
     */
    @Override
    public List<Lekovi> searchByName(String name) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Select * from ");
        _stringBuilder.append("lekovi");
        _stringBuilder.append(" where naziv like '%' || ? || '%'");
        String _sql = _stringBuilder.toString();
        // Takes a pooled query with one argument slot; it goes back to the pool in the finally
        // block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, name);

        this.__db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);
        try {
            // Column indexes are looked up by name once before the loop; a missing column throws
            // here instead of inside the row loop.
            int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            int _cursorIndexOfNaziv = CursorUtil.getColumnIndexOrThrow(_cursor, "naziv");
            int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina_kutija");
            int _cursorIndexOfJedMer = CursorUtil.getColumnIndexOrThrow(_cursor, "jed_mer");
            int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
            int _cursorIndexOfPakovanje = CursorUtil.getColumnIndexOrThrow(_cursor, "pakovanje");
            int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndexOrThrow(_cursor, "proizvodjac");
            int _cursorIndexOfRxcui = CursorUtil.getColumnIndexOrThrow(_cursor, "rxcui");
            int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndexOrThrow(_cursor, "oblikDoza");
            // Sized to the row count; no matching rows yields an empty list, never null.
            List _result = (List)(new ArrayList(_cursor.getCount()));

            while(_cursor.moveToNext()) {
                Integer _tmpInternalId;
                // Integer and Float columns test isNull first, because getInt and getFloat return
                // primitives and cannot express NULL; String columns need no test, since getString
                // can return null.
                if (_cursor.isNull(_cursorIndexOfInternalId)) {
                    _tmpInternalId = null;
                } else {
                    _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                }

                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                String _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
                Float _tmpKolicinaKutija;
                if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
                    _tmpKolicinaKutija = null;
                } else {
                    _tmpKolicinaKutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
                }

                String _tmpJedMer = _cursor.getString(_cursorIndexOfJedMer);
                String _tmpInn = _cursor.getString(_cursorIndexOfInn);
                String _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
                String _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
                String _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
                String _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
                // Builds one Lekovi per row, passing the columns in table order.
                _result.add(new Lekovi(_tmpInternalId, _tmpId, _tmpBarcode, _tmpNaziv, _tmpKolicinaKutija, _tmpJedMer, _tmpInn, _tmpPakovanje, _tmpProizvodjac, _tmpRxcui, _tmpOblikDoza));
            }

            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen even if mapping throws, so the
            // pooled query is always returned.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same single-transaction insert as insertAll, but for varargs; a call with no arguments
     * commits without writing anything.
     */
    @Override
    public void insert(Lekovi... lekovi) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLekovi.insert(lekovi);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Filters on the id column, not the internalId key, so several rows can share an id; e.g.
     * findById(7) with two rows whose id is 7 returns both, and no match returns an empty list.
     */
    @Override
    public List<Lekovi> findById(int id) {
        String _sql = "SELECT * FROM lekovi where id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int is widened to long, because SQLite binds integers as 64-bit values.
        _statement.bindLong(1, (long)id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);
        try {
            int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            int _cursorIndexOfNaziv = CursorUtil.getColumnIndexOrThrow(_cursor, "naziv");
            int _cursorIndexOfKolicinaKutija = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina_kutija");
            int _cursorIndexOfJedMer = CursorUtil.getColumnIndexOrThrow(_cursor, "jed_mer");
            int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
            int _cursorIndexOfPakovanje = CursorUtil.getColumnIndexOrThrow(_cursor, "pakovanje");
            int _cursorIndexOfProizvodjac = CursorUtil.getColumnIndexOrThrow(_cursor, "proizvodjac");
            int _cursorIndexOfRxcui = CursorUtil.getColumnIndexOrThrow(_cursor, "rxcui");
            int _cursorIndexOfOblikDoza = CursorUtil.getColumnIndexOrThrow(_cursor, "oblikDoza");
            // Sized to the row count, as in searchByName; the row mapping below is identical.
            List _result = (List)(new ArrayList(_cursor.getCount()));

            while(_cursor.moveToNext()) {
                Integer _tmpInternalId;
                if (_cursor.isNull(_cursorIndexOfInternalId)) {
                    _tmpInternalId = null;
                } else {
                    _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                }

                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                String _tmpNaziv = _cursor.getString(_cursorIndexOfNaziv);
                Float _tmpKolicinaKutija;
                if (_cursor.isNull(_cursorIndexOfKolicinaKutija)) {
                    _tmpKolicinaKutija = null;
                } else {
                    _tmpKolicinaKutija = _cursor.getFloat(_cursorIndexOfKolicinaKutija);
                }

                String _tmpJedMer = _cursor.getString(_cursorIndexOfJedMer);
                String _tmpInn = _cursor.getString(_cursorIndexOfInn);
                String _tmpPakovanje = _cursor.getString(_cursorIndexOfPakovanje);
                String _tmpProizvodjac = _cursor.getString(_cursorIndexOfProizvodjac);
                String _tmpRxcui = _cursor.getString(_cursorIndexOfRxcui);
                String _tmpOblikDoza = _cursor.getString(_cursorIndexOfOblikDoza);
                _result.add(new Lekovi(_tmpInternalId, _tmpId, _tmpBarcode, _tmpNaziv, _tmpKolicinaKutija, _tmpJedMer, _tmpInn, _tmpPakovanje, _tmpProizvodjac, _tmpRxcui, _tmpOblikDoza));
            }

            // Returns rows in whatever order SQLite yields them, since the query has no ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The shared statement is acquired before the transaction starts and released after it ends,
     * so the next call can reuse the same compiled statement.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // Runs the delete; the number of rows removed is not passed back to the caller.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally so the shared statement is returned even when the delete throws.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }
}

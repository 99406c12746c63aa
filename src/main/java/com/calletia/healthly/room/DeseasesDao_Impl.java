/*
 * Implements the Desease DAO over a RoomDatabase. A Desease moves into the table through the
 * insertion adapter, which binds its eight fields to positional parameters and turns lang into a
 * string with the shared LangConverter; getByProfileId reverses this, reading each cursor column
 * and rebuilding lang with the same converter. Writes run inside a database transaction that
 * commits only when setTransactionSuccessful is reached, and pooled statements and queries are
 * released in finally blocks so that they can be reused. The update adapter and the
 * delete-by-internalId statement bind the same columns, keyed by internalId.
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

import com.calletia.healthly.objects.http_responses.LanguageDC;

import java.util.ArrayList;
import java.util.List;

public final class DeseasesDao_Impl implements DeseasesDao {
    private final EntityInsertionAdapter<Desease> __insertionAdapterOfDesease;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;
    private final SharedSQLiteStatement __preparedStmtOfDeleteDesease;
    private final EntityDeletionOrUpdateAdapter<Desease> __updateAdapterOfDesease;
    private final RoomDatabase __db;
    /**
     * A single converter instance serves the insertion and update adapters and the query method,
     * so lang is written and read with the same rules.
     */
    private final LangConverter __langConverter = new LangConverter();

    // Gives the adapters below access to the DAO's converter.
    public static LangConverter getLangConverter(DeseasesDao_Impl deseasesDao_Impl) {
        return deseasesDao_Impl.__langConverter;
    }

    public DeseasesDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Placeholders 1 to 8 follow the column list in the SQL; bind must fill them in that same
        // order.
        this.__insertionAdapterOfDesease = new EntityInsertionAdapter<Desease>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `deseases` (`internalId`,`id`,`id_korisnika`,`profileId`,`id_oboljenja`,`datum_dijagnostikovanja`,`sifraOboljenja`,`lang`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Desease desease) {
                // A null internalId is bound as NULL, so SQLite assigns a new key; a set one
                // replaces any row that has that key. A row whose id matches an existing id also
                // replaces it, because of the unique index.
                if (desease.getInternalId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // bindLong takes a long, so the Integer is widened; every value fits.
                    supportSQLiteStatement.bindLong(1, (long) desease.getInternalId().intValue());
                }
                if (desease.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, (long) desease.getId().intValue());
                }
                if (desease.getIdKorisnika() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, (long) desease.getIdKorisnika().intValue());
                }
                if (desease.getProfileId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, (long) desease.getProfileId().intValue());
                }
                if (desease.getIdOboljenja() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, (long) desease.getIdOboljenja().intValue());
                }
                if (desease.getDatumDijagnostikovanja() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, desease.getDatumDijagnostikovanja());
                }
                if (desease.getSifraOboljenja() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, desease.getSifraOboljenja());
                }
                // lang is stored as the string produced by the converter; a null result becomes a
                // SQL NULL.
                String json = DeseasesDao_Impl.getLangConverter(DeseasesDao_Impl.this).toJson(desease.getLang());
                if (json == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, json);
                }
            }
        };
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
        // Nine placeholders: the first eight set the columns, and the ninth selects the row.
        this.__updateAdapterOfDesease = new EntityDeletionOrUpdateAdapter<Desease>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `deseases` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`profileId` = ?,`id_oboljenja` = ?,`datum_dijagnostikovanja` = ?,`sifraOboljenja` = ?,`lang` = ? WHERE `internalId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Desease desease) {
                if (desease.getInternalId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) desease.getInternalId().intValue());
                }
                if (desease.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, (long) desease.getId().intValue());
                }
                if (desease.getIdKorisnika() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, (long) desease.getIdKorisnika().intValue());
                }
                if (desease.getProfileId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, (long) desease.getProfileId().intValue());
                }
                if (desease.getIdOboljenja() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, (long) desease.getIdOboljenja().intValue());
                }
                if (desease.getDatumDijagnostikovanja() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, desease.getDatumDijagnostikovanja());
                }
                if (desease.getSifraOboljenja() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, desease.getSifraOboljenja());
                }
                String json = DeseasesDao_Impl.getLangConverter(DeseasesDao_Impl.this).toJson(desease.getLang());
                if (json == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, json);
                }
                // Example: a Desease with internalId 4 binds 4 at both position 1 and position 9,
                // so it rewrites its own row and keeps its key.
                if (desease.getInternalId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, (long) desease.getInternalId().intValue());
                }
            }
        };
        // One placeholder, bound with the internalId of the row to remove.
        this.__preparedStmtOfDeleteDesease = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM deseases where internalId = ?";
            }
        };
        // The SQL has no WHERE clause, so running it removes every row in the table.
        this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM deseases ";
            }
        };
    }

    @Override
    public void insertAll(List<Desease> list) {
        // Room checks before starting that this blocking call is not made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // never reached and endTransaction rolls back every row of this call.
        try {
            this.__insertionAdapterOfDesease.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in finally, so it goes
        // back for reuse even when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllForUser.acquire();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is returned by this call but not used.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllForUser.release(acquire);
        }
    }

    @Override
    public List<Desease> getByProfileId(int profileId) {
        String sql = "SELECT * FROM deseases where profileId = ?";
        // Takes a pooled query with room for one argument; it is released in the finally block
        // below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindLong(1, (long) profileId);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread with no cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up once, before the loop; a column missing from the
            // table makes this throw instead of reading wrong data.
            int internalIdIndex = CursorUtil.getColumnIndexOrThrow(query, "internalId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int idKorisnikaIndex = CursorUtil.getColumnIndexOrThrow(query, "id_korisnika");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(query, "profileId");
            int idOboljenjaIndex = CursorUtil.getColumnIndexOrThrow(query, "id_oboljenja");
            int datumIndex = CursorUtil.getColumnIndexOrThrow(query, "datum_dijagnostikovanja");
            int sifraIndex = CursorUtil.getColumnIndexOrThrow(query, "sifraOboljenja");
            int langIndex = CursorUtil.getColumnIndexOrThrow(query, "lang");
            // The list is sized to the row count up front; no matching row gives an empty list,
            // never null.
            ArrayList<Desease> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // getInt cannot report NULL, so isNull is checked first to keep a stored NULL
                // distinct from 0.
                Integer internalId = query.isNull(internalIdIndex) ? null : Integer.valueOf(query.getInt(internalIdIndex));
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                Integer idKorisnika;
                if (query.isNull(idKorisnikaIndex)) {
                    idKorisnika = null;
                } else {
                    idKorisnika = Integer.valueOf(query.getInt(idKorisnikaIndex));
                }
                Integer rowProfileId;
                if (query.isNull(profileIdIndex)) {
                    rowProfileId = null;
                } else {
                    rowProfileId = Integer.valueOf(query.getInt(profileIdIndex));
                }
                Integer idOboljenja = query.isNull(idOboljenjaIndex) ? null : Integer.valueOf(query.getInt(idOboljenjaIndex));
                // The strings are read directly, since getString can hand back NULL as null.
                String datum = query.getString(datumIndex);
                String sifra = query.getString(sifraIndex);
                String langJson = query.getString(langIndex);
                // Reverses the toJson step used by the adapters, so the stored text becomes a
                // LanguageDC again.
                LanguageDC languageDC = this.__langConverter.fromJson(langJson);
                // Arguments follow the constructor's order; swapping two Integer columns here
                // would compile but mix up fields.
                arrayList.add(new Desease(internalId, id, idKorisnika, rowProfileId, idOboljenja, datum, sifra, languageDC));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to the pool even when reading a row
            // throws.
            query.close();
            acquire.release();
        }
    }
}

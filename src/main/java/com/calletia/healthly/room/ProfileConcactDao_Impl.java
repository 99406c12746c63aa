/*
 * Implements ProfileConcactDao on a RoomDatabase, using prepared statements built once in the
 * constructor. insertAll runs the INSERT OR ABORT adapter over the whole list inside one
 * transaction. deleteAll borrows the shared DELETE statement, runs it in a transaction and hands
 * it back. Each adapter binds the columns of ProfileContactDC by position, so the order of
 * placeholders in its SQL must match the order of its bind calls.
 */
package com.calletia.healthly.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ProfileConcactDao_Impl implements ProfileConcactDao {
    private final RoomDatabase db;
    /**
     * Its statement matches rows by internalId alone, so every other column, including id, can be
     * rewritten.
     */
    private final EntityDeletionOrUpdateAdapter<ProfileContactDC> updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final EntityInsertionAdapter<ProfileContactDC> insertOrReplaceAdapter;
    private final EntityInsertionAdapter<ProfileContactDC> insertOrAbortAdapter;

    public ProfileConcactDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Each nullable Integer is bound either as SQL NULL or as a long. A null internalId lets
        // SQLite assign a fresh primary key. On a clash with an existing internalId, REPLACE
        // deletes the stored row before inserting the new one.
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<ProfileContactDC>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, ProfileContactDC en) {
                if (en.getInternalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, en.getInternalId().intValue());
                }
                if (en.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, en.getId().intValue());
                }
                if (en.getIdKorisnika() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, en.getIdKorisnika().intValue());
                }
                if (en.getIdProfila() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, en.getIdProfila().intValue());
                }
                if (en.getIdKontakta() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, en.getIdKontakta().intValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `profile_kontakti` (`internalId`,`id`,`id_korisnika`,`id_profila`,`id_kontakta`) VALUES (?,?,?,?,?)";
            }
        };
        // ABORT makes a row whose internalId already exists throw, instead of overwriting the
        // stored row.
        this.insertOrAbortAdapter = new EntityInsertionAdapter<ProfileContactDC>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, ProfileContactDC en) {
                if (en.getInternalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, en.getInternalId().intValue());
                }
                if (en.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, en.getId().intValue());
                }
                if (en.getIdKorisnika() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, en.getIdKorisnika().intValue());
                }
                if (en.getIdProfila() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, en.getIdProfila().intValue());
                }
                if (en.getIdKontakta() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, en.getIdKontakta().intValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR ABORT INTO `profile_kontakti` (`internalId`,`id`,`id_korisnika`,`id_profila`,`id_kontakta`) VALUES (?,?,?,?,?)";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProfileContactDC>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, ProfileContactDC en) {
                if (en.getInternalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, en.getInternalId().intValue());
                }
                if (en.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, en.getId().intValue());
                }
                if (en.getIdKorisnika() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, en.getIdKorisnika().intValue());
                }
                if (en.getIdProfila() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, en.getIdProfila().intValue());
                }
                if (en.getIdKontakta() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, en.getIdKontakta().intValue());
                }
                // Placeholder 6 is the WHERE key and is bound to the same internalId as
                // placeholder 1. With a null internalId the condition becomes internalId = NULL,
                // which matches no row, so nothing is updated.
                if (en.getInternalId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, en.getInternalId().intValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `profile_kontakti` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_profila` = ?,`id_kontakta` = ? WHERE `internalId` = ?";
            }
        };
        // This statement has no parameters, so acquire hands back a ready statement that is reused
        // across calls.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM profile_kontakti";
            }
        };
    }

    @Override // com.calletia.healthly.room.ProfileConcactDao
    public void insertAll(List<ProfileContactDC> profileContacts) {
        this.db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so it is stored all or nothing.
        this.db.beginTransaction();
        try {
            this.insertOrAbortAdapter.insert(profileContacts);
            // Marking success before endTransaction is what commits the inserts. If insert throws,
            // this line is skipped and endTransaction rolls back the rows of the list that were
            // already inserted.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.calletia.healthly.room.ProfileConcactDao
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction opens and released in
        // the finally block after endTransaction, so it goes back to the pool even when the delete
        // throws.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }
}

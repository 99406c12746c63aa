/*
 * Implements KorisniciDao on a RoomDatabase by mapping Korisnici objects to and from the 30
 * columns of the korisnici table. The constructor builds reusable write helpers: two insertion
 * adapters that differ only in conflict handling, an update adapter keyed on id, and two delete
 * statements. Each write method runs one of these helpers inside its own transaction, which
 * commits only if the write returns normally. The read methods bind their arguments into a pooled
 * query, resolve column indexes by name and copy each cursor row into a new Korisnici, keeping SQL
 * NULL as Java null.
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
 * Each instance is tied to the one RoomDatabase passed to the constructor and holds no per-call
 * state apart from its reusable statements. It can only serve a korisnici table whose column names
 * match the SQL strings below, because each read resolves those names at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KorisniciDao_Impl implements KorisniciDao {
  // All adapters, shared statements and queries run against this database, and its
  // begin/setTransactionSuccessful/end calls frame every write below.
  private final RoomDatabase __db;

  // Only insert(Korisnici...) uses this adapter, so it is the only path whose conflicts replace
  // existing rows instead of failing.
  private final EntityInsertionAdapter<Korisnici> __insertionAdapterOfKorisnici;

  // insertList and insertSingle use this adapter, so a constraint conflict in either one throws
  // instead of overwriting an existing row.
  private final EntityInsertionAdapter<Korisnici> __insertionAdapterOfKorisniciAbort;

  // Only update(Korisnici) uses this adapter. It writes every column of the row whose id equals
  // the object's id.
  private final EntityDeletionOrUpdateAdapter<Korisnici> __updateAdapterOfKorisnici;

  // This statement is reused across calls to deleteAllForUser. acquire and release hand the same
  // compiled statement back and forth, so its single parameter is re-bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // This statement is reused by deleteAll. It has no parameters, so acquiring it needs no binding.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only creates the helper objects. Each statement's SQL comes from createQuery
  // when the statement is first acquired, not when it is constructed here.
  public KorisniciDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This adapter turns one Korisnici into one INSERT OR REPLACE. When it is given an array, it
    // binds and executes the statement once per element.
    this.__insertionAdapterOfKorisnici = new EntityInsertionAdapter<Korisnici>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind positions in bind(): column k takes
        // placeholder k. Adding or reordering a column means changing this list, the 30
        // placeholders, the bind body, both other adapters and all three read loops together. With
        // INSERT OR REPLACE, a UNIQUE or PRIMARY KEY conflict makes SQLite delete the conflicting
        // row and insert the new one whole, so the columns are not merged.
        return "INSERT OR REPLACE INTO `korisnici` (`id`,`id_korisnika`,`ime`,`prezime`,`napomena`,`nadimak`,`mail`,`datum_rodjenja`,`alergicnost`,`ostala_alergicnost`,`jezik`,`baza_lekova`,`subscription`,`datvreme_pocetka_subscr`,`datvreme_kraja_subscr`,`id_grada`,`id_izvora`,`pol`,`id_placanja_ios`,`id_placanja_android`,`sifra_bolesti`,`link_slike`,`newsletter`,`lozinka`,`unit`,`krvna_grupa`,`br_mob`,`kod_hcp`,`specijalnost`,`tip_korisnika`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions are 1-based. Every nullable field is checked first, so a Java null is
      // stored as SQL NULL, never as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Korisnici value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long for bindLong. This is safe here because the
          // null case was handled just above; unboxing a null would throw.
          stmt.bindLong(1, value.id);
        }
        if (value.id_korisnika == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_korisnika);
        }
        if (value.ime == null) {
          stmt.bindNull(3);
        } else {
          // Text columns go through bindString. String fields are checked for null the same way,
          // because binding a null string would not store SQL NULL.
          stmt.bindString(3, value.ime);
        }
        if (value.prezime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.prezime);
        }
        if (value.napomena == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.napomena);
        }
        if (value.nadimak == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nadimak);
        }
        if (value.mail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mail);
        }
        if (value.datum_rodjenja == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.datum_rodjenja);
        }
        if (value.alergicnost == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.alergicnost);
        }
        if (value.ostala_alergicnost == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ostala_alergicnost);
        }
        if (value.jezik == null) {
          stmt.bindNull(11);
        } else {
          // jezik, baza_lekova, subscription, id_grada, id_izvora, pol, unit and specijalnost all
          // bind as integers. The read methods bring them back through getInt into Integer fields.
          stmt.bindLong(11, value.jezik);
        }
        if (value.baza_lekova == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.baza_lekova);
        }
        if (value.subscription == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.subscription);
        }
        if (value.datvreme_pocetka_subscr == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.datvreme_pocetka_subscr);
        }
        if (value.datvreme_kraja_subscr == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.datvreme_kraja_subscr);
        }
        if (value.id_grada == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.id_grada);
        }
        if (value.id_izvora == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.id_izvora);
        }
        if (value.pol == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.pol);
        }
        if (value.id_placanja_ios == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.id_placanja_ios);
        }
        if (value.id_placanja_android == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.id_placanja_android);
        }
        if (value.sifra_bolesti == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sifra_bolesti);
        }
        if (value.link_slike == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.link_slike);
        }
        if (value.newsletter == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.newsletter);
        }
        if (value.lozinka == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lozinka);
        }
        if (value.unit == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.unit);
        }
        if (value.krvna_grupa == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.krvna_grupa);
        }
        if (value.br_mob == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.br_mob);
        }
        if (value.kod_hcp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.kod_hcp);
        }
        if (value.specijalnost == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.specijalnost);
        }
        // Position 30 is the last placeholder, so the number of bound values matches the 30
        // columns named in createQuery exactly.
        if (value.tip_korisnika == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.tip_korisnika);
        }
      }
    };
    // This adapter binds the same 30 values in the same order as the REPLACE adapter and differs
    // only in its conflict clause. A change to one bind body has to be copied to the other, or
    // insert and insertList will store different data.
    this.__insertionAdapterOfKorisniciAbort = new EntityInsertionAdapter<Korisnici>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict backs out the current statement and raises an
        // exception. Inside the callers' transaction, that exception also discards every row
        // already written in the same call.
        return "INSERT OR ABORT INTO `korisnici` (`id`,`id_korisnika`,`ime`,`prezime`,`napomena`,`nadimak`,`mail`,`datum_rodjenja`,`alergicnost`,`ostala_alergicnost`,`jezik`,`baza_lekova`,`subscription`,`datvreme_pocetka_subscr`,`datvreme_kraja_subscr`,`id_grada`,`id_izvora`,`pol`,`id_placanja_ios`,`id_placanja_android`,`sifra_bolesti`,`link_slike`,`newsletter`,`lozinka`,`unit`,`krvna_grupa`,`br_mob`,`kod_hcp`,`specijalnost`,`tip_korisnika`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Korisnici value) {
        // This body is identical to the REPLACE adapter's bind, position for position, including
        // the null handling for each field.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.id_korisnika == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_korisnika);
        }
        if (value.ime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ime);
        }
        if (value.prezime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.prezime);
        }
        if (value.napomena == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.napomena);
        }
        if (value.nadimak == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nadimak);
        }
        if (value.mail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mail);
        }
        if (value.datum_rodjenja == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.datum_rodjenja);
        }
        if (value.alergicnost == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.alergicnost);
        }
        if (value.ostala_alergicnost == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ostala_alergicnost);
        }
        if (value.jezik == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.jezik);
        }
        if (value.baza_lekova == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.baza_lekova);
        }
        if (value.subscription == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.subscription);
        }
        if (value.datvreme_pocetka_subscr == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.datvreme_pocetka_subscr);
        }
        if (value.datvreme_kraja_subscr == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.datvreme_kraja_subscr);
        }
        if (value.id_grada == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.id_grada);
        }
        if (value.id_izvora == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.id_izvora);
        }
        if (value.pol == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.pol);
        }
        if (value.id_placanja_ios == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.id_placanja_ios);
        }
        if (value.id_placanja_android == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.id_placanja_android);
        }
        if (value.sifra_bolesti == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sifra_bolesti);
        }
        if (value.link_slike == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.link_slike);
        }
        if (value.newsletter == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.newsletter);
        }
        if (value.lozinka == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lozinka);
        }
        if (value.unit == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.unit);
        }
        if (value.krvna_grupa == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.krvna_grupa);
        }
        if (value.br_mob == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.br_mob);
        }
        if (value.kod_hcp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.kod_hcp);
        }
        if (value.specijalnost == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.specijalnost);
        }
        if (value.tip_korisnika == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.tip_korisnika);
        }
      }
    };
    // This adapter turns one Korisnici into one UPDATE statement. The row is chosen by the
    // object's id, and all 30 columns are overwritten with the object's values, nulls included.
    this.__updateAdapterOfKorisnici = new EntityDeletionOrUpdateAdapter<Korisnici>(__db) {
      @Override
      public String createQuery() {
        // The statement has 31 placeholders: 30 for the SET list in column order, then one for the
        // WHERE id. With OR ABORT, a constraint conflict throws instead of replacing or skipping
        // the row.
        return "UPDATE OR ABORT `korisnici` SET `id` = ?,`id_korisnika` = ?,`ime` = ?,`prezime` = ?,`napomena` = ?,`nadimak` = ?,`mail` = ?,`datum_rodjenja` = ?,`alergicnost` = ?,`ostala_alergicnost` = ?,`jezik` = ?,`baza_lekova` = ?,`subscription` = ?,`datvreme_pocetka_subscr` = ?,`datvreme_kraja_subscr` = ?,`id_grada` = ?,`id_izvora` = ?,`pol` = ?,`id_placanja_ios` = ?,`id_placanja_android` = ?,`sifra_bolesti` = ?,`link_slike` = ?,`newsletter` = ?,`lozinka` = ?,`unit` = ?,`krvna_grupa` = ?,`br_mob` = ?,`kod_hcp` = ?,`specijalnost` = ?,`tip_korisnika` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Korisnici value) {
        // Positions 1 to 30 repeat the insert binding. Position 1 sets id to the same value the
        // WHERE clause matches, so a matched row keeps its id.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.id_korisnika == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_korisnika);
        }
        if (value.ime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ime);
        }
        if (value.prezime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.prezime);
        }
        if (value.napomena == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.napomena);
        }
        if (value.nadimak == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nadimak);
        }
        if (value.mail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mail);
        }
        if (value.datum_rodjenja == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.datum_rodjenja);
        }
        if (value.alergicnost == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.alergicnost);
        }
        if (value.ostala_alergicnost == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ostala_alergicnost);
        }
        if (value.jezik == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.jezik);
        }
        if (value.baza_lekova == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.baza_lekova);
        }
        if (value.subscription == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.subscription);
        }
        if (value.datvreme_pocetka_subscr == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.datvreme_pocetka_subscr);
        }
        if (value.datvreme_kraja_subscr == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.datvreme_kraja_subscr);
        }
        if (value.id_grada == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.id_grada);
        }
        if (value.id_izvora == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.id_izvora);
        }
        if (value.pol == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.pol);
        }
        if (value.id_placanja_ios == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.id_placanja_ios);
        }
        if (value.id_placanja_android == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.id_placanja_android);
        }
        if (value.sifra_bolesti == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sifra_bolesti);
        }
        if (value.link_slike == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.link_slike);
        }
        if (value.newsletter == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.newsletter);
        }
        if (value.lozinka == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lozinka);
        }
        if (value.unit == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.unit);
        }
        if (value.krvna_grupa == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.krvna_grupa);
        }
        if (value.br_mob == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.br_mob);
        }
        if (value.kod_hcp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.kod_hcp);
        }
        if (value.specijalnost == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.specijalnost);
        }
        if (value.tip_korisnika == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.tip_korisnika);
        }
        // The id is bound a second time for the WHERE clause. If id is null, the clause becomes id
        // = NULL, which is never true in SQL, so no row changes and no error is raised.
        if (value.id == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.id);
        }
      }
    };
    // This delete removes every row whose id_korisnika equals the single bound argument. Rows with
    // a NULL id_korisnika never match.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is filled with the int passed to deleteAllForUser, widened to long.
        final String _query = "DELETE FROM korisnici WHERE id_korisnika = ?";
        return _query;
      }
    };
    // This statement clears the whole korisnici table in one DELETE.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM korisnici";
        return _query;
      }
    };
  }

  // Inserts every element with INSERT OR REPLACE in a single transaction, so a matching row is
  // overwritten instead of raising an error. An empty array writes nothing, but the transaction
  // still begins and commits.
  @Override
  public void insert(final Korisnici... korisnici) {
    // Each method starts with this Room check, which fails if the call is made while a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    // The order of steps matters. If the adapter throws, setTransactionSuccessful is skipped, and
    // endTransaction in finally rolls back all rows written so far in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKorisnici.insert(korisnici);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list with INSERT OR ABORT in one transaction. For example, with three elements
  // where the third conflicts with an existing row, the first two are written, the third throws,
  // and the rollback leaves none of the three in the table.
  @Override
  public void insertList(final List<Korisnici> korisnici) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The exception from a conflict is not caught here. It propagates to the caller after the
      // finally block ends the transaction.
      __insertionAdapterOfKorisniciAbort.insert(korisnici);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one object with OR ABORT. A conflict leaves the table unchanged and the exception
  // reaches the caller.
  @Override
  public void insertSingle(final Korisnici korisnici) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKorisniciAbort.insert(korisnici);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id matches the object's id, inside its own transaction, overwriting
  // every column with the object's current values.
  @Override
  public void update(final Korisnici korisnici) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the value is dropped here. A caller cannot
      // tell whether any row matched, for example when id is null or absent from the table.
      __updateAdapterOfKorisnici.handle(korisnici);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row with the given id_korisnika in one transaction. If no row matches, nothing
  // changes and no error is raised.
  @Override
  public void deleteAllForUser(final int idKorisnika) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. The
    // release in finally must follow every acquire so the shared statement can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. Only execution and commit happen inside
    // it.
    _stmt.bindLong(_argIndex, idKorisnika);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which this method does not pass on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, and in finally, so it is returned even
      // when the delete or the commit throws.
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  // Removes every row of korisnici in one transaction, following the same acquire, execute, commit
  // and release order as deleteAllForUser.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the acquired statement is executed as is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted row count from executeUpdateDelete is dropped, as in deleteAllForUser.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row of korisnici as a new Korisnici object. The SQL has no ORDER BY, so the
  // order of the list is whatever SQLite returns. An empty table yields an empty list, not null.
  @Override
  public List<Korisnici> getAllKlas() {
    final String _sql = "SELECT * FROM korisnici";
    // acquire takes a query object from Room's pool, sized for 0 arguments. The release in finally
    // returns it, so the query must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory first, and null means no
    // cancellation signal. The query runs without a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 30 indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is missing from the result, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostala_alergicnost");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "baza_lekova");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfLinkSlike = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfLozinka = CursorUtil.getColumnIndexOrThrow(_cursor, "lozinka");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfKodHcp = CursorUtil.getColumnIndexOrThrow(_cursor, "kod_hcp");
      final int _cursorIndexOfSpecijalnost = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalnost");
      final int _cursorIndexOfTipKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_korisnika");
      // The list is sized to the cursor's row count, so it does not grow while rows are added.
      final List<Korisnici> _result = new ArrayList<Korisnici>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once. A zero-row cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Korisnici _item;
        final Integer _tmpId;
        // getInt returns a primitive and cannot express a missing value, so the isNull test is
        // what turns a SQL NULL into a Java null here. Every column below is read the same way.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        // String columns are null-checked too, because the result of getString on a NULL column is
        // left to the cursor implementation.
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        final String _tmpOstala_alergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstala_alergicnost = null;
        } else {
          _tmpOstala_alergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpBaza_lekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBaza_lekova = null;
        } else {
          _tmpBaza_lekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        final String _tmpLink_slike;
        if (_cursor.isNull(_cursorIndexOfLinkSlike)) {
          _tmpLink_slike = null;
        } else {
          _tmpLink_slike = _cursor.getString(_cursorIndexOfLinkSlike);
        }
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        final String _tmpLozinka;
        if (_cursor.isNull(_cursorIndexOfLozinka)) {
          _tmpLozinka = null;
        } else {
          _tmpLozinka = _cursor.getString(_cursorIndexOfLozinka);
        }
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        final String _tmpKod_hcp;
        if (_cursor.isNull(_cursorIndexOfKodHcp)) {
          _tmpKod_hcp = null;
        } else {
          _tmpKod_hcp = _cursor.getString(_cursorIndexOfKodHcp);
        }
        final Integer _tmpSpecijalnost;
        if (_cursor.isNull(_cursorIndexOfSpecijalnost)) {
          _tmpSpecijalnost = null;
        } else {
          _tmpSpecijalnost = _cursor.getInt(_cursorIndexOfSpecijalnost);
        }
        final String _tmpTip_korisnika;
        if (_cursor.isNull(_cursorIndexOfTipKorisnika)) {
          _tmpTip_korisnika = null;
        } else {
          _tmpTip_korisnika = _cursor.getString(_cursorIndexOfTipKorisnika);
        }
        // A Korisnici is built with its no-argument constructor and then filled field by field.
        // Each row gets its own object, so no instance is shared between list entries.
        _item = new Korisnici();
        _item.id = _tmpId;
        _item.id_korisnika = _tmpId_korisnika;
        _item.ime = _tmpIme;
        _item.prezime = _tmpPrezime;
        _item.napomena = _tmpNapomena;
        _item.nadimak = _tmpNadimak;
        _item.mail = _tmpMail;
        _item.datum_rodjenja = _tmpDatum_rodjenja;
        _item.alergicnost = _tmpAlergicnost;
        _item.ostala_alergicnost = _tmpOstala_alergicnost;
        _item.jezik = _tmpJezik;
        _item.baza_lekova = _tmpBaza_lekova;
        _item.subscription = _tmpSubscription;
        _item.datvreme_pocetka_subscr = _tmpDatvreme_pocetka_subscr;
        _item.datvreme_kraja_subscr = _tmpDatvreme_kraja_subscr;
        _item.id_grada = _tmpId_grada;
        _item.id_izvora = _tmpId_izvora;
        _item.pol = _tmpPol;
        _item.id_placanja_ios = _tmpId_placanja_ios;
        _item.id_placanja_android = _tmpId_placanja_android;
        _item.sifra_bolesti = _tmpSifra_bolesti;
        _item.link_slike = _tmpLink_slike;
        _item.newsletter = _tmpNewsletter;
        _item.lozinka = _tmpLozinka;
        _item.unit = _tmpUnit;
        _item.krvna_grupa = _tmpKrvna_grupa;
        _item.br_mob = _tmpBr_mob;
        _item.kod_hcp = _tmpKod_hcp;
        _item.specijalnost = _tmpSpecijalnost;
        _item.tip_korisnika = _tmpTip_korisnika;
        _result.add(_item);
      }
      // The list is returned from inside try, but the finally block still runs first, so the
      // cursor is closed before the caller gets the list.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen even if reading a
      // column throws midway, in which case no list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose nadimak or mail equals name exactly; = does not treat % or _ as
  // wildcards. A row matching on both columns still appears once, because the WHERE clause is
  // evaluated per row.
  @Override
  public List<Korisnici> getByName(final String name) {
    // The SQL has two placeholders, one for nadimak and one for mail, so the same argument has to
    // be bound twice.
    final String _sql = "select * from korisnici where nadimak = ? or mail = ?";
    // The query object is taken from the pool with room for 2 arguments, matching the two
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Comparisons with NULL are never true, so a null name
    // always returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The second placeholder receives the same value, so name is tested against mail with the same
    // null handling as for nadimak.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // As in getAllKlas, the cursor is not copied into memory and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostala_alergicnost");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "baza_lekova");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfLinkSlike = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfLozinka = CursorUtil.getColumnIndexOrThrow(_cursor, "lozinka");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfKodHcp = CursorUtil.getColumnIndexOrThrow(_cursor, "kod_hcp");
      final int _cursorIndexOfSpecijalnost = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalnost");
      final int _cursorIndexOfTipKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_korisnika");
      // Column resolution, list sizing and row copying from here on are the same as in getAllKlas,
      // so a column change has to be made in all three read methods.
      final List<Korisnici> _result = new ArrayList<Korisnici>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Korisnici _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        final String _tmpOstala_alergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstala_alergicnost = null;
        } else {
          _tmpOstala_alergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpBaza_lekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBaza_lekova = null;
        } else {
          _tmpBaza_lekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        final String _tmpLink_slike;
        if (_cursor.isNull(_cursorIndexOfLinkSlike)) {
          _tmpLink_slike = null;
        } else {
          _tmpLink_slike = _cursor.getString(_cursorIndexOfLinkSlike);
        }
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        final String _tmpLozinka;
        if (_cursor.isNull(_cursorIndexOfLozinka)) {
          _tmpLozinka = null;
        } else {
          _tmpLozinka = _cursor.getString(_cursorIndexOfLozinka);
        }
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        final String _tmpKod_hcp;
        if (_cursor.isNull(_cursorIndexOfKodHcp)) {
          _tmpKod_hcp = null;
        } else {
          _tmpKod_hcp = _cursor.getString(_cursorIndexOfKodHcp);
        }
        final Integer _tmpSpecijalnost;
        if (_cursor.isNull(_cursorIndexOfSpecijalnost)) {
          _tmpSpecijalnost = null;
        } else {
          _tmpSpecijalnost = _cursor.getInt(_cursorIndexOfSpecijalnost);
        }
        final String _tmpTip_korisnika;
        if (_cursor.isNull(_cursorIndexOfTipKorisnika)) {
          _tmpTip_korisnika = null;
        } else {
          _tmpTip_korisnika = _cursor.getString(_cursorIndexOfTipKorisnika);
        }
        // Each matching row becomes a separate Korisnici. Fields whose columns are NULL stay null.
        _item = new Korisnici();
        _item.id = _tmpId;
        _item.id_korisnika = _tmpId_korisnika;
        _item.ime = _tmpIme;
        _item.prezime = _tmpPrezime;
        _item.napomena = _tmpNapomena;
        _item.nadimak = _tmpNadimak;
        _item.mail = _tmpMail;
        _item.datum_rodjenja = _tmpDatum_rodjenja;
        _item.alergicnost = _tmpAlergicnost;
        _item.ostala_alergicnost = _tmpOstala_alergicnost;
        _item.jezik = _tmpJezik;
        _item.baza_lekova = _tmpBaza_lekova;
        _item.subscription = _tmpSubscription;
        _item.datvreme_pocetka_subscr = _tmpDatvreme_pocetka_subscr;
        _item.datvreme_kraja_subscr = _tmpDatvreme_kraja_subscr;
        _item.id_grada = _tmpId_grada;
        _item.id_izvora = _tmpId_izvora;
        _item.pol = _tmpPol;
        _item.id_placanja_ios = _tmpId_placanja_ios;
        _item.id_placanja_android = _tmpId_placanja_android;
        _item.sifra_bolesti = _tmpSifra_bolesti;
        _item.link_slike = _tmpLink_slike;
        _item.newsletter = _tmpNewsletter;
        _item.lozinka = _tmpLozinka;
        _item.unit = _tmpUnit;
        _item.krvna_grupa = _tmpKrvna_grupa;
        _item.br_mob = _tmpBr_mob;
        _item.kod_hcp = _tmpKod_hcp;
        _item.specijalnost = _tmpSpecijalnost;
        _item.tip_korisnika = _tmpTip_korisnika;
        _result.add(_item);
      }
      // If nothing matched, the result is an empty list rather than null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in the same order as in getAllKlas,
      // whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose nadimak contains PartOfName anywhere. For example, "ar" becomes the pattern
  // '%ar%', which matches "Marko" and "ar" but not a NULL nadimak.
  @Override
  public List<Korisnici> getByPartOfName(final String PartOfName) {
    // The wildcards are added in SQL by concatenating '%' on both sides of the argument. Any % or
    // _ inside the argument also act as wildcards, because there is no ESCAPE clause. SQLite's
    // default LIKE ignores case for ASCII letters.
    final String _sql = "select * from korisnici where nadimak like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the concatenation NULL and the LIKE result NULL, so no row matches and
    // the list is empty. An empty string gives '%%', which matches every row whose nadimak is not
    // NULL.
    if (PartOfName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PartOfName);
    }
    __db.assertNotSuspendingTransaction();
    // The single bound argument is the whole search text. The wildcards are not part of it,
    // because the SQL adds them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostala_alergicnost");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "baza_lekova");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfLinkSlike = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slike");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfLozinka = CursorUtil.getColumnIndexOrThrow(_cursor, "lozinka");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfKodHcp = CursorUtil.getColumnIndexOrThrow(_cursor, "kod_hcp");
      final int _cursorIndexOfSpecijalnost = CursorUtil.getColumnIndexOrThrow(_cursor, "specijalnost");
      final int _cursorIndexOfTipKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_korisnika");
      // Rows are copied with the same column lookup and null handling as the other two reads.
      final List<Korisnici> _result = new ArrayList<Korisnici>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Korisnici _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        final String _tmpOstala_alergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstala_alergicnost = null;
        } else {
          _tmpOstala_alergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpBaza_lekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBaza_lekova = null;
        } else {
          _tmpBaza_lekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        final String _tmpLink_slike;
        if (_cursor.isNull(_cursorIndexOfLinkSlike)) {
          _tmpLink_slike = null;
        } else {
          _tmpLink_slike = _cursor.getString(_cursorIndexOfLinkSlike);
        }
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        final String _tmpLozinka;
        if (_cursor.isNull(_cursorIndexOfLozinka)) {
          _tmpLozinka = null;
        } else {
          _tmpLozinka = _cursor.getString(_cursorIndexOfLozinka);
        }
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        final String _tmpKod_hcp;
        if (_cursor.isNull(_cursorIndexOfKodHcp)) {
          _tmpKod_hcp = null;
        } else {
          _tmpKod_hcp = _cursor.getString(_cursorIndexOfKodHcp);
        }
        final Integer _tmpSpecijalnost;
        if (_cursor.isNull(_cursorIndexOfSpecijalnost)) {
          _tmpSpecijalnost = null;
        } else {
          _tmpSpecijalnost = _cursor.getInt(_cursorIndexOfSpecijalnost);
        }
        final String _tmpTip_korisnika;
        if (_cursor.isNull(_cursorIndexOfTipKorisnika)) {
          _tmpTip_korisnika = null;
        } else {
          _tmpTip_korisnika = _cursor.getString(_cursorIndexOfTipKorisnika);
        }
        _item = new Korisnici();
        _item.id = _tmpId;
        _item.id_korisnika = _tmpId_korisnika;
        _item.ime = _tmpIme;
        _item.prezime = _tmpPrezime;
        _item.napomena = _tmpNapomena;
        _item.nadimak = _tmpNadimak;
        _item.mail = _tmpMail;
        _item.datum_rodjenja = _tmpDatum_rodjenja;
        _item.alergicnost = _tmpAlergicnost;
        _item.ostala_alergicnost = _tmpOstala_alergicnost;
        _item.jezik = _tmpJezik;
        _item.baza_lekova = _tmpBaza_lekova;
        _item.subscription = _tmpSubscription;
        _item.datvreme_pocetka_subscr = _tmpDatvreme_pocetka_subscr;
        _item.datvreme_kraja_subscr = _tmpDatvreme_kraja_subscr;
        _item.id_grada = _tmpId_grada;
        _item.id_izvora = _tmpId_izvora;
        _item.pol = _tmpPol;
        _item.id_placanja_ios = _tmpId_placanja_ios;
        _item.id_placanja_android = _tmpId_placanja_android;
        _item.sifra_bolesti = _tmpSifra_bolesti;
        _item.link_slike = _tmpLink_slike;
        _item.newsletter = _tmpNewsletter;
        _item.lozinka = _tmpLozinka;
        _item.unit = _tmpUnit;
        _item.krvna_grupa = _tmpKrvna_grupa;
        _item.br_mob = _tmpBr_mob;
        _item.kod_hcp = _tmpKod_hcp;
        _item.specijalnost = _tmpSpecijalnost;
        _item.tip_korisnika = _tmpTip_korisnika;
        _result.add(_item);
      }
      // The list holds one new object per matching row, in SQLite's returned order, because there
      // is no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped field is read and written directly as Integer or
  // String, with no type converter between the column and the field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

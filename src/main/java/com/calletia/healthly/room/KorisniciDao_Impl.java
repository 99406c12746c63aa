/*
 * Stores and reads rows of the `korisnici` table as `Korisnici` objects through a Room
 * `RoomDatabase`. The constructor builds the write adapters and the delete statement once, and all
 * of them are tied to the one database held in `__db`. `insert` and `update` each call
 * `assertNotSuspendingTransaction`, open a transaction, run their adapter, mark success and end
 * the transaction in a `finally` block. `deleteAll` does the same, but it also takes its shared
 * statement before the transaction and returns it at the end. `findByNameOrMail` runs a pooled
 * query and copies each cursor row, by column name, into a new `Korisnici`.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class KorisniciDao_Impl implements KorisniciDao {
  // Every adapter and shared statement below is built on this database, and every method uses it
  // for its transactions and queries, so all writes go to the same connection pool.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Korisnici> __insertionAdapterOfKorisnici;

  // Adapter used by `insert`; its statement uses OR ABORT, so a row that breaks a constraint makes
  // the insert throw instead of overwriting the row already there.
  private final EntityInsertionAdapter<Korisnici> __insertionAdapterOfKorisnici_1;

  // Adapter used by `update`; it finds the target row by the object's own `id`, which is bound a
  // second time at position 28.
  private final EntityDeletionOrUpdateAdapter<Korisnici> __updateAdapterOfKorisnici;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Shared statement for `deleteAll`. Room compiles it once and hands the same compiled statement
  // out again after each `release`, so callers must pair every `acquire` with a `release`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Adapters and statements are created here once per DAO instance, but Room compiles each SQL
  // string only when that adapter or statement is first used.
  public KorisniciDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKorisnici = new EntityInsertionAdapter<Korisnici>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `korisnici` (`id`,`id_korisnika`,`ime`,`prezime`,`napomena`,`nadimak`,`mail`,`datum_rodjenja`,`alergicnost`,`ostala_alergicnost`,`jezik`,`baza_lekova`,`subscription`,`datvreme_pocetka_subscr`,`datvreme_kraja_subscr`,`id_grada`,`id_izvora`,`pol`,`id_placanja_ios`,`id_placanja_android`,`sifra_bolesti`,`link_slike`,`newsletter`,`lozinka`,`unit`,`krvna_grupa`,`br_mob`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Korisnici value) {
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
      }
    };

    // Insert adapter backing `insert`. Its SQL names the 27 columns in a fixed order, and `bind`
    // below must fill the `?` placeholders in exactly that order.
    this.__insertionAdapterOfKorisnici_1 = new EntityInsertionAdapter<Korisnici>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N receives column N of the list, so adding, removing or reordering a column
        // here requires the same change to the positions used in `bind`.
        return "INSERT OR ABORT INTO `korisnici` (`id`,`id_korisnika`,`ime`,`prezime`,`napomena`,`nadimak`,`mail`,`datum_rodjenja`,`alergicnost`,`ostala_alergicnost`,`jezik`,`baza_lekova`,`subscription`,`datvreme_pocetka_subscr`,`datvreme_kraja_subscr`,`id_grada`,`id_izvora`,`pol`,`id_placanja_ios`,`id_placanja_android`,`sifra_bolesti`,`link_slike`,`newsletter`,`lozinka`,`unit`,`krvna_grupa`,`br_mob`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the object's 27 fields to positions 1 to 27. A null Java field is bound as SQL NULL,
      // an `Integer` field is widened and bound with `bindLong`, and a `String` field is bound
      // with `bindString`. For example, a `Korisnici` with `id = null` and `ime = "A"` gets NULL
      // at position 1 and the text "A" at position 3.
      @Override
      public void bind(SupportSQLiteStatement stmt, Korisnici value) {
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
      }
    };

    // Update adapter backing `update`. It writes every column of the row and uses the row's `id`
    // only in the WHERE clause to pick which row to change.
    this.__updateAdapterOfKorisnici = new EntityDeletionOrUpdateAdapter<Korisnici>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites `id` with the same value that the WHERE clause matches, so
        // the key does not change, and every other column is overwritten, including columns whose
        // field is null.
        return "UPDATE OR ABORT `korisnici` SET `id` = ?,`id_korisnika` = ?,`ime` = ?,`prezime` = ?,`napomena` = ?,`nadimak` = ?,`mail` = ?,`datum_rodjenja` = ?,`alergicnost` = ?,`ostala_alergicnost` = ?,`jezik` = ?,`baza_lekova` = ?,`subscription` = ?,`datvreme_pocetka_subscr` = ?,`datvreme_kraja_subscr` = ?,`id_grada` = ?,`id_izvora` = ?,`pol` = ?,`id_placanja_ios` = ?,`id_placanja_android` = ?,`sifra_bolesti` = ?,`link_slike` = ?,`newsletter` = ?,`lozinka` = ?,`unit` = ?,`krvna_grupa` = ?,`br_mob` = ? WHERE `id` = ?";
      }

      // Positions 1 to 27 follow the SET list in the same order as the insert binding, and
      // position 28 is the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, Korisnici value) {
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
        // Binds `id` again for the WHERE clause. When `id` is null, the condition becomes `id =
        // NULL`, which SQL never treats as true, so no row is updated and no error is raised.
        if (value.id == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.id);
        }
      }
    };

    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM korisnici WHERE id_korisnika = ?";
        return _query;
      }
    };

    // Statement for `deleteAll`; its SQL has no parameters, so nothing needs to be bound before it
    // runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this statement removes every row in the table.
        final String _query = "DELETE FROM korisnici";
        return _query;
      }
    };
  }

  // Inserts one row inside its own transaction. If the OR ABORT insert throws,
  // `setTransactionSuccessful` is skipped, `endTransaction` rolls the transaction back, and the
  // exception reaches the caller.
  @Override
  public void insert(Korisnici korisnici) {
    // Room throws here when the call comes from inside a coroutine-style suspending transaction,
    // because this blocking call must not run in that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id returned by the adapter's `insert` is discarded, so callers get nothing back to
      // tell them which row was created.
      __insertionAdapterOfKorisnici_1.insert(korisnici);
      // This line is reached only when the insert did not throw, so only a successful insert is
      // committed when the `finally` block ends the transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose `id` matches the argument. `handle` returns how many rows changed, but
  // that count is discarded, so an update that matches no row (zero rows) finishes without any
  // error.
  @Override
  public void update(Korisnici korisnici) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the compiled UPDATE once with the object's values bound at positions 1 to
      // 28.
      __updateAdapterOfKorisnici.handle(korisnici);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows in one transaction. The compiled statement is taken before the transaction
  // begins and is returned in the `finally` block, so it goes back for reuse even when the delete
  // throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This must happen before `beginTransaction` so that the `finally` block always has a
    // statement to release.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call and then dropped; an empty table
      // simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after `endTransaction`, so it is not handed to another
      // caller while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The single argument is matched against both the nickname and the mail column.
  @Override
  public List<Korisnici> findByNameOrMail(final String nameOrMail) {
    // `select *` returns every column, and the column indexes below are then looked up by name, so
    // the order of columns in the table does not matter here.
    final String _sql = "select * from korisnici where nadimak = ? or mail = ?";
    // Takes a query object with 2 argument slots from Room's pool; the `finally` block at the end
    // of the method returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL in both slots. Because `= NULL` never matches in SQL, a null
    // argument always gives an empty list, even for rows whose nickname or mail is NULL.
    if (nameOrMail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameOrMail);
    }
    _argIndex = 2;
    if (nameOrMail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameOrMail);
    }
    // The same guard as in the write methods: a blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The `false` asks Room to return the cursor without
    // copying it, and `null` means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once, before the loop, and `getColumnIndexOrThrow` throws if
      // the result has no column of that name. This means a renamed column fails here, before any
      // row is read.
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
      // The list is sized from the row count up front; when there are no matches, this gives an
      // empty list, never null.
      final List<Korisnici> _result = new ArrayList<Korisnici>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Korisnici _item;
        _item = new Korisnici();
        // `getInt` returns 0 for a NULL value, so `isNull` is checked first to keep a missing `id`
        // as null. For example, a NULL stored in `id` reads as null, not as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _item.id_korisnika = null;
        } else {
          _item.id_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        // `getString` returns null for a NULL column, so text fields need no separate `isNull`
        // check.
        _item.ime = _cursor.getString(_cursorIndexOfIme);
        _item.prezime = _cursor.getString(_cursorIndexOfPrezime);
        _item.napomena = _cursor.getString(_cursorIndexOfNapomena);
        _item.nadimak = _cursor.getString(_cursorIndexOfNadimak);
        _item.mail = _cursor.getString(_cursorIndexOfMail);
        _item.datum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        _item.alergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        _item.ostala_alergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        // The same `isNull` guard is applied to every `Integer` field (`jezik`, `baza_lekova`,
        // `subscription`, `id_grada`, `id_izvora`, `pol`, `unit`), so a NULL stays null instead of
        // turning into 0.
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _item.jezik = null;
        } else {
          _item.jezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _item.baza_lekova = null;
        } else {
          _item.baza_lekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _item.subscription = null;
        } else {
          _item.subscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        // These two text columns are copied as stored; the method does not parse them as dates.
        _item.datvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        _item.datvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _item.id_grada = null;
        } else {
          _item.id_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _item.id_izvora = null;
        } else {
          _item.id_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _item.pol = null;
        } else {
          _item.pol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.id_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        _item.id_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        _item.sifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        _item.link_slike = _cursor.getString(_cursorIndexOfLinkSlike);
        _item.newsletter = _cursor.getString(_cursorIndexOfNewsletter);
        _item.lozinka = _cursor.getString(_cursorIndexOfLozinka);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.krvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        _item.br_mob = _cursor.getString(_cursorIndexOfBrMob);
        // Rows are added in the order the cursor returns them; the query has no ORDER BY, so that
        // order is not fixed.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to the pool on every path, including
      // when a missing column throws above.
      _cursor.close();
      _statement.release();
    }
  }
}

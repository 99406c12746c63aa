/*
 * Stores and loads Profile objects in the SQLite table profili through Room. Writes run an entity
 * adapter or a shared DELETE statement inside a transaction. That transaction commits only if the
 * statement finishes without throwing. Inserts use INSERT OR REPLACE, and updates find the row by
 * internalId. Reads run SELECT * with an optional filter, resolve column positions by name, and
 * copy each row into a new Profile, turning SQL NULL into Java null for boxed fields. Only
 * oboljenja passes through the shared DeseaseConverter, in both directions. Each DAO method blocks
 * the calling thread after asserting it is not inside a suspending transaction.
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
 * One instance keeps every prepared helper it needs in final fields set during construction.
 * Repeated calls therefore reuse the same adapters, shared statements and converter rather than
 * building new ones. Only getRequiredConverters is static, so each instance is tied to the
 * RoomDatabase passed to its constructor.
 */
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * The database that all statements and queries run on. Writes call its beginTransaction,
   * setTransactionSuccessful and endTransaction around each statement. Reads hand it to
   * DBUtil.query together with a pooled query object.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertList and insertSingle. All three write with the same INSERT OR REPLACE
   * text and the same 32-position binding order, so a change to either affects every insert path
   * at once.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * Created once per DAO and shared by both binders and every reader. The same instance both
   * produces and parses the stored oboljenja text, so a change to its format changes what is
   * written and also how existing rows are read back.
   */
  private final DeseaseConverter __deseaseConverter = new DeseaseConverter();

  /**
   * Used only by update. It rewrites all 32 columns of the row whose internalId matches the
   * Profile, so a write through it replaces every stored field, not just the ones that changed.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  /**
   * Compiled DELETE keyed on the id column. deleteProfile acquires it, binds the argument and
   * releases it. The release must happen on every path so later calls can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  /**
   * Compiled DELETE without a WHERE clause. deleteAll acquires and releases it the same way, and
   * running it empties profili completely.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all four write helpers over the same database before any method runs. Each anonymous
   * subclass supplies its SQL text through createQuery, and the two adapters also supply their own
   * bind logic. The DAO methods below only call into them.
   */
  public ProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insert adapter. Its bind fills the 32 placeholders of the INSERT text from one
    // Profile, and the adapter runs that once per Profile passed to insert, insertList or
    // insertSingle.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      // Returns the SQL text only. The column list and the bind positions below must stay in the
      // same order, because placeholders are matched by number and not by name.
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that the new row would clash with on a
        // primary key or unique constraint, then insert. A Profile whose key is already stored
        // therefore overwrites that row instead of raising an error. There are 32 placeholders,
        // one per listed column; for example, position 4 is ime and position 32 is type.
        return "INSERT OR REPLACE INTO `profili` (`internalId`,`id`,`id_korisnika`,`ime`,`mail`,`prezime`,`napomena`,`datum_rodjenja`,`indikator`,`br_mob`,`nadimak`,`pol`,`jezik`,`subscription`,`bazaLekova`,`avatar`,`alergicnost`,`ostalaAlergicnost`,`krvna_grupa`,`Rh`,`newsletter`,`datvreme_kraja_subscr`,`datvreme_pocetka_subscr`,`id_placanja_ios`,`id_placanja_android`,`unit_system`,`id_grada`,`id_izvora`,`picture`,`sifra_bolesti`,`oboljenja`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs for each Profile right before its insert executes. Each nullable value is checked
      // first so that a Java null is written as SQL NULL.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final Profile value) {
        // The check is needed because bindLong takes a primitive long. Passing a null Integer
        // would unbox it and throw NullPointerException before anything is written.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is widened to long for binding. Readers bring it back with getInt, so a
          // value written from an Integer returns unchanged.
          stmt.bindLong(1, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        // getAllProfilesForUser, getAllChildProfilesForUser and getMainProfile(int) all compare
        // against id_korisnika. A Profile stored with NULL here never matches those queries, since
        // in SQL a comparison with NULL is never true.
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        // Text values get the same null check but bind with bindString. The string goes in as
        // given, with no trimming or length limit applied here.
        if (value.getIme() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIme());
        }
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        if (value.getPrezime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrezime());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNapomena());
        }
        // datum_rodjenja is carried as a String both ways. Nothing in this DAO parses or checks
        // its format before storing it.
        if (value.getDatum_rodjenja() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatum_rodjenja());
        }
        // Integer fields such as indikator are stored as whole numbers with no range check in this
        // binder. Any int the Profile holds is accepted.
        if (value.getIndikator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIndikator());
        }
        // Text and numeric fields are interleaved in the column list, so each position's bind call
        // has to match its getter. String getters use bindString and Integer getters use bindLong.
        if (value.getBr_mob() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBr_mob());
        }
        if (value.getNadimak() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNadimak());
        }
        if (value.getPol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPol());
        }
        if (value.getJezik() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getJezik());
        }
        // subscription and bazaLekova are boxed Integers bound with bindLong. No value check
        // happens here, so any int is stored.
        if (value.getSubscription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSubscription());
        }
        if (value.getBazaLekova() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBazaLekova());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatar());
        }
        if (value.getAlergicnost() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlergicnost());
        }
        if (value.getOstalaAlergicnost() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOstalaAlergicnost());
        }
        if (value.getKrvna_grupa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKrvna_grupa());
        }
        if (value.getRh() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRh());
        }
        if (value.getNewsletter() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNewsletter());
        }
        // Positions 22 and 23 are plain Strings. They are stored as text and returned by the
        // readers exactly as written.
        if (value.getDatvreme_kraja_subscr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDatvreme_kraja_subscr());
        }
        if (value.getDatvreme_pocetka_subscr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDatvreme_pocetka_subscr());
        }
        if (value.getId_placanja_ios() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId_placanja_ios());
        }
        if (value.getId_placanja_android() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId_placanja_android());
        }
        if (value.getUnit_system() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUnit_system());
        }
        // Positions 27 and 28 are boxed integers handled like the earlier ones. No other table is
        // consulted when they are bound.
        if (value.getId_grada() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId_grada());
        }
        if (value.getId_izvora() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId_izvora());
        }
        // picture and sifra_bolesti are the last plain text columns; the final two positions are
        // handled differently.
        if (value.getPicture() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPicture());
        }
        if (value.getSifra_bolesti() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSifra_bolesti());
        }
        // oboljenja is the only value converted before binding. The converter's result, not the
        // getter's, decides between NULL and text at position 31. So a non-null getter value that
        // converts to null is still stored as NULL.
        final String _tmp = __deseaseConverter.myObjectsToStoredString(value.getOboljenja());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp);
        }
        // type is bound with no null check, unlike every other numeric field, so it always goes in
        // as a number. The readers compare this value in type = 0 and type = 1 and sort on it with
        // order by type.
        stmt.bindLong(32, value.getType());
      }
    };
    // Anonymous update adapter. Its bind fills positions 1 to 32 exactly as the insert binder
    // does, then position 33 with the key for the WHERE clause.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      // Returns SQL text that sets every column of the row, so the placeholder order here must
      // match bind positions 1 to 33 below.
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this one statement and throw; update then
        // skips setTransactionSuccessful and its transaction rolls back. Every column is set from
        // the Profile, so fields left null on the object overwrite stored values with NULL. For
        // example, a Profile with only internalId and ime set would write NULL into mail, prezime
        // and the other nullable columns.
        return "UPDATE OR ABORT `profili` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`ime` = ?,`mail` = ?,`prezime` = ?,`napomena` = ?,`datum_rodjenja` = ?,`indikator` = ?,`br_mob` = ?,`nadimak` = ?,`pol` = ?,`jezik` = ?,`subscription` = ?,`bazaLekova` = ?,`avatar` = ?,`alergicnost` = ?,`ostalaAlergicnost` = ?,`krvna_grupa` = ?,`Rh` = ?,`newsletter` = ?,`datvreme_kraja_subscr` = ?,`datvreme_pocetka_subscr` = ?,`id_placanja_ios` = ?,`id_placanja_android` = ?,`unit_system` = ?,`id_grada` = ?,`id_izvora` = ?,`picture` = ?,`sifra_bolesti` = ?,`oboljenja` = ?,`type` = ? WHERE `internalId` = ?";
      }

      // Runs once per Profile passed to handle. Keep its order in step with the SET list: a column
      // moved in the SQL text but not here would receive another field's value.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final Profile value) {
        // internalId is also written into its own column through SET internalId = ?, using the
        // same value as the WHERE clause, so the matched row keeps its key.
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
        // Changing id_korisnika through update changes which argument the id_korisnika-filtered
        // queries need to be given to find this row.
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
        // From here on the update binder repeats the insert binder position by position. A field
        // added to the SET list needs a matching bind call here, with every later position shifted
        // by one.
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        if (value.getPrezime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrezime());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNapomena());
        }
        if (value.getDatum_rodjenja() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatum_rodjenja());
        }
        if (value.getIndikator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIndikator());
        }
        if (value.getBr_mob() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBr_mob());
        }
        if (value.getNadimak() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNadimak());
        }
        if (value.getPol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPol());
        }
        if (value.getJezik() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getJezik());
        }
        if (value.getSubscription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSubscription());
        }
        if (value.getBazaLekova() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBazaLekova());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatar());
        }
        if (value.getAlergicnost() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlergicnost());
        }
        if (value.getOstalaAlergicnost() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOstalaAlergicnost());
        }
        if (value.getKrvna_grupa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKrvna_grupa());
        }
        if (value.getRh() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRh());
        }
        if (value.getNewsletter() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNewsletter());
        }
        if (value.getDatvreme_kraja_subscr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDatvreme_kraja_subscr());
        }
        if (value.getDatvreme_pocetka_subscr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDatvreme_pocetka_subscr());
        }
        if (value.getId_placanja_ios() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId_placanja_ios());
        }
        if (value.getId_placanja_android() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId_placanja_android());
        }
        if (value.getUnit_system() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUnit_system());
        }
        if (value.getId_grada() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId_grada());
        }
        if (value.getId_izvora() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId_izvora());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPicture());
        }
        if (value.getSifra_bolesti() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSifra_bolesti());
        }
        // Makes the same converter call as the insert binder, so an updated row holds oboljenja in
        // the same stored form as an inserted one and reads back the same way.
        final String _tmp = __deseaseConverter.myObjectsToStoredString(value.getOboljenja());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp);
        }
        // type is written as a number on update too. Updating a Profile can therefore move its row
        // between the type = 0 and type = 1 result sets.
        stmt.bindLong(32, value.getType());
        // Position 33 is the WHERE internalId = ? key. A Profile whose internalId is null binds
        // NULL here. Because a comparison with NULL is never true in SQL, the UPDATE then matches
        // no row and returns without error.
        if (value.getInternalId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getInternalId());
        }
      }
    };
    // Shared DELETE by id. It filters on id, not internalId, so it removes every row whose id
    // equals the argument. An argument that matches nothing deletes nothing and raises no error.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      // The query text is fixed, so one compiled copy can be handed back on each acquire.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profili where id = ?";
        return _query;
      }
    };
    // Shared DELETE with no WHERE clause. The rows disappear for other readers only once
    // deleteAll's transaction commits.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profili";
        return _query;
      }
    };
  }

  /**
   * Inserts all given profiles in one transaction. They commit together at the end, and if any
   * insert throws, none of them stay. An empty array opens and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insert(final Profile... profile) {
    // Room's guard for blocking calls. It throws IllegalStateException when this thread carries
    // the context of a suspending transaction that is not open on it, and otherwise does nothing.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array gives one commit for all rows instead of one per row,
    // and a shared rollback if any row fails.
    __db.beginTransaction();
    try {
      // The adapter binds and runs its compiled statement once per element, in array order. With
      // OR REPLACE, a later element with the same key as an earlier one overwrites it, so the last
      // one wins.
      __insertionAdapterOfProfile.insert(profile);
      // Reached only if every row was written. endTransaction commits when this flag is set and
      // rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on every path. When an insert threw, this
      // rolls back and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * The List form of insert. It writes the elements in iteration order inside one transaction with
   * the same all-or-nothing outcome, and an empty list writes nothing.
   */
  @Override
  public void insertList(final List<Profile> profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With duplicate keys in the list, each REPLACE removes the row written by the previous
      // duplicate, so only the last occurrence is kept.
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Profile in its own transaction and returns the row id SQLite reports for the new
   * row.
   */
  @Override
  public Long insertSingle(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the inserted row as a long, or -1 when the insert did
      // not take place. Under OR REPLACE a clash replaces the old row, and the id of the new row
      // is returned.
      final Long _result = __insertionAdapterOfProfile.insertAndReturnId(profile);
      __db.setTransactionSuccessful();
      // The id is returned from inside try, but the finally block runs first, so the row is
      // committed before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the given Profile over the stored row with the same internalId, inside a transaction.
   * The count that handle returns is not passed on, so a call that matched no row looks the same
   * to the caller as one that did.
   */
  @Override
  public void update(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Profile and runs the UPDATE once; matching zero rows is not treated as an
      // error.
      __updateAdapterOfProfile.handle(profile);
      // Skipped when the UPDATE aborts on a constraint, which makes endTransaction roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose id equals the argument, inside a transaction, using the shared DELETE
   * statement.
   */
  @Override
  public void deleteProfile(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another call is using it at
    // that moment. Every acquire is matched by the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding at the single placeholder, position 1. Binding before
    // beginTransaction is fine, as binding changes no stored data.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were deleted, which is not used; zero simply
      // means no row had that id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to the shared
      // slot even when the delete or the commit throws.
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  /**
   * Empties the profili table inside a transaction using the shared statement. With no rows
   * present it succeeds and changes nothing.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, since the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows in one statement; the count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must run on every path, as in deleteProfile, so the next deleteAll can reuse the same
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every profile whose id_korisnika equals the argument, sorted by type ascending; for
   * example, rows with types 1, 0, 1 come back as 0, 1, 1. Rows with equal type have no defined
   * order among themselves. No match gives an empty list, never null.
   */
  @Override
  public List<Profile> getAllProfilesForUser(final int id) {
    final String _sql = "SELECT * FROM profili where id_korisnika = ? order by type";
    // Takes a query object from Room's pool sized for one argument, matching the one placeholder.
    // The release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int to position 1 as a long; the comparison with id_korisnika happens in SQLite.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the result into a separate cursor, and null means no
    // cancellation signal. The cursor is read directly and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is found by name once, before the loop, so the code does not depend
      // on the column order SELECT * returns. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      // type is looked up like the others, even though it is read without a NULL check below.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first
      // included, and returns false when rows run out.
      while(_cursor.moveToNext()) {
        final Profile _item;
        // A new Profile per row, filled through setters one column at a time, starting from the
        // no-argument constructor.
        _item = new Profile();
        final Integer _tmpInternalId;
        // getInt has no way to return a Java null, so this check is what keeps a NULL column as
        // null in the boxed field instead of a number.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        // Setting internalId on the returned object lets it be passed straight to update, whose
        // WHERE clause uses this value.
        _item.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // deleteProfile and getProfileById take this id value, so a profile read here can be
        // looked up or removed again by it.
        _item.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setId_korisnika(_tmpId_korisnika);
        final String _tmpIme;
        // Text columns get the same NULL check, so a stored NULL reaches the Profile as null and a
        // stored string reaches it unchanged.
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _item.setIme(_tmpIme);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        // datum_rodjenja is read back as the same text it was stored with; no parsing happens on
        // the way out either.
        _item.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _item.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _item.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _item.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _item.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _item.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _item.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _item.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _item.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _item.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _item.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _item.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _item.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _item.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _item.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _item.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _item.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _item.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _item.setSifra_bolesti(_tmpSifra_bolesti);
        // The stored oboljenja text, or null for a NULL column, goes to the converter, and
        // whatever it returns is set on the Profile as is. What a null input turns into is decided
        // by the converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // This is the read side of the conversion the binders apply, so the stored text in every
        // row of the result has to be something storedStringToMyObjects accepts.
        _item.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp));
        // type is read with getInt and no NULL check, which fits the binders always writing it as
        // a number.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        // Rows are added in cursor order, which here follows the order by type clause.
        _result.add(_item);
      }
      // Returned even when empty. The finally block closes the cursor and returns the query object
      // to the pool before the caller gets the list.
      return _result;
    } finally {
      // Closed in finally so the cursor's resources are freed even if a column lookup or the
      // converter throws partway through the loop.
      _cursor.close();
      // Hands the query object back to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  /**
   * Returns the profiles of one id_korisnika whose type is exactly 1; that id_korisnika's rows
   * with any other type, including 0, are left out. There is no ORDER BY, so the list order is
   * whatever SQLite returns. No match gives an empty list.
   */
  @Override
  public List<Profile> getAllChildProfilesForUser(final int id) {
    // Both conditions must hold. For example, a row with the right id_korisnika but type 0 or 2 is
    // not returned.
    final String _sql = "SELECT * FROM profili where id_korisnika = ? and type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is the id_korisnika value; the type value is fixed in the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same by-name lookup as the other readers; these indexes stay valid for every row
      // of this cursor.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized from getCount. For a query with no match it is an empty list of capacity 0, and
      // the loop below does not run.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // Each pass builds one Profile. Nothing here caps the count, so every matching row is
      // loaded.
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        final Integer _tmpInternalId;
        // Same NULL handling as the other readers: an Integer field is null only when its column
        // is NULL.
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
        // id_korisnika is copied into each Profile even though every row here shares the
        // argument's value.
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
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _item.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _item.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _item.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _item.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _item.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _item.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _item.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _item.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _item.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _item.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _item.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _item.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _item.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _item.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _item.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _item.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _item.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _item.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _item.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // Same converter call as in the other readers, so oboljenja decodes identically whichever
        // query loaded the row.
        _item.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp));
        // For this query every returned row has type 1, as the WHERE clause requires.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // An empty list, not null, when no row has both this id_korisnika and type 1.
      return _result;
    } finally {
      // Closes the cursor even if the converter throws while a row is being built.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns a list rather than a single Profile: the main profiles (type 0) first, then the
   * profile with this id.
   */
  @Override
  public List<Profile> getAllChildProfileById(final int id) {
    // The OR makes the two conditions independent: type-0 rows come back for any argument. An id
    // that matches nothing still yields the type-0 rows. A row that has this id and is itself type
    // 0 appears once, not twice.
    final String _sql = "SELECT * FROM profili where id = ? or type = 0 order by type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder; the type value 0 is fixed in the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Read directly and closed in finally, like the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list may hold several type-0 rows plus the row with this id, so callers cannot assume
      // a size of one or two.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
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
          // The id column is what lets a caller pick the requested row out of this result, since
          // the type-0 rows match regardless of id.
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
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _item.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _item.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _item.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _item.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _item.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _item.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _item.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _item.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _item.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _item.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _item.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _item.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _item.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _item.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _item.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _item.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _item.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _item.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _item.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        }
        _item.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp));
        // Ties on type, such as several type-0 rows, have no defined order among themselves.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // Empty only when no row has type 0 and none has this id.
      return _result;
    } finally {
      // Same cleanup order as the other readers: cursor first, then the query object.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list, not one Profile: every type-0 row whose id_korisnika equals the argument. The
   * order is not defined, since there is no ORDER BY, and the list is empty when no row matches.
   */
  @Override
  public List<Profile> getMainProfile(final int id) {
    // Same two-condition filter shape as getAllChildProfilesForUser, with type 0 in place of type
    // 1.
    final String _sql = "SELECT * FROM profili where id_korisnika = ? and type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is matched against id_korisnika, not against id or internalId.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized from the row count, which can exceed one if several type-0 rows share this
      // id_korisnika.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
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
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _item.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _item.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _item.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _item.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _item.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _item.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _item.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _item.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _item.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _item.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _item.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _item.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _item.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _item.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _item.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _item.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _item.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _item.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _item.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // Same converter call as in the other readers.
        _item.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // Callers wanting one Profile must pick an element themselves, and the list may be empty.
      return _result;
    } finally {
      // Cleanup runs on every path, including an empty result.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one Profile, or null when no row has type 0. Unlike the overload above, it takes no
   * argument and does not filter on id_korisnika.
   */
  @Override
  public Profile getMainProfile() {
    // LIMIT 1 without ORDER BY and without an id_korisnika filter. When several type-0 rows exist,
    // SQL does not define which one is returned.
    final String _sql = "SELECT * FROM profili where type = 0 limit 1";
    // Zero placeholders, so the pooled query object is taken with an argument count of 0 and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final Profile _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; otherwise
      // only this first row is read.
      if(_cursor.moveToFirst()) {
        final Profile _tmp;
        // The Profile is named _tmp here, so the oboljenja text further down is held in _tmp_1.
        _tmp = new Profile();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _tmp.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _tmp.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _tmp.setId_korisnika(_tmpId_korisnika);
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _tmp.setIme(_tmpIme);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _tmp.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _tmp.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _tmp.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _tmp.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _tmp.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _tmp.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _tmp.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _tmp.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _tmp.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _tmp.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _tmp.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _tmp.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _tmp.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _tmp.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _tmp.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _tmp.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _tmp.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _tmp.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _tmp.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _tmp.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _tmp.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _tmp.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _tmp.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _tmp.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _tmp.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _tmp.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // Same decoding as in the list readers; _tmp_1 is the raw column text or null.
        _tmp.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp_1));
        _tmp.setType(_cursor.getInt(_cursorIndexOfType));
        // The filled Profile becomes the result. No further rows are read, and LIMIT 1 means none
        // were returned.
        _result = _tmp;
      } else {
        // Callers must handle null: an empty table, or one without type-0 rows, gives null rather
        // than an exception.
        _result = null;
      }
      // The finally block still closes the cursor and releases the query object before this
      // returns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table, across all id_korisnika values, sorted by type ascending. Rows
   * with equal type have no defined order, and an empty table gives an empty list.
   */
  @Override
  public List<Profile> getAllProfiles() {
    final String _sql = "SELECT * FROM profili order by type";
    // No filter means no arguments, so the pooled query object is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list grows to the size of the whole table, as no LIMIT applies.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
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
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _item.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _item.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _item.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _item.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _item.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _item.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _item.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _item.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _item.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _item.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _item.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _item.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _item.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _item.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _item.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _item.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _item.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _item.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _item.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // Every row in the table goes through this conversion, so the cost of the call grows with
        // the table size and with the converter's work per row.
        _item.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // An empty list, never null, when the table has no rows.
      return _result;
    } finally {
      // Closes the cursor that may span the whole table, on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list for internalId, the key the update adapter matches on. It is empty when nothing
   * matches and otherwise holds each matching row.
   */
  @Override
  public List<Profile> getProfileByInternalId(final int internalId) {
    // Matches on internalId, the same column that update's WHERE clause uses, so a Profile read
    // here can be passed to update and will hit this row.
    final String _sql = "SELECT * FROM profili where internalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is bound as a long at position 1.
    _statement.bindLong(_argIndex, internalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from the count of matching rows.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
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
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _item.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _item.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _item.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _item.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _item.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _item.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _item.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _item.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _item.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _item.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _item.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _item.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _item.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _item.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _item.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _item.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _item.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _item.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _item.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _item.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _item.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _item.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _item.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // Same decoding as in the other readers.
        _item.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // A caller wanting the single row must check for an empty list before taking element 0.
      return _result;
    } finally {
      // Same cleanup as the other readers: cursor first, then the query object.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id equals the argument, or null when none does. This is the same
   * column deleteProfile matches.
   */
  @Override
  public Profile getProfileById(final int id) {
    // No ORDER BY and no LIMIT: all matching rows are fetched, but only the first is read below.
    // Which one is returned when ids repeat is not defined by SQL.
    final String _sql = "SELECT * FROM profili where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIme = CursorUtil.getColumnIndexOrThrow(_cursor, "ime");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfPrezime = CursorUtil.getColumnIndexOrThrow(_cursor, "prezime");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfDatumRodjenja = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_rodjenja");
      final int _cursorIndexOfIndikator = CursorUtil.getColumnIndexOrThrow(_cursor, "indikator");
      final int _cursorIndexOfBrMob = CursorUtil.getColumnIndexOrThrow(_cursor, "br_mob");
      final int _cursorIndexOfNadimak = CursorUtil.getColumnIndexOrThrow(_cursor, "nadimak");
      final int _cursorIndexOfPol = CursorUtil.getColumnIndexOrThrow(_cursor, "pol");
      final int _cursorIndexOfJezik = CursorUtil.getColumnIndexOrThrow(_cursor, "jezik");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfBazaLekova = CursorUtil.getColumnIndexOrThrow(_cursor, "bazaLekova");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "alergicnost");
      final int _cursorIndexOfOstalaAlergicnost = CursorUtil.getColumnIndexOrThrow(_cursor, "ostalaAlergicnost");
      final int _cursorIndexOfKrvnaGrupa = CursorUtil.getColumnIndexOrThrow(_cursor, "krvna_grupa");
      final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "Rh");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfDatvremeKrajaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_kraja_subscr");
      final int _cursorIndexOfDatvremePocetkaSubscr = CursorUtil.getColumnIndexOrThrow(_cursor, "datvreme_pocetka_subscr");
      final int _cursorIndexOfIdPlacanjaIos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_ios");
      final int _cursorIndexOfIdPlacanjaAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_placanja_android");
      final int _cursorIndexOfUnitSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_system");
      final int _cursorIndexOfIdGrada = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grada");
      final int _cursorIndexOfIdIzvora = CursorUtil.getColumnIndexOrThrow(_cursor, "id_izvora");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSifraBolesti = CursorUtil.getColumnIndexOrThrow(_cursor, "sifra_bolesti");
      final int _cursorIndexOfOboljenja = CursorUtil.getColumnIndexOrThrow(_cursor, "oboljenja");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Assigned exactly once, in one of the two branches below, so the method returns either a
      // Profile or null.
      final Profile _result;
      // Reads only the first row; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final Profile _tmp;
        // Named _tmp, so the oboljenja text below is held in _tmp_1, as in getMainProfile().
        _tmp = new Profile();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _tmp.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _tmp.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _tmp.setId_korisnika(_tmpId_korisnika);
        final String _tmpIme;
        if (_cursor.isNull(_cursorIndexOfIme)) {
          _tmpIme = null;
        } else {
          _tmpIme = _cursor.getString(_cursorIndexOfIme);
        }
        _tmp.setIme(_tmpIme);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _tmp.setMail(_tmpMail);
        final String _tmpPrezime;
        if (_cursor.isNull(_cursorIndexOfPrezime)) {
          _tmpPrezime = null;
        } else {
          _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        }
        _tmp.setPrezime(_tmpPrezime);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _tmp.setNapomena(_tmpNapomena);
        final String _tmpDatum_rodjenja;
        if (_cursor.isNull(_cursorIndexOfDatumRodjenja)) {
          _tmpDatum_rodjenja = null;
        } else {
          _tmpDatum_rodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        }
        _tmp.setDatum_rodjenja(_tmpDatum_rodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        _tmp.setIndikator(_tmpIndikator);
        final String _tmpBr_mob;
        if (_cursor.isNull(_cursorIndexOfBrMob)) {
          _tmpBr_mob = null;
        } else {
          _tmpBr_mob = _cursor.getString(_cursorIndexOfBrMob);
        }
        _tmp.setBr_mob(_tmpBr_mob);
        final String _tmpNadimak;
        if (_cursor.isNull(_cursorIndexOfNadimak)) {
          _tmpNadimak = null;
        } else {
          _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        }
        _tmp.setNadimak(_tmpNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        _tmp.setPol(_tmpPol);
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        _tmp.setJezik(_tmpJezik);
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        _tmp.setSubscription(_tmpSubscription);
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        _tmp.setBazaLekova(_tmpBazaLekova);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _tmp.setAvatar(_tmpAvatar);
        final String _tmpAlergicnost;
        if (_cursor.isNull(_cursorIndexOfAlergicnost)) {
          _tmpAlergicnost = null;
        } else {
          _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        }
        _tmp.setAlergicnost(_tmpAlergicnost);
        final String _tmpOstalaAlergicnost;
        if (_cursor.isNull(_cursorIndexOfOstalaAlergicnost)) {
          _tmpOstalaAlergicnost = null;
        } else {
          _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        }
        _tmp.setOstalaAlergicnost(_tmpOstalaAlergicnost);
        final String _tmpKrvna_grupa;
        if (_cursor.isNull(_cursorIndexOfKrvnaGrupa)) {
          _tmpKrvna_grupa = null;
        } else {
          _tmpKrvna_grupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        }
        _tmp.setKrvna_grupa(_tmpKrvna_grupa);
        final String _tmpRh;
        if (_cursor.isNull(_cursorIndexOfRh)) {
          _tmpRh = null;
        } else {
          _tmpRh = _cursor.getString(_cursorIndexOfRh);
        }
        _tmp.setRh(_tmpRh);
        final String _tmpNewsletter;
        if (_cursor.isNull(_cursorIndexOfNewsletter)) {
          _tmpNewsletter = null;
        } else {
          _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        }
        _tmp.setNewsletter(_tmpNewsletter);
        final String _tmpDatvreme_kraja_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremeKrajaSubscr)) {
          _tmpDatvreme_kraja_subscr = null;
        } else {
          _tmpDatvreme_kraja_subscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        }
        _tmp.setDatvreme_kraja_subscr(_tmpDatvreme_kraja_subscr);
        final String _tmpDatvreme_pocetka_subscr;
        if (_cursor.isNull(_cursorIndexOfDatvremePocetkaSubscr)) {
          _tmpDatvreme_pocetka_subscr = null;
        } else {
          _tmpDatvreme_pocetka_subscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        }
        _tmp.setDatvreme_pocetka_subscr(_tmpDatvreme_pocetka_subscr);
        final String _tmpId_placanja_ios;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaIos)) {
          _tmpId_placanja_ios = null;
        } else {
          _tmpId_placanja_ios = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        }
        _tmp.setId_placanja_ios(_tmpId_placanja_ios);
        final String _tmpId_placanja_android;
        if (_cursor.isNull(_cursorIndexOfIdPlacanjaAndroid)) {
          _tmpId_placanja_android = null;
        } else {
          _tmpId_placanja_android = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        }
        _tmp.setId_placanja_android(_tmpId_placanja_android);
        final Integer _tmpUnit_system;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnit_system = null;
        } else {
          _tmpUnit_system = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        _tmp.setUnit_system(_tmpUnit_system);
        final Integer _tmpId_grada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpId_grada = null;
        } else {
          _tmpId_grada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        _tmp.setId_grada(_tmpId_grada);
        final Integer _tmpId_izvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpId_izvora = null;
        } else {
          _tmpId_izvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        _tmp.setId_izvora(_tmpId_izvora);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _tmp.setPicture(_tmpPicture);
        final String _tmpSifra_bolesti;
        if (_cursor.isNull(_cursorIndexOfSifraBolesti)) {
          _tmpSifra_bolesti = null;
        } else {
          _tmpSifra_bolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        }
        _tmp.setSifra_bolesti(_tmpSifra_bolesti);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOboljenja)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOboljenja);
        }
        // Same decoding as in the other readers.
        _tmp.setOboljenja(__deseaseConverter.storedStringToMyObjects(_tmp_1));
        _tmp.setType(_cursor.getInt(_cursorIndexOfType));
        _result = _tmp;
      } else {
        // null when no row has this id, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the pool; the cursor was already closed on the line above.
      _statement.release();
    }
  }

  /**
   * Returns no classes, so the database needs no converter instances supplied from outside for
   * this DAO. The one converter it uses is created by its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

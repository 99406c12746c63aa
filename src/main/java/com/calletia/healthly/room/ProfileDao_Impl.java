/*
 * Stores and loads Profile rows in the profili table of a RoomDatabase by implementing ProfileDao
 * with SQL and bind code written out in full. The constructor builds four reusable write
 * statements: an INSERT OR REPLACE adapter, an UPDATE OR ABORT adapter keyed on internalId, a
 * DELETE by id and a DELETE of all rows. Every write method wraps its work in beginTransaction and
 * endTransaction, and it commits only when no exception escapes. Read methods take a pooled
 * RoomSQLiteQuery and look up the 32 columns by name, then rebuild each Profile by position,
 * mapping SQL NULL to Java null for boxed integers. The oboljenja list is stored as text: writes
 * serialise it with Gson, and reads turn it back through the shared DeseaseConverter.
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

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProfileDao against one RoomDatabase. The table name profili and its 32 column names
 * appear in several places that must stay in step: the insert and update SQL, both bind methods,
 * the seven cursor-reading methods and the positional Profile constructor calls. The annotation
 * only silences unchecked and deprecation warnings and has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database handle supplied by the caller and shared by every member. The four statement holders
  // are built on it, every read queries through it, and every write opens and ends its transaction
  // on it. It is final and never replaced, so one DAO instance stays bound to one database for its
  // lifetime.
  private final RoomDatabase __db;

  // Shared INSERT OR REPLACE statement used by insertAll, insertOrReplace and insertReturningId.
  // As a SharedSQLiteStatement, it hands its compiled statement to one caller at a time and
  // compiles a separate one for any caller that arrives while it is in use. Concurrent inserts
  // therefore never share bound values.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Single converter instance shared by all seven read methods. Its only job here is to turn the
  // raw oboljenja column text, which may be null, into a List of Desease. Writes do not use it,
  // because both bind methods serialise that list with Gson directly. The text written and the
  // text this converter parses must follow the same format, or a profile will not read back its
  // list.
  private final DeseaseConverter __deseaseConverter = new DeseaseConverter();

  // UPDATE OR ABORT statement, used only by update. It rewrites every column of the row whose
  // internalId equals the profile's own internalId.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  // DELETE statement, used only by deleteById. Its WHERE clause filters on the id column, not on
  // internalId, so it removes every row that shares the given id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  // DELETE with no WHERE clause, used only by deleteAll to empty the profili table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement holders; no SQL is compiled or run here. Each createQuery is called
  // only when its holder is first acquired. A mistake in one of the SQL strings therefore shows up
  // on the first call of the matching DAO method, not when the DAO is constructed.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL, and bind fills its 32 placeholders from one
    // Profile. EntityInsertionAdapter loops over the given profiles and binds and executes the
    // statement once for each.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row colliding with an existing one on a primary key or
        // unique constraint causes the old row to be deleted before the new one goes in.
        // Re-inserting a known profile therefore overwrites it instead of failing. The column list
        // fixes the placeholder positions: 1 is internalId, 31 is oboljenja and 32 is type, and
        // bind must use exactly those indexes.
        return "INSERT OR REPLACE INTO `profili` (`internalId`,`id`,`id_korisnika`,`ime`,`mail`,`prezime`,`napomena`,`datum_rodjenja`,`indikator`,`br_mob`,`nadimak`,`pol`,`jezik`,`subscription`,`bazaLekova`,`avatar`,`alergicnost`,`ostalaAlergicnost`,`krvna_grupa`,`Rh`,`newsletter`,`datvreme_kraja_subscr`,`datvreme_pocetka_subscr`,`id_placanja_ios`,`id_placanja_android`,`unit_system`,`id_grada`,`id_izvora`,`picture`,`sifra_bolesti`,`oboljenja`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          // An Integer widens to long for bindLong with no loss. On read it comes back through
          // getInt, so only values that fit in an int survive the round trip.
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
          // Text fields go through bindString. An empty string is stored as empty text, which is
          // distinct from NULL; only a null getter result produces NULL.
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
        if (value.getDatumRodjenja() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatumRodjenja());
        }
        if (value.getIndikator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIndikator());
        }
        if (value.getBrMob() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrMob());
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
        if (value.getKrvnaGrupa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKrvnaGrupa());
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
        if (value.getDatvremeKrajaSubscr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDatvremeKrajaSubscr());
        }
        if (value.getDatvremePocetkaSubscr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDatvremePocetkaSubscr());
        }
        if (value.getIdPlacanjaIos() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdPlacanjaIos());
        }
        if (value.getIdPlacanjaAndroid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdPlacanjaAndroid());
        }
        if (value.getUnitSystem() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUnitSystem());
        }
        if (value.getIdGrada() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getIdGrada());
        }
        if (value.getIdIzvora() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getIdIzvora());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPicture());
        }
        if (value.getSifraBolesti() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSifraBolesti());
        }
        // oboljenja has no scalar getter. The whole List of Desease from getOboljenja becomes one
        // JSON string, stored as text at position 31.
        final String _tmp;
        // A new Gson instance is created for every bound profile, so insertAll with 100 profiles
        // builds 100 of them. The JSON shape is Gson's default mapping of the Desease objects'
        // fields.
        _tmp = new Gson().toJson(value.getOboljenja());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp);
        }
        // type comes from a primitive getter, so there is nothing to null-check; position 32
        // always receives a number.
        stmt.bindLong(32, value.getType());
      }
    };
    // Update adapter: binds the same 32 values as the insert adapter, plus the key for the WHERE
    // clause. EntityDeletionOrUpdateAdapter.handle binds and runs it once for the given profile
    // and returns the number of rows changed.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a clash on a unique column, abort only
        // this statement, undo its partial changes and throw. This differs from the insert, which
        // replaces the clashing row. Placeholders 1 to 32 set the columns in the same order as the
        // insert; placeholder 33 is the internalId used to find the row.
        return "UPDATE OR ABORT `profili` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`ime` = ?,`mail` = ?,`prezime` = ?,`napomena` = ?,`datum_rodjenja` = ?,`indikator` = ?,`br_mob` = ?,`nadimak` = ?,`pol` = ?,`jezik` = ?,`subscription` = ?,`bazaLekova` = ?,`avatar` = ?,`alergicnost` = ?,`ostalaAlergicnost` = ?,`krvna_grupa` = ?,`Rh` = ?,`newsletter` = ?,`datvreme_kraja_subscr` = ?,`datvreme_pocetka_subscr` = ?,`id_placanja_ios` = ?,`id_placanja_android` = ?,`unit_system` = ?,`id_grada` = ?,`id_izvora` = ?,`picture` = ?,`sifra_bolesti` = ?,`oboljenja` = ?,`type` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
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
        if (value.getDatumRodjenja() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatumRodjenja());
        }
        if (value.getIndikator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIndikator());
        }
        if (value.getBrMob() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrMob());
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
        if (value.getKrvnaGrupa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKrvnaGrupa());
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
        if (value.getDatvremeKrajaSubscr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDatvremeKrajaSubscr());
        }
        if (value.getDatvremePocetkaSubscr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDatvremePocetkaSubscr());
        }
        if (value.getIdPlacanjaIos() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdPlacanjaIos());
        }
        if (value.getIdPlacanjaAndroid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdPlacanjaAndroid());
        }
        if (value.getUnitSystem() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUnitSystem());
        }
        if (value.getIdGrada() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getIdGrada());
        }
        if (value.getIdIzvora() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getIdIzvora());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPicture());
        }
        if (value.getSifraBolesti() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSifraBolesti());
        }
        final String _tmp;
        // Serialises oboljenja the same way as the insert path, so an updated row holds text in
        // the same format as an inserted one.
        _tmp = new Gson().toJson(value.getOboljenja());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp);
        }
        stmt.bindLong(32, value.getType());
        // If internalId is null, position 33 gets NULL. In SQL, WHERE internalId = NULL is never
        // true, so the update matches no row and changes nothing, and no error is raised. By
        // contrast, internalId 7 binds 7 at positions 1 and 33 and rewrites only the row whose
        // internalId is 7.
        if (value.getInternalId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getInternalId());
        }
      }
    };
    // Shared DELETE-by-id statement. deleteById binds its single placeholder before each run.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profili where id = ?";
        return _query;
      }
    };
    // Shared statement with no placeholders, so deleteAll acquires and runs it without binding
    // anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profili";
        return _query;
      }
    };
  }

  // Inserts or replaces all given profiles as one unit, walking the list in order. If any row
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row already
  // inserted in this call, leaving the table as it was. An empty list opens and commits a
  // transaction that changes nothing.
  @Override
  public void insertAll(final List<Profile> profiles) {
    // Room's check that this blocking call is not being made inside a coroutine-based, suspending
    // transaction. If it is, the check throws before the database is touched.
    __db.assertNotSuspendingTransaction();
    // Begins the transaction before the insert so the whole batch shares it. Room also checks the
    // calling thread here and rejects the main thread unless the database was built to allow
    // main-thread queries.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, then binds and executes it once per profile, and
      // releases the statement when the loop ends or throws.
      __insertionAdapterOfProfile.insert(profiles);
      // Reached only when every insert returned normally. This is the sole point that marks the
      // batch for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an insert threw: it commits when the transaction was marked successful
      // and rolls back otherwise. Without it, the transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  // Returns every profile whose id_korisnika equals id, sorted by type in ascending order. Rows
  // with equal type come back in no guaranteed order. For example, with id 5, rows (type 1, user
  // 5), (type 0, user 5) and (type 0, user 6) give the type 0 row of user 5 first, then its type 1
  // row. No match gives an empty list, never null.
  @Override
  public List<Profile> getByUserId(final int id) {
    final String _sql = "SELECT * FROM profili where id_korisnika = ? order by type";
    // Takes a pooled query object sized for one bind argument. It must be handed back with
    // release, which the finally block does even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to long for the only placeholder. Query arguments are numbered from 1,
    // like statement binds.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns an open cursor. The null cancellation
    // signal means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the order in which SELECT * returns columns. getColumnIndexOrThrow throws if a
      // name is absent, which happens when the table on disk lacks one of the 32 columns this code
      // reads.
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
      // getCount sizes the list up front. With no matching rows it is 0, the loop body never runs,
      // and the result is an empty list.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // The cursor starts before the first row, so each iteration maps exactly one row, and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final Profile _item;
        final Integer _tmpInternalId;
        // Nullable integer columns are checked with isNull first, because getInt reports NULL as
        // 0. Without the check, a missing internalId would read back as 0 and look the same as a
        // stored 0.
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
        // String columns need no isNull check: getString returns null for a SQL NULL, and that
        // null goes straight into the Profile.
        _tmpIme = _cursor.getString(_cursorIndexOfIme);
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        // The raw oboljenja text is null when the column holds NULL. It is passed unchanged to the
        // shared converter, and whatever List of Desease the converter returns becomes the
        // profile's list.
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        // type is read straight into an int with no null check, so a NULL stored there would come
        // back as 0.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The 32 values go to the Profile constructor by position, in table-column order. Swapping
        // two arguments of the same type, such as two Strings, would still compile but would put
        // data in the wrong field.
        _item = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
        _result.add(_item);
      }
      // The list is returned from inside the try, and the finally block still closes the cursor
      // and releases the query before the caller receives it.
      return _result;
    } finally {
      // Closing the cursor frees the row data it holds, and release returns the query object to
      // Room's pool for the next acquire.
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites the stored row whose internalId matches profile.getInternalId() with every value from
  // profile, inside a transaction. If no row matches, nothing changes and no error is raised. A
  // constraint violation throws, and the transaction rolls back.
  @Override
  public void update(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, but update discards that count, so callers
      // cannot tell from this method whether any row matched.
      __updateAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every profile in the table sorted by type in ascending order, or an empty list when
  // the table is empty. It has no filter and no bind arguments.
  @Override
  public List<Profile> getAllOrderedByType() {
    final String _sql = "SELECT * FROM profili order by type";
    // Zero bind arguments, matching SQL that has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Maps each row to a Profile the same way getByUserId does; only the SQL and the absence of
      // a bind step differ.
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
      // On an unfiltered query, getCount has to count every row of the table before the loop
      // starts, so the list is allocated once at its final size.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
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
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row of profili inside a transaction. On an empty table it deletes nothing and
  // still commits.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction begins and released only after it ends.
    // No other caller can be handed this same compiled statement while the delete is in progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted; deleteAll does not keep that
      // value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside the finally, so the statement goes back to its
      // holder even when the delete throws. Otherwise the holder would stay marked as in use, and
      // every later deleteAll would compile a fresh statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row whose internalId equals the argument, as a list. A key that is absent gives
  // an empty list rather than null, so callers test for emptiness and read element 0 themselves.
  @Override
  public List<Profile> getByInternalId(final int internalId) {
    final String _sql = "SELECT * FROM profili where internalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long. A zero or negative value is bound as given and matches only a
    // row stored with that exact internalId.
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
      // The mapping below is the same as in getByUserId; only the WHERE clause differs.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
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
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the profiles of one id_korisnika whose type is exactly 1. The SQL has no ORDER BY, so
  // callers must not rely on the order of the rows.
  @Override
  public List<Profile> getByUserIdAndType1(final int idKorisnika) {
    final String _sql = "SELECT * FROM profili where id_korisnika = ? and type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idKorisnika fills the only placeholder. The type value 1 is a literal in the SQL text and is
    // not bound.
    _statement.bindLong(_argIndex, idKorisnika);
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
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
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
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the profile whose id column equals id, or null when there is none. It filters on id,
  // not internalId, so it matches deleteById rather than getByInternalId or update.
  @Override
  public Profile getById(final int id) {
    final String _sql = "SELECT * FROM profili where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      // Unlike the list methods, this produces a single Profile: moveToFirst moves to the first
      // row if one exists. If several rows share this id, only the first one SQLite returns is
      // used. With no ORDER BY, which row comes first is not fixed.
      final Profile _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
      } else {
        // moveToFirst returned false because no row matched, so the method returns null, and
        // callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose id column equals id, inside a transaction. An id that matches nothing
  // deletes nothing and raises no error. For example, deleteById(5) with two rows both holding id
  // 5 removes both rows.
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding, because the bind writes into the compiled statement handed out
    // here. Binding happens before the transaction begins, which is harmless because binding reads
    // no table data.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    int _argIndex = 1;
    // The only placeholder is bound again on every call, so a value left from an earlier call
    // never reaches this delete.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs between beginTransaction and setTransactionSuccessful, like the other writes, so a
      // failure here rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Same order as deleteAll: the transaction ends first, then the statement is returned to its
      // holder, whether or not the delete threw.
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  // Returns one profile with type 0, or null when there is none. LIMIT 1 stops SQLite after the
  // first match. With no ORDER BY, if several type 0 rows exist, which one is returned is not
  // defined.
  @Override
  public Profile getPrimary() {
    final String _sql = "SELECT * FROM profili where type = 0 limit 1";
    // No bind arguments: both the type value 0 and the limit are literals in the SQL.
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
      // All 32 column lookups above run even when the table has no type 0 row, because they depend
      // only on the columns of the result, not on its rows.
      final Profile _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
      } else {
        // Null here means the table holds no row with type 0.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the type 0 profiles of one id_korisnika as a list, with no ORDER BY. It differs from
  // getPrimary in two ways: it also filters by id_korisnika, and it returns every match instead of
  // at most one.
  @Override
  public List<Profile> getByUserIdAndType0(final int idKorisnika) {
    final String _sql = "SELECT * FROM profili where id_korisnika = ? and type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idKorisnika is the only bound value; the 0 for type is part of the SQL text.
    _statement.bindLong(_argIndex, idKorisnika);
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
      // An id_korisnika with no type 0 rows gives a count of 0, and the method returns an empty
      // list.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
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
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpPrezime;
        _tmpPrezime = _cursor.getString(_cursorIndexOfPrezime);
        final String _tmpNapomena;
        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        final String _tmpDatumRodjenja;
        _tmpDatumRodjenja = _cursor.getString(_cursorIndexOfDatumRodjenja);
        final Integer _tmpIndikator;
        if (_cursor.isNull(_cursorIndexOfIndikator)) {
          _tmpIndikator = null;
        } else {
          _tmpIndikator = _cursor.getInt(_cursorIndexOfIndikator);
        }
        final String _tmpBrMob;
        _tmpBrMob = _cursor.getString(_cursorIndexOfBrMob);
        final String _tmpNadimak;
        _tmpNadimak = _cursor.getString(_cursorIndexOfNadimak);
        final Integer _tmpPol;
        if (_cursor.isNull(_cursorIndexOfPol)) {
          _tmpPol = null;
        } else {
          _tmpPol = _cursor.getInt(_cursorIndexOfPol);
        }
        final Integer _tmpJezik;
        if (_cursor.isNull(_cursorIndexOfJezik)) {
          _tmpJezik = null;
        } else {
          _tmpJezik = _cursor.getInt(_cursorIndexOfJezik);
        }
        final Integer _tmpSubscription;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmpSubscription = null;
        } else {
          _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
        }
        final Integer _tmpBazaLekova;
        if (_cursor.isNull(_cursorIndexOfBazaLekova)) {
          _tmpBazaLekova = null;
        } else {
          _tmpBazaLekova = _cursor.getInt(_cursorIndexOfBazaLekova);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAlergicnost;
        _tmpAlergicnost = _cursor.getString(_cursorIndexOfAlergicnost);
        final String _tmpOstalaAlergicnost;
        _tmpOstalaAlergicnost = _cursor.getString(_cursorIndexOfOstalaAlergicnost);
        final String _tmpKrvnaGrupa;
        _tmpKrvnaGrupa = _cursor.getString(_cursorIndexOfKrvnaGrupa);
        final String _tmpRh;
        _tmpRh = _cursor.getString(_cursorIndexOfRh);
        final String _tmpNewsletter;
        _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
        final String _tmpDatvremeKrajaSubscr;
        _tmpDatvremeKrajaSubscr = _cursor.getString(_cursorIndexOfDatvremeKrajaSubscr);
        final String _tmpDatvremePocetkaSubscr;
        _tmpDatvremePocetkaSubscr = _cursor.getString(_cursorIndexOfDatvremePocetkaSubscr);
        final String _tmpIdPlacanjaIos;
        _tmpIdPlacanjaIos = _cursor.getString(_cursorIndexOfIdPlacanjaIos);
        final String _tmpIdPlacanjaAndroid;
        _tmpIdPlacanjaAndroid = _cursor.getString(_cursorIndexOfIdPlacanjaAndroid);
        final Integer _tmpUnitSystem;
        if (_cursor.isNull(_cursorIndexOfUnitSystem)) {
          _tmpUnitSystem = null;
        } else {
          _tmpUnitSystem = _cursor.getInt(_cursorIndexOfUnitSystem);
        }
        final Integer _tmpIdGrada;
        if (_cursor.isNull(_cursorIndexOfIdGrada)) {
          _tmpIdGrada = null;
        } else {
          _tmpIdGrada = _cursor.getInt(_cursorIndexOfIdGrada);
        }
        final Integer _tmpIdIzvora;
        if (_cursor.isNull(_cursorIndexOfIdIzvora)) {
          _tmpIdIzvora = null;
        } else {
          _tmpIdIzvora = _cursor.getInt(_cursorIndexOfIdIzvora);
        }
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpSifraBolesti;
        _tmpSifraBolesti = _cursor.getString(_cursorIndexOfSifraBolesti);
        final List<Desease> _tmpOboljenja;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOboljenja);
        _tmpOboljenja = __deseaseConverter.storedStringToDeseases(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new Profile(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIme,_tmpMail,_tmpPrezime,_tmpNapomena,_tmpDatumRodjenja,_tmpIndikator,_tmpBrMob,_tmpNadimak,_tmpPol,_tmpJezik,_tmpSubscription,_tmpBazaLekova,_tmpAvatar,_tmpAlergicnost,_tmpOstalaAlergicnost,_tmpKrvnaGrupa,_tmpRh,_tmpNewsletter,_tmpDatvremeKrajaSubscr,_tmpDatvremePocetkaSubscr,_tmpIdPlacanjaIos,_tmpIdPlacanjaAndroid,_tmpUnitSystem,_tmpIdGrada,_tmpIdIzvora,_tmpPicture,_tmpSifraBolesti,_tmpOboljenja,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Varargs form of insertAll: the same INSERT OR REPLACE runs once per profile inside one
  // transaction. A call with three profiles either stores all three or, if one throws, none of
  // them. A call with no arguments passes an empty array and changes nothing.
  @Override
  public void insertOrReplace(final Profile... profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter takes the array directly and binds and executes each element just as
      // the list overload does.
      __insertionAdapterOfProfile.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single profile inside a transaction and returns the rowid of the row
  // just inserted.
  @Override
  public Long insertReturningId(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid from executeInsert, which is -1 when no row was
      // inserted. With OR REPLACE, a replaced row still yields the rowid of the newly inserted
      // row. The value is boxed from a primitive long, so the Long is never null.
      Long _result = __insertionAdapterOfProfile.insertAndReturnId(profile);
      __db.setTransactionSuccessful();
      // The return happens inside try, so the finally block runs endTransaction before the caller
      // gets the id. That commits the transaction, because setTransactionSuccessful has already
      // run. If the insert throws, no id is returned and the transaction rolls back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Defines the concrete Room database behind Database: it creates, drops, checks and empties 24
 * tables, and hands out one lazily built DAO object per DAO type. createOpenHelper plugs a
 * RoomOpenHelper delegate for schema version 3 into the platform open helper. On a new file
 * createAllTables and then onCreate run; on a version change migrations run, or dropAllTables
 * followed by createAllTables, and onValidateSchema then compares every live table with the
 * expected shape. onOpen stores the database and starts the invalidation tracker, which watches
 * the tables listed in createInvalidationTracker. The table names recur in create, drop, validate,
 * tracker and clear lists, so a table added or renamed must be changed in all five.
 */
package com.calletia.healthly.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calletia.healthly.room.buffers.MerenjaBuffersDeleteDao;
import com.calletia.healthly.room.buffers.MerenjaBuffersDeleteDao_Impl;
import com.calletia.healthly.room.buffers.MerenjaBuffersInsertDao;
import com.calletia.healthly.room.buffers.MerenjaBuffersInsertDao_Impl;
import com.calletia.healthly.room.buffers.MerenjaBuffersUpdateDao;
import com.calletia.healthly.room.buffers.MerenjaBuffersUpdateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the abstract DAO getters of Database. Each getter caches its DAO in one of the
 * volatile fields below, so each getter builds its DAO at most once per database instance. The
 * schema SQL, the validation shapes and the table lists all live here, side by side, and must
 * agree with each other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Each of the 24 DAO fields starts null and is set at most once by its getter. volatile lets a
  // thread that skips the lock still see a DAO fully built by a thread that held it.
  private volatile KorisniciDao _korisniciDao;

  private volatile DeseasesDao _deseasesDao;

  private volatile InjekcijaDao _injekcijaDao;

  private volatile KalendarDao _kalendarDao;

  private volatile LekoviDao _lekoviDao;

  private volatile ConnectionCategoriesDao _connectionCategoriesDao;

  private volatile MerenjaDao _merenjaDao;

  private volatile PregledDao _pregledDao;

  private volatile StanjeLekaDao _stanjeLekaDao;

  // The three buffer DAO types come from the buffers subpackage, as the imports show; their fields
  // follow the same lazy rule as the rest.
  private volatile MerenjaBuffersUpdateDao _merenjaBuffersUpdateDao;

  private volatile MerenjaBuffersInsertDao _merenjaBuffersInsertDao;

  private volatile MerenjaBuffersDeleteDao _merenjaBuffersDeleteDao;

  private volatile ConcactDao _concactDao;

  private volatile ProfileConcactDao _profileConcactDao;

  private volatile SelectedConnectionCategoriesDao _selectedConnectionCategoriesDao;

  private volatile ProfileDao _profileDao;

  private volatile TerapijaDao _terapijaDao;

  private volatile AlarmDao _alarmDao;

  private volatile LogDao _logDao;

  private volatile AttachmentsBufferDao _attachmentsBufferDao;

  private volatile AttachmentsDao _attachmentsDao;

  private volatile WorkManagerDao _workManagerDao;

  private volatile MedicationHistoryDao _medicationHistoryDao;

  private volatile TerapijaDecaDao _terapijaDecaDao;

  // Builds the platform open helper once per configuration. All create, upgrade, open and
  // validation logic lives in the anonymous delegate, and the two hash strings passed after it let
  // RoomOpenHelper check that the file was written for this schema.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the file. A new file gets createAllTables;
    // a lower stored version runs the configured migrations, and if no path exists and destructive
    // fallback is allowed, dropAllTables then createAllTables run instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs every CREATE statement in one pass. IF NOT EXISTS makes a repeated call leave
      // existing tables and indices as they are rather than fail. Every table gets an
      // AUTOINCREMENT integer primary key, and every table but attachments_buffer gets one unique
      // index. The column lists must match onValidateSchema entry for entry, or validation fails
      // the next time migrations run.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // korisnici is keyed by id itself, so an insert with a null id receives the next
        // AUTOINCREMENT value, which SQLite never reuses even after deletes. All 27 columns are
        // nullable, matching the 27 entries checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `korisnici` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_korisnika` INTEGER, `ime` TEXT, `prezime` TEXT, `napomena` TEXT, `nadimak` TEXT, `mail` TEXT, `datum_rodjenja` TEXT, `alergicnost` TEXT, `ostala_alergicnost` TEXT, `jezik` INTEGER, `baza_lekova` INTEGER, `subscription` INTEGER, `datvreme_pocetka_subscr` TEXT, `datvreme_kraja_subscr` TEXT, `id_grada` INTEGER, `id_izvora` INTEGER, `pol` INTEGER, `id_placanja_ios` TEXT, `id_placanja_android` TEXT, `sifra_bolesti` TEXT, `link_slike` TEXT, `newsletter` TEXT, `lozinka` TEXT, `unit` INTEGER, `krvna_grupa` TEXT, `br_mob` TEXT)");
        // The index name index_korisnici_id is what onValidateSchema looks for, so renaming it
        // here without changing the check makes validation fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_korisnici_id` ON `korisnici` (`id`)");
        // Here internalId is the key and id is an ordinary nullable column. SQLite treats NULLs as
        // distinct in a unique index, so many rows may have a null id, but two rows with id 5
        // conflict on index_deseases_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deseases` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `profileId` INTEGER, `id_oboljenja` INTEGER, `datum_dijagnostikovanja` TEXT, `sifraOboljenja` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_deseases_id` ON `deseases` (`id`)");
        // injekcija is keyed by id directly, not by internalId. Validation compares columns by
        // name, so placing _datumvreme before the key column has no effect on the check. All 11
        // columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `injekcija` (`_datumvreme` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` INTEGER, `id_kalendara` INTEGER, `idKorisnika` INTEGER, `napomena` TEXT, `datumvreme` INTEGER, `medicationName` TEXT, `polje` INTEGER, `intezitet_bola` INTEGER, `zapazanje` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_injekcija_id` ON `injekcija` (`id`)");
        // kalendar has 14 columns keyed by internalId, with the unique index on id. kolicina is
        // REAL, so a fractional value such as 0.5 is stored as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kalendar` (`_datumvreme` TEXT, `_datumvreme_akcije` TEXT, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_terapije` INTEGER, `napomena` TEXT, `popio` INTEGER, `kolicina` REAL, `datumvreme_akcije` INTEGER, `datumvreme` INTEGER, `intenzitet_bola` INTEGER, `polje` INTEGER, `zapazanje` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kalendar_id` ON `kalendar` (`id`)");
        // lekovi has 11 nullable columns keyed by internalId, unique on id; kolicina_kutija is its
        // only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lekovi` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `barcode` TEXT, `naziv` TEXT, `kolicina_kutija` REAL, `jed_mer` TEXT, `inn` TEXT, `pakovanje` TEXT, `proizvodjac` TEXT, `rxcui` TEXT, `oblikDoza` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lekovi_id` ON `lekovi` (`id`)");
        // The composite unique index on (internalId, id) never rejects a row by itself, because
        // internalId is already unique as the key. So id alone may repeat: rows (1, 10) and (2,
        // 10) both insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kategorije` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `name_lng` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kategorije_internalId_id` ON `kategorije` (`internalId`, `id`)");
        // id_deteta is the only NOT NULL column here, so an insert that leaves it null fails with
        // a constraint error. onValidateSchema marks the same column notNull to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja` (`_datumvreme` TEXT, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_mere` INTEGER, `vrednost` REAL, `vrednost2` REAL, `id_deteta` INTEGER NOT NULL, `datumvreme` INTEGER, `vrednost_imp` REAL, `vrednost2_imp` REAL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_id` ON `merenja` (`id`)");
        // pregled has 13 nullable columns keyed by internalId, with a unique index on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pregled` (`_datumvreme` TEXT, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `napomena` TEXT, `ime_lekara` TEXT, `link_slike_izvestaja` TEXT, `specijalizacija` TEXT, `profileId` INTEGER, `institucija` TEXT, `adresa_institucije` TEXT, `naslov` TEXT, `datumvreme` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pregled_id` ON `pregled` (`id`)");
        // The unique index here is on internalId, the key, not on id, so id carries no uniqueness
        // rule: two rows may both hold id 9.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stanje_leka` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `idProfila` INTEGER, `id_leka` INTEGER, `poslednje_stanje` REAL, `datumvreme_promene` INTEGER, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stanje_leka_internalId` ON `stanje_leka` (`internalId`)");
        // merenja_buffer_update has 7 columns keyed by internalId. The unique index on id allows
        // one row per non-null id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_update` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `vrednost` REAL, `vrednost2` REAL, `date` INTEGER, `vrednost_imp` REAL, `vrednost2_imp` REAL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_buffer_update_id` ON `merenja_buffer_update` (`id`)");
        // Has most of merenja's value columns, but id_deteta here is nullable, so a row may be
        // stored without it even though a merenja row requires it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_insert` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_mere` INTEGER, `vrednost` REAL, `vrednost2` REAL, `vrednost_imp` REAL, `vrednost2_imp` REAL, `id_deteta` INTEGER, `datumvreme` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_buffer_insert_id` ON `merenja_buffer_insert` (`id`)");
        // Just the internalId key and a uniquely indexed id, so each non-null id can appear in at
        // most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_delete` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_buffer_delete_id` ON `merenja_buffer_delete` (`id`)");
        // kontakti, like profile_kontakti and profili, is uniquely indexed on internalId only, so
        // its id values may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kontakti` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `ime` TEXT, `prezime` TEXT, `funkcija` TEXT, `predictedText` TEXT, `br_mob` TEXT, `id_kategorije` INTEGER, `mail` TEXT, `specijalizacija` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kontakti_internalId` ON `kontakti` (`internalId`)");
        // profile_kontakti has five INTEGER columns and no foreign keys, so id_profila and
        // id_kontakta are not checked against any other table by the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_kontakti` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_profila` INTEGER, `id_kontakta` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profile_kontakti_internalId` ON `profile_kontakti` (`internalId`)");
        // Same columns and the same composite index shape as kategorije, but under its own index
        // name. The two tables are validated against different entity classes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_kategorije` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `name_lng` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_selected_kategorije_internalId_id` ON `selected_kategorije` (`internalId`, `id`)");
        // profili has 32 columns; type is the only NOT NULL one, so every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profili` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `ime` TEXT, `mail` TEXT, `prezime` TEXT, `napomena` TEXT, `datum_rodjenja` TEXT, `indikator` INTEGER, `br_mob` TEXT, `nadimak` TEXT, `pol` INTEGER, `jezik` INTEGER, `subscription` INTEGER, `bazaLekova` INTEGER, `avatar` TEXT, `alergicnost` TEXT, `ostalaAlergicnost` TEXT, `krvna_grupa` TEXT, `Rh` TEXT, `newsletter` TEXT, `datvreme_kraja_subscr` TEXT, `datvreme_pocetka_subscr` TEXT, `id_placanja_ios` TEXT, `id_placanja_android` TEXT, `unit_system` INTEGER, `id_grada` INTEGER, `id_izvora` INTEGER, `picture` TEXT, `sifra_bolesti` TEXT, `oboljenja` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profili_internalId` ON `profili` (`internalId`)");
        // id, id_korisnika and na_koliko_sati are NOT NULL. Together with the unique index on id,
        // every row needs a distinct non-null id: a second row with id 12 conflicts on
        // index_terapija_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terapija` (`_datumvreme` TEXT, `boa` TEXT, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `id_leka` INTEGER, `id_korisnika` INTEGER NOT NULL, `kolicina` REAL, `na_koliko_sati` INTEGER NOT NULL, `boja` TEXT, `aktivna` INTEGER, `napomena` TEXT, `pocetak` TEXT, `kup_kolicina` REAL, `simptomi` TEXT, `obrok_tip` INTEGER, `obrok_minuti` INTEGER, `prepisao` TEXT, `qmr` INTEGER, `od_kad_datumvreme` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_terapija_id` ON `terapija` (`id`)");
        // alarms is keyed by id directly, and all of its seven columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dbId` INTEGER, `type` INTEGER, `received` INTEGER, `pushed` INTEGER, `active` INTEGER, `datumvreme` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_alarms_id` ON `alarms` (`id`)");
        // time, oldSku, newSku and type are NOT NULL; only id and the proration text may be null
        // on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `proration` TEXT, `time` INTEGER NOT NULL, `oldSku` TEXT NOT NULL, `newSku` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_proration_id` ON `proration` (`id`)");
        // attachments_buffer is the only table whose key is declared NOT NULL and the only one
        // with no index. onValidateSchema expects notNull true for id and an empty index set, so
        // both details must change together. timestamp, name, sessionId and extension are NOT NULL
        // as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments_buffer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `picturePath` TEXT, `name` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `extension` TEXT NOT NULL)");
        // Keyed by internalId, with a unique index on id. appointment_id is a plain nullable
        // INTEGER with no foreign key, so the database does not link it to any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `appointment_id` INTEGER, `name` TEXT, `picturePath` TEXT, `extension` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_id` ON `attachments` (`id`)");
        // workm holds an AUTOINCREMENT id and a nullable INTEGER time, with a unique index on the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_workm_id` ON `workm` (`id`)");
        // Keyed by id. promena is REAL, so a stored change may be fractional or negative, such as
        // -0.5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medication_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idProfila` INTEGER, `id_leka` INTEGER, `promena` REAL, `datumvreme_akcije` INTEGER, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_medication_history_id` ON `medication_history` (`id`)");
        // Four INTEGER columns and no foreign keys, so id_terapije and id_deteta values are not
        // checked against other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terapija_deca` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_terapije` INTEGER, `id_deteta` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_terapija_deca_id` ON `terapija_deca` (`id`)");
        // Room's own bookkeeping table. It is created here but appears in neither dropAllTables,
        // clearAllTables nor the tracker list, so its row outlives both a destructive drop and a
        // clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42 however often it runs. The hash
        // written here must equal the first string passed to RoomOpenHelper after the delegate;
        // Room refuses to open a file whose stored hash matches neither of the two strings it is
        // given.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7773234524a12f9fa777c56c8b241244')");
      }

      // Drops the same 24 tables, then notifies each registered callback of the destructive
      // migration. No table declares foreign keys, so the drop order cannot trip a constraint.
      // RoomOpenHelper calls this before createAllTables when it falls back to destructive
      // migration, so all stored rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `korisnici`");
        _db.execSQL("DROP TABLE IF EXISTS `deseases`");
        _db.execSQL("DROP TABLE IF EXISTS `injekcija`");
        _db.execSQL("DROP TABLE IF EXISTS `kalendar`");
        _db.execSQL("DROP TABLE IF EXISTS `lekovi`");
        _db.execSQL("DROP TABLE IF EXISTS `kategorije`");
        _db.execSQL("DROP TABLE IF EXISTS `merenja`");
        _db.execSQL("DROP TABLE IF EXISTS `pregled`");
        _db.execSQL("DROP TABLE IF EXISTS `stanje_leka`");
        _db.execSQL("DROP TABLE IF EXISTS `merenja_buffer_update`");
        _db.execSQL("DROP TABLE IF EXISTS `merenja_buffer_insert`");
        _db.execSQL("DROP TABLE IF EXISTS `merenja_buffer_delete`");
        _db.execSQL("DROP TABLE IF EXISTS `kontakti`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_kontakti`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_kategorije`");
        _db.execSQL("DROP TABLE IF EXISTS `profili`");
        _db.execSQL("DROP TABLE IF EXISTS `terapija`");
        _db.execSQL("DROP TABLE IF EXISTS `alarms`");
        _db.execSQL("DROP TABLE IF EXISTS `proration`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments_buffer`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `workm`");
        _db.execSQL("DROP TABLE IF EXISTS `medication_history`");
        _db.execSQL("DROP TABLE IF EXISTS `terapija_deca`");
        // mCallbacks is null when no callbacks were registered. The loop reads the size once and
        // calls the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables on a newly created file. It adds no rows itself; any
      // starting data must come from a callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard and list-order loop as in dropAllTables, here forwarding onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper's identity hash check. mDatabase is set and the
      // invalidation tracker is initialised before the callbacks run, so callbacks see a database
      // that is fully wired up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The tracker's setup needs this open connection, so the call cannot move before the
        // assignment of mDatabase or into the constructor.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run. None of the tables created here are
      // FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: once migrations and schema validation finish, no further step runs here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn, reads the live one, and returns a
      // failed result at the first mismatch. Tables later in the list go unchecked in that call.
      // RoomOpenHelper runs this after migrations, and the failure message names the table, its
      // entity class, and both schemas.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized to korisnici's 27 columns, with one entry per column keyed by name. Each Column
        // gives the name, declared type, whether it is NOT NULL, the primary key position (1 for
        // the key, 0 otherwise), no default value, and that it comes from an entity.
        final HashMap<String, TableInfo.Column> _columnsKorisnici = new HashMap<String, TableInfo.Column>(27);
        // Position 1 marks id as the sole primary key column; a live table keyed on another column
        // would differ here.
        _columnsKorisnici.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("ime", new TableInfo.Column("ime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("prezime", new TableInfo.Column("prezime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("nadimak", new TableInfo.Column("nadimak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("datum_rodjenja", new TableInfo.Column("datum_rodjenja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("alergicnost", new TableInfo.Column("alergicnost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("ostala_alergicnost", new TableInfo.Column("ostala_alergicnost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("jezik", new TableInfo.Column("jezik", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("baza_lekova", new TableInfo.Column("baza_lekova", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("subscription", new TableInfo.Column("subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("datvreme_pocetka_subscr", new TableInfo.Column("datvreme_pocetka_subscr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("datvreme_kraja_subscr", new TableInfo.Column("datvreme_kraja_subscr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("id_grada", new TableInfo.Column("id_grada", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("id_izvora", new TableInfo.Column("id_izvora", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("pol", new TableInfo.Column("pol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("id_placanja_ios", new TableInfo.Column("id_placanja_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("id_placanja_android", new TableInfo.Column("id_placanja_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("sifra_bolesti", new TableInfo.Column("sifra_bolesti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("link_slike", new TableInfo.Column("link_slike", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("newsletter", new TableInfo.Column("newsletter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("lozinka", new TableInfo.Column("lozinka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("krvna_grupa", new TableInfo.Column("krvna_grupa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("br_mob", new TableInfo.Column("br_mob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected for any table, so a live table that declares one fails the
        // check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKorisnici = new HashSet<TableInfo.ForeignKey>(0);
        // One unique index is expected, with the exact name and column list used in
        // createAllTables; a live index with a different name or column order counts as a
        // mismatch.
        final HashSet<TableInfo.Index> _indicesKorisnici = new HashSet<TableInfo.Index>(1);
        _indicesKorisnici.add(new TableInfo.Index("index_korisnici_id", true, Arrays.asList("id")));
        final TableInfo _infoKorisnici = new TableInfo("korisnici", _columnsKorisnici, _foreignKeysKorisnici, _indicesKorisnici);
        // TableInfo.read queries SQLite's own catalogue for this table, so it reflects the file as
        // migrations actually left it, not as the entity describes it.
        final TableInfo _existingKorisnici = TableInfo.read(_db, "korisnici");
        // equals compares the table name, columns, foreign keys and indices. For example, if a
        // migration had created unit as TEXT instead of INTEGER, the column entries differ and the
        // method returns here with both descriptions.
        if (! _infoKorisnici.equals(_existingKorisnici)) {
          // The message is the entity's table name and class, then the expected and found schemas,
          // each on its own line.
          return new RoomOpenHelper.ValidationResult(false, "korisnici(com.calletia.healthly.room.Korisnici).\n"
                  + " Expected:\n" + _infoKorisnici + "\n"
                  + " Found:\n" + _existingKorisnici);
        }
        // deseases expects 8 columns; internalId holds key position 1 and id position 0, matching
        // the CREATE statement where id is a plain column.
        final HashMap<String, TableInfo.Column> _columnsDeseases = new HashMap<String, TableInfo.Column>(8);
        _columnsDeseases.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("id_oboljenja", new TableInfo.Column("id_oboljenja", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("datum_dijagnostikovanja", new TableInfo.Column("datum_dijagnostikovanja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("sifraOboljenja", new TableInfo.Column("sifraOboljenja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeseases.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeseases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeseases = new HashSet<TableInfo.Index>(1);
        _indicesDeseases.add(new TableInfo.Index("index_deseases_id", true, Arrays.asList("id")));
        final TableInfo _infoDeseases = new TableInfo("deseases", _columnsDeseases, _foreignKeysDeseases, _indicesDeseases);
        final TableInfo _existingDeseases = TableInfo.read(_db, "deseases");
        if (! _infoDeseases.equals(_existingDeseases)) {
          return new RoomOpenHelper.ValidationResult(false, "deseases(com.calletia.healthly.room.Desease).\n"
                  + " Expected:\n" + _infoDeseases + "\n"
                  + " Found:\n" + _existingDeseases);
        }
        // Here id, not internalId, carries key position 1, matching injekcija's key column.
        final HashMap<String, TableInfo.Column> _columnsInjekcija = new HashMap<String, TableInfo.Column>(11);
        _columnsInjekcija.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("id_kalendara", new TableInfo.Column("id_kalendara", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("idKorisnika", new TableInfo.Column("idKorisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("medicationName", new TableInfo.Column("medicationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("polje", new TableInfo.Column("polje", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("intezitet_bola", new TableInfo.Column("intezitet_bola", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInjekcija.put("zapazanje", new TableInfo.Column("zapazanje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInjekcija = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInjekcija = new HashSet<TableInfo.Index>(1);
        _indicesInjekcija.add(new TableInfo.Index("index_injekcija_id", true, Arrays.asList("id")));
        final TableInfo _infoInjekcija = new TableInfo("injekcija", _columnsInjekcija, _foreignKeysInjekcija, _indicesInjekcija);
        final TableInfo _existingInjekcija = TableInfo.read(_db, "injekcija");
        if (! _infoInjekcija.equals(_existingInjekcija)) {
          return new RoomOpenHelper.ValidationResult(false, "injekcija(com.calletia.healthly.room.Injekcija).\n"
                  + " Expected:\n" + _infoInjekcija + "\n"
                  + " Found:\n" + _existingInjekcija);
        }
        // kalendar expects 14 columns including the REAL kolicina; a live column with a different
        // type affinity fails the comparison.
        final HashMap<String, TableInfo.Column> _columnsKalendar = new HashMap<String, TableInfo.Column>(14);
        _columnsKalendar.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("_datumvreme_akcije", new TableInfo.Column("_datumvreme_akcije", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("id_terapije", new TableInfo.Column("id_terapije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("popio", new TableInfo.Column("popio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("kolicina", new TableInfo.Column("kolicina", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("datumvreme_akcije", new TableInfo.Column("datumvreme_akcije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("intenzitet_bola", new TableInfo.Column("intenzitet_bola", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("polje", new TableInfo.Column("polje", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("zapazanje", new TableInfo.Column("zapazanje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKalendar = new HashSet<TableInfo.Index>(1);
        _indicesKalendar.add(new TableInfo.Index("index_kalendar_id", true, Arrays.asList("id")));
        final TableInfo _infoKalendar = new TableInfo("kalendar", _columnsKalendar, _foreignKeysKalendar, _indicesKalendar);
        final TableInfo _existingKalendar = TableInfo.read(_db, "kalendar");
        if (! _infoKalendar.equals(_existingKalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "kalendar(com.calletia.healthly.room.Kalendar).\n"
                  + " Expected:\n" + _infoKalendar + "\n"
                  + " Found:\n" + _existingKalendar);
        }
        // lekovi expects 11 nullable columns and the unique index on id.
        final HashMap<String, TableInfo.Column> _columnsLekovi = new HashMap<String, TableInfo.Column>(11);
        _columnsLekovi.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("naziv", new TableInfo.Column("naziv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("kolicina_kutija", new TableInfo.Column("kolicina_kutija", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("jed_mer", new TableInfo.Column("jed_mer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("inn", new TableInfo.Column("inn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("pakovanje", new TableInfo.Column("pakovanje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("proizvodjac", new TableInfo.Column("proizvodjac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("rxcui", new TableInfo.Column("rxcui", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLekovi.put("oblikDoza", new TableInfo.Column("oblikDoza", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLekovi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLekovi = new HashSet<TableInfo.Index>(1);
        _indicesLekovi.add(new TableInfo.Index("index_lekovi_id", true, Arrays.asList("id")));
        final TableInfo _infoLekovi = new TableInfo("lekovi", _columnsLekovi, _foreignKeysLekovi, _indicesLekovi);
        final TableInfo _existingLekovi = TableInfo.read(_db, "lekovi");
        if (! _infoLekovi.equals(_existingLekovi)) {
          return new RoomOpenHelper.ValidationResult(false, "lekovi(com.calletia.healthly.room.Lekovi).\n"
                  + " Expected:\n" + _infoLekovi + "\n"
                  + " Found:\n" + _existingLekovi);
        }
        // The expected index lists internalId then id. Index column order matters to the
        // comparison, so a live index on (id, internalId) would not match.
        final HashMap<String, TableInfo.Column> _columnsKategorije = new HashMap<String, TableInfo.Column>(4);
        _columnsKategorije.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorije.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorije.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorije.put("name_lng", new TableInfo.Column("name_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKategorije = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKategorije = new HashSet<TableInfo.Index>(1);
        _indicesKategorije.add(new TableInfo.Index("index_kategorije_internalId_id", true, Arrays.asList("internalId","id")));
        final TableInfo _infoKategorije = new TableInfo("kategorije", _columnsKategorije, _foreignKeysKategorije, _indicesKategorije);
        final TableInfo _existingKategorije = TableInfo.read(_db, "kategorije");
        if (! _infoKategorije.equals(_existingKategorije)) {
          return new RoomOpenHelper.ValidationResult(false, "kategorije(com.calletia.healthly.room.ConnectionCategories).\n"
                  + " Expected:\n" + _infoKategorije + "\n"
                  + " Found:\n" + _existingKategorije);
        }
        // id_deteta is the only merenja column built with notNull true, matching its NOT NULL
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsMerenja = new HashMap<String, TableInfo.Column>(11);
        _columnsMerenja.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("id_mere", new TableInfo.Column("id_mere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost", new TableInfo.Column("vrednost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost2", new TableInfo.Column("vrednost2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Flipping this flag without changing the CREATE statement, or the reverse, makes every
        // open after a migration fail at merenja.
        _columnsMerenja.put("id_deteta", new TableInfo.Column("id_deteta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost_imp", new TableInfo.Column("vrednost_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost2_imp", new TableInfo.Column("vrednost2_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenja = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenja = new HashSet<TableInfo.Index>(1);
        _indicesMerenja.add(new TableInfo.Index("index_merenja_id", true, Arrays.asList("id")));
        final TableInfo _infoMerenja = new TableInfo("merenja", _columnsMerenja, _foreignKeysMerenja, _indicesMerenja);
        final TableInfo _existingMerenja = TableInfo.read(_db, "merenja");
        if (! _infoMerenja.equals(_existingMerenja)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja(com.calletia.healthly.room.Merenja).\n"
                  + " Expected:\n" + _infoMerenja + "\n"
                  + " Found:\n" + _existingMerenja);
        }
        // pregled expects 13 columns, every one nullable, keyed by internalId.
        final HashMap<String, TableInfo.Column> _columnsPregled = new HashMap<String, TableInfo.Column>(13);
        _columnsPregled.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("ime_lekara", new TableInfo.Column("ime_lekara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("link_slike_izvestaja", new TableInfo.Column("link_slike_izvestaja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("specijalizacija", new TableInfo.Column("specijalizacija", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("institucija", new TableInfo.Column("institucija", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("adresa_institucije", new TableInfo.Column("adresa_institucije", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("naslov", new TableInfo.Column("naslov", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregled.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPregled = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPregled = new HashSet<TableInfo.Index>(1);
        _indicesPregled.add(new TableInfo.Index("index_pregled_id", true, Arrays.asList("id")));
        final TableInfo _infoPregled = new TableInfo("pregled", _columnsPregled, _foreignKeysPregled, _indicesPregled);
        final TableInfo _existingPregled = TableInfo.read(_db, "pregled");
        if (! _infoPregled.equals(_existingPregled)) {
          return new RoomOpenHelper.ValidationResult(false, "pregled(com.calletia.healthly.room.Pregled).\n"
                  + " Expected:\n" + _infoPregled + "\n"
                  + " Found:\n" + _existingPregled);
        }
        // The expected index is on internalId, so a live stanje_leka that indexed id instead would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsStanjeLeka = new HashMap<String, TableInfo.Column>(8);
        _columnsStanjeLeka.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("idProfila", new TableInfo.Column("idProfila", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("id_leka", new TableInfo.Column("id_leka", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("poslednje_stanje", new TableInfo.Column("poslednje_stanje", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("datumvreme_promene", new TableInfo.Column("datumvreme_promene", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStanjeLeka.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStanjeLeka = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStanjeLeka = new HashSet<TableInfo.Index>(1);
        _indicesStanjeLeka.add(new TableInfo.Index("index_stanje_leka_internalId", true, Arrays.asList("internalId")));
        final TableInfo _infoStanjeLeka = new TableInfo("stanje_leka", _columnsStanjeLeka, _foreignKeysStanjeLeka, _indicesStanjeLeka);
        final TableInfo _existingStanjeLeka = TableInfo.read(_db, "stanje_leka");
        if (! _infoStanjeLeka.equals(_existingStanjeLeka)) {
          return new RoomOpenHelper.ValidationResult(false, "stanje_leka(com.calletia.healthly.room.StanjeLeka).\n"
                  + " Expected:\n" + _infoStanjeLeka + "\n"
                  + " Found:\n" + _existingStanjeLeka);
        }
        // merenja_buffer_update expects 7 columns: date is INTEGER, and the four value columns are
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsMerenjaBufferUpdate = new HashMap<String, TableInfo.Column>(7);
        _columnsMerenjaBufferUpdate.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferUpdate.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferUpdate.put("vrednost", new TableInfo.Column("vrednost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferUpdate.put("vrednost2", new TableInfo.Column("vrednost2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferUpdate.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferUpdate.put("vrednost_imp", new TableInfo.Column("vrednost_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferUpdate.put("vrednost2_imp", new TableInfo.Column("vrednost2_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenjaBufferUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenjaBufferUpdate = new HashSet<TableInfo.Index>(1);
        _indicesMerenjaBufferUpdate.add(new TableInfo.Index("index_merenja_buffer_update_id", true, Arrays.asList("id")));
        final TableInfo _infoMerenjaBufferUpdate = new TableInfo("merenja_buffer_update", _columnsMerenjaBufferUpdate, _foreignKeysMerenjaBufferUpdate, _indicesMerenjaBufferUpdate);
        final TableInfo _existingMerenjaBufferUpdate = TableInfo.read(_db, "merenja_buffer_update");
        if (! _infoMerenjaBufferUpdate.equals(_existingMerenjaBufferUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja_buffer_update(com.calletia.healthly.room.buffers.MerenjaBufferUpdate).\n"
                  + " Expected:\n" + _infoMerenjaBufferUpdate + "\n"
                  + " Found:\n" + _existingMerenjaBufferUpdate);
        }
        // Unlike merenja, id_deteta is expected nullable here, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMerenjaBufferInsert = new HashMap<String, TableInfo.Column>(10);
        _columnsMerenjaBufferInsert.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id_mere", new TableInfo.Column("id_mere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost", new TableInfo.Column("vrednost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost2", new TableInfo.Column("vrednost2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost_imp", new TableInfo.Column("vrednost_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost2_imp", new TableInfo.Column("vrednost2_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id_deteta", new TableInfo.Column("id_deteta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenjaBufferInsert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenjaBufferInsert = new HashSet<TableInfo.Index>(1);
        _indicesMerenjaBufferInsert.add(new TableInfo.Index("index_merenja_buffer_insert_id", true, Arrays.asList("id")));
        final TableInfo _infoMerenjaBufferInsert = new TableInfo("merenja_buffer_insert", _columnsMerenjaBufferInsert, _foreignKeysMerenjaBufferInsert, _indicesMerenjaBufferInsert);
        final TableInfo _existingMerenjaBufferInsert = TableInfo.read(_db, "merenja_buffer_insert");
        if (! _infoMerenjaBufferInsert.equals(_existingMerenjaBufferInsert)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja_buffer_insert(com.calletia.healthly.room.buffers.MerenjaBufferInsert).\n"
                  + " Expected:\n" + _infoMerenjaBufferInsert + "\n"
                  + " Found:\n" + _existingMerenjaBufferInsert);
        }
        // merenja_buffer_delete expects just two columns and the unique id index.
        final HashMap<String, TableInfo.Column> _columnsMerenjaBufferDelete = new HashMap<String, TableInfo.Column>(2);
        _columnsMerenjaBufferDelete.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferDelete.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenjaBufferDelete = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenjaBufferDelete = new HashSet<TableInfo.Index>(1);
        _indicesMerenjaBufferDelete.add(new TableInfo.Index("index_merenja_buffer_delete_id", true, Arrays.asList("id")));
        final TableInfo _infoMerenjaBufferDelete = new TableInfo("merenja_buffer_delete", _columnsMerenjaBufferDelete, _foreignKeysMerenjaBufferDelete, _indicesMerenjaBufferDelete);
        final TableInfo _existingMerenjaBufferDelete = TableInfo.read(_db, "merenja_buffer_delete");
        if (! _infoMerenjaBufferDelete.equals(_existingMerenjaBufferDelete)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja_buffer_delete(com.calletia.healthly.room.buffers.MerenjaBufferDelete).\n"
                  + " Expected:\n" + _infoMerenjaBufferDelete + "\n"
                  + " Found:\n" + _existingMerenjaBufferDelete);
        }
        // kontakti expects 11 columns, with the unique index on internalId rather than id.
        final HashMap<String, TableInfo.Column> _columnsKontakti = new HashMap<String, TableInfo.Column>(11);
        _columnsKontakti.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("ime", new TableInfo.Column("ime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("prezime", new TableInfo.Column("prezime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("funkcija", new TableInfo.Column("funkcija", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("predictedText", new TableInfo.Column("predictedText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("br_mob", new TableInfo.Column("br_mob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("id_kategorije", new TableInfo.Column("id_kategorije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKontakti.put("specijalizacija", new TableInfo.Column("specijalizacija", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKontakti = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKontakti = new HashSet<TableInfo.Index>(1);
        _indicesKontakti.add(new TableInfo.Index("index_kontakti_internalId", true, Arrays.asList("internalId")));
        final TableInfo _infoKontakti = new TableInfo("kontakti", _columnsKontakti, _foreignKeysKontakti, _indicesKontakti);
        final TableInfo _existingKontakti = TableInfo.read(_db, "kontakti");
        if (! _infoKontakti.equals(_existingKontakti)) {
          return new RoomOpenHelper.ValidationResult(false, "kontakti(com.calletia.healthly.room.ContactDC).\n"
                  + " Expected:\n" + _infoKontakti + "\n"
                  + " Found:\n" + _existingKontakti);
        }
        // profile_kontakti expects five INTEGER columns and a unique index on internalId.
        final HashMap<String, TableInfo.Column> _columnsProfileKontakti = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileKontakti.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id_profila", new TableInfo.Column("id_profila", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id_kontakta", new TableInfo.Column("id_kontakta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileKontakti = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileKontakti = new HashSet<TableInfo.Index>(1);
        _indicesProfileKontakti.add(new TableInfo.Index("index_profile_kontakti_internalId", true, Arrays.asList("internalId")));
        final TableInfo _infoProfileKontakti = new TableInfo("profile_kontakti", _columnsProfileKontakti, _foreignKeysProfileKontakti, _indicesProfileKontakti);
        final TableInfo _existingProfileKontakti = TableInfo.read(_db, "profile_kontakti");
        if (! _infoProfileKontakti.equals(_existingProfileKontakti)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_kontakti(com.calletia.healthly.room.ProfileContactDC).\n"
                  + " Expected:\n" + _infoProfileKontakti + "\n"
                  + " Found:\n" + _existingProfileKontakti);
        }
        // Same column set as kategorije, checked under its own index name.
        final HashMap<String, TableInfo.Column> _columnsSelectedKategorije = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedKategorije.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedKategorije.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedKategorije.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedKategorije.put("name_lng", new TableInfo.Column("name_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedKategorije = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedKategorije = new HashSet<TableInfo.Index>(1);
        _indicesSelectedKategorije.add(new TableInfo.Index("index_selected_kategorije_internalId_id", true, Arrays.asList("internalId","id")));
        final TableInfo _infoSelectedKategorije = new TableInfo("selected_kategorije", _columnsSelectedKategorije, _foreignKeysSelectedKategorije, _indicesSelectedKategorije);
        final TableInfo _existingSelectedKategorije = TableInfo.read(_db, "selected_kategorije");
        if (! _infoSelectedKategorije.equals(_existingSelectedKategorije)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_kategorije(com.calletia.healthly.room.SelectedConnectionCategories).\n"
                  + " Expected:\n" + _infoSelectedKategorije + "\n"
                  + " Found:\n" + _existingSelectedKategorije);
        }
        // Sized to profili's 32 columns; only type is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProfili = new HashMap<String, TableInfo.Column>(32);
        _columnsProfili.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("ime", new TableInfo.Column("ime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("prezime", new TableInfo.Column("prezime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("datum_rodjenja", new TableInfo.Column("datum_rodjenja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("indikator", new TableInfo.Column("indikator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("br_mob", new TableInfo.Column("br_mob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("nadimak", new TableInfo.Column("nadimak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("pol", new TableInfo.Column("pol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("jezik", new TableInfo.Column("jezik", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("subscription", new TableInfo.Column("subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("bazaLekova", new TableInfo.Column("bazaLekova", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("alergicnost", new TableInfo.Column("alergicnost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("ostalaAlergicnost", new TableInfo.Column("ostalaAlergicnost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("krvna_grupa", new TableInfo.Column("krvna_grupa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("Rh", new TableInfo.Column("Rh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("newsletter", new TableInfo.Column("newsletter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("datvreme_kraja_subscr", new TableInfo.Column("datvreme_kraja_subscr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("datvreme_pocetka_subscr", new TableInfo.Column("datvreme_pocetka_subscr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("id_placanja_ios", new TableInfo.Column("id_placanja_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("id_placanja_android", new TableInfo.Column("id_placanja_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("unit_system", new TableInfo.Column("unit_system", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("id_grada", new TableInfo.Column("id_grada", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("id_izvora", new TableInfo.Column("id_izvora", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("sifra_bolesti", new TableInfo.Column("sifra_bolesti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfili.put("oboljenja", new TableInfo.Column("oboljenja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is the sole notNull entry among the 32 profili columns.
        _columnsProfili.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfili = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfili = new HashSet<TableInfo.Index>(1);
        _indicesProfili.add(new TableInfo.Index("index_profili_internalId", true, Arrays.asList("internalId")));
        final TableInfo _infoProfili = new TableInfo("profili", _columnsProfili, _foreignKeysProfili, _indicesProfili);
        final TableInfo _existingProfili = TableInfo.read(_db, "profili");
        if (! _infoProfili.equals(_existingProfili)) {
          return new RoomOpenHelper.ValidationResult(false, "profili(com.calletia.healthly.room.Profile).\n"
                  + " Expected:\n" + _infoProfili + "\n"
                  + " Found:\n" + _existingProfili);
        }
        // Three columns are expected NOT NULL: id, id_korisnika and na_koliko_sati. internalId
        // stays nullable even though it is the key.
        final HashMap<String, TableInfo.Column> _columnsTerapija = new HashMap<String, TableInfo.Column>(19);
        _columnsTerapija.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("boa", new TableInfo.Column("boa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("id_leka", new TableInfo.Column("id_leka", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("kolicina", new TableInfo.Column("kolicina", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("na_koliko_sati", new TableInfo.Column("na_koliko_sati", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("boja", new TableInfo.Column("boja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("aktivna", new TableInfo.Column("aktivna", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("pocetak", new TableInfo.Column("pocetak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("kup_kolicina", new TableInfo.Column("kup_kolicina", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("simptomi", new TableInfo.Column("simptomi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("obrok_tip", new TableInfo.Column("obrok_tip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("obrok_minuti", new TableInfo.Column("obrok_minuti", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("prepisao", new TableInfo.Column("prepisao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("qmr", new TableInfo.Column("qmr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("od_kad_datumvreme", new TableInfo.Column("od_kad_datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerapija = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerapija = new HashSet<TableInfo.Index>(1);
        _indicesTerapija.add(new TableInfo.Index("index_terapija_id", true, Arrays.asList("id")));
        final TableInfo _infoTerapija = new TableInfo("terapija", _columnsTerapija, _foreignKeysTerapija, _indicesTerapija);
        final TableInfo _existingTerapija = TableInfo.read(_db, "terapija");
        if (! _infoTerapija.equals(_existingTerapija)) {
          return new RoomOpenHelper.ValidationResult(false, "terapija(com.calletia.healthly.room.Terapija).\n"
                  + " Expected:\n" + _infoTerapija + "\n"
                  + " Found:\n" + _existingTerapija);
        }
        // alarms uses id as the key; the other six columns are nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsAlarms = new HashMap<String, TableInfo.Column>(7);
        _columnsAlarms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("dbId", new TableInfo.Column("dbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("received", new TableInfo.Column("received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("pushed", new TableInfo.Column("pushed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarms = new HashSet<TableInfo.Index>(1);
        _indicesAlarms.add(new TableInfo.Index("index_alarms_id", true, Arrays.asList("id")));
        final TableInfo _infoAlarms = new TableInfo("alarms", _columnsAlarms, _foreignKeysAlarms, _indicesAlarms);
        final TableInfo _existingAlarms = TableInfo.read(_db, "alarms");
        if (! _infoAlarms.equals(_existingAlarms)) {
          return new RoomOpenHelper.ValidationResult(false, "alarms(com.calletia.healthly.room.Alarm).\n"
                  + " Expected:\n" + _infoAlarms + "\n"
                  + " Found:\n" + _existingAlarms);
        }
        // Four proration columns are expected NOT NULL, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProration = new HashMap<String, TableInfo.Column>(6);
        _columnsProration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("proration", new TableInfo.Column("proration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("oldSku", new TableInfo.Column("oldSku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("newSku", new TableInfo.Column("newSku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProration = new HashSet<TableInfo.Index>(1);
        _indicesProration.add(new TableInfo.Index("index_proration_id", true, Arrays.asList("id")));
        final TableInfo _infoProration = new TableInfo("proration", _columnsProration, _foreignKeysProration, _indicesProration);
        final TableInfo _existingProration = TableInfo.read(_db, "proration");
        if (! _infoProration.equals(_existingProration)) {
          return new RoomOpenHelper.ValidationResult(false, "proration(com.calletia.healthly.room.LogDC).\n"
                  + " Expected:\n" + _infoProration + "\n"
                  + " Found:\n" + _existingProration);
        }
        // id is expected notNull true, as are timestamp, name, sessionId and extension; only
        // picturePath may be null.
        final HashMap<String, TableInfo.Column> _columnsAttachmentsBuffer = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachmentsBuffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("picturePath", new TableInfo.Column("picturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentsBuffer = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set is expected, so adding an index to attachments_buffer in
        // createAllTables alone would break validation.
        final HashSet<TableInfo.Index> _indicesAttachmentsBuffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentsBuffer = new TableInfo("attachments_buffer", _columnsAttachmentsBuffer, _foreignKeysAttachmentsBuffer, _indicesAttachmentsBuffer);
        final TableInfo _existingAttachmentsBuffer = TableInfo.read(_db, "attachments_buffer");
        if (! _infoAttachmentsBuffer.equals(_existingAttachmentsBuffer)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments_buffer(com.calletia.healthly.room.AttachmentsBuffer).\n"
                  + " Expected:\n" + _infoAttachmentsBuffer + "\n"
                  + " Found:\n" + _existingAttachmentsBuffer);
        }
        // attachments expects six nullable columns keyed by internalId, with the unique id index.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachments.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("appointment_id", new TableInfo.Column("appointment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("picturePath", new TableInfo.Column("picturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(1);
        _indicesAttachments.add(new TableInfo.Index("index_attachments_id", true, Arrays.asList("id")));
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (! _infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(com.calletia.healthly.room.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // workm expects two columns: the id key and a nullable INTEGER time.
        final HashMap<String, TableInfo.Column> _columnsWorkm = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkm.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkm = new HashSet<TableInfo.Index>(1);
        _indicesWorkm.add(new TableInfo.Index("index_workm_id", true, Arrays.asList("id")));
        final TableInfo _infoWorkm = new TableInfo("workm", _columnsWorkm, _foreignKeysWorkm, _indicesWorkm);
        final TableInfo _existingWorkm = TableInfo.read(_db, "workm");
        if (! _infoWorkm.equals(_existingWorkm)) {
          return new RoomOpenHelper.ValidationResult(false, "workm(com.calletia.healthly.room.WorkManagerDC).\n"
                  + " Expected:\n" + _infoWorkm + "\n"
                  + " Found:\n" + _existingWorkm);
        }
        // medication_history expects six columns keyed by id, with promena as REAL.
        final HashMap<String, TableInfo.Column> _columnsMedicationHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsMedicationHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("idProfila", new TableInfo.Column("idProfila", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("id_leka", new TableInfo.Column("id_leka", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("promena", new TableInfo.Column("promena", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("datumvreme_akcije", new TableInfo.Column("datumvreme_akcije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicationHistory = new HashSet<TableInfo.Index>(1);
        _indicesMedicationHistory.add(new TableInfo.Index("index_medication_history_id", true, Arrays.asList("id")));
        final TableInfo _infoMedicationHistory = new TableInfo("medication_history", _columnsMedicationHistory, _foreignKeysMedicationHistory, _indicesMedicationHistory);
        final TableInfo _existingMedicationHistory = TableInfo.read(_db, "medication_history");
        if (! _infoMedicationHistory.equals(_existingMedicationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "medication_history(com.calletia.healthly.room.MedicationHistory).\n"
                  + " Expected:\n" + _infoMedicationHistory + "\n"
                  + " Found:\n" + _existingMedicationHistory);
        }
        // terapija_deca expects four nullable INTEGER columns keyed by internalId and unique on
        // id.
        final HashMap<String, TableInfo.Column> _columnsTerapijaDeca = new HashMap<String, TableInfo.Column>(4);
        _columnsTerapijaDeca.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapijaDeca.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapijaDeca.put("id_terapije", new TableInfo.Column("id_terapije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapijaDeca.put("id_deteta", new TableInfo.Column("id_deteta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerapijaDeca = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerapijaDeca = new HashSet<TableInfo.Index>(1);
        _indicesTerapijaDeca.add(new TableInfo.Index("index_terapija_deca_id", true, Arrays.asList("id")));
        final TableInfo _infoTerapijaDeca = new TableInfo("terapija_deca", _columnsTerapijaDeca, _foreignKeysTerapijaDeca, _indicesTerapijaDeca);
        final TableInfo _existingTerapijaDeca = TableInfo.read(_db, "terapija_deca");
        if (! _infoTerapijaDeca.equals(_existingTerapijaDeca)) {
          return new RoomOpenHelper.ValidationResult(false, "terapija_deca(com.calletia.healthly.room.TerapijaDeca).\n"
                  + " Expected:\n" + _infoTerapijaDeca + "\n"
                  + " Found:\n" + _existingTerapijaDeca);
        }
        // Reached only when all 24 tables matched; the true result with no message lets the open
        // go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7773234524a12f9fa777c56c8b241244", "0515405f418014a50144b5acffc42586");
    // The platform helper gets the file name from the configuration and the RoomOpenHelper as its
    // callback, so create, upgrade and open events flow through the delegate above. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the SQLite backend is chosen by whoever
    // built the Room database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the invalidation tracker which tables to watch: the same 24 as everywhere else. Writes
  // to any of them notify observers of that table. Both maps stay empty because no FTS shadow
  // tables or views are declared.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "korisnici","deseases","injekcija","kalendar","lekovi","kategorije","merenja","pregled","stanje_leka","merenja_buffer_update","merenja_buffer_insert","merenja_buffer_delete","kontakti","profile_kontakti","selected_kategorije","profili","terapija","alarms","proration","attachments_buffer","attachments","workm","medication_history","terapija_deca");
  }

  // Deletes every row of the 24 tables in one transaction, then checkpoints the write-ahead log
  // and vacuums to shrink the file. DELETE leaves AUTOINCREMENT counters in place, so after
  // clearing a table whose last id was 40, the next inserted row gets 41, not 1.
  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws here, before any connection is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's beginTransaction is used rather than the raw connection's so that invalidation
      // bookkeeping stays in step. If any DELETE throws, setTransactionSuccessful is skipped and
      // every delete rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `korisnici`");
      _db.execSQL("DELETE FROM `deseases`");
      _db.execSQL("DELETE FROM `injekcija`");
      _db.execSQL("DELETE FROM `kalendar`");
      _db.execSQL("DELETE FROM `lekovi`");
      _db.execSQL("DELETE FROM `kategorije`");
      _db.execSQL("DELETE FROM `merenja`");
      _db.execSQL("DELETE FROM `pregled`");
      _db.execSQL("DELETE FROM `stanje_leka`");
      _db.execSQL("DELETE FROM `merenja_buffer_update`");
      _db.execSQL("DELETE FROM `merenja_buffer_insert`");
      _db.execSQL("DELETE FROM `merenja_buffer_delete`");
      _db.execSQL("DELETE FROM `kontakti`");
      _db.execSQL("DELETE FROM `profile_kontakti`");
      _db.execSQL("DELETE FROM `selected_kategorije`");
      _db.execSQL("DELETE FROM `profili`");
      _db.execSQL("DELETE FROM `terapija`");
      _db.execSQL("DELETE FROM `alarms`");
      _db.execSQL("DELETE FROM `proration`");
      _db.execSQL("DELETE FROM `attachments_buffer`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `workm`");
      _db.execSQL("DELETE FROM `medication_history`");
      _db.execSQL("DELETE FROM `terapija_deca`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. A FULL checkpoint copies write-ahead log content into the main
      // file; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so if a caller still holds an outer
      // transaction, the vacuum is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns a built DAO without locking. Otherwise
  // the lock on this database makes sure only one KorisniciDao_Impl is made. If two threads arrive
  // together, the second sees the first one's instance at the inner check.
  @Override
  public KorisniciDao korisniciDao() {
    if (_korisniciDao != null) {
      return _korisniciDao;
    } else {
      synchronized(this) {
        if(_korisniciDao == null) {
          _korisniciDao = new KorisniciDao_Impl(this);
        }
        return _korisniciDao;
      }
    }
  }

  // Same lazy pattern; the DAO receives this database instance in its constructor.
  @Override
  public DeseasesDao deseasesDao() {
    if (_deseasesDao != null) {
      return _deseasesDao;
    } else {
      synchronized(this) {
        if(_deseasesDao == null) {
          _deseasesDao = new DeseasesDao_Impl(this);
        }
        return _deseasesDao;
      }
    }
  }

  // Locks on this database object, the same monitor every getter uses, so first calls to different
  // getters from different threads briefly wait on each other.
  @Override
  public InjekcijaDao injekcijaDao() {
    if (_injekcijaDao != null) {
      return _injekcijaDao;
    } else {
      synchronized(this) {
        if(_injekcijaDao == null) {
          _injekcijaDao = new InjekcijaDao_Impl(this);
        }
        return _injekcijaDao;
      }
    }
  }

  // After the first call, later calls return at the unlocked check and never take the lock.
  @Override
  public KalendarDao kalendarDao() {
    if (_kalendarDao != null) {
      return _kalendarDao;
    } else {
      synchronized(this) {
        if(_kalendarDao == null) {
          _kalendarDao = new KalendarDao_Impl(this);
        }
        return _kalendarDao;
      }
    }
  }

  // The returned DAO lasts as long as this Database_Impl; another database instance builds its
  // own.
  @Override
  public LekoviDao lekoviDao() {
    if (_lekoviDao != null) {
      return _lekoviDao;
    } else {
      synchronized(this) {
        if(_lekoviDao == null) {
          _lekoviDao = new LekoviDao_Impl(this);
        }
        return _lekoviDao;
      }
    }
  }

  // The return inside the synchronized block reads the field while still holding the lock, so it
  // returns whichever instance this caller or an earlier one stored.
  @Override
  public ConnectionCategoriesDao connectionCategoriesDao() {
    if (_connectionCategoriesDao != null) {
      return _connectionCategoriesDao;
    } else {
      synchronized(this) {
        if(_connectionCategoriesDao == null) {
          _connectionCategoriesDao = new ConnectionCategoriesDao_Impl(this);
        }
        return _connectionCategoriesDao;
      }
    }
  }

  // The outer null check is the fast path, and the inner one stops a second MerenjaDao_Impl being
  // made by a thread that waited for the lock.
  @Override
  public MerenjaDao merenjaDao() {
    if (_merenjaDao != null) {
      return _merenjaDao;
    } else {
      synchronized(this) {
        if(_merenjaDao == null) {
          _merenjaDao = new MerenjaDao_Impl(this);
        }
        return _merenjaDao;
      }
    }
  }

  // Lazy, once-per-instance creation under the database lock, as for the other DAOs.
  @Override
  public PregledDao pregledDao() {
    if (_pregledDao != null) {
      return _pregledDao;
    } else {
      synchronized(this) {
        if(_pregledDao == null) {
          _pregledDao = new PregledDao_Impl(this);
        }
        return _pregledDao;
      }
    }
  }

  // Builds StanjeLekaDao_Impl only on first use, so a database that never calls this getter never
  // creates it.
  @Override
  public StanjeLekaDao stanjeLekaDao() {
    if (_stanjeLekaDao != null) {
      return _stanjeLekaDao;
    } else {
      synchronized(this) {
        if(_stanjeLekaDao == null) {
          _stanjeLekaDao = new StanjeLekaDao_Impl(this);
        }
        return _stanjeLekaDao;
      }
    }
  }

  // The buffer update DAO follows the same rule: at most one instance, created on first call.
  @Override
  public MerenjaBuffersUpdateDao merenjaBuffersUpdateDao() {
    if (_merenjaBuffersUpdateDao != null) {
      return _merenjaBuffersUpdateDao;
    } else {
      synchronized(this) {
        if(_merenjaBuffersUpdateDao == null) {
          _merenjaBuffersUpdateDao = new MerenjaBuffersUpdateDao_Impl(this);
        }
        return _merenjaBuffersUpdateDao;
      }
    }
  }

  // Two threads calling at once both may pass the outer check, but only the first to lock creates
  // the DAO.
  @Override
  public MerenjaBuffersInsertDao merenjaBuffersInsertDao() {
    if (_merenjaBuffersInsertDao != null) {
      return _merenjaBuffersInsertDao;
    } else {
      synchronized(this) {
        if(_merenjaBuffersInsertDao == null) {
          _merenjaBuffersInsertDao = new MerenjaBuffersInsertDao_Impl(this);
        }
        return _merenjaBuffersInsertDao;
      }
    }
  }

  // Returns the shared delete buffer DAO, creating it under the lock when the field is still null.
  @Override
  public MerenjaBuffersDeleteDao merenjaBuffersDeleteDao() {
    if (_merenjaBuffersDeleteDao != null) {
      return _merenjaBuffersDeleteDao;
    } else {
      synchronized(this) {
        if(_merenjaBuffersDeleteDao == null) {
          _merenjaBuffersDeleteDao = new MerenjaBuffersDeleteDao_Impl(this);
        }
        return _merenjaBuffersDeleteDao;
      }
    }
  }

  // The field is written only inside the lock and read outside it; volatile makes that unlocked
  // read see a complete object.
  @Override
  public ConcactDao concactDao() {
    if (_concactDao != null) {
      return _concactDao;
    } else {
      synchronized(this) {
        if(_concactDao == null) {
          _concactDao = new ConcactDao_Impl(this);
        }
        return _concactDao;
      }
    }
  }

  // Same double-checked creation of the cached profile contact DAO.
  @Override
  public ProfileConcactDao profileConcactDao() {
    if (_profileConcactDao != null) {
      return _profileConcactDao;
    } else {
      synchronized(this) {
        if(_profileConcactDao == null) {
          _profileConcactDao = new ProfileConcactDao_Impl(this);
        }
        return _profileConcactDao;
      }
    }
  }

  // Lazily creates the DAO on first use and caches it in its volatile field.
  @Override
  public SelectedConnectionCategoriesDao selectedConnectionCategoriesDao() {
    if (_selectedConnectionCategoriesDao != null) {
      return _selectedConnectionCategoriesDao;
    } else {
      synchronized(this) {
        if(_selectedConnectionCategoriesDao == null) {
          _selectedConnectionCategoriesDao = new SelectedConnectionCategoriesDao_Impl(this);
        }
        return _selectedConnectionCategoriesDao;
      }
    }
  }

  // A repeated call returns the identical ProfileDao object, not a new one.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Built once under the shared lock; later calls skip the lock entirely.
  @Override
  public TerapijaDao terapijaDao() {
    if (_terapijaDao != null) {
      return _terapijaDao;
    } else {
      synchronized(this) {
        if(_terapijaDao == null) {
          _terapijaDao = new TerapijaDao_Impl(this);
        }
        return _terapijaDao;
      }
    }
  }

  // The alarm DAO follows the shared lazy pattern; nothing is created until the first call.
  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  // Creates LogDao_Impl on the first call and returns the cached one afterwards.
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Lazily builds the attachments buffer DAO once per database instance.
  @Override
  public AttachmentsBufferDao attachmentsBufferDao() {
    if (_attachmentsBufferDao != null) {
      return _attachmentsBufferDao;
    } else {
      synchronized(this) {
        if(_attachmentsBufferDao == null) {
          _attachmentsBufferDao = new AttachmentsBufferDao_Impl(this);
        }
        return _attachmentsBufferDao;
      }
    }
  }

  // The inner null check stops a thread that waited for the lock from replacing an already stored
  // DAO.
  @Override
  public AttachmentsDao attachmentsDao() {
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    } else {
      synchronized(this) {
        if(_attachmentsDao == null) {
          _attachmentsDao = new AttachmentsDao_Impl(this);
        }
        return _attachmentsDao;
      }
    }
  }

  // Returns the cached DAO, building it under the database lock the first time.
  @Override
  public WorkManagerDao workManagerDao() {
    if (_workManagerDao != null) {
      return _workManagerDao;
    } else {
      synchronized(this) {
        if(_workManagerDao == null) {
          _workManagerDao = new WorkManagerDao_Impl(this);
        }
        return _workManagerDao;
      }
    }
  }

  // Lazy single creation of the medication history DAO.
  @Override
  public MedicationHistoryDao medicationHistoryDao() {
    if (_medicationHistoryDao != null) {
      return _medicationHistoryDao;
    } else {
      synchronized(this) {
        if(_medicationHistoryDao == null) {
          _medicationHistoryDao = new MedicationHistoryDao_Impl(this);
        }
        return _medicationHistoryDao;
      }
    }
  }

  // Same lazy pattern as the other 23 getters; every getter uses this database as the lock.
  @Override
  public TerapijaDecaDao terapijaDecaDao() {
    if (_terapijaDecaDao != null) {
      return _terapijaDecaDao;
    } else {
      synchronized(this) {
        if(_terapijaDecaDao == null) {
          _terapijaDecaDao = new TerapijaDecaDao_Impl(this);
        }
        return _terapijaDecaDao;
      }
    }
  }
}

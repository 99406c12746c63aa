/*
 * Defines the Room database implementation for Database. It creates, validates, drops and empties
 * 25 SQLite tables, and it hands out 25 DAO implementations that are built lazily and shared.
 * createOpenHelper wires a RoomOpenHelper whose delegate runs the CREATE statements on a fresh
 * file, compares each table with an expected TableInfo after migrations, and in onOpen stores the
 * open handle and starts the invalidation tracker. Table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and they must
 * agree: a table missing from one of these lists is skipped by that step. Each DAO is created at
 * most once per database object, under double-checked locking on this instance.
 */
package com.calletia.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calletia.domain.buffers.MerenjaBuffersUpdateDao;
import com.calletia.domain.buffers.MerenjaBuffersUpdateDao_Impl;
import com.calletia.domain.models.AlarmDao;
import com.calletia.domain.models.AlarmDao_Impl;
import com.calletia.domain.models.AttachmentsBufferDao;
import com.calletia.domain.models.AttachmentsBufferDao_Impl;
import com.calletia.domain.models.AttachmentsDao;
import com.calletia.domain.models.AttachmentsDao_Impl;
import com.calletia.domain.models.ConcactDao;
import com.calletia.domain.models.ConcactDao_Impl;
import com.calletia.domain.models.ConnectionCategoriesDao;
import com.calletia.domain.models.ConnectionCategoriesDao_Impl;
import com.calletia.domain.models.DeseasesDao;
import com.calletia.domain.models.DeseasesDao_Impl;
import com.calletia.domain.models.InjekcijaDao;
import com.calletia.domain.models.InjekcijaDao_Impl;
import com.calletia.domain.models.KalendarDao;
import com.calletia.domain.models.KalendarDao_Impl;
import com.calletia.domain.models.KorisniciDao;
import com.calletia.domain.models.KorisniciDao_Impl;
import com.calletia.domain.models.LekoviDao;
import com.calletia.domain.models.LekoviDao_Impl;
import com.calletia.domain.models.LogDao;
import com.calletia.domain.models.LogDao_Impl;
import com.calletia.domain.models.MedicationHistoryDao;
import com.calletia.domain.models.MedicationHistoryDao_Impl;
import com.calletia.domain.models.MerenjaDao;
import com.calletia.domain.models.MerenjaDao_Impl;
import com.calletia.domain.models.PregledDao;
import com.calletia.domain.models.PregledDao_Impl;
import com.calletia.domain.models.ProfileConcactDao;
import com.calletia.domain.models.ProfileConcactDao_Impl;
import com.calletia.domain.models.ProfileDao;
import com.calletia.domain.models.ProfileDao_Impl;
import com.calletia.domain.models.SelectedConnectionCategoriesDao;
import com.calletia.domain.models.SelectedConnectionCategoriesDao_Impl;
import com.calletia.domain.models.StanjeLekaDao;
import com.calletia.domain.models.StanjeLekaDao_Impl;
import com.calletia.domain.models.TerapijaDao;
import com.calletia.domain.models.TerapijaDao_Impl;
import com.calletia.domain.models.TerapijaDecaDao;
import com.calletia.domain.models.TerapijaDecaDao_Impl;
import com.calletia.domain.models.WorkManagerDao;
import com.calletia.domain.models.WorkManagerDao_Impl;
import com.calletia.domain.models.buffers.KalendarBuffersUpdateDao;
import com.calletia.domain.models.buffers.KalendarBuffersUpdateDao_Impl;
import com.calletia.domain.models.buffers.MerenjaBuffersDeleteDao;
import com.calletia.domain.models.buffers.MerenjaBuffersDeleteDao_Impl;
import com.calletia.domain.models.buffers.MerenjaBuffersInsertDao;
import com.calletia.domain.models.buffers.MerenjaBuffersInsertDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends Database with the hooks Room calls while it builds the database: the open helper, the
 * invalidation tracker, the converter requirements and the auto-migration lists. It also provides
 * the DAO getters and table wiping that app code calls. Besides the cached DAO references it keeps
 * no state of its own. The live handle (mDatabase) and the callback list (mCallbacks) are
 * inherited fields, used here without being declared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Every DAO field starts null and is set once by its getter. Because the field is volatile, a
  // DAO stored inside the synchronized block is fully visible to threads that read the field on
  // the unlocked fast path. Without volatile, such a thread could see a reference to an object
  // whose construction it cannot yet observe.
  private volatile KorisniciDao _korisniciDao;

  private volatile KalendarDao _kalendarDao;

  private volatile LekoviDao _lekoviDao;

  private volatile MerenjaDao _merenjaDao;

  private volatile PregledDao _pregledDao;

  private volatile StanjeLekaDao _stanjeLekaDao;

  private volatile TerapijaDecaDao _terapijaDecaDao;

  private volatile TerapijaDao _terapijaDao;

  // Filled by getProfilesDao, whose name differs from both the field and the DAO type, so search
  // by type when tracing where profile access begins.
  private volatile ProfileDao _profileDao;

  private volatile DeseasesDao _deseasesDao;

  // Filled by getContactDao; the type name ConcactDao is used as it stands throughout the imports,
  // converter map and getter.
  private volatile ConcactDao _concactDao;

  private volatile MerenjaBuffersDeleteDao _merenjaBuffersDeleteDao;

  private volatile ConnectionCategoriesDao _connectionCategoriesDao;

  // Filled by getProfileContactsDao, which again differs in spelling from the ProfileConcactDao
  // type it returns.
  private volatile ProfileConcactDao _profileConcactDao;

  private volatile SelectedConnectionCategoriesDao _selectedConnectionCategoriesDao;

  private volatile MerenjaBuffersInsertDao _merenjaBuffersInsertDao;

  // Its interface and Impl are imported from com.calletia.domain.buffers, not from
  // com.calletia.domain.models.buffers, where the insert and delete buffer DAOs live. Moving
  // either package means updating these imports.
  private volatile MerenjaBuffersUpdateDao _merenjaBuffersUpdateDao;

  // Filled by getKalendarUpdateBufferDao, whose word order differs from the
  // KalendarBuffersUpdateDao type.
  private volatile KalendarBuffersUpdateDao _kalendarBuffersUpdateDao;

  private volatile AttachmentsBufferDao _attachmentsBufferDao;

  private volatile AttachmentsDao _attachmentsDao;

  private volatile AlarmDao _alarmDao;

  private volatile InjekcijaDao _injekcijaDao;

  private volatile WorkManagerDao _workManagerDao;

  private volatile MedicationHistoryDao _medicationHistoryDao;

  // Last of the 25 cached DAOs. The converter map and the getters below list the same 25 types, so
  // adding a DAO means adding a field, a getter and a converter entry together.
  private volatile LogDao _logDao;

  // Room calls this once while it initialises the database, passing the builder's configuration.
  // The result is a SupportSQLiteOpenHelper whose callback is a RoomOpenHelper wrapping the
  // delegate below. On each open, RoomOpenHelper either builds a new file through createAllTables,
  // upgrades through migrations and then onValidateSchema, or checks the stored identity hash
  // against the hashes passed after the delegate. Every schema change therefore has to touch the
  // version, the DDL, the validation and the hashes together.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument to Delegate is the schema version, here 5. When an older file is opened,
    // RoomOpenHelper looks for builder Migrations covering the gap. If it finds none and
    // destructive fallback is allowed, it calls dropAllTables and then createAllTables; otherwise
    // opening fails. The first hash after the delegate is the same string that createAllTables
    // writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only when the database has no schema yet: on a brand-new file, or right after
      // dropAllTables during a destructive migration. Each table is created with its unique index
      // straight after it. Every column name, type and NOT NULL here must match the TableInfo
      // built for that table in onValidateSchema, or a later migration fails validation even when
      // the data is fine.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // korisnici has 30 columns and uses id itself as the autoincrement key, with no separate
        // internalId. None of its columns is NOT NULL, so a row may hold NULL in every field
        // except the key. SQLite assigns the key when an insert leaves it NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `korisnici` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_korisnika` INTEGER, `ime` TEXT, `prezime` TEXT, `napomena` TEXT, `nadimak` TEXT, `mail` TEXT, `datum_rodjenja` TEXT, `alergicnost` TEXT, `ostala_alergicnost` TEXT, `jezik` INTEGER, `baza_lekova` INTEGER, `subscription` INTEGER, `datvreme_pocetka_subscr` TEXT, `datvreme_kraja_subscr` TEXT, `id_grada` INTEGER, `id_izvora` INTEGER, `pol` INTEGER, `id_placanja_ios` TEXT, `id_placanja_android` TEXT, `sifra_bolesti` TEXT, `link_slike` TEXT, `newsletter` TEXT, `lozinka` TEXT, `unit` INTEGER, `krvna_grupa` TEXT, `br_mob` TEXT, `kod_hcp` TEXT, `specijalnost` INTEGER, `tip_korisnika` TEXT)");
        // Unique index on the primary key column. onValidateSchema expects a unique,
        // single-column, ascending index on id, so dropping or reshaping it here without changing
        // the validation breaks the next upgrade.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_korisnici_id` ON `korisnici` (`id`)");
        // From here most tables use internalId as the local autoincrement key and keep id as an
        // ordinary nullable column. The unique index that follows stops two rows sharing a
        // non-null id, but SQLite treats NULLs as distinct in a unique index, so any number of
        // rows may hold NULL in id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deseases` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `profileId` INTEGER, `id_oboljenja` INTEGER, `datum_dijagnostikovanja` TEXT, `sifraOboljenja` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_deseases_id` ON `deseases` (`id`)");
        // injekcija is keyed by id, like korisnici. It stores the moment twice, as an INTEGER
        // datumvreme and a TEXT _datumvreme, and keeping the two consistent is left to the code
        // that writes rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `injekcija` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` INTEGER, `id_kalendara` INTEGER, `idKorisnika` INTEGER, `napomena` TEXT, `datumvreme` INTEGER, `medicationName` TEXT, `polje` INTEGER, `intezitet_bola` INTEGER, `zapazanje` TEXT, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_injekcija_id` ON `injekcija` (`id`)");
        // kalendar has 14 columns, with kolicina stored as REAL. Its column list is identical,
        // name for name and type for type, to kalendar_buffer_update further down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kalendar` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_terapije` INTEGER, `napomena` TEXT, `popio` INTEGER, `kolicina` REAL, `datumvreme_akcije` INTEGER, `datumvreme` INTEGER, `intenzitet_bola` INTEGER, `polje` INTEGER, `zapazanje` TEXT, `_datumvreme` TEXT, `_datumvreme_akcije` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kalendar_id` ON `kalendar` (`id`)");
        // lekovi has 11 columns and is keyed by internalId. The following index makes id unique
        // among rows where it is non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lekovi` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `barcode` TEXT, `naziv` TEXT, `kolicina_kutija` REAL, `jed_mer` TEXT, `inn` TEXT, `pakovanje` TEXT, `proizvodjac` TEXT, `rxcui` TEXT, `oblikDoza` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lekovi_id` ON `lekovi` (`id`)");
        // kategorije has 4 columns. Unlike the id-only indexes elsewhere, its unique index spans
        // internalId and id together. Since internalId already differs on every row, that pair is
        // always unique, so this index never stops two rows sharing the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kategorije` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `name_lng` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kategorije_internalId_id` ON `kategorije` (`internalId`, `id`)");
        // merenja has 11 columns, and id_deteta is its only NOT NULL column besides the key. An
        // insert or update that leaves id_deteta null fails with a constraint error. The
        // validation for this table marks that column notNull, to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_mere` INTEGER, `vrednost` REAL, `vrednost2` REAL, `id_deteta` INTEGER NOT NULL, `datumvreme` INTEGER, `vrednost_imp` REAL, `vrednost2_imp` REAL, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_id` ON `merenja` (`id`)");
        // pregled has 13 columns, including a profileId INTEGER and both INTEGER and TEXT forms of
        // datumvreme. The following unique index is on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pregled` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `napomena` TEXT, `ime_lekara` TEXT, `link_slike_izvestaja` TEXT, `specijalizacija` TEXT, `profileId` INTEGER, `institucija` TEXT, `adresa_institucije` TEXT, `naslov` TEXT, `datumvreme` INTEGER, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pregled_id` ON `pregled` (`id`)");
        // stanje_leka has 8 columns. Its unique index is on internalId, not id, so duplicate id
        // values are allowed here, unlike in the tables indexed on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stanje_leka` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `idProfila` INTEGER, `id_leka` INTEGER, `poslednje_stanje` REAL, `datumvreme_promene` INTEGER, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stanje_leka_internalId` ON `stanje_leka` (`internalId`)");
        // merenja_buffer_update has 7 columns. It names its time column date rather than
        // datumvreme and has no user or profile column. The unique index on id allows at most one
        // buffered row per non-null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_update` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `vrednost` REAL, `vrednost2` REAL, `date` INTEGER, `vrednost_imp` REAL, `vrednost2_imp` REAL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_buffer_update_id` ON `merenja_buffer_update` (`id`)");
        // Same 14 columns as kalendar, with its own unique index on id, so the buffer holds at
        // most one row per non-null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kalendar_buffer_update` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_terapije` INTEGER, `napomena` TEXT, `popio` INTEGER, `kolicina` REAL, `datumvreme_akcije` INTEGER, `datumvreme` INTEGER, `intenzitet_bola` INTEGER, `polje` INTEGER, `zapazanje` TEXT, `_datumvreme` TEXT, `_datumvreme_akcije` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kalendar_buffer_update_id` ON `kalendar_buffer_update` (`id`)");
        // merenja_buffer_insert has 10 columns and no _datumvreme. Here id_deteta is nullable,
        // whereas merenja declares it NOT NULL, so a buffered row with NULL id_deteta cannot be
        // stored in merenja as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_insert` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_mere` INTEGER, `vrednost` REAL, `vrednost2` REAL, `vrednost_imp` REAL, `vrednost2_imp` REAL, `id_deteta` INTEGER, `datumvreme` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_buffer_insert_id` ON `merenja_buffer_insert` (`id`)");
        // Only internalId and id; the unique index keeps each non-null id in this buffer at most
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_delete` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merenja_buffer_delete_id` ON `merenja_buffer_delete` (`id`)");
        // kontakti has 11 columns and is indexed uniquely on internalId only, so id values may
        // repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kontakti` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `ime` TEXT, `prezime` TEXT, `funkcija` TEXT, `predictedText` TEXT, `br_mob` TEXT, `id_kategorije` INTEGER, `mail` TEXT, `specijalizacija` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kontakti_internalId` ON `kontakti` (`internalId`)");
        // profile_kontakti has 5 columns. It holds id_profila and id_kontakta as plain integers.
        // No REFERENCES clause is declared, so SQLite does not check that matching profile or
        // contact rows exist, and it removes nothing when they are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_kontakti` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_profila` INTEGER, `id_kontakta` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profile_kontakti_internalId` ON `profile_kontakti` (`internalId`)");
        // Same 4 columns and the same internalId-plus-id composite unique index as kategorije, so
        // it likewise allows repeated id values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_kategorije` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `name_lng` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_selected_kategorije_internalId_id` ON `selected_kategorije` (`internalId`, `id`)");
        // profili has 32 columns. type is its only NOT NULL column besides the key, so an insert
        // or update that leaves type null fails. The index that follows is unique on internalId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profili` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `ime` TEXT, `mail` TEXT, `prezime` TEXT, `napomena` TEXT, `datum_rodjenja` TEXT, `indikator` INTEGER, `br_mob` TEXT, `nadimak` TEXT, `pol` INTEGER, `jezik` INTEGER, `subscription` INTEGER, `bazaLekova` INTEGER, `avatar` TEXT, `alergicnost` TEXT, `ostalaAlergicnost` TEXT, `krvna_grupa` TEXT, `Rh` TEXT, `newsletter` TEXT, `datvreme_kraja_subscr` TEXT, `datvreme_pocetka_subscr` TEXT, `id_placanja_ios` TEXT, `id_placanja_android` TEXT, `unit_system` INTEGER, `id_grada` INTEGER, `id_izvora` INTEGER, `picture` TEXT, `sifra_bolesti` TEXT, `oboljenja` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profili_internalId` ON `profili` (`internalId`)");
        // terapija has 19 columns and three NOT NULL columns besides the key: id, id_korisnika and
        // na_koliko_sati. Together with the unique index on id, every row must carry its own
        // non-null id, and an insert or update that reuses an existing id fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terapija` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `id_leka` INTEGER, `id_korisnika` INTEGER NOT NULL, `kolicina` REAL, `na_koliko_sati` INTEGER NOT NULL, `boja` TEXT, `aktivna` INTEGER, `napomena` TEXT, `pocetak` TEXT, `kup_kolicina` REAL, `simptomi` TEXT, `obrok_tip` INTEGER, `obrok_minuti` INTEGER, `prepisao` TEXT, `qmr` INTEGER, `od_kad_datumvreme` INTEGER, `_datumvreme` TEXT, `boa` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_terapija_id` ON `terapija` (`id`)");
        // alarms has 7 columns, all nullable, keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dbId` INTEGER, `type` INTEGER, `received` INTEGER, `pushed` INTEGER, `active` INTEGER, `datumvreme` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_alarms_id` ON `alarms` (`id`)");
        // proration has 6 columns, keyed by id. time, oldSku, newSku and type are NOT NULL, so a
        // row missing any of the four is rejected, while the proration text may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `proration` TEXT, `time` INTEGER NOT NULL, `oldSku` TEXT NOT NULL, `newSku` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_proration_id` ON `proration` (`id`)");
        // attachments_buffer is the only table with no extra index, and the only one that declares
        // its key NOT NULL. timestamp, name, sessionId and extension are also required, while
        // picturePath may be null. Its validation uses an empty index set and notNull true on id
        // for these reasons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments_buffer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `picturePath` TEXT, `name` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `extension` TEXT NOT NULL)");
        // attachments has 6 columns, keyed by internalId. appointment_id is a plain nullable
        // integer with no declared link to pregled or any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `appointment_id` INTEGER, `name` TEXT, `picturePath` TEXT, `extension` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_id` ON `attachments` (`id`)");
        // workm has just the id key and a nullable time column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_workm_id` ON `workm` (`id`)");
        // medication_history has 6 columns, keyed by id. promena is REAL, so fractional amounts
        // are stored as they are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medication_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idProfila` INTEGER, `id_leka` INTEGER, `promena` REAL, `datumvreme_akcije` INTEGER, `_datumvreme` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_medication_history_id` ON `medication_history` (`id`)");
        // terapija_deca has 4 columns: internalId, id, id_terapije and id_deteta, all nullable
        // apart from the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terapija_deca` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_terapije` INTEGER, `id_deteta` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_terapija_deca_id` ON `terapija_deca` (`id`)");
        // room_master_table is Room's own bookkeeping table. None of the five table lists in this
        // class names it, so it is neither dropped, validated, tracked nor cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the same fixed key instead of adding another,
        // so the table keeps one identity row. The hash written here is the same string as the
        // first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb023a9e9ffffde737686e220d039e1e')");
      }

      // Used when Room falls back to a destructive migration. It drops the same 25 tables created
      // above, losing all their data, then informs each builder callback through
      // onDestructiveMigration. createAllTables runs afterwards to rebuild the empty schema. A
      // table created but not dropped here would survive and could clash when it is recreated.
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
        _db.execSQL("DROP TABLE IF EXISTS `kalendar_buffer_update`");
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
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added. The loop reads the size once and calls the callbacks in the order they
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after a fresh schema has been built. The callbacks see every table already
      // created, so they can insert seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any create or migrate step. The handle is stored
      // before the invalidation tracker is initialised on it, and only then are the builder
      // callbacks told. Callbacks therefore see a database whose change tracking is already set
      // up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration statements run, so migrations that
        // rebuild tables do not fire them. No FTS shadow tables are registered in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations to confirm that the on-disk schema equals the
      // one this class expects. For each table, in turn, it builds an expected TableInfo from
      // column, foreign-key and index sets and reads the actual one from the file. It returns an
      // invalid result at the first mismatch, so later tables go unchecked until that one is
      // fixed.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to its table's column count, here 30. The Column arguments are: name,
        // declared type, not-null flag, position in the primary key (1 for the key column, 0
        // otherwise), default value, and origin. These values must mirror the CREATE statement
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsKorisnici = new HashMap<String, TableInfo.Column>(30);
        // notNull is false for the key even though SQLite never stores NULL in an INTEGER PRIMARY
        // KEY. The table description SQLite reports reflects only an explicit NOT NULL, and the
        // DDL for korisnici declares none.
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
        _columnsKorisnici.put("kod_hcp", new TableInfo.Column("kod_hcp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("specijalnost", new TableInfo.Column("specijalnost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKorisnici.put("tip_korisnika", new TableInfo.Column("tip_korisnika", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key, so every foreign-key set is created
        // empty, and the file must report none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKorisnici = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKorisnici = new HashSet<TableInfo.Index>(1);
        // Index arguments are: name, unique flag, column list and per-column sort order. Here that
        // is a unique index on id in ascending order, matching the index created right after
        // korisnici.
        _indicesKorisnici.add(new TableInfo.Index("index_korisnici_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoKorisnici = new TableInfo("korisnici", _columnsKorisnici, _foreignKeysKorisnici, _indicesKorisnici);
        // TableInfo.read asks the open database for the table's columns, foreign keys and indexes.
        // If the table is missing, its column map comes back empty, so the comparison below fails
        // with an empty Found section rather than an exception.
        final TableInfo _existingKorisnici = TableInfo.read(_db, "korisnici");
        if (!_infoKorisnici.equals(_existingKorisnici)) {
          // The message names the table and its mapped entity class and prints both descriptions.
          // RoomOpenHelper treats an invalid result as a failed migration and throws, so the
          // database cannot be opened until the DDL, this validation and the file agree.
          return new RoomOpenHelper.ValidationResult(false, "korisnici(com.calletia.domain.models.Korisnici).\n"
                  + " Expected:\n" + _infoKorisnici + "\n"
                  + " Found:\n" + _existingKorisnici);
        }
        // deseases expects 8 columns. internalId is the key at position 1, id is an ordinary
        // nullable column, and the unique index on id matches the CREATE statement.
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
        _indicesDeseases.add(new TableInfo.Index("index_deseases_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoDeseases = new TableInfo("deseases", _columnsDeseases, _foreignKeysDeseases, _indicesDeseases);
        final TableInfo _existingDeseases = TableInfo.read(_db, "deseases");
        if (!_infoDeseases.equals(_existingDeseases)) {
          return new RoomOpenHelper.ValidationResult(false, "deseases(com.calletia.domain.models.Desease).\n"
                  + " Expected:\n" + _infoDeseases + "\n"
                  + " Found:\n" + _existingDeseases);
        }
        // injekcija expects 11 columns with id as the key at position 1. It declares both
        // datumvreme as INTEGER and _datumvreme as TEXT, and a type change to either would make
        // the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsInjekcija = new HashMap<String, TableInfo.Column>(11);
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
        _columnsInjekcija.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInjekcija = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInjekcija = new HashSet<TableInfo.Index>(1);
        _indicesInjekcija.add(new TableInfo.Index("index_injekcija_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoInjekcija = new TableInfo("injekcija", _columnsInjekcija, _foreignKeysInjekcija, _indicesInjekcija);
        final TableInfo _existingInjekcija = TableInfo.read(_db, "injekcija");
        if (!_infoInjekcija.equals(_existingInjekcija)) {
          return new RoomOpenHelper.ValidationResult(false, "injekcija(com.calletia.domain.models.Injekcija).\n"
                  + " Expected:\n" + _infoInjekcija + "\n"
                  + " Found:\n" + _existingInjekcija);
        }
        // kalendar expects 14 columns. The block for kalendar_buffer_update repeats the same 14
        // columns with identical types, because the two CREATE statements share them.
        final HashMap<String, TableInfo.Column> _columnsKalendar = new HashMap<String, TableInfo.Column>(14);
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
        _columnsKalendar.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendar.put("_datumvreme_akcije", new TableInfo.Column("_datumvreme_akcije", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKalendar = new HashSet<TableInfo.Index>(1);
        _indicesKalendar.add(new TableInfo.Index("index_kalendar_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoKalendar = new TableInfo("kalendar", _columnsKalendar, _foreignKeysKalendar, _indicesKalendar);
        final TableInfo _existingKalendar = TableInfo.read(_db, "kalendar");
        if (!_infoKalendar.equals(_existingKalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "kalendar(com.calletia.domain.models.Kalendar).\n"
                  + " Expected:\n" + _infoKalendar + "\n"
                  + " Found:\n" + _existingKalendar);
        }
        // lekovi expects 11 columns. kolicina_kutija is REAL, and everything else apart from the
        // key is nullable TEXT or INTEGER.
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
        _indicesLekovi.add(new TableInfo.Index("index_lekovi_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoLekovi = new TableInfo("lekovi", _columnsLekovi, _foreignKeysLekovi, _indicesLekovi);
        final TableInfo _existingLekovi = TableInfo.read(_db, "lekovi");
        if (!_infoLekovi.equals(_existingLekovi)) {
          return new RoomOpenHelper.ValidationResult(false, "lekovi(com.calletia.domain.models.Lekovi).\n"
                  + " Expected:\n" + _infoLekovi + "\n"
                  + " Found:\n" + _existingLekovi);
        }
        // kategorije expects 4 columns. Its index is checked as a composite over internalId then
        // id, each ascending, so the order of the two lists below matters.
        final HashMap<String, TableInfo.Column> _columnsKategorije = new HashMap<String, TableInfo.Column>(4);
        _columnsKategorije.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorije.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorije.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorije.put("name_lng", new TableInfo.Column("name_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKategorije = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKategorije = new HashSet<TableInfo.Index>(1);
        // Column and order lists line up by position: internalId ASC, then id ASC. Swapping the
        // columns in either the DDL or here makes the indexes compare as different.
        _indicesKategorije.add(new TableInfo.Index("index_kategorije_internalId_id", true, Arrays.asList("internalId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoKategorije = new TableInfo("kategorije", _columnsKategorije, _foreignKeysKategorije, _indicesKategorije);
        final TableInfo _existingKategorije = TableInfo.read(_db, "kategorije");
        if (!_infoKategorije.equals(_existingKategorije)) {
          return new RoomOpenHelper.ValidationResult(false, "kategorije(com.calletia.domain.models.ConnectionCategories).\n"
                  + " Expected:\n" + _infoKategorije + "\n"
                  + " Found:\n" + _existingKategorije);
        }
        // merenja expects 11 columns. id_deteta is checked with notNull true, the only such column
        // in this table apart from the key.
        final HashMap<String, TableInfo.Column> _columnsMerenja = new HashMap<String, TableInfo.Column>(11);
        _columnsMerenja.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("id_mere", new TableInfo.Column("id_mere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost", new TableInfo.Column("vrednost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost2", new TableInfo.Column("vrednost2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This flag must stay true while the DDL says NOT NULL. Dropping the constraint in a
        // migration without flipping this to false, or the reverse, fails validation.
        _columnsMerenja.put("id_deteta", new TableInfo.Column("id_deteta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost_imp", new TableInfo.Column("vrednost_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("vrednost2_imp", new TableInfo.Column("vrednost2_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenja.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenja = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenja = new HashSet<TableInfo.Index>(1);
        _indicesMerenja.add(new TableInfo.Index("index_merenja_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMerenja = new TableInfo("merenja", _columnsMerenja, _foreignKeysMerenja, _indicesMerenja);
        final TableInfo _existingMerenja = TableInfo.read(_db, "merenja");
        if (!_infoMerenja.equals(_existingMerenja)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja(com.calletia.domain.models.Merenja).\n"
                  + " Expected:\n" + _infoMerenja + "\n"
                  + " Found:\n" + _existingMerenja);
        }
        // pregled expects 13 columns with profileId as INTEGER, plus the unique id index.
        final HashMap<String, TableInfo.Column> _columnsPregled = new HashMap<String, TableInfo.Column>(13);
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
        _columnsPregled.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPregled = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPregled = new HashSet<TableInfo.Index>(1);
        _indicesPregled.add(new TableInfo.Index("index_pregled_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPregled = new TableInfo("pregled", _columnsPregled, _foreignKeysPregled, _indicesPregled);
        final TableInfo _existingPregled = TableInfo.read(_db, "pregled");
        if (!_infoPregled.equals(_existingPregled)) {
          return new RoomOpenHelper.ValidationResult(false, "pregled(com.calletia.domain.models.Pregled).\n"
                  + " Expected:\n" + _infoPregled + "\n"
                  + " Found:\n" + _existingPregled);
        }
        // stanje_leka expects 8 columns, and its unique index is checked on internalId rather than
        // id.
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
        // The expected index covers internalId alone, so an index on id with the same name would
        // not match.
        _indicesStanjeLeka.add(new TableInfo.Index("index_stanje_leka_internalId", true, Arrays.asList("internalId"), Arrays.asList("ASC")));
        final TableInfo _infoStanjeLeka = new TableInfo("stanje_leka", _columnsStanjeLeka, _foreignKeysStanjeLeka, _indicesStanjeLeka);
        final TableInfo _existingStanjeLeka = TableInfo.read(_db, "stanje_leka");
        if (!_infoStanjeLeka.equals(_existingStanjeLeka)) {
          return new RoomOpenHelper.ValidationResult(false, "stanje_leka(com.calletia.domain.models.StanjeLeka).\n"
                  + " Expected:\n" + _infoStanjeLeka + "\n"
                  + " Found:\n" + _existingStanjeLeka);
        }
        // merenja_buffer_update expects 7 columns, including the time column named date, and a
        // unique id index.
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
        _indicesMerenjaBufferUpdate.add(new TableInfo.Index("index_merenja_buffer_update_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMerenjaBufferUpdate = new TableInfo("merenja_buffer_update", _columnsMerenjaBufferUpdate, _foreignKeysMerenjaBufferUpdate, _indicesMerenjaBufferUpdate);
        final TableInfo _existingMerenjaBufferUpdate = TableInfo.read(_db, "merenja_buffer_update");
        if (!_infoMerenjaBufferUpdate.equals(_existingMerenjaBufferUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja_buffer_update(com.calletia.domain.models.buffers.MerenjaBufferUpdate).\n"
                  + " Expected:\n" + _infoMerenjaBufferUpdate + "\n"
                  + " Found:\n" + _existingMerenjaBufferUpdate);
        }
        // kalendar_buffer_update expects the same 14 columns as kalendar, checked separately, so a
        // migration that changes kalendar must change this table too for both checks to pass.
        final HashMap<String, TableInfo.Column> _columnsKalendarBufferUpdate = new HashMap<String, TableInfo.Column>(14);
        _columnsKalendarBufferUpdate.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("id_terapije", new TableInfo.Column("id_terapije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("napomena", new TableInfo.Column("napomena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("popio", new TableInfo.Column("popio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("kolicina", new TableInfo.Column("kolicina", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("datumvreme_akcije", new TableInfo.Column("datumvreme_akcije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("intenzitet_bola", new TableInfo.Column("intenzitet_bola", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("polje", new TableInfo.Column("polje", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("zapazanje", new TableInfo.Column("zapazanje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKalendarBufferUpdate.put("_datumvreme_akcije", new TableInfo.Column("_datumvreme_akcije", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKalendarBufferUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKalendarBufferUpdate = new HashSet<TableInfo.Index>(1);
        _indicesKalendarBufferUpdate.add(new TableInfo.Index("index_kalendar_buffer_update_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoKalendarBufferUpdate = new TableInfo("kalendar_buffer_update", _columnsKalendarBufferUpdate, _foreignKeysKalendarBufferUpdate, _indicesKalendarBufferUpdate);
        final TableInfo _existingKalendarBufferUpdate = TableInfo.read(_db, "kalendar_buffer_update");
        if (!_infoKalendarBufferUpdate.equals(_existingKalendarBufferUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "kalendar_buffer_update(com.calletia.domain.models.buffers.KalendarBufferUpdate).\n"
                  + " Expected:\n" + _infoKalendarBufferUpdate + "\n"
                  + " Found:\n" + _existingKalendarBufferUpdate);
        }
        // merenja_buffer_insert expects 10 columns, with no _datumvreme column.
        final HashMap<String, TableInfo.Column> _columnsMerenjaBufferInsert = new HashMap<String, TableInfo.Column>(10);
        _columnsMerenjaBufferInsert.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("id_mere", new TableInfo.Column("id_mere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost", new TableInfo.Column("vrednost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost2", new TableInfo.Column("vrednost2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost_imp", new TableInfo.Column("vrednost_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("vrednost2_imp", new TableInfo.Column("vrednost2_imp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here, whereas merenja checks the same column name with true, mirroring
        // the two CREATE statements.
        _columnsMerenjaBufferInsert.put("id_deteta", new TableInfo.Column("id_deteta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferInsert.put("datumvreme", new TableInfo.Column("datumvreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenjaBufferInsert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenjaBufferInsert = new HashSet<TableInfo.Index>(1);
        _indicesMerenjaBufferInsert.add(new TableInfo.Index("index_merenja_buffer_insert_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMerenjaBufferInsert = new TableInfo("merenja_buffer_insert", _columnsMerenjaBufferInsert, _foreignKeysMerenjaBufferInsert, _indicesMerenjaBufferInsert);
        final TableInfo _existingMerenjaBufferInsert = TableInfo.read(_db, "merenja_buffer_insert");
        if (!_infoMerenjaBufferInsert.equals(_existingMerenjaBufferInsert)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja_buffer_insert(com.calletia.domain.buffers.MerenjaBufferInsert).\n"
                  + " Expected:\n" + _infoMerenjaBufferInsert + "\n"
                  + " Found:\n" + _existingMerenjaBufferInsert);
        }
        // merenja_buffer_delete expects 2 columns: internalId as the key and a nullable id covered
        // by a unique index.
        final HashMap<String, TableInfo.Column> _columnsMerenjaBufferDelete = new HashMap<String, TableInfo.Column>(2);
        _columnsMerenjaBufferDelete.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerenjaBufferDelete.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerenjaBufferDelete = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerenjaBufferDelete = new HashSet<TableInfo.Index>(1);
        _indicesMerenjaBufferDelete.add(new TableInfo.Index("index_merenja_buffer_delete_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMerenjaBufferDelete = new TableInfo("merenja_buffer_delete", _columnsMerenjaBufferDelete, _foreignKeysMerenjaBufferDelete, _indicesMerenjaBufferDelete);
        final TableInfo _existingMerenjaBufferDelete = TableInfo.read(_db, "merenja_buffer_delete");
        if (!_infoMerenjaBufferDelete.equals(_existingMerenjaBufferDelete)) {
          return new RoomOpenHelper.ValidationResult(false, "merenja_buffer_delete(com.calletia.domain.buffers.MerenjaBufferDelete).\n"
                  + " Expected:\n" + _infoMerenjaBufferDelete + "\n"
                  + " Found:\n" + _existingMerenjaBufferDelete);
        }
        // kontakti expects 11 columns and a unique index on internalId.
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
        _indicesKontakti.add(new TableInfo.Index("index_kontakti_internalId", true, Arrays.asList("internalId"), Arrays.asList("ASC")));
        final TableInfo _infoKontakti = new TableInfo("kontakti", _columnsKontakti, _foreignKeysKontakti, _indicesKontakti);
        final TableInfo _existingKontakti = TableInfo.read(_db, "kontakti");
        if (!_infoKontakti.equals(_existingKontakti)) {
          return new RoomOpenHelper.ValidationResult(false, "kontakti(com.calletia.domain.models.ContactDC).\n"
                  + " Expected:\n" + _infoKontakti + "\n"
                  + " Found:\n" + _existingKontakti);
        }
        // profile_kontakti expects 5 columns. The empty foreign-key set confirms that id_profila
        // and id_kontakta carry no declared constraints.
        final HashMap<String, TableInfo.Column> _columnsProfileKontakti = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileKontakti.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id_korisnika", new TableInfo.Column("id_korisnika", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id_profila", new TableInfo.Column("id_profila", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKontakti.put("id_kontakta", new TableInfo.Column("id_kontakta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileKontakti = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileKontakti = new HashSet<TableInfo.Index>(1);
        _indicesProfileKontakti.add(new TableInfo.Index("index_profile_kontakti_internalId", true, Arrays.asList("internalId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileKontakti = new TableInfo("profile_kontakti", _columnsProfileKontakti, _foreignKeysProfileKontakti, _indicesProfileKontakti);
        final TableInfo _existingProfileKontakti = TableInfo.read(_db, "profile_kontakti");
        if (!_infoProfileKontakti.equals(_existingProfileKontakti)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_kontakti(com.calletia.domain.models.ProfileContactDC).\n"
                  + " Expected:\n" + _infoProfileKontakti + "\n"
                  + " Found:\n" + _existingProfileKontakti);
        }
        // selected_kategorije expects the same 4 columns and the same composite index as
        // kategorije.
        final HashMap<String, TableInfo.Column> _columnsSelectedKategorije = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedKategorije.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedKategorije.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedKategorije.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedKategorije.put("name_lng", new TableInfo.Column("name_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedKategorije = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedKategorije = new HashSet<TableInfo.Index>(1);
        _indicesSelectedKategorije.add(new TableInfo.Index("index_selected_kategorije_internalId_id", true, Arrays.asList("internalId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSelectedKategorije = new TableInfo("selected_kategorije", _columnsSelectedKategorije, _foreignKeysSelectedKategorije, _indicesSelectedKategorije);
        final TableInfo _existingSelectedKategorije = TableInfo.read(_db, "selected_kategorije");
        if (!_infoSelectedKategorije.equals(_existingSelectedKategorije)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_kategorije(com.calletia.domain.models.SelectedConnectionCategories).\n"
                  + " Expected:\n" + _infoSelectedKategorije + "\n"
                  + " Found:\n" + _existingSelectedKategorije);
        }
        // profili expects 32 columns, matching the map's capacity. Column names mix styles, such
        // as ostalaAlergicnost, krvna_grupa and Rh, and they must be copied exactly because the
        // comparison is by name.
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
        // type is the only column of profili checked with notNull true, matching its NOT NULL in
        // the DDL.
        _columnsProfili.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfili = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfili = new HashSet<TableInfo.Index>(1);
        _indicesProfili.add(new TableInfo.Index("index_profili_internalId", true, Arrays.asList("internalId"), Arrays.asList("ASC")));
        final TableInfo _infoProfili = new TableInfo("profili", _columnsProfili, _foreignKeysProfili, _indicesProfili);
        final TableInfo _existingProfili = TableInfo.read(_db, "profili");
        if (!_infoProfili.equals(_existingProfili)) {
          return new RoomOpenHelper.ValidationResult(false, "profili(com.calletia.domain.models.Profile).\n"
                  + " Expected:\n" + _infoProfili + "\n"
                  + " Found:\n" + _existingProfili);
        }
        // terapija expects 19 columns. Besides the key, id, id_korisnika and na_koliko_sati are
        // checked with notNull true.
        final HashMap<String, TableInfo.Column> _columnsTerapija = new HashMap<String, TableInfo.Column>(19);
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
        _columnsTerapija.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapija.put("boa", new TableInfo.Column("boa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerapija = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerapija = new HashSet<TableInfo.Index>(1);
        _indicesTerapija.add(new TableInfo.Index("index_terapija_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTerapija = new TableInfo("terapija", _columnsTerapija, _foreignKeysTerapija, _indicesTerapija);
        final TableInfo _existingTerapija = TableInfo.read(_db, "terapija");
        if (!_infoTerapija.equals(_existingTerapija)) {
          return new RoomOpenHelper.ValidationResult(false, "terapija(com.calletia.domain.models.Terapija).\n"
                  + " Expected:\n" + _infoTerapija + "\n"
                  + " Found:\n" + _existingTerapija);
        }
        // alarms expects 7 columns with id as the key and every other column nullable.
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
        _indicesAlarms.add(new TableInfo.Index("index_alarms_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoAlarms = new TableInfo("alarms", _columnsAlarms, _foreignKeysAlarms, _indicesAlarms);
        final TableInfo _existingAlarms = TableInfo.read(_db, "alarms");
        if (!_infoAlarms.equals(_existingAlarms)) {
          return new RoomOpenHelper.ValidationResult(false, "alarms(com.calletia.domain.models.Alarm).\n"
                  + " Expected:\n" + _infoAlarms + "\n"
                  + " Found:\n" + _existingAlarms);
        }
        // proration expects 6 columns, four of them not null: time, oldSku, newSku and type.
        final HashMap<String, TableInfo.Column> _columnsProration = new HashMap<String, TableInfo.Column>(6);
        _columnsProration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("proration", new TableInfo.Column("proration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("oldSku", new TableInfo.Column("oldSku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("newSku", new TableInfo.Column("newSku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProration.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProration = new HashSet<TableInfo.Index>(1);
        _indicesProration.add(new TableInfo.Index("index_proration_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProration = new TableInfo("proration", _columnsProration, _foreignKeysProration, _indicesProration);
        final TableInfo _existingProration = TableInfo.read(_db, "proration");
        if (!_infoProration.equals(_existingProration)) {
          return new RoomOpenHelper.ValidationResult(false, "proration(com.calletia.domain.models.LogDC).\n"
                  + " Expected:\n" + _infoProration + "\n"
                  + " Found:\n" + _existingProration);
        }
        // attachments_buffer is the one table checked with the key marked notNull true and with no
        // indexes. The DDL declares its key NOT NULL and creates no index for it.
        final HashMap<String, TableInfo.Column> _columnsAttachmentsBuffer = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachmentsBuffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("picturePath", new TableInfo.Column("picturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsBuffer.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentsBuffer = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 and no add call: the file must report no indexes on attachments_buffer, so
        // adding one in a migration would fail this check.
        final HashSet<TableInfo.Index> _indicesAttachmentsBuffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentsBuffer = new TableInfo("attachments_buffer", _columnsAttachmentsBuffer, _foreignKeysAttachmentsBuffer, _indicesAttachmentsBuffer);
        final TableInfo _existingAttachmentsBuffer = TableInfo.read(_db, "attachments_buffer");
        if (!_infoAttachmentsBuffer.equals(_existingAttachmentsBuffer)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments_buffer(com.calletia.domain.models.AttachmentsBuffer).\n"
                  + " Expected:\n" + _infoAttachmentsBuffer + "\n"
                  + " Found:\n" + _existingAttachmentsBuffer);
        }
        // attachments expects 6 columns, keyed by internalId, with appointment_id as a nullable
        // integer and a unique id index.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachments.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("appointment_id", new TableInfo.Column("appointment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("picturePath", new TableInfo.Column("picturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(1);
        _indicesAttachments.add(new TableInfo.Index("index_attachments_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(com.calletia.domain.models.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // workm expects only the id key and time.
        final HashMap<String, TableInfo.Column> _columnsWorkm = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkm.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkm = new HashSet<TableInfo.Index>(1);
        _indicesWorkm.add(new TableInfo.Index("index_workm_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoWorkm = new TableInfo("workm", _columnsWorkm, _foreignKeysWorkm, _indicesWorkm);
        final TableInfo _existingWorkm = TableInfo.read(_db, "workm");
        if (!_infoWorkm.equals(_existingWorkm)) {
          return new RoomOpenHelper.ValidationResult(false, "workm(com.calletia.domain.models.WorkManagerDC).\n"
                  + " Expected:\n" + _infoWorkm + "\n"
                  + " Found:\n" + _existingWorkm);
        }
        // medication_history expects 6 columns keyed by id, with promena as REAL.
        final HashMap<String, TableInfo.Column> _columnsMedicationHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsMedicationHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("idProfila", new TableInfo.Column("idProfila", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("id_leka", new TableInfo.Column("id_leka", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("promena", new TableInfo.Column("promena", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("datumvreme_akcije", new TableInfo.Column("datumvreme_akcije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationHistory.put("_datumvreme", new TableInfo.Column("_datumvreme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicationHistory = new HashSet<TableInfo.Index>(1);
        _indicesMedicationHistory.add(new TableInfo.Index("index_medication_history_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMedicationHistory = new TableInfo("medication_history", _columnsMedicationHistory, _foreignKeysMedicationHistory, _indicesMedicationHistory);
        final TableInfo _existingMedicationHistory = TableInfo.read(_db, "medication_history");
        if (!_infoMedicationHistory.equals(_existingMedicationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "medication_history(com.calletia.domain.models.MedicationHistory).\n"
                  + " Expected:\n" + _infoMedicationHistory + "\n"
                  + " Found:\n" + _existingMedicationHistory);
        }
        // terapija_deca expects 4 columns and a unique id index. It is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsTerapijaDeca = new HashMap<String, TableInfo.Column>(4);
        _columnsTerapijaDeca.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapijaDeca.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapijaDeca.put("id_terapije", new TableInfo.Column("id_terapije", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerapijaDeca.put("id_deteta", new TableInfo.Column("id_deteta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerapijaDeca = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerapijaDeca = new HashSet<TableInfo.Index>(1);
        _indicesTerapijaDeca.add(new TableInfo.Index("index_terapija_deca_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTerapijaDeca = new TableInfo("terapija_deca", _columnsTerapijaDeca, _foreignKeysTerapijaDeca, _indicesTerapijaDeca);
        final TableInfo _existingTerapijaDeca = TableInfo.read(_db, "terapija_deca");
        if (!_infoTerapijaDeca.equals(_existingTerapijaDeca)) {
          return new RoomOpenHelper.ValidationResult(false, "terapija_deca(com.calletia.domain.models.TerapijaDeca).\n"
                  + " Expected:\n" + _infoTerapijaDeca + "\n"
                  + " Found:\n" + _existingTerapijaDeca);
        }
        // Reached only when all 25 comparisons succeed. The null message means there is nothing to
        // report, and RoomOpenHelper then goes on to record the identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb023a9e9ffffde737686e220d039e1e", "1b92b81610d5a67e8364db91938f7e99");
    // Passes the application context, the database file name and the lifecycle callback to the
    // helper factory. A null name gives an in-memory database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the builder decides which SQLite implementation backs the helper. All
    // schema knowledge stays in the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this once to build the tracker that notifies observers when tables change. The
  // shadow-table and view maps are empty because this schema has no FTS tables or views. Only the
  // 25 names listed are tracked, so writes to a table added later and left out here would not
  // trigger observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "korisnici","deseases","injekcija","kalendar","lekovi","kategorije","merenja","pregled","stanje_leka","merenja_buffer_update","kalendar_buffer_update","merenja_buffer_insert","merenja_buffer_delete","kontakti","profile_kontakti","selected_kategorije","profili","terapija","alarms","proration","attachments_buffer","attachments","workm","medication_history","terapija_deca");
  }

  // Deletes every row from all 25 tables in one transaction, leaving the tables and
  // room_master_table in place. DELETE does not reset SQLite's AUTOINCREMENT counters, so new rows
  // keep getting keys above the highest ever used. For example, a korisnici row inserted after
  // clearing a table whose last id was 40 gets id 41, not 1.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, because deleting 25
    // tables and then vacuuming can take long.
    super.assertNotMainThread();
    // Gets the writable handle before the transaction so the finally block can checkpoint and
    // vacuum on the same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses Database's own beginTransaction rather than the raw handle's, so Room's invalidation
      // tracking is brought up to date before the deletes. Observers of the tracked tables can
      // then be told about the change once the transaction ends.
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
      _db.execSQL("DELETE FROM `kalendar_buffer_update`");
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
      // Marks the deletes for commit only after all 25 statements succeed. If any DELETE throws,
      // for example on the 14th table, kontakti, endTransaction rolls back the first 13 and no
      // table is left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether the deletes succeeded or failed, and it is Room's counterpart
      // of the beginTransaction above, keeping Room's transaction bookkeeping balanced.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction only closed the nested level, inTransaction stays true, and the file is not
      // compacted. On a failed clear the rollback has already happened, so VACUUM then compacts
      // the unchanged data.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, per DAO interface, the converter classes that DAO's implementation reports needing.
  // Room uses this map while building the database to match converter instances supplied through
  // the builder. The map has one entry for each of the 25 DAO getters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Created without a capacity hint, unlike the schema maps, so it simply grows as the 25
    // entries are added.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KorisniciDao.class, KorisniciDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KalendarDao.class, KalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LekoviDao.class, LekoviDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerenjaDao.class, MerenjaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PregledDao.class, PregledDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StanjeLekaDao.class, StanjeLekaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerapijaDecaDao.class, TerapijaDecaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerapijaDao.class, TerapijaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeseasesDao.class, DeseasesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConcactDao.class, ConcactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerenjaBuffersDeleteDao.class, MerenjaBuffersDeleteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectionCategoriesDao.class, ConnectionCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileConcactDao.class, ProfileConcactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedConnectionCategoriesDao.class, SelectedConnectionCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerenjaBuffersInsertDao.class, MerenjaBuffersInsertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerenjaBuffersUpdateDao.class, MerenjaBuffersUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KalendarBuffersUpdateDao.class, KalendarBuffersUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentsBufferDao.class, AttachmentsBufferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentsDao.class, AttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InjekcijaDao.class, InjekcijaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkManagerDao.class, WorkManagerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicationHistoryDao.class, MedicationHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No AutoMigrationSpec classes are required, so Room has no spec instances to create or check
  // for this database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no automatic migrations are declared. Any upgrade to version 5
  // must come from Migrations passed to the builder or from destructive fallback through
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. Once the DAO exists, the unlocked read returns it, and only
  // first-time callers take the lock. Example: two threads call this while _korisniciDao is null.
  // Both miss the fast path; the first to lock builds KorisniciDao_Impl and stores it. The second
  // then finds the field set inside the lock and returns that same instance, so one DAO is built
  // per database object.
  @Override
  public KorisniciDao getKorisniciDao() {
    if (_korisniciDao != null) {
      return _korisniciDao;
    } else {
      // The lock is this database object, so all 25 getters share one monitor. A first call to any
      // getter may briefly wait while another getter is building its own DAO.
      synchronized(this) {
        // The second check inside the lock is what stops a duplicate instance when another thread
        // finished construction while this one was waiting.
        if(_korisniciDao == null) {
          _korisniciDao = new KorisniciDao_Impl(this);
        }
        return _korisniciDao;
      }
    }
  }

  // Same lazy pattern. One KalendarDao_Impl, built with this database, is shared by all later
  // callers on every thread.
  @Override
  public KalendarDao getKalendarDao() {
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

  // Same lazy pattern for LekoviDao. After the first call returns, later calls only read the
  // volatile field.
  @Override
  public LekoviDao getLekoviDao() {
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

  // Same lazy pattern for MerenjaDao. Its implementation is given this database object, from which
  // it reaches the shared open helper.
  @Override
  public MerenjaDao getMerenjaDao() {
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

  // Same lazy pattern for PregledDao.
  @Override
  public PregledDao getPregledDao() {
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

  // Same lazy pattern for StanjeLekaDao.
  @Override
  public StanjeLekaDao getStanjeLekaDao() {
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

  // Same lazy pattern. Note that _terapijaDecaDao and _terapijaDao are separate fields with
  // separate getters, although both share the one lock.
  @Override
  public TerapijaDecaDao getTerapijaDecaDao() {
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

  // Same lazy pattern for TerapijaDao.
  @Override
  public TerapijaDao getTerapijaDao() {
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

  // The method name getProfilesDao is fixed by the overridden declaration in Database, while the
  // cached field is _profileDao. Callers must use this name.
  @Override
  public ProfileDao getProfilesDao() {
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

  // Same lazy pattern for DeseasesDao, spelled as the type is.
  @Override
  public DeseasesDao getDeseasesDao() {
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

  // Returns the ConcactDao type under the name getContactDao. The override fixes the method name
  // and the field keeps the type's spelling.
  @Override
  public ConcactDao getContactDao() {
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

  // Same lazy pattern for the delete-buffer DAO imported from com.calletia.domain.models.buffers.
  @Override
  public MerenjaBuffersDeleteDao getMerenjaBuffersDeleteDao() {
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

  // Same lazy pattern for ConnectionCategoriesDao.
  @Override
  public ConnectionCategoriesDao getConnectionCategoriesDao() {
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

  // Returns ProfileConcactDao under the name getProfileContactsDao, caching it in
  // _profileConcactDao.
  @Override
  public ProfileConcactDao getProfileContactsDao() {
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

  // Same lazy pattern for SelectedConnectionCategoriesDao.
  @Override
  public SelectedConnectionCategoriesDao getSelectedConnectionCategoriesDao() {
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

  // Same lazy pattern for the insert-buffer DAO from com.calletia.domain.models.buffers.
  @Override
  public MerenjaBuffersInsertDao getMerenjaBuffersInsertDao() {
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

  // Same lazy pattern for the update-buffer DAO, whose types come from com.calletia.domain.buffers
  // instead.
  @Override
  public MerenjaBuffersUpdateDao getMerenjaBuffersUpdateDao() {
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

  // Returns KalendarBuffersUpdateDao under the differently ordered name
  // getKalendarUpdateBufferDao.
  @Override
  public KalendarBuffersUpdateDao getKalendarUpdateBufferDao() {
    if (_kalendarBuffersUpdateDao != null) {
      return _kalendarBuffersUpdateDao;
    } else {
      synchronized(this) {
        if(_kalendarBuffersUpdateDao == null) {
          _kalendarBuffersUpdateDao = new KalendarBuffersUpdateDao_Impl(this);
        }
        return _kalendarBuffersUpdateDao;
      }
    }
  }

  // Same lazy pattern for AttachmentsBufferDao.
  @Override
  public AttachmentsBufferDao getAttachmentsBufferDao() {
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

  // Same lazy pattern for AttachmentsDao, kept in a separate field from the buffer DAO above.
  @Override
  public AttachmentsDao getAttachmentsDao() {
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

  // Same lazy pattern for AlarmDao.
  @Override
  public AlarmDao getAlarmDao() {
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

  // Same lazy pattern for InjekcijaDao.
  @Override
  public InjekcijaDao getInjekcijaDao() {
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

  // Same lazy pattern for WorkManagerDao.
  @Override
  public WorkManagerDao getWorkManagerDao() {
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

  // Same lazy pattern for MedicationHistoryDao.
  @Override
  public MedicationHistoryDao getMedicationHistoryDao() {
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

  // Last getter, for LogDao. Like the other 24, it builds its implementation at most once per
  // database object and returns the cached one after that.
  @Override
  public LogDao getLogDao() {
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
}

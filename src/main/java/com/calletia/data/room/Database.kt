/*
 * Declares the app's Room database: the entity classes in its schema at version 5, the type
 * converters it uses for column mapping, and one abstract DAO property per data area, all of which
 * Room implements. A synchronized singleton in the companion builds the database on first use and
 * returns the same instance afterwards. The three top-level migrations chain an on-disk file from
 * version 2 up to 5. Room finds no migration path for a version 1 file, and with no destructive
 * fallback configured it will not open one.
 */
package com.calletia.data.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calletia.domain.buffers.MerenjaBufferDelete
import com.calletia.domain.buffers.MerenjaBufferInsert
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Attachment
import com.calletia.domain.models.AttachmentsBuffer
import com.calletia.domain.models.ConnectionCategories
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.Desease
import com.calletia.domain.models.DeseaseConverter
import com.calletia.domain.models.Injekcija
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Korisnici
import com.calletia.domain.models.LangConverter
import com.calletia.domain.models.Lekovi
import com.calletia.domain.models.LogDC
import com.calletia.domain.models.MedicationHistory
import com.calletia.domain.models.Merenja
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.models.ProfileContactDC
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.domain.models.StanjeLeka
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.TerapijaDeca
import com.calletia.domain.models.WorkManagerDC
import com.calletia.domain.models.buffers.KalendarBufferUpdate
import com.calletia.domain.models.buffers.MerenjaBufferUpdate
import com.calletia.domain.buffers.MerenjaBuffersUpdateDao
import com.calletia.domain.models.AlarmDao
import com.calletia.domain.models.AttachmentsBufferDao
import com.calletia.domain.models.AttachmentsDao
import com.calletia.domain.models.ConcactDao
import com.calletia.domain.models.ConnectionCategoriesDao
import com.calletia.domain.models.DeseasesDao
import com.calletia.domain.models.InjekcijaDao
import com.calletia.domain.models.KalendarDao
import com.calletia.domain.models.KorisniciDao
import com.calletia.domain.models.LekoviDao
import com.calletia.domain.models.LogDao
import com.calletia.domain.models.MedicationHistoryDao
import com.calletia.domain.models.MerenjaDao
import com.calletia.domain.models.PregledDao
import com.calletia.domain.models.ProfileConcactDao
import com.calletia.domain.models.ProfileDao
import com.calletia.domain.models.SelectedConnectionCategoriesDao
import com.calletia.domain.models.StanjeLekaDao
import com.calletia.domain.models.TerapijaDao
import com.calletia.domain.models.TerapijaDecaDao
import com.calletia.domain.models.WorkManagerDao
import com.calletia.domain.models.buffers.KalendarBuffersUpdateDao
import com.calletia.domain.models.buffers.MerenjaBuffersDeleteDao
import com.calletia.domain.models.buffers.MerenjaBuffersInsertDao

/**
 * The version number must be raised together with a new Migration whenever an entity's columns
 * change, or Room's schema check fails when an older file is opened.
 */
@androidx.room.Database(entities = [Korisnici::class, Desease::class, Injekcija::class, Kalendar::class, Lekovi::class,
    ConnectionCategories::class, Merenja::class, Pregled::class, StanjeLeka::class, MerenjaBufferUpdate::class,
    KalendarBufferUpdate::class, MerenjaBufferInsert::class, MerenjaBufferDelete::class, ContactDC::class,
    ProfileContactDC::class, SelectedConnectionCategories::class, Profile::class, Terapija::class, Alarm::class,
    LogDC::class, AttachmentsBuffer::class, Attachment::class, WorkManagerDC::class, MedicationHistory::class,
    TerapijaDeca::class], version = 5)
/**
 * These converters are registered for the whole database, so every entity and DAO here can use
 * them.
 */
@TypeConverters(Converters::class, DeseaseConverter::class, LangConverter::class)
abstract class Database : RoomDatabase() {


    /**
     * Room generates each DAO getter; calls on the same database instance share its connection
     * pool and transactions.
     */
    abstract val contactDao: ConcactDao
    abstract val alarmDao: AlarmDao
    abstract val injekcijaDao: InjekcijaDao
    abstract val kalendarDao: KalendarDao
    abstract val lekoviDao: LekoviDao
    abstract val stanjeLekaDao: StanjeLekaDao
    abstract val logDao: LogDao
    abstract val medicationHistoryDao: MedicationHistoryDao
    abstract val merenjaDao: MerenjaDao
    abstract val pregledDao: PregledDao
    abstract val profilesDao: ProfileDao
    abstract val profileContactsDao: ProfileConcactDao
    abstract val terapijaDao: TerapijaDao
    abstract val terapijaDecaDao:TerapijaDecaDao
    abstract val deseasesDao:DeseasesDao
    abstract val korisniciDao: KorisniciDao
    abstract val connectionCategoriesDao:ConnectionCategoriesDao
    abstract val selectedConnectionCategoriesDao:SelectedConnectionCategoriesDao
    abstract val attachmentsDao:AttachmentsDao
    abstract val attachmentsBufferDao:AttachmentsBufferDao
    abstract val merenjaBuffersDeleteDao:MerenjaBuffersDeleteDao
    abstract val merenjaBuffersInsertDao:MerenjaBuffersInsertDao
    abstract val merenjaBuffersUpdateDao: MerenjaBuffersUpdateDao
    abstract val kalendarUpdateBufferDao:KalendarBuffersUpdateDao
    abstract val workManagerDao: WorkManagerDao
    companion object {

        /**
         * Name of the file in the app's databases directory; changing it makes Room open a new,
         * empty database instead of migrating the existing one.
         */
        private const val DB_NAME = "tableta.db"
        /**
         * Volatile makes a stored instance visible to threads that read it without holding the
         * companion's lock.
         */
        @Volatile
        private var instance: Database? = null


        /**
         * The lock on the companion makes the null check and the store atomic. The first caller
         * builds and stores the database, and every later caller gets that stored object, so only
         * one Room instance exists per process.
         */
        @Synchronized
        fun getInstance(context: Context): Database {
            return instance ?: create(context)
                .also { instance = it }
        }

        /**
         * Room applies the migrations in order for the file's stored version. A version 3 file,
         * for example, runs MIGRATION_3_4 and then MIGRATION_4_5. With main-thread queries
         * allowed, DAO calls from the UI thread run instead of raising Room's check exception.
         */
        private fun create(context: Context): Database {
            return Room.databaseBuilder(
                context,
                Database::class.java,
                DB_NAME
            )
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .allowMainThreadQueries()
                .build()
        }
    }




}

/**
 * Rebuilds the merenja update buffer rather than altering it, so any rows buffered at version 2
 * are lost. The plain DROP needs the table to exist, or the migration throws.
 */
val MIGRATION_2_3 = object :Migration(2,3){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE merenja_buffer_update")
        database.execSQL("CREATE TABLE IF NOT EXISTS `merenja_buffer_update` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `vrednost` REAL, `vrednost2` REAL, `date` INTEGER, `vrednost_imp` REAL, `vrednost2_imp` REAL)")
        // The unique index limits the table to one buffered row per id. The table and index must
        // match what Room derives from MerenjaBufferUpdate, or validation fails after migrating.
        database.execSQL("CREATE UNIQUE INDEX index_merenja_buffer_update_id ON merenja_buffer_update (id)")

    }

}
/**
 * Adds the calendar update buffer table, which does not exist before version 4. Each row carries
 * both text and integer forms of the two date fields.
 */
val MIGRATION_3_4 = object :Migration(3,4){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `kalendar_buffer_update` (`_datumvreme` TEXT, `_datumvreme_akcije` TEXT, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `id_korisnika` INTEGER, `id_terapije` INTEGER, `napomena` TEXT, `popio` INTEGER, `kolicina` REAL, `datumvreme_akcije` INTEGER, `datumvreme` INTEGER, `intenzitet_bola` INTEGER, `polje` INTEGER, `zapazanje` TEXT)")
        // As with the merenja buffer, this unique index permits at most one pending update row per
        // calendar id.
        database.execSQL("CREATE UNIQUE INDEX index_kalendar_buffer_update_id ON kalendar_buffer_update (id)")
    }

}

/**
 * Adds three nullable columns to korisnici, leaving existing rows in place.
 */
val MIGRATION_4_5 = object :Migration(4,5){
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rows that exist before the upgrade get 'P' for this column. The two columns added after
        // it start as NULL.
        database.execSQL("ALTER TABLE `korisnici` ADD COLUMN `tip_korisnika` VARCHAR(1) DEFAULT 'P'")
        database.execSQL("ALTER TABLE `korisnici` ADD COLUMN `specijalnost` INTEGER")
        database.execSQL("ALTER TABLE `korisnici` ADD COLUMN `kod_hcp` VARCHAR(255)")
    }

}

/*
 * Room database declaration that lists every entity table, the type converters available to them,
 * and one DAO accessor per data area. Callers get the single shared instance through
 * Companion.getDatabase, which builds it on first use with the version 2 to 3 migration attached.
 */
package com.calletia.healthly.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.calletia.healthly.room.buffers.MerenjaBufferDelete;
import com.calletia.healthly.room.buffers.MerenjaBufferInsert;
import com.calletia.healthly.room.buffers.MerenjaBufferUpdate;
import com.calletia.healthly.room.buffers.MerenjaBuffersDeleteDao;
import com.calletia.healthly.room.buffers.MerenjaBuffersInsertDao;
import com.calletia.healthly.room.buffers.MerenjaBuffersUpdateDao;

/**
 * Converters listed here apply to every entity and DAO in this database. Raising version requires
 * a matching Migration from the previous version to be added in getDatabase.
 */
@TypeConverters({Converters.class, DeseaseConverter.class, LangConverter.class})
@androidx.room.Database(
		entities = {Korisnici.class, Desease.class, Injekcija.class, Kalendar.class, Lekovi.class, ConnectionCategories.class, Merenja.class, Pregled.class, StanjeLeka.class, MerenjaBufferUpdate.class, MerenjaBufferInsert.class, MerenjaBufferDelete.class, ContactDC.class, ProfileContactDC.class, SelectedConnectionCategories.class, Profile.class, Terapija.class, Alarm.class, LogDC.class, AttachmentsBuffer.class, Attachment.class, WorkManagerDC.class, MedicationHistory.class, TerapijaDeca.class},
		version = 3, exportSchema = true)
public abstract class Database extends RoomDatabase {

	private static final String DB_NAME = "tableta.db";

	// Marked volatile so that any thread reading instance sees the fully built database that
	// getDatabase published.
	private static volatile Database instance;

	public static final Companion Companion = new Companion();

	// Room supplies the implementations of these abstract accessors when it builds the database.
	public abstract AlarmDao alarmDao();

	public abstract AttachmentsBufferDao attachmentsBufferDao();

	public abstract AttachmentsDao attachmentsDao();

	public abstract ConnectionCategoriesDao connectionCategoriesDao();

	public abstract ConcactDao concactDao();

	public abstract DeseasesDao deseasesDao();

	public abstract InjekcijaDao injekcijaDao();

	public abstract KalendarDao kalendarDao();

	public abstract KorisniciDao korisniciDao();

	public abstract LekoviDao lekoviDao();

	public abstract LogDao logDao();

	public abstract MedicationHistoryDao medicationHistoryDao();

	public abstract MerenjaBuffersDeleteDao merenjaBuffersDeleteDao();

	public abstract MerenjaBuffersInsertDao merenjaBuffersInsertDao();

	public abstract MerenjaBuffersUpdateDao merenjaBuffersUpdateDao();

	public abstract MerenjaDao merenjaDao();

	public abstract PregledDao pregledDao();

	public abstract ProfileDao profileDao();

	public abstract ProfileConcactDao profileConcactDao();

	public abstract SelectedConnectionCategoriesDao selectedConnectionCategoriesDao();

	public abstract StanjeLekaDao stanjeLekaDao();

	public abstract TerapijaDecaDao terapijaDecaDao();

	public abstract TerapijaDao terapijaDao();

	public abstract WorkManagerDao workManagerDao();

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Synchronized on the Companion object so that concurrent first calls build only one
		 * database. The Context from the first call is used and later ones are ignored.
		 * allowMainThreadQueries lets DAO methods run on the UI thread without Room's thread check
		 * throwing.
		 */
		public final synchronized Database getDatabase(Context context) {
			if (instance == null) {
				RoomDatabase build = Room.databaseBuilder(context, Database.class, Database.DB_NAME).addMigrations(DatabaseKt.getMIGRATION_2_3()).allowMainThreadQueries().build();
				instance = (Database) build;
			}
			return instance;
		}
	}
}

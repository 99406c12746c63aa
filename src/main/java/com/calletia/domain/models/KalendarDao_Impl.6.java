package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calletia.data.room.Converters;
import java.util.Date;

/**
 * Room-backed implementation of KalendarDao. Each query method reads at most one kalendar row
 * inside its own transaction and returns null when no row matches.
 */
@SuppressWarnings("unchecked")
public final class KalendarDao_Impl implements KalendarDao {
    /**
     * Database that every query and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Returns the therapy's row with the greatest datumvreme among rows whose popio is 1 or 2, or
     * null if there is none. Rows with any other popio value, including NULL, are ignored.
     */
    @Override
    public Kalendar getLastUsage(int therapyId) {
        // With LIMIT 1, when several matching rows share the greatest datumvreme, the query does
        // not fix which one comes back. SQLite sorts NULL datumvreme last under DESC, so such a
        // row is returned only when no dated row matches.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? and (popio = 1 or popio = 2) ORDER BY datumvreme DESC LIMIT 1";
        // The second argument is the placeholder count and must equal the number of ? in the SQL.
        // The statement is released in the inner finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholders are 1-based, and the int therapy id is widened to long.
        _statement.bindLong(_argIndex, therapyId);
        // Room throws here when called from inside a suspending transaction, where a blocking
        // query on this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        // The read runs in a transaction so it sees one consistent database state. The transaction
        // ends only in the outer finally.
        __db.beginTransaction();
        try {
            // false keeps the cursor uncopied, because it is read only once, starting from the
            // first row.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Each lookup throws IllegalArgumentException if the column is absent. The
                // kalendar table must therefore carry all fourteen columns named here, or the
                // method fails before any row is read.
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                // _datumvreme and _datumvreme_akcije are separate text columns read as strings.
                // They are distinct from the numeric datumvreme and datumvreme_akcije that are
                // converted to Date below.
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                final Kalendar _result;
                // An empty result leaves moveToFirst false, and the method returns null.
                if(_cursor.moveToFirst()) {
                    _result = new Kalendar();
                    final Integer _tmpInternalId;
                    // Cursor getters return 0 for SQL NULL. Every nullable column is therefore
                    // checked first and mapped to a Java null instead of 0.
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _result.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _result.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _result.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _result.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _result.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        // kolicina is read as a float. A stored 0.5 stays 0.5, while values
                        // needing more than float precision are rounded.
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _result.setKolicina(_tmpKolicina);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    // The converter receives null when the column is NULL, and the stored long
                    // otherwise.
                    _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _result.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _result.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _result.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _result.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _result.set_datumvreme_akcije(_tmp_datumvreme_akcije);
                } else {
                    // No matching row is not an error, and the transaction is still marked
                    // successful below.
                    _result = null;
                }
                // This is marked only after the row is fully mapped. An exception before this
                // point leaves the transaction unmarked, and endTransaction then rolls it back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // This inner finally closes the cursor and returns the statement to Room's pool
                // before the outer finally ends the transaction. That holds on both the return
                // path and the exception path.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the therapy's row with the greatest datumvreme, whatever its popio, or null if the
     * therapy has no rows.
     */
    @Override
    public Kalendar getLastSchedule(int therapyId) {
        // This uses the same ordering as getLastUsage without the popio filter, so it can return a
        // row that getLastUsage skips.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // The column set and mapping here match the other three methods, so a change to
                // Kalendar's columns has to be made in all four.
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                final Kalendar _result;
                if(_cursor.moveToFirst()) {
                    _result = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _result.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _result.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _result.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _result.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _result.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _result.setKolicina(_tmpKolicina);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _result.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _result.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _result.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _result.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _result.set_datumvreme_akcije(_tmp_datumvreme_akcije);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the therapy's row with the smallest datumvreme, or null if it has none.
     */
    @Override
    public Kalendar getFirstSchedule(int therapyId) {
        // Ascending order puts NULL first in SQLite, so a row with no datumvreme comes back ahead
        // of any dated row.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? ORDER BY datumvreme LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                final Kalendar _result;
                if(_cursor.moveToFirst()) {
                    _result = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _result.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _result.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _result.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _result.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _result.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _result.setKolicina(_tmpKolicina);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _result.setDatumvreme_akcije(Converters.fromTimestamp(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _result.setDatumvreme(Converters.fromTimestamp(_tmp_1));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _result.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _result.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _result.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _result.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _result.set_datumvreme_akcije(_tmp_datumvreme_akcije);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the therapy's latest row strictly before time, paired with its
     * TerapijeLekoviCrossRef, or null when no row qualifies.
     */
    @Override
    public KalendarTerapijeLekoviCrossRef getLastTakingForTherapyBeforeTime(int therapyId, Date time) {
        // The comparison is strict. If time converts to 1000, a row at 999 qualifies and one at
        // exactly 1000 does not.
        final String _sql = "SELECT * FROM kalendar where id_terapije = ? and datumvreme < ? ORDER BY datumvreme DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, therapyId);
        _argIndex = 2;
        // time is compared in the same long form the converter produces for stored datumvreme
        // values, so ordering and comparison are numeric.
        final Long _tmp = Converters.dateToTimestamp(time);
        // When the converter yields null, the placeholder is bound to NULL. Since datumvreme <
        // NULL is never true in SQL, the method then returns null.
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // true allows Room to hand back an in-memory copy of the cursor. The cursor is walked
            // twice here, once for keys and once for the row.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfId_korisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
                final int _cursorIndexOfId_terapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
                final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
                final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
                final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
                final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
                final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
                final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
                final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
                final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
                final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
                final int _cursorIndex_datumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
                // The keys are id_terapije values. Their values start as null and are filled in by
                // the relationship fetch below.
                final androidx.collection.LongSparseArray<TerapijeLekoviCrossRef> _collectionterapija = new androidx.collection.LongSparseArray<TerapijeLekoviCrossRef>();
                // With LIMIT 1, this loop sees at most one row. put on an existing key overwrites
                // it, so repeated ids would collapse into one entry.
                while (_cursor.moveToNext()) {
                    final Long _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId_terapije);
                    }
                    // A row with NULL id_terapije contributes no key and ends up paired with a
                    // null cross-ref.
                    if (_tmpKey != null) {
                        _collectionterapija.put(_tmpKey, null);
                    }
                }
                // The key pass left the cursor after the last row, so it is reset before the row
                // is mapped.
                _cursor.moveToPosition(-1);
                // This is called inside the open transaction, so its reads see the same database
                // state as the row query above.
                __fetchRelationshipterapijaAscomCalletiaDomainModelsTerapijeLekoviCrossRef(_collectionterapija);
                final KalendarTerapijeLekoviCrossRef _result;
                if(_cursor.moveToFirst()) {
                    final Kalendar _tmpKalendar;
                    _tmpKalendar = new Kalendar();
                    final Integer _tmpInternalId;
                    if (_cursor.isNull(_cursorIndexOfInternalId)) {
                        _tmpInternalId = null;
                    } else {
                        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
                    }
                    _tmpKalendar.setInternalId(_tmpInternalId);
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _tmpKalendar.setId(_tmpId);
                    final Integer _tmpId_korisnika;
                    if (_cursor.isNull(_cursorIndexOfId_korisnika)) {
                        _tmpId_korisnika = null;
                    } else {
                        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfId_korisnika);
                    }
                    _tmpKalendar.setId_korisnika(_tmpId_korisnika);
                    final Integer _tmpId_terapije;
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpId_terapije = null;
                    } else {
                        _tmpId_terapije = _cursor.getInt(_cursorIndexOfId_terapije);
                    }
                    _tmpKalendar.setId_terapije(_tmpId_terapije);
                    final String _tmpNapomena;
                    if (_cursor.isNull(_cursorIndexOfNapomena)) {
                        _tmpNapomena = null;
                    } else {
                        _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
                    }
                    _tmpKalendar.setNapomena(_tmpNapomena);
                    final Integer _tmpPopio;
                    if (_cursor.isNull(_cursorIndexOfPopio)) {
                        _tmpPopio = null;
                    } else {
                        _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
                    }
                    _tmpKalendar.setPopio(_tmpPopio);
                    final Float _tmpKolicina;
                    if (_cursor.isNull(_cursorIndexOfKolicina)) {
                        _tmpKolicina = null;
                    } else {
                        _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
                    }
                    _tmpKalendar.setKolicina(_tmpKolicina);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
                    }
                    _tmpKalendar.setDatumvreme_akcije(Converters.fromTimestamp(_tmp_1));
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
                    }
                    _tmpKalendar.setDatumvreme(Converters.fromTimestamp(_tmp_2));
                    final Integer _tmpIntenzitet_bola;
                    if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
                        _tmpIntenzitet_bola = null;
                    } else {
                        _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
                    }
                    _tmpKalendar.setIntenzitet_bola(_tmpIntenzitet_bola);
                    final Integer _tmpPolje;
                    if (_cursor.isNull(_cursorIndexOfPolje)) {
                        _tmpPolje = null;
                    } else {
                        _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
                    }
                    _tmpKalendar.setPolje(_tmpPolje);
                    final String _tmpZapazanje;
                    if (_cursor.isNull(_cursorIndexOfZapazanje)) {
                        _tmpZapazanje = null;
                    } else {
                        _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
                    }
                    _tmpKalendar.setZapazanje(_tmpZapazanje);
                    final String _tmp_datumvreme;
                    if (_cursor.isNull(_cursorIndex_datumvreme)) {
                        _tmp_datumvreme = null;
                    } else {
                        _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
                    }
                    _tmpKalendar.set_datumvreme(_tmp_datumvreme);
                    final String _tmp_datumvreme_akcije;
                    if (_cursor.isNull(_cursorIndex_datumvremeAkcije)) {
                        _tmp_datumvreme_akcije = null;
                    } else {
                        _tmp_datumvreme_akcije = _cursor.getString(_cursorIndex_datumvremeAkcije);
                    }
                    _tmpKalendar.set_datumvreme_akcije(_tmp_datumvreme_akcije);
                    final TerapijeLekoviCrossRef _tmpTerapijeLekoviCrossRef;
                    final Long _tmpKey_1;
                    // id_terapije is read again as a long to match the LongSparseArray key type.
                    // The Integer read above is for the Kalendar field.
                    if (_cursor.isNull(_cursorIndexOfId_terapije)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId_terapije);
                    }
                    if (_tmpKey_1 != null) {
                        // get returns null when no value sits under this key, so the pair can hold
                        // a Kalendar with a null cross-ref.
                        _tmpTerapijeLekoviCrossRef = _collectionterapija.get(_tmpKey_1);
                    } else {
                        _tmpTerapijeLekoviCrossRef = null;
                    }
                    // A result is built whenever a row exists, and only its cross-ref part may be
                    // null.
                    _result = new KalendarTerapijeLekoviCrossRef(_tmpKalendar,_tmpTerapijeLekoviCrossRef);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

}

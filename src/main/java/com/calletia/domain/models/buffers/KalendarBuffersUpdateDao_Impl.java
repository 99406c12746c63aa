/*
 * Persists and reads records of the kalendar_buffer_update table through a Room database handle.
 * Writes go through one insert-or-replace adapter and one reusable delete statement, and each
 * write runs inside its own transaction. The two read methods share the same row-to-object
 * mapping: each column is looked up by name, SQL NULL is kept as Java null, and the two long date
 * columns pass through Converters. The insert column list, the bind indexes and the read mapping
 * must all stay aligned with the table's fourteen columns.
 */
package com.calletia.domain.models.buffers;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds one database handle and two statement holders, all built once in the constructor and
 * shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KalendarBuffersUpdateDao_Impl implements KalendarBuffersUpdateDao {
  // Every query, transaction and statement in this class goes through this handle.
  private final RoomDatabase __db;

  // Turns one KalendarBufferUpdate into an INSERT OR REPLACE and binds its fourteen fields in
  // column order.
  private final EntityInsertionAdapter<KalendarBufferUpdate> __insertionAdapterOfKalendarBufferUpdate;

  // Reused across calls to deleteKalendarBufferUpdateById: acquire hands out the statement and
  // release returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteKalendarBufferUpdateById;

  // Only the SQL text and the binding logic are fixed here; nothing touches the database until a
  // method runs a statement.
  public KalendarBuffersUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKalendarBufferUpdate = new EntityInsertionAdapter<KalendarBufferUpdate>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the primary key or any unique constraint is
        // removed and this one inserted, so re-inserting the same key overwrites rather than
        // fails. The fourteen placeholders map one to one, in order, to bind indexes 1 to 14
        // below.
        return "INSERT OR REPLACE INTO `kalendar_buffer_update` (`internalId`,`id`,`id_korisnika`,`id_terapije`,`napomena`,`popio`,`kolicina`,`datumvreme_akcije`,`datumvreme`,`intenzitet_bola`,`polje`,`zapazanje`,`_datumvreme`,`_datumvreme_akcije`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KalendarBufferUpdate value) {
        // Each nullable field follows the same rule: null binds SQL NULL, otherwise the value
        // binds at the index matching its place in the column list. Reordering the columns without
        // renumbering these calls would store values in the wrong columns.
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getId_terapije() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_terapije());
        }
        if (value.getNapomena() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNapomena());
        }
        if (value.getPopio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPopio());
        }
        if (value.getKolicina() == null) {
          stmt.bindNull(7);
        } else {
          // The float amount is bound through bindDouble, so it is widened to double when stored;
          // the read path narrows it back with getFloat.
          stmt.bindDouble(7, value.getKolicina());
        }
        final Long _tmp;
        // The Date goes through Converters.dateToTimestamp. Whatever Long comes back is stored,
        // and a null result stores NULL.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme_akcije());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getIntenzitet_bola() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIntenzitet_bola());
        }
        if (value.getPolje() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPolje());
        }
        if (value.getZapazanje() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZapazanje());
        }
        // These two string fields are stored in their own columns, separate from the long-valued
        // date columns bound at indexes 8 and 9.
        if (value.get_datumvreme() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_datumvreme());
        }
        if (value.get_datumvreme_akcije() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.get_datumvreme_akcije());
        }
      }
    };
    this.__preparedStmtOfDeleteKalendarBufferUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, not on internalId, so every row carrying that id is removed in
        // one statement.
        final String _query = "DELETE FROM kalendar_buffer_update WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSingle(final KalendarBufferUpdate kalendarBufferUpdate) {
    // Runs the insert in a transaction. If insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKalendarBufferUpdate.insert(kalendarBufferUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteKalendarBufferUpdateById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and released in the finally block, so it is returned even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKalendarBufferUpdateById.acquire();
    int _argIndex = 1;
    // The int id binds as a long at the only placeholder. When no row matches, nothing is deleted
    // and no error is raised.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows this returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteKalendarBufferUpdateById.release(_stmt);
    }
  }

  @Override
  public List<KalendarBufferUpdate> getAllKalendarsBuffered() {
    // Reads the whole table with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM kalendar_buffer_update";
    // Zero bind arguments; the pooled query object is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag uses the cursor as returned rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, so the mapping does not depend
      // on the column order of SELECT *. A missing column throws here before any row is read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      // Sized from the row count. An empty table yields an empty list, not null.
      final List<KalendarBufferUpdate> _result = new ArrayList<KalendarBufferUpdate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarBufferUpdate _item;
        _item = new KalendarBufferUpdate();
        final Integer _tmpInternalId;
        // Each column is checked with isNull first, because getInt on NULL returns 0. This check
        // keeps a missing value as null instead of turning it into zero.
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
        final Integer _tmpId_terapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpId_terapije = null;
        } else {
          _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        _item.setId_terapije(_tmpId_terapije);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfPopio)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
        }
        _item.setPopio(_tmpPopio);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          // Reads back the double stored by bindDouble as a float, so any precision beyond float
          // is dropped.
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          // The raw long, or null, is handed to Converters.fromTimestamp, and whatever Date it
          // yields is set on the item.
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final Integer _tmpIntenzitet_bola;
        if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
          _tmpIntenzitet_bola = null;
        } else {
          _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
        }
        _item.setIntenzitet_bola(_tmpIntenzitet_bola);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        // The string columns _datumvreme and _datumvreme_akcije are read separately from the long
        // columns datumvreme and datumvreme_akcije read above.
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KalendarBufferUpdate> getAllKalendarsForUpdateWithId(final int id) {
    // Uses the same mapping as getAllKalendarsBuffered but filters on the id column. Any number of
    // rows can match, so a list comes back, and it is empty when none match.
    final String _sql = "SELECT * FROM kalendar_buffer_update where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the single placeholder at index 1; the query object was acquired with room for exactly
    // one argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
      final int _cursorIndexOfPopio = CursorUtil.getColumnIndexOrThrow(_cursor, "popio");
      final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
      final int _cursorIndexOfDatumvremeAkcije = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme_akcije");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfIntenzitetBola = CursorUtil.getColumnIndexOrThrow(_cursor, "intenzitet_bola");
      final int _cursorIndexOfPolje = CursorUtil.getColumnIndexOrThrow(_cursor, "polje");
      final int _cursorIndexOfZapazanje = CursorUtil.getColumnIndexOrThrow(_cursor, "zapazanje");
      final int _cursorIndexOfDatumvreme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final int _cursorIndexOfDatumvremeAkcije_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme_akcije");
      final List<KalendarBufferUpdate> _result = new ArrayList<KalendarBufferUpdate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KalendarBufferUpdate _item;
        _item = new KalendarBufferUpdate();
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
        final Integer _tmpId_terapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpId_terapije = null;
        } else {
          _tmpId_terapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        _item.setId_terapije(_tmpId_terapije);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final Integer _tmpPopio;
        if (_cursor.isNull(_cursorIndexOfPopio)) {
          _tmpPopio = null;
        } else {
          _tmpPopio = _cursor.getInt(_cursorIndexOfPopio);
        }
        _item.setPopio(_tmpPopio);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvremeAkcije);
        }
        final Date _tmpDatumvreme_akcije;
        _tmpDatumvreme_akcije = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme_akcije(_tmpDatumvreme_akcije);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        final Date _tmpDatumvreme;
        _tmpDatumvreme = Converters.fromTimestamp(_tmp_1);
        _item.setDatumvreme(_tmpDatumvreme);
        final Integer _tmpIntenzitet_bola;
        if (_cursor.isNull(_cursorIndexOfIntenzitetBola)) {
          _tmpIntenzitet_bola = null;
        } else {
          _tmpIntenzitet_bola = _cursor.getInt(_cursorIndexOfIntenzitetBola);
        }
        _item.setIntenzitet_bola(_tmpIntenzitet_bola);
        final Integer _tmpPolje;
        if (_cursor.isNull(_cursorIndexOfPolje)) {
          _tmpPolje = null;
        } else {
          _tmpPolje = _cursor.getInt(_cursorIndexOfPolje);
        }
        _item.setPolje(_tmpPolje);
        final String _tmpZapazanje;
        if (_cursor.isNull(_cursorIndexOfZapazanje)) {
          _tmpZapazanje = null;
        } else {
          _tmpZapazanje = _cursor.getString(_cursorIndexOfZapazanje);
        }
        _item.setZapazanje(_tmpZapazanje);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme_1)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme_1);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        final String _tmp_datumvreme_akcije;
        if (_cursor.isNull(_cursorIndexOfDatumvremeAkcije_1)) {
          _tmp_datumvreme_akcije = null;
        } else {
          _tmp_datumvreme_akcije = _cursor.getString(_cursorIndexOfDatumvremeAkcije_1);
        }
        _item.set_datumvreme_akcije(_tmp_datumvreme_akcije);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list: no converter classes are declared for the database to supply to this class,
  // since Converters is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

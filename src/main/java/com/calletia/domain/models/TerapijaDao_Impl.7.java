package com.calletia.domain.models;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of TerapijaDao. Each query reads terapija rows with their Lekovi entry, and
 * the whole read runs inside one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  // Returns active therapies of user id_korisnika that are linked to child id_deteta through
  // terapija_deca, started before end, and have no kalendar row after end with popio = 0. Each
  // result pairs the Terapija with its Lekovi, or with null when id_leka is null.
  @Override
  public List<TerapijeLekoviCrossRef> getCompletedTherapiesForProfile(int id_korisnika, int id_deteta,
      Date end) {
    // Placeholders are positional and do not follow the parameter order: 1 is id_deteta, 2 and 4
    // are end, 3 is id_korisnika. If the SQL is reordered, the bind calls below must be reordered
    // to match.
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id in (select id_terapije from terapija_deca where id_deteta = ?) and \n"
            + "        id not in (select id_terapije from kalendar where datumvreme > ? and popio = 0)\n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // The count passed to acquire must equal the number of ? placeholders, here 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 2;
    // end is converted once for each placeholder that uses it. If the conversion gives null, NULL
    // is bound, od_kad_datumvreme < NULL never holds in SQL, and the result is an empty list.
    final Long _tmp = Converters.dateToTimestamp(end);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 4;
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Checks that this blocking call is not made from inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    // The main query and the Lekovi lookup share one transaction, so both read the same database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails when a column is absent. The terapija table must therefore
        // have every column listed here, including _datumvreme with its leading underscore.
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfNaKolikoSati = CursorUtil.getColumnIndexOrThrow(_cursor, "na_koliko_sati");
        final int _cursorIndexOfBoja = CursorUtil.getColumnIndexOrThrow(_cursor, "boja");
        final int _cursorIndexOfAktivna = CursorUtil.getColumnIndexOrThrow(_cursor, "aktivna");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPocetak = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetak");
        final int _cursorIndexOfKupKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kup_kolicina");
        final int _cursorIndexOfSimptomi = CursorUtil.getColumnIndexOrThrow(_cursor, "simptomi");
        final int _cursorIndexOfObrokTip = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_tip");
        final int _cursorIndexOfObrokMinuti = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_minuti");
        final int _cursorIndexOfPrepisao = CursorUtil.getColumnIndexOrThrow(_cursor, "prepisao");
        final int _cursorIndexOfQmr = CursorUtil.getColumnIndexOrThrow(_cursor, "qmr");
        final int _cursorIndexOfOdKadDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "od_kad_datumvreme");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        // First pass: collect each distinct id_leka as a key with a null value. Therapies that
        // share an id_leka produce a single key, so those items share the one Lekovi stored under
        // it. Rows with a null id_leka add no key.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row. Without this the mapping loop would start past the end
        // and return an empty list.
        _cursor.moveToPosition(-1);
        // Fills in the map values for the collected keys before any row is mapped. It must run
        // while the transaction is still open.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        // Presized to the row count, since each row yields exactly one item.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          // id, id_korisnika and na_koliko_sati are read without a null check because their
          // setters take int. Every other column keeps a NULL as null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          // od_kad_datumvreme is stored as a long timestamp and turned back into a Date here.
          // _datumvreme below is kept as the stored string.
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          final long _tmpKey_1;
          // A null id_leka gives a null Lekovi. A key whose map value is still null after the
          // fetch also gives null.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped. An exception before this point makes
        // endTransaction roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the transaction ends.
        // _statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same as getCompletedTherapiesForProfile, but for the main profile. It keeps only therapies
  // that appear in no terapija_deca row at all, and applies the same kalendar, id_korisnika, start
  // and aktivna filters.
  @Override
  public List<TerapijeLekoviCrossRef> getCompletedTherapiesForMainProfile(int id_korisnika,
      Date end) {
    // Placeholders: 1 and 3 are end, 2 is id_korisnika. The bind calls must follow this order.
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id not in (select id_terapije from terapija_deca) and \n"
            + "        id not in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Three placeholders, so acquire takes 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the first query, a null conversion of end makes od_kad_datumvreme < NULL false for
    // every row, so the list is empty.
    final Long _tmp = Converters.dateToTimestamp(end);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // A single transaction keeps the terapija rows and their Lekovi consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdLeka = CursorUtil.getColumnIndexOrThrow(_cursor, "id_leka");
        final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
        final int _cursorIndexOfKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kolicina");
        final int _cursorIndexOfNaKolikoSati = CursorUtil.getColumnIndexOrThrow(_cursor, "na_koliko_sati");
        final int _cursorIndexOfBoja = CursorUtil.getColumnIndexOrThrow(_cursor, "boja");
        final int _cursorIndexOfAktivna = CursorUtil.getColumnIndexOrThrow(_cursor, "aktivna");
        final int _cursorIndexOfNapomena = CursorUtil.getColumnIndexOrThrow(_cursor, "napomena");
        final int _cursorIndexOfPocetak = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetak");
        final int _cursorIndexOfKupKolicina = CursorUtil.getColumnIndexOrThrow(_cursor, "kup_kolicina");
        final int _cursorIndexOfSimptomi = CursorUtil.getColumnIndexOrThrow(_cursor, "simptomi");
        final int _cursorIndexOfObrokTip = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_tip");
        final int _cursorIndexOfObrokMinuti = CursorUtil.getColumnIndexOrThrow(_cursor, "obrok_minuti");
        final int _cursorIndexOfPrepisao = CursorUtil.getColumnIndexOrThrow(_cursor, "prepisao");
        final int _cursorIndexOfQmr = CursorUtil.getColumnIndexOrThrow(_cursor, "qmr");
        final int _cursorIndexOfOdKadDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "od_kad_datumvreme");
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        // The first pass, rewind and Lekovi lookup follow the same order as in
        // getCompletedTherapiesForProfile, for the same reasons.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Needed before the second loop; without it no rows would be mapped.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLekovi);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          _tmpTerapija = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpTerapija.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpTerapija.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpTerapija.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpTerapija.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpTerapija.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpTerapija.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpTerapija.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpTerapija.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpTerapija.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpTerapija.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpTerapija.setQmr(_tmpQmr);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme;
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLekovi.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekovi);
          _result.add(_item);
        }
        // Marked successful only after all rows are mapped; otherwise endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing and releasing happen before endTransaction in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}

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
 * Reads terapija rows into Terapija objects. Every method takes a pooled RoomSQLiteQuery and
 * returns it in a finally block, so no exit path keeps the statement or the cursor open.
 */
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  @Override
  public List<Terapija> getGetQRMTherapies() {
    // Only rows whose qmr equals 1 are returned. Rows with NULL qmr are excluded, yet each row's
    // qmr is still read as a nullable Integer.
    final String _sql = "SELECT * FROM terapija where qmr = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This throws if the current thread is inside a suspending transaction, where a blocking query
    // must not run.
    __db.assertNotSuspendingTransaction();
    // Passing false reads straight from the cursor with no in-memory copy, since it is walked only
    // once. The null argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter. A renamed or dropped column makes getColumnIndexOrThrow throw instead of
      // reading the wrong field.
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
      // The list is pre-sized to the row count. With no matching rows, an empty list is returned,
      // never null.
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Terapija _item;
        _item = new Terapija();
        final Integer _tmpInternalId;
        // Nullable columns are tested with isNull first, so NULL stays null instead of becoming 0,
        // 0.0 or an empty value.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        // id, id_korisnika and na_koliko_sati are read as primitives with no isNull test. These
        // columns are expected to be NOT NULL.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        _item.setId_leka(_tmpId_leka);
        final int _tmpId_korisnika;
        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        _item.setId_korisnika(_tmpId_korisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final int _tmpNa_koliko_sati;
        _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        _item.setNa_koliko_sati(_tmpNa_koliko_sati);
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        _item.setBoja(_tmpBoja);
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        _item.setAktivna(_tmpAktivna);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        _item.setPocetak(_tmpPocetak);
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        _item.setKup_kolicina(_tmpKup_kolicina);
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        _item.setSimptomi(_tmpSimptomi);
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        _item.setObrok_tip(_tmpObrok_tip);
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        _item.setObrok_minuti(_tmpObrok_minuti);
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        _item.setPrepisao(_tmpPrepisao);
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        _item.setQmr(_tmpQmr);
        // The timestamp is read as a Long and handed to the converter, with NULL passed through as
        // null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        final Date _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
        _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
        // _datumvreme, with the leading underscore, is a text column. It is separate from the
        // numeric od_kad_datumvreme timestamp above.
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmpDatumvreme);
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        _item.setBoa(_tmpBoa);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing returns the query object to the shared pool, so it must not be used after this
      // line.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllQMRbetweenDays(final Date from, final Date to) {
    // BETWEEN includes both ends. With from equal to to, only rows whose od_kad_datumvreme is
    // exactly that timestamp match. Rows with qmr other than 1, including NULL, are excluded.
    final String _sql = "SELECT id FROM terapija where qmr = 1 and od_kad_datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the ? marks: from is 1, to is 2.
    int _argIndex = 1;
    final Long _tmp = Converters.dateToTimestamp(from);
    // If the converter yields null, NULL is bound. A comparison with NULL is never true in SQL, so
    // that bound matches no rows and the result is empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column, id. A NULL id is added to the list as a null
        // element, not skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Terapija> getTherapyById(final int id) {
    // Returns every row with this id, as a list. The list is empty when none match.
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding. Its value is unchanged.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final List<Terapija> _result = new ArrayList<Terapija>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Terapija _item;
        _item = new Terapija();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        _item.setId_leka(_tmpId_leka);
        final int _tmpId_korisnika;
        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        _item.setId_korisnika(_tmpId_korisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        _item.setKolicina(_tmpKolicina);
        final int _tmpNa_koliko_sati;
        _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        _item.setNa_koliko_sati(_tmpNa_koliko_sati);
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        _item.setBoja(_tmpBoja);
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        _item.setAktivna(_tmpAktivna);
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        _item.setNapomena(_tmpNapomena);
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        _item.setPocetak(_tmpPocetak);
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        _item.setKup_kolicina(_tmpKup_kolicina);
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        _item.setSimptomi(_tmpSimptomi);
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        _item.setObrok_tip(_tmpObrok_tip);
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        _item.setObrok_minuti(_tmpObrok_minuti);
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        _item.setPrepisao(_tmpPrepisao);
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        _item.setQmr(_tmpQmr);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        final Date _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
        _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
        final String _tmpDatumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmpDatumvreme = null;
        } else {
          _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        _item.set_datumvreme(_tmpDatumvreme);
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        _item.setBoa(_tmpBoa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TerapijeLekoviCrossRef> getTherapyByIdWithMedication(final int id) {
    // Same selection as getTherapyById. Here each row is paired with its Lekovi through id_leka.
    final String _sql = "SELECT * FROM terapija where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The terapija read and the Lekovi fetch run in one transaction, so both see the same database
    // state.
    __db.beginTransaction();
    try {
      // Passing true lets the cursor be copied into memory when it would not fit in one window.
      // The cursor is walked twice, so the copy keeps the second pass valid.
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
        // First pass over the rows. It collects each distinct non-null id_leka as a key with a
        // null placeholder value, so the Lekovi rows are fetched in one batch rather than once per
        // therapy. For example, rows with id_leka 5, 5 and 9 leave the keys {5, 9}.
        final LongSparseArray<Lekovi> _collectionLekovi = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          // A row with a NULL id_leka adds no key. That row's cross-ref later gets a null Lekovi.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            // The key is read with getLong because LongSparseArray takes long keys. Terapija keeps
            // id_leka as an Integer, read with getInt.
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLekovi.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row. Without it, the second moveToNext loop would start past
        // the end and return an empty list.
        _cursor.moveToPosition(-1);
        // Any key still mapped to null after this call gives a null Lekovi for the rows that use
        // it.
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          final Date _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija.setBoa(_tmpBoa);
          final Lekovi _tmpLekoviCollection;
          // This repeats the null test and the getLong read from the first pass, so the lookup key
          // matches the key stored there.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekoviCollection = _collectionLekovi.get(_tmpKey_1);
          } else {
            _tmpLekoviCollection = null;
          }
          // Each cross-ref holds one therapy row and at most one Lekovi. Rows that share an
          // id_leka share the same Lekovi object from the array.
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLekoviCollection);
          _result.add(_item);
        }
        // This is reached only after every row has been built. An exception skips it, and
        // endTransaction then ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}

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
 * Implements TerapijaDao over the Room database. Each query maps terapija rows to Terapija objects
 * and pairs each one with its Lekovi entry, matched through id_leka.
 */
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  /**
   * Returns the user's therapies with qmr = 1 whose od_kad_datumvreme lies between od and doo.
   * BETWEEN includes both ends, so a row stamped exactly at od or at doo is returned.
   */
  @Override
  public List<TerapijeLekoviCrossRef> getQmrTherapiesOnDate(final int id_korisnika, final Date od,
      final Date doo) {
    final String _sql = "select * from terapija where id_korisnika = ? and qmr = 1 and od_kad_datumvreme between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(od);
    // If the converter yields null, NULL is bound. Any SQL comparison with NULL is unknown, so a
    // null bound matches no rows and the method returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(doo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each column lookup throws if the column is absent from the result, so renaming or dropping
      // a terapija column makes this method fail before any row is read.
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
      // The first pass only collects the distinct id_leka values. Several therapies that share one
      // drug put the same key, which keeps a single entry. The null values are placeholders for
      // the fetch below to fill.
      final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
          _collectionLeki.put(_tmpKey, null);
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts at row one. Without
      // this the mapping loop would see no rows.
      _cursor.moveToPosition(-1);
      // Loads every referenced Lekovi in one batch instead of one query per row. It must run
      // before the mapping loop, which only reads from this map.
      __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
      // Sized from the row count, since every row produces exactly one result entry.
      final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Terapija _item;
        Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final int _tmpId;
        // id, id_korisnika and na_koliko_sati are read without a null check into int fields. A
        // NULL stored in one of them would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpId_leka;
        if (_cursor.isNull(_cursorIndexOfIdLeka)) {
          _tmpId_leka = null;
        } else {
          _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
        }
        final int _tmpId_korisnika;
        _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        final Float _tmpKolicina;
        if (_cursor.isNull(_cursorIndexOfKolicina)) {
          _tmpKolicina = null;
        } else {
          _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
        }
        final int _tmpNa_koliko_sati;
        _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
        final String _tmpBoja;
        if (_cursor.isNull(_cursorIndexOfBoja)) {
          _tmpBoja = null;
        } else {
          _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
        }
        final Integer _tmpAktivna;
        if (_cursor.isNull(_cursorIndexOfAktivna)) {
          _tmpAktivna = null;
        } else {
          _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
        }
        final String _tmpNapomena;
        if (_cursor.isNull(_cursorIndexOfNapomena)) {
          _tmpNapomena = null;
        } else {
          _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
        }
        final String _tmpPocetak;
        if (_cursor.isNull(_cursorIndexOfPocetak)) {
          _tmpPocetak = null;
        } else {
          _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
        }
        final Float _tmpKup_kolicina;
        if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
          _tmpKup_kolicina = null;
        } else {
          _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
        }
        final String _tmpSimptomi;
        if (_cursor.isNull(_cursorIndexOfSimptomi)) {
          _tmpSimptomi = null;
        } else {
          _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
        }
        final Integer _tmpObrok_tip;
        if (_cursor.isNull(_cursorIndexOfObrokTip)) {
          _tmpObrok_tip = null;
        } else {
          _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
        }
        final Integer _tmpObrok_minuti;
        if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
          _tmpObrok_minuti = null;
        } else {
          _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
        }
        final String _tmpPrepisao;
        if (_cursor.isNull(_cursorIndexOfPrepisao)) {
          _tmpPrepisao = null;
        } else {
          _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
        }
        final Integer _tmpQmr;
        if (_cursor.isNull(_cursorIndexOfQmr)) {
          _tmpQmr = null;
        } else {
          _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
        }
        final Date _tmpOd_kad_datumvreme;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
          _tmp_2 = null;
        } else {
          // Dates are stored as long timestamps and turned back into Date objects through
          // Converters.
          _tmp_2 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
        }
        _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_2);
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
        }
        final String _tmpBoa;
        if (_cursor.isNull(_cursorIndexOfBoa)) {
          _tmpBoa = null;
        } else {
          _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
        }
        _item = new Terapija();
        _item.setInternalId(_tmpInternalId);
        _item.setId(_tmpId);
        _item.setId_leka(_tmpId_leka);
        _item.setId_korisnika(_tmpId_korisnika);
        _item.setKolicina(_tmpKolicina);
        _item.setNa_koliko_sati(_tmpNa_koliko_sati);
        _item.setBoja(_tmpBoja);
        _item.setAktivna(_tmpAktivna);
        _item.setNapomena(_tmpNapomena);
        _item.setPocetak(_tmpPocetak);
        _item.setKup_kolicina(_tmpKup_kolicina);
        _item.setSimptomi(_tmpSimptomi);
        _item.setObrok_tip(_tmpObrok_tip);
        _item.setObrok_minuti(_tmpObrok_minuti);
        _item.setPrepisao(_tmpPrepisao);
        _item.setQmr(_tmpQmr);
        _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
        _item.set_datumvreme(_tmp_datumvreme);
        _item.setBoa(_tmpBoa);
        final Lekovi _tmpLekovi;
        // Rows with a NULL id_leka get no Lekovi. A key that the fetch did not fill also gives
        // null, either as the placeholder or because get finds no entry. Callers must therefore
        // accept a null Lekovi.
        if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
          _tmpLekovi = _collectionLeki.get(_tmpKey_1);
        } else {
          _tmpLekovi = null;
        }
        _result.add(new TerapijeLekoviCrossRef(_item,_tmpLekovi));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all of the user's therapies whose od_kad_datumvreme is strictly before od. A row
   * stamped exactly at od is excluded. Unlike the qmr query, this one has no filter on qmr.
   */
  @Override
  public List<TerapijeLekoviCrossRef> getMissedTherapies(final int id_korisnika, final Date od) {
    final String _sql = "SELECT * FROM terapija where id_korisnika = ? and od_kad_datumvreme < ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    final Long _tmp = Converters.dateToTimestamp(od);
    // A null bound here makes the comparison unknown for every row, so the result is empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the Lekovi fetch run inside one transaction, so both see the same
    // database state while the two passes are built.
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
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop starts again from the first row after the key-collection
        // pass.
        _cursor.moveToPosition(-1);
        // This must finish before mapping, because each TerapijeLekoviCrossRef takes its Lekovi
        // from this map.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Terapija _item;
          Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          final Date _tmpOd_kad_datumvreme;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_1);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _item = new Terapija();
          _item.setInternalId(_tmpInternalId);
          _item.setId(_tmpId);
          _item.setId_leka(_tmpId_leka);
          _item.setId_korisnika(_tmpId_korisnika);
          _item.setKolicina(_tmpKolicina);
          _item.setNa_koliko_sati(_tmpNa_koliko_sati);
          _item.setBoja(_tmpBoja);
          _item.setAktivna(_tmpAktivna);
          _item.setNapomena(_tmpNapomena);
          _item.setPocetak(_tmpPocetak);
          _item.setKup_kolicina(_tmpKup_kolicina);
          _item.setSimptomi(_tmpSimptomi);
          _item.setObrok_tip(_tmpObrok_tip);
          _item.setObrok_minuti(_tmpObrok_minuti);
          _item.setPrepisao(_tmpPrepisao);
          _item.setQmr(_tmpQmr);
          _item.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          _item.set_datumvreme(_tmp_datumvreme);
          _item.setBoa(_tmpBoa);
          final Lekovi _tmpLekovi;
          // Uses the same id_leka rule as the first pass. A NULL id_leka or an unmatched key
          // leaves the Lekovi null.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLekovi = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLekovi = null;
          }
          _result.add(new TerapijeLekoviCrossRef(_item,_tmpLekovi));
        }
        // The transaction is marked successful only after every row has been mapped. If anything
        // throws earlier, endTransaction rolls it back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally closes the cursor and releases the statement before the outer finally
        // ends the transaction. That order keeps the cursor from outliving the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs on every path, so the transaction is never left open. Whether it commits or
      // rolls back depends on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

}

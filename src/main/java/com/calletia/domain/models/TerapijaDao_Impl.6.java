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
 * Room DAO for terapija rows. Each query binds its arguments, reads the rows inside a transaction
 * and attaches the Lekovi matching each row's id_leka.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  // Returns active therapies of idKorisnika that have no terapija_deca link, started before datum,
  // and still have at least one kalendar row after datum with popio = 0. Each therapy is paired
  // with its Lekovi.
  @Override
  public List<TerapijeLekoviCrossRef> getUpcomingTherapiesForMainProfile(final int idKorisnika,
      final Date datum) {
    // Example: a therapy started before datum with one later kalendar row at popio 0 is returned.
    // Once every later row has a popio other than 0, it drops out.
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id not in (select id_terapije from terapija_deca) and \n"
            + "        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // The argument count must equal the number of ? in _sql. Adding or removing a placeholder
    // means changing this count and the bindings below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // datum fills placeholders 1 and 3, and idKorisnika fills placeholder 2, in SQL order. A null
    // timestamp makes both date comparisons NULL, so no therapy passes and the result is empty.
    final Long _tmp = Converters.dateToTimestamp(datum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(datum);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Room rejects this blocking call when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The therapy rows and the Lekovi fetch run in one transaction, so both reads see the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is absent from the result, so these names must match
        // the terapija columns that SELECT * returns.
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
        // The first pass only gathers the distinct id_leka keys, mapped to null, so each Lekovi is
        // fetched once however many therapies share it. Rows with NULL id_leka add no key.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewind before the second pass. Without it, moveToNext below would already be past the
        // last row and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the map by key before any item is built. A key that ends up with no Lekovi reads
        // back as null below.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        // Capacity is the row count. Items are added in cursor order, one per row.
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpTerapija;
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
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
            _tmp_2 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_2);
          final String _tmpDatumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmpDatumvreme = null;
          } else {
            _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpTerapija = new Terapija();
          _tmpTerapija.setInternalId(_tmpInternalId);
          // id, id_korisnika and na_koliko_sati are set without a NULL check; a NULL column comes
          // back as 0.
          _tmpTerapija.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpTerapija.setId_leka(_tmpId_leka);
          _tmpTerapija.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
          _tmpTerapija.setKolicina(_tmpKolicina);
          _tmpTerapija.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
          _tmpTerapija.setBoja(_tmpBoja);
          _tmpTerapija.setAktivna(_tmpAktivna);
          _tmpTerapija.setNapomena(_tmpNapomena);
          _tmpTerapija.setPocetak(_tmpPocetak);
          _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
          _tmpTerapija.setSimptomi(_tmpSimptomi);
          _tmpTerapija.setObrok_tip(_tmpObrok_tip);
          _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
          _tmpTerapija.setPrepisao(_tmpPrepisao);
          _tmpTerapija.setQmr(_tmpQmr);
          _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          _tmpTerapija.set_datumvreme(_tmpDatumvreme);
          _tmpTerapija.setBoa(_tmpBoa);
          // The Lekovi is found with the same long id_leka used as the key in the first pass. It
          // is null when id_leka is NULL or no Lekovi was stored for that key.
          final Lekovi _tmpLeki;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLeki = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLeki = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpTerapija,_tmpLeki);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is built. An exception before
        // this point makes endTransaction roll back.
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

  // Returns active therapies of idKorisnika that are linked to idDeteta in terapija_deca and
  // started before datum. Each comes with its Lekovi, a missed count and the time of the last
  // taken dose.
  @Override
  public List<TTL> getMissedTherapiesForProfile(final int idKorisnika, final int idDeteta,
      final Date datum) {
    // missed counts kalendar rows before datum with popio 0 or 3. taken is the latest datumvreme
    // among rows with popio 1. Example: rows before datum with popio 0, 3 and 1 give missed = 2,
    // and taken is the time of the popio 1 row.
    final String _sql = "SELECT therapy.*, (select count(*) from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.datumvreme < ? and (k.popio = 0 or k.popio = 3)) as missed, \n"
            + "            (select datumvreme from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.popio = 1 order by datumvreme desc limit 1) as taken FROM terapija as therapy where \n"
            + "        therapy.id in (select id_terapije from kalendar where (popio = 0 or popio = 3) \n"
            + "                       and (((select datumvreme from kalendar order by datumvreme desc limit 1) + 1000*60*24*7) > ?))\n"
            + "        and therapy.id in (select id_terapije from terapija_deca where id_deteta = ?)\n"
            + "        and therapy.id_korisnika = ? and therapy.od_kad_datumvreme < ? and therapy.aktivna = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // datum fills placeholders 1, 2 and 5. If it converts to null, each comparison against it is
    // NULL in SQL, so no row passes the WHERE clause and the list comes back empty.
    final Long _tmp = Converters.dateToTimestamp(datum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(datum);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Bindings follow the order of the placeholders in _sql, so idDeteta (third ?) comes before
    // idKorisnika (fourth ?). Swapping them raises no error; it just selects the wrong rows.
    _statement.bindLong(_argIndex, idDeteta);
    _argIndex = 4;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 5;
    final Long _tmp_2 = Converters.dateToTimestamp(datum);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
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
        // missed and taken are aliases in _sql; renaming either there breaks these lookups.
        final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "taken");
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TTL> _result = new ArrayList<TTL>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TTL _item;
          final int _tmpMissed;
          // count(*) is never NULL, so missed is read without a check. A value of 0 means no
          // kalendar row before datum had popio 0 or 3.
          _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
          final Date _tmpTaken;
          final Long _tmp_3;
          // taken is NULL when the therapy has no kalendar row with popio = 1, and that null is
          // passed on to Converters.fromTimestamp.
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfTaken);
          }
          _tmpTaken = Converters.fromTimestamp(_tmp_3);
          final Terapija _tmpTerapija;
          // Terapija is null only when every one of its columns is NULL in this row. A single
          // non-null column still yields an object, with NULL id, id_korisnika and na_koliko_sati
          // read back as 0.
          if (_cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId)
              && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika)
              && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati)
              && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna)
              && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak)
              && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi)
              && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti)
              && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr)
              && _cursor.isNull(_cursorIndexOfOdKadDatumvreme) && _cursor.isNull(_cursorIndexOfDatumvreme)
              && _cursor.isNull(_cursorIndexOfBoa)) {
            _tmpTerapija = null;
          } else {
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final Integer _tmpId_leka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpId_leka = null;
            } else {
              _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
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
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_4);
            final String _tmpDatumvreme;
            if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
              _tmpDatumvreme = null;
            } else {
              _tmpDatumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
            }
            final String _tmpBoa;
            if (_cursor.isNull(_cursorIndexOfBoa)) {
              _tmpBoa = null;
            } else {
              _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
            }
            _tmpTerapija = new Terapija();
            _tmpTerapija.setInternalId(_tmpInternalId);
            _tmpTerapija.setId(_cursor.getInt(_cursorIndexOfId));
            _tmpTerapija.setId_leka(_tmpId_leka);
            _tmpTerapija.setId_korisnika(_cursor.getInt(_cursorIndexOfIdKorisnika));
            _tmpTerapija.setKolicina(_tmpKolicina);
            _tmpTerapija.setNa_koliko_sati(_cursor.getInt(_cursorIndexOfNaKolikoSati));
            _tmpTerapija.setBoja(_tmpBoja);
            _tmpTerapija.setAktivna(_tmpAktivna);
            _tmpTerapija.setNapomena(_tmpNapomena);
            _tmpTerapija.setPocetak(_tmpPocetak);
            _tmpTerapija.setKup_kolicina(_tmpKup_kolicina);
            _tmpTerapija.setSimptomi(_tmpSimptomi);
            _tmpTerapija.setObrok_tip(_tmpObrok_tip);
            _tmpTerapija.setObrok_minuti(_tmpObrok_minuti);
            _tmpTerapija.setPrepisao(_tmpPrepisao);
            _tmpTerapija.setQmr(_tmpQmr);
            _tmpTerapija.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
            _tmpTerapija.set_datumvreme(_tmpDatumvreme);
            _tmpTerapija.setBoa(_tmpBoa);
          }
          // The Lekovi lookup depends only on the id_leka column, so it runs even when
          // _tmpTerapija is null.
          final Lekovi _tmpLek;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpLek = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpLek = null;
          }
          // TTL receives the therapy, the Lekovi, missed and taken in that order; either of the
          // first two may be null.
          _item = new TTL(_tmpTerapija,_tmpLek,_tmpMissed,_tmpTaken);
          _result.add(_item);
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

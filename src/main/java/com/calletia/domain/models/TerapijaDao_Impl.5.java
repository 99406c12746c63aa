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
 * Room DAO for therapies. Every query binds its arguments by position, so each bind index must
 * follow the order of the ? marks in its SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TerapijaDao_Impl implements TerapijaDao {
  private final RoomDatabase __db;

  // Returns the user's active therapies that have a kalendar entry with popio 0 or 3, that are not
  // in terapija_deca, and whose od_kad_datumvreme is before currentDate. Each therapy is paired
  // with its Lekovi row, its missed count and its latest taken time.
  @Override
  public List<TTL> getActiveTherapiesForMainProfile(int idKorisnika, Date currentDate) {
    // currentDate is used three times: as the cutoff for "missed", inside the kalendar window
    // test, and against od_kad_datumvreme. missed counts only entries strictly before currentDate
    // with popio 0 or 3. taken is the newest datumvreme with popio 1.
    final String _sql = "SELECT therapy.*, (select count(*) from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.datumvreme < ? and (k.popio = 0 or k.popio = 3)) as missed, \n"
            + "            (select datumvreme from kalendar as k where k.id_terapije = therapy.id \n"
            + "            and k.popio = 1 order by datumvreme desc limit 1) as taken FROM terapija as therapy where \n"
            + "        therapy.id in (select id_terapije from kalendar where (popio = 0 or popio = 3) \n"
            + "                       and (((select datumvreme from kalendar order by datumvreme desc limit 1) + 1000*60*24*7) > ?))\n"
            + "        and therapy.id not in (select id_terapije from terapija_deca)\n"
            + "        and therapy.id_korisnika = ? and therapy.od_kad_datumvreme < ? and therapy.aktivna = 1";
    // The 4 must equal the number of ? marks. Marks 1, 2 and 4 take currentDate and mark 3 takes
    // idKorisnika.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    // A null currentDate binds NULL. Every comparison with NULL is then unknown, the WHERE filters
    // drop every row, and the method returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(currentDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // The user id goes in the third slot because it sits between the second and third date marks
    // in the SQL.
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 4;
    final Long _tmp_2 = Converters.dateToTimestamp(currentDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // This is a blocking call. Room rejects it while a suspending transaction is active on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the therapy rows and the Lekovi rows fetched for them from the same
    // database state.
    __db.beginTransaction();
    try {
      // The cursor is read in two passes, first for Lekovi keys and then for rows. It must stay
      // re-readable after being rewound.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if a column is absent, so renaming a Terapija column or an alias
        // like missed or taken breaks this method at run time.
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
        // This column name starts with an underscore, unlike the setter-derived names around it.
        final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
        final int _cursorIndexOfBoa = CursorUtil.getColumnIndexOrThrow(_cursor, "boa");
        final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
        final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "taken");
        // Gather the medicine ids first so the related medicines are loaded in one pass.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        // The first pass collects only the distinct id_leka values. Putting the same key again
        // overwrites the entry, so repeated ids are loaded once. Rows with NULL id_leka add no
        // key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        // Rewind to before the first row so the second pass sees every row again.
        _cursor.moveToPosition(-1);
        // This runs inside the same transaction and fills the map values for the collected keys.
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        // The list is sized to the row count because each row yields exactly one TTL.
        final List<TTL> _result = new ArrayList<TTL>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TTL _item;
          final int _tmpMissed;
          // missed comes from COUNT, so it is never NULL and 0 means no matching entries.
          _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
          final Date _tmpTaken;
          final Long _tmp_3;
          // taken is NULL when the therapy has no kalendar entry with popio 1. The Date is then
          // null.
          if (_cursor.isNull(_cursorIndexOfTaken)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfTaken);
          }
          _tmpTaken = Converters.fromTimestamp(_tmp_3);
          final Terapija _tmpFirst;
          // The Terapija is null only when every one of its columns is NULL. If any single column
          // has a value, a Terapija is built.
          if (_cursor.isNull(_cursorIndexOfInternalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdLeka) && _cursor.isNull(_cursorIndexOfIdKorisnika) && _cursor.isNull(_cursorIndexOfKolicina) && _cursor.isNull(_cursorIndexOfNaKolikoSati) && _cursor.isNull(_cursorIndexOfBoja) && _cursor.isNull(_cursorIndexOfAktivna) && _cursor.isNull(_cursorIndexOfNapomena) && _cursor.isNull(_cursorIndexOfPocetak) && _cursor.isNull(_cursorIndexOfKupKolicina) && _cursor.isNull(_cursorIndexOfSimptomi) && _cursor.isNull(_cursorIndexOfObrokTip) && _cursor.isNull(_cursorIndexOfObrokMinuti) && _cursor.isNull(_cursorIndexOfPrepisao) && _cursor.isNull(_cursorIndexOfQmr) && _cursor.isNull(_cursorIndexOfOdKadDatumvreme) && _cursor.isNull(_cursorIndexOfDatumvreme) && _cursor.isNull(_cursorIndexOfBoa)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = new Terapija();
            final Integer _tmpInternalId;
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _tmpInternalId = null;
            } else {
              _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            }
            _tmpFirst.setInternalId(_tmpInternalId);
            final int _tmpId;
            // id, id_korisnika and na_koliko_sati are read as plain int. A NULL there is read as 0
            // by getInt, not as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpFirst.setId(_tmpId);
            final Integer _tmpId_leka;
            if (_cursor.isNull(_cursorIndexOfIdLeka)) {
              _tmpId_leka = null;
            } else {
              _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
            }
            _tmpFirst.setId_leka(_tmpId_leka);
            final int _tmpId_korisnika;
            _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
            _tmpFirst.setId_korisnika(_tmpId_korisnika);
            final Float _tmpKolicina;
            if (_cursor.isNull(_cursorIndexOfKolicina)) {
              _tmpKolicina = null;
            } else {
              _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
            }
            _tmpFirst.setKolicina(_tmpKolicina);
            final int _tmpNa_koliko_sati;
            _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
            _tmpFirst.setNa_koliko_sati(_tmpNa_koliko_sati);
            final String _tmpBoja;
            if (_cursor.isNull(_cursorIndexOfBoja)) {
              _tmpBoja = null;
            } else {
              _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
            }
            _tmpFirst.setBoja(_tmpBoja);
            final Integer _tmpAktivna;
            if (_cursor.isNull(_cursorIndexOfAktivna)) {
              _tmpAktivna = null;
            } else {
              _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
            }
            _tmpFirst.setAktivna(_tmpAktivna);
            final String _tmpNapomena;
            if (_cursor.isNull(_cursorIndexOfNapomena)) {
              _tmpNapomena = null;
            } else {
              _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
            }
            _tmpFirst.setNapomena(_tmpNapomena);
            final String _tmpPocetak;
            if (_cursor.isNull(_cursorIndexOfPocetak)) {
              _tmpPocetak = null;
            } else {
              _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
            }
            _tmpFirst.setPocetak(_tmpPocetak);
            final Float _tmpKup_kolicina;
            if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
              _tmpKup_kolicina = null;
            } else {
              _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
            }
            _tmpFirst.setKup_kolicina(_tmpKup_kolicina);
            final String _tmpSimptomi;
            if (_cursor.isNull(_cursorIndexOfSimptomi)) {
              _tmpSimptomi = null;
            } else {
              _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
            }
            _tmpFirst.setSimptomi(_tmpSimptomi);
            final Integer _tmpObrok_tip;
            if (_cursor.isNull(_cursorIndexOfObrokTip)) {
              _tmpObrok_tip = null;
            } else {
              _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
            }
            _tmpFirst.setObrok_tip(_tmpObrok_tip);
            final Integer _tmpObrok_minuti;
            if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
              _tmpObrok_minuti = null;
            } else {
              _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
            }
            _tmpFirst.setObrok_minuti(_tmpObrok_minuti);
            final String _tmpPrepisao;
            if (_cursor.isNull(_cursorIndexOfPrepisao)) {
              _tmpPrepisao = null;
            } else {
              _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
            }
            _tmpFirst.setPrepisao(_tmpPrepisao);
            final Integer _tmpQmr;
            if (_cursor.isNull(_cursorIndexOfQmr)) {
              _tmpQmr = null;
            } else {
              _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
            }
            _tmpFirst.setQmr(_tmpQmr);
            final Date _tmpOd_kad_datumvreme;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
            }
            _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_5);
            _tmpFirst.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
            final String _tmp_datumvreme;
            if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
              _tmp_datumvreme = null;
            } else {
              _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
            }
            _tmpFirst.set_datumvreme(_tmp_datumvreme);
            final String _tmpBoa;
            if (_cursor.isNull(_cursorIndexOfBoa)) {
              _tmpBoa = null;
            } else {
              _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
            }
            _tmpFirst.setBoa(_tmpBoa);
          }
          final Lekovi _tmpSecond;
          final long _tmpKey_1;
          // With NULL id_leka there is no key to look up. get also returns null for a key whose
          // value the fetch left unset, so the Lekovi can be null in either case.
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpSecond = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpSecond = null;
          }
          _item = new TTL(_tmpFirst,_tmpSecond,_tmpMissed,_tmpTaken);
          _result.add(_item);
        }
        // The transaction must be marked successful before it ends. Otherwise endTransaction rolls
        // it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released even on failure. The statement must not
        // be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts all kalendar entries for one therapy with popio 0 or 3, with no date limit. This
  // differs from the missed column above, which counts only entries before currentDate.
  @Override
  public int missed(int idTerapije) {
    final String _sql = "select count(*) from kalendar where id_terapije = ? and (popio = 0 or popio = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTerapije);
    __db.assertNotSuspendingTransaction();
    // A single COUNT read needs no related rows and no second pass, so this runs without a
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns one row, so in practice the 0 branch is not
      // taken.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the user's active therapies that have a kalendar entry after currentDate with popio 0.
  // They must also be outside terapija_deca and have od_kad_datumvreme before currentDate. A null
  // currentDate gives 0.
  @Override
  public Integer getNumberOfActiveTherapiesForMainProfile(int idKorisnika, Date currentDate) {
    // The date marks are 1 and 3 and the user id is 2. Only popio 0 counts here, not 3.
    final String _sql = "SELECT COUNT(*) FROM terapija where \n"
            + "        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0)and \n"
            + "        id not in (select id_terapije from terapija_deca) \n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idKorisnika);
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(currentDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // The result is boxed, but COUNT(*) always yields a non-NULL row, so null is returned only
        // if that ever stops holding.
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getInt(0);
          }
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

  // Returns the user's active therapies that have a popio 0 entry both after and before
  // currentDate, each paired with its Lekovi.
  @Override
  public List<TerapijeLekoviCrossRef> getMissedTherapiesForMainProfile(int userId,
      Date currentDate) {
    // Both date tests are strict, so an entry exactly at currentDate satisfies neither. Entries
    // with popio 3 are not considered here.
    final String _sql = "SELECT * FROM terapija where \n"
            + "        id not in (select id_terapije from terapija_deca) and \n"
            + "        id in (select id_terapije from kalendar where datumvreme > ? and popio = 0) \n"
            + "        and id in(select id_terapije from kalendar where datumvreme < ? and popio = 0)\n"
            + "        and id_korisnika = ? and od_kad_datumvreme < ? and aktivna = 1";
    // Marks 1, 2 and 4 take currentDate and mark 3 takes userId. A null date binds NULL and
    // returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final Long _tmp = Converters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = Converters.dateToTimestamp(currentDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    final Long _tmp_2 = Converters.dateToTimestamp(currentDate);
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
        // Gather the medicine ids first so the related medicines are loaded in one pass.
        final LongSparseArray<Lekovi> _collectionLeki = new LongSparseArray<Lekovi>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdLeka);
            _collectionLeki.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiplekoviAscomCalletiaDomainModelsLekovi(_collectionLeki);
        final List<TerapijeLekoviCrossRef> _result = new ArrayList<TerapijeLekoviCrossRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TerapijeLekoviCrossRef _item;
          final Terapija _tmpFirst;
          // Unlike TTL, every row here builds a Terapija, even when all of its columns are NULL.
          _tmpFirst = new Terapija();
          final Integer _tmpInternalId;
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
          }
          _tmpFirst.setInternalId(_tmpInternalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpFirst.setId(_tmpId);
          final Integer _tmpId_leka;
          if (_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpId_leka = null;
          } else {
            _tmpId_leka = _cursor.getInt(_cursorIndexOfIdLeka);
          }
          _tmpFirst.setId_leka(_tmpId_leka);
          final int _tmpId_korisnika;
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
          _tmpFirst.setId_korisnika(_tmpId_korisnika);
          final Float _tmpKolicina;
          if (_cursor.isNull(_cursorIndexOfKolicina)) {
            _tmpKolicina = null;
          } else {
            _tmpKolicina = _cursor.getFloat(_cursorIndexOfKolicina);
          }
          _tmpFirst.setKolicina(_tmpKolicina);
          final int _tmpNa_koliko_sati;
          _tmpNa_koliko_sati = _cursor.getInt(_cursorIndexOfNaKolikoSati);
          _tmpFirst.setNa_koliko_sati(_tmpNa_koliko_sati);
          final String _tmpBoja;
          if (_cursor.isNull(_cursorIndexOfBoja)) {
            _tmpBoja = null;
          } else {
            _tmpBoja = _cursor.getString(_cursorIndexOfBoja);
          }
          _tmpFirst.setBoja(_tmpBoja);
          final Integer _tmpAktivna;
          if (_cursor.isNull(_cursorIndexOfAktivna)) {
            _tmpAktivna = null;
          } else {
            _tmpAktivna = _cursor.getInt(_cursorIndexOfAktivna);
          }
          _tmpFirst.setAktivna(_tmpAktivna);
          final String _tmpNapomena;
          if (_cursor.isNull(_cursorIndexOfNapomena)) {
            _tmpNapomena = null;
          } else {
            _tmpNapomena = _cursor.getString(_cursorIndexOfNapomena);
          }
          _tmpFirst.setNapomena(_tmpNapomena);
          final String _tmpPocetak;
          if (_cursor.isNull(_cursorIndexOfPocetak)) {
            _tmpPocetak = null;
          } else {
            _tmpPocetak = _cursor.getString(_cursorIndexOfPocetak);
          }
          _tmpFirst.setPocetak(_tmpPocetak);
          final Float _tmpKup_kolicina;
          if (_cursor.isNull(_cursorIndexOfKupKolicina)) {
            _tmpKup_kolicina = null;
          } else {
            _tmpKup_kolicina = _cursor.getFloat(_cursorIndexOfKupKolicina);
          }
          _tmpFirst.setKup_kolicina(_tmpKup_kolicina);
          final String _tmpSimptomi;
          if (_cursor.isNull(_cursorIndexOfSimptomi)) {
            _tmpSimptomi = null;
          } else {
            _tmpSimptomi = _cursor.getString(_cursorIndexOfSimptomi);
          }
          _tmpFirst.setSimptomi(_tmpSimptomi);
          final Integer _tmpObrok_tip;
          if (_cursor.isNull(_cursorIndexOfObrokTip)) {
            _tmpObrok_tip = null;
          } else {
            _tmpObrok_tip = _cursor.getInt(_cursorIndexOfObrokTip);
          }
          _tmpFirst.setObrok_tip(_tmpObrok_tip);
          final Integer _tmpObrok_minuti;
          if (_cursor.isNull(_cursorIndexOfObrokMinuti)) {
            _tmpObrok_minuti = null;
          } else {
            _tmpObrok_minuti = _cursor.getInt(_cursorIndexOfObrokMinuti);
          }
          _tmpFirst.setObrok_minuti(_tmpObrok_minuti);
          final String _tmpPrepisao;
          if (_cursor.isNull(_cursorIndexOfPrepisao)) {
            _tmpPrepisao = null;
          } else {
            _tmpPrepisao = _cursor.getString(_cursorIndexOfPrepisao);
          }
          _tmpFirst.setPrepisao(_tmpPrepisao);
          final Integer _tmpQmr;
          if (_cursor.isNull(_cursorIndexOfQmr)) {
            _tmpQmr = null;
          } else {
            _tmpQmr = _cursor.getInt(_cursorIndexOfQmr);
          }
          _tmpFirst.setQmr(_tmpQmr);
          final Date _tmpOd_kad_datumvreme;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOdKadDatumvreme)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOdKadDatumvreme);
          }
          _tmpOd_kad_datumvreme = Converters.fromTimestamp(_tmp_3);
          _tmpFirst.setOd_kad_datumvreme(_tmpOd_kad_datumvreme);
          final String _tmp_datumvreme;
          if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
            _tmp_datumvreme = null;
          } else {
            _tmp_datumvreme = _cursor.getString(_cursorIndexOfDatumvreme);
          }
          _tmpFirst.set_datumvreme(_tmp_datumvreme);
          final String _tmpBoa;
          if (_cursor.isNull(_cursorIndexOfBoa)) {
            _tmpBoa = null;
          } else {
            _tmpBoa = _cursor.getString(_cursorIndexOfBoa);
          }
          _tmpFirst.setBoa(_tmpBoa);
          final Lekovi _tmpSecond;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfIdLeka)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdLeka);
            _tmpSecond = _collectionLeki.get(_tmpKey_1);
          } else {
            _tmpSecond = null;
          }
          _item = new TerapijeLekoviCrossRef(_tmpFirst,_tmpSecond);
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

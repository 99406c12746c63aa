/*
 * Room data access interface for the TerapijaDeca table, mapping rows to Therapy or
 * TerapijeLekoviCrossRef. Reads join LekDeca on IdLeka, profil_deteta on IdProfila and
 * KalendarTerapije on IdMedicine, and filter by profile id, the Kkm column or a date range. Most
 * range checks cast the Date parameters and the DatumOd and DatumDo columns to bigint, so they
 * compare stored numeric values. Writes go through plain inserts, a replacing insert, update and
 * delete.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface TherapyDao{
    //get all therapies
    @Query("select * from TerapijaDeca")
    fun getAllKlas(): List<Therapy>

    /**
     * For each 'KRM' therapy whose DatumOd to DatumDo range contains dateFrom or dateTo, sums the
     * julianday difference of DatumDo and DatumOd divided by 7, so a difference of 14 gives 2.
     */
    @Query("select tl.Id , sum((julianday(cast(tl.DatumDo as bigint)) - julianday(cast(tl.DatumOd as bigint)))/7) as krmSUma " +
            "from TerapijaDeca as tl inner join LekDeca as l on tl.IdLeka = l.Id inner join profil_deteta as p on p.Id = tl.IdProfila where  tl.Kkm = 'KRM' " +
            "and ((cast(:dateFrom as bigint) between cast (tl.DatumOd as bigint) and cast (tl.DatumDo as bigint)) or " +
            "(cast(:dateTo as bigint) between cast (tl.DatumOd as bigint) and cast (tl.DatumDo as bigint)))" +
            "group by tl.Id")
    fun getAllQMRbetweenDays(dateFrom: Date, dateTo: Date) : List<Int>

    @Insert
    fun insertSingle(therapy: Therapy)

    @Update
    fun update(therapy: Therapy)

    @Query("select count(*) from TerapijaDeca where IdProfila = :user")
    fun missed(user: Int): Int

    @Query("select * from TerapijaDeca where IdProfila=:user and DatumOd between :dateFrom and :dateTo")
    fun getTherapiesBetweenDates(user: Int, dateFrom:Date, dateTo: Date):  List<TerapijeLekoviCrossRef>

    @Query("select td.* from TerapijaDeca td  where td.idProfila = :idKorisnika and td.Kkm = 'QMR'")
    fun getQMRtherapies(idKorisnika:Int) : List<TerapijeLekoviCrossRef>

    @Query("select td.* from TerapijaDeca td where td.Kkm = 'QMR'")
    fun getGetQRMTherapies() : List<Therapy>

    @Insert
    fun insertList(lista: List<Therapy>)

    @Query("DELETE FROM TerapijaDeca")
    fun deleteAll()

    @Query("DELETE FROM TerapijaDeca where IdProfila = :userId")
    fun deleteAllForUser(userId: Int)

    /**
     * REPLACE overwrites rows that have an existing primary key, while insertSingle and insertList
     * use Room's default abort and fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg terapije : Therapy)


    @Query("select * from TerapijaDeca td inner join LekDeca ld on td.IdLeka = ld.Id where td.Id = :id ")
    fun getTherapyByIdWithMedication(id: Int): List<TerapijeLekoviCrossRef>

    @Query("select * from TerapijaDeca where Id = :id ")
    fun getTherapyById(id: Int): List<Therapy>

    @Query("select * from TerapijaDeca td inner join LekDeca ld on td.IdLeka = ld.Id where td.Id = :id ")
    fun getById(id: Int): TerapijeLekoviCrossRef

    /**
     * A therapy is returned once for each KalendarTerapije row that is active and has
     * VremeDavanjaTplusOneHour equal to 0.
     */
    @Query("select * from TerapijaDeca as td inner join LekDeca as l on td.IdLeka = l.Id " +
            "inner join profil_deteta as p on p.Id = td.idProfila inner join KalendarTerapije as ter on ter.IdMedicine = td.Id " +
            "where  td.idProfila = :idUser " +
            "and ter.VremeDavanjaTplusOneHour = 0 and ter.Active = 1")
    fun therapies(idUser: Int): List<TerapijeLekoviCrossRef>

    /**
     * Because dateFrom must equal dateTo, only a single instant inside DatumOd to DatumDo matches,
     * and differing dates give an empty list.
     */
    @Query("select * from TerapijaDeca as td " +
            "inner join LekDeca as ld on ld.Id = td.IdLeka  where  " +
            "td.idProfila = :idUser and ((cast(:dateFrom as bigint) between cast (td.DatumOd as bigint) and cast (td.DatumDo as bigint))" +
            "and (cast(:dateTo as bigint) between cast (td.DatumOd as bigint) and cast (td.DatumDo as bigint))" +
            "and cast(:dateFrom as bigint) = cast(:dateTo as bigint))")
    fun getQmrTherapiesOnDate(idUser: Int,dateFrom: Date, dateTo: Date) : List<TerapijeLekoviCrossRef>

    /**
     * Keeps therapies covering today whose DatumDo is less than 86400 stored units later: 43200
     * later gives cast(-0.5)+1 = 1 and is kept, while 86400 later gives -1+1 = 0 and is dropped.
     */
    @Query("select * from TerapijaDeca as td inner join profil_deteta as p on p.Id = td.IdProfila " +
            "where  td.IdProfila = :idUser and ((cast(:today as bigint) between cast (td.DatumOd as bigint) and cast (td.DatumDo as bigint)) and (cast (((cast(:today as bigint) - td.DatumDo)/ 86400.00) as bigint) + 1) > 0 )")
    fun getMissedTherapies(idUser: Int, today: Date) : List<TerapijeLekoviCrossRef>

}

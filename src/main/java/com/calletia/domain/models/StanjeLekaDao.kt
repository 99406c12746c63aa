/*
 * Room DAO for stanje_leka that inserts, replaces, wipes and updates rows and reads remaining
 * amounts from medicamento_dan_doza dose rows, for one medication or grouped per medication for a
 * profile.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface StanjeLekaDao {
    /**
     * Default ABORT conflict handling, unlike insertList and insert, which replace a row with the
     * same internal_id.
     */
    @Insert
    fun insertSingle(korisnik: StanjeLeka)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<StanjeLeka>)

    @Query("DELETE FROM stanje_leka")
    fun deleteAll()

    @Query("SELECT * FROM stanje_leka")
    fun getAllKlas(): List<StanjeLeka>

    /**
     * Sums potrosnja minus chckstate times dose_amount over the dose rows of one profile and
     * medication, so potrosnja 10, chckstate 1 and dose_amount 2 give 8. Because of the join, each
     * dose row counts once for every stanje_leka row with the same id_medicine.
     */
    @Query("SELECT medicamento_dan_doza.id_medication, SUM(medicamento_dan_doza.potrosnja - (medicamento_dan_doza.chckstate * dose_amount)) as vrednost  FROM stanje_leka INNER JOIN medicamento_dan_doza ON stanje_leka.id_medicine = medicamento_dan_doza.id_medication WHERE medicamento_dan_doza.profileID = :idProfila AND medicamento_dan_doza.id_medication = :medicationId")
    fun getCurrentAmountForProfileAndUserAndMedication(idProfila: Int, medicationId: Int, userId: Int): List<StanjeLekaLekoviCrossRef>?

    @Query("SELECT medicamento_dan_doza.id_medication, SUM(medicamento_dan_doza.potrosnja - (medicamento_dan_doza.chckstate * dose_amount)) as vrednost  FROM stanje_leka INNER JOIN medicamento_dan_doza ON stanje_leka.id_medicine = medicamento_dan_doza.id_medication WHERE medicamento_dan_doza.profileID = :idProfila GROUP BY medicamento_dan_doza.id_medication")
    fun getMagacin(idProfila: Int, id_korisnika: Int): List<StanjeLekaLekoviCrossRef>?

    @Query("select sum(pocetno_stanje - potrosnja)-sum(CHCKSTATE)as vrednost from medicamento_dan_doza where profileID= :idProfila and medicamento_dan_doza.id_medication = :medicationId group by id_medication")
    fun getMedicationCountForProfile(idProfila: Int, userId: Int, medicationId: Int): Float?

    @Insert(onConflict =  OnConflictStrategy.REPLACE )
    fun insert(vararg klases:StanjeLeka)

    /**
     * Matches the stored row by its internal_id primary key.
     */
    @Update
    fun update(korisnik: StanjeLeka)
}

/*
 * Declares Room access to medication history rows: batched upserts, a per-profile read ordered
 * newest first and paired with each row's Lekovi, and a wipe of the whole table.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface MedicationHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MedicationHistory... medicationHistory);

    /**
     * The history query and the Lekovi lookup run in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM medication_history where idProfila = :profileId order by datumvreme_akcije desc")
    List<MedicationHistoryLekoviCrossRef> getHistoryForProfile(int profileId);


    @Query("DELETE FROM medication_history")
    void deleteAll();

}

/*
 * Contract for reading, inserting and deleting MerenjaBufferUpdate records; both reads return a
 * MutableList, and storage is left to the implementing class.
 */
package com.calletia.domain.buffers

import com.calletia.domain.models.buffers.MerenjaBufferUpdate

interface MerenjaBuffersUpdateDao {

    fun getAllMeasurementsForBufferUpdateWithId(id: Int): MutableList<MerenjaBufferUpdate>

    fun getAllMeasurementsForBufferDelete(): MutableList<MerenjaBufferUpdate>

    fun deleteMerenjeBufferUpdateById(id: Int)

    fun insertSingle(korisnik: MerenjaBufferUpdate)

}

/*
 * Receives list changes, either an added AttachmentModel or the position of a removed item.
 */
package com.calletia.healthly.home.appointments.attachments

interface ItemCallback{
    fun addItem(am : AttachmentModel)
    fun deleteItem(pos: Int)
}

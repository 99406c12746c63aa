/*
 * Contract for adding attachments from base64, opening a preview, listing them per session and
 * deleting them by id, with changes reported through ItemCallback.
 */
package com.calletia.healthly.home.appointments.attachments

import android.app.Activity

interface IAttachmentBuissines {

    public fun addItem(extenstion: String, name: String, base64: String, sessionId: String?, ic : ItemCallback)
    fun openPreview(activity : Activity, id : Int)

    fun collectAllItems(session: String, id : Int): List<AttachmentModel>

    fun deleteItem(id: Int, ic : ItemCallback, pos: Int)
}

/*
 * Keeps attachments for a session in a local buffer table, with no network calls. Adding stores
 * the base64 content through PrefsHelper, inserts a buffer row and reports the row's generated id
 * to the ItemCallback. Deleting removes the row and the stored content, then tells the callback.
 */
package com.calletia.healthly.home.appointments.attachments

import android.app.Activity
import android.content.Intent
import com.calletia.data.room.Database
import com.calletia.domain.models.AttachmentsBuffer
import com.calletia.healthly.App
import com.calletia.healthly.utils.PrefsHelper
import java.util.Date

class AttachmentsBusinessForSessionImpl : IAttachmentBuissines {
    var sessionId =""
    override fun collectAllItems(sessionId: String, id: Int): List<AttachmentModel> {
        this.sessionId = sessionId
        val collection =  mutableListOf<AttachmentModel>()
        Database.getInstance(App.Instance)?.attachmentsBufferDao?.getAll(sessionId)?.toMutableList()?.apply {
            if (this.count() > 0)
                forEach {
                    collection.add(AttachmentModel(it.name,it.id.toInt()))
                }
        }
        return collection
    }

    override fun addItem(
        extenstion: String,
        name: String,
        base64: String,
        sessionId: String?, ic: ItemCallback
    ) {
        // sessionId must be non-null here. The content is stored under the session id, not a row
        // id.
        val path =  PrefsHelper.putAttachment(sessionId!!, base64)
        // The id 0 is replaced on the next lines with the id returned by the insert.
        val attachmentsBuffer = AttachmentsBuffer(0,Date(),path,name,sessionId,extenstion)
        val id = App.db?.attachmentsBufferDao?.insert(attachmentsBuffer)
        attachmentsBuffer.id = id!!
        ic.addItem(AttachmentModel(attachmentsBuffer.name,id.toInt()))
        // The loading screen is hidden only when the callback is the Attachments activity.
        if(ic is Attachments)
        ic.hideLoadingScreen()
    }

    override fun deleteItem(id: Int, ic: ItemCallback, pos: Int) {
        // The path is read before the row is deleted. If no row matches, the row delete still runs
        // before `!!` throws.
        val filePath =  Database.getInstance(App.Instance)?.attachmentsBufferDao?.getById(id)?.picturePath
        App.db?.attachmentsBufferDao?.deleteDesease(id)
        PrefsHelper.removeAttachment(filePath!!)
        ic.deleteItem(pos)
    }

    override fun openPreview(a: Activity, pos: Int) {
        val intent = Intent(a, DocumentPreview::class.java)
        intent.putExtra("id",pos)
        intent.putExtra("type",1)
        a.startActivity(intent)
    }
}

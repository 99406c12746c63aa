/*
 * Handles attachments tied to an appointment. Listing reads the local attachments table for an
 * identifier. Adding uploads the base64 content to the server. On success it stores the returned
 * record locally, saves the content through PrefsHelper and ResourceLocalDocumentFetcher, then
 * reports the new model to the ItemCallback. Deleting asks the server first and removes the local
 * row and stored content only after it succeeds.
 */
package com.calletia.healthly.home.appointments.attachments

import android.app.Activity
import android.content.Intent
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.deleteAttachment
import com.calletia.data.network.saveAttachment
import com.calletia.data.repository.files.ResourceLocalDocumentFetcher
import com.calletia.domain.http_responses.AttachmentDeletedR
import com.calletia.domain.http_responses.attachments.AttachmentR
import com.calletia.domain.models.http_responses.attachments.AttachmentDC
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.utils.PrefsHelper

class AttachmentsBusinessForAppointmentImpl(val a: BaseActivity) :
    IAttachmentBuissines {
    /**
     * Remembers the identifier last passed to collectAllItems.
     */
    var identifier = 0
    override fun collectAllItems(sessionId: String, identifier: Int): List<AttachmentModel> {
        this.identifier = identifier
        val collection = mutableListOf<AttachmentModel>()
        // A null database or DAO gives an empty list. Each stored row needs a non-null name and
        // id, or `!!` throws.
        App.db?.attachmentsDao?.getAll(identifier)?.toMutableList()?.apply {
            if (this.count() > 0)
                forEach {
                    collection.add(AttachmentModel(it.name!!, it.id!!))
                }
        }

        return collection
    }

    override fun addItem(extenstion: String, name: String, base64: String, sessionId: String?, ic: ItemCallback) {
        // The activity must be an Attachments instance, or the cast throws. Its appointment must
        // have a non-null profileId and id when the request is built.
        val act = a as Attachments
        val appointment = act.appointment
            Networking(object :NetworkResponse<Any?>{
                override fun onSuccess(data: Any?) {
                    // A null response does nothing, so the loading screen is not updated.
                    if(data!=null){
                        // Only the first record in the returned list is used.
                        val it=(data as AttachmentR).placeDC.placeDC[0]
                        val attachmentDB = (it as AttachmentDC).convertToDbFormat()
                        // The stored content is keyed by the server-assigned id. The returned path
                        // is kept on the row before it is inserted.
                        attachmentDB.picturePath =  PrefsHelper.putAttachment(attachmentDB.id!!, base64)
                        App.db?.attachmentsDao?.insert(attachmentDB)
                        ic.addItem(AttachmentModel(name,attachmentDB.id!!))
                        val fetcher = ResourceLocalDocumentFetcher(App.Instance)
                        fetcher.set(attachmentDB.id!!, base64)
                        act.updateLoadingScreen(act.getString(R.string.attachments_uploaded))
                    }
                }

                override fun onError(msg: String) {

                    act.updateLoadingScreen(act.getString(R.string.error))
                }

            }, AttachmentR::class.java).makePostRequest(
                    Networking.Endpoint.ADD_ATTACHMENT,
                    saveAttachment(a.getKorisnikId(), appointment?.profileId!!,appointment?.id!!,name,extenstion,base64
                    ))
    }

    override fun deleteItem(id: Int,ic: ItemCallback,pos:Int) {
        // Extension and path are read before the request so the callback still has them after the
        // row is deleted. The extension must be non-null for the request to be built.
        val ext = App.db?.attachmentsDao?.getById(id)?.extension
        val filePath = App.db?.attachmentsDao?.getById(id)?.picturePath

        Networking(object :NetworkResponse<Any?>{
            override fun onSuccess(data: Any?) {
                if(data !=null){
                    data as AttachmentDeletedR
                    // The local row goes only after the server confirms. On error the row stays
                    // and the UI is unblocked.
                    App.db?.attachmentsDao?.deleteDesease(id)
                    if (filePath != null) {
                        PrefsHelper.removeAttachment(filePath)
                    }
                    ic.deleteItem(pos)
                }

            }

            override fun onError(msg: String) {
                a.showError(msg)
                a.unblockUI()
            }

        }, AttachmentDeletedR::class.java).makePostRequest(
            Networking.Endpoint.DELETE_ATTACHMENT,
            deleteAttachment(ext!!,id,SystemData.selectedProfile?.id_korisnika!!))
    }

    /**
     * Type 2 marks an appointment attachment for DocumentPreview; session attachments use type 1.
     */
    override fun openPreview(a: Activity, id: Int) {
        val intent = Intent(a, DocumentPreview::class.java)
        intent.putExtra("type",2)
        intent.putExtra("id",id)
        a.startActivity(intent)
    }
}

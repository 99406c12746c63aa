/*
 * Creates a new appointment. It starts from an empty Pregled, posts it to the server, stores the
 * returned record locally, schedules reminders, and then uploads the attachments buffered for this
 * session one at a time. addAttachments and saveAttachment call each other through network
 * callbacks and share one iterator over aa. Each upload triggers the next, until the iterator runs
 * out and the activity finishes. If no attachments are buffered, an add-attachment dialog is shown
 * instead of finishing.
 */
package com.calletia.healthly.home.appointments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.addAppointment
import com.calletia.data.network.saveAttachment
import com.calletia.data.repository.appointments.IAppointment
import com.calletia.domain.http_responses.attachments.AttachmentR
import com.calletia.domain.models.AttachmentsBuffer
import com.calletia.domain.models.Pregled
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.system.scheduling.AlarmReceiver
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.device.scheduling.Scheduler
import java.util.Date
import java.util.UUID

class AddAppointmentActivity : BaseAppointmentsActivity() {

    /**
     * Buffered attachments for the current sessionId, read when the appointment is submitted.
     */
    var aa: List<AttachmentsBuffer>? = null
    /**
     * Created only on the first successful save and never reset, so later uploads resume from
     * wherever the previous ones stopped.
     */
    var iterator: ListIterator<AttachmentsBuffer>? = null

    override fun initializePregled() {
        pregled = Pregled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configured = false

        // Every detail section starts hidden when a new appointment is being added.
        binding.llDateTime.visibility = View.GONE
        binding.llFor.visibility = View.GONE
        binding.llDoctor.visibility = View.GONE
        binding.relDoctorSpecialization.visibility = View.GONE
        binding.llLocationName.visibility = View.GONE
        binding.relLocationAddress.visibility = View.GONE
        binding.llAdditional.visibility = View.GONE
        binding.relAdditional.visibility = View.GONE
        binding.relAttachments.visibility = View.GONE
    }

    override fun addAttachment() {
        attachmentPurchaseItem = AttachmentPurchaseItem(object : IAppointment {
            override fun addAttachment() {
                val intent = Intent(this@AddAppointmentActivity, EditAppointmentActivity::class.java)
                // The session id is created the first time an attachment is added. It travels to
                // EditAppointmentActivity, and proceedWithData uses the same id as the key for
                // getAll.
                if(sessionId == ""){
                    sessionId = UUID.randomUUID().toString()
                }
                intent.putExtra(SESSION_ID_KEY,sessionId)
                intent.putExtra(KEY_APPOINTMENT, pregled)
                intent.putExtra(SHOW_ADD_ATTACHMENT_SCREEN_KEY, true)
                startActivity(intent)
            }

            override fun limitReached() {
                showUpgradeMessage()
            }
        })
        // Passes the current count. The callback either opens the add-attachment screen or shows
        // the upgrade message.
        attachmentPurchaseItem.addAttachment(numberOfAttachments)
    }

    override fun addTargetUser() {
        pregled?.id_korisnika = getKorisnikId()
        pregled?.profileId = SystemData.profilesSelectionList.getProfile()?.id
        // When no profile id is set, -1 is looked up. An unmatched profile leaves the text empty.
        binding.txtFor.text =
            App.db?.profilesDao?.getProfileById(pregled?.profileId ?: -1)?.nadimak ?: ""
    }

    override fun proceedWithData() {
        blockUI()
        // The buffer is read before the request is sent, so it only contains attachments added
        // before submitting.
        aa = db?.attachmentsBufferDao?.getAll(sessionId)
        pregled?.profileId = SystemData.profilesSelectionList.getProfile()?.id
        pregled?.napomena = binding.edtAdditional.text.toString()
        showLoadingScreen(getString(R.string.please_wait),false)
        pregled?.let {
            val networking = Networking(object : NetworkResponse<Pregled?> {
                override fun onSuccess(data: Pregled?) {
                    pregled = data
                    db?.pregledDao?.insert(data!!)
                    HPRINT("PregledId: " + data + ".id")
                    // reminders one day and one hour before the appointment
                    val calendarDate1 = Date(pregled?.datumvreme?.time!! -  24*60*60*1000)
                    val calendarDate2 = Date(pregled?.datumvreme?.time!! -  60*60*1000)
                    HPRINT("Date1 " + calendarDate1)
                    HPRINT("Date2 " + calendarDate2)
                    if(calendarDate1.after(Date())){
                        HPRINT("Scheduled time 1")
                        val alarm = com.calletia.domain.models.Alarm(
                            type = 1000,
                            dbId = pregled?.id,
                            datumvreme = calendarDate1
                        )
                        // The row id returned by the insert becomes the scheduler request code, so
                        // the two reminders get different codes.
                        val intRequestCode = db?.alarmDao?.insert(alarm)
                        val scheduler = Scheduler(App.Instance)
                        scheduler.scheduleRepeatingAlarm<AlarmReceiver>(calendarDate1,
                            1000, intRequestCode!!.toInt(), pregled?.id!!)
                    }
                    if(calendarDate2.after(Date())){
                        HPRINT("Scheduled time 2")
                        val alarm = com.calletia.domain.models.Alarm(
                            type = 1000,
                            dbId = pregled?.id,
                            datumvreme = calendarDate2
                        )
                        val intRequestCode = db?.alarmDao?.insert(alarm)
                        val scheduler = Scheduler(App.Instance)
                        scheduler.scheduleRepeatingAlarm<AlarmReceiver>(calendarDate2,
                            1000, intRequestCode!!.toInt(), pregled?.id!!)
                    }
                    // With nothing to upload, the activity stays open and offers the attachment
                    // dialog instead of finishing.
                    if(aa == null || aa!!.size == 0){
                        binding.pb.visibility = View.GONE
                        unblockUI()
                        hideLoadingScreen()
                        showAddAttachmentDialog()
                        return
                    } else {
                        if (iterator == null) {
                            iterator = aa?.listIterator()
                        }
                        // The argument is the appointment id returned by the server, not an
                        // attachment id.
                        addAttachments(data?.id!!)
                        HPRINT("add attachments called after save")
                    }
                }

                override fun onError(msg: String) {
                    HPRINT("error  " + msg)
                    updateLoadingScreen(msg)
                    binding.pb.visibility = View.GONE
                    unblockUI()
                }
            }, com.calletia.domain.models.Pregled::class.java)

            networking.makePostRequest(Networking.Endpoint.ADD_APPOINTMENT, addAppointment(pregled!!))
        }
    }

    internal fun addAttachments(attachemntId: Int) {
        HPRINT("attachment size is " + aa?.size)
        // Each call uploads at most one attachment. The next one is started from saveAttachment's
        // callbacks, so the uploads never overlap.
        if (iterator?.hasNext()!!) {
            HPRINT("save attachment called")
            val ad = iterator?.next()
            // The stored content is read from PrefsHelper using picturePath and sent as a base64
            // string.
            saveAttachment(attachemntId, ad?.name!!, ad.extension, PrefsHelper.getAttachment(ad.picturePath!!))
        } else {
            HPRINT("no more attachments")
            hideLoadingScreen()
            binding.pb.visibility = View.GONE
            finish()
        }
    }

    /**
     * attachemntId actually receives the appointment id, because both callers pass data.id or
     * pregled.id.
     */
    fun saveAttachment(attachemntId: Int, name: String, extenstion: String, base64: String) {
        val networking = Networking(object : NetworkResponse<AttachmentR?> {
            override fun onSuccess(data: AttachmentR?) {
                HPRINT("save attachment onSuccess")
                // Only the first entry of the response is used. Its base64 content is stored again
                // under the id the server assigned, and then it is saved to the local database.
                val attachment = data?.placeDC?.placeDC?.get(0)?.convertToDbFormat()
                attachment!!.picturePath = PrefsHelper.putAttachment(attachment.id!!, base64)
                db?.attachmentsDao?.insert(attachment)
                HPRINT("attachment " + attachment)
                addAttachments(pregled?.id!!)
            }

            // A failed upload is skipped and the loop moves on to the next attachment. It finishes
            // right away only if the appointment has no id.
            override fun onError(msg: String) {
                HPRINT("save attachment error " + msg)
                pregled?.id?.let {
                    addAttachments(it)
                } ?: finish()
            }
        }, AttachmentR::class.java)

        // This six-argument call resolves to the imported request-body builder, not to this
        // four-parameter method. It combines the user id, the profile id and the appointment id.
        networking.makePostRequest(
            Networking.Endpoint.ADD_ATTACHMENT,
            saveAttachment(getKorisnikId(), pregled?.profileId!!, attachemntId, name, extenstion, base64)
        )
    }
}

/*
 * Drives the edit screen for an appointment (pregled) passed in the intent. initializePregled
 * fills the form from the parcelable, addTargetUser shows the profile it belongs to, and
 * proceedWithData sends the changes. The extra the intent carries picks the path: with
 * KEY_APPOINTMENT the record is patched and the screen finishes, while with only KEY_REFRESH a new
 * record is posted and the attachment dialog follows. The attachment screen always gets the shared
 * sessionId and the current pregled, and numberOfAttachments, counted from the local database,
 * decides whether the purchase check runs first.
 */
package com.calletia.healthly.home.appointments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.addAppointment
import com.calletia.data.network.updateAppointment
import com.calletia.data.repository.appointments.IAppointment
import com.calletia.domain.models.Pregled
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.home.appointments.attachments.Attachments
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import java.util.Date
import java.util.UUID

class EditAppointmentActivity : BaseAppointmentsActivity() {

    override fun initializePregled() {
        // KEY_APPOINTMENT wins when both extras are present; with neither, pregled is not assigned
        // here.
        if(intent.hasExtra(KEY_APPOINTMENT)) {
            pregled = intent.getParcelableExtra(KEY_APPOINTMENT)
        } else if(intent.hasExtra("KEY_REFRESH")) {
            pregled = intent.getParcelableExtra("KEY_REFRESH")
            // The KEY_REFRESH copy is moved to the currently selected profile, and the attachments
            // row is hidden.
            pregled?.profileId = SystemData.profilesSelectionList.getProfile()?.id
            binding.relAttachments.visibility = View.GONE
        }

        if (pregled != null) {
            with(binding) {
                edtReason.setText(pregled!!.naslov)
                // When datumvreme is null, date, time and edit keep their earlier values. Example:
                // at 14:00 an appointment at 12:30 is after the 12:00 cutoff, so edit is true; one
                // at 11:30 is not.
                if (pregled!!.datumvreme != null) {
                    date = pregled!!.datumvreme!!.toOnlyDate()
                    time = pregled!!.datumvreme!!.toOnlyTime()
                    txtDateTime.text = StringBuilder().append(
                        pregled!!.datumvreme?.toOnlyDate()
                    ).append('\n').append(pregled!!.datumvreme?.toOnlyTime()).toString()
                    // Editable until two hours after the appointment time
                    edit = pregled!!.datumvreme!!.after(Date(System.currentTimeMillis() - (1000 * 60 * 60 * 2)))
                }

                txtDoctorName.text = pregled!!.ime_lekara
                txtSpecialization.text = pregled!!.specijalizacija
                txtLocationName.text = pregled!!.institucija
                txtLocationAddress.text = pregled!!.adresa_institucije

                edtAdditional.setText(pregled?.napomena)
                txtAdditionalLabel.visibility = View.VISIBLE

                // Throws if pregled has no id. Each name is followed by a space, so the text ends
                // with one.
                val attachments = db?.attachmentsDao?.getAll(pregled!!.id!!)
                val attachmentsName = StringBuffer()
                if(!attachments.isNullOrEmpty() && attachments.size > 0) {
                    for (attachment in attachments) {
                        attachmentsName.append(attachment.name + " ")
                    }
                }
                txtAttachments.text = attachmentsName.toString()
                // numberOfAttachments is set only when at least one attachment is stored;
                // otherwise it keeps its earlier value.
                val allAttachments = db?.attachmentsDao?.getAll(pregled?.id!!)?.toMutableList()
                if(allAttachments != null && allAttachments.size > 0)
                    numberOfAttachments = allAttachments.size
            }
        }
    }

    override fun addTargetUser() {
        pregled?.id_korisnika = getKorisnikId()

        // A missing nickname shows as an empty label.
        if(pregled?.profileId != null) {
            val profile = db?.profilesDao?.getProfileById(pregled?.profileId!!)
            if(profile != null) {
                binding.txtFor.text = profile.nadimak ?: ""

                // If profile.id is null, the !! throws, the catch swallows it and the picture is
                // not loaded.
                try {
                    PrefsHelper.getPicture(profile.id!!, getKorisnikId()).let {
                        Utilss.loadProfilePicture(it, binding.imgProfile, Utilss.createRequestOption())
                    }
                } catch (e: KotlinNullPointerException) {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.title = getString(R.string.bottom_navigation_top_title_appointments)

        // The attachment screen opens straight away with the sessionId and pregled from this
        // intent. SESSION_ID_KEY must be present or the !! throws.
        if(intent.getBooleanExtra(SHOW_ADD_ATTACHMENT_SCREEN_KEY,  false)) {
            val intent = Intent(this, Attachments::class.java)
            sessionId = this.intent.getStringExtra(SESSION_ID_KEY)!!
            pregled = this.intent.getParcelableExtra(KEY_APPOINTMENT)
            intent.putExtra(SESSION_ID_KEY, sessionId)
            intent.putExtra(KEY_APPOINTMENT, pregled)
            startActivityForResult(intent, 222)
        }
    }

    override fun addAttachment() {
        // With stored attachments the screen opens directly. With none, AttachmentPurchaseItem is
        // asked with a count of 0 and calls back either addAttachment, which opens the screen with
        // the add flag, or limitReached, which shows the upgrade message.
        if(numberOfAttachments > 0)
            startActivityForResult(getAttachmentsIntent(), 222)
        else {
            attachmentPurchaseItem = AttachmentPurchaseItem(object: IAppointment {
                override fun addAttachment() {
                    val intent = getAttachmentsIntent()
                    intent.putExtra(SHOW_ADD_ATTACHMENT_SCREEN_KEY, true)
                    startActivityForResult(intent, 222)
                }

                override fun limitReached() {
                    showUpgradeMessage()
                }
            })
            attachmentPurchaseItem.addAttachment(numberOfAttachments)
        }
    }

    private fun getAttachmentsIntent(): Intent {
        val intent = Intent(this, Attachments::class.java)
        // The id is created once and then reused, so every later opening of the attachment screen
        // shares the same sessionId.
        if (sessionId == "")
            sessionId = UUID.randomUUID().toString()
        intent.putExtra(SESSION_ID_KEY, sessionId)
        intent.putExtra(KEY_APPOINTMENT, pregled)
        return intent
    }

    override fun proceedWithData() {
        // Safe-call assignment: nothing is stored when pregled is null.
        pregled?.napomena = binding.edtAdditional.text.toString()
        // With KEY_APPOINTMENT or without KEY_REFRESH the existing record is patched. Otherwise a new
        // record is posted, and the server's copy replaces pregled so later attachments use the
        // server-assigned id.
        if(intent.hasExtra(KEY_APPOINTMENT) || !intent.hasExtra("KEY_REFRESH")) {
            if(pregled != null) {
                pregled!!.napomena = binding.edtAdditional.text.toString()
                val networking = Networking<Pregled>(object : NetworkResponse<Pregled> {
                    override fun onSuccess(data: Pregled) {
                        // The local pregled is saved, not the returned data, and the screen then
                        // closes.
                        db?.pregledDao?.update(pregled!!)
                        binding.pb.visibility = View.GONE
                        finish()
                    }

                    // On error the progress bar is hidden and the screen stays open with its
                    // input.
                    override fun onError(msg: String) {
                        binding.pb.visibility = View.GONE
                    }
                }, Pregled::class.java)
                networking.makePatchRequest(Networking.Endpoint.UPDATE_APPOINTMENT, updateAppointment(pregled!!), pregled!!.id!!)
            }
        } else if(pregled != null) {
            val networking = Networking<Pregled>(object : NetworkResponse<Pregled> {
                override fun onSuccess(data: Pregled) {
                    // The server copy is inserted and replaces pregled, so the attachment dialog
                    // works with the id the server returned.
                    db?.pregledDao?.insert(data)
                    binding.pb.visibility = View.GONE
                    pregled = data
                    showAddAttachmentDialog()
                }

                override fun onError(msg: String) {
                    binding.pb.visibility = View.GONE
                }
            }, Pregled::class.java)
            networking.makePostRequest(Networking.Endpoint.ADD_APPOINTMENT, addAppointment(pregled!!))
        }
    }

    override fun finish() {
        // With KEY_NOTIFICATION the tutorial screen is started before this one closes, so it is
        // what the user sees next.
        if(intent.hasExtra(KEY_NOTIFICATION)) {
            startActivity(Intent(this@EditAppointmentActivity, TutorialActivity::class.java))
        }
        super.finish()
    }
}

/*
 * Shows a preview of one reminder: the medication name, the time of its calendar entry and the
 * profile picture of whoever the therapy belongs to. onCreate reads a therapy, a medication and a
 * calendar entry from the intent extras. It then asks the database whose picture to show, and
 * loads that picture through PrefsHelper and Utilss. Each call to finish also starts
 * TutorialActivity, so leaving the preview leads on to the tutorial.
 */
package com.calletia.healthly.home.therapy

import android.content.Intent
import android.os.Bundle
import com.calletia.data.room.Database
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Lekovi
import com.calletia.domain.models.Terapija
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.PreviewTherapyBinding
import com.calletia.healthly.home.appointments.KEY_CALENDAR
import com.calletia.healthly.home.appointments.KEY_MEDICATION
import com.calletia.healthly.home.appointments.KEY_THERAPY
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

class PreviewTherapyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PreviewTherapyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.elevation = 0F
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Any of the three extras may be missing. The name and time then get null text, but a
        // missing therapy throws at the id lookups below.
        val terapija = intent.getParcelableExtra<Terapija>(KEY_THERAPY)
        val lekovi = intent.getParcelableExtra<Lekovi>(KEY_MEDICATION)
        val kalendar = intent.getParcelableExtra<Kalendar>(KEY_CALENDAR)

        binding.txtMedication.text = lekovi?.naziv
        binding.txtTime.text = kalendar?.datumvreme?.toOnlyTime()

        // The picture owner is chosen by linked child rows. A count of 2 takes id_deteta from the
        // first child row for this therapy, while a count of 0 falls back to the first main
        // profile of id_korisnika. A null database or DAO, or an empty result list, throws through
        // !! or get(0).
        val therapyForKidsCount = Database.getInstance(this)?.terapijaDecaDao
            ?.countTherapiesByTherapyId(terapija?.id!!)
        val imageId = if (therapyForKidsCount!! > 0) {
            Database.getInstance(this)?.terapijaDecaDao
                ?.getAllTherapiesByTherapyId(terapija?.id!!)
                ?.get(0)
                ?.id_deteta!!
        } else {
            Database.getInstance(this)?.profilesDao
                ?.getMainProfile(terapija?.id_korisnika!!)?.get(0)?.id!!
        }
        // The stored picture path is keyed by both the chosen profile id and the signed-in user
        // id.
        val imagePath = PrefsHelper.getPicture(imageId, getKorisnikId())
        Utilss.loadProfilePicture(
            imagePath,
            binding.imgProfile,
            Utilss.createRequestOption()
        )
    }

    /**
     * super.finish runs first, so this activity is already finishing when the tutorial is started
     * on top.
     */
    override fun finish() {
        super.finish()
        startActivity(Intent(this, TutorialActivity::class.java))
    }
}

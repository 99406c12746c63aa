/*
 * Shows the selected profile's name and picture above a two-tab pager (available medications and
 * history) whose swipe paging is turned off. Tapping the picture opens a profile picker. Picking a
 * profile restarts the activity with its own intent so everything is rebuilt for that profile. Any
 * exception during setup shows an error and starts the tutorial activity instead of leaving a
 * half-built screen.
 */
package com.calletia.healthly.home.therapy.refill

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.RefillMedicationBinding
import com.calletia.healthly.home.calendar.MedicationsHistoryFragment
import com.calletia.healthly.home.profile.ProfileAdapter
import com.calletia.healthly.home.profile.ProfileSelectionFragmentDialog
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

class RefillTherapyActivity : BaseActivity() {


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = RefillMedicationBinding.inflate(layoutInflater)
		setContentView(binding.root)

		try {
			binding.pager.setPagingEnabled(false)
			binding.pager.adapter = TherapiesPagerAdapter(this, supportFragmentManager)
			binding.tabLayout.setupWithViewPager(binding.pager)

			db?.profilesDao?.getProfileById(SystemData.selectedProfile?.id ?: -1)
			binding.txtProfileName.text = SystemData.selectedProfile?.nadimak
			// The !! throws when no profile is selected, and the catch below turns that into the
			// error and tutorial path.
			val imgUrl = PrefsHelper.getPicture(SystemData.selectedProfile?.id!!, getKorisnikId())
			Utilss.loadProfilePicture(imgUrl, binding.imgProfile, Utilss.createRequestOption())
			binding.imgProfile.setOnClickListener {
				openProfileSelection()
			}
			// The apply button only closes the screen and saves nothing itself.
			binding.imgApply.setOnClickListener {
				finish()
			}
		} catch (e: Exception) {
			HPRINT("eeee", "some e " + e.toString())
			showError(getString(R.string.error_logout_to_follow))
			App.startTutorialActivity()
		}
	}

	fun openProfileSelection() {
		val psfd = ProfileSelectionFragmentDialog()
		psfd.profileChangedListener = object : ProfileAdapter.ProfileChange {
			override fun profileChanged(p: Profile) {
				// Restart the activity so it reloads for the newly selected profile
				val reloadIntent = intent
				// The intent is captured before finish so the restarted instance gets the same
				// extras.
				finish()
				startActivity(reloadIntent)
			}
		}
		psfd.show(supportFragmentManager, "psfd")
	}

	/**
	 * There are exactly two pages. Every position other than 0 maps to the history page, so
	 * getItem and getPageTitle stay in step with getCount. Only the visible fragment is moved to
	 * the resumed state.
	 */
	class TherapiesPagerAdapter(val c: Context, fm: FragmentManager) :
		FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
		override fun getItem(i: Int): Fragment {
			return when (i) {
				0 -> ActiveMedicationsFragment()
				else -> MedicationsHistoryFragment()
			}
		}

		override fun getPageTitle(position: Int): CharSequence? {
			return when (position) {
				0 -> c.getString(R.string.refill_available_title)
				else -> c.getString(R.string.refill_history_label)


			}
		}

		override fun getCount(): Int {
			return 2
		}

	}
}

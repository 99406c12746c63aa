/*
 * Runs the therapy overview screen: a three-tab pager of active, completed and archived therapies,
 * plus header buttons for the profile filter, the calendar tab, quick medication entry and
 * refills. Each onResume sets the filter icon by comparing the selected profiles with all stored
 * profiles, then calls collectData. collectData scans active therapies on the IO dispatcher and
 * builds the list of medications running low. On the main thread that list replaces the shared
 * refillMap and shows or hides the refill button. A refill click reads the first entry of
 * refillMap before opening the refill screen.
 */
package com.calletia.healthly.home.therapy.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.calletia.data.SystemData
import com.calletia.domain.models.Lekovi
import com.calletia.domain.models.Profile
import com.calletia.domain.models.StanjeLeka
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.TherapyBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.calendar.HistoryTherapyFragment
import com.calletia.healthly.home.profile.ProfilesFilter
import com.calletia.healthly.home.therapy.qmr.QuickMedicationActivity
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
import com.calletia.healthly.system.share.EmojiReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class TherapyFragment : BaseFragment() {
    lateinit var binding : TherapyBinding

    /**
     * Request code for the profile filter screen; this fragment's onActivityResult does not check
     * it.
     */
    protected val PROFILES_FILTER_REQUEST: Int = 844

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TherapyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // A null database counts as zero profiles, so the icon then shows "off" only when the
        // selection is also empty.
        var totalProfiles = db?.profilesDao?.getAllProfiles()?.size ?: 0
        val selectedSize = SystemData.profilesSelectionList.getProfiles().size

        if (selectedSize == totalProfiles)
            binding.imgProfile.setImageResource(R.drawable.ic_miscfilter_off)
        else
            binding.imgProfile.setImageResource(R.drawable.ic_miscfilter_on)

        collectData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // not attached to any view
        val emojiClickListener = View.OnClickListener {
            startActivity(Intent(context, EmojiReceiver::class.java))
        }

        // Tapping a tab still changes the page, because setupWithViewPager links the tabs to this
        // pager.
        binding.pager.setPagingEnabled(false)

        binding.pager.adapter = TherapiesPagerAdapter(childFragmentManager, requireContext())
        binding.tabLayout.setupWithViewPager(binding.pager)

        binding.imgProfile.setOnClickListener {
            val intent: Intent = Intent(context, ProfilesFilter::class.java)
            intent.putExtra("type",1);
            startActivityForResult(intent, PROFILES_FILTER_REQUEST)
        }

        // The calendar is MainActivity's Calendar tab, not an activity of its own.
        binding.imgCalendar.setOnClickListener {
            (activity as MainActivity).binding.bottomNavigation.selectedItemId = R.id.blog
        }

        binding.txtQMR.setOnClickListener {
            startActivity(Intent(context, QuickMedicationActivity::class.java))
        }

        binding.imgInfo.setOnClickListener {
            val intent: Intent = Intent(context, RefillTherapyActivity::class.java)
            // The refill screen gets the profile of the first low-stock entry, so it depends on
            // the order collectData built; an empty map leaves the selected profile unchanged.
            if (refillMap.size > 0) SystemData.selectedProfile = refillMap.get(0).second

            // Request 240 has no branch in onActivityResult, so its result only reaches the base
            // call.
            startActivityForResult(intent, 240)
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion object and replaced whole by collectData
         * rather than changed in place.
         */
        var refillMap: ArrayList<Triple<StanjeLeka, Profile, Lekovi>> = ArrayList()
    }

    fun collectData(){
        // lifecycleScope cancels this job when the fragment is destroyed, so a late result never
        // touches a released binding.
        lifecycleScope.launch {
            val newRefillMap = ArrayList<Triple<StanjeLeka, Profile, Lekovi>>()
            withContext(Dispatchers.IO) {

                // korisnikId comes from BaseFragment; a null DAO gives null, and the filters below
                // then keep nothing.
                val allTherapies = db?.terapijaDao?.getActiveTherapies(korisnikId)

                val profilesList = SystemData.profilesSelectionList.getProfiles()
                for (particularProfile in profilesList) {
                    val profileId = particularProfile.id ?: -1

                    //for current particular profile, we keep the active therapies
                    // a. that have children
                    // b. OR, for profile 0, that have no children

                    var particularProfileTherapies_chlidern = ArrayList<TerapijeLekoviCrossRef>()
                    allTherapies?.forEach {
                        // A therapy with no id is skipped.
                        val lekId = it.therapy?.id ?: return@forEach

                        val countAsChild = db?.terapijaDecaDao?.countTherapiesByTherapyId(lekId)
                        if (countAsChild == null) return@forEach

                        // && binds before ||, so profile 0 keeps therapies with zero child rows,
                        // and every profile keeps those with one or more.
                        if (profileId == 0 && countAsChild == 0 || countAsChild > 0)
                            particularProfileTherapies_chlidern.add(it)
                    }

                    //now with all theraphies par profil , I keep those whose last schedule is still upcoming and not yet taken
                    var particularProfile_currentTherapySize = ArrayList<TerapijeLekoviCrossRef>()
                    particularProfileTherapies_chlidern.forEach {
                        var schedule = db?.kalendarDao?.getLastSchedule(it.therapy?.id?.toInt() ?: -1)
                        // Keeps a therapy only if its last schedule is later than now and is not
                        // marked taken; a null popio counts as not taken, and a null time as 0,
                        // which drops the therapy.
                        if (schedule != null && (schedule.datumvreme?.time ?: 0) > Date().time && (schedule.popio ?: 0) == 0) {
                            particularProfile_currentTherapySize.add(it)
                        }
                    }

                    //now I need for all therapies of this size list, 1 therapy per lek
                    var lekIds  = HashSet<Int?>()
                    var particularProfile_currentTherapy = ArrayList<TerapijeLekoviCrossRef>()
                    particularProfile_currentTherapySize.forEach {

                        // HashSet.add returns false for an id it already holds, so only the first
                        // therapy per medication is kept, in DAO order; all therapies with a null
                        // lek id share one slot.
                        if (lekIds.add(it.lek?.id))
                            particularProfile_currentTherapy.add(it)
                    }

                    //for all those therapies, now I check if there is at least 1 that has the stanje <3dani
                    particularProfile_currentTherapy.forEach {
                        // Only the first returned row is used; a missing user or medication id is
                        // sent as -1.
                        var stanjeLeka = db?.stanjeLekaDao?.getCurrentAmountForProfileAndUserAndMedication(it.therapy?.id_korisnika ?: -1, profileId, it.lek?.id ?: -1)
                        if (stanjeLeka != null && stanjeLeka.size > 0 && stanjeLeka[0].stanjeLeka != null) {
                            var lek = stanjeLeka[0].lek

                            //if stanje is 0, we should display alert for every medication, even if therapy is not quite started
                            if(stanjeLeka[0].stanjeLeka?.poslednje_stanje ?: 0F <= (lek?.kolicina_kutija ?: 0F) * 0) {
                                if (stanjeLeka[0].lek != null)
                                    newRefillMap.add(Triple(stanjeLeka[0].stanjeLeka!!, particularProfile, stanjeLeka[0].lek!!))

                                return@forEach
                            }

                            // Flags stock that covers under three doses: a dose of 2 with stock 5
                            // gives 6 > 5 and adds the entry, while stock 6 does not.
                            if (3.0 * it.therapy?.kolicina!!.toDouble() > stanjeLeka[0].stanjeLeka!!.poslednje_stanje!!.toDouble() ){

                                if (stanjeLeka[0].lek != null)
                                    newRefillMap.add(Triple(stanjeLeka[0].stanjeLeka!!, particularProfile, stanjeLeka[0].lek!!))
                            }
                        }
                    }

                }
            }
            withContext(Dispatchers.Main){
                // Assigned on the main thread, so the imgInfo click reads either the old list or
                // the finished one, never a half-built list.
                refillMap = newRefillMap
                if (refillMap.size > 0) binding.imgInfo.visibility = View.VISIBLE
                else binding.imgInfo.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for 3333 with option 2 opens the first choice in MainActivity; a
        // missing extra reads as 0 and does nothing.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            val option = data?.getIntExtra("option", 0)

            if (option == 2)
                (activity as MainActivity).openFirstBoommChoice()
        }
    }

    /**
     * With this behavior only the visible tab reaches RESUMED, and the other pages stay at
     * STARTED.
     */
    class TherapiesPagerAdapter(fm:FragmentManager, val ctx: Context) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Any index from 2 up gives the history fragment, which with getCount of 3 means only
         * index 2.
         */
        override fun getItem(i: Int): Fragment {

            return when (i) {
                0 -> CurrentTherapyFragment()
                1 -> CompletedTherapyFragment()
                else -> HistoryTherapyFragment()
            }
        }

        /**
         * Titles follow the same index order as getItem, so the two when blocks must be changed
         * together.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> ctx.getString(R.string.therapy_overview_activ)
                1 -> ctx.getString(R.string.therapy_overview_completed)
                else -> ctx.getString(R.string.therapy_overview_archive)
            }
        }

        override fun getCount(): Int {
            return 3
        }
    }
}

/*
 * Shows a list of completed therapies that is rebuilt every time the fragment resumes. Under a
 * mutex and on the default dispatcher, it reads archived therapies for korisnikId from db and
 * links each one to a profile. It keeps only those whose profile is in the profile selection list
 * and whose qmr is null or 0. It then turns each pair into a TherapyItem with a date range taken
 * from the first and last schedule. Finally it switches to the main dispatcher to attach a sorted
 * adapter, and tapping an item opens EditTherapyActivity in completed mode.
 */
package com.calletia.healthly.home.calendar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.CompletedTherapyBinding
import com.calletia.healthly.di.GlobalDI
import com.calletia.healthly.home.therapy.EditTherapyActivity
import com.calletia.healthly.home.therapy.TherapyItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class HistoryTherapyFragment : BaseFragment() {

    private lateinit var binding: CompletedTherapyBinding

    /**
     * Serializes loads so that two quick onResume calls cannot interleave the clearing and
     * refilling of items and completedTherapies.
     */
    private val loadMutex = Mutex()

    /**
     * Holds the last item built by fillTherapies.
     */
    var mi: BaseItem? = null
    val items: MutableList<BaseItem> = ArrayList()

    /**
     * Filled by searchPersonalTherapies and then read by fillTherapies within the same load.
     */
    internal val completedTherapies: MutableList<Pair<TerapijeLekoviCrossRef, Profile>> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompletedTherapyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rec.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in EditTherapyActivity show up after returning.
        collectDataAndPresent()
    }

    private fun collectDataAndPresent() {
        // The steps must run in order, because each one reads what the previous one built; any
        // exception ends that pass quietly and skips bind.
        lifecycleScope.launch { loadMutex.withLock {
            withContext(GlobalDI.DISPATCHER_DEFAULT) {
                try {
                    items.clear()
                    completedTherapies.clear()
                    searchPersonalTherapies()
                    fillTherapies(completedTherapies)
                    bind()
                } catch (e: Exception) { }
            }
        } }
    }

    /**
     * Picks the profile from the first child-therapy row when the count is nonzero, otherwise from
     * korisnikId's main profile. For example, a therapy with two child rows uses the first row's
     * id_deteta, while one with zero rows uses the main profile.
     */
    internal fun searchPersonalTherapies() {
        val profiles = SystemData.profilesSelectionList.getProfiles()
        val temp = db?.terapijaDao?.getArchivedTherapies(korisnikId)
        temp?.let {
            for (i in temp.indices) {
                val endedTherapies = db?.terapijaDecaDao?.countTherapiesByTherapyId(temp[i].therapy.id)
                val dete = if (endedTherapies != 0) { // therapija nije odjednom korisnika
                    val therapies = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(temp[i].therapy.id)
                    val singleTherapy = therapies?.get(0) // Uzmi samo jedan relation
                    val id_deteta = singleTherapy?.id_deteta
                    db?.profilesDao?.getProfileById(id_deteta!!)
                } else { // therapija je odjednom korisnika i uzimam Main profil
                    db?.profilesDao?.getMainProfile(korisnikId)?.get(0) // Main
                }
                // A therapy is listed only if its profile id matches a profile in the selection
                // list.
                if (profiles.firstOrNull { it.id ==  dete?.id } != null) {
                    if (temp[i].therapy.qmr == null || temp[i].therapy.qmr == 0)
                        completedTherapies.add(Pair(temp[i], dete!!))
                }
            }
        }
    }

    /**
     * Each therapy has its own try block, so a failure such as a null lek at the icon lookup drops
     * only that item and the others are still added.
     */
    internal fun fillTherapies(ths: MutableList<Pair<TerapijeLekoviCrossRef, Profile>>) {
        if (ths.size > 0) {
            for (i in 0 until ths.size) {
                try {
                    val boja = ths[i].first.lek?.getIconName()!!

                    val tempKalendarOd = db?.kalendarDao?.getFirstSchedule(ths[i].first.therapy.id)
                    // Dashes in the date become slashes; when no schedule exists, that side
                    // becomes empty, leaving a range such as " - ".
                    val od = tempKalendarOd?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""
                    val tempKalendarDo = db?.kalendarDao?.getLastSchedule(ths[i].first.therapy.id)
                    val `do` = tempKalendarDo?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""
                    val vreme = "$od - ${`do`}"

                    val item = TherapyItem(
                        type = BaseItem.TYPE_COMPLETED_THERAPY,
                        date = ths[i].first.therapy.od_kad_datumvreme,
                        id = ths[i].first.therapy.id,
                        selected = false,
                        dosage = ths[i].first.lek?.getJedMer(requireContext(), ths[i].first.therapy.kolicina) ?: "",
                        medicationName = ths[i].first.lek?.naziv ?: "",
                        medicationIcon = boja,
                        dateRange = vreme,
                        tintColor = ths[i].first.therapy.displayColor,
                        profile = ths[i].second
                    )
                    mi = item
                    items.add(item)

                } catch (e: Exception) { }
            }
        }
    }

    internal suspend fun bind() {
        // Creating the adapter and assigning it to the RecyclerView touches views, so it runs on
        // the main dispatcher.
        withContext(GlobalDI.DISPATCHER_MAIN) {
            bindDataForRec()
        }
    }

    private fun bindDataForRec() {
        // Sorts newest date first; items that are not TherapyItem get a null key, which compares
        // lowest and therefore ends up last.
        val adapter = ListIndicatorsAdapter(items.sortedByDescending { (it as? TherapyItem)?.date }.toMutableList())
        adapter.actionHandler = (object: ActionHandler {
            override fun onAction(item: BaseItem, action: Action) {
                when(item) {
                    is TherapyItem -> {
                        Intent(context, EditTherapyActivity::class.java).also {
                            // Passes the therapy id and the completed flag so the edit screen
                            // opens this archived therapy.
                            it.putExtra("therapyId", item.id)
                            it.putExtra("completed", true)
                            startActivity(it)
                        }
                    }
                }
            }
        })
        binding.rec.adapter = adapter
    }
}

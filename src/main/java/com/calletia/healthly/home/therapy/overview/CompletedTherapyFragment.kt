/*
 * Rebuilds a list of the user's completed therapies from the database each time the fragment
 * resumes and shows them in a recycler view. collectDataAndPresent runs the load under a mutex on
 * the IO dispatcher and clears the shared items and completedTherapies lists first.
 * searchPersonalTherapies then filters the database rows into completedTherapies, fillTherapies
 * turns each pair into a TherapyItem in items, and bind switches to the main thread to attach a
 * fresh adapter. Tapping a row opens EditTherapyActivity for that therapy. binding must be
 * inflated in onCreateView before bind runs.
 */
package com.calletia.healthly.home.therapy.overview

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
import com.calletia.healthly.home.therapy.EditTherapyActivity
import com.calletia.healthly.home.therapy.TherapyItem
import java.io.Serializable
import java.util.Date
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CompletedTherapyFragment :  BaseFragment() {

    private lateinit var binding: CompletedTherapyBinding
    var mi: BaseItem? = null
    val items: MutableList<BaseItem> = mutableListOf()

    /**
     * Written by searchPersonalTherapies, read by fillTherapies, and emptied at the start of every
     * load.
     */
    var completedTherapies = mutableListOf<Pair<TerapijeLekoviCrossRef, Profile>>()
    /**
     * Serializes loads, so two quick resumes cannot clear and refill items and completedTherapies
     * at the same time.
     */
    private val loadMutex = Mutex()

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
        // Reloads on every resume, so the list is rebuilt from the database each time the fragment
        // becomes visible again, including after returning from EditTherapyActivity.
        collectDataAndPresent()
    }

    private fun collectDataAndPresent(){
        lifecycleScope.launch {
            loadMutex.withLock {
                // The database reads run here; bind switches back to Main for the view work.
                withContext(Dispatchers.IO) {
                    items.clear()
                    completedTherapies.clear()
                    searchPersonalTherapies()
                    fillTherapies(completedTherapies)
                    bind()
                }
            }
        }
    }

    // Keeps completed therapies without reminders in the last week and without QMR, belonging to a selectable profile
    private fun searchPersonalTherapies() {
        val profiles = SystemData.profilesSelectionList.getProfiles()
        // db and korisnikId are inherited from BaseFragment. If db is null, nothing is added.
        val therapies = db?.terapijaDao?.getCompletedTherapies(korisnikId)
        // A therapy counts as notified if any calendar entry exists after now minus 7 days
        // (7*24*60*60*1000 = 604,800,000 ms). A therapy with no id is queried with -1.
        therapies?.forEach { ref ->
            val notified = (db?.kalendarDao?.countTherapiesByAfterSpecificTime(
                ref.therapy?.id ?: -1, Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000)
            ) ?: 0) != 0
            val qmr = ref.therapy?.qmr ?: 0
            if (!notified && qmr == 0) {
                val isDeca = db?.terapijaDecaDao?.countTherapiesByTherapyId(ref.therapy?.id ?: -1) != 0
                // If the children table has rows for this therapy, the owner is the child from the
                // first such row. Otherwise the owner is the first main profile of korisnikId.
                val where: Profile? = if (isDeca) {
                    val idD: Int? = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(ref.therapy?.id ?: -1)?.get(0)?.id_deteta
                    db?.profilesDao?.getProfileById(idD!!)
                } else db?.profilesDao?.getMainProfile(korisnikId)?.get(0)
                // The pair is kept only when its owner's id matches a profile in SystemData's
                // selection list.
                if (profiles.firstOrNull { it.id == where?.id } != null) {
                    completedTherapies.add(Pair(ref, where!!))
                }
            }
        }
    }

    /**
     * Reads the context once at the start and returns early if the fragment is not attached.
     */
    fun fillTherapies(thes: List<Pair<TerapijeLekoviCrossRef, Profile>>) {
        val ctx = context ?: return
        // This sort only sets the insertion order; bindDataForRec sorts again, newest first.
        val list = thes.sortedBy { it.first.therapy?.od_kad_datumvreme }
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                var icon = ""
                try {
                    icon = list[i].first.lek?.getIconName() ?: ""
                } catch (_: NullPointerException) {}
                // Start and end come from the first and last calendar schedule, with dashes in the
                // date text replaced by slashes. A missing schedule leaves that side empty.
                val start = db?.kalendarDao?.getFirstSchedule(list[i].first.therapy?.id ?: -1)?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""
                val end = db?.kalendarDao?.getLastSchedule(list[i].first.therapy?.id ?: -1)?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""
                var till = "-"
                try {
                    till = "$start - $end"
                } catch (_: KotlinNullPointerException) {}
                val ti = TherapyItem(
                    id = list[i].first.therapy?.id ?: -1,
                    date = list[i].first.therapy?.od_kad_datumvreme,
                    type = BaseItem.TYPE_COMPLETED_THERAPY,
                    selected = false,
                    medicationName = list[i].first.lek?.naziv ?: "",
                    medicationId = list[i].first.lek?.id ?: -1,
                    medicationIcon = icon,
                    medicationUnit = list[i].first.lek?.getJedMer(ctx, list[i].first.therapy?.kolicina) ?: "",
                    dateRange = till,
                    profile = list[i].second,
                    tintColor = list[i].first.therapy?.displayColor
                )
                // After the loop, mi holds the last item built.
                mi = ti
                items.add(ti)
            }
        }
    }

    /**
     * Must be called from a coroutine. It moves to the main thread because it sets the adapter on
     * a view.
     */
    suspend fun bind() {
        withContext(Dispatchers.Main){
            bindDataForRec()
        }
    }

    private fun bindDataForRec() {
        // Sorts by date descending. Items that are not TherapyItem, or that have a null date,
        // compare as null and end up last.
        val adapter = ListIndicatorsAdapter(items.sortedByDescending { (it as? TherapyItem)?.date }.toMutableList())
        adapter.actionHandler = object : ActionHandler {
            override fun onAction(item: BaseItem, action: Action) {
                if (item is TherapyItem) {
                    val intent = Intent(context, EditTherapyActivity::class.java)
                    // Opens the editor with the therapy id under "therapyId" and a "completed"
                    // flag set to true.
                    intent.putExtra("therapyId", item.id as Serializable?)
                    intent.putExtra("completed", true)
                    startActivity(intent)
                }
            }
        }
        // Each load builds a new adapter instead of updating the existing one.
        binding.rec.adapter = adapter
    }
}

/*
 * Loads the medication history for the selected profile and shows it as a list grouped by day.
 * Each time the fragment resumes, it queries the database on the IO dispatcher while holding a
 * mutex and turns each row into a MedicationItem. It then builds a flat list in which each
 * distinct date gets a header followed by that date's items. Binding updates switch back to the
 * main thread, where either the adapter or an empty-state text is shown.
 */
package com.calletia.healthly.home.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem.Companion.TYPE_HEADER
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem.Companion.TYPE_MEDICATION_REFILL
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.RefillHistoryBinding
import com.calletia.healthly.home.therapy.refill.MedicationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MedicationsHistoryFragment: BaseFragment() {
    lateinit var binding: RefillHistoryBinding

    /**
     * Shared buffer of MedicationItem rows, refilled on each load; the grouping step casts every
     * entry to MedicationItem.
     */
    var items = mutableListOf<BaseItem>()
    /**
     * Serializes loads so the clear, add and group steps of one resume cannot interleave with
     * another load on the shared items list.
     */
    private val historyMutex = Mutex()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefillHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rec.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            withContext(Dispatchers.IO){ historyMutex.withLock {
                items.clear()
                // When no profile is selected, -1 is passed as the profile id.
                db?.medicationHistoryDao
                    ?.getHistoryForProfileAndUser(SystemData.selectedProfile?.id ?: -1)
                    ?.map {
                        // The hour field receives the date string from toOnlyDate and serves as
                        // the grouping key; time holds the time of day.
                        MedicationItem(
                            medicationId = it.lek?.id,
                            medicationName = it.lek?.naziv,
                            medicationIcon = it.lek?.getIconName(),
                            id = it.lek?.id,
                            time = it.medicationHistory?.get_datumvreme()
                                ?.let { it1 -> it1.toOnlyTime() },
                            hour = it.medicationHistory?.get_datumvreme()
                                ?.let { it1 -> it1.toOnlyDate() },
                            type = TYPE_MEDICATION_REFILL,
                            medicationUnit = it.lek?.getJedMer(requireContext()),
                            amount = it.medicationHistory?.promena
                        ).also {
                            // The mapped list itself is discarded; rows reach items only through
                            // this add.
                            items.add(it)
                        }
                    }

                // One header per distinct day, followed by the items logged on that day
                val hours = items.associateBy { (it as MedicationItem).hour }.keys
                // associateBy keeps the keys in first-seen order, so days appear in query order.
                // For example, dates A, A, B give header A, two items, header B, one item.
                val newItems = mutableListOf<BaseItem>()
                hours.forEach { hour ->
                    newItems.add(CommonConvertedItem(type = TYPE_HEADER, name = hour))
                    newItems.addAll(items.filter { (it as MedicationItem).hour!! == hour })
                }

                // Emptiness is checked on the raw rows; when there are none, newItems is empty
                // too.
                if(items.size == 0) {
                    withContext(Dispatchers.Main) {
                        binding.txtNoRefillHistory.visibility = View.VISIBLE
                        // Removing the adapter clears any list left over from an earlier resume.
                        binding.rec.adapter = null
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding.txtNoRefillHistory.visibility = View.GONE
                        // A new adapter is built from the grouped list on every resume.
                        binding.rec.adapter = ListIndicatorsAdapter(newItems)
                    }
                }
                }


            }
        }
    }
}

/*
 * Shows the selected profile's finished or archived therapies as a list of medications grouped
 * under date headers. When the view is created, a coroutine reads therapies from the database off
 * the main thread and keeps one therapy per medication. It then looks up the current stock for
 * each medication and marks low stock as an urgent refill. The grouped list is handed to a
 * ListIndicatorsAdapter, or an empty-state text is shown when nothing qualifies.
 */
package com.calletia.healthly.home.therapy.refill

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
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.RefillHistoryBinding
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotActiveMedicationsFragment : BaseFragment() {

    lateinit var binding: RefillHistoryBinding
    /**
     * Holds the flat MedicationItems before grouping; it is cleared at the start of every load, so
     * reloading does not duplicate entries.
     */
    var items:MutableList<BaseItem> = mutableListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View   {
        binding = RefillHistoryBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rec.layoutManager = LinearLayoutManager(context)

        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                items.clear()
                // If the fragment is detached, the load stops here and neither the list nor the
                // empty-state text is updated.
                val ctx = context ?: return@withContext
                var terapije = mutableListOf<TerapijeLekoviCrossRef>()
                val selectedProfile = SystemData.selectedProfile

                // Both branches join therapies completed as of now with archived ones. No selected
                // profile, or any other profile type, leaves the list empty, so the empty text
                // appears.
                if (selectedProfile != null && selectedProfile.type == Profile.TYPE_PERSONAL){
                    terapije = ((db?.terapijaDao?.getCompletedTherapiesForMainProfile(korisnikId, Date(System.currentTimeMillis()))?:mutableListOf())+ (db?.terapijaDao?.getArchivedTherapiesForMainProfile(korisnikId)?: mutableListOf())).toMutableList()
                }
                else if (selectedProfile != null && selectedProfile.type == Profile.TYPE_CHILD) {
                    terapije = ((db?.terapijaDao?.getCompletedTherapiesForProfile(korisnikId, selectedProfile.id!!,  Date(System.currentTimeMillis()))?:mutableListOf())+ (db?.terapijaDao?.getArchivedTherapiesForProfile(selectedProfile.id?:-1)?:mutableListOf())).toMutableList()
                }


                // HashSet.add returns false for an id already seen, so the filter keeps only the
                // first therapy per medication id. Therapies without a medication share the null
                // key, so only one of them survives.
                val uniqueLekIds = HashSet<Int?>()
                val uniqueTerapije = terapije.filter {
                    uniqueLekIds.add(it.lek?.id) // Returns true if the ID was unique
                }

                for (terapija in uniqueTerapije){
                    // Stock is fetched per therapy owner, selected profile and medication; each !!
                    // throws if that id is null.
                    val stanjeZaOvogKorisnika = db?.stanjeLekaDao?.getCurrentAmountForProfileAndUserAndMedication(terapija.therapy?.id_korisnika!!, SystemData.selectedProfile?.id!!, terapija.lek?.id!!)
                    // Medications with no stock record are left out of the list entirely.
                    if (stanjeZaOvogKorisnika==null || stanjeZaOvogKorisnika.size == 0) {
                        continue
                    }
                    val stanje = stanjeZaOvogKorisnika[0]
                    // For a box of 20, the limit is 20 * 0.3 = 6, so 6 units left is urgent and 7
                    // is an ordinary refill.
                    var itemType = BaseItem.TYPE_MEDICATION_REFILL
                    // 30% or less of a full box left counts as urgent
                    if (stanje.stanjeLeka?.poslednje_stanje!! <= stanje.lek?.kolicina_kutija!!*0.3){
                        itemType = BaseItem.TYPE_MEDICATION_URGENT_REFILL
                    }
                    val medication = MedicationItem(medicationId = stanje.lek?.id, type=itemType,medicationIcon = stanje.lek!!.getIconName(), medicationName = stanje.lek!!.naziv, id = stanje.lek!!.id, time = stanje.stanjeLeka?.datumvreme_promene?.toOnlyDate(), medicationUnit = stanje.lek!!.getJedMer(ctx), amount = stanje.stanjeLeka?.poslednje_stanje)
                    items.add(medication)
                }



                // groupBy keeps dates in first-seen order, so headers follow insertion order
                // rather than being sorted by date.
                val mapped = items.groupBy { (it as MedicationItem).time }
                val result:MutableList<BaseItem> = mutableListOf()
                for (item in mapped.keys){
                    val header = CommonConvertedItem(type = BaseItem.TYPE_HEADER, name = item)
                    result.add(header)
                    val list = mutableListOf<BaseItem>()
                    // Rescanning all items for each date keeps every group's items in their
                    // original relative order.
                    for (i in items){
                        if ((i as MedicationItem).time!! == item){
                            list.add(i)
                        }
                    }
                    result.addAll(list)
                }

                // Every item produces a header in result, so testing items is equivalent to
                // testing result.
                if (items.size == 0){
                    withContext(Dispatchers.Main){
                        binding.txtNoRefillHistory.visibility = View.VISIBLE
                    }
                }
                else{
                    // Views are only touched after switching back to the main dispatcher.
                    withContext(Dispatchers.Main){
                        binding.txtNoRefillHistory.visibility = View.GONE
                        val ad = ListIndicatorsAdapter(result)
                        binding.rec.adapter = ad
                    }
                }
            }
        }
    }

}

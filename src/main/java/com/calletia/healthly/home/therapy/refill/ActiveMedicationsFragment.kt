/*
 * Shows the medications of the user's active therapies that need a refill, split into an urgent
 * section and an other section, and lets the user record a refill. onViewCreated sets up the list
 * and a RefillRepo whose callbacks point back at this fragment, then collectData reads therapies,
 * schedules and stock on the IO dispatcher. It builds MedicationItem rows under section headers
 * and installs a new adapter on the main thread. Tapping a row opens an amount sheet and then a
 * confirmation dialog, and a confirmed amount goes to updateMedicationAmount. When the repo
 * reports a refill or low stock, collectData runs again.
 */
package com.calletia.healthly.home.therapy.refill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.data.repository.refill.IRefillView
import com.calletia.data.repository.refill.RefillRepo
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.DialogTag.TAG_THERAPY_DISTRIBUTION_CHANGE
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet.Companion.TAG_DOCTORS_SPECIALIZATIONS
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem.Companion.TYPE_HEADER
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem.Companion.TYPE_MEDICATION_REFILL
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem.Companion.TYPE_MEDICATION_URGENT_REFILL
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.ActiveMedicationsBinding
import com.calletia.healthly.utils.toFlot
import com.calletia.healthly.utils.toText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class ActiveMedicationsFragment : BaseFragment(), IRefillView {

    private lateinit var binding: ActiveMedicationsBinding

    /**
     * Set in onViewCreated; the confirm dialog calls it through ?., so a refill is skipped while
     * it is null.
     */
    var refillRepo: RefillRepo? = null

    /**
     * Replaced as a whole on each load instead of being edited in place; the adapter is built on
     * this new list.
     */
    var items = mutableListOf<BaseItem>()
    var bufferItems = mutableListOf<BaseItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActiveMedicationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rec.layoutManager = LinearLayoutManager(context)

        // refillView must be set so that the repo's onRefilled and onMedicatonLow callbacks reach
        // this fragment and trigger a reload.
        refillRepo = RefillRepo().apply {
            refillView = this@ActiveMedicationsFragment
        }

        collectData()
    }

    fun collectData() {
        lifecycleScope.launch {
            val loadedItems = withContext(Dispatchers.IO) {
                // Both lists are built fresh because collectData runs again after every refill
                // and low-stock callback; without this, rows would pile up.
                val items = mutableListOf<BaseItem>()
                val bufferItems = mutableListOf<BaseItem>()
                // If the fragment is detached, the empty list is returned, and the adapter
                // installed below shows no rows.
                val ctx = context ?: return@withContext items

                // If db is null, refs is null, no therapies are kept and the screen ends up empty.
                val refs = db?.terapijaDao?.getActiveTherapies(korisnikId)
                val finalRefs = mutableListOf<TerapijeLekoviCrossRef>()
                // Profile 0 keeps therapies without child entries, other profiles keep those with child entries
                refs?.forEach { ref ->
                    if (SystemData.selectedProfile?.id != null && SystemData.selectedProfile?.id == 0) {
                        if (db?.terapijaDecaDao?.countTherapiesByTherapyId(ref.therapy!!.id) == 0) {
                            finalRefs.add(ref)
                        }
                    } else {
                        if (db?.terapijaDecaDao?.countTherapiesByTherapyId(ref.therapy!!.id)!! > 0) {
                            finalRefs.add(ref)
                        }
                    }
                }
                finalRefs.filter { ref ->
                    val schedule = db?.kalendarDao?.getLastSchedule(ref.therapy!!.id)
                    // A therapy stays only when its last schedule entry lies after the current
                    // time and that entry's popio is 0.
                    schedule != null && schedule.datumvreme!!.time > Date().time && schedule.popio!! == 0
                }.distinctBy { it.lek?.id }.forEach { ref ->
                    val info = db?.stanjeLekaDao?.getCurrentAmountForProfileAndUserAndMedication(
                        ref.therapy!!.id_korisnika,
                        SystemData.selectedProfile!!.id!!,
                        ref.lek?.id!!
                    )
                    // Only the first stock record is used; a medication with no record gets no
                    // row.
                    if (info != null && info.size > 0) {
                        var medicationType = TYPE_MEDICATION_REFILL
                        // Urgent when the stock is used up or covers less than three doses
                        if (info[0].stanjeLeka?.poslednje_stanje!! <= info[0].lek?.kolicina_kutija!! * 0) {
                            medicationType = TYPE_MEDICATION_URGENT_REFILL
                        } else if (ref.therapy?.kolicina!!.toDouble() * 3 > info[0].stanjeLeka!!.poslednje_stanje!!.toDouble()) {
                            medicationType = TYPE_MEDICATION_URGENT_REFILL
                        }
                        val item = MedicationItem(
                            id = info[0].lek!!.id,
                            medicationId = info[0].lek!!.id,
                            type = medicationType,
                            medicationName = info[0].lek!!.naziv,
                            medicationIcon = info[0].lek!!.getIconName(),
                            medicationUnit = info[0].lek!!.getJedMer(ctx),
                            medicationPack = info[0].lek!!.pakovanje,
                            medicationQuantity = info[0].lek!!.kolicina_kutija,
                            time = info[0].stanjeLeka?.datumvreme_promene?.toOnlyDate(),
                            amount = info[0].stanjeLeka?.poslednje_stanje,
                            therapyId = ref.therapy?.id,
                        )
                        bufferItems.add(item)
                    }
                }
                // Every row built above has one of these two types, so the two lists together hold
                // all buffered rows in their original order.
                val urgentList = bufferItems.filter { it.baseType == TYPE_MEDICATION_URGENT_REFILL }
                val normalList = bufferItems.filter { it.baseType == TYPE_MEDICATION_REFILL }

                // A header is added only for a non-empty section, and the urgent section always
                // comes first.
                if(urgentList.size > 0) {
                    items.add(
                        CommonConvertedItem(
                            type = TYPE_HEADER,
                            name = getString(R.string.refill_urgent_label).toUpperCase()
                        )
                    )
                    items.addAll(urgentList)
                }
                if(normalList.size > 0) {
                    items.add(
                        CommonConvertedItem(
                            type = TYPE_HEADER,
                            name = getString(R.string.refill_other_label).toUpperCase()
                        )
                    )
                    items.addAll(normalList)
                }
                items
            }
            // The binding and adapter are touched only here, on the main thread, after the IO work
            // finishes.
            withContext(Dispatchers.Main) {
                items = loadedItems
                // A new adapter is created on every reload, so scroll position and adapter state
                // are not carried over.
                binding.rec.adapter = ListIndicatorsAdapter(items).apply {

                    actionHandler = object : ActionHandler {
                        override fun onAction(item: BaseItem, action: Action) {
                            // Header rows are CommonConvertedItem and are ignored, and the action
                            // value is not checked, so any action on a medication row starts a
                            // refill.
                            if (item is MedicationItem) {
                                addRefill(item)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The amount is shown with toText followed by the medication's unit in the warning text.
     */
    fun showRefillConfirmDialog(amount: Float, medicationItem: MedicationItem) {
        val dialog = OptionsDialog.newInstance(
            String.format(getString(R.string.refill_message), medicationItem.medicationName),
            String.format(getString(R.string.refill_warning_message), amount.toText() + " " + medicationItem.medicationUnit),
            TAG_THERAPY_DISTRIBUTION_CHANGE)
        dialog.dialogPostDismissHandler = object : DialogPostDismissHandler {
            override fun <T> onDismission(
                option: OptionsSelection,
                tag: DialogTag,
                holder: T
            ) {
                // Only YES records a refill; any other option closes the dialog without changes.
                if (option == OptionsSelection.YES) {
                    // Only id, name, pack and box quantity are copied into the DTO sent to the
                    // repo.
                    val medicationDC = MedicationDC().apply {
                        ID = medicationItem.medicationId
                        NAZIV = medicationItem.medicationName
                        PAKOVANJE = medicationItem.medicationPack
                        KOLICINA_KUTIJA = medicationItem.medicationQuantity
                    }
                    // A missing therapyId is sent as -1; the outcome comes back through onRefilled
                    // or onErrorRefilling rather than a return value.
                    refillRepo?.updateMedicationAmount(
                        requireContext(),
                        SystemData.selectedProfile?.id!!,
                        medicationItem.therapyId ?: -1,
                        Date(),
                        amount,
                        medicationDC,
                        1
                    )
                }
            }
        }
        dialog.show(childFragmentManager, "")
    }

    fun addRefill(medicationItem: MedicationItem) {
        // The sheet is configured by addRefillTextConfig with the medication name, which must be
        // non-null here.
        val dialog = EditableBottomSheet.newInstance(
            TAG_DOCTORS_SPECIALIZATIONS,
            PickerBottomSheet.addRefillTextConfig.invoke(
                requireContext(),
                medicationItem.medicationName!!
            )
        )
        // The tag argument is not read by any of the three callbacks.
        dialog.inputListener = object : EditableBottomSheet.BottomInputListener {
            override fun onDataEntered(tag: Int, input: String) {
                // The typed text becomes a Float and is confirmed in a second step, so entering a
                // value alone changes nothing.
                showRefillConfirmDialog(input.toFlot(), medicationItem)
            }

            // Cancel and back only close the sheet; nothing is stored.
            override fun onCanceled(tag: Int) {
            }

            override fun onBack(tag: Int) {
            }

        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * Reloads so that the new stock can move the medication between sections or drop it from the
     * list.
     */
    override fun onRefilled() {
        collectData()
    }

    /**
     * Profile changes do not reload here; the selected profile is read only when collectData runs.
     */
    override fun profileChanged(profile: Profile) {

    }

    /**
     * A failed refill gives no feedback and leaves the list as it was.
     */
    override fun onErrorRefilling() {
    }

    /**
     * Both arguments are ignored; the whole list is rebuilt from the database.
     */
    override fun onMedicatonLow(medicationName: String, profileId: Int) {
        collectData()
    }

}

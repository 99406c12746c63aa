/*
 * Bottom sheet that asks the RXCUI interactions endpoint about one drug against a list of others,
 * then closes itself with the outcome. onViewCreated builds the query from the arguments and sends
 * it. The response handler gathers the distinct interaction descriptions that involve the main
 * drug into one text, sets hasInteractions and interaction, and calls dismiss, so onDismiss passes
 * both to the host. On a failed request the sheet stays open and shows the message until it is
 * closed.
 */
package com.calletia.healthly.home.therapy

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.domain.http_responses.rxcui.InteractionResponse
import com.calletia.domain.http_responses.rxcui.MinConcept
import com.calletia.healthly.R
import com.calletia.healthly.databinding.RxcuiBinding
import com.calletia.healthly.home.therapy.qmr.AddQuickMedicationActivity
import kotlin.text.removeRange

/**
 * Checks drug interactions between rxcui and interactionList. The outcome is reported to the host
 * activity when the sheet is dismissed. Both are kept in the arguments, so a sheet re-created
 * after a configuration change checks again and reports to the new host.
 */
open class RxcuiSheet() : BottomSheetDialogFragment() {

    /**
     * Storing the values in arguments lets the framework re-create the sheet through the
     * no-argument constructor and still find them.
     */
    constructor(interactionList: List<String>, rxcui: String) : this() {
        arguments = Bundle().apply {
            putStringArrayList("interactionList", ArrayList(interactionList))
            putString("rxcui", rxcui)
        }
    }

    /**
     * Both getters read the arguments on every access and throw if the arguments or their keys are
     * absent.
     */
    val interactionList: List<String> get() = requireArguments().getStringArrayList("interactionList")!!
    val rxcui: String get() = requireArguments().getString("rxcui")!!

    lateinit var v: View
    private lateinit var binding: RxcuiBinding
    /**
     * These keep their defaults (false and null) if the sheet is closed before a successful
     * response, so the host then gets no interaction.
     */
    var hasInteractions = false
    var interaction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for DialogStyle to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RxcuiBinding.inflate(inflater, container, false)
        v = binding.root

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Each time the dialog shows, the sheet is forced fully expanded. The callback added here
        // ignores every state change and slide.
        dialog!!.setOnShowListener { d: DialogInterface ->
            val d = d as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return v
    }

    /**
     * Only FillTherapyActivity and AddQuickMedicationActivity hosts receive the result. Any other
     * host gets nothing, and neither does a host whose state is saved (the device turned): the
     * sheet re-created from that state reports to the new host instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isStateSaved) return
        if (activity is FillTherapyActivity){
            (activity as FillTherapyActivity).callbackFromRxcui(hasInteractions, interaction)
        } else if (activity is AddQuickMedicationActivity){
            (activity as AddQuickMedicationActivity).callbackFromRxcui(hasInteractions, interaction)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtTitle.text =
            getString(R.string.checkin_possible_interactions_title)
        // Lets a long title, such as an error message put there by onError, be scrolled.
        binding.txtTitle.movementMethod = ScrollingMovementMethod()

        Glide.with(requireContext()).load(R.drawable.loading).into(binding.loading)

        binding.btnApply.setOnClickListener {
            dismiss()
        }

        // Builds ids joined and ended by '+'. For rxcui "1" and list ["2","3"] the string is
        // "1+2+3+".
        val builder = StringBuilder()
        builder.append("$rxcui+")
        for (rxcui in interactionList) {
            builder.append("$rxcui+")
        }

        // The handler's type and the class passed here tell Networking how to parse the reply.
        // Every onSuccess path ends in dismiss.
        Networking(object : NetworkResponse<InteractionResponse?> {
            override fun onSuccess(data: InteractionResponse?) {
                val sources = data?.userInput?.sources
                val interactions = data?.fullInteractionTypeGroup

                interactions?.let {
                    // An empty group list counts as no interactions, just like a null one.
                    if (it.size > 0) {
                        binding.loading.visibility = View.GONE
                        var text = ""
                        val set = mutableSetOf<String>()
                        for (item in it) {
                            for (item1 in item.fullInteractionType) {
                                var minconcept: MinConcept? = null
                                for (item2 in item1.minConcept) {
                                    // This compares against the rxcui property, not the loop
                                    // variable above. An interaction type counts only if one of
                                    // its concepts is the main drug.
                                    if (item2.rxcui == rxcui) {
                                        minconcept = item2
                                        break
                                    }
                                }
                                // Collecting into a set drops duplicate descriptions while keeping
                                // the order in which they were first found.
                                if (minconcept != null)
                                    for (item3 in item1.interactionPair) set.add(item3.description!!)
                            }
                        }
                        // Each description is followed by a newline and a separator line, so two
                        // descriptions A and B give "A\n____…\nB\n____…\n".
                        set.forEach {
                            text += "$it\n____________________________\n"
                        }

                        // Empty text means groups came back but none of them involved the main
                        // drug.
                        if (text == ""){
                            hasInteractions = false
                            dismiss()
                        }
                        else{
                            hasInteractions = true
                            interaction = text
                            dismiss()
                        }
                    } else {
                        hasInteractions = false
                        dismiss()
                    }
                } ?: run {
                    hasInteractions = false
                    dismiss()
                }
            }

            // The failure takes the spinner's place, so closing the sheet goes on knowing that
            // no check was made.
            override fun onError(msg: String) {
                // The sheet is not dismissed here, so the host is told only when the user closes
                // it, with hasInteractions still false.
                binding.loading.visibility = View.GONE
                binding.txtTitle.text = msg
            }
        }, InteractionResponse::class.java)
            .makeGetRequest(
                Networking.Endpoint.RXCUI_INTERACTIONS,
                builder.toString().removeRange(builder.toString().length, builder.toString().length)
            )
    }
}

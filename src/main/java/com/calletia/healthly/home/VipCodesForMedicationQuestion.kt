/*
 * Shows a promo dialog for a medication VIP code that the user cannot cancel, and tells the host
 * which button closed it. The offer is parcelled into the arguments by the secondary constructor
 * and read back on every access. onCreateView inflates the layout. onViewCreated then fills the
 * button labels, the scrollable HTML body and the banner image. Decline and accept first dismiss
 * the dialog, then call the listener, but only if the host implements VipCodesDialogListener.
 */
package com.calletia.healthly.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.calletia.domain.http_responses.vipcodes.CheckVipCodeForMedicationDC
import com.calletia.healthly.R
import com.calletia.healthly.databinding.AdvertBinding

/**
 * Promo dialog for a medication VIP code. Button labels, HTML body and banner all come from the
 * constructor argument, kept in the arguments so that a re-created dialog shows the same offer.
 */
class VipCodesForMedicationQuestion() : DialogFragment(){

    /**
     * The no-argument constructor is the one used when the dialog is re-created, so the offer must
     * travel in the arguments rather than in a field.
     */
    constructor(checkVipCodeForMedicationDC: CheckVipCodeForMedicationDC) : this() {
        arguments = Bundle().apply { putParcelable("checkVipCodeForMedicationDC", checkVipCodeForMedicationDC) }
    }

    /**
     * Re-reads the arguments on each access, so it throws if the dialog was built without this
     * constructor's bundle.
     */
    private val checkVipCodeForMedicationDC: CheckVipCodeForMedicationDC
        get() = requireArguments().getParcelable("checkVipCodeForMedicationDC")!!

    private var vipCodesDialogListener: VipCodesDialogListener? = null

    private lateinit var binding: AdvertBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AdvertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement the interface, the listener stays null and the button
        // clicks only dismiss the dialog.
        if (context is VipCodesDialogListener) {
            vipCodesDialogListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Vip_Code_Dialog)
        // Back presses and outside touches do not close the dialog, so only its buttons can.
        isCancelable = false
        if (dialog != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);

        binding.btnClose.text = checkVipCodeForMedicationDC.decline
        binding.btnClose.setOnClickListener {
            dismiss()
            vipCodesDialogListener?.onVipCodeOfferDeclined()
        }

        binding.btnCheckOut.text = checkVipCodeForMedicationDC.accept
        binding.btnCheckOut.setOnClickListener {
            dismiss()
            // Passes the offer's alert text, or an empty string when promo_text or its alert is
            // null.
            vipCodesDialogListener?.onVipCodeOfferAccepted(
                checkVipCodeForMedicationDC.promo_text?.alert ?: ""
            )
        }
        binding.btnDontShowAgain.setOnClickListener {
            dismiss()
        }
        binding.txtContent.movementMethod = ScrollingMovementMethod()
        // Each "</p>" gains an empty paragraph after it, so "<p>a</p><p>b</p>" becomes
        // "<p>a<p></p><p>b<p></p>". A missing text gives empty content.
        binding.txtContent.text = Html.fromHtml(checkVipCodeForMedicationDC.promo_text?.text?.replace("</p>", "<p></p>") ?: "", 0)
        Glide.with(this)
            .load(checkVipCodeForMedicationDC.picture)
            .centerInside()
            .into(binding.banner)
        binding.btnDontShowAgain.visibility = View.GONE
    }
}

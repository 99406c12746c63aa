/*
 * Shows a non-cancelable bottom sheet with a title and either an animated loading image or the app
 * logo. The factory writes its options into the arguments bundle, onCreate reads them back, and
 * the views are set from them once created. Calling update swaps the title, allows cancelling and,
 * when no button is shown, closes the sheet after 1.5 seconds. On dismissal the host activity can
 * be finished, depending on a flag and the activity type.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.LoadingBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.therapy.EditTherapyActivity

open class LoadingSheet : BottomSheetDialogFragment() {
    private lateinit var binding: LoadingBinding
    lateinit var v: View
    var title: String = ""
    var buttonVisible = false
    /**
     * Chooses the loading animation (true) or the static logo (false) in onViewCreated.
     */
    var _loading = true
    var shouldFinishActivityOnDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.calletia.healthly.R.style.DialogStyle)
        // Reads back the four keys written by newInstance; a sheet built without those arguments
        // fails here on the non-null assertions.
        arguments?.getString("new_appointment_title_placeholder").let {
            title = it!!
            buttonVisible = arguments?.getBoolean("button_visible")!!
            _loading = arguments?.getBoolean("loading")!!
            shouldFinishActivityOnDismiss = arguments?.getBoolean("should_finish_activity_on_dismiss")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title1 = binding.txtTitle
        title1.text = title

        if (_loading) {
            Glide.with(requireContext()).load(com.calletia.healthly.R.drawable.loading).into(binding.loading)
        } else {
            Glide.with(requireContext()).load(com.calletia.healthly.R.drawable.ic_logoofficial).into(binding.loading)
        }

        binding.btnApply.setOnClickListener { dismiss() }

        if (buttonVisible) {
            binding.btnApply.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoadingBinding.inflate(inflater, container, false)
        v = binding.root
        // Starts non-cancelable so the user cannot close it while loading; update turns cancelling
        // back on.
        isCancelable = false

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Expand the sheet fully once the dialog is shown
        dialog!!.setOnShowListener { dialogInterface: DialogInterface? ->
            val dialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container view inside BottomSheetDialog; setting
            // it to expanded shows the whole layout instead of stopping at the peek height.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        return v
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldFinishActivityOnDismiss) {
            // Finishes the host only when the flag is set and the host is a BaseActivity other
            // than MainActivity or EditTherapyActivity, so those two screens stay open.
            if (context is BaseActivity && requireContext() !is MainActivity && requireContext() !is EditTherapyActivity)
                (context as BaseActivity).finish()
        }
    }

    fun update(updateText: String) {
        isCancelable = true
        binding.txtTitle?.let { binding.txtTitle.text = updateText }
        if (!buttonVisible) {
            // Without a button, the sheet closes itself 1500 ms later; a dismiss after the
            // fragment's state has been saved throws IllegalStateException, which is caught and
            // dropped.
            Handler().postDelayed({
                try {
                    dismiss()
                } catch (e: IllegalStateException) {

                }
            }, 1500)
        }
    }

    companion object {
        /**
         * The defaults give a loading sheet with no button that leaves the activity open on
         * dismissal.
         */
        fun newInstance(title: String, withButton: Boolean = false, loading: Boolean = true, shouldFinishActivityOnDismiss: Boolean = false): LoadingSheet {
            val loadingSheet = LoadingSheet()
            val args = Bundle()
            args.putString("new_appointment_title_placeholder", title)
            args.putBoolean("button_visible", withButton)
            args.putBoolean("loading", loading)
            args.putBoolean("should_finish_activity_on_dismiss", shouldFinishActivityOnDismiss)
            loadingSheet.arguments = args
            return loadingSheet
        }
    }
}

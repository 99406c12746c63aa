/*
 * Shows a list of MainMenuItem entries inside a bottom sheet dialog. onCreateView inflates the
 * binding, asks for the sheet to open fully once the dialog shows, and sets the sheet's height.
 * onViewCreated then fills the RecyclerView with a MainMenuAdapter and passes this fragment to it,
 * so that a tapped row can close the menu. Because binding is set in onCreateView, setHeight and
 * onViewCreated must run after it.
 */
package com.calletia.healthly.base.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.healthly.databinding.MainMenuBinding
import com.calletia.healthly.utils.toPx

class MainMenu(val items: List<MainMenuItem>) : BottomSheetDialogFragment() {
    lateinit var v: View
    private lateinit var binding: MainMenuBinding
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MainMenuBinding.inflate(inflater, container, false)
        v = binding.root
        // The listener runs once the dialog is shown, when the design_bottom_sheet view exists,
        // and STATE_EXPANDED opens the sheet fully at once.
        dialog!!.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        // This call depends on binding already being assigned above.
        setHeight()
        return v
    }

    fun setHeight() {
        // binding.bottomSheet is nullable, so if the layout has no such view, the height is left
        // unchanged.
        val params = binding.bottomSheet?.layoutParams
        // The value 250 goes through toPx before it is used as the height.
        params?.height = (250.toPx.toInt())
        binding.bottomSheet?.layoutParams = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rec.layoutManager = LinearLayoutManager(context)
        val adapter = MainMenuAdapter(items, this)
        binding.rec.adapter = adapter

    }


}

/*
 * Shows a bottom sheet whose text input is replaced by a scrolling list of the values 1 to 30, and
 * reports the chosen value when the sheet closes. Tapping a row through PickerAdapter stores its
 * text in selected and marks data as entered. The next button also marks data as entered and
 * dismisses the sheet. onDismiss then sends either a cancel or the stored text to the input
 * listener, keyed by the fragment tag.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.utils.SingleText
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.home.profile.BaseProfileActivity

class ListableBottomSheet : EditableBottomSheet() {


    /**
     * Fixed list of choices, the strings 1 through 30 in order; the adapter shows them at these
     * positions.
     */
    private val items: ArrayList<BaseProfileActivity.SingleTextOptions> = arrayListOf(
        BaseProfileActivity.SingleTextOptions("1"),
        BaseProfileActivity.SingleTextOptions("2"),
        BaseProfileActivity.SingleTextOptions("3"),
        BaseProfileActivity.SingleTextOptions("4"),
        BaseProfileActivity.SingleTextOptions("5"),
        BaseProfileActivity.SingleTextOptions("6"),
        BaseProfileActivity.SingleTextOptions("7"),
        BaseProfileActivity.SingleTextOptions("8"),
        BaseProfileActivity.SingleTextOptions("9"),
        BaseProfileActivity.SingleTextOptions("10"),
        BaseProfileActivity.SingleTextOptions("11"),
        BaseProfileActivity.SingleTextOptions("12"),
        BaseProfileActivity.SingleTextOptions("13"),
        BaseProfileActivity.SingleTextOptions("14"),
        BaseProfileActivity.SingleTextOptions("15"),
        BaseProfileActivity.SingleTextOptions("16"),
        BaseProfileActivity.SingleTextOptions("17"),
        BaseProfileActivity.SingleTextOptions("18"),
        BaseProfileActivity.SingleTextOptions("19"),
        BaseProfileActivity.SingleTextOptions("20"),
        BaseProfileActivity.SingleTextOptions("21"),
        BaseProfileActivity.SingleTextOptions("22"),
        BaseProfileActivity.SingleTextOptions("23"),
        BaseProfileActivity.SingleTextOptions("24"),
        BaseProfileActivity.SingleTextOptions("25"),
        BaseProfileActivity.SingleTextOptions("26"),
        BaseProfileActivity.SingleTextOptions("27"),
        BaseProfileActivity.SingleTextOptions("28"),
        BaseProfileActivity.SingleTextOptions("29"),
        BaseProfileActivity.SingleTextOptions("30"),
    )
    /**
     * Text of the most recently tapped row; only onClick writes it and only onDismiss reads it.
     */
    var selected: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recl.layoutManager = LinearLayoutManager(context)
        
        // The adapter starts with position 0 highlighted, but that alone does not change selected;
        // only a tap does.
        val adapter = PickerAdapter(items)
        adapter.listener = object :BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextOptions>{
            override fun onClick(sourceDC: BaseProfileActivity.SingleTextOptions) {
                selected = sourceDC.getText()
                dataEntered = true
            }

            override fun onDismissCalled(dismissed: Boolean) {}
        }
        binding.recl.adapter = adapter

        // Swaps the text input for the list and shows the additional section.
        binding.relInput.visibility = View.GONE
        binding.recl.visibility = View.VISIBLE

        binding.relAdditional.visibility = View.VISIBLE

        binding.btnNext.setOnClickListener {
            dataEntered = true
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // A sheet closed without a tap or a press of next reports a cancel; otherwise the listener
        // gets the stored text, for example 7 after tapping the seventh row.
        if(!dataEntered)
            inputListener?.onCanceled(tag)
        else
            inputListener?.onDataEntered(tag, this.selected)
        // EditableBottomSheet.onDismiss would report a second time, so it runs without the listener.
        inputListener = null
        super.onDismiss(dialog)
    }

    companion object{
        /**
         * Packs the tag and input data into the arguments bundle so they survive the fragment
         * being recreated by the system.
         */
        fun <T : SingleText> newInstance(tag: Int, bottomInputDC: BottomInputDC): ListableBottomSheet {
            val listableBottomSheet = ListableBottomSheet()
            val args = Bundle()
            args.putParcelable(INPUT_DATA,bottomInputDC)
            args.putInt(KEY_TAG,tag)
            listableBottomSheet.arguments = args
            return listableBottomSheet
        }
    }
}

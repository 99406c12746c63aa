package com.calletia.healthly.base.ui_components.bottom_input

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.utils.SingleText
import com.calletia.healthly.base.filtering.BaseMenuAdapter

//something like drop down or spinner
class ActionBottomSheet<T:ActionBottomSheet.SingleTextWithIcon>() : EditableBottomSheet() {

    interface SingleTextWithIcon : SingleText{
        fun setImage():Int

    }

    /**
     * Must be assigned before onViewCreated. It is not stored in the arguments bundle, so a sheet
     * the system re-creates (turned device) has none and closes at once.
     */
    lateinit var items: ArrayList<T>
    /**
     * If no row is tapped before Next, the listener receives this initial value.
     */
    var selected:String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::items.isInitialized) return dismiss()
        binding.recl.layoutManager = LinearLayoutManager(context)


        val adapter = BaseMenuAdapter(items)
        adapter.listener = object : BaseMenuAdapter.ClickListener<T> {
            override fun onDismissCalled(h: Boolean) {
                // not used
            }

            // Only the most recently tapped item's text is kept.
            override fun onClick(sourceDC: T) {
                //remember our source
                selected = sourceDC.getText()
                dataEntered = true
            }
        }
        binding.recl.adapter = adapter


        // The list replaces the text input.
        binding.relInput.visibility = View.GONE
        binding.recl.visibility = View.VISIBLE
        //additional will be visible in any way
        binding.relAdditional.visibility = View.VISIBLE

        //set listener
        val bottomSheet = this
        // Reports the selection under this sheet's tag, then closes the sheet.
        binding.btnNext.setOnClickListener { view ->
            inputListener?.onDataEntered(tag, selected)
            bottomSheet.dismiss()
        }


    }

    companion object {

        /**
         * tag and bottomInputDC go into the arguments so they survive fragment re-creation.
         */
        fun<T:SingleTextWithIcon> newInstance(tag: Int, bottomInputDC: BottomInputDC) : ActionBottomSheet<T> {
            var actionBottomSheet = ActionBottomSheet<T>()
            val args = Bundle()
            args.putParcelable(INPUT_DATA, bottomInputDC)
            args.putInt(KEY_TAG, tag)
            actionBottomSheet.arguments = args
            return actionBottomSheet
        }


    }
}

/*
 * Shows a list of items of type T in a bottom sheet, passes the tapped item to an outside
 * listener, then closes. The caller sets title or spannableTitle, items and lst before the view is
 * created, because onViewCreated reads them only once. When the dialog appears, the sheet is
 * forced to the expanded state and its content gets a fixed height. haveSelection records whether
 * a tap happened, so onDismiss can tell lst whether the sheet closed after a choice or without
 * one.
 */
package com.calletia.healthly.registration

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.domain.utils.SingleText
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.databinding.SelectClinicBinding
import com.calletia.healthly.utils.toPx

class SourceSelectorBottomSheet<T : SingleText> : BottomSheetDialogFragment() {

    var title = ""
    var spannableTitle: SpannableStringBuilder? = null
    lateinit var binding: SelectClinicBinding
    lateinit var v: View
    var lst: BaseMenuAdapter.ClickListener<T>? = null
    var items: List<T>? = null
    var haveSelection: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SelectClinicBinding.inflate(inflater, container, false)
        v = binding.root

        // The internal sheet view is looked up only once the dialog is shown, so it can be opened
        // straight to full expansion instead of its default peek position.
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog?
            val bottomSheetInternal = d!!.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheetInternal).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        this.setHeight()

        return v
    }

    private fun setHeight() {
        // Posting delays the resize until the view is attached, when the parent has given it
        // layoutParams, which are null before that.
        binding.bottomSheet.post {
            val layoutParams: ViewGroup.LayoutParams? = binding.bottomSheet.layoutParams
            if (layoutParams != null) {
                layoutParams.height = 450.toPx.toInt()
            }

            // The params are assigned back so the view lays itself out again with the new height.
            binding.bottomSheet.layoutParams = layoutParams
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is true only after an item tap, so a tap gives onClick and then
        // onDismissCalled(true), while a swipe or back press gives onDismissCalled(false).
        lst?.onDismissCalled(haveSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null spannableTitle takes precedence, and the plain title is used only when it is
        // null.
        spannableTitle?.let {
            binding.txtTitleForSelection.setText(it)
        } ?: binding.txtTitleForSelection.setText(title)

        binding.rec.layoutManager = LinearLayoutManager(context)

        // With null items no adapter is set and the list stays empty.
        items?.let {
            val adapter = BaseMenuAdapter(it)
            adapter.listener = object : BaseMenuAdapter.ClickListener<T> {
                override fun onClick(sourceDC: T) {
                    // The flag is set before dismiss() so that onDismiss reports that a selection
                    // was made.
                    haveSelection = true
                    lst?.onClick(sourceDC)
                    this@SourceSelectorBottomSheet.dismiss()
                }

                // The adapter's own dismiss hook is left empty, because onDismiss reports the
                // dismissal instead.
                override fun onDismissCalled(h: Boolean) {

                }

            }
            binding.rec.adapter = adapter
        }
    }

}

/*
 * Shows a bottom sheet where the user types a positive amount, with six fraction buttons that
 * either replace a value equal to a standard fraction or add that fraction to the current value.
 * newInstance puts the amount, unit and optional title into the arguments Bundle, onCreate reads
 * them back, and onViewCreated fills the views, resolves theme colors and wires the listeners.
 * Assigning selection runs updateUI to recolor the buttons. Next passes the value and selection
 * index to inputListener and sets dataEntered before dismissing, so onDismiss calls onCanceled
 * only when the sheet closes some other way.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.healthly.R
import com.calletia.healthly.databinding.AmountInputBinding
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toFlot
import com.calletia.healthly.utils.toText

import java.text.ParseException
import kotlin.properties.Delegates

open class AmountInputBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var binding: AmountInputBinding
    private lateinit var v: View

    private var amount = 0f
    private var unit = ""
    var title = ""
    /**
     * The observer runs on every assignment, and the guard skips recoloring until onViewCreated
     * has filled buttons; -1 means no fraction button has been chosen yet.
     */
    private var selection by Delegates.observable(-1) { _, oldValue, newValue ->
        if (buttons.size > 0) {
            updateUI(oldValue, newValue)
        }
    }
    private var backgroundColor = Color.WHITE
    private var textColor = Color.WHITE

    val buttons = ArrayList<TextView>()
    /**
     * The order matches txt1 to txt6 as added to buttons, so an index into tags is also an index
     * into buttons.
     */
    private val tags = listOf(0.25f, 0.33f, 0.5f, 0.66f, 0.75f, 0.2f)

    private var dataEntered = false

    /**
     * Resets the previously selected button to the theme colors, then paints the new one with
     * colorPrimary and white text; only GradientDrawable backgrounds are recolored.
     */
    fun updateUI(old: Int, new: Int) {
        val drawable = buttons[new].background

        if (old > -1) {
            var drawableOld = buttons[old].background
            buttons[old].setTextColor(textColor)
            if (drawableOld is GradientDrawable) {
                drawableOld.setColor(backgroundColor)
            }
            buttons[old].background = drawableOld
        }

        if (drawable != null)
            if (drawable is GradientDrawable) {
                drawable.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                buttons[new].background = drawable
            }
        buttons[new].setTextColor(Color.WHITE)
    }

    var inputListener: BottomInputListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountInputBinding.inflate(inflater, container, false)
        v = binding.root

        // Resizes the window when the soft keyboard opens so the input stays visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Once the dialog is shown, forces the sheet to the fully expanded state; the added
        // callback does nothing on state changes or slides.
        dialog!!.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!)?.state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet!!).addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)

        // Keys match those written by newInstance, and missing keys keep the defaults 0f and "".
        if (arguments != null) {
            if (requireArguments().containsKey("amount")) {
                amount = requireArguments().getFloat("amount")
            }
            if (requireArguments().containsKey("unit")) {
                unit = requireArguments().getString("unit")!!
            }
            if (requireArguments().containsKey("new_appointment_title_placeholder")) {
                title =
                    requireArguments().getString("new_appointment_title_placeholder")!!
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!title.equals("")) {
            binding.txtSubtitle.text = title
        }

        binding.txtHint.text = unit

        // An amount of 0 or less leaves the field empty instead of showing "0.0".
        if (amount > 0) {
            binding.edtInput.setText(amount.toString())
        }

        val typedValue = TypedValue()
        val theme = requireContext().theme

        // One TypedValue is reused, so each color is copied out of data before the next
        // resolveAttribute call overwrites it.
        theme.resolveAttribute(R.attr.header_measure_item_bg, typedValue, true)
        backgroundColor = typedValue.data
        theme.resolveAttribute(R.attr.textColorLabel, typedValue, true)
        textColor = typedValue.data

        // Tags are Doubles, and onClick turns them into floats through their text, so 0.33 becomes
        // "0.33" and then 0.33f, which equals the matching entry in tags.
        binding.txt1.tag = 0.25
        binding.txt2.tag = 0.33
        binding.txt3.tag = 0.5
        binding.txt4.tag = 0.66
        binding.txt5.tag = 0.75
        binding.txt6.tag = 0.2

        // The add order must follow the tags list, because updateUI indexes buttons with a tags
        // index.
        buttons.add(binding.txt1)
        buttons.add(binding.txt2)
        buttons.add(binding.txt3)
        buttons.add(binding.txt4)
        buttons.add(binding.txt5)
        buttons.add(binding.txt6)

        for (btn in buttons) {
            btn.setTextColor(textColor)

            val drawable = btn.background
            if (drawable != null)
                if (drawable is GradientDrawable) {
                    drawable.setColor(backgroundColor)
                    btn.background = drawable
                }
            btn.setOnClickListener(this)
        }


        // Empty or unparsable text is ignored. Values above 999999 are rolled back to the last
        // accepted text, so typing 1234567 after 123456 restores "123456"; that setText runs this
        // watcher again with the accepted value. Buttons read "1/4" and so on when the value is
        // exactly a standard fraction, and "+1/4" and so on otherwise, matching what onClick will
        // do.
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            var currentValue = ""
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    val value = try {
                        s.toString().toFloat()
                    } catch (e: NumberFormatException) {
                        null
                    } ?: return

                    if (value > 999999f) {
                        binding.edtInput.setText(currentValue)
                        return
                    }
                    currentValue = s.toString()

                    if (tags.contains(value)) {
                        binding.txt1.text = "1/4"
                        binding.txt2.text = "1/3"
                        binding.txt3.text = "1/2"
                        binding.txt4.text = "2/3"
                        binding.txt5.text = "3/4"
                        binding.txt6.text = "1/5"
                    } else {
                        binding.txt1.text = "+1/4"
                        binding.txt2.text = "+1/3"
                        binding.txt3.text = "+1/2"
                        binding.txt4.text = "+2/3"
                        binding.txt5.text = "+3/4"
                        binding.txt6.text = "+1/5"
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A ParseException counts as 0, and the sheet stays open for any value of 0 or less.
        // dataEntered is set before dismiss so that onDismiss does not also report a cancel.
        binding.btnNext.setOnClickListener {

            if (binding.edtInput.text.toString().isNotEmpty()) {
                val value: Float = try {
                    binding.edtInput.text.toString().toFlot()
                } catch (e: ParseException) {
                    0f
                }

                if (value > 0f) {
                    inputListener?.onDataEntered(EditableBottomSheet.TAG_MEDICATION_AMOUNT_PER_OCCURENCE, value, selection)
                    dataEntered = true
                    dismiss()
                }
            }
        }

        // Clearing dataEntered makes onDismiss report onCanceled.
        binding.btnBack.setOnClickListener {
            dataEntered = false
            dismiss()
        }
        binding.edtInput.requestFocus()

        // The keyboard's Done action hides the keyboard and runs the same path as tapping Next.
        binding.edtInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                binding.btnNext.callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.edtInput.setSelection(binding.edtInput.text.length)   // set cursor to end
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports a cancel for Back, a swipe-down, an outside tap, or any dismissal other than a
        // successful Next.
        if (!dataEntered) {
            inputListener?.onCanceled()
        }
    }

    /**
     * For example, with "2" in the field, tapping the 1/2 button sets selection to 2; 2.0 is not a
     * standard fraction, so 2 + 0.5 = 2.5 is written back. With "0.5" in the field, tapping 1/4
     * replaces it with "0.25". An empty field counts as 0, so the first tap writes just the
     * fraction.
     */
    override fun onClick(v: View?) {
        selection = tags.indexOf(v?.tag.toString().toFloat())
        val currentValue: Float = if (!TextUtils.isEmpty(binding.edtInput.text.toString())){
            try {
                binding.edtInput.text.toString().toFlot()
            } catch (e: ParseException) {
                0f
            }
        } else 0f

        // The float goes through its text and back before the lookup, so it is compared in the
        // same form as the entries in tags.
        if (tags.contains(currentValue.toString().toFloat())) {
            binding.edtInput.setText(v?.tag.toString())  // Replace current value if it is a standard fraction
        } else {
            val result = currentValue + tags[selection]
            binding.edtInput.setText(result.toText())
        }
    }

    companion object {
        /**
         * The arguments are read in onCreate, so they must be set before the fragment is shown.
         */
        fun newInstance(amount: Float, unit: String): AmountInputBottomSheet {
            val b = AmountInputBottomSheet()
            val args = Bundle()
            args.putFloat("amount", amount)
            args.putString("unit", unit)
            b.arguments = args

            return b
        }

        /**
         * Adds the title to the same Bundle; onCreate reads it and onViewCreated shows it in
         * txtSubtitle when it is not empty.
         */
        fun newInstance(amount: Float, unit: String, title: String): AmountInputBottomSheet {
            val b = newInstance(amount, unit)
            b.arguments?.putString("new_appointment_title_placeholder", title)

            return b
        }

    }

    /**
     * onDataEntered receives EditableBottomSheet.TAG_MEDICATION_AMOUNT_PER_OCCURENCE as its tag,
     * the positive amount, and the index of the last fraction button tapped, or -1 if none was
     * tapped.
     */
    interface BottomInputListener {
        fun onDataEntered(tag: Int, input: Float, selection: Int)
        fun onCanceled()
    }
}

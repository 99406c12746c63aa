/*
 * Shows a bottom sheet where the user picks one of four food options (txt1 to txt4) and, for
 * options 1 and 2, types a time, then reports the choice through BottomInputListener. newInstance
 * puts time and selection into the arguments, onCreate reads them back, onCreateView inflates the
 * binding and expands the sheet once it is shown, and onViewCreated paints the starting highlight
 * and wires every control. The shared field selection is changed by the option clicks and read by
 * btnNext when the result is sent. The dataEntered flag links the buttons to onDismiss, so that
 * each close sends either onDataEntered or onCanceled but not both.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.BottomInputBinding
import com.calletia.healthly.utils.hideKeyboard

class FoodInputBottomSheet : BottomSheetDialogFragment() {


    /**
     * Plain field, not kept in the arguments, so the caller must assign it on each instance; while
     * it is null every result and cancel is dropped.
     */
    var inputListener: BottomInputListener? = null
    /**
     * Starting time read from the "time" argument; it is only put into edtInput when it is above
     * 0.
     */
    var time = 0
    /**
     * Chosen option, 1 to 4; a 0 from the arguments is turned into 3 in onViewCreated, and values
     * above 4 leave no option highlighted.
     */
    var selection = 0
    /**
     * Set just before a dismiss that has already reported to the listener, so that onDismiss does
     * not also report onCanceled.
     */
    var dataEntered = false
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: BottomInputBinding
    lateinit var v: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomInputBinding.inflate(inflater, container, false)
        v = binding.root
        // ADJUST_RESIZE makes the window resize when the keyboard opens, so the input is not
        // covered.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // DialogFragment creates the dialog before onCreateView, which is why the !! holds here.
        // When the dialog is shown, the Material sheet container is looked up and forced to
        // STATE_EXPANDED, so the sheet does not open half collapsed.
        dialog!!.setOnShowListener { di ->
            val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }


        return v
    }

    /**
     * tag is always 0 from this class. input is the raw edtInput text, which is empty for options
     * 3 and 4 because picking them clears the field.
     */
    interface BottomInputListener {
        fun onDataEntered(tag: Int, input: String, selection: Int)
        fun onCanceled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it goes in onCreate and not later.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        // The !! throws if the fragment was built without arguments. getInt gives 0 for a missing
        // key, so a missing "selection" falls into the selection-0 path below.
        time = arguments?.getInt("time")!!
        selection = arguments?.getInt("selection")!!


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = getString(R.string.create_therapy_take_with_food_label)
        if (time > 0) {
            binding.edtInput.setText(time.toString())
        }

        // Resolves the theme attribute textColorLabel into a color int; that color marks
        // unselected options, and white marks the selected one.
        val typedValue = TypedValue()
        val theme = requireContext().theme
        theme.resolveAttribute(R.attr.textColorLabel, typedValue, true)
        val color = typedValue.data
        // Every label is reset to the unselected color first, so only the branch below decides
        // which one turns white.
        binding.txt1.setTextColor(color)
        binding.txt2.setTextColor(color)
        binding.txt3.setTextColor(color)
        binding.txt4.setTextColor(color)
        // Sets the same highlight the click handlers would: the chosen option gets white text and
        // its own food_roundedN background, the rest get rounded_food; options 3 and 4 also clear
        // the text and hide the keyboard.
        if (selection > 0) {
            if (selection == 1) {
                binding.txt1.setTextColor(Color.WHITE)
                binding.txt2.setTextColor(color)
                binding.txt3.setTextColor(color)
                binding.txt4.setTextColor(color)
                binding.txt1.setBackgroundResource(R.drawable.food_rounded1)
                binding.txt2.setBackgroundResource(R.drawable.rounded_food)
                binding.txt3.setBackgroundResource(R.drawable.rounded_food)
                binding.txt4.setBackgroundResource(R.drawable.rounded_food)
            } else if (selection == 2) {
                binding.txt2.setTextColor(Color.WHITE)
                binding.txt1.setTextColor(color)
                binding.txt3.setTextColor(color)
                binding.txt4.setTextColor(color)
                binding.txt2.setBackgroundResource(R.drawable.food_rounded2)
                binding.txt1.setBackgroundResource(R.drawable.rounded_food)
                binding.txt3.setBackgroundResource(R.drawable.rounded_food)
                binding.txt4.setBackgroundResource(R.drawable.rounded_food)

            } else if (selection == 3) {
                binding.edtInput.setText("")
                binding.txt3.setTextColor(Color.WHITE)
                binding.txt2.setTextColor(color)
                binding.txt1.setTextColor(color)
                binding.txt4.setTextColor(color)
                binding.txt3.setBackgroundResource(R.drawable.food_rounded3)
                binding.txt2.setBackgroundResource(R.drawable.rounded_food)
                binding.txt1.setBackgroundResource(R.drawable.rounded_food)
                binding.txt4.setBackgroundResource(R.drawable.rounded_food)
                (activity as BaseActivity).hideKeyboard()
            } else if (selection == 4) {
                binding.edtInput.setText("")
                binding.txt4.setTextColor(Color.WHITE)
                binding.txt2.setTextColor(color)
                binding.txt3.setTextColor(color)
                binding.txt1.setTextColor(color)
                binding.txt4.setBackgroundResource(R.drawable.food_rounded4)
                binding.txt2.setBackgroundResource(R.drawable.rounded_food)
                binding.txt3.setBackgroundResource(R.drawable.rounded_food)
                binding.txt1.setBackgroundResource(R.drawable.rounded_food)
                (activity as BaseActivity).hideKeyboard()
            }
        } else if (selection == 0) {
            // A selection of 0 is shown and stored as option 3. For example, newInstance(30, 0)
            // first writes "30" into edtInput above, then clears it here, disables the input and
            // leaves selection at 3.
            binding.edtInput.setText("")
            binding.txt3.setTextColor(Color.WHITE)
            binding.txt2.setTextColor(color)
            binding.txt1.setTextColor(color)
            binding.txt4.setTextColor(color)
            binding.txt3.setBackgroundResource(R.drawable.food_rounded3)
            binding.txt2.setBackgroundResource(R.drawable.rounded_food)
            binding.txt1.setBackgroundResource(R.drawable.rounded_food)
            binding.txt4.setBackgroundResource(R.drawable.rounded_food)
            (activity as BaseActivity).hideKeyboard()
            binding.edtInput.isEnabled = false
            selection = 3
        }
        // For options 1 and 2, an empty field makes the click do nothing and the sheet stays open;
        // any other value sends the text as it is. The listener is called before dataEntered is
        // set and dismiss runs, so onDismiss does not add an onCanceled.
        binding.btnNext.setOnClickListener {
            if (selection != 0) {
                if (selection == 1 || selection == 2) {
                    // options 1 and 2 need a time entered
                    if (!binding.edtInput.text.toString().equals("")) {
                        inputListener?.onDataEntered(0, binding.edtInput.text.toString(), selection)
                        dataEntered = true
                        dismiss()
                    }
                } else {
                    inputListener?.onDataEntered(0, binding.edtInput.text.toString(), selection)
                    dataEntered = true
                    dismiss()
                }
            }
        }
        // Back sends onCanceled itself, then sets dataEntered so that onDismiss does not send it a
        // second time.
        binding.btnBack.setOnClickListener {
            inputListener?.onCanceled()
            dataEntered = true
            dismiss()
        }
        // Options below 3 need typing, so the input is focused and the keyboard is shown 150 ms
        // later through postDelayed, with the cursor moved to the end of any prefilled time.
        if (selection < 3) {
            binding.edtInput.isFocusable = true
            binding.edtInput.isFocusableInTouchMode = true
            binding.edtInput.requestFocus()
            val imm = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            binding.edtInput.postDelayed({
                imm.showSoftInput(
                    binding.edtInput,
                    InputMethodManager.SHOW_IMPLICIT
                )
                binding.edtInput.setSelection(binding.edtInput.text.length)
            }, 150)
        } else {
            // Options 3 and 4 take no time, so the field stays disabled.
            binding.edtInput.isEnabled = false
        }
        // Done closes the keyboard and goes through btnNext, so the same empty-time check applies;
        // returning true uses up the action, and any other action returns false for default
        // handling.
        binding.edtInput.setOnEditorActionListener { textView, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.edtInput.hideKeyboard()
                    binding.btnNext.callOnClick()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // Switches to option 1 and turns the input back on, since options 3 and 4 disabled it; a
        // time cleared earlier is not restored.
        binding.txt1.setOnClickListener {
            selection = 1
            binding.txt1.setTextColor(Color.WHITE)
            binding.txt2.setTextColor(color)
            binding.txt3.setTextColor(color)
            binding.txt4.setTextColor(color)
            it.setBackgroundResource(R.drawable.food_rounded1)
            binding.txt2.setBackgroundResource(R.drawable.rounded_food)
            binding.txt3.setBackgroundResource(R.drawable.rounded_food)
            binding.txt4.setBackgroundResource(R.drawable.rounded_food)

            binding.edtInput.isEnabled = true
            binding.edtInput.isFocusable = true
            binding.edtInput.isFocusableInTouchMode = true
            binding.edtInput.requestFocus()
            val imm2 = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            binding.edtInput.postDelayed({
                imm2.showSoftInput(
                    binding.edtInput,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 150)
        }
        // Same as the txt1 handler, but for option 2 with its own background.
        binding.txt2.setOnClickListener {
            selection = 2
            binding.txt2.setTextColor(Color.WHITE)
            binding.txt1.setTextColor(color)
            binding.txt3.setTextColor(color)
            binding.txt4.setTextColor(color)
            it.setBackgroundResource(R.drawable.food_rounded2)
            binding.txt1.setBackgroundResource(R.drawable.rounded_food)
            binding.txt3.setBackgroundResource(R.drawable.rounded_food)
            binding.txt4.setBackgroundResource(R.drawable.rounded_food)
            binding.edtInput.isEnabled = true
            binding.edtInput.isFocusable = true
            binding.edtInput.isFocusableInTouchMode = true
            binding.edtInput.requestFocus()
            val imm2 = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            binding.edtInput.postDelayed({
                imm2.showSoftInput(
                    binding.edtInput,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 150)
        }
        // Switches to option 3, clears and disables the input, and hides the keyboard through the
        // BaseActivity helper and through InputMethodManager with the input's window token. The
        // cast throws unless the host activity is a BaseActivity.
        binding.txt3.setOnClickListener {
            selection = 3
            binding.txt3.setTextColor(Color.WHITE)
            binding.txt2.setTextColor(color)
            binding.txt1.setTextColor(color)
            binding.txt4.setTextColor(color)
            it.setBackgroundResource(R.drawable.food_rounded3)
            binding.txt2.setBackgroundResource(R.drawable.rounded_food)
            binding.txt1.setBackgroundResource(R.drawable.rounded_food)
            binding.txt4.setBackgroundResource(R.drawable.rounded_food)
            binding.edtInput.setText("")
            (activity as BaseActivity).hideKeyboard()
            binding.edtInput.isEnabled = false
            val imm = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtInput.windowToken, 0)
        }
        // Same as the txt3 handler, but for option 4.
        binding.txt4.setOnClickListener {
            selection = 4
            binding.txt4.setTextColor(Color.WHITE)
            binding.txt2.setTextColor(color)
            binding.txt3.setTextColor(color)
            binding.txt1.setTextColor(color)
            it.setBackgroundResource(R.drawable.food_rounded4)
            binding.txt2.setBackgroundResource(R.drawable.rounded_food)
            binding.txt3.setBackgroundResource(R.drawable.rounded_food)
            binding.txt1.setBackgroundResource(R.drawable.rounded_food)
            binding.edtInput.setText("")
            (activity as BaseActivity).hideKeyboard()
            binding.edtInput.isEnabled = false
            val imm = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtInput.windowToken, 0)
        }
    }

    /**
     * Runs on every close, including swipe, outside tap and the back key. dataEntered is still
     * false only when no button has reported, and then the close counts as a cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dataEntered) {
            inputListener?.onCanceled()
        }
    }

    companion object {
        /**
         * Stores both values under the keys that onCreate reads; a fragment built without this has
         * no arguments and fails on the !! in onCreate.
         */
        fun newInstance(time: Int, selection: Int): FoodInputBottomSheet {
            val frag = FoodInputBottomSheet()
            val args = Bundle()
            args.putInt("time", time)
            args.putInt("selection", selection)
            frag.arguments = args
            return frag
        }
    }
}

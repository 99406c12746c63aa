/*
 * Shows a bottom sheet with a 24-hour time picker and hands the chosen time, as "HH:mm", to
 * whoever set inputListener. newInstance puts the tag and the BottomInputDC into arguments, and
 * onCreate reads them back. onCreateView builds the view and sets up the sheet's expand and
 * collapse behaviour. onViewCreated fills in the texts, presets the picker from inputText and
 * wires the two buttons. The dataEntered flag is set by either button before dismiss(), so
 * onDismiss reports a cancel only for other ways of closing, and each close gives the listener one
 * callback.
 */
package com.calletia.healthly.base.ui_components.bottom_input.date_time

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.domain.models.ContactDC
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.utils.Constants

open class TimeBottomInput: BottomSheetDialogFragment() {

    /**
     * Given back unchanged in onDataEntered, so a receiver that opens several sheets can tell
     * which one answered.
     */
    var tag = 0
    lateinit var v: View
    private lateinit var binding: com.calletia.healthly.databinding.TimeBottomInputBinding

    lateinit var bottomSheetInternal: View

    /**
     * Supplies the title, subtitle, preset text and the onlyTime switch.
     */
    var bottomInputDC: BottomInputDC? = null

    // Instead of manually getting values from views, we could implement a 2 way binding
    // LiveData or ObservableField.

    // TODO: Try use a mechanism that does not require the object that is going to receive the input to
    // implement this.
    var dataEntered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = com.calletia.healthly.databinding.TimeBottomInputBinding.inflate(inflater, container, false)
        v = binding.root


           // Resizes the window when the keyboard opens, so the keyboard does not cover the sheet.
           dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Runs only once the dialog is showing, because the design_bottom_sheet view can be looked
        // up only after that.
        dialog!!.setOnShowListener { di ->
            bottomSheetInternal = (di as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)!!

            // Opens fully expanded rather than at peek height, so the whole picker and both
            // buttons are visible.
            BottomSheetBehavior.from<View>(bottomSheetInternal).state =
                BottomSheetBehavior.STATE_EXPANDED

            BottomSheetBehavior.from(bottomSheetInternal)
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View, newState:
                        Int
                    ) {

                        // A drag down to collapsed or hidden closes the dialog instead of leaving
                        // a peeking sheet. onDismiss then reports it as a cancel.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
        }

        return v

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // TODO Rethink this
        bottomInputDC = arguments?.getParcelable(INPUT_DATA)
        // Reads the tag from the arguments that newInstance filled in.
        tag = arguments?.getInt(KEY_TAG)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timePicker.setIs24HourView(true)

        bottomInputDC?.let {
            binding.txtTitle.text = it.titleText
            binding.txtSubtitle.text = it.subtitleText
        }
        binding.btnNext.setOnClickListener {

            // Pads to two digits, so 9 h 5 min becomes "09:05".
            val hourVal = String.format("%02d", binding.timePicker.hour)
            val minuteVal = String.format("%02d", binding.timePicker.minute)

                inputListener?.onDataEntered(tag, hourVal+":"+minuteVal)
                dataEntered = true

                dismiss()
        }
        binding.btnBack.setOnClickListener {
            // Set before dismiss() so that onDismiss does not report the cancel a second time.
            inputListener?.onCanceled()
            dataEntered = true
            dismiss()

        }

        // When onlyTime is false, inputText is taken to start with a ten-character date, and that
        // part is kept in date.
        if (!bottomInputDC?.onlyTime!!){
            date = bottomInputDC?.inputText?.substring(0,10)!!
        }


        // set input value
        try {
            // Reads "HH:mm" from the start of inputText, with the hour at 0-1 and the minute at
            // 3-4. Text shorter than five characters or not in that form leaves the picker at its
            // current time.
            val minute = bottomInputDC?.inputText!!.substring(3,5).toInt()
            // The minute is parsed before anything is assigned, so a bad minute throws before the
            // hour changes and the picker is never left half updated.
            binding.timePicker.hour = bottomInputDC?.inputText!!.substring(0,2).toInt()
            binding.timePicker.minute = minute
        } catch (e: StringIndexOutOfBoundsException) {

        } catch (e: NumberFormatException) {

        }

    }

    /**
     * Implemented by the caller and set on inputListener. onDataEntered receives the tag and the
     * "HH:mm" text, and onCanceled covers the back button and any other dismissal.
     */
    interface DateTimeInputListener {
        fun onDataEntered(tag: Int, input: String)
        fun onCanceled()

    }


    /**
     * Holds the first ten characters of inputText when onlyTime is false, and stays empty
     * otherwise.
     */
    var date = ""
    var time = "00:00"
    var inputListener: DateTimeInputListener? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CONTACT_REQUEST && data != null) {
            val contactDC = data.getParcelableExtra<ContactDC>(Constants.KEY_RESULT)
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If dismissed without entering data, call on canceled.
        if (!dataEntered) {
            inputListener?.onCanceled()
        }
    }


    companion object {

        val INPUT_DATA = "sheet input data"
        val KEY_TAG = "KEY_TAG"
        val CONTACT_REQUEST = 111

        /**
         * The values go into arguments rather than fields, so a sheet re-created by the system
         * still has them when onCreate reads them.
         */
        fun newInstance(
            tag: Int,

            bottomInputDC: BottomInputDC
        ) =

            TimeBottomInput().apply {
                arguments = Bundle().apply {
                    putParcelable(INPUT_DATA, bottomInputDC)
                    putInt(KEY_TAG, tag)

                }
            }
    }

}

/*
 * Shows a bottom-anchored date picker dialog whose allowed span is set by an integer range rule,
 * and reports the picked day to an external listener. Arguments are read in onCreate. The picker
 * is bounded and seeded in onViewCreated, and the two buttons deliver the result. The dataEntered
 * flag is shared by the button handlers and onDismiss, so at most one callback reaches
 * inputListener for each dialog.
 */
package com.calletia.healthly.base.ui_components.bottom_input.date_time

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.App
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * It must be built through newInstance or be given arguments that hold a "date" string, because
 * onCreate reads them with requireArguments.
 */
open class DateBottomInput : DialogFragment() {
    /**
     * Receives either onDataEntered or onCanceled, never both for the same dialog.
     */
    var inputListener: DateTimeBottomInput.DateTimeInputListener? = null
    /**
     * Both buttons set this before calling dismiss, so onDismiss does not send a second cancel.
     */
    var dataEntered = false

    var title: String = ""
    var description: String = ""

    var date: String = ""
    var time: String = "00:00"
    /**
     * One of the range constants. It stays NO_RULE (2) when the arguments have no "range" key, as
     * with the one-argument newInstance.
     */
    var range = 2
    lateinit var v: View
    lateinit var binding: com.calletia.healthly.databinding.DateBottomInputBinding
    lateinit var bottomSheetInternal: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = com.calletia.healthly.databinding.DateBottomInputBinding.inflate(
            inflater,
            container,
            false
        )
        v = binding.root
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.calletia.healthly.R.style.Theme_Dialog)
        // A missing "date" value makes this throw. An empty one is allowed and means no preset
        // day.
        date = requireArguments().getString("date")!!
        if (requireArguments().containsKey("new_appointment_title_placeholder")) {
            title = requireArguments().getString("new_appointment_title_placeholder")!!
        }
        if (requireArguments().containsKey("description")) {
            description  = requireArguments().getString("description")!!
        }
        if (requireArguments().containsKey("range")) {
            range  = requireArguments().getInt("range")
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setGravity(Gravity.BOTTOM)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)


        val dateFormat = SimpleDateFormat(
            DateTimeUtil.ONLY_DATE_FORMAT
        )
        var dateTime = Date()
        // Starts from the current time and is replaced only when date is non-empty and parses. A
        // ParseException leaves it at the current time without any notice.
        val cal: Calendar = Calendar.getInstance(Locale(App.localeManager?.getLanguage()?.second))
        if (date.isNotEmpty()) {
            try {
                dateTime = dateFormat.parse(date)!!
            } catch (e: ParseException) {
            }
        }
        cal.time = dateTime

        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH)
        var day = cal.get(Calendar.DAY_OF_MONTH)
        // Each rule sets its bounds from the current clock. 31536000000 ms is 365 days, so 100 of
        // them reach 36,500 days back, with leap days not counted. A range value outside these
        // cases sets no bounds here.
        when (range){
            ONLY_DAYS_BEFORE_TODAY_STARTING_2000 -> {
                binding.datePickerr.maxDate =  System.currentTimeMillis()
                binding.datePickerr.minDate = System.currentTimeMillis() - 31536000000L*100
                // Only this rule changes the start position, and only when no date was passed. The
                // picker then opens at year 2000, month index 1, day 1 instead of the current day.
                if (date.isEmpty()){
                    year = 2000
                    month = 1
                    day = 1
                }
            }
            ONLY_DAYS_AFTER_TODAY -> {
                binding.datePickerr.minDate = System.currentTimeMillis()
                binding.datePickerr.maxDate = System.currentTimeMillis()+ 31536000000L
            }
            NO_RULE -> {
                binding.datePickerr.minDate = System.currentTimeMillis() - 31536000000L*100
                binding.datePickerr.maxDate = System.currentTimeMillis()+ 31536000000L
            }

            ONLY_DAYS_BEFORE_TODAY_STARTING_NOW -> {
                binding.datePickerr.maxDate =  System.currentTimeMillis()
                binding.datePickerr.minDate = System.currentTimeMillis() - 31536000000L*100
            }

            // The newest selectable day is 17 × 365 days before now.
            ONLY_DAYS_BEFORE_TODAY_STARTING_17_YEARS_EARLIER -> {
                binding.datePickerr.maxDate =  System.currentTimeMillis() - 31536000000L*17
                binding.datePickerr.minDate = System.currentTimeMillis() - 31536000000L*100
            }
        }
        // Any exception from updateDate is discarded, and the picker keeps whatever position it
        // already had.
        try {
            binding.datePickerr.updateDate(
                year,
                month,
                day
            )
        } catch (e: java.lang.Exception) {
        }
        binding.txtTitle.setText(title)
        binding.txtSubtitle.setText(description)
        binding.btnNext.setOnClickListener {
            // DatePicker months are zero-based, hence the +1. Month and day are zero-padded, so
            // month index 8 and day 3 give "-09-03".
            val dateString =
                binding.datePickerr.year.toString() + "-" + String.format(
                    "%02d",
                    (binding.datePickerr.month + 1)
                ) + "-" + String.format("%02d", binding.datePickerr.dayOfMonth)

            date = dateString
            // The same string is passed for both parameters.
            inputListener?.onDataEntered(
                dateString,
                dateString
            )
            dataEntered = true
            dismiss()
        }
        binding.btnBack.setOnClickListener {
            inputListener?.onCanceled()
            // Marks the dialog as handled even on cancel, because onCanceled was already sent just
            // above.
            dataEntered = true
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for dismissals that the buttons did not cause, such as the system back action, and
        // reports them as a cancel.
        if (!dataEntered)
            inputListener?.onCanceled()
    }

    companion object {
        fun newInstance(date: String): DateBottomInput {
            val d = DateBottomInput()
            val bundle = Bundle()
            bundle.putString("date", date)
            d.arguments = bundle
            return d
        }

        /**
         * The title is stored under the "new_appointment_title_placeholder" key, and onCreate
         * reads it back from there into title.
         */
        fun newInstance(range : Int, date: String, title: String, description: String): DateBottomInput {
            val d = DateBottomInput()
            val bundle = Bundle()
            bundle.putInt("range", range)
            bundle.putString("date", date)
            bundle.putString("new_appointment_title_placeholder", title)
            bundle.putString("description", description)
            d. arguments = bundle
            return d
        }
    }
}

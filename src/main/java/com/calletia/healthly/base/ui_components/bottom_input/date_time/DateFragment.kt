/*
 * Shows a date picker dialog that starts on the initialDate argument and reports every change
 * instead of returning a result. Each picked day is written back into initialDate and posted on
 * the default EventBus as a MessageEvent of type TYPE_DATE_CHANGED. Arguments are read in onCreate
 * and the picker is set up in onViewCreated, so initialDate is already set when the view is built.
 */
package com.calletia.healthly.base.ui_components.bottom_input.date_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.databinding.DateFragmentBinding
import com.calletia.healthly.home.measurement.MessageEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class DateFragment() : DialogFragment() {
    constructor(initialDate: String, allowFutureDates : Boolean = true) : this() {
        arguments = Bundle().apply {
            putString("initialDate", initialDate)
            putBoolean("allowFutureDates", allowFutureDates)
        }
    }
    // Both are kept in arguments so that a page re-created by the system starts as this one did.
    // initialDate is read from them in onCreate, and the picker then rewrites it.
    lateinit var initialDate: String
    /**
     * Read from the arguments on every access. A missing key yields false, so future dates are
     * then blocked.
     */
    val allowFutureDates get() = requireArguments().getBoolean("allowFutureDates")
    protected lateinit var binding: DateFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialDate = requireArguments().getString("initialDate")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dateFormat = SimpleDateFormat(
            DateTimeUtil.ONLY_DATE_FORMAT
        )
        // initialDate must match DateTimeUtil.ONLY_DATE_FORMAT for the picker to be seeded from
        // it.
        val dateTime = dateFormat.parse(initialDate)
        val cal = Calendar.getInstance()
        cal.time = dateTime
        if (!allowFutureDates)
            // When future dates are disallowed, the cap is the initial day itself rather than
            // today, so no later day can be chosen.
            binding.datePicker.maxDate =  dateTime.time
        binding.datePicker.init(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        ) {
            // Fires on each change of the picked day. The month shifts from the picker's
            // zero-based index and is zero-padded like the day, so month index 0 and day 7 give
            // "-01-07".
            view,
            year,
            monthOfYear,
            dayOfMonth ->
            initialDate =
                (year.toString() + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format(
                    "%02d",
                    dayOfMonth
                ))
            // Other screens learn of the new day only through this event, since the dialog has no
            // listener or return value.
            EventBus.getDefault().post(
                MessageEvent(
                    initialDate,
                    MessageEvent.TYPE_DATE_CHANGED
                )
            )
        }

    }
}

/*
 * Shows a 24-hour picker and sends the chosen time as "HH:mm" over the default EventBus, instead
 * of returning it to a caller. The secondary constructor stores the starting time in arguments.
 * onViewCreated registers a change listener and sets the picker to that time. It then posts the
 * picker's value once as TYPE_INITIAL_STATE, and each change the listener sees is posted as
 * TYPE_TIME_SET.
 */
package com.calletia.healthly.base.ui_components.bottom_input.date_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.home.measurement.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * The empty primary constructor lets the system re-create the fragment, and the time is then read
 * from arguments.
 */
class TimeFragment(): BaseFragment() {
    constructor(initialTime: String) : this() {
        arguments = Bundle().apply { putString("initialTime", initialTime) }
    }
    // Kept in arguments so that a page re-created by the system starts at the same time.
    val initialTime get() = requireArguments().getString("initialTime")!!
    private lateinit var binding: com.calletia.healthly.databinding.TimeFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            com.calletia.healthly.databinding.TimeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timePicker.setOnTimeChangedListener(object : TimePicker.OnTimeChangedListener {
                override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
                    // Reads the picker itself and pads both parts to two digits, for example 7 and
                    // 5 give "07:05".
                    var hourVal = String.format("%02d", binding.timePicker.hour)
                    var minuteVal = String.format("%02d", binding.timePicker.minute)
                    EventBus.getDefault()
                        .post(MessageEvent(hourVal + ":" + minuteVal, MessageEvent.TYPE_TIME_SET))
                }
            })

        binding.timePicker.setIs24HourView(true)

        // set input value
            binding.timePicker.hour = initialTime.substring(0,2).toInt()
            // initialTime must be in "HH:mm" form, for example "07:30" gives hour 7 and minute 30.
            // A shorter or non-numeric value throws here.
            binding.timePicker.minute = initialTime.substring(3,5).toInt()

        // The posted value is read back from the picker, so it matches what the picker shows.
        val hourVal = String.format("%02d", binding.timePicker.hour)
        val minuteVal = String.format("%02d", binding.timePicker.minute)
        EventBus.getDefault()
            .post(MessageEvent(hourVal + ":" + minuteVal, MessageEvent.TYPE_INITIAL_STATE))

    }
}

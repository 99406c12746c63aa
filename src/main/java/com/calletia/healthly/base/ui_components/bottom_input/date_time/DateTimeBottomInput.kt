/*
 * A full-screen dialog collects a date and a time, or a time alone, and reports the outcome
 * through DateTimeInputListener. newInstance stores the starting date, a BottomInputDC and a
 * future-date flag as arguments. onCreate turns the date into the day and time strings, and
 * onViewCreated builds a pager with a date page and a time page, or only a time page when onlyTime
 * is set. Buttons move between pages or finish. EventBus MessageEvents, received only between
 * onStart and onStop, update day and time or finish the input.
 */
package com.calletia.healthly.base.ui_components.bottom_input.date_time

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calletia.domain.models.ContactDC
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.databinding.DateTimeBinding
import com.calletia.healthly.home.measurement.MessageEvent
import com.calletia.healthly.utils.Constants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class DateTimeBottomInput: DialogFragment() {
    /**
     * The host sets this as inputListener. Each way of closing the dialog calls at most one of
     * these methods.
     */
    interface DateTimeInputListener {
        fun onDataEntered(day: String, time: String)
        fun onCanceled()
        fun onBackClicked()
    }

    var bottomInputDC: BottomInputDC? = null
    var inputListener: DateTimeInputListener? = null
    /**
     * The defaults are replaced in onCreate from the date argument. Later MessageEvents update
     * both fields.
     */
    var day = ""
    var time = "00:00"
    /**
     * Every handler that reports a result sets this before the dialog closes. onDismiss then
     * reports a cancel only for closings that no handler reported, such as a system back press.
     */
    var dataEntered = false
    lateinit var v: View
    var date: Date? = null
    private var allowFutureDates: Boolean = true
    lateinit var bottomSheetInternal: View
    private lateinit var binding: DateTimeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DateTimeBinding.inflate(inflater, container, false)
        v = binding.root
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // style and theme
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog)

        // get parameters
        bottomInputDC = arguments?.getParcelable<BottomInputDC>(INPUT_DATA)

        // This requires arguments, so the dialog must be built through newInstance. Otherwise the
        // !! throws.
        date = Date(arguments!!.getLong(KEY_DATE))
        // newInstance always stores this flag, which is passed to the date page.
        allowFutureDates = arguments?.getBoolean(KEY_ALLOW_FUTURE_DATES) ?: true
        day = date!!.toOnlyDate()
        time = date!!.toOnlyTime()

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // With this behavior only the visible page is resumed. The other page is kept but not
        // resumed.
        val fragmentAdapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                // bottomInputDC and its onlyTime must both be non-null, or this throws. Time-only
                // input has 1 page, and date-then-time input has 2.
                return if (bottomInputDC?.onlyTime!!)
                    1
                else
                    2
            }

            // Position 0 is the date page unless onlyTime is set. Position 1 is always the time
            // page. Each page gets the day or time held when the page is created.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    if (bottomInputDC?.onlyTime!!)
                        TimeFragment(time)
                    else
                        DateFragment(day, allowFutureDates)
                } else {
                    TimeFragment(time)
                }
            }
        }
        binding.pager.adapter = fragmentAdapter

        binding.btnCancelCreation.setOnClickListener {
            // The flag is set so that onDismiss does not report this cancel a second time.
            dataEntered = true
            inputListener?.onCanceled()
            dismiss()
        }

        bottomInputDC?.let { input ->
            binding.txtTitle.text = input.titleText
            binding.txtSubtitle.text = input.subtitleText
            input.cancelVisible?.let {
                binding.btnCancelCreation.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        binding.btnNext.setOnClickListener {
            // With 2 pages, Next on the date page moves to the time page. On the last page, or
            // when only 1 page exists, it reports day and time and closes.
            if (binding.pager.currentItem == 0 && fragmentAdapter.count > 1)
                binding.pager.currentItem = 1
            else {
                inputListener?.onDataEntered(day, time)
                dataEntered = true
                dismiss()
            }
        }

        binding.btnBack.setOnClickListener {
            // On the time page, Back returns to the date page. On the first page it reports
            // onBackClicked and closes.
            if (binding.pager.currentItem == 1)
                binding.pager.currentItem = 0
            else if (binding.pager.currentItem == 0) {
                dataEntered = true
                inputListener?.onBackClicked()
                dismiss()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CONTACT_REQUEST) {
            if (data != null) {
                // users picked a contact
                val result = data.getParcelableExtra<ContactDC>(Constants.KEY_RESULT)
            }
        }
    }

    /**
     * This also runs after the dismiss() calls in the handlers above, which is why those handlers
     * set dataEntered first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dataEntered)
            inputListener?.onCanceled()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events arrive only while the dialog
        // is started.
        EventBus.getDefault().register(this)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Events are delivered on the main thread because the handlers change the pager's current
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            MessageEvent.TYPE_BACK -> {
                binding.pager.currentItem = 0
            }
            MessageEvent.TYPE_DONE -> {
                time = event.message
                // The second argument here is day, a space, then time, while the Next button
                // passes time alone.
                inputListener?.onDataEntered(day, "$day $time")
                dataEntered = true
                dismiss()
            }
            MessageEvent.TYPE_FORWARD -> {
                binding.pager.currentItem = 1
            }
            // The initial-state and time-set events both store the time sent in the event's
            // message.
            MessageEvent.TYPE_INITIAL_STATE -> {
                time = event.message
            }
            MessageEvent.TYPE_TIME_SET -> {
                time = event.message
            }
            MessageEvent.TYPE_DATE_CHANGED -> {
                day = event.message
            }
        }
    }

    companion object {
        const val KEY_DATE = "KEY_DATE"
        const val CONTACT_REQUEST = 111
        const val INPUT_DATA = "sheet input data"
        const val KEY_ALLOW_FUTURE_DATES = "KEY_ALLOW_FUTURE_DATES"
        /**
         * The date travels as epoch milliseconds and is rebuilt as a Date in onCreate.
         */
        fun newInstance(date: Date, bottomInputDC: BottomInputDC, allowFutureDates: Boolean = true) =
            DateTimeBottomInput().apply {
                arguments = Bundle().apply {
                    putParcelable(INPUT_DATA, bottomInputDC)
                    putLong(KEY_DATE, date.time)
                    putBoolean(KEY_ALLOW_FUTURE_DATES, allowFutureDates)
                }
            }
    }
}

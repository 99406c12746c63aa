/*
 * Fragment pairing a horizontal day strip with an events pane below it. On each resume it sets the
 * filter icon from the profile selection, then prepareData installs a layout manager that fits
 * seven cells across. It fetches days through CalendarRepo, keeps one item per day, sorts them and
 * binds a HorizontalCalendarAdapter. Tapping a day swaps a CalendarFragment for that date into
 * eventsHolder with a flip animation. The adapter and lm fields are created in prepareData and
 * reused by onRefresh.
 */
package com.calletia.healthly.home.calendar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calletia.data.SystemData
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toCalendarFormat
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.CalendarBinding
import com.calletia.healthly.home.profile.ProfilesFilter

import java.util.Date

class CalendarOverview : BaseFragment() {
    lateinit var binding: CalendarBinding
    /**
     * Null until the repo callback in prepareData runs; onRefresh uses safe calls, so it does
     * nothing before then.
     */
    var adapter : HorizontalCalendarAdapter? = null
    var lm : LinearLayoutManager? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgProfile.setOnClickListener {
            val intent = Intent(context, ProfilesFilter::class.java)
            val type = 3
            intent.putExtra("type", type)
            startActivityForResult(intent, 844);
        }
        HPRINT("Calendar overview created")

    }

    fun onRefresh() {
        // Offset that centers one seventh-width cell, e.g. width 700 gives 350 - 50 = 300, so
        // position 32 lands in the middle.
        val center: Int = (binding.rec.width / 2) - ((binding.rec.width / 7) / 2)
        lm?.scrollToPositionWithOffset(32, center)
        adapter?.center()
    }
    fun prepareData(){
        binding.pb.visibility = View.VISIBLE
        // checkLayoutParams overwrites every child's width with one seventh of the manager's width
        // and accepts it, so exactly seven cells fill the strip.
        lm = object : LinearLayoutManager(ctx, HORIZONTAL, false) {

            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                //whatever the layout, force the size!
                lp.width = this.width / 7
                return true
            }
        }
        binding.rec.layoutManager = lm
        // The strip stays empty until the callback below installs a new adapter.
        binding.rec.adapter = null
        val crepo = CalendarRepo({ result, colorMap ->
            // keep only the first item of each calendar day
            val temp = mutableSetOf<String?>()
            val filteredList: MutableList<CalendarItemVO> = mutableListOf()
            result.forEach { item ->
                val day = item.date?.toOnlyDate()
                // Set.add returns false for an already seen day, so the first item in result order
                // wins; all dateless items share the null key, so only one is kept.
                if (temp.add(day)) {
                    filteredList.add(item)
                }
            }
            // sortedBy places a null date before all others.
            val items = filteredList.sortedBy { it.date }
            adapter = HorizontalCalendarAdapter(items, colorMap)
            adapter?.daySelection = (object : HorizontalCalendarAdapter.DaySelection {
                override fun onDaySelected(item: CalendarItemVO) {
                    binding.txtDate.text = item.date?.toCalendarFormat(ctx)
                    // Requires the selected item to have a non-null date.
                    val cf = CalendarFragment.newInstance(item.date!!.time)
                    flipCard(cf)
                }

            })
            binding.rec.adapter = adapter
            // Starts the strip with position 32 placed 3 pixels from the left edge.
            lm?.scrollToPositionWithOffset(32,3)

            // The events pane opens on today, whatever day is shown in the header; if the
            // transaction throws IllegalStateException, the pane is left unchanged.
            val cf = CalendarFragment.newInstance(System.currentTimeMillis())
                try {
                    childFragmentManager.beginTransaction().replace(R.id.eventsHolder, cf, "")
                            .commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                }

            try {
                // Header date comes from index 35 of the unfiltered result, not from the
                // deduplicated list.
                binding.txtDate?.text = result[35].date?.toCalendarFormat(ctx)
            } catch (e : ArrayIndexOutOfBoundsException){

            }
            // The progress bar is hidden only here, at the end of the callback.
            binding.pb.visibility = View.GONE
        })
        crepo.apply {
            // The repo receives this fragment's lifecycle scope before the fetch is started.
            this.scope = this@CalendarOverview.lifecycleScope
            fetchDateRangeData(this@CalendarOverview.requireContext())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    override fun onResume() {
        super.onResume()
        HPRINT("Calendar overview on resume")

        // A null db counts as zero profiles; the icon shows "off" when every stored profile is
        // selected, e.g. 3 of 3, and "on" otherwise, e.g. 2 of 3.
        val profilesSize = db?.profilesDao?.getAllProfiles()?.size ?: 0
        val profilesSelectionSize = SystemData.profilesSelectionList.getProfiles().size
        if (profilesSelectionSize == profilesSize) {
            binding.imgProfile.setImageResource(R.drawable.ic_miscfilter_off)
        } else {
            binding.imgProfile.setImageResource(R.drawable.ic_miscfilter_on)
        }

        // Each resume rebuilds the layout manager and fetches the data again.
        prepareData()
    }



    fun flipCard(cf : CalendarFragment) {
        // Unlike the initial load, this uses plain commit, which throws if called after state is
        // saved.
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.animator.card_flip_right_in,
                        R.animator.card_flip_right_out,
                        R.animator.card_flip_left_in,
                        R.animator.card_flip_left_out
                )
                .replace(R.id.eventsHolder, cf)
                .commit()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_plus -> {
                true
            }
            R.id.action_contacts -> {
                // Opens the filter with type 1 and waits for no result, unlike the profile button,
                // which uses type 3 with request code 844.
                val intent = Intent(ctx, ProfilesFilter::class.java)
                val type = 1
                intent.putExtra("type",type)
                startActivity(intent)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

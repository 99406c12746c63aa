/*
 * Lets the user pick weekdays for a weekly therapy schedule and returns the picks to the caller.
 * onCreate fills a SparseBooleanArray keyed 0 (Monday) through 6 (Sunday) from the "days" extra.
 * When that list is empty, it checks only the weekday of the "start" timestamp. The same array and
 * seven day labels are then handed to a CategoriesAdapter. Both the Done menu item and the back
 * button turn the array back into an ascending list of checked keys, put it under "days" and
 * finish with RESULT_OK.
 */
package com.calletia.healthly.home.therapy.scheduling.weekly

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.healthly.R
import com.calletia.healthly.databinding.ContactsVisibilityFilterBinding
import com.calletia.healthly.home.contacts.BaseContactActivity
import com.calletia.healthly.home.contacts.filters_visibility.CategoriesAdapter
import com.calletia.healthly.home.contacts.filters_visibility.WeekSelectionListener
import com.calletia.healthly.utils.toWhiteColor
import java.util.Calendar
import java.util.Date

class WeeklyActivity : BaseContactActivity(), WeekSelectionListener {

    lateinit var a : CategoriesAdapter
    val contactTypes : ArrayList<ContactType> = ArrayList()
    lateinit var m : Menu
    /**
     * Passed to the adapter and read by the result handlers; keys 0..6 are inserted in ascending
     * order, so each key also equals its index, which the result loops rely on.
     */
    val sba : SparseBooleanArray = SparseBooleanArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ContactsVisibilityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.pb.visibility = View.VISIBLE

        binding.toolbar.inflateMenu(R.menu.menu_contacts_visibility)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.therapy_schedule_weekly_freq)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        val intentColor = Color.parseColor("#21dfc8")
        this.window.statusBarColor = intentColor

        // Without a "days" extra nothing is put into sba, so the list shows with an empty array
        // and Done returns an empty list.
        if(intent.hasExtra("days")){
            val options: List<Int>? = intent.getIntegerArrayListExtra("days")
            // A non-empty list checks exactly the keys it contains, e.g. [0, 4] checks Monday and
            // Friday and leaves the other five false; values outside 0..6 have no effect.
            if (options?.size!! > 0) {
                for (i in 0..6){
                    if(options?.contains(i) == true){
                        sba.put(i, true)
                    }else{
                        sba.put(i, false)
                    }
                }
            }else{
                // Converts Calendar's DAY_OF_WEEK constants to this screen's Monday-first keys,
                // e.g. a Wednesday start gives DAY_OF_WEEK 4, which maps to key 2.
                val INTRV_MAP = mapOf(
                    Calendar.MONDAY to 0,
                    Calendar.TUESDAY to 1,
                    Calendar.WEDNESDAY to 2,
                    Calendar.THURSDAY to 3,
                    Calendar.FRIDAY to 4,
                    Calendar.SATURDAY to 5,
                    Calendar.SUNDAY to 6
                )

                // With no "start" extra the current time is used, so today's weekday is the one
                // checked.
                val longStart = intent.getLongExtra("start", System.currentTimeMillis())
                val startDate = Date(longStart)
                val start = Calendar.getInstance().apply { time = startDate }
                val selectedStartDay = INTRV_MAP[start.get(Calendar.DAY_OF_WEEK)]

                for (i in 0..6){
                    if (selectedStartDay == i){
                        sba.put(i, true)
                    }else{
                        sba.put(i, false)
                    }
                }
            }
        }

        val title : TextView = findViewById(R.id.title)
        title.text = getString(R.string.therapy_schedule_select_days_during_week)
        binding.rec.layoutManager = LinearLayoutManager(this)

        // Label order must match the sba keys: position 0 is Mondays through position 6 Sundays.
        contactTypes.add(ContactType("Mondays"))
        contactTypes.add(ContactType("Tuesdays"))
        contactTypes.add(ContactType("Wednesdays"))
        contactTypes.add(ContactType("Thursdays"))
        contactTypes.add(ContactType("Fridays"))
        contactTypes.add(ContactType("Saturdays"))
        contactTypes.add(ContactType("Sundays"))

            a = CategoriesAdapter(contactTypes, sba)
        a.selectionListener = this
        binding.rec.adapter = a

        binding.pb.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        this.m = menu
        (menu.findItem(R.id.action_settings)).toWhiteColor("Done")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_settings -> {
                val intent = Intent()
                val list : ArrayList<Int> = ArrayList()
                // Walks indexes 0..size-1, which are also the keys 0..6, so e.g. only Tuesday and
                // Thursday true gives [1, 3].
                for (i in 0..sba.size() - 1){
                    if(sba.get(i))
                        list.add(i)
                }
                intent.putIntegerArrayListExtra("days",list)
                setResult(Activity.RESULT_OK, intent)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back is handled like Done: the current picks are returned with RESULT_OK rather than a
     * cancel result.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val list : ArrayList<Int> = ArrayList()
        for (i in 0..sba.size() - 1){
            if(sba.get(i))
                list.add(i)
        }
        intent.putIntegerArrayListExtra("days",list)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns true at the first entry whose id is non-null and equal to ct.id; an empty list or
     * all-null ids give false.
     */
    fun isInList(ct: ContactType, ll: List<SelectedConnectionCategories>): Boolean{
        ll.forEach { selectedConnectionCategories ->
            val idInList = selectedConnectionCategories.id
            val idInput = ct.id
            if (idInList != null && idInList == idInput){
                return true
                }
        }

        return false
    }

    /**
     * Both selection callbacks relabel the Done item the same way, through the menu kept in
     * onCreateOptionsMenu.
     */
    override fun onAllSelected() {
        (m.findItem(R.id.action_settings)).toWhiteColor("Done")
    }

    override fun onDeselected() {
        (m.findItem(R.id.action_settings)).toWhiteColor("Done")
    }

}

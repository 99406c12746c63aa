/*
 * Shows a checkable list of dates that a schedule day can be copied to, and returns the chosen
 * positions. The dates come from the "dates" string extra, or from the keys of
 * BaseTherapyScheduleActivity.groups when an "edit" extra is present. Each date becomes a
 * ContactType labelled with the date and its uppercased day name. The same sba is handed to
 * CategoriesAdapter and read back when a menu item is selected, then sent to the caller as the
 * "days" integer list.
 */
package com.calletia.healthly.home.therapy.scheduling.copy

import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.keyIterator
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.getName
import com.calletia.domain.utils.toDate
import com.calletia.healthly.R
import com.calletia.healthly.databinding.ContactsVisibilityFilterBinding
import com.calletia.healthly.home.contacts.BaseContactActivity
import com.calletia.healthly.home.contacts.filters_visibility.CategoriesAdapter
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CopyActivity : BaseContactActivity() {

    /**
     * Keys are list positions and values their checked state; only positions whose value is true
     * are returned.
     */
    val sba = SparseBooleanArray()

    lateinit var a: CategoriesAdapter
    lateinit var m: Menu
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ContactsVisibilityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pb.visibility = View.VISIBLE
        binding.toolbar.inflateMenu(R.menu.menu_contacts_visibility)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.therapy_schedule_copy_to)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = android.graphics.Color.parseColor("#21dfc8")

        val tv = findViewById<TextView>(R.id.title)

        tv.text = String.format(getString(R.string.therapy_schedule_copy_subtitle), intent.getStringExtra("dateee"))

        binding.rec.layoutManager = LinearLayoutManager(this)
        val cats = ArrayList<ContactType>()
        val dates = ArrayList<Date>()

        // Without "edit" the "dates" extra must be present, or the !! throws; each string is
        // parsed with toDate in the order given.
        if (!intent.hasExtra("edit")) {
            intent.getStringArrayListExtra("dates")!!.forEach { dates.add(it.toDate()) }
        } else {
            // Returned positions index into this list, so the caller has to read them against the
            // same date order.
            dates.addAll(BaseTherapyScheduleActivity.groups.keys)
        }

        val sdf = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT)
        dates.forEach {

            // If getName returns "Monday" for a date, its label is the date formatted with
            // ONLY_DATE_FORMAT followed by "(MONDAY)", uppercased with the default locale.
            cats.add(ContactType("${sdf.format(it)} (${it.getName(this).uppercase(Locale.getDefault())})"))
        }

        a = CategoriesAdapter(cats, sba)
        binding.rec.adapter = a
        binding.pb.visibility = View.GONE

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The icon is wrapped, tinted and set back on the item, so the tinted wrapper is what is
        // shown; the !! requires action_settings to have an icon.
        val icon = menu.findItem(R.id.action_settings).icon!!
        val wrappedIcon = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_settings).icon = wrappedIcon
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val i = Intent()
        val items = ArrayList<Int>()
        // For sba holding {0: true, 2: false, 3: true}, days becomes [0, 3]; a position that was
        // unchecked again stays in sba as false and is skipped.
        for (a in sba.keyIterator()) {
            if (sba[a]) {
                items.add(a)
            }
        }

        i.putIntegerArrayListExtra("days", items)
        setResult(RESULT_OK, i)
        finish()

        return true
    }

    /**
     * Back also reports RESULT_OK but with no Intent, so the caller gets no "days" list.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Returns true as soon as an entry has a non-null id equal to ct.id, and false for an empty
     * list.
     */
    fun isInList(ct: ContactType, ll: List<SelectedConnectionCategories>): Boolean {
        for (x in ll) {
            if (x.id != null && x.id == ct.id)
                return true
        }
        return false
    }
}

/*
 * Shows the current user's quick-medication therapies, limited to the profiles picked in the
 * shared profile selection, either as a list or as an empty-state message. Each onResume copies
 * the selection from SystemData, works out whether it covers fewer or more profiles than are
 * stored, refreshes the menu and calls fetchData. fetchData reads therapies off the main thread
 * and pairs each one with its linked child profile or with the main profile. It keeps only pairs
 * whose profile id is in the selection, then fills the RecyclerView or the empty text on the main
 * thread. Tapping a row opens the edit screen for that therapy, and either menu item opens the
 * profile filter screen.
 */
package com.calletia.healthly.home.therapy.qmr

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.QmrListBinding
import com.calletia.healthly.home.profile.ProfilesFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickMedicationActivity : BaseActivity() {

    /**
     * Set in onCreate before anything else touches it; fetchData later reads it on the main
     * thread.
     */
    lateinit var binding : QmrListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QmrListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, AddQuickMedicationActivity::class.java))
        }
    }
    /**
     * True when the selection size differs from the number of stored profiles;
     * onPrepareOptionsMenu uses it to pick which of the two filter icons is shown.
     */
    var filtered = false
    fun fetchData(){
        // DAO calls run on Dispatchers.Default; views are only touched inside the later
        // withContext(Dispatchers.Main) block.
        lifecycleScope.launch(Dispatchers.Default) {
            var list = arrayListOf<Pair<Profile,TerapijeLekoviCrossRef>>()
            // If db or the DAO is null, nothing is added, so the empty-state message is shown.
            db?.terapijaDao?.let {
                var lList = it.getQMRtherapies(getKorisnikId())
                lList?.forEach { tlcr ->
                    if(therapyIsForChild(tlcr)){
                        val pr = getProfileForTherapy(tlcr)
                        // The break stops at the first matching id, so each therapy is added at
                        // most once even if the selection holds the same profile twice.
                        for (child in selectedListOfProfiles) {
                            if(child.id == pr?.id){
                                list.add(Pair(pr!!,tlcr))
                                break
                            }
                        }
                    }
                    else{
                        val pr = getMainProfile()
                        for (child in selectedListOfProfiles) {
                            if(child.id == pr?.id){
                                list.add(Pair(pr!!,tlcr))
                                break
                            }
                        }
                    }
                }
            }
            withContext(Dispatchers.Main){
                when {
                    list.size == 0 -> {
                        val drawable = ContextCompat.getDrawable(this@QuickMedicationActivity, R.drawable.icon_d)
                        // Bounds 4..70 give the icon a 66 by 66 pixel box.
                        drawable?.setBounds(4, 4, 70, 70)
                        val imageSpan = ImageSpan(drawable!!)

                        val flag0 = "\n\n"
                        val label0 = getString(R.string.qmr_no_active_therapies_at_the_moment)

                        val target0 = SpannableStringBuilder()
                        val b0 = StyleSpan(android.graphics.Typeface.BOLD)
                        // The builder is still empty here, so beginning is 0 and the bold span
                        // covers the label plus the two newlines.
                        var beginning = target0.length
                        target0.append(label0+flag0)
                        target0.setSpan(
                            b0,
                            beginning,
                            target0.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        val label = getString(R.string.qmr_tap_on_button_lable)
                        val ssb = SpannableStringBuilder()
                        val foregroundSpan = ForegroundColorSpan(android.graphics.Color.parseColor("#a3a3a3"))
                        // The hint string must contain the "||" separator; strings[1] is read
                        // unconditionally. The separator itself is left out of the shown text.
                        val strings = label.split("||")

                        ssb.append(strings[0])
                        ssb.append(strings[1])
                        // The grey colour covers the whole hint, while the heading before it stays
                        // bold and uncoloured.
                        ssb.setSpan(
                            foregroundSpan,
                            0,
                            ssb.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // the icon is drawn over the last character before the "||" separator
                        ssb.setSpan(imageSpan, strings[0].length-1, strings[0].length, 0)
                        // append returns target0 itself, so the text is the bold heading followed
                        // by the grey hint with its icon.
                        binding.txtNoTherapies.text = target0.append(ssb)
                        binding.txtNoTherapies.visibility = View.VISIBLE
                        binding.rec.visibility = View.GONE
                    }
                    else -> {
                        // A new adapter is built on every fetch; the old one is detached first.
                        binding.rec.adapter = null
                        val adapter = QMRAdapter(this@QuickMedicationActivity,list)
                        adapter.c = object : QMRAdapter.Clicker{
                            override fun onClick(t: TerapijeLekoviCrossRef) {
                                val editIntent = Intent(this@QuickMedicationActivity,EditQuickMedicationActivity::class.java)
                                // The clicked therapy is passed under the key "therapy".
                                editIntent.putExtra("therapy",t)
                                startActivity(editIntent)
                            }
                        }
                        binding.rec.adapter = adapter
                        binding.txtNoTherapies.visibility = View.GONE
                        binding.rec.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Replaced with a fresh copy on each onResume, so changes to the SystemData list made
     * elsewhere only take effect on the next resume.
     */
    var selectedListOfProfiles = ArrayList<Profile>()

    override fun onResume() {
        super.onResume()
        selectedListOfProfiles = ArrayList(SystemData.profilesSelectionList.getProfiles())
        // Example: with 3 stored profiles and 2 selected, filtered is true. If db is null, the
        // count compares against 0.
        filtered = SystemData.profilesSelectionList.getProfiles().size != (db?.profilesDao?.getAllProfiles()?.size ?: 0)
        // Forces onPrepareOptionsMenu to run again with the new filtered value.
        invalidateOptionsMenu()
        // Runs on every resume, so coming back from the add, edit or filter screens reloads the
        // list.
        fetchData()
    }

    fun therapyIsForChild(tlcr: TerapijeLekoviCrossRef) : Boolean{
        // The therapy counts as a child therapy when any child link row exists for its id. A null
        // db or DAO gives 0, so the result is false.
        return db?.terapijaDecaDao?.getAllTherapiesByTherapyId(tlcr.therapy?.id!!)?.size ?: 0 > 0
    }

    fun getProfileForTherapy(tlcr: TerapijeLekoviCrossRef) : Profile?{
        // Uses the first link's child id. It is only called after therapyIsForChild returned true,
        // so that list has at least one row.
        val idDeteta = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(tlcr.therapy?.id!!)?.get(0)?.id_deteta
        return db?.profilesDao?.getProfileById(idDeteta!!)
    }



    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemAll = menu.findItem(R.id.action_contacts)
        // Exactly one of the two filter items is visible at a time, chosen by filtered.
        itemAll.isVisible = !filtered
        val itemFiltered = menu.findItem(R.id.action_contacts_filtered)
        itemFiltered.isVisible = filtered
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_filter, menu)
        // Both icons are wrapped and tinted the same colour, so the visible icon looks the same
        // whether filtered or not.
        var drawable = DrawableCompat.wrap(menu?.findItem(R.id.action_contacts)?.icon!!)
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(this, R.color.submarine_white)
        )
        menu?.findItem(R.id.action_contacts)?.icon = drawable

        drawable = DrawableCompat.wrap(menu?.findItem(R.id.action_contacts_filtered)?.icon!!)
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(this, R.color.submarine_white)
        )
        menu?.findItem(R.id.action_contacts_filtered)?.icon = drawable
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_contacts,R.id.action_contacts_filtered -> {
                val intent = Intent(this, ProfilesFilter::class.java)
                // The filter screen is opened with type 2.
                intent.putExtra("type",2)
                startActivity(intent)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}

/*
 * Shows a searchable list of specializations, lets the user pick one or several, and returns the
 * choice to the launching screen as activity result extras. The caller starts it through the
 * companion helpers, which put selection type 1 or 2 in the intent. onCreate reads that type,
 * registers the activity as the repository's view and requests the list, and every edit of the
 * search field requests it again. The repository answers through getSpecializations, which creates
 * the adapter on the first answer and swaps its data afterwards. The back key and the done menu
 * item both build the same result from the adapter's selection and finish.
 */
package com.calletia.healthly.home.contacts.specialization

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calletia.data.repository.contacts.AddContactView
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.MultiSelectionHandler
import com.calletia.healthly.base.SelectionHandler
import com.calletia.healthly.base.SingleSelectionHandler
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.bottom_input.RenameBottomSheet
import com.calletia.healthly.databinding.SpecializationsFilterBinding
import com.calletia.healthly.home.contacts.BaseContactActivity

class SpecializationsActivity : BaseContactActivity(), AddContactView {
    private lateinit var binding: SpecializationsFilterBinding
    private var adapter: SpecializationAdapter? = null
    private val SINGLE_SELECTION_TYPE = 1
    private val MULTI_SELECTION_TYPE = 2
    /**
     * Must match the literal key that the companion helpers use when they build the launch intent.
     */
    private val KEY_SELECTION_TYPE = "KEY_SELECTION_TYPE"
    /**
     * Starts as single selection and is replaced in onCreate by the intent extra; it picks both
     * the adapter's selection handler and the shape of the result.
     */
    private var selectionType = SINGLE_SELECTION_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpecializationsFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives single selection; any value other than 1 is handled as multi
        // selection, both in the result code and in the adapter.
        selectionType = intent.getIntExtra(KEY_SELECTION_TYPE, SINGLE_SELECTION_TYPE)

        if (selectionType == MULTI_SELECTION_TYPE) {
            binding.txtResourcesSpecialityExplanation.visibility = View.VISIBLE
        }

        // The progress bar stays visible until the first list arrives in getSpecializations.
        binding.pb.visibility = View.VISIBLE
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.toolbar.title = getString(R.string.new_appointment_doctors_specialization)

        // The repository reports results through this view, so it is set before the first request
        // is made.
        contactRepo.contactView = this@SpecializationsActivity
        // The first load is filtered by whatever text the search field holds at start.
        contactRepo.getSpecializations(this@SpecializationsActivity,binding.edtSearchSpecializations.text.toString())

        binding.rec.layoutManager = LinearLayoutManager(this@SpecializationsActivity)

        binding.edtSearchSpecializations.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                // Each edit sends a new request with the full current text, and the answer arrives
                // through getSpecializations, which replaces the adapter's data.
                contactRepo.getSpecializations(this@SpecializationsActivity,binding.edtSearchSpecializations.text.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    /**
     * The result is always RESULT_OK. The caller tells a plain back from a real choice by
     * BACK_ACTIVE, which is true only when nothing is selected.
     */
    override fun onBackPressed() {

        val intent = Intent()

        if (adapter != null && adapter!!.getSelectedItems().isNotEmpty()) {

            intent.putExtra("BACK_ACTIVE", false)

            if (selectionType == SINGLE_SELECTION_TYPE) {

                // In single mode the specialization extras are written only when exactly one item
                // is selected; with more than one, only BACK_ACTIVE false is sent.
                if (adapter != null && adapter!!.getSelectedItems().size == 1) {
                    intent.putExtra("SPECIALIZATION", adapter!!.getSelectedItems()[0].first)
                    // The Int id is a resource id, so it is sent as its resource entry name;
                    // getResourceEntryName throws if the value is not a valid resource id.
                    intent.putExtra(
                        "SPECIALIZATION_ID",
                        resources.getResourceEntryName(adapter!!.getSelectedItems()[0].second)
                    )
                    // The index is taken from every item loaded so far, which the first, unfiltered
                    // load fills in list order, so a search does not shift it.
                    intent.putExtra(
                        "INDEX",
                        if ((adapter != null) && (adapter!!.cities != null)) adapter!!.seenItems.values
                            .indexOf(adapter!!.getSelectedItems()[0]) else null
                    )
                }

            } else {

                if (adapter != null) {

                    // Multi mode returns only the names, in the order in which the adapter returns
                    // the selected items.
                    val sb = ArrayList<String>()
                    adapter!!.getSelectedItems().forEach { source ->
                        sb.add(source.first)
                    }
                    intent.putStringArrayListExtra("MULTI_SPECIALIZATIONS", sb)
                }

            }
        } else {
            intent.putExtra("BACK_ACTIVE", true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The done item from menu_done ends the screen with exactly the same result as the back
        // key.
        if (item.itemId == R.id.action_settings) {
            val intent = Intent()

            if (adapter != null && adapter!!.getSelectedItems().isNotEmpty()) {

                intent.putExtra("BACK_ACTIVE", false)

                if (selectionType == SINGLE_SELECTION_TYPE) {
                    if (adapter != null && adapter!!.getSelectedItems().size == 1) {
                        intent.putExtra("SPECIALIZATION", adapter!!.getSelectedItems()[0].first)
                        intent.putExtra(
                            "SPECIALIZATION_ID",
                            resources.getResourceEntryName(adapter!!.getSelectedItems()[0].second)
                        )
                        // mutableMapOf keeps insertion order, so values lists the items in the
                        // order their ids were first seen, and indexOf gives -1 if the item is not
                        // there.
                        intent.putExtra(
                            "INDEX",
                            if ((adapter != null) && (adapter!!.cities != null)) adapter!!.seenItems.values
                                .indexOf(adapter!!.getSelectedItems()[0]) else null
                        )
                    }

                } else {

                    if (adapter != null) {
                        val sb = ArrayList<String>()
                        adapter!!.getSelectedItems().forEach { source ->
                            sb.add(source.first)
                        }

                        intent.putStringArrayListExtra("MULTI_SPECIALIZATIONS", sb)
                    }

                }

            } else {
                intent.putExtra("BACK_ACTIVE", true)
            }
            setResult(RESULT_OK, intent)
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The repository calls this for every request, whether it is the initial load or a search from
     * the text field.
     */
    override fun getSpecializations(contactTypes: List<Pair<String, Int>>) {
        // The first answer creates the adapter with the selection type. Later answers keep that
        // adapter, so the selection and seenItems survive searches.
        if ((adapter == null)) {
            adapter = SpecializationAdapter(contactTypes, selectionType)
            binding.rec.adapter = adapter
        } else {
            adapter!!.switchDataSource(contactTypes)
        }
        // The bar is hidden on every answer and nothing here shows it again, so later searches
        // reload without it.
        binding.pb.visibility = View.GONE
    }

    /**
     * Shows the current list and tracks the selection by id through the handler. seenItems
     * remembers every item ever passed in, keyed by id, so a selection outlives filtering.
     */
    class SpecializationAdapter(cities: List<Pair<String, Int>>, selectionType: Int) :
        RecyclerView.Adapter<SpecializationAdapter.SpecializationHolder>() {
        /**
         * A value of 1 gives single selection; any other value, including 2, gives multi
         * selection.
         */
        private val selectionHandler: SelectionHandler = if (selectionType == 1)
            SingleSelectionHandler() else MultiSelectionHandler()
        lateinit var ctx: Context
        var cities: List<Pair<String, Int>> = cities
        /**
         * Keyed by the Int id. An item whose id is already present replaces the earlier one but
         * keeps that entry's place in the map's order.
         */
        val seenItems = mutableMapOf<Int, Pair<String, Int>>().apply {
            cities.forEach { put(it.second, it) }
        }

        class SpecializationHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtCity: TextView = v.findViewById(R.id.tcat)
            val check: AppCompatImageView = v.findViewById(R.id.check)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SpecializationHolder {
            ctx = parent.context
            return SpecializationHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.categories_item,
                    parent, false
                )
            )
        }


        override fun getItemCount() = cities.size

        fun switchDataSource(specializations: List<Pair<String, Int>>) {
            cities = specializations
            // Adds new ids and replaces the entries for ids already present, so the map never
            // shrinks across searches.
            specializations.forEach { seenItems[it.second] = it }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SpecializationHolder, position: Int) {
            // The check mark follows the handler's state for the row's id, not for its position,
            // so it stays correct after the list is filtered.
            if (selectionHandler.isItemSelected(cities[position].second)) {
                holder.check.visibility = View.VISIBLE
            } else {
                holder.check.visibility = View.INVISIBLE
            }

            holder.txtCity.text = cities[position].first

            holder.txtCity.setOnClickListener {
                selectionHandler.onItemSelected(cities[position].second)
                holder.check.visibility = View.VISIBLE
                // Redraws every row so that all check marks reflect the handler's new state, not
                // only the clicked row.
                notifyDataSetChanged()
            }
        }

        /**
         * Selected ids are looked up among every item loaded so far. For example, if an item is
         * selected and then filtered out by the search, it is still in the result.
         */
        fun getSelectedItems(): List<Pair<String, Int>> {
            val list = mutableListOf<Pair<String, Int>>()
            selectionHandler.getSelectedItems().forEach {
                // Ids are turned back into Int for the lookup. An id missing from seenItems is
                // skipped, so the list can be shorter than the handler's selection.
                seenItems[it.toInt()]
                    ?.let { it1 -> list.add(it1) }
            }
            HPRINT("ggggg", list.toString())
            return list
        }

    }


    companion object {
        /**
         * Launches for a result under RenameBottomSheet.SPECIALIZATION_REQUEST, so the caller gets
         * the result in onActivityResult with that request code.
         */
        fun startSingleSelection(activity: BaseActivity) {
            val intent = Intent(activity, SpecializationsActivity::class.java)
            intent.putExtra("KEY_SELECTION_TYPE", 1)
            activity.startActivityForResult(intent, RenameBottomSheet.SPECIALIZATION_REQUEST)
        }

        fun startMultiSelection(activity: BaseActivity) {
            val intent = Intent(activity, SpecializationsActivity::class.java)
            intent.putExtra("KEY_SELECTION_TYPE", 2)
            activity.startActivityForResult(intent, RenameBottomSheet.SPECIALIZATION_REQUEST)
        }

        /**
         * Only builds the single selection intent; launching it and handling its result are left
         * to the caller.
         */
        fun createSingleSelection(activity: BaseActivity): Intent {
            val intent = Intent(activity, SpecializationsActivity::class.java)
            intent.putExtra("KEY_SELECTION_TYPE", 1)
            return intent
        }

        /**
         * Builds the multi selection intent from the fragment's context without launching it.
         */
        fun createMultiSelectionIntent(fragment: BaseFragment): Intent {
            val intent = Intent(fragment.requireContext(), SpecializationsActivity::class.java)
            intent.putExtra("KEY_SELECTION_TYPE", 2)
            return intent
        }
    }


    /**
     * The view interface's save and category callbacks are not needed on this screen and do
     * nothing.
     */
    override fun contactSaved() {}

    override fun errorSavingContact(msg: String) {}

    override fun getCategories(contactTypes: List<ContactType>) {}

    /**
     * Returns true when any entry in ll has the same id as ct; an empty list gives false.
     */
    fun isInList(ct: ContactType, ll: List<SelectedConnectionCategories>): Boolean {
        return ll.firstOrNull { it.id == ct.id } != null
    }


}

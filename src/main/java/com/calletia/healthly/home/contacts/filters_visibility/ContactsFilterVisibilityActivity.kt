/*
 * Lets the user choose which contact categories are visible. onCreate shows a progress bar and
 * asks contactRepo for the category list. getCategories receives that list, stores the categories
 * through the repository, restores the earlier choice from the selected-categories table and
 * builds the CategoriesAdapter. The toolbar item toggles between showing and hiding all rows, and
 * the adapter's listener callbacks keep its label in step with row clicks. Going back saves the
 * choice to the database, and finish hands it to the caller as the activity result.
 */
package com.calletia.healthly.home.contacts.filters_visibility

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.repository.contacts.AddContactView
import com.calletia.domain.models.ConnectionCategories
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.healthly.R
import com.calletia.healthly.databinding.ContactsVisibilityFilterBinding
import com.calletia.healthly.home.contacts.BaseContactActivity
import com.calletia.healthly.utils.toWhiteColor
import kotlin.Pair

class ContactsFilterVisibilityActivity : BaseContactActivity(), AddContactView,WeekSelectionListener {

    lateinit var a : CategoriesAdapter

    lateinit var binding  : ContactsVisibilityFilterBinding

    lateinit var m: Menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactsVisibilityFilterBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        binding.pb.visibility = View.VISIBLE

        binding.toolbar.inflateMenu(R.menu.menu_contacts_visibility)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        contactRepo.contactView = this
        // The list reaches the adapter only in getCategories, so the toggle and the saving steps
        // stay idle until then.
        contactRepo.getConnectionCategoriesList(this)

        binding.rec.layoutManager = LinearLayoutManager(this)


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contacts_visibility,menu)
        this.m = menu

        // The label starts as "Show all", which matches an adapter whose showAllState is false.
        val sb =  menu.findItem(R.id.action_settings)
        sb.toWhiteColor("Show all")

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                // Ignores the tap until getCategories has built the adapter.
                if (!::a.isInitialized) return true
                // Picks the action from showAllState, then sets the label to the opposite action.
                if (a.showAllState) {
                    val sb =  m.findItem(R.id.action_settings)
                    sb.toWhiteColor("Show all")
                    a.hideAll()
                    a.showAllState = false
                } else {
                    val sb =  m.findItem(R.id.action_settings)
                    sb.toWhiteColor("Hide all")
                    a.showAll()
                    a.showAllState = true
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun contactSaved() {

    }

    override fun errorSavingContact(msg: String) {
    }

    /**
     * Scans the list by id, and entries with a null id never match.
     */
    fun isInList(ct: ContactType, ll: List<SelectedConnectionCategories>) : Boolean {
        for (cc in ll) {
            if (cc.id != null) {
                if (cc.id!! == ct.id) {
                    return true
                }
            }
        }

        return false
    }

    override fun getCategories(contactTypes: List<ContactType>) {
        val ll = mutableListOf<ConnectionCategories>()
        for (c in contactTypes) {
            val cc = ConnectionCategories()
            cc.name = c.naziv
            cc.id = c.id

            ll.add(cc)
        }

        contactRepo.insertConnectionsCategories(ll)

        // Holds the previously saved selection, and an empty table leaves every row unchecked.
        val rez = db?.selectedConnectionCategoriesDao?.getAllCategories()
        val selected = SparseBooleanArray()
        if (rez!!.isNotEmpty()) {

            for (i in 0 until contactTypes.size) {
                // Marks row i when its category id is among the saved ones, so saved ids {4} and
                // categories with ids 2 and 4 give rows false and true.
                selected.put(i,isInList(contactTypes[i],rez))
            }
        }   else {
            for (i in 0 until contactTypes.size) {
                selected.put(i,false)
            }
        }

        a = CategoriesAdapter(contactTypes.toMutableList(),selected)
        a.selectionListener = this
        binding.rec.adapter = a

        binding.pb.visibility = View.GONE
    }


    override fun getSpecializations(contactTypes: List<Pair<String, Int>>) {

    }

    override fun onBackPressed() {
        if (::a.isInitialized) {
            // Deletes the old selection first so the table holds only the current one.
            db?.selectedConnectionCategoriesDao?.delete()

            db?.selectedConnectionCategoriesDao?.insertList(a.getSelected())
        }
        super.onBackPressed()
    }

    /**
     * Once the categories are loaded, every finish returns RESULT_OK with the current selection
     * as a parcelable list.
     */
    override fun finish() {
        if (::a.isInitialized) {
            val ll = arrayListOf<SelectedConnectionCategories>()
            ll.addAll(a.getSelected())
            val intent = Intent()
            intent.putParcelableArrayListExtra("aa", ll)
            setResult(Activity.RESULT_OK,intent)
        }
        super.finish()
    }

    /**
     * Called when the adapter's count of checked rows reaches the total, so the next toolbar tap
     * hides all.
     */
    override fun onAllSelected() {
        val sb =  m.findItem(R.id.action_settings)
        sb.toWhiteColor("Hide all")
    }

    /**
     * Called when any row is unchecked, which also clears showAllState, so the toolbar offers
     * "Show all" again.
     */
    override fun onDeselected() {
        val sb =  m.findItem(R.id.action_settings)
        sb.toWhiteColor("Show all")
    }


}

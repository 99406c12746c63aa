/*
 * Shows the contacts for getKorisnikId() grouped under category headers, and rebuilds the whole
 * list on every resume and every change to the search text. searchContacts picks the categories,
 * queries the contacts of each one, keeps those matching the search text and hands the flat
 * header-and-contact list to a ListIndicatorsAdapter. The adapter's handler deletes a contact,
 * opens it for editing, or returns it to the caller. Until the filter screen returns a selection,
 * the categories come from the stored selected categories, which are seeded with defaults when
 * empty; afterwards, the returned selection replaces them. Starting the screen with KEY_SELECTION
 * turns it into a picker that finishes with the tapped contact as its result.
 */
package com.calletia.healthly.home.contacts

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.domain.models.Profile
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.ContactListBinding
import com.calletia.healthly.home.contacts.filters_visibility.ContactsFilterVisibilityActivity
import com.calletia.healthly.utils.Constants

class ContactListActivity : BaseContactActivity(), IContactActions {

    private lateinit var binding: ContactListBinding
    lateinit var contactPurchaseItem: ContactPurchaseItem

    lateinit var contacts: List<ContactDC>
    val profile = Profile()
    val miList = arrayListOf<BaseItem>()
    lateinit var mi: CommonConvertedItem
    /**
     * searchType takes one of these two values; only TYPE_SEARCH_ALL is compared directly, so any
     * other value makes a click return the contact instead of opening it.
     */
    val TYPE_SEARCH_ALL = 1
    val TYPE_SEARCH_DOCTORS = 2
    var searchType = TYPE_SEARCH_ALL

    /**
     * Once true, it stays true for the life of this activity instance, so every later rebuild uses
     * filter rather than the stored categories.
     */
    var afterFilter: Boolean = false

    var filter = arrayListOf<SelectedConnectionCategories>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.inflateMenu(com.calletia.healthly.R.menu.menu_contacts_list)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.rec.layoutManager = LinearLayoutManager(this)
        // Only the presence of the extra matters; its value is never read.
        if (intent.hasExtra(KEY_SELECTION)) searchType = TYPE_SEARCH_DOCTORS
        // Every edit triggers a complete rebuild, including the database queries for each
        // category.
        binding.edtSearchContacts.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                searchContacts()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })



    }

    fun searchContacts() {
        val korisnikId = getKorisnikId()
        contacts =
            contactRepo.getContactsForKorisnik(korisnikId, binding.edtSearchContacts.text.toString())

        // The previous adapter holds this same miList, so it is detached before the list is
        // cleared and refilled.
        binding.rec.adapter = null
        miList.clear()
        var sortedCategories: List<SelectedConnectionCategories>? = null
        if (!afterFilter) {
            val categoriesDao = db?.selectedConnectionCategoriesDao
            // Default categories are written only when the stored list is present but empty
            if (categoriesDao?.getAllCategories() != null && categoriesDao.getAllCategories().isEmpty()) db?.selectedConnectionCategoriesDao?.insertList(
                listOf<ContactType>(
                    ContactType(getString(com.calletia.healthly.R.string.connection_category_physician), 1),
                    ContactType(getString(com.calletia.healthly.R.string.connection_category_connection), 2),
                    ContactType(getString(com.calletia.healthly.R.string.connection_category_emergency), 3),
                    ContactType(getString(com.calletia.healthly.R.string.connection_category_insurer), 5),
                    ContactType(getString(com.calletia.healthly.R.string.connection_category_healthly_companion), 6),
                    ContactType(getString(com.calletia.healthly.R.string.additional_features_other_title), 7)
                ).map { SelectedConnectionCategories(name = it.naziv, id = it.id) })
            // The list is sorted by name, so headers appear alphabetically. If db is null, this
            // stays null and the !! below throws.
            sortedCategories = db?.selectedConnectionCategoriesDao?.getAllCategories()?.sortedBy { it.name }
        } else sortedCategories = filter.sortedBy { it.name }
        // Each category needs a non-null id and name, or !! throws; for duplicate ids, toMap keeps
        // the last name.
        val keysIds = sortedCategories!!.map { it.id!! to it.name!! }.toMap()
        // A header is added for each category even when none of its contacts match, so the header
        // still shows with nothing under it.
        sortedCategories.forEach { kategorija ->
            mi = CommonConvertedItem(
                name = kategorija.name, type = BaseItem.TYPE_HEADER
            )
            miList.add(mi)
            // The match is case-sensitive and checks both ime and prezime, which must be non-null.
            // For example, "Ana" matches ime "Anabel" but not "anabel". An empty search text
            // matches every contact, because contains("") is true.
            db?.contactDao?.getContactsForKorisnikByCategory(
                getKorisnikId(),
                kategorija.id!!
            )!!.filter { it.ime!!.contains(binding.edtSearchContacts.text.toString()) or it.prezime!!.contains(binding.edtSearchContacts.text.toString()) }
                .forEach { kontakt ->
                    mi = CommonConvertedItem(
                        kontakt.internalId,
                        kontakt.id,
                        BaseItem.TYPE_TITLE_SUBTITLE,
                        kontakt.ime,
                        kontakt.prezime,
                        kontakt.mail,
                        kontakt.br_mob,
                        kontakt.id_kategorije,
                        null,
                        null,
                        kontakt.predictedText,
                        kontakt.specijalizacija
                    )
                    miList.add(mi)
                }
        }
        // Because each category adds a header, the "no contacts" text appears only when there are
        // no categories at all, not when the search finds nothing.
        if (miList.size > 0) binding.txtNoContacts.visibility = View.GONE
        else binding.txtNoContacts.visibility = View.VISIBLE
        val adapter = ListIndicatorsAdapter(miList)
        adapter.actionHandler = object : ActionHandler {
            override fun onAction(item: BaseItem, action: Action) {
                item as CommonConvertedItem
                // The handler deletes through the repo by id, which must be non-null; it does not
                // rebuild the list itself.
                if (action == Action.DELETE) contactRepo.deleteContact(item.id!!)
                else if (action == Action.CLICK) {
                    if (searchType == TYPE_SEARCH_ALL) {
                        val i = Intent(this@ContactListActivity, AddContactActivity::class.java)
                        i.putExtra("edit", true)
                        // The item is sent as a Parcelable, so the cast throws at runtime if
                        // CommonConvertedItem does not implement it.
                        i.putExtra("contact", item as Parcelable)
                        startActivity(i)
                    } else {
                        // Only the name, surname, id, mail and specijalizacija are copied; every
                        // other ContactDC field keeps its default.
                        val i = Intent()
                        i.putExtra(
                            Constants.KEY_RESULT,
                            ContactDC().apply {
                                ime = item.name
                                prezime = item.surname
                                id = item.id
                                mail = item.mail
                                specijalizacija = item.specijalizacija
                            })
                        setResult(RESULT_OK, i)
                        finish()
                    }
                }
            }
        }
        binding.rec.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Android calls onActivityResult before onResume, so a selection returned by the filter
        // screen is applied in this rebuild.
        searchContacts()

    }

    /**
     * The icons are wrapped with DrawableCompat before tinting so the tint also works on older
     * platform drawables. The wrapped copy is then set back on the menu item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.calletia.healthly.R.menu.menu_contacts_list, menu)
        var icon = menu.findItem(com.calletia.healthly.R.id.action_contacts).icon
        icon = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, com.calletia.healthly.R.color.submarine_white))
        menu.findItem(com.calletia.healthly.R.id.action_contacts).icon = icon
        var iconAdd = menu.findItem(com.calletia.healthly.R.id.action_add).icon
        iconAdd = DrawableCompat.wrap(iconAdd!!)
        DrawableCompat.setTint(
            iconAdd,
            ContextCompat.getColor(this, com.calletia.healthly.R.color.submarine_white)
        )
        menu.findItem(com.calletia.healthly.R.id.action_add).icon = iconAdd
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.calletia.healthly.R.id.action_contacts -> {


                // Request code 555 is not checked when the result comes back; onActivityResult
                // accepts any RESULT_OK.
                startActivityForResult(Intent(this, ContactsFilterVisibilityActivity::class.java), 555)
                true
            }
            com.calletia.healthly.R.id.action_add -> {
                // The ContactPurchaseItem is given this activity, which implements addContact and
                // contactsLimitReached from IContactActions.
                contactPurchaseItem = ContactPurchaseItem(this)
                contactPurchaseItem.addContact()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen leaves both filter and afterFilter unchanged.
        if (resultCode == RESULT_OK) {
            // Selected categories returned by the filter screen
            filter =
                data?.getParcelableArrayListExtra<SelectedConnectionCategories>("aa")!!
            // The list is not rebuilt here; the onResume that follows applies the new filter.
            afterFilter = true
        }
    }


    companion object {
        /**
         * Callers set this extra to open the screen as a contact picker.
         */
        val KEY_SELECTION = "KEY_SELECTION"
    }

    override fun addContact() {
        // No "edit" or "contact" extras are passed, so AddContactActivity opens without a contact
        // to edit.
        startActivity(Intent(this, AddContactActivity::class.java))
    }

    override fun contactsLimitReached() {
        showUpgradeMessage()
    }
}

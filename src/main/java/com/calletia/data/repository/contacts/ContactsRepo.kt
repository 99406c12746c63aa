/*
 * Keeps a user's contacts in a local database and mirrors adds, updates and deletes to a server
 * through Networking callbacks. Server-backed calls post a request first and only touch the local
 * table or the view once the response arrives, so writes happen asynchronously after the method
 * returns. Saving a new contact runs a chain: post the contact, insert the server's returned copy
 * locally, build one profile link row per profile, store those rows and post each one. Results for
 * the add-contact screen go through contactView, cast to AddContactView, so that view must be set
 * before any method that reports to it. Connection categories and specializations are built from
 * string resources and paired with fixed numeric ids or resource ids.
 */
package com.calletia.data.repository.contacts

import android.content.Context

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.deleteContact
import com.calletia.data.network.saveContactForProfile
import com.calletia.data.network.sendContact
import com.calletia.data.network.updateContact
import com.calletia.data.repository.BaseRepo
import com.calletia.data.room.Database
import com.calletia.domain.models.ConcactDao
import com.calletia.domain.models.ConnectionCategories
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.Profile
import com.calletia.domain.models.ProfileContactDC
import com.calletia.domain.models.http_responses.ContactsR
import com.calletia.healthly.R

import java.text.Collator
import java.util.Collections
import java.util.Locale

import org.json.JSONException

/**
 * Shared state is the inherited db, the dao taken from it once, and contactView, which callbacks
 * read when the response arrives rather than when the request was sent.
 */
class ContactsRepo: BaseRepo(), IContact {

    /**
     * Every cast `contactView as AddContactView` throws if this is null or holds another view
     * type, so callers must assign an AddContactView before starting a save, update or list
     * request.
     */
    var contactView: IBaseContactView? = null

    /**
     * Null when db is null. Every DAO call below is then skipped through `?.`, except the
     * `!!` in getContactsForKorisnik.
     */
    private val dao: ConcactDao?
    init {
        // The db is read only once here, so dao keeps whatever was available at construction even
        // if db changes later.
        val db: Database? = this.db
        dao = db?.contactDao
    }

    /**
     * The keyword goes to the DAO unchanged; matching and ordering are defined by that query, not
     * here.
     */
    override fun getContactsForKorisnik(idKorisnika: Int, keyword:String): List<ContactDC> {
        return dao?.getContactsForKorisnikByKeyword(idKorisnika, keyword)!!
    }

    /**
     * Local insert only; nothing is sent to the server and, with no dao, the call does nothing.
     */
    override fun addContact(c: ContactDC){
        dao?.insertSingle(c)
    }

    /**
     * The delete request carries both the contact id and the current user id from getKorisnikId,
     * and the local row is touched only after a reply.
     */
    override fun deleteContact(contactId: Int) {
        // Removing the contact from the local DB once the server confirms
        Networking(object : NetworkResponse<Any?>{
            override fun onSuccess(data: Any?) {
                // A null reply body is treated as failure, so the local contact is kept.
                if(data != null){
                    dao?.deleteContacdtByInternalId(contactId)
                }
            }

            // Errors are swallowed: the local row stays and no view is told, so a failed delete is
            // invisible to the user.
            override fun onError(msg: String) {

            }
        }, Any::class.java)
            .makePostRequest(Networking.Endpoint.DELETE_CONTACT, deleteContact(contactId, getKorisnikId()))
    }

    /**
     * Writes straight to the local table with no server round trip; use updateContactToServer when
     * the server must agree first.
     */
    override fun updateContactLocal(c: ContactDC) {
        dao?.update(c)
    }

    /**
     * On a non-null reply the caller's c is written locally, not the returned object, then the
     * view is told the contact was saved.
     */
    override fun updateContactToServer(c: ContactDC) {
        Networking(object : NetworkResponse<ContactDC?>{
            override fun onSuccess(data: ContactDC?) {
                if(data != null){
                    // Anything the server changed in its reply is not stored; the local row
                    // matches what was sent.
                    dao?.update(c)
                    (contactView as AddContactView).contactSaved()
                }
            }

            // The server message is passed through unchanged to the view for display.
            override fun onError(msg: String) {
                (contactView as AddContactView).errorSavingContact(msg)
            }
        }, ContactDC::class.java)
            .makePostRequest(Networking.Endpoint.UPDATE_CONTACT, updateContact(c))
    }

    /**
     * Deleting before inserting makes the table hold exactly ccl afterwards; an empty ccl leaves
     * it empty.
     */
    fun insertConnectionsCategories(ccl: List<ConnectionCategories>) {
        db?.connectionCategoriesDao?.delete()
        db?.connectionCategoriesDao?.insertList(ccl)
    }

    /**
     * Returns the six categories with ids 1, 2, 3, 5, 6 and 7; these numbers must stay in step
     * with getConnectionCategoriesList, which uses the same label-to-id pairing.
     */
    fun getConnections(ctx: Context): List<ConnectionCategories> {
        return listOf(
            ConnectionCategories(null, 1, ctx.getString(R.string.connection_category_physician)),
            ConnectionCategories(null, 2, ctx.getString(R.string.connection_category_connection)),
            ConnectionCategories(null, 3, ctx.getString(R.string.connection_category_emergency)),
            ConnectionCategories(null, 5, ctx.getString(R.string.connection_category_insurer)),
            ConnectionCategories(null, 6, ctx.getString(R.string.connection_category_healthly_companion)),
            ConnectionCategories(null, 7, ctx.getString(R.string.connection_category_other)),
        )
    }

    /**
     * Builds the same six label and id pairs as ContactType and pushes them to the view instead of
     * returning them.
     */
    fun getConnectionCategoriesList(ctx:Context){

        val list = listOf(
            ContactType(ctx.getString(R.string.connection_category_physician), 1),
            ContactType(ctx.getString(R.string.connection_category_connection), 2),
            ContactType(ctx.getString(R.string.connection_category_emergency), 3),
            ContactType(ctx.getString(R.string.connection_category_insurer), 5),
            ContactType(ctx.getString(R.string.connection_category_healthly_companion), 6),
            ContactType(ctx.getString(R.string.connection_category_other), 7),
        )

        (contactView as AddContactView).getCategories(list)



    }

    /**
     * Filters specializations by a case-insensitive substring of keyword, sorts the matches by
     * locale-aware order and sends label and resource-id pairs to the view. For keyword "surg", an
     * English build keeps entries such as "General surgery" and "Hand surgery"; an empty keyword
     * matches every entry, since every string contains the empty string.
     */
    fun getSpecializations(c: Context, keyword:String){

        // A collator orders by the rules of the user's language (accents, case) rather than by raw
        // character codes as String comparison would.
        val collator: Collator = Collator.getInstance(Locale.getDefault())

        // Each label is paired with its resource id so the chosen specialization can be stored as
        // an id that does not depend on the display language.
        val pair: List<Pair<String, Int>> = listOf(
            Pair(c.getString(R.string.addiction_medicine), R.string.addiction_medicine),
            Pair(c.getString(R.string.adolescent_medicine), R.string.adolescent_medicine),
            Pair(c.getString(R.string.aerospace_medicine), R.string.aerospace_medicine),
            Pair(c.getString(R.string.allergy_imunology), R.string.allergy_imunology),
            Pair(c.getString(R.string.bariatric_surgery), R.string.bariatric_surgery),
            Pair(c.getString(R.string.behavioral_medicine), R.string.behavioral_medicine),
            Pair(c.getString(R.string.breast_surgery), R.string.breast_surgery),
            Pair(c.getString(R.string.cardiology), R.string.cardiology),
            Pair(c.getString(R.string.cosmetic_surgery), R.string.cosmetic_surgery),
            Pair(c.getString(R.string.dentistry), R.string.dentistry),
            Pair(c.getString(R.string.dermatology), R.string.dermatology),
            Pair(c.getString(R.string.diabetology), R.string.diabetology),
            Pair(c.getString(R.string.diagnostic_radiology), R.string.diagnostic_radiology),
            Pair(c.getString(R.string.endocrinology), R.string.endocrinology),
            Pair(c.getString(R.string.otolaryngology), R.string.otolaryngology),
            Pair(c.getString(R.string.epileptology), R.string.epileptology),
            Pair(c.getString(R.string.family_medicine), R.string.family_medicine),
            Pair(c.getString(R.string.orthopedy), R.string.orthopedy),
            Pair(c.getString(R.string.gastroenterology), R.string.gastroenterology),
            Pair(c.getString(R.string.general_practice), R.string.general_practice),
            Pair(c.getString(R.string.general_surgery), R.string.general_surgery),
            Pair(c.getString(R.string.geriatrics), R.string.geriatrics),
            Pair(c.getString(R.string.gynecologic_oncology), R.string.gynecologic_oncology),
            Pair(c.getString(R.string.gynecology), R.string.gynecology),
            Pair(c.getString(R.string.hand_surgery), R.string.hand_surgery),
            Pair(c.getString(R.string.head_neck_surgery), R.string.head_neck_surgery),
            Pair(c.getString(R.string.hematology), R.string.hematology),
            Pair(c.getString(R.string.hepatology), R.string.hepatology),
            Pair(c.getString(R.string.holistic_medicine), R.string.holistic_medicine),
            Pair(c.getString(R.string.immunology), R.string.immunology),
            Pair(c.getString(R.string.infectious_disease_medicine), R.string.infectious_disease_medicine),
            Pair(c.getString(R.string.internal_medicine), R.string.internal_medicine),
            Pair(c.getString(R.string.interventional_pain_management), R.string.interventional_pain_management),
            Pair(c.getString(R.string.laboratory), R.string.laboratory),
            Pair(c.getString(R.string.medical_genetics), R.string.medical_genetics),
            Pair(c.getString(R.string.neonatology), R.string.neonatology),
            Pair(c.getString(R.string.nephrology), R.string.nephrology),
            Pair(c.getString(R.string.neurology), R.string.neurology),
            Pair(c.getString(R.string.neuroradiology), R.string.neuroradiology),
            Pair(c.getString(R.string.neurosurgery), R.string.neurosurgery),
            Pair(c.getString(R.string.nuclear_medicine), R.string.nuclear_medicine),
            Pair(c.getString(R.string.obstetrics), R.string.obstetrics),
            Pair(c.getString(R.string.occupational_medicine), R.string.occupational_medicine),
            Pair(c.getString(R.string.oncology), R.string.oncology),
            Pair(c.getString(R.string.ophthalmology), R.string.ophthalmology),
            Pair(c.getString(R.string.orthopedic_spine_surgery), R.string.orthopedic_spine_surgery),
            Pair(c.getString(R.string.orthopedic_surgery), R.string.orthopedic_surgery),
            Pair(c.getString(R.string.additional_features_other_title), R.string.additional_features_other_title),
            Pair(c.getString(R.string.pain_management), R.string.pain_management),
            Pair(c.getString(R.string.palliative_care), R.string.palliative_care),
            Pair(c.getString(R.string.pediatrics), R.string.pediatrics),
            Pair(c.getString(R.string.pharmacy), R.string.pharmacy),
            Pair(c.getString(R.string.physiatrist), R.string.physiatrist),
            Pair(c.getString(R.string.physical_medicine_rehabilitation), R.string.physical_medicine_rehabilitation),
            Pair(c.getString(R.string.plastic_surgery), R.string.plastic_surgery),
            Pair(c.getString(R.string.preventive_medicine), R.string.preventive_medicine),
            Pair(c.getString(R.string.psichiatry), R.string.psichiatry),
            Pair(c.getString(R.string.pulmonology), R.string.pulmonology),
            Pair(c.getString(R.string.radiology), R.string.radiology),
            Pair(c.getString(R.string.reconstructive_orthopedic_surgery), R.string.reconstructive_orthopedic_surgery),
            Pair(c.getString(R.string.reproductive_endocrinology), R.string.reproductive_endocrinology),
            Pair(c.getString(R.string.rheumatology), R.string.rheumatology),
            Pair(c.getString(R.string.sleep_medicine), R.string.sleep_medicine),
            Pair(c.getString(R.string.sports_medicine), R.string.sports_medicine),
            Pair(c.getString(R.string.transplant_surgery), R.string.transplant_surgery),
            Pair(c.getString(R.string.urgent_care), R.string.urgent_care),
            Pair(c.getString(R.string.urogynecology), R.string.urogynecology),
            Pair(c.getString(R.string.urology), R.string.urology),
            Pair(c.getString(R.string.vascular_surgery), R.string.vascular_surgery),
            Pair(c.getString(R.string.veterinary_medicine), R.string.veterinary_medicine),
        )

        val specializationList = listOf(
        c.getString(R.string.addiction_medicine),
        c.getString(R.string.adolescent_medicine),
        c.getString(R.string.aerospace_medicine),
        c.getString(R.string.allergy_imunology),
        c.getString(R.string.bariatric_surgery),
        c.getString(R.string.behavioral_medicine),
        c.getString(R.string.breast_surgery),
        c.getString(R.string.cardiology),
        c.getString(R.string.cosmetic_surgery),
        c.getString(R.string.dentistry),
        c.getString(R.string.dermatology),
        c.getString(R.string.diabetology),
        c.getString(R.string.diagnostic_radiology),
        c.getString(R.string.endocrinology),
        c.getString(R.string.otolaryngology),
        c.getString(R.string.epileptology),
        c.getString(R.string.family_medicine),
        c.getString(R.string.orthopedy),
        c.getString(R.string.gastroenterology),
        c.getString(R.string.general_practice),
        c.getString(R.string.general_surgery),
        c.getString(R.string.geriatrics),
        c.getString(R.string.gynecologic_oncology),
        c.getString(R.string.gynecology),
        c.getString(R.string.hand_surgery),
        c.getString(R.string.head_neck_surgery),
        c.getString(R.string.hematology),
        c.getString(R.string.hepatology),
        c.getString(R.string.holistic_medicine),
        c.getString(R.string.immunology),
        c.getString(R.string.infectious_disease_medicine),
        c.getString(R.string.internal_medicine),
        c.getString(R.string.interventional_pain_management),
        c.getString(R.string.laboratory),
        c.getString(R.string.medical_genetics),
        c.getString(R.string.neonatology),
        c.getString(R.string.nephrology),
        c.getString(R.string.neurology),
        c.getString(R.string.neuroradiology),
        c.getString(R.string.neurosurgery),
        c.getString(R.string.nuclear_medicine),
        c.getString(R.string.obstetrics),
        c.getString(R.string.occupational_medicine),
        c.getString(R.string.oncology),
        c.getString(R.string.ophthalmology),
        c.getString(R.string.orthopedic_spine_surgery),
        c.getString(R.string.orthopedic_surgery),
        c.getString(R.string.additional_features_other_title),
        c.getString(R.string.pain_management),
        c.getString(R.string.palliative_care),
        c.getString(R.string.pediatrics),
        c.getString(R.string.pharmacy),
        c.getString(R.string.physiatrist),
        c.getString(R.string.physical_medicine_rehabilitation),
        c.getString(R.string.plastic_surgery),
        c.getString(R.string.preventive_medicine),
        c.getString(R.string.psichiatry),
        c.getString(R.string.pulmonology),
        c.getString(R.string.radiology),
        c.getString(R.string.reconstructive_orthopedic_surgery),
        c.getString(R.string.reproductive_endocrinology),
        c.getString(R.string.rheumatology),
        c.getString(R.string.sleep_medicine),
        c.getString(R.string.sports_medicine),
        c.getString(R.string.transplant_surgery),
        c.getString(R.string.urgent_care),
        c.getString(R.string.urogynecology),
        c.getString(R.string.urology),
        c.getString(R.string.vascular_surgery),
        c.getString(R.string.veterinary_medicine),
        )

        val filteredSpecializationList = specializationList.filter {
            it.uppercase(Locale.getDefault()).contains(keyword.uppercase(Locale.getDefault()))
        }

        // Uppercasing both sides with the same locale makes the match case-insensitive: "cardio"
        // and "CARDIO" both match "Cardiology".
        val filteredItemList = pair.filter { pair ->
            pair.first.uppercase(Locale.getDefault()).contains(keyword.uppercase(Locale.getDefault()))
        }

        // Sort the filtered item names with the default locale's collator
        val sortedNames = filteredItemList.map({it.first})
        // map returns a new list, so this in-place sort does not reorder pair.
        Collections.sort(sortedNames, collator)

        // Each sorted label is mapped back to its pair by exact text; the `!!` cannot fail because
        // every name came from pair, but two resources with identical text would both map to the
        // first match.
        val f = sortedNames.map { f ->
            pair.find { it.first == f }!!
        }

        (contactView as AddContactView).getSpecializations(f)
    }

    /**
     * Builds one link row per profile, all pointing at the same contact id, stores them and sends
     * each to the server. An empty profile list inserts an empty list.
     */
    private fun saveProfileContact(c:ContactDC, profiles:List<Profile>){

        // Creating the list object
        val list = arrayListOf<ProfileContactDC>()

        // The user id comes from each profile rather than from getKorisnikId, so rows follow the
        // profile's owner.
        profiles.forEach {profile ->
            list.add(
                ProfileContactDC().apply {
                    id_kontakta = c.id
                    id_korisnika = profile.id_korisnika
                    id_profila = profile.id
                }
            )
        }

        // Rows are stored locally before any request is sent, so they exist even if every later
        // post fails.
        db?.profileContactsDao?.insertList(list)

        // One request per row, each independent; none waits for the previous one to finish.
        list.listIterator().forEach { saveProfileContactRemotely(it) }
    }

    /**
     * Both callbacks below are empty, so neither success nor failure changes local rows or informs
     * the view. Unlike the other requests, Networking is built here without a response class.
     */
    @Throws(JSONException::class)
    fun saveProfileContactRemotely(plc: ProfileContactDC){
        Networking(object : NetworkResponse<Any?>{
            override fun onSuccess(data: Any?) {


            }

            override fun onError(msg: String) {

            }

        }).makePostRequest(Networking.Endpoint.SAVE_PROFILE_CONTACT, saveContactForProfile(plc))
    }

    /**
     * The contact stored locally is the server's returned copy, not c, so link rows built
     * afterwards use the id from the response.
     */
    override fun saveDataToServer(c: ContactDC, profiles:List<Profile>){
        Networking(object : NetworkResponse<ContactsR?>{
            override fun onSuccess(data: ContactsR?) {
                if (data != null) {
                    // Only the first element of the returned list is used; an empty list throws
                    // IndexOutOfBoundsException here, before anything is stored or the view is
                    // told.
                    addContact(data.value.value[0])

                    // handling profiles
                    saveProfileContact(data.value.value[0], profiles = profiles)

                    (contactView as AddContactView).contactSaved()
                }
            }

            // The failure message goes to the view; nothing is written locally and no profile
            // links are created.
            override fun onError(msg: String) {
                (contactView as AddContactView).errorSavingContact(msg)
            }
        }, ContactsR::class.java)
            .makePostRequest(Networking.Endpoint.ADD_CONTACT, sendContact(c))
    }

    /**
     * Returns five fixed entries built from literal names only, so unlike the other lists they are
     * not translated and carry no category id.
     */
    override fun createSpecializationsList(): List<ContactType> {
        return listOf(
            ContactType("Specialization1"),
            ContactType("Specialization2"),
            ContactType("Specialization3"),
            ContactType("Specialization4"),
            ContactType("Specialization5"),
        )
    }
}

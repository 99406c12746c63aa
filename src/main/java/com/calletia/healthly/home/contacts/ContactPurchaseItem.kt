/*
 * Checks whether the active user may add another contact. addContact registers this object with
 * MembershipManager as the availability callback and as the state fetcher for the
 * "NUMBER_OF_CONTACTS" value. fetchState supplies the active user's current contact count from the
 * Room database. The allowed and not-allowed callbacks pass the outcome on to the IContactActions
 * given to the constructor.
 */
package com.calletia.healthly.home.contacts

import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager
import com.calletia.data.room.Database
import com.calletia.domain.models.Korisnici
import com.calletia.healthly.App
import com.calletia.healthly.utils.PrefsHelper

class ContactPurchaseItem(
    private var iContact: IContactActions
) : IPurchaseItemStateFetcher, MembershipAvailability {

    fun addContact() {
        MembershipManager.setMembershipAvailability(this)
        MembershipManager.getValue("NUMBER_OF_CONTACTS", this)
    }

    override fun fetchState(): Int {
        val nick: String = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)

        // Stays 0 when no user matches the stored nick, so contacts are then counted for id 0.
        var korisnikId = 0
        var contsctSize = 0

        val db = Database.getInstance(App.Instance)
        val korisnikiDao = db?.korisniciDao
        val contactDao = db?.contactDao

        val korisnikList = korisnikiDao?.getByName(nick) as? MutableList<Korisnici>
        if (!korisnikList.isNullOrEmpty()) {
            korisnikId = korisnikList[0].id_korisnika!!
        }
        val contactList = contactDao?.getContactsForKorisnik(korisnikId)
        contsctSize = contactList?.size!!

        return contsctSize
    }

    override fun onItemAllowed(itemName: String) {
        iContact.addContact()
    }

    override fun onItemNotAllowed(itemName: String) {
        iContact.contactsLimitReached()
    }


}

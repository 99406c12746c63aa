package com.calletia.data.repository.contacts

import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.Profile

interface IContact {
    /**
     * Both the list and its entries may be null, so callers must check each.
     */
    fun getContactsForKorisnik(idKorisnika: Int, searchText: String): MutableList<ContactDC?>?
    fun deleteContact(idContact: Int)
    fun updateContactLocal(contactDC: ContactDC)
    fun updateContactToServer(contactDC: ContactDC)
    fun addContact(contactDC: ContactDC)
    /**
     * Both the list and its entries may be null.
     */
    fun createSpecializationsList(): List<ContactType?>?
    fun saveDataToServer(contactDC: ContactDC, profiles: MutableList<Profile?>?)
}

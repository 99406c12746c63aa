/*
 * Contract for contact data operations: listing a user's contacts filtered by search text,
 * deleting and adding, updating locally or on the server, and saving a contact with its profiles.
 */
package com.calletia.data.repository.contacts

import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.Profile

interface IContact {
    fun getContactsForKorisnik(idKorisnika: Int, searchText: String): List<ContactDC>
    fun deleteContact(idContact: Int)
    fun updateContactLocal(contactDC: ContactDC)
    fun updateContactToServer(contactDC: ContactDC)
    fun addContact(contactDC: ContactDC)
    fun createSpecializationsList(): List<ContactType>
    fun saveDataToServer(contactDC: ContactDC, profiles: List<Profile>)
}

/*
 * Callbacks a contact-adding screen implements: it receives specialization pairs and contact
 * types, then a save outcome.
 */
package com.calletia.data.repository.contacts

import com.calletia.domain.models.ContactType
import kotlin.Pair

interface AddContactView : IBaseContactView {

    fun getSpecializations(specializations: List<Pair<String,Int>>)

    fun getCategories(contactTypes: List<ContactType>)

    fun errorSavingContact(msg: String)

    fun contactSaved()
}

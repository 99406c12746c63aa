/*
 * Gives each contact screen that extends it its own ContactsRepo, created with every activity
 * instance.
 */
package com.calletia.healthly.home.contacts

import com.calletia.data.repository.contacts.ContactsRepo
import com.calletia.healthly.base.BaseActivity

abstract class BaseContactActivity : BaseActivity() {
    protected val contactRepo = ContactsRepo()
}

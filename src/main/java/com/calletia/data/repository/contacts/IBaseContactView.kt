/*
 * Empty marker interface that contact view interfaces such as AddContactView extend.
 */
package com.calletia.data.repository.contacts

interface IBaseContactView {
}

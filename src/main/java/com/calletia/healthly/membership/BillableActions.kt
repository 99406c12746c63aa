/*
 * Lists the two billable action kinds, ADD_NEW and OPEN.
 */
package com.calletia.healthly.membership

enum class BillableActions {
    ADD_NEW, OPEN
}

/*
 * Data-access contract for LogDC records: insert one or many, update one, and read two lists.
 */
package com.calletia.domain.models

interface LogDao {
    fun insert(klases: LogDC): Long?

    fun insertSingle(kalendar: LogDC)

    fun update(kalendar: LogDC)

    fun insertList(lista: List<LogDC>)

    fun getAllNetworkErrors(): List<LogDC>

    fun getAllPurchases(): List<LogDC>
}

/*
 * Account operations: removing an account with credentials, syncing, changing a password, updating
 * the profile, and setting the unit system, medication database and language.
 */
package com.calletia.data.repository.account

import com.calletia.domain.models.Profile

interface Account {
    fun remove(userId: Int, nick: String, mail: String, password: String)

    fun sync()

    fun changePassword(idKorisnika: Int, newPass: String)

    fun updateAccount(profile: Profile)

    fun setUnitSystem(unitSystem: Int)

    fun setLangAndMedicationDb(userId: Int, medicationDb: Int, lang: Int)
}

/*
 * Sends account settings changes to the server as POST requests and, once a non-null response
 * arrives, copies the new value into the locally stored main profile and calls settingsUpdated.
 * Unit system and medication base each use their own endpoint and request body. The database write
 * and the callback both happen inside onSuccess, so they only follow a successful reply.
 */
package com.calletia.data.repository.settings

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.accountSet
import com.calletia.data.network.updateUserUnits
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.objects.http_responses.profiles.EditAccountR

/**
 * settingsUpdated defaults to a no-op, so callers that need no refresh can leave it out.
 */
class SettingsRepo(private val settingsUpdated: () -> Unit = {}) : BaseRepo() {
    fun updateUnitSystem(userId: Int, unitSystem: Int) {
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(data: Any?) {
                data?.let {
                    val r = data as EditAccountR
                    HPRINT("unit system updated $unitSystem for user: $userId")
                    // The local row changed is the first main profile of getKorisnikId(), not a
                    // profile looked up by the userId argument.
                    val profile: Profile? = db?.profilesDao?.getMainProfile(getKorisnikId())?.get(0)
                    profile?.unit_system = unitSystem
                    db?.profilesDao?.update(profile)
                    settingsUpdated.invoke()
                }
            }

            // Errors are swallowed here: the local profile stays as it was and settingsUpdated is
            // not called.
            override fun onError(msg: String) {
            }

        }, EditAccountR::class.java).makePostRequest(
            Networking.Endpoint.ACCOUNT_UNITS,
            updateUserUnits(userId, unitSystem)
        )
    }

    // language is only sent to the server; the stored profile language falls back to 1 when unset
    fun updateMedicationDatabaseSelectionUsage(userId: Int, medicationBase: Int, language: Int) {
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(data: Any?) {
                data?.let {
                    val r = data as EditAccountR
                    HPRINT("medication base updated with: $medicationBase and lang: $language for user $userId")
                    val profile: Profile? = db?.profilesDao?.getMainProfile(getKorisnikId())?.get(0)
                    profile?.bazaLekova = medicationBase
                    // The jezik null check alone is also true when profile itself is null, so
                    // profile != null keeps the assignment from running in that case.
                    if (profile?.jezik == null && profile != null) {
                        profile.jezik = 1
                    }
                    db?.profilesDao?.update(profile)
                    settingsUpdated.invoke()
                }
            }

            override fun onError(msg: String) {
            }

        }, EditAccountR::class.java).makePostRequest(
            Networking.Endpoint.ACCOUNT_SET,
            accountSet(userId, medicationBase, language)
        )
    }
}

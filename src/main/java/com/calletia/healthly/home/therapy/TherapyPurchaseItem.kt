/*
 * Connects the therapy screen to MembershipManager's limit check for the "NUMBER_OF_THERAPIES"
 * item. The constructor sets this object as MembershipManager.membershipAvailability, and
 * addTherapy passes it as the state fetcher. fetchState counts the active therapies of the
 * selected profile, and the allowed and not-allowed callbacks forward to the ITherapy given at
 * construction.
 */
package com.calletia.healthly.home.therapy

import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Korisnici
import com.calletia.domain.models.Profile
import com.calletia.healthly.App
import com.calletia.healthly.utils.PrefsHelper
import java.util.Date

class TherapyPurchaseItem(val iTherapy: ITherapy) : IPurchaseItemStateFetcher, MembershipAvailability {
    init {
        // Registration happens on construction, so the callbacks are only wired once an instance
        // exists.
        MembershipManager.membershipAvailability = this
    }

    fun addTherapy() {
        MembershipManager.getValue(
                "NUMBER_OF_THERAPIES",
                this
        )
    }

    /**
     * Returns 0 when no profile is selected or the database or DAO is null.
     */
    override fun fetchState(): Int {
        val profile: Profile? = SystemData.profilesSelectionList.getProfile()
        var noOfItems = 0

        if (profile != null) {
            // Personal profiles count the therapies of the active user account
            if (profile.type == Profile.TYPE_PERSONAL) {
                val nick =
                        PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
                val korisnici: List<Korisnici>? =
                        App.db?.korisniciDao
                            ?.getByName(nick)
                // If no account matches the active nick, the count is taken for user id 0.
                var id_korisnika = 0
                if (korisnici != null && korisnici.isNotEmpty()) {
                    id_korisnika = korisnici[0].id_korisnika!!
                }

                // The current Date() is passed, so "active" is judged at the moment of the check.
                noOfItems = App.db?.terapijaDao?.getNumberOfActiveTherapiesForKorisnik(id_korisnika, Date()) ?: 0
            } else {
                // A profile with no id is counted as id -1.
                noOfItems = App.db?.terapijaDao?.getNumberOfActiveTherapiesForProfile(profile.id
                        ?: -1, Date()) ?: 0
            }

        }

        return noOfItems
    }

    /**
     * itemName is ignored; either outcome is forwarded to iTherapy.
     */
    override fun onItemAllowed(itemName: String) {
        iTherapy.addTherapy()
    }

    override fun onItemNotAllowed(itemName: String) {
        iTherapy.actionNotAllowed()
    }
}

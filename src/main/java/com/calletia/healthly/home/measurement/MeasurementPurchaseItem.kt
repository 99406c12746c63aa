package com.calletia.healthly.home.measurement

import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Merenja
import com.calletia.domain.models.Profile
import com.calletia.healthly.App
import com.calletia.healthly.utils.PrefsHelper

/**
 * Decides whether a measure may be added under the current membership plan's indicator limit, and
 * forwards the result to the IMeasure callbacks.
 */
class MeasurementPurchaseItem(var iMerenja: IMeasure) : IPurchaseItemStateFetcher, MembershipAvailability {

    var merenja: Merenja? = null

    fun addItem(m: Merenja) {
        // Stored before the check because fetchState compares the counted indicators against this
        // measure's id_mere.
        this.merenja = m
        MembershipManager.setMembershipAvailability(this)
        MembershipManager.getValue("NUMBER_OF_INDICATORS", this)
    }

    /**
     * Counts the distinct indicators measured within the last 30 days for the selected profile.
     *
     * Plan 0 allows up to 3 indicators, plan 1 up to 6, plan 2 has no limit.
     * Returns 1 while the limit is not reached or when the current measure is already one of
     * the counted indicators, otherwise the number of counted indicators.
     */
    override fun fetchState(): Int {
        var profSelected = SystemData.selectedProfile

        if (profSelected == null) {
            profSelected = SystemData.profilesSelectionList.getProfile()
        }

        var nick: String = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        val myId = App.db?.korisniciDao?.getByName(nick)
        var myUserId = 0
        if (myId != null && myId.size > 0) {
            // Throws if the matched user has no id; the id stays 0 when the stored nick matches no
            // user.
            myUserId = myId[0].id_korisnika!!
        }

        val maxLimit: Int
        // first config free plan limit
        var withRating: List<Int?> = emptyList()
        maxLimit = when(MembershipManager.currentMembershipPlan) {
            0 -> 3
            1 -> 6
            else -> 1000000 // no limit
        }

        // check first for currently selected profile
        if (profSelected != null && profSelected.type == Profile.TYPE_PERSONAL) {
            if (MembershipManager.currentMembershipPlan != 2) {
                // 2592000000 ms is 30 days (30 × 24 × 3600 × 1000), so only indicators measured
                // within that window count.
                withRating = App.db?.merenjaDao?.getDistinctIndicatorsForMainProfileFreePlan(myUserId, maxLimit)!!
                        .filter {
                            // last measured within 30 days
                            it.poslednji.time + 2592000000L >= System.currentTimeMillis() }
                        .map { it -> it.id_mere }
            } // do not retrieve any value for plan 2, it is not needed
        } else {
            // plan 2 has no limit, nothing to count
            if (MembershipManager.currentMembershipPlan != 2) {
                withRating = App.db?.merenjaDao?.let {
                    // Throws if no profile is selected or the selected profile has no id.
                    it.getDistinctIndicatorsForProfileFreePlan(profSelected?.id!!, maxLimit)
                }?.filter { it.poslednji.time + 2592000000L >= System.currentTimeMillis() }
                        ?.map { it.id_mere }!!
            }
        }

        // Example: on plan 0 with 3 recent indicators, a new indicator returns 3, while one of
        // those 3 returns 1.
        if (withRating.size >= maxLimit) {
            // a measure that is already among the counted indicators stays allowed
            if (withRating.size >= maxLimit && withRating.contains(merenja?.id_mere)) {
                return 1
            }

            return withRating.size
        } else {
            // limit not reached
            return 1
        }
    }

    override fun onItemAllowed(itemName: String) {
        iMerenja.addMeasure()
    }

    override fun onItemNotAllowed(itemName: String) {
        iMerenja.measureLimitReached()
    }
}

/*
 * Keeps a feature table for each plan and decides whether an option is available under the current
 * plan. It reports the answer through the registered MembershipAvailability callbacks instead of
 * returning it. Boolean options are on/off switches, and Int options are count limits checked
 * against a count the caller supplies. The current plan, the VIP flag and the callback receiver
 * are mutable global fields that callers set before asking.
 */
package com.calletia.data

import com.calletia.data.room.Database

const val NUMBER_OF_PROFILES = "NUMBER_OF_PROFILES"
const val NUMBER_OF_THERAPIES = "NUMBER_OF_THERAPIES"
const val NUMBER_OF_INDICATORS = "NUMBER_OF_INDICATORS"
const val NUMBER_OF_CONTACTS = "NUMBER_OF_CONTACTS"
const val NUMBER_OF_APPOINTMENTS = "NUMBER_OF_APPOINTMENTS"
const val NUMBER_OF_ATTACHMENTS_PER_APPOINTMENT = "NUMBER_OF_ATTACHMENTS_PER_APPOINTMENT"
const val REPORTS_SENDING = "REPORTS_SENDING"
const val ALERGENS = "ALERGENS"
const val PROFILE_SHARING = "PROFILE_SHARING"
const val BACKUPS = "BACKUPS"
const val VIDEO_CONFERENCING = "VIDEO_CONFERENCING"
const val INTERACTIONS = "INTERACTIONS"

/**
 * These plan ids are the keys of memebershipMap, and only the free, family and pro plans get
 * entries in init, so VIP has no table.
 */
const val MEMBERSHIP_VIP = 99
const val MEMBERSHIP_FREE = 0
const val MEMBERSHIP_FAMILY = 1
const val MEMBERSHIP_PRO = 2

/**
 * A large count that serves as no limit: with fetchState() at 999999, 999999 + 1 <= 1000000 still
 * passes.
 */
const val UNLIMITED = 1000000

object MembershipManager {

    /**
     * Maps a plan id to option names, and each option maps to either a Boolean switch or an Int
     * limit, all filled in init.
     */
    private val memebershipMap: MutableMap<Int, Map<String, Any>> = mutableMapOf()
    /**
     * Read once, when the object is first accessed, and because it is a val it stays null if the
     * placeholder was not set by then.
     */
    private val db: Database? = ContextPlaceholder.placeholder?.provideRoomDatabase()
    @JvmField
    var isVIP = false

    @JvmField
    var membershipAvailability: MembershipAvailability? = null
    @JvmField
    var currentMembershipPlan = MEMBERSHIP_FREE

    fun isVIP(): Boolean = isVIP
    fun setVIP(vip: Boolean) { isVIP = vip }
    fun setMembershipAvailability(availability: MembershipAvailability?) { membershipAvailability = availability }
    fun getCurrentMembershipPlan(): Int = currentMembershipPlan
    fun setCurrentMembershipPlan(plan: Int) { currentMembershipPlan = plan }

    fun getValue(option: String, stateFetcher: IPurchaseItemStateFetcher) {

        // A plan or option with no entry gives null, which matches neither branch, so no callback
        // fires, as happens for MEMBERSHIP_VIP.
        when (val value = memebershipMap[currentMembershipPlan]?.get(option)) {

            is Boolean -> {
                if (value) membershipAvailability?.onItemAllowed(option)
                else if (value == false) membershipAvailability?.onItemNotAllowed(option)
            }
            is Int -> {

                // allowed while one more item still fits into the plan's limit
                if (stateFetcher.fetchState() + 1 <= value)
                    // On the free plan NUMBER_OF_THERAPIES is 3, so a state of 2 gives 3 <= 3 and
                    // is allowed, while a state of 3 gives 4 and is refused.
                    membershipAvailability?.onItemAllowed(option)
                else
                    membershipAvailability?.onItemNotAllowed(option)

            }
        }

    }

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so memebershipMap
     * already exists here.
     */
    init {

        memebershipMap[MEMBERSHIP_FREE] = mutableMapOf(
                NUMBER_OF_PROFILES to 1,
                NUMBER_OF_THERAPIES to 3,
                NUMBER_OF_INDICATORS to 3,
                NUMBER_OF_CONTACTS to 2,
                NUMBER_OF_ATTACHMENTS_PER_APPOINTMENT to 1,
                NUMBER_OF_APPOINTMENTS to 2,
                REPORTS_SENDING to false,
                ALERGENS to false,
                PROFILE_SHARING to false,
                BACKUPS to false,
                VIDEO_CONFERENCING to false,
                INTERACTIONS to false
        )

        memebershipMap[MEMBERSHIP_FAMILY] = mutableMapOf(
                NUMBER_OF_PROFILES to 5,
                NUMBER_OF_THERAPIES to 5,
                NUMBER_OF_INDICATORS to 6,
                NUMBER_OF_CONTACTS to 5,
                NUMBER_OF_ATTACHMENTS_PER_APPOINTMENT to 1,
                NUMBER_OF_APPOINTMENTS to 5,
                REPORTS_SENDING to true,
                ALERGENS to false,
                PROFILE_SHARING to false,
                BACKUPS to false,
                VIDEO_CONFERENCING to false,
                INTERACTIONS to false
        )

        memebershipMap[MEMBERSHIP_PRO] = mutableMapOf(
                NUMBER_OF_PROFILES to UNLIMITED,
                NUMBER_OF_THERAPIES to UNLIMITED,
                NUMBER_OF_INDICATORS to UNLIMITED,
                NUMBER_OF_CONTACTS to UNLIMITED,
                NUMBER_OF_APPOINTMENTS to UNLIMITED,
                NUMBER_OF_ATTACHMENTS_PER_APPOINTMENT to UNLIMITED,
                REPORTS_SENDING to true,
                ALERGENS to true,
                PROFILE_SHARING to true,
                BACKUPS to true,
                VIDEO_CONFERENCING to true,
                INTERACTIONS to true
        )

    }


}

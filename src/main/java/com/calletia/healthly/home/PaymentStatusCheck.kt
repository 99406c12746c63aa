/*
 * Turns a payment-status response into the app's membership state. It parses the subscription end
 * time as GMT and compares it with the current clock. It then updates Billinger's active plan,
 * previous SKU and purchase token, and MembershipManager's plan, and shows or hides a plan label.
 * The label helpers are wrapped in withContext(Dispatchers.Main) because loadPaymentStatus runs
 * this function on Dispatchers.Default.
 */
package com.calletia.healthly.home

import com.calletia.data.MembershipManager
import com.calletia.domain.http_responses.PaymentStatusR
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.membership.Billinger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkPaymentStatus(response: PaymentStatusR, activity: MainActivity) {
    HPRINT(LogTag.MEMBERSHIP, "payment status check")
    // The zone in the pattern is only quoted literal text, so the time zone used for parsing comes
    // from the GMT zone set on the next lines.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'Etc/GMT'")
    val gmtTimeZone = TimeZone.getTimeZone("GMT")
    dateFormat.timeZone = gmtTimeZone

    // A missing end time resets both plans to 0 and runs the launch announcement check, with no
    // label change and no SKU or token reset.
    if (response.paymentStatus.datumVremeKrajaSubscription == null) {
        Billinger.setActivePlan(0)
        MembershipManager.setCurrentMembershipPlan(0)
        activity.checkLaunchAnnouncement()
        return
    }

    val currentTimestamp = Date()
    // Text that does not match the pattern makes parse throw ParseException, which propagates to
    // the caller.
    val subscriptionEndTimestamp = dateFormat.parse(response.paymentStatus.datumVremeKrajaSubscription)

    // The subscription counts as active only while now is strictly before the end instant; at or
    // past it, the else branch clears everything.
    if (currentTimestamp.time < subscriptionEndTimestamp.time) {
        Billinger.setActivePlan(response.paymentStatus.subscription)
        // The purchase token is stored for every active code, including 99 and unknown codes.
        Billinger.setOldSkuPurchaseToken(response.paymentStatus.idPlacanjaAndroid)

        // Codes 1 and 3 map to membership plan 1, and codes 2 and 4 map to plan 2, each with its
        // own label and SKU; for example, subscription 3 gives active plan 3, membership plan 1,
        // the second family label and SKU subs_family_year.
        when (response.paymentStatus.subscription) {
            1 -> {
                MembershipManager.setCurrentMembershipPlan(1)
                withContext(Dispatchers.Main) {
                    showFamilyLabelOne(activity)
                }
                Billinger.setOldSku("subs_family_monthly")
            }
            2 -> {
                MembershipManager.setCurrentMembershipPlan(2)
                withContext(Dispatchers.Main) {
                    showProLabelOne(activity)
                }
                Billinger.setOldSku("subs_premium")
            }
            3 -> {
                MembershipManager.setCurrentMembershipPlan(1)
                withContext(Dispatchers.Main) {
                    showFamilyLabelTwo(activity)
                }
                Billinger.setOldSku("subs_family_year")
            }
            4 -> {
                MembershipManager.setCurrentMembershipPlan(2)
                withContext(Dispatchers.Main) {
                    showProLabelTwo(activity)
                }
                Billinger.setOldSku("subs_premium_year")
            }
            // Code 99 sets the VIP flag and plan 2 but leaves the previous SKU as it was.
            99 -> {
                HPRINT(LogTag.MEMBERSHIP, "MainAcitivity MembershipManager.isVIP ???? ${MembershipManager.isVIP()}")
                MembershipManager.setVIP(true)
                MembershipManager.setCurrentMembershipPlan(2)
                withContext(Dispatchers.Main) {
                    showVipLabel(activity)
                }
            }
            else -> {
                // For an unknown code, Billinger keeps the raw code as its active plan while
                // membership falls to 0.
                MembershipManager.setCurrentMembershipPlan(0)
                withContext(Dispatchers.Main) {
                    hidePlanLabelOne(activity)
                }
            }
        }
    } else {
        // Once expired, the active plan, previous SKU, token and membership plan are all reset,
        // and the second label is hidden.
        Billinger.setActivePlan(0)
        Billinger.setOldSku(null)
        Billinger.setOldSkuPurchaseToken(null)
        MembershipManager.setCurrentMembershipPlan(0)
        withContext(Dispatchers.Main) {
            hidePlanLabelTwo(activity)
        }
    }
}

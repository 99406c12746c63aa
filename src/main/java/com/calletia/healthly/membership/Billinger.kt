/*
 * Sells subscription plans through Google Play Billing for one activity, running each query in
 * that activity's lifecycle coroutine scope after opening a billing connection. getSkus and
 * getPurchases report the plan SKU details and the first auto-renewing subscription through
 * callback interfaces. A purchase goes makePurchase(token, plan), then start,
 * determinePaymentModel and makePurchase(sku), which launches the billing flow. When the
 * companion's oldSku is set, that flow is a replacement of the current subscription. Play then
 * calls onPurchasesUpdated, handlePurchase acknowledges the purchase, and the acknowledge listener
 * records the plan and informs billingListener. planToPurhase and purchaseToken carry state
 * between these steps, so makePurchase(token, plan) must run before Play reports a purchase.
 */
package com.calletia.healthly.membership

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.calletia.data.MembershipManager
import com.calletia.healthly.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is both the context for launchBillingFlow and the owner of the lifecycle scope that
 * runs every query; if it also implements BillingCallback, it receives results with no further
 * setup.
 */
class Billinger(internal val scope: BaseActivity) :
    PurchasesUpdatedListener {
    private val context: BaseActivity
    /**
     * HISTORY and PURCHASE are the action codes that start compares once the connection is ready.
     */
    internal val HISTORY = 1
    internal val PURCHASE = 2
    private val PRICES = 3
    /**
     * Set by makePurchase(token, plan) before the connection opens; handlePurchase and
     * onPurchasesUpdated read it with !!, so it must be set before Play reports any purchase.
     */
    internal var planToPurhase: MembershipPlans? = null

    internal var billingClient: BillingClient





    /**
     * Receives finished, unacknowledged and same-plan results; every call on it is null-safe, so
     * with no listener the results are dropped.
     */
    internal var billingListener: BillingCallback? = null

    init {
        billingClient = BillingClient
            .newBuilder(scope)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        context = scope
        if (scope is BillingCallback) {
            billingListener = scope
        }
    }

    /**
     * Starts empty until handlePurchase stores the token of a purchased item; the acknowledge
     * listener and onPurchaseNotAknowledged report this value.
     */
    var purchaseToken : String = ""

    /**
     * The BillingResult is not inspected; planToPurhase decides the outcome. Family plans store 1
     * and premium plans store 2 in MembershipManager before the plan and token are reported, while
     * VIP or null matches no branch and nothing happens.
     */
    val acknowledgePurchaseResponseListener =
        object : AcknowledgePurchaseResponseListener {
            override fun onAcknowledgePurchaseResponse(p0: BillingResult) {
                if (planToPurhase == MembershipPlans.FAMILY_MONTHLY) {
                    MembershipManager.setCurrentMembershipPlan(1)
                    billingListener?.onPurchaseFinished(MembershipPlans.FAMILY_MONTHLY, purchaseToken)
                } else if (planToPurhase == MembershipPlans.PREMIUM_MONTHLY) {
                    MembershipManager.setCurrentMembershipPlan(2)
                    billingListener?.onPurchaseFinished(MembershipPlans.PREMIUM_MONTHLY,
                        purchaseToken
                    )
                } else if (planToPurhase == MembershipPlans.PREMIUM_YEARLY) {
                    MembershipManager.setCurrentMembershipPlan(2)
                    billingListener?.onPurchaseFinished(MembershipPlans.PREMIUM_YEARLY,
                        purchaseToken
                    )
                } else if (planToPurhase == MembershipPlans.FAMILY_YEARLY) {
                    MembershipManager.setCurrentMembershipPlan(1)
                    billingListener?.onPurchaseFinished(MembershipPlans.FAMILY_YEARLY,
                        purchaseToken
                    )
                }
            }
        }

    // connects the billing client and then runs the given action
    private fun start(previousToken: String, action: Int) {

        // Each call opens a new connection; the chosen action runs only when setup returns OK, and
        // a failed setup or a disconnect ends silently.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // billing client is ready
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (action == HISTORY) {
                        //get purchases
                        scope.lifecycleScope.launch {
                            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS).apply {
                                //recommend getting consumed purchases from server to ensure that purchase tokens are correctly consumed and registered.
                                purchasesList?.filter { it.isAutoRenewing }
                            }
                        }
                    } else if (action == PURCHASE) {
                        //make purchase
                        scope.lifecycleScope.launch {
                            // The !! holds because makePurchase(token, plan) assigns planToPurhase
                            // before calling start.
                            determinePaymentModel(previousToken, planToPurhase!!)
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }


    /**
     * Suspends on the subscription query first, then takes the plan's SKU string; both branches
     * reach makePurchase(sku), where the companion oldSku decides between a new purchase and a
     * replacement.
     */
    suspend fun determinePaymentModel(
        previousToken: String,
        planUserAsked: MembershipPlans
    ) {
        scope.lifecycleScope.run {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS).apply {
                //recommend getting consumed purchases from server to ensure that purchase tokens are correctly consumed and registered.
                purchasesList?.filter { it.isAutoRenewing && it.purchaseToken == previousToken }
            }
        }
        // For example, PREMIUM_YEARLY yields "subs_premium_year"; the numeric first element of the
        // pair is not used here.
        val sku = planUserAsked.plan.second
        if (oldSku != null) {
            this.makePurchase(sku)
        } else
            callPayemtForSku(sku)
    }

    /**
     * Receives all fetched plan details together with the first auto-renewing purchase, or null
     * when there is none.
     */
    interface SkusCallback {
        fun onAllSkusFetched(skus: List<SkuDetails>, purchase: Purchase?)
    }

    interface PurchasesCallback {
        fun onPurchaseFetched(purchase: Purchase?)
    }

    internal suspend fun getAllSkus(): List<SkuDetails>? {
      return getSkuDetails()
    }

    /**
     * The setup result code is not checked here, so the query runs after any setup callback. The
     * listener gets the first auto-renewing subscription, or null when the list is null or empty.
     */
    fun getPurchases(listener: PurchasesCallback) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                scope.lifecycleScope.launch {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS).apply {
                        //recommend getting consumed purchases from server to ensure that purchase tokens are correctly consumed and registered.
                        val activePurchase = purchasesList?.filter { it.isAutoRenewing }
                        if (activePurchase != null && activePurchase.size > 0) {
                            listener.onPurchaseFetched(activePurchase[0])
                        } else listener.onPurchaseFetched(null)
                    }
                }

            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * SKU details are fetched before active purchases, in one coroutine. If the details list is
     * null, the listener is never called, so callers get no signal when that query fails.
     */
    fun getSkus(listener: SkusCallback) {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                scope.lifecycleScope.launch {
                    //Fetch all skus
                    val activeSKUs = getAllSkus()

                    // Fetch Active Subscription
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS).apply {
                        //recommend getting consumed purchases from server to ensure that purchase tokens are correctly consumed and registered.
                        val activePurchase = purchasesList?.filter { it.isAutoRenewing }

                        if (activeSKUs != null) {
                            if (activePurchase != null && activePurchase.size > 0) {
                                listener.onAllSkusFetched(activeSKUs, activePurchase[0])
                            } else
                                listener.onAllSkusFetched(activeSKUs, null)
                        }
                    }
                }

            }

            override fun onBillingServiceDisconnected() {
            }
        })

    }

    /**
     * The token is passed through to determinePaymentModel as previousToken; the plan is stored so
     * later billing callbacks know what was bought.
     */
    fun makePurchase(token: String, mp: MembershipPlans) {
        planToPurhase = mp
        start(token, PURCHASE)
    }


    suspend fun callPayemtForSku(sku: String) {
        makePurchase(sku)
    }

    /**
     * Traces: oldSku "subs_premium" with newSku "subs_premium" calls onSameSubscriptionAlready and
     * stops; oldSku null gives a plain purchase; oldSku "subs_family_monthly" with newSku
     * "subs_family_year" gives a prorated replacement.
     */
    suspend fun makePurchase(newSku: String) {
        if (oldSku != null && oldSku == newSku) {
            billingListener?.onSameSubscriptionAlready()
            return
        }

        // Only the new SKU is requested; if Play returns no details, no flow starts and no
        // callback fires.
        val skuDetailsParamsList = querySkuDetails(newSku, null).skuDetailsList

        val skuDetails = skuDetailsParamsList?.firstOrNull()

        if (skuDetails != null) {
            val billingFlowParams = if (oldSku == null) {
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            } else {

                if (oldSku != null) {
                    when {
                        (oldSku == "subs_family_year" && skuDetails.sku == "subs_premium") -> {

                        }
                        (oldSku == "subs_family_monthly" && skuDetails.sku == "subs_family_year") || (oldSku == "subs_premium" && skuDetails.sku == "subs_premium_year") -> {
                            if (skuDetails.introductoryPrice.equals("")) {

                            }


                        }
                        (oldSku!!.contains("family") && skuDetails.sku.contains("premium")) -> {
                            // user is currently on family plan and wants to buy premium
                        }
                        (oldSku!!.contains("premium") && skuDetails.sku.contains("family")) -> {
                            //user is currently on premium plan and wants to buy family plan
                        }
                        (oldSku!!.contains("premium") && skuDetails.sku.contains("premium")) -> {
                            // user is currently on premium plan and wants to buy premium plan
                        }
                        (oldSku!!.contains("family") && skuDetails.sku.contains("family")) -> {
                            //user is currently on family plan and wants to buy family plan
                        }
                    }
                }

                // The replacement uses the companion's oldSkuPurchaseToken with
                // CHARGE_PRORATED_PRICE, whichever when branch matched above.
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldSkuPurchaseToken ?: "")
                            .setSubscriptionReplacementMode(
                                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                            )
                            .build()
                    ).build()
            }

            // This opens Play's purchase screen over the activity; the purchase result arrives
            // later through onPurchasesUpdated, not through this call.
            val responseCode = billingClient.launchBillingFlow(context, billingFlowParams).responseCode
        }

    }

    /**
     * Requests the four subscription SKUs of the non-VIP plans, so "subs_vip" details never come
     * back from here. The result is null when Play returns no list.
     */
    suspend fun getSkuDetails(): List<SkuDetails>?  {
        val skuList = ArrayList<String>()
        skuList.add("subs_family_monthly")
        skuList.add("subs_premium")
        skuList.add("subs_family_year")
        skuList.add("subs_premium_year")

        val params = SkuDetailsParams.newBuilder().apply {
            setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
        }

        // leverage querySkuDetails Kotlin extension function
        val skuDetailsResult = billingClient.querySkuDetails(params.build())

        return skuDetailsResult.skuDetailsList

    }

    /**
     * The oldSku parameter shadows the companion field of the same name; makePurchase passes null,
     * so one SKU is queried.
     */
    suspend fun querySkuDetails(sku: String, oldSku: String?): SkuDetailsResult {
        val skuList = ArrayList<String>()
        skuList.add(sku)
        if (oldSku != null)
            skuList.add(oldSku!!)

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // leverage querySkuDetails Kotlin extension function
        return billingClient.querySkuDetails(params.build())

    }

    /**
     * Only PURCHASED items are handled, so pending purchases are ignored here. Unacknowledged
     * items are acknowledged and reported by the listener later, while already-acknowledged ones
     * are reported at once using planToPurhase.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            purchaseToken = purchase.purchaseToken
            // acknowledge the purchase
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().apply {
                    setPurchaseToken(purchase.purchaseToken)
                }
                // acknowledgePurchase takes a listener, so the report comes from
                // acknowledgePurchaseResponseListener when Play answers, not from this block.
                withContext(context = Dispatchers.IO) {
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams.build(),
                        acknowledgePurchaseResponseListener
                    )
                }
            } else {
                billingListener?.onPurchaseFinished(planToPurhase!!, purchase.purchaseToken)
            }

        }

    }

    companion object {
        @JvmField
        var oldSku: String? = null
        @JvmField
        var oldSkuPurchaseToken: String? = null
        @JvmField
        var activePlan: Int = 0

        fun setOldSku(sku: String?) { oldSku = sku }
        fun setOldSkuPurchaseToken(token: String?) { oldSkuPurchaseToken = token }
        fun setActivePlan(plan: Int) { activePlan = plan }
    }

    /**
     * Implemented by the caller, usually the activity, to learn purchase outcomes.
     */
    interface BillingCallback {

        fun onPurchaseFinished(plan: MembershipPlans, purchaseToken : String)
        fun onPurchaseNotAknowledged(plan: MembershipPlans, purchaseToken : String)

        fun onSameSubscriptionAlready()

    }

    /**
     * Traces: a non-empty list passes only its first purchase to handlePurchase; an empty list
     * reports not acknowledged; a null list with OK also reports not acknowledged; a null list
     * with any other code reports nothing.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
        scope.lifecycleScope.launch {
            var shouldContinue = true
            if (p1 != null) {
                if (p1.size <= 0) {
                    billingListener?.onPurchaseNotAknowledged(planToPurhase!!, purchaseToken)
                    shouldContinue = false
                } else {
                    handlePurchase(p1.get(0))
                    shouldContinue = false

                }
            }

            if(shouldContinue) {

                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingListener?.onPurchaseNotAknowledged(planToPurhase!!, purchaseToken)
                }
            }
        }


    }

    /**
     * The pair holds a numeric id and the Play SKU id; this class reads only the SKU string.
     */
    enum class MembershipPlans (val plan: Pair<Int, String>){
        FAMILY_MONTHLY(Pair(1, "subs_family_monthly")),
        PREMIUM_MONTHLY(Pair(2, "subs_premium")),
        FAMILY_YEARLY(Pair(3, "subs_family_year")),
        PREMIUM_YEARLY(Pair(4, "subs_premium_year")),
        VIP(Pair(99, "subs_vip"))
    }

}

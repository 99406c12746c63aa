/*
 * Shows a subscription upgrade screen with a monthly/yearly tab pair, a free card and two paid
 * cards (family and pro), and starts a purchase through Billinger for the paid card the user
 * picked. Each onResume fetches SKU details, turns them into the prices map keyed by SKU id, may
 * switch the pager to the tab that matches Billinger.activePlan, then calls setViews. setViews
 * reads Billinger.activePlan, the tab index and planToPurchase to fill the price texts and to
 * paint every card with markPaid, markSelected or markNotSelected. Card clicks set planToPurchase
 * and call setViews again, and the subscribe button hands planToPurchase to
 * Billinger.makePurchase. The fields prices, planToPurchase and tabPosition are the state these
 * handlers share.
 */
package com.calletia.healthly.membership

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.tabs.TabLayout
import com.calletia.data.MembershipManager
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.UpgradeBinding

class Upgrade : BaseActivity() {
    /**
     * Index of the last tab reported by onTabSelected, passed to setViews when a paid card is
     * tapped; it stays 0 (the monthly tab) until a tab selection is reported.
     */
    var tabPosition: Int = 0
    var membership = MembershipManager.getCurrentMembershipPlan()
    private lateinit var binding: UpgradeBinding
    /**
     * Plan the subscribe button will buy; null until a family or pro card is tapped, and while
     * null the button does nothing and onResume may move the pager to the active plan's tab.
     */
    var planToPurchase: Billinger.MembershipPlans? = null
    var option: Int = 0
    var currentSku: String? = null
    /**
     * Joins the parts of a price value in prices; setTextView splits on a literal ";", so the two
     * must stay equal.
     */
    val separator = ";"
    /**
     * SKU id to display price, filled by onResume; null until the first fetch completes, so
     * setViews reads it through safe calls.
     */
    var prices: Map<String, String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Portrait is locked on every API level except exactly Build.VERSION_CODES.O (API 26),
        // where the manifest or default orientation applies.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.txtSubscriptionTerms.text = getString(R.string.subscription_terms)
        // Two pages, both UpgradeFragment; the tab titles come from the adapter's getPageTitle.
        binding.pager.adapter = TherapiesPagerAdapter(supportFragmentManager, this)
        // Builds one tab per adapter page and keeps tab selection and pager page in step.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The stored position feeds the card click handlers; setViews repaints the cards
                // and prices for the new tab, and the !! throws if the callback ever gets a null
                // tab.
                tabPosition = tab?.position ?: -1
                setViews(tab?.position!!)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }


        })


        // Family card: on tab 0 it picks FAMILY_MONTHLY, otherwise FAMILY_YEARLY; in every branch
        // the button gets the same subscribe label.
        binding.cvFamily.setOnClickListener {
            if (binding.tabLayout.selectedTabPosition == 0) {
                planToPurchase = Billinger.MembershipPlans.FAMILY_MONTHLY
                if (Billinger.activePlan == 1)
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
                else
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
            } else {
                planToPurchase = Billinger.MembershipPlans.FAMILY_YEARLY
                if (Billinger.activePlan == 3)
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
                else
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
            }
            // Repaints with tabPosition so the tapped card shows as selected; planIndex reads the
            // plan just stored.
            setViews(tabPosition)
        }

        // Pro card: on tab 0 it picks PREMIUM_MONTHLY, otherwise PREMIUM_YEARLY, mirroring the
        // family handler.
        binding.cvPro.setOnClickListener {
            if (binding.tabLayout.selectedTabPosition == 0) {
                planToPurchase = Billinger.MembershipPlans.PREMIUM_MONTHLY
                if (Billinger.activePlan == 2)
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
                else
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
            } else {
                planToPurchase = Billinger.MembershipPlans.PREMIUM_YEARLY
                if (Billinger.activePlan == 4)
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
                else
                    binding.btnSubscribe.text = getString(R.string.subscribe_label)
            }
            // Same repaint as the family handler, using the plan just stored.
            setViews(tabPosition)
        }

        // The free card never sets planToPurchase; it only explains the plan, choosing the
        // already-free text when MembershipManager reports plan 0 and the downgrade text for any
        // other value.
        binding.cvFree.setOnClickListener {
            if (MembershipManager.getCurrentMembershipPlan() == 0)
                showInfoDialog(
                    getString(R.string.upgrade_view_upgrade_healthly),
                    getString(R.string.upgrade_view_alreay_free_plan),
                    "OK"
                )
            else
                showInfoDialog(
                    getString(R.string.upgrade_view_downgrade_healtly),
                    getString(R.string.upgrade_view_downgrade_healtly_description),
                    "OK"
                )
        }

        binding.imgCancel.setOnClickListener {
            finish()
        }
        binding.btnSubscribe.setOnClickListener {

            // Nothing happens while no paid card has been picked; a new Billinger is built for
            // each purchase attempt.
            planToPurchase?.let { plan ->
                val account: String
                val mainProfile = getMainProfile()
                // Uses an empty string as the account when there is no main profile or its
                // id_placanja_android is null.
                account = mainProfile?.id_placanja_android ?: ""
                Billinger(this).makePurchase(account, plan)
            }
        }
    }

    /**
     * Runs on every resume, so prices and the tab choice are rebuilt each time the screen comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // A fresh Billinger bound to this activity; the callback below is the only place prices is
        // assigned.
        Billinger(this).getSkus(object : Billinger.SkusCallback {
            override fun onAllSkusFetched(skus: List<SkuDetails>, purchase: Purchase?) {

                // value is "price;introductoryPrice;introductoryPricePeriod" when an intro offer exists
                prices = skus.map {
                    // An intro offer counts only when both introductoryPrice and
                    // introductoryPricePeriod are non-null and non-empty; for example price 4.99,
                    // intro 0.99 and period P1W give "4.99;0.99;P1W", while a missing period
                    // leaves just "4.99".
                    if (it.introductoryPrice != null && it.introductoryPricePeriod != null
                        && it.introductoryPrice.isNotEmpty() && it.introductoryPricePeriod.isNotEmpty()
                    )
                        Pair(
                            it.sku,
                            "${it.price}$separator${it.introductoryPrice}$separator${it.introductoryPricePeriod}"
                        )
                    else
                        Pair(it.sku, it.price)
                }.toMap()

                // Only when the user has not picked a card: active plans 1 and 2 open the monthly
                // page, 3 and 4 the yearly page, and any other value leaves the page as it is.
                if (planToPurchase == null)
                    if (Billinger.activePlan == 1 || Billinger.activePlan == 2)
                        binding.pager.currentItem = 0
                    else if (Billinger.activePlan == 3 || Billinger.activePlan == 4)
                        binding.pager.currentItem = 1
                // Changing currentItem also selects the matching tab, which fires onTabSelected
                // and its own setViews call, so the screen may be repainted twice with the same
                // inputs.
                setViews(binding.tabLayout.selectedTabPosition)
            }
        })
    }

    /**
     * Rewrites txtFamilyTitle from the price under textMonthly and txtProTitle from the price
     * under textYearly, so it replaces whatever setViews wrote into those two views just before
     * calling it. A one-part value becomes "price" plus the current label whenever
     * Billinger.activePlan is not 0 (with only a trailing space when it is 0); any other value is
     * shown as two lines, intro price first and regular price below it.
     */
    private fun setTextView(textMonthly: String, textYearly: String) {
        when {
            // One part means onResume stored no intro offer for this SKU.
            prices?.get(textMonthly)?.split(";")?.size == 1 -> {
                binding.txtFamilyTitle.text = "${prices?.get(textMonthly)} ${if (Billinger.activePlan != 0) getString(
                    R.string.upgrade_view_current
                ) else ""}"
            }
            else -> {
                // Index 1 is the intro price and index 0 the regular price; the period at index 2
                // is not displayed.
                val startPrice = prices?.get(textMonthly)?.split(";")?.get(1)
                val refPrice = prices?.get(textMonthly)?.split(";")?.get(0)
                // With "4.99;0.99;P1W" this gives "0.99\n4.99": the intro price on top, the
                // regular price on the second line.
                val txt = "$startPrice\n$refPrice"
                val spannableString = SpannableStringBuilder()
                spannableString.append(txt)
                // Each span starts after the first line and newline, so only the regular price is
                // styled; for "0.99\n4.99" the spans cover characters 5 to 9.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    "$startPrice\n".length,
                    txt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    "$startPrice\n".length,
                    txt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The struck-through regular price is drawn at 80 percent of the text size.
                spannableString.setSpan(
                    RelativeSizeSpan(0.8f),
                    "$startPrice\n".length,
                    txt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Set as EDITABLE; the spans stay attached to the text.
                binding.txtFamilyTitle.setText(spannableString, TextView.BufferType.EDITABLE)
            }
        }
        when {
            // Same two-case layout as above, applied to the pro card with the textYearly key.
            prices?.get(textYearly)?.split(";")?.size == 1 -> {
                binding.txtProTitle.text = "${prices?.get(textYearly)} ${if (Billinger.activePlan != 0) getString(
                    R.string.upgrade_view_current
                ) else ""}"
            }
            else -> {
                // Same split as for the family title: index 1 intro price, index 0 regular price.
                val startPrice = prices?.get(textYearly)?.split(";")?.get(1)
                val refPrice = prices?.get(textYearly)?.split(";")?.get(0)
                val txt = "$startPrice\n$refPrice"
                val spannableString = SpannableStringBuilder()
                spannableString.append(txt)
                // Strike-through, grey and 0.8 size again cover only the second line, from the end
                // of the intro price and newline to the end of the text.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    "$startPrice\n".length,
                    txt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    "$startPrice\n".length,
                    txt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    RelativeSizeSpan(0.8f),
                    "$startPrice\n".length,
                    txt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.txtProTitle.setText(spannableString, TextView.BufferType.EDITABLE)
            }
        }
    }

    /**
     * model is the tab index: 0 uses the monthly SKU ids, any other value the yearly ids. The
     * outer branch is Billinger.activePlan; inside it, planIndex() (or planToPurchase directly
     * when no plan is active) decides which cards are painted selected. planIndex uses its own
     * numbering, different from activePlan's: 1 premium monthly, 2 premium yearly, 3 family
     * yearly, 4 family monthly. For example, activePlan 1 on tab 0 with PREMIUM_MONTHLY picked
     * gives planIndex 1, so pro is selected, family paid and free plain.
     */
    private fun setViews(model: Int) {
        // active plan: 1 family monthly, 2 premium monthly, 3 family yearly, 4 premium yearly
        when (Billinger.activePlan) {
            1 -> {
                if (model == 0) {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    // Overwritten by setTextView just below, which adds the current label only
                    // when the price has no intro offer.
                    binding.txtFamilyTitle.text =
                        "${prices?.get("subs_family_monthly")} ${getString(R.string.upgrade_view_current)}"
                    binding.txtProTitle.text = prices?.get("subs_premium")
                    setTextView(
                        "subs_family_monthly",
                        "subs_premium"
                    )
                    // The active family monthly card is painted paid on the monthly tab; every
                    // planIndex branch except -1 paints it paid again.
                    markPaid(binding.llFamilyRoot)
                    when (planIndex()) {
                        1 -> {
                            markSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markNotSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markNotSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                    }
                } else {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text = prices?.get("subs_family_year")
                    binding.txtProTitle.text = prices?.get("subs_premium_year")
                    setTextView(
                        "subs_family_year",
                        "subs_premium_year"
                    )
                    markPaid(binding.llFamilyRoot)
                    when (planIndex()) {
                        1 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llProRoot)
                            // planIndex 3 means FAMILY_YEARLY was picked, so the family card shows
                            // as selected on the yearly tab.
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llProRoot)
                        }
                    }
                }
            }
            // Premium monthly is active: the pro card carries the current label and the paid look
            // on the monthly tab.
            2 -> {
                if (model == 0) {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text =
                        prices?.get("subs_family_monthly")
                    binding.txtProTitle.text =
                        "${prices?.get("subs_premium")} ${getString(R.string.upgrade_view_current)}"
                    setTextView(
                        "subs_family_monthly",
                        "subs_premium"
                    )
                    markPaid(binding.llProRoot)
                    when (planIndex()) {
                        1 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            // planIndex 4 means FAMILY_MONTHLY was picked, so the family card is
                            // selected next to the paid pro card.
                            markSelected(binding.llFamilyRoot)
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                    }
                } else {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text = prices?.get("subs_family_year")
                    binding.txtProTitle.text = prices?.get("subs_premium_year")
                    setTextView(
                        "subs_family_year",
                        "subs_premium_year"
                    )
                    markPaid(binding.llProRoot)
                    when (planIndex()) {
                        1 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llProRoot)
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                            markNotSelected(binding.llProRoot)
                        }
                    }
                }
            }
            // Family yearly is active; on the monthly tab family starts paid, and every branch,
            // including -1, then repaints it as not selected or selected.
            3 -> {
                if (model == 0) {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text =
                        prices?.get("subs_family_monthly")
                    binding.txtProTitle.text = prices?.get("subs_premium")
                    setTextView(
                        "subs_family_monthly",
                        "subs_premium"
                    )
                    markPaid(binding.llFamilyRoot)
                    when (planIndex()) {
                        1 -> {
                            // planIndex 1 means PREMIUM_MONTHLY was picked, so the pro card is
                            // selected on the monthly tab.
                            markSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markNotSelected(binding.llProRoot)
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFreeRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                    }
                } else {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text =
                        "${prices?.get("subs_family_year")} ${getString(R.string.upgrade_view_current)}"
                    binding.txtProTitle.text = prices?.get("subs_premium_year")
                    setTextView(
                        "subs_family_year",
                        "subs_premium_year"
                    )
                    markPaid(binding.llFamilyRoot)
                    when (planIndex()) {
                        1 -> {
                            markNotSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            // planIndex 2 means PREMIUM_YEARLY was picked, so pro is selected
                            // beside the paid family card.
                            markSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markNotSelected(binding.llProRoot)
                            markPaid(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                    }
                }
            }
            // Premium yearly is active; on the monthly tab pro starts paid, then every branch,
            // including -1, repaints it.
            4 -> {
                if (model == 0) {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text =
                        prices?.get("subs_family_monthly")
                    binding.txtProTitle.text = prices?.get("subs_premium")
                    setTextView(
                        "subs_family_monthly",
                        "subs_premium"
                    )
                    markPaid(binding.llProRoot)
                    when (planIndex()) {
                        1 -> {
                            markSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markNotSelected(binding.llProRoot)
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                            markNotSelected(binding.llProRoot)
                        }
                    }

                } else {
                    binding.txtFreeTitle.text = getString(R.string.upgrade_view_free_plan_title)
                    binding.txtFamilyTitle.text = prices?.get("subs_family_year")
                    binding.txtProTitle.text =
                        "${prices?.get("subs_premium_year")} ${getString(R.string.upgrade_view_current)}"
                    setTextView(
                        "subs_family_year",
                        "subs_premium_year"
                    )
                    markPaid(binding.llProRoot)
                    when (planIndex()) {
                        1 -> {
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        2 -> {
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        3 -> {
                            markPaid(binding.llProRoot)
                            // planIndex 3 means FAMILY_YEARLY was picked, so family is selected
                            // next to the paid pro card.
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        4 -> {
                            markPaid(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                        -1 -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llFreeRoot)
                        }
                    }
                }
            }
            else -> {
                if (model == 0) {
                    markPaid(binding.llFreeRoot)
                    binding.txtFreeTitle.text =
                        getString(R.string.upgrade_view_free_plan_title) + " " + getString(R.string.activ)
                    binding.txtFamilyTitle.text = prices?.get("subs_family_monthly")
                    binding.txtProTitle.text = prices?.get("subs_premium")
                    setTextView(
                        "subs_family_monthly",
                        "subs_premium"
                    )
                    // A plan from the other tab, such as FAMILY_YEARLY on the monthly tab, leaves
                    // both paid cards not selected; VIP is handled like no pick.
                    when (planToPurchase) {
                        Billinger.MembershipPlans.FAMILY_MONTHLY -> {
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llProRoot)
                        }
                        Billinger.MembershipPlans.FAMILY_YEARLY -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llProRoot)
                        }
                        Billinger.MembershipPlans.PREMIUM_MONTHLY -> {
                            markSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                        Billinger.MembershipPlans.PREMIUM_YEARLY -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                        null, Billinger.MembershipPlans.VIP -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                    }
                } else {
                    markPaid(binding.llFreeRoot)
                    binding.txtFreeTitle.text =
                        getString(R.string.upgrade_view_free_plan_title) + " " + getString(R.string.activ)
                    binding.txtFamilyTitle.text = prices?.get("subs_family_year")
                    binding.txtProTitle.text = prices?.get("subs_premium_year")
                    setTextView(
                        "subs_family_year",
                        "subs_premium_year"
                    )
                    markPaid(binding.llFreeRoot)
                    when (planToPurchase) {
                        Billinger.MembershipPlans.FAMILY_MONTHLY -> {
                            markNotSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llProRoot)
                        }
                        Billinger.MembershipPlans.FAMILY_YEARLY -> {
                            markSelected(binding.llFamilyRoot)
                            markNotSelected(binding.llProRoot)
                        }
                        Billinger.MembershipPlans.PREMIUM_MONTHLY -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                        Billinger.MembershipPlans.PREMIUM_YEARLY -> {
                            markSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                        null, Billinger.MembershipPlans.VIP -> {
                            markNotSelected(binding.llProRoot)
                            markNotSelected(binding.llFamilyRoot)
                        }
                    }
                }
            }
        }
        // Every call ends by hiding both progress bars and showing both price titles, so the first
        // setViews ends the loading look.
        binding.pbPro.visibility = View.GONE
        binding.pbFamily.visibility = View.GONE
        binding.txtFamilyTitle.visibility = View.VISIBLE
        binding.txtProTitle.visibility = View.VISIBLE
    }


    /**
     * Maps the picked plan to the numbering used by setViews' inner branches: PREMIUM_MONTHLY 1,
     * PREMIUM_YEARLY 2, FAMILY_YEARLY 3, FAMILY_MONTHLY 4, and -1 for no pick or VIP.
     */
    private fun planIndex(): Int {
        return when (planToPurchase) {
            null, Billinger.MembershipPlans.VIP -> -1
            Billinger.MembershipPlans.FAMILY_MONTHLY -> 4
            Billinger.MembershipPlans.PREMIUM_MONTHLY -> 1
            Billinger.MembershipPlans.FAMILY_YEARLY -> 3
            Billinger.MembershipPlans.PREMIUM_YEARLY -> 2
        }
    }

    /**
     * Paints a card as the current paid plan: solid background, no check image, and white title,
     * plan text and tagged detail rows.
     */
    fun markPaid(cardView: LinearLayout) {
        cardView.setBackgroundColor(Color.parseColor("#22A6C0"))
        // findViewWithTag searches the card and all its descendants; resource id 0 clears the
        // image, and the ?. skips cards without a "checked" view.
        cardView.findViewWithTag<AppCompatImageView>("checked")?.setImageResource(0)
        cardView.findViewWithTag<TextView>("title")?.setTextColor(Color.WHITE)
        cardView.findViewWithTag<TextView>("plan")?.setTextColor(Color.WHITE)
        (cardView as ViewGroup).forEach { v ->
            if (v.tag == "changable" && v is TextView) {
                v.setTextColor(Color.WHITE)


                // compoundDrawables holds four slots (start, top, end, bottom); empty slots are
                // null and skipped, the rest are tinted white with SRC_IN.
                v.compoundDrawables.toList().forEach { drawable ->
                    drawable?.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Paints a card as the user's pick: a different solid background, a white-tinted check icon
     * and the same white text and drawables as markPaid.
     */
    fun markSelected(cardView: LinearLayout) {
        cardView.setBackgroundColor(Color.parseColor("#21dfc8"))
        cardView.findViewWithTag<AppCompatImageView>("checked")?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.check_20dp
            )?.apply {
                // SRC_IN keeps the icon's shape and replaces its colour with white.
                colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        this@Upgrade,
                        R.color.white
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        )
        cardView.findViewWithTag<TextView>("title")?.setTextColor(Color.WHITE)
        cardView.findViewWithTag<TextView>("plan")?.setTextColor(Color.WHITE)
        (cardView as ViewGroup).forEach { v ->
            if (v.tag == "changable" && v is TextView) {
                v.setTextColor(Color.WHITE)
                v.compoundDrawables.toList().forEach { drawable ->
                    drawable?.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Resets a card to its plain look: drawable background, empty-circle marker, themed title
     * colour, and grey detail rows with blue_main-tinted drawables.
     */
    fun markNotSelected(cardView: LinearLayout) {
        val typedValue = TypedValue()

        val theme: Resources.Theme = this.theme

        // resolveRefs is true, so references are followed and typedValue.data holds the colour
        // when bg_tint ends at a colour value.
        theme.resolveAttribute(R.attr.bg_tint, typedValue, true)

        val color: Int = typedValue.data

        cardView.setBackgroundResource(R.drawable.upgrade_bg)
        // Unlike markPaid and markSelected there is no ?. here, so every card passed in must
        // contain a view tagged "checked" or this line throws.
        cardView.findViewWithTag<AppCompatImageView>("checked")
            .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.oval_main_wigh_border))

        cardView.findViewWithTag<TextView>("title")?.setTextColor(color)
        // The plan text uses the same hex value that markSelected uses for the card background.
        cardView.findViewWithTag<TextView>("plan")?.setTextColor(Color.parseColor("#21dfc8"))
        (cardView as ViewGroup).forEach { v ->
            if (v.tag == "changable" && v is TextView) {
                v.setTextColor(Color.parseColor("#a3a3a3"))
                v.compoundDrawables.toList().forEach { drawable ->
                    drawable?.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.blue_main
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Supplies the two pages behind the tabs; only the page in view is moved to the resumed state.
     */
    class TherapiesPagerAdapter(fm: FragmentManager, val ctx: Context) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Fixed at two pages, matching the two tab positions setViews handles as monthly (0) and
         * yearly (other).
         */
        override fun getCount(): Int = 2

        /**
         * The position is ignored; each page is a new UpgradeFragment, and the two tabs differ
         * only by the cards this activity repaints.
         */
        override fun getItem(position: Int): Fragment {
            return UpgradeFragment()
        }

        /**
         * Position 0 gets the monthly title and any other position the yearly title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) ctx.getString(R.string.upgrade_view_monthly_plan_title) else ctx.getString(
                R.string.upgrade_view_yearly_plan_title
            )
        }
    }
}

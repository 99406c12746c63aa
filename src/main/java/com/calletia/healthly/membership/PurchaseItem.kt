/*
 * Abstract base for purchasable items that get their state from a fetcher set after construction,
 * and that subclasses describe through defineItem.
 */
package com.calletia.healthly.membership

import com.calletia.data.IPurchaseItemStateFetcher

abstract class PurchaseItem<T : IPurchaseItemStateFetcher> { // otvaranje strane, dodavanje u korpu ili nesto trece
    private var purchaseIPurchaseItemStateFetcher: T? = null

    /**
     * This throws a NullPointerException until setPurchaseIPurchaseItemStateFetcher has been
     * called.
     */
    fun fetchState(): Int = (purchaseIPurchaseItemStateFetcher?.fetchState())!!
    fun getPurchaseIPurchaseItemStateFetcher() = purchaseIPurchaseItemStateFetcher
    fun setPurchaseIPurchaseItemStateFetcher(intf: T) { purchaseIPurchaseItemStateFetcher = intf }
    abstract fun defineItem(): String
}

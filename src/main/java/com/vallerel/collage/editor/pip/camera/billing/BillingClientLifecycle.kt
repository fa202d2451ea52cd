/*
 * Wraps the app's single Play Billing client. Lifecycle events drive it: ON_CREATE builds a client
 * and starts connecting, a successful setup queries the subscription plans and the user's
 * subscription purchases, and ON_DESTROY ends a ready connection. Results leave through the
 * replaying shared flows. hAcknowledgePurchase works on the last purchase list posted and queries
 * again after each acknowledgement.
 */
package com.vallerel.collage.editor.pip.camera.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

/**
 * The app's one connection to Play Billing. A screen's lifecycle drives it through
 * BillingClientLifecycle_LifecycleAdapter: it connects on create, then loads the subscription
 * plans and the user's purchases, and disconnects on destroy. Each flow keeps its latest value.
 */
class BillingClientLifecycle private constructor(private val app: Application) : LifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener {

    /** The user's purchases, as last queried or updated. */
    val hPurchaseList = MutableSharedFlow<List<Purchase>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Purchases to register: the queried ones and every purchase update. */
    val hPurchaseEvent = MutableSharedFlow<List<Purchase>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The subscription plans' details, by sku. */
    val hSkuDetailsMld = MutableSharedFlow<Map<String, SkuDetails>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Set by hCreate. hLaunchBillingFlow and hAcknowledgePurchase throw an uninitialised-property
     * error if called before the first ON_CREATE.
     */
    private lateinit var hBillingClient: BillingClient

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun hCreate() {
        // A client that has been ended cannot connect again, so each connection gets a new one.
        if (!::hBillingClient.isInitialized || !hBillingClient.isReady) {
            hBillingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            // Connecting is asynchronous, so the queries start only in onBillingSetupFinished.
            hBillingClient.startConnection(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun hDestroy() {
        // Skipped when the client was never built or is no longer ready.
        if (::hBillingClient.isInitialized && hBillingClient.isReady) {
            hBillingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("onBillingSetupFinished: ${billingResult.responseCode}")
        // Any other response code leaves the flows at their previous values.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            hQuerySkuDetails()
            hQueryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    private fun hQuerySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(H_SUBSCRIPTION_SKUS)
            .build()
        // A reply other than OK, or a null list, emits nothing. Otherwise the list becomes a map
        // keyed by sku, such as onemonth_sub to its details.
        hBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                hSkuDetailsMld.tryEmit(skuDetailsList.associateBy { it.sku })
            }
        }
    }

    private fun hQueryPurchases() {
        // Only subscriptions are queried, so one-time products never reach the flows.
        hBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                hPostPurchases(purchases)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Timber.d("onPurchasesUpdated: ${billingResult.responseCode}")
        // A cancelled or failed purchase flow, or a null list, changes nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            hPostPurchases(purchases)
        }
    }

    private fun hPostPurchases(purchases: List<Purchase>) {
        // Both flows replay one value and drop the oldest when full, so tryEmit succeeds without
        // suspending and late collectors get the newest list.
        hPurchaseList.tryEmit(purchases)
        hPurchaseEvent.tryEmit(purchases)
    }

    /**
     * Returns the launch result at once; the bought purchase arrives later through
     * onPurchasesUpdated.
     */
    fun hLaunchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val billingResult = hBillingClient.launchBillingFlow(activity, params)
        Timber.d("launchBillingFlow: ${billingResult.responseCode}")
        return billingResult
    }

    /** Acknowledges the user's purchases that Play has not been told of yet, then reloads them. */
    fun hAcknowledgePurchase() {
        // Does nothing until a purchase list has been posted at least once.
        val purchases = hPurchaseList.replayCache.lastOrNull() ?: return
        // Pending purchases and purchases already acknowledged are skipped.
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                hBillingClient.acknowledgePurchase(params) { billingResult ->
                    Timber.d("acknowledgePurchase: ${billingResult.responseCode}")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Each successful acknowledgement queries again, so the posted lists then
                        // carry the acknowledged flag. Two unacknowledged purchases lead to two
                        // queries.
                        hQueryPurchases()
                    }
                }
            }
    }

    companion object {
        private val H_SUBSCRIPTION_SKUS = listOf("onemonth_sub", "sixmonth_sub", "oneyear_sub")

        @Volatile
        private var hInstance: BillingClientLifecycle? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside the lock stops two threads from building two instances.
         */
        fun getInstance(app: Application): BillingClientLifecycle =
            hInstance ?: synchronized(this) {
                hInstance ?: BillingClientLifecycle(app).also { hInstance = it }
            }
    }
}

/*
 * Manages premium status for the billing screen by combining the application's billing client
 * flows with purchase data and premium state stored in SharedPrefs. Purchases arrive through
 * hUpdatePurchases, which saves the first PURCHASED purchase as JSON and starts state H_DAY1.
 * hGetPremiumViewData later reads that JSON back and builds the plan name, purchase date and
 * expiry window. For unacknowledged purchases it recomputes the current day state as a side
 * effect. Every state change goes through hSetPremiumState, which updates prefs, the
 * BaseApplication flag and the observed LiveData together.
 */
package com.vallerel.collage.editor.pip.camera.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.vallerel.collage.editor.pip.camera.BaseApplication
import com.vallerel.collage.editor.pip.camera.utils.SharedPrefs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tas.applockerpro.billing.ExpirationTime
import com.tas.applockerpro.billing.PremiumStates
import com.tas.applockerpro.billing.PremiumViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import timber.log.Timber

class PremiumViewModel(application: Application) : AndroidViewModel(application) {
    private val hGson: Gson = GsonBuilder().setPrettyPrinting().create()
    val hPurchesesList: SharedFlow<List<Purchase>>
    /**
     * Starts as H_NONE; init replaces it with the stored state, but only after hPremiumStatesMld
     * below has been created from H_NONE.
     */
    private var hPremiumStates = PremiumStates.H_NONE
    /**
     * Keeps the H_NONE value it was built with until hSetPremiumState first runs, because init
     * only reassigns the plain field.
     */
    private val hPremiumStatesMld = MutableLiveData(hPremiumStates)
    /**
     * Key looked up in the SKU details map by hGetSubscription; it stays "sixmonth_sub" unless
     * hSetSubcriptionType is called first.
     */
    private var hSubType: String = "sixmonth_sub"

    /**
     * Exposes the mutable LiveData read-only by re-emitting it as the source of a liveData
     * builder.
     */
    val hPremiumStatesLd: LiveData<PremiumStates> = liveData {
        emitSource(hPremiumStatesMld)
    }

    val hSkuDetailsList: SharedFlow<Map<String, SkuDetails>>
    val hBuyEvent = MutableSharedFlow<BillingFlowParams>()
    val hOpenPlayStoreSubscriptionEvent = MutableSharedFlow<String>()

    private var hPrefs: SharedPrefs? = null

    init {
        val application1 = application as BaseApplication
        // hGetSubscription reads hSkuDetailsList's replayCache, so it finds a map only if the
        // billing client's underlying flow keeps a replay.
        hPurchesesList = application1.hGetBillingClient().hPurchaseList.asSharedFlow()
        hSkuDetailsList = application1.hGetBillingClient().hSkuDetailsMld.asSharedFlow()

        hPrefs = SharedPrefs(application)
        // The double-bang throws during construction if prefs return no stored state.
        hPremiumStates = hPrefs!!.hGetPremiumStates()!!
        Timber.d("Premium State $hPremiumStates")
    }

    fun hSetSubcriptionType(subType: String) {
        hSubType = subType
    }
    /**
     * True when the prefs can parse stored purchase JSON with hGson.
     */
    fun hCheckPurchaseData(): Boolean = hPrefs?.hGetPurchaseData(hGson) != null

    fun hCheckForPremium(): Boolean {
        if (hPrefs?.isPremium() == true) {
            return true
        } else {
            return false
        }
    }

    /**
     * Returns null when no SKU map has been cached yet or the map has no entry for hSubType, for
     * example "oneyear_sub" when only monthly details were loaded.
     */
    suspend fun hGetSubscription(): BillingFlowParams? = withContext(Dispatchers.Main) {
        var skuDetails: SkuDetails? = null
        var billingFlowParams: BillingFlowParams? = null
        hSkuDetailsList.replayCache.lastOrNull()?.let { skuDetailsList ->
            skuDetails = skuDetailsList[hSubType]
            if (skuDetails != null) {
                billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails!!)
                        .build()
            }
        }
        if (skuDetails != null) {
            billingFlowParams
        } else {
            null
        }
    }

    /**
     * Does nothing for an empty list. Only PURCHASED entries count. The first one seen while
     * nothing is stored is saved and starts the three-day window. Later purchases overwrite the
     * stored JSON only if they are acknowledged.
     */
    fun hUpdatePurchases(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                if (hPrefs?.hGetPurchaseData(hGson) == null) {
                    hPrefs?.hSavePurchaseData(purchase.originalJson)
                    hSetPremiumState(PremiumStates.H_DAY1)
                } else if (purchase.isAcknowledged) {
                    // Play's reload after a confirm replaces the unacknowledged one.
                    hPrefs?.hSavePurchaseData(purchase.originalJson)
                }
            }
        }
    }

    /**
     * Must run on the main thread because it calls setValue on MutableLiveData. This applies to
     * hUpdatePurchases and hGetPremiumViewData, which call it.
     */
    private fun hSetPremiumState(premiumStates: PremiumStates) {
        Timber.d("Settting the Premium State $premiumStates")
        hPremiumStates = premiumStates
        when (premiumStates) {
            PremiumStates.H_DAY1, PremiumStates.H_DAY2, PremiumStates.H_DAY3 -> {
                hPrefs?.setpremium(true)
                BaseApplication.setIsPremium(true)
            }
            // Any other states reach neither branch, but they are still saved and published below.
            PremiumStates.H_DAY4, PremiumStates.H_NONE -> {
                hPrefs?.setpremium(false)
                BaseApplication.setIsPremium(false)
            }
            else -> {
            }
        }
        hPrefs?.hSavePremiumState(hPremiumStates)
        hPremiumStatesMld.value = hPremiumStates
    }

    fun hGetPremiumState(): PremiumStates = hPremiumStates

    /**
     * Returns null when no purchase is stored. planName is null for a product id outside the three
     * known plans.
     */
    fun hGetPremiumViewData(): PremiumViewState? {
        val data = hPrefs?.hGetPurchaseData(hGson)
        Timber.d("Purchase data recieved $data")
        if (data != null) {
            val planName = when (data.productId) {
                "onemonth_sub" -> "Monthly"
                "sixmonth_sub" -> "Six Months"
                "oneyear_sub" -> "One Year"
                else -> null
            }
            // The purchase date is formatted in the device's default locale and time zone.
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = data.purchaseTime
            val purchaseDate = format.format(calendar.timeInMillis)
            var largeViewExpiration: ExpirationTime? = null
            // Unacknowledged purchases only get the three-day ads-free window
            when (data.acknowledged) {
                false -> {
                    largeViewExpiration = hGetAddFreeExpirationTime(data.purchaseTime)
                }
                true -> {
                    largeViewExpiration = hGetExpirationTime(data.purchaseTime, data.productId)
                }
            }
            return PremiumViewState(
                data.acknowledged,
                data.autoRenewing,
                planName,
                purchaseDate,
                largeViewExpiration
            )
        } else {
            return null
        }
    }

    /**
     * Computes expiry as the purchase time plus the plan length. An unknown product id leaves
     * expiry equal to the purchase time. Calendar clamps month ends, so a one-month plan bought on
     * 31 January expires on the last day of February.
     */
    private fun hGetExpirationTime(purchaseTime: Long, productId: String): ExpirationTime? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendarCurrent = Calendar.getInstance()
        calendarCurrent.timeInMillis = purchaseTime

        val calendarExpiration = Calendar.getInstance()
        calendarExpiration.timeInMillis = purchaseTime

        when (productId) {
            "onemonth_sub" -> calendarExpiration.add(Calendar.MONTH, 1)
            "sixmonth_sub" -> calendarExpiration.add(Calendar.MONTH, 6)
            "oneyear_sub" -> calendarExpiration.add(Calendar.YEAR, 1)
        }
        // Formatting and then parsing drops milliseconds; for example, 12:00:00.750 becomes
        // 12:00:00.000.
        val currentDate = format.parse(format.format(calendarCurrent.timeInMillis))
        val expirationDate = format.parse(format.format(calendarExpiration.timeInMillis))
        return ExpirationTime(currentDate, expirationDate)
    }

    /**
     * Chooses the day state by comparing the current time with purchase time plus one, two and
     * three days. The choice is saved through hSetPremiumState as well as returned.
     */
    private fun hGetAddFreeExpirationTime(purchaseTime: Long): ExpirationTime? {
        Timber.d("Getting adsfree timer")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendarCurrent = Calendar.getInstance()
        calendarCurrent.timeInMillis = purchaseTime

        val calendarADay1 = Calendar.getInstance()
        calendarADay1.timeInMillis = purchaseTime
        calendarADay1.add(Calendar.DATE, 1)

        val calendarADay2 = Calendar.getInstance()
        calendarADay2.timeInMillis = purchaseTime
        calendarADay2.add(Calendar.DATE, 2)

        val calendarADay3 = Calendar.getInstance()
        calendarADay3.timeInMillis = purchaseTime
        calendarADay3.add(Calendar.DATE, 3)

        // Wall-clock now. The ExpirationTime built below still pairs purchase time with a window
        // end, not now with a window end.
        val actualCurrentTime = Calendar.getInstance().timeInMillis

        val day1EndMills = calendarADay1.timeInMillis
        val day2EndMills = calendarADay2.timeInMillis
        val day3EndMills = calendarADay3.timeInMillis
        var expirationTime: ExpirationTime?

        when {
            // Example: purchase at 10:00 on day D. At 09:00 on D+1 this gives H_DAY1, with expiry
            // at 10:00 on D+1.
            actualCurrentTime <= day1EndMills -> {
                hSetPremiumState(PremiumStates.H_DAY1)
                val formatted = format.format(calendarADay1.timeInMillis)
                val current1 = format.parse(format.format(calendarCurrent.timeInMillis))
                val expiration = format.parse(formatted)
                expirationTime = ExpirationTime(current1, expiration)

            }
            // At 11:00 on D+2, now is past the day-two end of 10:00 on D+2, so that case falls
            // through to H_DAY3 below.
            actualCurrentTime <= day2EndMills -> {
                hSetPremiumState(PremiumStates.H_DAY2)
                val formatted = format.format(calendarADay2.timeInMillis)
                val current1 = format.parse(format.format(calendarCurrent.timeInMillis))
                val expiration = format.parse(formatted)
                expirationTime = ExpirationTime(current1, expiration)
            }
            actualCurrentTime <= day3EndMills -> {
                hSetPremiumState(PremiumStates.H_DAY3)
                val formatted = format.format(calendarADay3.timeInMillis)
                val current1 = format.parse(format.format(calendarCurrent.timeInMillis))
                val expiration = format.parse(formatted)
                expirationTime = ExpirationTime(current1, expiration)
            }
            else -> {
                // After three full days, premium is switched off through H_DAY4 and no window is
                // returned.
                hSetPremiumState(PremiumStates.H_DAY4)
                expirationTime = null
            }
        }
        return expirationTime

    }
}

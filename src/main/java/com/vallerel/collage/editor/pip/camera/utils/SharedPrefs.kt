package com.vallerel.collage.editor.pip.camera.utils

import android.content.Context
import com.google.gson.Gson
import com.tas.applockerpro.billing.PremiumStates
import com.tas.applockerpro.billing.PurchaseData

/** The app's stored premium flag, premium state and purchase. */
class SharedPrefs(context: Context) {
    private val hPrefs = context.getSharedPreferences(H_PREFS_NAME, Context.MODE_PRIVATE)

    fun isPremium(): Boolean = hPrefs.getBoolean(H_IS_PREMIUM, false)

    fun setpremium(value: Boolean) {
        hPrefs.edit().putBoolean(H_IS_PREMIUM, value).apply()
    }

    /** H_NONE while nothing is stored. */
    fun hGetPremiumStates(): PremiumStates? =
        PremiumStates.valueOf(hPrefs.getString(H_PREMIUM_STATE, PremiumStates.H_NONE.name)!!)

    fun hSavePremiumState(state: PremiumStates) {
        hPrefs.edit().putString(H_PREMIUM_STATE, state.name).apply()
    }

    /** Keeps a purchase's original JSON, as Play returned it. */
    fun hSavePurchaseData(json: String) {
        hPrefs.edit().putString(H_PURCHASE_DATA, json).apply()
    }

    /** Null while no purchase is stored. */
    fun hGetPurchaseData(gson: Gson): PurchaseData? =
        hPrefs.getString(H_PURCHASE_DATA, null)?.let { gson.fromJson(it, PurchaseData::class.java) }

    companion object {
        private const val H_PREFS_NAME = "premium"
        private const val H_IS_PREMIUM = "isPremium"
        private const val H_PREMIUM_STATE = "premiumState"
        private const val H_PURCHASE_DATA = "purchaseData"
    }
}

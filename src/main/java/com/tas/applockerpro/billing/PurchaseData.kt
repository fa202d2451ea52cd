package com.tas.applockerpro.billing

/** The fields of a saved Play purchase (its original JSON) that the premium screen reads. */
data class PurchaseData(
    val productId: String = "",
    val purchaseTime: Long = 0,
    val acknowledged: Boolean = false,
    val autoRenewing: Boolean = false
)

package com.tas.applockerpro.billing

/** What the premium screen shows about the user's purchase. */
data class PremiumViewState(
    val hIsPaymentAcknowledged: Boolean,
    val hIsAutoRenewEnabled: Boolean,
    val hSubsciptionType: String?,
    val hPurchaseDate: String,
    val hExpirationDate: ExpirationTime?
)

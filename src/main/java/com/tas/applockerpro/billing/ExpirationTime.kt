package com.tas.applockerpro.billing

import java.util.Date

/** A premium period: when it started and when it ends. */
data class ExpirationTime(val hStartDate: Date?, val hEndDate: Date?)

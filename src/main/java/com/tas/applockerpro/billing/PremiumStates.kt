package com.tas.applockerpro.billing

/**
 * H_DAY1 to H_DAY3 are the days of the window an unacknowledged purchase gets, and count as
 * premium; H_DAY4 (the window is over) and H_NONE do not.
 */
enum class PremiumStates {
    H_NONE,
    H_DAY1,
    H_DAY2,
    H_DAY3,
    H_DAY4
}

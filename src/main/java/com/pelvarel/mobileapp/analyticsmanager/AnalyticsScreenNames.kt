/*
 * Lists the screens reported to screen analytics, each paired with the display string sent for it,
 * plus two fixed groupings of those screens. One grouping holds the screens whose report carries
 * the logged-in flag; the other is the store-mode grouping.
 */
package com.pelvarel.mobileapp.analyticsmanager

/**
 * Screens reported to the screen analytics; [value] is the name sent.
 */
enum class AnalyticsScreenNames(val value: String) {
    /**
     * The constant name and the sent string are separate, so renaming a constant leaves reports
     * unchanged, while editing a string changes what analytics receives.
     */
    ACCOUNT_SIGN_IN("Account: Sign In"),
    CART("Cart"),
    CHECKOUT("Checkout"),
    LAUNCH_PDP("Launch PDP"),
    ORDER_CONFIRMATION("Order Confirmation"),
    PDP("PDP"),
    RELEASES_COMPLETE_ENTRY("Releases: Complete Entry"),
    RELEASES_ENTRY_CONFIRMATION("Releases: Entry Confirmation"),
    RELEASE_UPCOMING("Releases: Upcoming"),
    STORE_MODE_PDP("Store Mode: PDP"),
    STORE_MODE_PLP("Store Mode: PLP"),
    STORE_MODE_SAVE_SIZES("Store Mode: Save Sizes"),
    STORE_MODE_SCAN_RESULTS("Store Mode: Scan Results"),
    STORE_MODE_SCAN_START("Store Mode: Scan Start"),
    STORE_MODE_SHOP_STORE_SIZES("Store Mode: Shop Store Sizes"),
    STORE_MODE_TRY_ON_CONFIRMED("Store Mode: Try On Confirmed"),
}

/**
 * Screens whose report carries the user's logged-in flag.
 */
val authAnalyticsScreens = setOf(AnalyticsScreenNames.ACCOUNT_SIGN_IN)

/**
 * The store-mode grouping holds every STORE_MODE_ screen and also four screens without that
 * prefix: checkout, cart, launch PDP and order confirmation.
 */
val storeModeScreens = setOf(
    AnalyticsScreenNames.CHECKOUT,
    AnalyticsScreenNames.CART,
    AnalyticsScreenNames.LAUNCH_PDP,
    AnalyticsScreenNames.ORDER_CONFIRMATION,
    AnalyticsScreenNames.STORE_MODE_SCAN_START,
    AnalyticsScreenNames.STORE_MODE_SCAN_RESULTS,
    AnalyticsScreenNames.STORE_MODE_PDP,
    AnalyticsScreenNames.STORE_MODE_PLP,
    AnalyticsScreenNames.STORE_MODE_TRY_ON_CONFIRMED,
    AnalyticsScreenNames.STORE_MODE_SHOP_STORE_SIZES,
    AnalyticsScreenNames.STORE_MODE_SAVE_SIZES
)

package com.pelvarel.mobileapp.analyticsmanager

/**
 * Tells analytics which store the app is in store mode for.
 */
interface StoreModeInfoProvider {
    /**
     * The store id, or null when not in store mode.
     */
    val storeMode: String?
}

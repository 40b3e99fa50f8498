package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the shoe-size prefs that getPreFilterExpression reads first; a null value there makes it
 * use the saved guest prefs instead.
 */
interface ShoppingPrefsDetails {
    /**
     * Retrieves the current shopping preference details.
     *
     * This function returns a [StateFlow] that emits the latest [ShoeSizeShopPrefs].
     * The value can be null if no shopping preferences have been set.
     *
     * @return A [StateFlow] containing the current [ShoeSizeShopPrefs] or null.
     */
    fun getShoppingPrefDetails(): StateFlow<ShoeSizeShopPrefs?>

    /**
     * Sets or updates the shopping preference details.
     *
     * This function allows for the modification of the current shopping preferences.
     * The provided [prefs] object will be emitted to any observers of the StateFlow
     * returned by [getShoppingPrefDetails].
     *
     * @param prefs The [ShoeSizeShopPrefs] object containing the new shopping preferences to be set.
     */
    fun setShoppingPrefDetails(prefs: ShoeSizeShopPrefs?)
}

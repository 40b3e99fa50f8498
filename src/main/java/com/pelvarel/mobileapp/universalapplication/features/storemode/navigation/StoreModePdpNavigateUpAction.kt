/*
 * Wraps navigate-up on a held NavController as a no-argument function object, so it fits any () ->
 * Unit callback slot.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavController

import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

internal class StoreModePdpNavigateUpAction(
    private val controller: NavController,
) : () -> Unit {
    override fun invoke() {
        controller.navigateUpSafely()
    }
}

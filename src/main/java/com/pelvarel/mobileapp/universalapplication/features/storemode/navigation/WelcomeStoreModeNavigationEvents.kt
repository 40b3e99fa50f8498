/*
 * A sealed set of three welcome outcomes. Only ScanAndTryScreen carries data, with
 * navigateToStoreModeWelcome defaulting to true and shouldPlayAnimation to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

internal sealed class WelcomeStoreModeNavigationEvents {
    internal data class ScanAndTryScreen(
        val navigateToStoreModeWelcome: Boolean = true,
        val shouldPlayAnimation: Boolean = false,
    ) :
        WelcomeStoreModeNavigationEvents()

    internal object ShowWelcomeScreen : WelcomeStoreModeNavigationEvents()
    internal object ShopLandingScreen : WelcomeStoreModeNavigationEvents()
}

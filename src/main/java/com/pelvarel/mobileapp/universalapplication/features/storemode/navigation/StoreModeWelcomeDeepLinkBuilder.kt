package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Deep link builder for StoreModeWelcomeScreenRoute that adds no extra configuration.
 */
internal object StoreModeWelcomeDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so the deep link keeps its defaults.
     */
    override fun invoke(builder: NavDeepLinkDslBuilder) = Unit
}

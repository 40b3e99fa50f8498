/*
 * Declares a private static composition local that defaults to a new CheckoutDefaultsProvider,
 * plus a public index constant of zero.
 */
package com.pelvarel.mobileapp.universalapplication.features.permissions.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutDefaultsProvider

/**
 * Being static, providing a new value recomposes the whole provided subtree; readers with no
 * provider get the factory's default.
 */
private val defaultCheckoutProvider: ProvidableCompositionLocal<CheckoutDefaultsProvider> =
    staticCompositionLocalOf {
        CheckoutDefaultsProvider()
    }
const val defaultIndex = 0

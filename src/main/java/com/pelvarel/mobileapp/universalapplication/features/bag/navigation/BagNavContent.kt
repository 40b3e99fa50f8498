/*
 * Builds the bag destination's content: each time the navigation host invokes it with the
 * animation scope and back-stack entry, it casts the untyped constructor arguments to a callback,
 * a NavHostController and a GooglePayManagerWrapper, reads a saved-state flag and passes them all
 * to BagScreen.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper

// Destination content of the bag screen; the checkout destination is CheckoutNavContent.
class BagNavContent(
    private val primaryArg: Any?,
    private val navParams: Any?,
    private val mainViewModel: MainViewModel,
    private val paymentDependency: Any?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The generic parameters of the function type are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val toMainScreenCallback = primaryArg as (Any?) -> Unit
        // Throws if navParams is null or not a NavHostController.
        val navController = navParams as NavHostController
        // get returns null when the key is absent, so comparing with true makes both absent and
        // false mean false.
        val shouldNavigateDirectlyToCheckout =
            entry.savedStateHandle.get<Boolean>("navigated_to_checkout") == true

        BagScreen(
            sheetContent = toMainScreenCallback,
            navController = navController,
            mainViewModel = mainViewModel,
            isLoginStateChanged = shouldNavigateDirectlyToCheckout,
            googlePayManager = paymentDependency as GooglePayManagerWrapper,
        )
    }
}

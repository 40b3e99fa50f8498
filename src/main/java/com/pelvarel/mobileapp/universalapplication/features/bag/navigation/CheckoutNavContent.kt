package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.resetAllValues
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

// Destination content of the checkout screen; its view models are scoped to the bag back stack entry.
class CheckoutNavContent(
    private val primaryArg: Any?,
    private val navParams: Any?,
    private val mainViewModel: MainViewModel,
    private val paymentDependency: Any?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // In this case primaryArg, navParams and paymentDependency must be exactly these
        // types, or the casts throw ClassCastException.
        val checkoutParams = navParams as CheckoutParams
        val shippingAddressViewModel = primaryArg as ShippingAddressViewModel

        // Runs each time checkout enters composition (first entry or return from a nested
        // screen), not on every recomposition.
        remember {
            shippingAddressViewModel.resetAllValues()
            true
        }

        // Keyed on entry so the lookup runs once per back stack entry. getBackStackEntry
        // throws IllegalArgumentException when BAG is not on the back stack; null marks
        // that case.
        val bagEntry = remember(entry) {
            try {
                checkoutParams.navController.getBackStackEntry(NavDestinations.BAG)
            } catch (error: IllegalArgumentException) {
                FlxLog.errorWithThrowable("BagNavGraph", error.message.orEmpty())
                null
            }
        }

        if (bagEntry != null) {
            // Scoped to the bag entry, so delivery estimates are shared with the bag
            // screen and live as long as that entry.
            val estimateDeliveryViewModel: EstimateDeliveryViewModel =
                hiltViewModel<EstimateDeliveryViewModel>(bagEntry)

            // Keyed on checkoutParams so the handlers keep their identity across
            // recompositions.
            val onNavigationBack: () -> Unit = remember(checkoutParams) {
                { checkoutParams.navController.popBackStack() }
            }
            val onNavigateToShippingAddress = remember(checkoutParams) {
                CheckoutNavigationHandler.ShippingAddressClickHandler(checkoutParams)
            }
            val onNavigateToSavedAddress = remember(checkoutParams) {
                CheckoutNavigationHandler.AddShippingAddressClickHandler(checkoutParams)
            }
            val onNavigateToAddPersonDetails = remember(checkoutParams) {
                CheckoutNavigationHandler.AddPickupPeopleClickHandler(checkoutParams)
            }
            val onNavigateToWebView = remember(checkoutParams) {
                CheckoutNavigationHandler.ProfileSecurityUrlClickHandler(checkoutParams)
            }
            val onPlaceOrder = remember(checkoutParams, mainViewModel) {
                PlaceOrderHandler(checkoutParams, mainViewModel)
            }
            // Rebuilt on each recomposition; only the handlers inside it are remembered.
            val checkoutNavigationCallback = CheckoutNavigationCallback(
                onNavigationBack,
                onNavigateToShippingAddress,
                onNavigateToSavedAddress,
                onNavigateToAddPersonDetails,
                onNavigateToWebView,
                onPlaceOrder,
                checkoutParams.navController,
            )
            // The payment-method handler is passed to the screen separately, not through
            // the callback.
            val onAddPaymentClicked = remember(checkoutParams) {
                CheckoutNavigationHandler.PaymentMethodsClickHandler(checkoutParams)
            }

            CheckoutScreen(
                viewModel = shippingAddressViewModel,
                checkoutParams = checkoutParams,
                checkoutNavigationCallback = checkoutNavigationCallback,
                mainViewModel = mainViewModel,
                onAddPaymentClicked = onAddPaymentClicked,
                estimateDeliveryViewModel = estimateDeliveryViewModel,
                paymentInfoViewModel = paymentDependency as PaymentInfoViewModel,
            )
        } else {
            // The bag entry is not on the back stack, so checkout cannot be shown.
            LaunchedEffect(Unit) {
                // Keyed on Unit, so it pops once when this branch enters composition, not
                // on each recomposition.
                checkoutParams.navController.popBackStack()
            }
        }
    }
}

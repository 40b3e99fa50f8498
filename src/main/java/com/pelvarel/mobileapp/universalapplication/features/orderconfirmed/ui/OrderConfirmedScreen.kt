/*
 * Shows the order confirmation after checkout. On first composition it runs a one-time sequence: a
 * login check, a privacy state-transfer lookup, confirmation analytics and an order timing event.
 * It then renders OrderConfirmedDetails from the order response and the main view model's
 * lifecycle-collected state. The privacy view model supplies the account dashboard URL and the
 * data store behind the region flag passed as isFLXEnrolled.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
import com.pelvarel.mobileapp.universalapplication.screenCallOrderConfirmationAnalytics

@Composable
fun OrderConfirmedScreen(
    placeOrderResponse: PlaceOrderData,
    callbacks: OrderConfirmedScreenCallbacks,
    mainViewModel: MainViewModel,
    navigateToEnrollmentScreen: () -> Unit,
    model: PrivacyViewModel = hiltViewModel(),
    navigateToAccountDashboard: (String) -> Unit
) {
    val context = LocalContext.current
    // The URL is built from the context only when this lambda is invoked, not during composition.
    val navigateToAccountForm = {
        navigateToAccountDashboard(model.getAccountDashboardUrl(context))
    }

    val state =
        mainViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    val analytics = LocalScreenAnalytics.current
    // Keyed on Unit, so it runs once per entry into composition and not on each recomposition; the
    // steps run in this order.
    LaunchedEffect(Unit) {
        mainViewModel.checkLoggedIn()
        model.getStateTransferNameValuePairs()
        mainViewModel.screenCallOrderConfirmationAnalytics()
        // No timing is sent if the tax-inclusive total is null, or if the order number is null;
        // the return leaves the effect, and since this is the last step, it skips nothing else.
        placeOrderResponse.orderTotalWithTax?.toFloat()?.let {
            analytics.sendTiming(
                placeOrderResponse.orderNumber ?: return@LaunchedEffect,
                it
            )
        }
    }
    OrderConfirmedDetails(
        placeOrderResponse = placeOrderResponse,
        callbacks = callbacks,
        mainState = state.value,
        navigateToEnrollmentScreen = navigateToEnrollmentScreen,
        navigateToFLXDashBoard = navigateToAccountForm,
        isFLXEnrolled = LocationUtils(context).isNonNorthAmericanUser(
            model.dataStoreUtility
        )
    )
}

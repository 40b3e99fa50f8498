/*
 * Decides, on every navigation change, whether the bottom navigation bar is drawn and, if it is,
 * renders BottomNavigationComponent. Reading the controller's current entry as Compose state makes
 * each navigation recompose this function and re-check visibility. A destination hides the bar
 * when it matches one of the type-safe route classes or when its string route contains one of the
 * listed fragments. The bar also stays hidden while bottomNavVisible is false, so callers can
 * force it off on any screen. Nothing is cached: the hide check runs again on each composition.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.MyAddressesArgument
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.common.ui.ApplicationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderDataArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PaymentMethodArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.AddXtraBoostsArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.AddGiftPaymentMethodRoute
import com.pelvarel.mobileapp.universalapplication.navigation.BiometricRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.Filter
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.NewFeaturesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.NotificationEntryRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PaymentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentFailureScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeWelcomeScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.TryOnConfirmedRoute
import com.pelvarel.mobileapp.universalapplication.navigation.WelcomeRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavigationComponent

/**
 * Emits either the bottom bar or nothing, and is called from the Scaffold's bottomBar slot in
 * MainScaffoldContent. When nothing is emitted, that slot has no height, so the body's inner
 * padding carries no bar inset.
 */
@Composable
fun MainNavigationContent(
    applicationState: ApplicationState,
    bottomNavVisible: MutableState<Boolean>,
    shopState: ShopLandingContentState,
    mainViewModel: MainViewModel,
) {
    // The `by` delegate reads the State's value, which subscribes this composition to back-stack
    // changes; the entry is null until the controller has a current destination.
    val backStackEntry by applicationState.navController.currentBackStackEntryAsState()
    // This is null when there is no back-stack entry, and the visibility check below treats that
    // case as "not hidden".
    val destination = backStackEntry?.destination
    // Destinations on which the bottom navigation is hidden
    val hideRoutes = listOf(
        WelcomeRoute::class,
        StoreModeWelcomeScreenRoute::class,
        SignInRoute::class,
        WebViewDataArgs::class,
        EnrollmentEmailRoute::class,
        BiometricRoute::class,
        EnrollmentDetailsRoute::class,
        EnrollmentPasswordDetailsRoute::class,
        PostEnrollmentSuccessScreenRoute::class,
        PostEnrollmentFailureScreenRoute::class,
        PaymentMethodArgs::class,
        PaymentRoute::class,
        ReleasePaymentArgs::class,
        OtpPhoneNumberScreenNavArgs::class,
        OtpVerificationScreenNavArgs::class,
        FirstLastNameConfirmationRoute::class,
        AddGiftPaymentMethodRoute::class,
        NotificationEntryRoute::class,
        Filter::class,
        TryOnConfirmedRoute::class,
        NewFeaturesRoute::class,
        AddXtraBoostsArgs::class,
        ShippingAddressArgs::class,
        AddAddressArgument::class,
        MyAddressesArgument::class,
        ReleaseAnnouncementNavArgs::class,
        PlaceOrderDataArgs::class,
        OrderDetailsArgs::class,
        CardDataDetails::class,
        StoreModeDestinations.StoreModeScanAndTryRoute::class,
        StoreModeDestinations.StoreModeFilterRoute::class,
    )

    // These fragments are matched with contains, not as true suffixes, against destination.route.
    // For string-defined routes that value is the route pattern, placeholders included, so
    // "orderDetails/{order_details_args}" matches its own pattern literally. "checkout" hides the
    // bar on any route whose text contains that word anywhere. The barcode-scan entry matches
    // whatever that object's toString returns.
    val suffixTabs = listOf(
        "Notification_Permission",
        "OnboardingCountrySelection",
        "verify/{verify_args}/{checkout_args}/{verify_screen_arguments}",
        "splash",
        "checkout",
        "orderDetails/{order_details_args}",
        StoreModeDestinations.StoreModeBarcodeScanRoute.toString(),
    )

    // Class matches use hasRoute and are checked first; the string fragments are tried only if no
    // class matches. A null destination makes the whole expression false, so the bar can still
    // show before navigation has started.
    val isHiddenRoute = destination != null && (
        hideRoutes.any { route -> destination.hasRoute(route) } ||
            suffixTabs.any { suffix -> destination.route?.contains(suffix) == true }
    )

    // The early return makes the two conditions independent: either a hidden route or
    // bottomNavVisible being false is enough to suppress the bar.
    if (isHiddenRoute || !bottomNavVisible.value) return

    // The instant-checkout option follows shopState.enableBottomNavClick, which is re-read on each
    // recomposition of this function.
    BottomNavigationComponent(
        navController = applicationState.navController,
        showInstantCheckout = shopState.enableBottomNavClick,
        mainViewModel = mainViewModel,
    )
}

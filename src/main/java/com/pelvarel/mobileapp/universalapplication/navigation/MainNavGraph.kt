/*
 * Builds the app's root navigation host, a NavHost that starts at HomeRoute and whose destinations
 * are registered by a NavHostGraph built from every dependency passed in. Shared view models and
 * managers come from the caller. Seven screen view models default to hiltViewModel() instances
 * resolved where this function is called. The nullable arguments and the deep-link router are
 * force-unwrapped when the graph is built.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation4.NavHostGraph
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Callers must pass a non-null activity, adyenSdkManager and state, and an enclosing
 * LocalDeepLinkRouter must supply a router. Each of these is asserted with !! while the graph is
 * built, so a null throws NullPointerException. The defaulted view models are resolved against the
 * ViewModelStoreOwner in scope at the call site, so every destination in the graph receives the
 * same instances rather than one per back stack entry.
 */
@Composable
fun MainNavGraph(
     activity: MainActivity?,
     navController: NavHostController,
     sheetContent: (Any?) -> Unit,
     mainViewModel: MainViewModel,
     remoteConfigViewModel: RemoteConfigViewModel,
     adyenSdkManager: AdyenSdkManager?,
     state: ShopLandingContentState?,
     permissionViewModel: PermissionAlertDialogViewModel,
     featureConfigProvider: ChampFeatureConfigProviderImpl,
     storeModeMainViewModel: StoreModeMainViewModel,
     filterViewModel: FilterViewModel = hiltViewModel(),
     productListViewModel: ProductListViewModel = hiltViewModel(),
     enrollmentViewModel: EnrollmentViewModel = hiltViewModel(),
     shippingAddressViewModel: ShippingAddressViewModel = hiltViewModel(),
     forgotPasswordViewModel: ForgotPasswordViewModel = hiltViewModel(),
     paymentInfoViewModel: PaymentInfoViewModel = hiltViewModel(),
     addPaymentViewModel: AddPaymentViewModel = hiltViewModel(),
) {
    // Read here because the NavHost builder lambda is not composable and cannot read
    // CompositionLocals. The value is captured for the graph below and may still be null at this
    // point.
    val deepLinkRouter = LocalDeepLinkRouter.current
    // HomeRoute is the first destination shown and sits at the root of the back stack.
    NavHost(
        navController = navController,
        startDestination = HomeRoute,
    ) {
        // NavHostGraph yields a builder that is applied to this NavGraphBuilder receiver to
        // register the destinations. sheetContent is passed through unchanged as navigateCallback.
        NavHostGraph(
            navController = navController,
            filterViewModel = filterViewModel,
            productListViewModel = productListViewModel,
            enrollmentViewModel = enrollmentViewModel,
            shippingAddressViewModel = shippingAddressViewModel,
            forgotPasswordViewModel = forgotPasswordViewModel,
            paymentInfoViewModel = paymentInfoViewModel,
            addPaymentViewModel = addPaymentViewModel,
            mainViewModel = mainViewModel,
            remoteConfigViewModel = remoteConfigViewModel,
            adyenSdkManager = adyenSdkManager!!,
            shopLandingContentState = state!!,
            mainActivity = activity!!,
            navigateCallback = sheetContent,
            permissionViewModel = permissionViewModel,
            deepLinkRouter = deepLinkRouter!!,
            champFeatureConfigProvider = featureConfigProvider,
            storeModeMainViewModel = storeModeMainViewModel
        ).invoke(this)
    }
}

package app.navigation4

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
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

// The tab graphs that NavHostGraph registers. Their bodies are the graph modes of the merged
// lambda classes: NavigationLambda kind 0 (shop) and 1 (bag), NavGraphRegistrar mode 0 (account),
// RouteLambda kind 0 (releases) and 1 (store mode). The navigate callback reaches them as a plain
// function of its argument, which is what those classes call.

@Suppress("UNCHECKED_CAST")
private fun ((Nothing) -> Unit).asAnyCallback(): (Any?) -> Unit = this as (Any?) -> Unit

fun NavGraphBuilder.shopNavigation(
    mainViewModel: MainViewModel,
    productListViewModel: ProductListViewModel,
    navController: NavHostController,
    navigateCallback: (Nothing) -> Unit,
    filterViewModel: FilterViewModel,
    shopLandingContentState: ShopLandingContentState?,
    storeModeMainViewModel: StoreModeMainViewModel,
    permissionViewModel: PermissionAlertDialogViewModel,
    forgotPasswordViewModel: ForgotPasswordViewModel,
) = NavigationLambda(
    mainViewModel, storeModeMainViewModel, navController, productListViewModel,
    navigateCallback.asAnyCallback(), filterViewModel, shopLandingContentState, permissionViewModel,
    forgotPasswordViewModel,
).invoke(this)

fun NavGraphBuilder.bagNavigation(
    paymentInfoViewModel: PaymentInfoViewModel,
    shippingAddressViewModel: ShippingAddressViewModel,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    navigateCallback: (Nothing) -> Unit,
    permissionViewModel: PermissionAlertDialogViewModel,
    adyenSdkManager: AdyenSdkManager,
    context: MainActivity,
) = NavigationLambda(
    navigateCallback.asAnyCallback(), navController, mainViewModel, shippingAddressViewModel,
    paymentInfoViewModel, adyenSdkManager, context, permissionViewModel,
).invoke(this)

fun NavGraphBuilder.addAccountNavGraph(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    forgotPasswordViewModel: ForgotPasswordViewModel,
    permissionViewModel: PermissionAlertDialogViewModel,
    enrollmentStringConfig: EnrollmentStringConfig,
    shippingAddressViewModel: ShippingAddressViewModel,
    storeModeMainViewModel: StoreModeMainViewModel,
    enrollmentViewModel: EnrollmentViewModel,
    navigateCallback: (Nothing) -> Unit,
) = NavGraphRegistrar(
    navController, mainViewModel, storeModeMainViewModel, navigateCallback.asAnyCallback(), permissionViewModel,
    shippingAddressViewModel, forgotPasswordViewModel, enrollmentViewModel, enrollmentStringConfig,
).invoke(this)

fun NavGraphBuilder.addReleasesNavGraph(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    addPaymentViewModel: AddPaymentViewModel,
    navigateCallback: (Nothing) -> Unit,
    permissionViewModel: PermissionAlertDialogViewModel,
) {
    RouteLambda(0, navController, mainViewModel, addPaymentViewModel, navigateCallback, permissionViewModel).invoke(this)
}

fun NavGraphBuilder.addStoreModeGraph(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    storeModeMainViewModel: StoreModeMainViewModel,
    shopLandingContentState: ShopLandingContentState,
    navigateCallback: (Nothing) -> Unit,
) {
    RouteLambda(1, navController, mainViewModel, shopLandingContentState, navigateCallback, storeModeMainViewModel).invoke(this)
}

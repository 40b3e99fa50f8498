/*
 * Maps a fixed integer index to one of the app's screens and renders that screen as the content of
 * a navigation destination. An instance is built with the shared NavHostController and an index.
 * Each time the destination composes, the matching branch decodes the back stack entry's arguments
 * if the screen needs any, then calls the screen with the controller and any callbacks. Callbacks
 * are wrapped in remember keyed on the controller so they stay stable across recompositions, and
 * any index not handled falls through to the profile screen.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation2.NavHostRoutesLambda
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxCashRewardsScreen
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentManagerScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.AppInfoScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ConfigPanelScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.CoreComponentsScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.LocalizationScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SecretHomeScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.StoreModeScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.editPickupPersonInfoContent
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourAccountArgs
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourAccountScreen
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourEmailScreen
import com.pelvarel.mobileapp.universalapplication.features.login.NavigationAction
import com.pelvarel.mobileapp.universalapplication.features.myorders.navigation.MyOrderNavArgs
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.MyOrdersScreen
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.AddCreditCardArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.AddCreditCardInfoScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.EditPaymentCardScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPPhoneNumberScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPVerificationScreen
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.CountrySelectionScreen
import com.pelvarel.mobileapp.universalapplication.features.profile.navigation.EditEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.EditEmailScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreen
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.ProfileScreen
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyScreen
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.ShoppingPreferencesSectionArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoeSizesScreen
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPreferencesScreen
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPreferencesSections

/** Composable destination content; screenIndex selects which screen is shown. */
class NavScreenContent(
    private val navController: NavHostController,
    private val screenIndex: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The class is itself the composable content function, called from a destination's lambda (handed
     * over directly it fails at run time: the class has no Function4 invoke taking the composer);
     * screenIndex is fixed at construction, so each instance always renders the same screen.
     */
    // The secret drawer's StoreModeScreen is marked as using experimental Material 3 API.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The when runs again on every recomposition, but screenIndex never changes, so an
        // instance always takes the same branch. The remember calls in different branches
        // therefore never compete for the same slot. Branches match by value, so their order in
        // the source (25 before 24, 14 near the end) has no effect.
        when (screenIndex) {
            // Each callback is remembered with navController as the key, so the screen gets the
            // same instance on every recomposition and a new one only if the controller changes.
            // The two callbacks differ only in the number they are built with.
            0 -> ShoppingPreferencesScreen(
                remember(navController) { NavActionFunction(navController, 0) },
                remember(navController) { NavActionFunction(navController, 1) }
            )
            1 -> {
                // toRoute decodes this entry's stored arguments into the typed route class, so the
                // class must match the one used when navigating here.
                val args = backStackEntry.toRoute<SetShoppingPreferencesArgs>()
                // Null optional arguments become empty strings. The screen takes them in the order
                // of SaveShoeSizesParams: isLoggedIn is fed from isFromManageShoppingPref,
                // isUpdateScreen from isStoreAvailabilityClicked, sourceScreenName from the title,
                // userSize from the category id and storeId from its PDP name. Index 2 uses the
                // same mapping, so change both together.
                SaveShoeSizesScreen(
                    navController = navController,
                    isStoreMode = args.isFromStoreMode,
                    isLoggedIn = args.isFromManageShoppingPref,
                    isUpdateScreen = args.isStoreAvailabilityClicked,
                    sourceScreenName = args.appBarTitle ?: "",
                    userSize = args.categoryId ?: "",
                    storeId = args.categoryPdpName ?: ""
                )
            }
            2 -> {
                // This branch decodes a different route class from index 1, while isFromStoreMode
                // passes through unchanged.
                val args = backStackEntry.toRoute<ShoppingPreferencesSectionArgs>()
                // Arguments are passed by name, so reordering them is harmless. Renaming a route
                // field, however, changes which flag drives isExpanded or isEnabled.
                ShoppingPreferencesSections(
                    navController = navController,
                    isStoreMode = args.isFromStoreMode,
                    isExpanded = args.isFromManageShoppingPref,
                    isEnabled = args.isStoreAvailabilityClicked
                )
            }
            // Indexes 3 to 10, apart from 6, are screens that take only the controller and read
            // nothing from the back stack entry.
            3 -> {
                SecretHomeScreen(navController = navController)
            }
            4 -> {
                ConfigPanelScreen(navController = navController)
            }
            5 -> {
                AppInfoScreen(navController = navController)
            }
            6 -> {
                // Index 6 hands out two remembered callbacks built with 6 and 7. These numbers are
                // unrelated to the screenIndex values of the same names.
                CoreComponentsScreen(
                    remember(navController) { NavActionFunction(navController, 6) },
                    remember(navController) { NavActionFunction(navController, 7) },
                )
            }
            7 -> {
                EnvironmentManagerScreen(navController = navController)
            }
            8 -> {
                SessionManagementScreen(navController = navController)
            }
            9 -> {
                StoreModeScreen(navController = navController)
            }
            10 -> {
                LocalizationScreen(navController = navController)
            }
            11 -> {
                // hiltViewModel uses the current ViewModelStoreOwner, which inside a NavHost
                // destination is this back stack entry. The view model therefore survives
                // recomposition and configuration changes for as long as the entry stays on the
                // back stack.
                val flxCashRewardsViewModel = hiltViewModel<FlxCashRewardsViewModel>()
                // The first two arguments are positional callbacks. One is a NavActionFunction
                // built with 8 and the other a NavHostRoutesLambda built with 3, so swapping them
                // would change which action each slot triggers.
                FlxCashRewardsScreen(
                    remember(navController) { NavActionFunction(navController, 8) },
                    remember(navController) { NavHostRoutesLambda(navController, 3) },
                    navController = navController,
                    flxCashRewardsViewModel = flxCashRewardsViewModel
                )
            }
            12 -> {
                // Index 12 is the only branch that passes the AnimatedContentScope and the back
                // stack entry through, handing the whole destination body to another composable.
                editPickupPersonInfoContent(
                    navController,
                    scope,
                    backStackEntry
                )
            }
            13 -> {
                // onClose is a remembered NavigationAction built with 5. It is passed by name, so
                // it does not depend on parameter order.
                StoreModeBarcodeScanScreen(
                    navController = navController,
                    onClose = remember(navController) { NavigationAction(navController, 5) }
                )
            }
            15 -> {
                // Indexes 15 and 16 decode different route classes but each passes only the email
                // field on to its screen.
                val args = backStackEntry.toRoute<ConfirmYourEmailArgs>()
                ConfirmYourEmailScreen(navController = navController, email = args.email)
            }
            16 -> {
                val args = backStackEntry.toRoute<ConfirmYourAccountArgs>()
                ConfirmYourAccountScreen(navController = navController, email = args.email)
            }
            17 -> {
                // The order history response travels inside the route arguments, so this screen
                // shows whatever was captured when navigation happened.
                val args = backStackEntry.toRoute<MyOrderNavArgs>()
                MyOrdersScreen(navController = navController, response = args.orderHistoryResponse)
            }
            18 -> {
                // Unlike index 19, this branch forwards the decoded OrderDetailsArgs unchanged,
                // including its email.
                val args = backStackEntry.toRoute<OrderDetailsArgs>()
                OrderDetailsScreen(
                    navController = navController,
                    orderDetailsArgs = args
                )
            }
            19 -> {
                // This branch reads the raw argument bundle by key instead of decoding a typed
                // route. A missing key or a null bundle gives an empty order number, and userEmail
                // is always empty here.
                val orderNumber = backStackEntry.arguments?.getString("order_details_args_number")
                // With the key absent, orderNumber is null and becomes an empty string, so the
                // screen is still shown but with an empty order number.
                OrderDetailsScreen(
                    navController = navController,
                    orderDetailsArgs = OrderDetailsArgs(
                        orderNumber = orderNumber ?: "",
                        userEmail = "",
                    )
                )
            }
            20 -> {
                val args = backStackEntry.toRoute<OtpPhoneNumberScreenNavArgs>()
                // While this branch is composed, system back runs the remembered NavigationAction
                // built with 6 instead of the default pop. A BackHandler composed later inside the
                // screen would take precedence over it.
                BackHandler(
                    onBack = remember(navController) { NavigationAction(navController, 6) }
                )

                // These arguments are positional up to the remembered NavHostRoutesLambda built
                // with 15, so their order must match the screen's parameter list. Only response is
                // named.
                OTPPhoneNumberScreen(
                    navController,
                    args.phoneNumber,
                    args.isRelease,
                    args.isPhoneVerification,
                    remember(navController) { NavHostRoutesLambda(navController, 15) },
                    response = args.paymentDataResponse
                )
            }
            21 -> {
                val args = backStackEntry.toRoute<OtpVerificationScreenNavArgs>()
                // This works like index 20's back handling but with a NavigationAction built with
                // 8.
                BackHandler(
                    onBack = remember(navController) { NavigationAction(navController, 8) }
                )
                // isPhoneVerification comes after the callback here but before it at index 20.
                // Each call follows its own screen's positional order, so neither can be copied
                // onto the other.
                OTPVerificationScreen(
                    navController,
                    args.phoneNumber,
                    args.isRelease,
                    args.isChangePhoneNumber,
                    args.verificationSid,
                    remember(navController) { NavHostRoutesLambda(navController, 16) },
                    args.isPhoneVerification,
                    response = args.paymentDataResponse
                )
            }
            22 -> {
                // otp and isRelease are passed by position straight from the decoded route.
                val args = backStackEntry.toRoute<AddCreditCardArgs>()
                AddCreditCardInfoScreen(
                    navController,
                    args.otp,
                    args.isRelease
                )
            }
            23 -> {
                // This branch reads no route arguments, so any state the screen needs must come
                // from the controller or elsewhere.
                EditPaymentCardScreen(navController = navController)
            }
            25 -> {
                val args = backStackEntry.toRoute<EditEmailArgs>()
                EditEmailScreen(navController = navController, email = args.email)
            }
            // Index 24 takes only the controller.
            24 -> {
                PrivacyScreen(navController = navController)
            }
            14 -> {
                // Opened from the settings, not the onboarding flow: nothing follows a country
                // change here, so the next-screen callback does nothing.
                CountrySelectionScreen(
                    navController = navController,
                    navigateToNextScreen = {},
                    continueFlow = false
                )
            }
            else -> {
                // Every index not listed lands here. For example, an instance built with 26 or
                // with -1 renders the profile screen rather than failing.
                ProfileScreen(navController = navController)
            }
        }
    }
}

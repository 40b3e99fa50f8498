/*
 * Provides navigation helpers and graph registrations for two checkout screens, the add shipping
 * address screen and the address verification screen. The add screen uses a type-safe route
 * object, ShippingAddressArgs, whose custom argument types are handled by its typeMap. The
 * verification screen uses a string route template. navigateToVerifyShippingAddress fills the
 * template's three path segments, and verifyShippingScreen reads them back and decodes them into a
 * response and screen flags. Both registrations pass the caller's ShippingAddressViewModel to
 * their screens and turn off every enter, exit and pop transition.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddressVerificationScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Navigate to shipping address screen route
 *
 * @param shippingAddressArgs will contain data for the screen
 * @param navOptions   takes navOptions that are used to handle the top level navigation options for different routes
 */
fun NavController.navigateToShippingAddressScreen(shippingAddressArgs: ShippingAddressArgs, navOptions: NavOptions? = null) {
    // The args object itself is the route. Navigation serializes its properties, and it can only
    // match a destination registered through composable<ShippingAddressArgs> with the same
    // typeMap.
    navigate(shippingAddressArgs, navOptions)
}

/**
 * The placeholder names must match the keys that verifyShippingScreen reads with getString.
 * Otherwise the values filled in here never reach the screen.
 */
const val VERIFY_ROUTE =
    "verify/{verify_args}/{checkout_args}/{verify_screen_arguments}"

/**
 * navOptions comes first and has a default, so callers that skip it must name the three string
 * arguments.
 */
fun NavController.navigateToVerifyShippingAddress(
    navOptions: NavOptions? = null,
    verifyAddressArgs: String,
    checkoutResponseArgs: String,
    verifyScreenArgs: String
) {
    // Slashes inside the arguments would split the route's path segments
    val parsedVerifyArgs = verifyAddressArgs.replace("/", " ")
    val parsedCheckoutArgs = checkoutResponseArgs.replace("/", " ")
    val parsedVerifyScreenArgs = verifyScreenArgs.replace("/", " ")

    // Each placeholder is replaced with its value as given, with no URL encoding. For example, the
    // values "a", "b" and "c" give "verify/a/b/c". On arrival only verify_args is URL-decoded.
    val parsedRoute = VERIFY_ROUTE
        .replace("{verify_args}", parsedVerifyArgs)
        .replace("{checkout_args}", parsedCheckoutArgs)
        .replace("{verify_screen_arguments}", parsedVerifyScreenArgs)
    // The plain string is matched against the VERIFY_ROUTE pattern to pick the verification
    // destination.
    navigate(parsedRoute, navOptions)
}

/**
 * Registers the add shipping address screen.
 *
 * @param sheetContent called when bottom sheet content needs to be shown
 */
fun NavGraphBuilder.shippingAddressScreen(
    navController: NavHostController,
    sheetContent: (BottomSheetContent) -> Unit,
    shippingAddressViewModel: ShippingAddressViewModel
) {
    // typeMap must be the same one the route object relies on. Without it, Navigation cannot
    // encode or decode the non-primitive properties of ShippingAddressArgs.
    composable<ShippingAddressArgs>(
        typeMap = ShippingAddressArgs.typeMap,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) { entry ->
        AddShippingAddressScreen(
            entry,
            navController,
            sheetContent,
            shippingAddressViewModel
        )
    }
}

/**
 * Registers the address verification screen, which reads the verification response
 * and the screen arguments from the route.
 */
fun NavGraphBuilder.verifyShippingScreen(
    navController: NavHostController,
    shippingAddressViewModel: ShippingAddressViewModel
) {
    // The content decodes verify_args in two steps, URL decoding first and then JSON into a
    // nullable VerifyShippingAddressResponse. A missing argument becomes an empty string before
    // decoding. verify_screen_arguments is turned into a VerifyAddressArgument by
    // SerializationUtils, and its flags default to false where a safe call yields null.
    composable(
        route = VERIFY_ROUTE,
        arguments = listOf(
            navArgument("verify_args") {
                // Both declared arguments arrive as raw strings, and the content does all
                // structured decoding itself.
                type = NavType.StringType
            },
            navArgument("checkout_args") {
                type = NavType.StringType
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        content = { navBackStackEntry ->
            val verifyArgs = URLDecoder.decode(
                navBackStackEntry.arguments?.getString("verify_args") ?: "",
                StandardCharsets.UTF_8.toString()
            )
            val verifyResponse = Json.decodeFromString(
                VerifyShippingAddressResponse.serializer().nullable,
                verifyArgs
            )
            val verifyScreenArgs = navBackStackEntry.arguments?.getString("verify_screen_arguments") ?: ""
            val verifyAddressArgument = SerializationUtils.deserialize(
                verifyScreenArgs,
                VerifyAddressArgument.serializer()
            )
            val showShippingScreen = verifyAddressArgument?.showShippingScreen ?: false
            val isFirstAddress = verifyAddressArgument?.isFirstAddress ?: false
            val isEdit = verifyAddressArgument?.isEdit ?: false
            val isMyAddresses = verifyAddressArgument.isMyAddresses
            val unRecognized = verifyAddressArgument.unRecognized
            if (verifyResponse != null) {
                // The screen is composed only when the decoded response is non-null. Otherwise
                // this destination draws nothing. Note that showShippingScreen is passed as
                // isShipping.
                AddressVerificationScreen(
                    AddAddressParameters(
                        isFirstAddress = isFirstAddress,
                        isShipping = showShippingScreen,
                        isEdit = isEdit,
                        isMyAddresses = isMyAddresses,
                        isFromRelease = verifyAddressArgument.isFromRelease
                    ),
                    navController,
                    shippingAddressViewModel,
                    verifyResponse,
                    unRecognized
                )
            }
        }
    )
}

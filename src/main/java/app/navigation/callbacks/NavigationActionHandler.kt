/*
 * Dispatches a single untyped argument to one of several navigation actions, chosen by the integer
 * id fixed at construction. Each branch casts the argument to the type it expects, then either
 * navigates through the held NavController or configures a NavOptionsBuilder the caller passes in
 * (ids 4, 20, 21 and the default). A wrong argument type for the id throws at the cast. No id is
 * rejected: any id not matched explicitly falls to the default builder branch.
 */
package app.navigation.callbacks

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.NavAndSemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.navigateToOtpPhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.EditStoreInfoWrapper
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.profile.navigation.EditEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.navigateToStoreLocator
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePdp
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToTryOnConfirmed
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

/**
 * Single-argument navigation callback; [actionId] selects which navigation is performed.
 */
class NavigationActionHandler(
    @JvmField val navController: NavController,
    @JvmField val actionId: Int
) : Function1<Any?, Any?> {

    /**
     * Only ids 9 and 18 accept a null param. Every other cast is to a non-null type, so null
     * throws there.
     */
    override fun invoke(param: Any?): Any? {
        when (actionId) {
            // Only action 0 returns the navigation result. Every other branch falls through and
            // returns Unit.
            // getShopSubcategoryCallBacks' { args: WebViewDataArgs -> navController.navigateToWebView(args, null) }.
            0 -> return navController.navigateToWebView(param as WebViewDataArgs, null)

            // Same navigation as id 0, but the result is dropped and Unit is returned instead.
            1, 2, 3, 5, 11, 12, 16 -> navController.navigateToWebView(param as WebViewDataArgs, null)

            4 -> {
                val builder = param as NavOptionsBuilder
                // With launchSingleTop, navigating to the destination already on top does not push
                // a second copy of it.
                builder.launchSingleTop = true
                // Pops back to the current destination's route. If there is no current destination
                // or it has no route, the pop is skipped, but launchSingleTop stays set.
                navController.currentDestination?.route?.let { builder.popUpTo(it, NavAndSemanticsAction(21) as PopUpToBuilder.() -> Unit) }
            }

            // Ids 6 and 19 pass the incoming argument unchanged. Id 15 instead rebuilds it from
            // sku and title only.
            6, 19 -> navController.navigateToProductDetails(param as ProductDetailsArg)

            7 -> navController.navigateToOtpPhoneNumber(
                OtpPhoneNumberScreenNavArgs(phoneNumber = param as String)
            )

            // Navigates with a typed route object and no extra NavOptions. Ids 13 and 22 do the
            // same.
            8 -> navController.navigate(param as CardDataDetails, null)

            9 -> {
                // A null product gives a ProductDetailsArg whose sku and title are both null. Id
                // 14 casts to non-null, so null throws there.
                val product = param as AEMProductsUi?
                navController.navigateToProductDetails(
                    ProductDetailsArg(
                        sku = product?.sku,
                        title = product?.name
                    )
                )
            }

            10 -> {
                val wrapper = param as EditStoreInfoWrapper
                // The wrapper's fields by the store locator's parameter names (productWebKey is
                // not passed: navigateToStoreLocator does not read a product name).
                navController.navigateToStoreLocator(
                    storeLocatorAction = StoreLocatorAction.PDP_PICKUP_STORE_SELECTION,
                    product = wrapper.productSku,
                    productSize = wrapper.size,
                    productSizeGroup = wrapper.sizeGroup,
                    savedFulfillmentOption = wrapper.previousSelectedOption,
                    userSelectedStoreInfo = wrapper.userSelectedStoreInfo
                )
            }

            13 -> navController.navigate(EditEmailArgs(param as String), null)

            14 -> {
                val product = param as AEMProductsUi
                navController.navigateToProductDetails(
                    ProductDetailsArg(
                        sku = product.sku,
                        title = product.name
                    )
                )
            }

            15 -> {
                // Only sku and title are copied into the new ProductDetailsArg. Nothing else from
                // the incoming argument is carried over.
                val arg = param as ProductDetailsArg
                navController.navigateToProductDetails(
                    ProductDetailsArg(
                        sku = arg.sku,
                        title = arg.title
                    )
                )
            }

            17 -> navController.navigateToStoreModePdp(param as String, false)

            18 -> {
                // Null anywhere along the chain falls back to an empty string per value. For
                // example, a config with ecommerceSku "A" but no storeModeProduct yields ("A", "",
                // "").
                val config = param as UpcToStoreModePdpConfig?
                val ecommerceSku = config?.ecommerceSku ?: ""
                val name = config?.storeModeProduct?.name ?: ""
                val imageUrl = config?.storeModeProduct?.images?.smallImageUrl ?: ""
                navController.navigateToTryOnConfirmed(ecommerceSku, name, imageUrl)
            }

            // Pops up to the root graph's id. Ids 20 and 21 differ only in the lambda that
            // configures the pop.
            20 -> (param as NavOptionsBuilder).popUpTo(navController.graph.id, SplashNavigationLambda(7))

            21 -> (param as NavOptionsBuilder).popUpTo(navController.graph.id, SplashNavigationLambda(10))

            22 -> navController.navigate(OrderDetailsArgs(param as String, null), null)

            else -> {
                // Unknown ids also cast to NavOptionsBuilder, so any other argument type throws
                // here.
                val builder = param as NavOptionsBuilder
                // Every id not listed above lands here. When the graph has no start destination
                // route, nothing is popped.
                // StoreModeMiscLambda(24)'s body: PopUpToBuilder's first field (inclusive) set.
                navController.graph.startDestinationRoute?.let { builder.popUpTo(it) { inclusive = true } }
            }
        }
        // Every branch except id 0 reaches this line, so they all return Unit regardless of what
        // the navigation call returned.
        return Unit
    }
}

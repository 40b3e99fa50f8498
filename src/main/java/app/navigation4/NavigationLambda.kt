/*
 * Builds navigation graph sections and checkout list content as plain function objects. Each
 * instance fixes a kind at construction and holds only the dependencies that kind reads, and
 * invoke interprets its single argument by that kind. Kinds 0 and 1 receive a NavGraphBuilder and
 * register destinations, routes, deep links and nested graphs: kind 0 for the shop flow and kind 1
 * for the bag and checkout flow. Kind 2 receives a LazyListScope and emits checkout sub-items.
 * Content passed through composableContent is created once, when the graph is built, and is
 * captured by the destination body.
 */
package app.navigation4

import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.PdpNavGraphContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.productDetailsNavGraph
import lambdas.SearchContent
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.ShopSubCategoryComposable
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.ShopNavContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.wrapper.ManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.bag.navigation.CheckoutNavContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.checkOutSubItemView
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutUIConfig
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.bag.navigation.BagNavContent
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.addAccountDetailsGraph
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountNavGraph
import com.pelvarel.mobileapp.universalapplication.features.filter.navigation.FilterContent
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.WebViewScreenContent
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PlpScreenContentLambda
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.wrapper.PLPCallbackWrapper
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleaseArgumentBuilder
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.storeLocatorNavGraph
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.Filter
import com.pelvarel.mobileapp.universalapplication.navigation.FlxCashRewardsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.Search
import com.pelvarel.mobileapp.universalapplication.navigation.ShopCategoriesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SizeChartRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute
import app.lambdas.SwitchingLambda
import app.lambdas.MainViewModelAction
import app.lambdas.MainViewModelArgumentAction
import app.navigation.NavScreenContent

/**
 * The destination's composable body. Each block already is a composable lambda (or a Java
 * Function4 of the same shape); wrapping it again in a tracked lambda ([key] is that lambda's group
 * key) made the wrapper cast it to Function4, which a composable lambda fails.
 */
@Suppress("UNUSED_PARAMETER")
private fun composableContent(key: Int, block: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    block.asComposable()

/**
 * A Kotlin cast to a function type checks the arity the object reports, and a composable lambda
 * reports the first of its arities (2), so the cast goes through an erased type parameter instead.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asComposable(): T = this as T

/**
 * The primary constructor is private, so instances come only from the three secondary
 * constructors, which fix kind to 0, 2 or 1. Fields a kind does not use stay null. invoke
 * dereferences the fields its branch needs with !!, so passing null for one of them throws
 * NullPointerException when the object is invoked, not when it is constructed.
 */
class NavigationLambda private constructor(
    val kind: Int,
    val sheetContent: ((Any?) -> Unit)? = null,
    val navController: NavHostController? = null,
    val mainViewModel: MainViewModel? = null,
    val permissionViewModel: PermissionAlertDialogViewModel? = null,
    val storeModeViewModel: StoreModeMainViewModel? = null,
    val productListViewModel: ProductListViewModel? = null,
    val filterViewModel: FilterViewModel? = null,
    val shopLandingContentState: ShopLandingContentState? = null,
    val shippingAddressViewModel: ShippingAddressViewModel? = null,
    val paymentInfoViewModel: PaymentInfoViewModel? = null,
    val adyenSdkManager: AdyenSdkManager? = null,
    val mainActivity: MainActivity? = null,
    val primaryList: List<*>? = null,
    val secondaryList: List<*>? = null,
    val tertiaryList: List<*>? = null,
    val estimateDeliveryState: EstimateDeliveryState? = null,
    val checkoutCallback: CheckoutCallback? = null,
    val checkoutNavigationCallback: CheckoutNavigationCallback? = null,
    val checkOutUIConfig: CheckOutUIConfig? = null,
    val forgotPasswordViewModel: ForgotPasswordViewModel? = null
) : Function1<Any, Unit> {

    /**
     * Shop graph, kind 0. shopLandingContentState may be null and is forwarded as is. invoke
     * requires every other argument here.
     */
    constructor(
        mainViewModel: MainViewModel?,
        storeModeViewModel: StoreModeMainViewModel?,
        navController: NavHostController?,
        productListViewModel: ProductListViewModel?,
        sheetContent: ((Any?) -> Unit)?,
        filterViewModel: FilterViewModel?,
        shopLandingContentState: ShopLandingContentState?,
        permissionViewModel: PermissionAlertDialogViewModel?,
        forgotPasswordViewModel: ForgotPasswordViewModel?
    ) : this(
        kind = 0,
        sheetContent = sheetContent,
        navController = navController,
        mainViewModel = mainViewModel,
        permissionViewModel = permissionViewModel,
        storeModeViewModel = storeModeViewModel,
        productListViewModel = productListViewModel,
        filterViewModel = filterViewModel,
        shopLandingContentState = shopLandingContentState,
        forgotPasswordViewModel = forgotPasswordViewModel
    )

    /**
     * Checkout item list, kind 2. All eight arguments are required: the lists are cast to non-null
     * types and the rest are dereferenced with !!.
     */
    constructor(
        primaryList: List<*>?,
        secondaryList: List<*>?,
        tertiaryList: List<*>?,
        estimateDeliveryState: EstimateDeliveryState?,
        checkoutCallback: CheckoutCallback?,
        checkoutNavigationCallback: CheckoutNavigationCallback?,
        checkOutUIConfig: CheckOutUIConfig?,
        sheetContent: ((Any?) -> Unit)?
    ) : this(
        kind = 2,
        sheetContent = sheetContent,
        primaryList = primaryList,
        secondaryList = secondaryList,
        tertiaryList = tertiaryList,
        estimateDeliveryState = estimateDeliveryState,
        checkoutCallback = checkoutCallback,
        checkoutNavigationCallback = checkoutNavigationCallback,
        checkOutUIConfig = checkOutUIConfig
    )

    /**
     * Bag and checkout graph, kind 1. invoke dereferences every argument with !!, so none may be
     * null.
     */
    constructor(
        sheetContent: ((Any?) -> Unit)?,
        navController: NavHostController?,
        mainViewModel: MainViewModel?,
        shippingAddressViewModel: ShippingAddressViewModel?,
        paymentInfoViewModel: PaymentInfoViewModel?,
        adyenSdkManager: AdyenSdkManager?,
        mainActivity: MainActivity?,
        permissionViewModel: PermissionAlertDialogViewModel?
    ) : this(
        kind = 1,
        sheetContent = sheetContent,
        navController = navController,
        mainViewModel = mainViewModel,
        permissionViewModel = permissionViewModel,
        shippingAddressViewModel = shippingAddressViewModel,
        paymentInfoViewModel = paymentInfoViewModel,
        adyenSdkManager = adyenSdkManager,
        mainActivity = mainActivity
    )

    // 0: shop graph, 1: bag and checkout graph, otherwise: checkout list items
    override fun invoke(p1: Any) {
      // The argument's type depends on kind: a NavGraphBuilder for 0 and 1, a LazyListScope
      // otherwise. A mismatch throws ClassCastException. Because construction limits kind to 0, 1
      // and 2, the else branch is reached only by kind 2.
      when (kind) {
          0 -> {
              val builder = p1 as NavGraphBuilder
              val mainViewModel = mainViewModel!!
              val storeModeViewModel = storeModeViewModel!!
              val navController = navController!!
              // SHOP is registered twice, once by its type and once by its string route with the
              // three shop deep links. The two bodies use ShopNavContent variants 0 and 1 with the
              // same view models and controller.
              builder.composable<NavDestinations.SHOP>(
                  content = composableContent(
                      2081726499,
                      ShopNavContent(mainViewModel, storeModeViewModel, navController, 0)
                  )
              )
              builder.composable(
                  route = NavDestinations.SHOP.route,
                  deepLinks = listOf(
                      navDeepLink { uriPattern = DeepLinkRoute.SHOP_PRIMARY.uriPattern() },
                      navDeepLink { uriPattern = DeepLinkRoute.SHOP_SECONDARY.uriPattern() },
                      navDeepLink { uriPattern = DeepLinkRoute.SHOP_TERTIARY.uriPattern() }
                  ),
                  content = composableContent(
                      -1587825237,
                      ShopNavContent(mainViewModel, storeModeViewModel, navController, 1)
                  )
              )
              // Null checks are interleaved with registration. A null productListViewModel,
              // sheetContent, filterViewModel, permissionViewModel or forgotPasswordViewModel
              // throws only after the destinations above it are already on the builder.
              val productListViewModel = productListViewModel!!
              // Each time the body runs, it builds a new ShopSubCategoryComposable and invokes it
              // with the animated scope and back stack entry, instead of going through
              // composableContent.
              builder.composable<ShopCategoriesRoute>(
                  content = { ShopSubCategoryComposable(navController, mainViewModel)(this, it) }
              )
              // String route for a selected category. selectedCategory is a required path string
              // and query is configured by ReleaseArgumentBuilder. The body uses the product list
              // view model in place of the store mode one.
              builder.composable(
                  route = "SHOP_CATEGORIES/{selectedCategory}",
                  arguments = listOf(
                      navArgument("selectedCategory") { type = NavType.StringType },
                      navArgument("query", ReleaseArgumentBuilder(9))
                  ),
                  deepLinks = listOf(
                      navDeepLink { uriPattern = DeepLinkRoute.SHOP_CATEGORIES.uriPattern() }
                  ),
                  content = composableContent(
                      693312915,
                      ShopNavContent(mainViewModel, productListViewModel, navController, 2)
                  )
              )
              // A single callback wrapper for the product list, built from three MainViewModel
              // actions. It is captured once and shared by every visit to the plp route.
              val plpCallbackWrapper = PLPCallbackWrapper(
                  MainViewModelAction(mainViewModel, 2),
                  MainViewModelAction(mainViewModel, 3),
                  MainViewModelArgumentAction(mainViewModel, 1)
              )
              val sheetContent = sheetContent!!
              val filterViewModel = filterViewModel!!
              // Not null-checked: a null state reaches PlpScreenContentLambda and SearchContent as
              // null.
              val shopLandingContentState = shopLandingContentState
              // Product details are registered here and again in the kind 1 graph, so both graphs
              // can reach them.
              builder.productDetailsNavGraph(navController, mainViewModel)
              // The route carries query and sort as path segments. The three declared arguments
              // are nullable strings defaulting to null, so each may be absent and is read as
              // null. Two product list deep links lead here.
              builder.composable(
                  route = "plp/{query}/{sort}",
                  arguments = listOf(
                      navArgument("query") { type = NavType.StringType; nullable = true; defaultValue = null },
                      navArgument("selectedCategory") { type = NavType.StringType; nullable = true; defaultValue = null },
                      navArgument("storeId") { type = NavType.StringType; nullable = true; defaultValue = null }
                  ),
                  deepLinks = listOf(
                      navDeepLink { uriPattern = DeepLinkRoute.PRODUCT_LIST.uriPattern() },
                      navDeepLink { uriPattern = DeepLinkRoute.PRODUCT_LIST_SECONDARY.uriPattern() }
                  ),
                  content = composableContent(
                      1643420470,
                      PlpScreenContentLambda(plpCallbackWrapper, filterViewModel, navController, sheetContent, shopLandingContentState)
                  )
              )
              // Push and pop use the same pair: SwitchingLambda(17) for both enters and
              // SwitchingLambda(16) for both exits. Each is cast to the transition function type
              // the builder parameter expects.
              builder.composable<Filter>(
                  enterTransition = SwitchingLambda(17) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?,
                  exitTransition = SwitchingLambda(16) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?,
                  popEnterTransition = SwitchingLambda(17) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?,
                  popExitTransition = SwitchingLambda(16) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?,
                  content = composableContent(-758884449, FilterContent(navController, filterViewModel))
              )
              builder.composable<Search>(
                  content = { SearchContent(navController, shopLandingContentState, mainViewModel, filterViewModel, 0)(this, it) }
              )
              // typeMap supplies the NavType mappings for the custom-typed fields of
              // WebViewDataArgs, so the typed route can be written into arguments and read back.
              builder.composable<WebViewDataArgs>(
                  typeMap = WebViewDataArgs.typeMap,
                  content = composableContent(64473310, WebViewScreenContent(navController))
              )
              // Nested store locator and account graphs, each given the same sheet content
              // callback as the destinations above.
              builder.storeLocatorNavGraph(navController, sheetContent, permissionViewModel!!)
              builder.accountNavGraph(navController, sheetContent, forgotPasswordViewModel!!)
              // The size chart reuses PdpNavGraphContent, variant 0, built fresh on each run of
              // the body.
              builder.composable<SizeChartRoute>(
                  content = { PdpNavGraphContent(navController, 0)(this, it) }
              )
          }

          1 -> {
              val builder = p1 as NavGraphBuilder
              val mainViewModel = mainViewModel!!
              // The bag's Google Pay wrapper reports through AnalyticsTracker kind 1. The checkout
              // wrapper below uses kind 0, and both kinds reach the same
              // updateGooglePaySuccessPayment call.
              val googlePayManagerWrapper = GooglePayManagerWrapper(AnalyticsTracker(mainViewModel, 1))
              val sheetContent = sheetContent!!
              val navController = navController!!
              // Type-safe deep link: Navigation appends the route arguments of the BAG class to
              // the base path taken from DeepLinkRoute.BAG.
              builder.composable<NavDestinations.BAG>(
                  deepLinks = listOf(
                      navDeepLink<NavDestinations.BAG>(basePath = DeepLinkRoute.BAG.uriPattern())
                  ),
                  content = { BagNavContent(sheetContent, navController, mainViewModel, googlePayManagerWrapper)(this, it) }
              )
              // Checkout gets its own Google Pay wrapper, separate from the bag's, paired with the
              // Adyen manager.
              val managerWrapper = ManagerWrapper(
                  GooglePayManagerWrapper(AnalyticsTracker(mainViewModel, 0)),
                  adyenSdkManager!!
              )
              // Created once when the graph is built and captured by the checkout body, so every
              // composition of that route shares the same params object.
              val checkoutParams = CheckoutParams(navController, managerWrapper, mainActivity!!, sheetContent)
              val shippingAddressViewModel = shippingAddressViewModel!!
              val paymentInfoViewModel = paymentInfoViewModel!!
              // Plain string route. CheckoutNavContent is created and invoked on each run of the
              // body.
              builder.composable(
                  route = "checkout",
                  content = { CheckoutNavContent(shippingAddressViewModel, checkoutParams, mainViewModel, paymentInfoViewModel)(this, it) }
              )
              // NavScreenContent with variant 11 draws the rewards route and is built on each run
              // of the body.
              builder.composable<FlxCashRewardsRoute>(
                  content = { NavScreenContent(navController, 11)(this, it) }
              )
              builder.addAccountDetailsGraph(navController, sheetContent)
              // Product details and store locator are registered in both the kind 0 and kind 1
              // builders. permissionViewModel is required here too.
              builder.productDetailsNavGraph(navController, mainViewModel)
              builder.storeLocatorNavGraph(navController, sheetContent, permissionViewModel!!)
          }

          else -> {
              // Emits checkout sub-items into the LazyListScope passed in. The List<Nothing> casts
              // are unchecked and erased, so elements are not inspected here, but a null list
              // throws because the target type is non-null.
              @Suppress("UNCHECKED_CAST")
              checkOutSubItemView(
                  primaryList as List<Nothing>,
                  secondaryList as List<Nothing>,
                  tertiaryList as List<Nothing>,
                  estimateDeliveryState!!,
                  checkoutCallback!!,
                  checkoutNavigationCallback!!,
                  checkOutUIConfig!!,
                  sheetContent!!,
                  p1 as LazyListScope
              )
          }
      }
    }
  }

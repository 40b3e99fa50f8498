/*
 * Builds the app's whole navigation graph: an instance is a function from NavGraphBuilder to Unit,
 * and calling it adds every destination to the builder it is given. The instances passed to the
 * constructor are handed on to each destination's content, so screens in different graphs work on
 * the same view model objects. Registration runs in one pass. It adds a deep-linked splash screen,
 * onboarding, welcome and sign-in screens, then nested graphs for shop, bag, releases, store mode
 * and account. After those come top-level typed routes for checkout, payment, reviews, order
 * confirmation and the release payment flow.
 */
package app.navigation4

import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ReviewArgs
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.PdpNavGraphContent
import android.content.Context
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import app.lambdas.SwitchingLambda
import app.navigation.NavScreenContent
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.drararix.mobileapp.universalapplication.ChampsEnrollmentStringConfig
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.navigation.AddGiftPaymentScreenContent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderDataArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.savedShippingAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.shippingAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.verifyShippingScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.editPickupPersonInfo
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.paymentMethodScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourAccountArgs
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable
import com.pelvarel.mobileapp.universalapplication.features.login.SignInScreenComposable
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenDestinationContent
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedNavGraphContent
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.AddCreditCardArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs
import com.pelvarel.mobileapp.universalapplication.features.permissions.navigation.PermissionScreenComposable
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PlpScreenContentLambda
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.AddXtraBoostsArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesNavComposables
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashScreenComposable
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.AccountParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.AddGiftPaymentMethodRoute
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseFlowComposables
import com.pelvarel.mobileapp.universalapplication.navigation.ShopParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.WelcomeRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KType

/**
 * Holds one instance of each dependency for the life of the graph. The same navController,
 * mainViewModel, permissionViewModel, shippingAddressViewModel and navigateCallback objects go to
 * many destinations, so state one screen puts into them is what the others read. In Kotlin,
 * (NavGraphBuilder) -> Unit and NavGraphBuilder.() -> Unit are interchangeable as values, so an
 * instance can be passed wherever a graph-builder lambda is expected.
 */
class NavHostGraph(
    val navController: NavHostController,
    val mainViewModel: MainViewModel,
    val remoteConfigViewModel: RemoteConfigViewModel,
    val permissionViewModel: PermissionAlertDialogViewModel,
    val deepLinkRouter: DeepLinkRouter,
    val mainActivity: MainActivity,
    val forgotPasswordViewModel: ForgotPasswordViewModel,
    val storeModeMainViewModel: StoreModeMainViewModel,
    val navigateCallback: (BottomSheetContent) -> Unit,
    val filterViewModel: FilterViewModel,
    val productListViewModel: ProductListViewModel,
    val shopLandingContentState: ShopLandingContentState,
    val shippingAddressViewModel: ShippingAddressViewModel,
    val paymentInfoViewModel: PaymentInfoViewModel,
    val adyenSdkManager: AdyenSdkManager,
    val enrollmentViewModel: EnrollmentViewModel,
    val champFeatureConfigProvider: ChampFeatureConfigProviderImpl,
    val addPaymentViewModel: AddPaymentViewModel
) : (NavGraphBuilder) -> Unit {
    /**
     * Adds all destinations to builder in a fixed order. Nothing is composed here: each content
     * lambda runs only when its destination is shown. Values read directly in this body, such as
     * the contexts and enrollmentStringConfig, are taken once per call rather than once per
     * composition.
     */
    override fun invoke(
        builder: NavGraphBuilder,
    ) {
        // The splash content gets the application context. The bag graph below is given the
        // activity itself as its context.
        val applicationContext: Context = mainActivity.applicationContext
        // The splash screen accepts every deep link route, except URIs under "/internal"
        val deepLinks: List<NavDeepLink> = DeepLinkRoute.entries.map { route ->
            navDeepLink { uriPattern = "^(?!.*?/internal).*" + route.prefix + route.path }
        }
        // There is one deep link per DeepLinkRoute entry, so adding an enum entry also makes the
        // splash screen accept it. The leading ".*" lets any scheme and host come before
        // route.prefix.
        // Content classes are called from a lambda: the Compose compiler gives a class that
        // implements a composable function type no erased invoke bridge, so the host could not
        // call one through the function interface.
        builder.composable(
            "splash",
            deepLinks = deepLinks,
            content = { SplashScreenComposable(
                permissionViewModel,
                mainViewModel,
                navController,
                deepLinkRouter,
                applicationContext,
                remoteConfigViewModel,
            )(this, it) }
        )
        // Reads the same applicationContext again and hands it to the onboarding content.
        val onboardingContext: Context = mainActivity.applicationContext
        // This content object is built once, when invoke runs, and reused on every visit to the
        // destination. The lambda-wrapped destinations instead build a new content object each
        // time their lambda runs.
        builder.composable(
            "OnboardingCountrySelection",
            content = PlpScreenContentLambda(
                permissionViewModel,
                mainViewModel,
                navController,
                deepLinkRouter,
                onboardingContext,
                1,
            ).asComposable()
        )
        // Like "splash" and "OnboardingCountrySelection", this destination uses a plain string
        // route, so it has no typed arguments.
        builder.composable(
            "Notification_Permission",
            content = { PermissionScreenComposable(permissionViewModel, navController)(this, it) }
        )
        // The route comes from the serializable class WelcomeScreenNavArgs, and its properties
        // become the route's arguments. The same WelcomeScreenDestinationContent also serves
        // WelcomeRoute below, but with 1 here and 0 there. Only this route sets exit and pop-exit
        // transitions, both from SwitchingLambda(14), so leaving by a forward navigation or by a
        // pop uses the same kind of transition. The cast is checked at runtime only against the
        // erased function interface, so the return type is not checked until the transition is
        // invoked.
        builder.composable<WelcomeScreenNavArgs>(
            exitTransition = SwitchingLambda(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popExitTransition = SwitchingLambda(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            content = { WelcomeScreenDestinationContent(navController, mainViewModel, 1)(this, it) }
        )
        // No transitions are set here, so this route falls back to whatever defaults the hosting
        // NavHost supplies.
        builder.composable<WelcomeRoute>(
            content = { WelcomeScreenDestinationContent(navController, mainViewModel, 0)(this, it) }
        )

        // forgotPasswordViewModel is the same instance the account graph gets, so sign-in and
        // account screens share its state.
        builder.composable<SignInRoute>(
            content = { SignInScreenComposable(navController, mainViewModel, forgotPasswordViewModel)(this, it) }
        )

        // Nested graph: navigating to ShopParentRoute opens NavDestinations.SHOP. shopNavigation
        // runs with the nested builder as its receiver, so what it adds belongs to this sub-graph
        // rather than the top level.
        builder.navigation<ShopParentRoute>(startDestination = NavDestinations.SHOP) {
            shopNavigation(
                mainViewModel = mainViewModel,
                productListViewModel = productListViewModel,
                navController = navController,
                navigateCallback = navigateCallback,
                filterViewModel = filterViewModel,
                shopLandingContentState = shopLandingContentState,
                storeModeMainViewModel = storeModeMainViewModel,
                permissionViewModel = permissionViewModel,
                forgotPasswordViewModel = forgotPasswordViewModel,
            )
        }
        // This is the only graph given adyenSdkManager and paymentInfoViewModel, and the only one
        // given the activity itself as its context.
        builder.navigation<BagParentRoute>(startDestination = NavDestinations.BAG) {
            bagNavigation(
                paymentInfoViewModel = paymentInfoViewModel,
                shippingAddressViewModel = shippingAddressViewModel,
                navController = navController,
                mainViewModel = mainViewModel,
                navigateCallback = navigateCallback,
                permissionViewModel = permissionViewModel,
                adyenSdkManager = adyenSdkManager,
                context = mainActivity,
            )
        }
        // addPaymentViewModel is shared with the ReleasePaymentArgs destination at the end of
        // invoke, so the releases graph and that payment screen see the same instance.
        builder.navigation<ReleaseParentRoute>(startDestination = NavDestinations.RELEASES) {
            addReleasesNavGraph(
                navController = navController,
                mainViewModel = mainViewModel,
                addPaymentViewModel = addPaymentViewModel,
                navigateCallback = navigateCallback,
                permissionViewModel = permissionViewModel,
            )
        }
        // The arguments are positional, unlike the other graph calls, so they must stay in the
        // parameter order of addStoreModeGraph.
        builder.navigation<StoreModeParentRoute>(startDestination = NavDestinations.STOREMODE) {
            addStoreModeGraph(
                navController,
                mainViewModel,
                storeModeMainViewModel,
                shopLandingContentState,
                navigateCallback
            )
        }

        // Four typed routes render NavScreenContent, each with its own integer. CardDataDetails is
        // used directly as a route type, so its serializable properties become the route's
        // arguments.
        builder.composable<AddCreditCardArgs>(content = { NavScreenContent(navController, 22)(this, it) })
        builder.composable<CardDataDetails>(content = { NavScreenContent(navController, 23)(this, it) })
        builder.composable<ConfirmYourAccountArgs>(content = { NavScreenContent(navController, 16)(this, it) })
        builder.composable<ConfirmYourEmailArgs>(content = { NavScreenContent(navController, 15)(this, it) })
        // The config is read from the provider once per invoke and passed to the account graph as
        // a fixed value.
        val enrollmentStringConfig: ChampsEnrollmentStringConfig = champFeatureConfigProvider.enrollmentStringConfig
        // Nested account graph starting at NavDestinations.ACCOUNT. It receives the same
        // shippingAddressViewModel and storeModeMainViewModel as the checkout screens and the
        // store mode graph.
        builder.navigation<AccountParentRoute>(startDestination = NavDestinations.ACCOUNT) {
            addAccountNavGraph(
                navController = navController,
                mainViewModel = mainViewModel,
                forgotPasswordViewModel = forgotPasswordViewModel,
                permissionViewModel = permissionViewModel,
                enrollmentStringConfig = enrollmentStringConfig,
                shippingAddressViewModel = shippingAddressViewModel,
                storeModeMainViewModel = storeModeMainViewModel,
                enrollmentViewModel = enrollmentViewModel,
                navigateCallback = navigateCallback
            )
        }

        // These checkout screens are added at the top level, not inside BagParentRoute, so they
        // are reachable from any graph. The three shipping screens share shippingAddressViewModel
        // with the bag and account graphs.
        builder.savedShippingAddressScreen(navController, shippingAddressViewModel)
        builder.shippingAddressScreen(navController, navigateCallback, shippingAddressViewModel)
        builder.verifyShippingScreen(navController, shippingAddressViewModel)
        builder.editPickupPersonInfo(navController)
        builder.paymentMethodScreen(
            navController,
            mainViewModel,
        )
        // PlaceOrderDataArgs carries a PlaceOrderData argument, which is not a built-in navigation
        // type. The typeMap supplies the NavType that writes it to and reads it from the route.
        // Without it, type-safe navigation fails for that argument type.
        val placeOrderTypeMap: Map<KType, NavType<PlaceOrderData>> = PlaceOrderDataArgs.typeMap
        builder.composable<PlaceOrderDataArgs>(
            typeMap = placeOrderTypeMap,
            content = { OrderConfirmedNavGraphContent(navController, mainViewModel)(this, it) }
        )
        // Like PlaceOrderDataArgs, this route has an argument type that needs its own NavType,
        // supplied through AddXtraBoostsArgs.typeMap.
        builder.composable<AddXtraBoostsArgs>(
            typeMap = AddXtraBoostsArgs.typeMap,
            content = { ReleasesNavComposables(navController, 0)(this, it) }
        )
        // Enter and pop-enter both use SwitchingLambda(17), while exit and pop-exit both use
        // SwitchingLambda(16). Forward and back navigation therefore animate the same way. Each
        // argument is a separate SwitchingLambda instance.
        builder.composable<AddGiftPaymentMethodRoute>(
            enterTransition = SwitchingLambda(17) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = SwitchingLambda(16) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = SwitchingLambda(17) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = SwitchingLambda(16) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            content = { AddGiftPaymentScreenContent(navController)(this, it) }
        )
        // No typeMap is given for ReviewArgs or AllReviewsArgs, so their properties must be types
        // that Navigation handles by default.
        builder.composable<ReviewArgs>(content = { PdpNavGraphContent(navController, 1)(this, it) })
        builder.composable<AllReviewsArgs>(content = { ScreenContentComposable(navController, 3)(this, it) })
        // Needs the typeMap for the same reason as PlaceOrderDataArgs: some argument of
        // OtpPhoneNumberScreenNavArgs is not a built-in navigation type.
        builder.composable<OtpPhoneNumberScreenNavArgs>(
            typeMap = OtpPhoneNumberScreenNavArgs.typeMap,
            content = { NavScreenContent(navController, 20)(this, it) }
        )
        // The map comes from a property named navTypes rather than typeMap. It serves the same
        // purpose: it maps each custom argument type of the route to its NavType.
        builder.composable<OtpVerificationScreenNavArgs>(
            typeMap = OtpVerificationScreenNavArgs.navTypes,
            content = { NavScreenContent(navController, 21)(this, it) }
        )
        // The same transition pair as the gift payment route, but built once here and reused in
        // all four transition slots.
        val releasePaymentEnterTransition = SwitchingLambda(17) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
        val releasePaymentExitTransition = SwitchingLambda(16) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
        builder.composable<ReleasePaymentArgs>(
            enterTransition = releasePaymentEnterTransition,
            exitTransition = releasePaymentExitTransition,
            popEnterTransition = releasePaymentEnterTransition,
            popExitTransition = releasePaymentExitTransition,
            content = { ReleaseFlowComposables(navController, addPaymentViewModel, 1)(this, it) }
        )
    }
}

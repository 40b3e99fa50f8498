/*
 * Registers the account area's navigation destinations or, in a second mode, turns a tap on
 * annotated text into a web-view request, all behind one (Any) -> Unit object. Each public
 * constructor fixes the mode and fills the ten untyped fields in its own slot layout. invoke then
 * casts those fields back to the types that layout implies. In mode 0 the argument is a
 * NavGraphBuilder, and routes, deep links and nested graphs are added to it. In mode 1 the
 * argument is a character offset, checked against two annotation tags in turn. The fields are only
 * meaningful for the mode they were built with.
 */
package app.navigation4

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.navigation.NavScreenContent
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.AccountNavGraphContent
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.AccountTabContent
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountScreen
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountNavGraph
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.secretScreenHomeLambda
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.myAddressesScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressScreenLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentDestinationContent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavHostContent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavLocal
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenDestinationContent
import com.pelvarel.mobileapp.universalapplication.features.myorders.navigation.MyOrderNavArgs
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.navigation.addOrderDetailsNavGraph
import com.pelvarel.mobileapp.universalapplication.features.profile.navigation.EditEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.savepreferences.navigation.saveSizePreferenceLambda
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addSetShoppingPreferencesDestination
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addShoppingPreferencesSectionDestination
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.storeLocatorNavGraph
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.newFeaturesScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.AccountDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.AppSettingsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.BiometricRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ChangePasswordRoute
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesComposableContent
import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FlxDashboardRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRedeemRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PaymentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentFailureScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PrivacyRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ProfileRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SavePreferencesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShoppingPrefRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute

// Function object with two modes: mode 0 registers the account navigation graph on a
// NavGraphBuilder, mode 1 opens a web view for the annotation found at a clicked text offset.
class NavGraphRegistrar private constructor(
    private val mode: Int,
    private val navController: Any?,
    private val mainViewModel: Any?,
    private val storeModeViewModel: Any?,
    private val callback: ((Any) -> Unit)?,
    private val permissionViewModel: Any?,
    private val shippingViewModel: Any?,
    private val forgotPasswordViewModel: Any?,
    private val enrollmentViewModel: Any?,
    private val enrollmentStringConfig: Any?
) : (Any) -> Unit {

    /**
     * Builds the text-click mode. The annotated text goes into navController. The first tag, URL
     * and title go into mainViewModel, storeModeViewModel and permissionViewModel, and the context
     * goes into shippingViewModel. The second tag, URL and title go into forgotPasswordViewModel,
     * enrollmentViewModel and enrollmentStringConfig. onLinkClick becomes callback and may be
     * null. invoke's else branch reads these values back by this slot layout, not by the field
     * names.
     */
    constructor(
        text: AnnotatedString,
        firstTag: String,
        firstUrl: String,
        firstTitle: String,
        context: Context,
        onLinkClick: ((Any) -> Unit)?,
        secondTag: String,
        secondUrl: String,
        secondTitle: String
    ) : this(1, text, firstTag, firstUrl, onLinkClick, firstTitle, context, secondTag, secondUrl, secondTitle)

    /**
     * Builds the graph-registration mode with mode 0, storing each dependency in the field of the
     * same name. callback is non-nullable in this signature, which the !! in invoke relies on.
     */
    constructor(
        navController: NavHostController,
        mainViewModel: MainViewModel,
        storeModeViewModel: StoreModeMainViewModel,
        callback: (Any) -> Unit,
        permissionViewModel: PermissionAlertDialogViewModel,
        shippingViewModel: ShippingAddressViewModel,
        forgotPasswordViewModel: ForgotPasswordViewModel,
        enrollmentViewModel: EnrollmentViewModel,
        enrollmentStringConfig: EnrollmentStringConfig
    ) : this(
        0,
        navController,
        mainViewModel,
        storeModeViewModel,
        callback,
        permissionViewModel,
        shippingViewModel,
        forgotPasswordViewModel,
        enrollmentViewModel,
        enrollmentStringConfig
    )

    /**
     * p1 must be a NavGraphBuilder in mode 0 and an Int offset otherwise; a mismatched argument
     * throws ClassCastException at the first cast. Any mode other than 0 takes the text-click
     * branch, and the constructors only ever set 0 or 1.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // These casts restore the typed dependencies. They succeed because only the mode-0
                // constructor produces mode 0, and it accepts exactly these types.
                val nb = p1 as NavGraphBuilder
                val navController = this.navController as NavHostController
                val mainViewModel = this.mainViewModel as MainViewModel
                val storeModeViewModel = this.storeModeViewModel as StoreModeMainViewModel
                val callback = this.callback!!
                val permissionViewModel = this.permissionViewModel as PermissionAlertDialogViewModel
                val shippingViewModel = this.shippingViewModel as ShippingAddressViewModel
                val forgotPasswordViewModel = this.forgotPasswordViewModel as ForgotPasswordViewModel
                val enrollmentViewModel = this.enrollmentViewModel as EnrollmentViewModel
                val enrollmentStringConfig = this.enrollmentStringConfig as EnrollmentStringConfig
                // Each content object is created and then called at once, with the composable's
                // AnimatedContentScope receiver as this and the NavBackStackEntry as it. A new
                // instance is therefore built every time the destination's content runs.
                nb.composable<NavDestinations.ACCOUNT> {
                    AccountTabContent(navController, mainViewModel, storeModeViewModel)(this, it)
                }
                // Several content classes serve many routes and are told apart by their integer
                // argument, so each integer must stay paired with its route. For example,
                // AccountNavGraphContent uses 0 for the dashboard, 1 for redeem, 2 for payment and
                // 3 for account details.
                // The typed navDeepLink builds its URI pattern from the base path plus the
                // arguments of FlxDashboardRoute. A change to that route's fields changes which
                // links match.
                nb.composable<FlxDashboardRoute>(
                    deepLinks = listOf(
                        navDeepLink<FlxDashboardRoute>(basePath = DeepLinkRoute.FLX_DASHBOARD_URL.getDeepLink())
                    )
                ) {
                    AccountNavGraphContent(navController, 0)(this, it)
                }
                nb.composable<FlxRedeemRoute>(
                    deepLinks = listOf(
                        navDeepLink<FlxRedeemRoute>(basePath = DeepLinkRoute.FLX_SCREEN_URL.getDeepLink())
                    )
                ) {
                    AccountNavGraphContent(navController, 1)(this, it)
                }
                nb.accountScreen(navController)
                // Both base paths resolve to the same account details destination, so a link in
                // either form matches. Dropping one stops that form from opening the screen.
                nb.composable<AccountDetailsRoute>(
                    deepLinks = listOf(
                        navDeepLink<AccountDetailsRoute>(basePath = DeepLinkRoute.ACCOUNT_DETAILS_URL_1.getDeepLink()),
                        navDeepLink<AccountDetailsRoute>(basePath = DeepLinkRoute.ACCOUNT_DETAILS_URL_2.getDeepLink())
                    )
                ) {
                    AccountNavGraphContent(navController, 3)(this, it)
                }
                nb.composable<ProfileRoute>(
                    deepLinks = listOf(
                        navDeepLink<ProfileRoute>(basePath = DeepLinkRoute.PROFILE_URL.getDeepLink())
                    )
                ) {
                    // NavScreenContent is also keyed by an integer. The values are 26 for profile,
                    // 24 for privacy, 25 for edit email, 17 for my orders, 14 for country
                    // selection and 0 for shopping preferences. Each value must stay with its
                    // route.
                    NavScreenContent(navController, 26).invoke(this, it)
                }
                nb.composable<PrivacyRoute> {
                    NavScreenContent(navController, 24).invoke(this, it)
                }
                // Help and contact and the forgot-password confirmation ("confirmation_route", a
                // string route navigation must use exactly).
                nb.accountNavGraph(navController, callback, forgotPasswordViewModel)
                // saveSizePreferenceLambda is passed as the content itself, not wrapped, so it
                // must already have the composable content lambda type.
                nb.composable<SavePreferencesRoute>(content = saveSizePreferenceLambda)
                // The store locator graph gets the same callback instance that the account graph
                // and the enrollment details screen receive, along with the permission dialog view
                // model.
                nb.storeLocatorNavGraph(navController, callback, permissionViewModel)
                nb.myAddressesScreen(navController, shippingViewModel)
                // This is a plain string route, so navigation must use exactly "forgot_password".
                // The typed routes around it are matched by class instead.
                // WelcomeScreenDestinationContent is selected here by 2 and shares
                // forgotPasswordViewModel with accountNavGraph.
                nb.composable(route = "forgot_password") {
                    WelcomeScreenDestinationContent(navController, forgotPasswordViewModel, 2)(this, it)
                }
                nb.composable<AppSettingsRoute> {
                    // This is a different AccountTabContent overload, chosen by the argument types
                    // (permission view model, store mode view model, nav controller). The ACCOUNT
                    // tab above uses the overload that takes the nav controller first.
                    AccountTabContent(permissionViewModel, storeModeViewModel, navController)(this, it)
                }
                nb.composable<PaymentRoute>(
                    deepLinks = listOf(
                        navDeepLink<PaymentRoute>(basePath = DeepLinkRoute.PAYMENT_SCREEN_URL.getDeepLink())
                    )
                ) {
                    AccountNavGraphContent(navController, 2)(this, it)
                }
                nb.composable<ChangePasswordRoute> {
                    // Change password is served by ReleasesComposableContent, selected by 2 and
                    // given mainViewModel rather than a feature view model.
                    ReleasesComposableContent(navController, mainViewModel, 2).invoke(this, it)
                }
                nb.composable<EditEmailArgs> {
                    NavScreenContent(navController, 25).invoke(this, it)
                }
                nb.addOrderDetailsNavGraph(navController)
                // The same typeMap must be given to both the destination and its deep link.
                // MyOrderNavArgs has argument types that need custom NavTypes to be read from a
                // navigation call or from the link URI, and a missing map fails when the route is
                // registered or parsed.
                nb.composable<MyOrderNavArgs>(
                    typeMap = MyOrderNavArgs.navTypes,
                    deepLinks = listOf(
                        navDeepLink<MyOrderNavArgs>(
                            basePath = DeepLinkRoute.MY_ORDER_URL.getDeepLink(),
                            typeMap = MyOrderNavArgs.navTypes
                        )
                    )
                ) {
                    NavScreenContent(navController, 17).invoke(this, it)
                }
                nb.composable<BiometricRoute> {
                    // ScreenContentComposable with 0 serves the biometric route; its integer
                    // follows the same pairing rule as the other content classes.
                    ScreenContentComposable(navController, 0)(this, it)
                }
                nb.composable<CountrySelectionRoute> {
                    NavScreenContent(navController, 14).invoke(this, it)
                }
                val enrollmentLocal = EnrollmentNavLocal
                nb.composable<EnrollmentEmailRoute>(
                    deepLinks = listOf(
                        navDeepLink<EnrollmentEmailRoute>(basePath = DeepLinkRoute.ENROLLMENT_IN_URL_1.getDeepLink()),
                        navDeepLink<EnrollmentEmailRoute>(basePath = DeepLinkRoute.ENROLLMENT_IN_URL_2.getDeepLink())
                    )
                ) {
                    // This is the enrollment entry, reached by navigation or by either of two
                    // enrollment deep links. Every enrollment step below receives the same
                    // enrollmentViewModel instance, so they all work on one view model's state.
                    EnrollmentNavHostContent(
                        mainViewModel,
                        navController,
                        enrollmentStringConfig,
                        enrollmentViewModel
                    )(this, it)
                }
                nb.composable<EnrollmentDetailsRoute> {
                    // The details step uses the ShippingAddressScreenLambda overload that takes
                    // the callback, with 2. The failure screen below uses the overload that takes
                    // mainViewModel, with 3.
                    ShippingAddressScreenLambda(navController, callback, enrollmentViewModel, 2)(this, it)
                }
                nb.composable<EnrollmentPasswordDetailsRoute> {
                    EnrollmentDestinationContent(navController, enrollmentViewModel, 1)(this, it)
                }
                nb.composable<PostEnrollmentSuccessScreenRoute> {
                    // The success screen uses the EnrollmentDestinationContent overload with no
                    // integer. Password details and name confirmation pass 1 and 0.
                    EnrollmentDestinationContent(navController, enrollmentViewModel)(this, it)
                }
                nb.composable<PostEnrollmentFailureScreenRoute> {
                    ShippingAddressScreenLambda(navController, enrollmentViewModel, mainViewModel, 3)(this, it)
                }
                nb.composable<FirstLastNameConfirmationRoute> {
                    EnrollmentDestinationContent(navController, enrollmentViewModel, 0)(this, it)
                }
                // secretScreenHomeLambda is passed directly as content, like
                // saveSizePreferenceLambda.
                nb.composable<SecretScreenHome>(content = secretScreenHomeLambda)
                nb.composable<ShoppingPrefRoute> {
                    NavScreenContent(navController, 0).invoke(this, it)
                }
                // These extension functions add their own destinations and need only the nav
                // controller; they register after the routes above.
                nb.addShoppingPreferencesSectionDestination(navController)
                nb.addSetShoppingPreferencesDestination(navController)
                nb.newFeaturesScreen(navController)
            }
            else -> {
                // offset is the tapped character index. Passing it as both start and end of
                // getStringAnnotations asks for annotations of the tag whose range covers that
                // single position.
                val offset = p1 as Int
                // The first tag is checked first. If both tags cover the offset, only the first
                // link is opened.
                val noFirstAnnotation = (navController as AnnotatedString).getStringAnnotations(mainViewModel as String, offset, offset).isEmpty()
                // The context comes from the slot where the text-click constructor stored it.
                val ctx = shippingViewModel as Context
                if (!noFirstAnnotation) {
                    // The description is built from the shared content-description resource, the
                    // context, the "%@" token and the first link's title, so each link gets its
                    // own description.
                    val firstDescription = getLocalizedFormat(
                        AppResources.string.title_webView_component_content_descrition,
                        ctx,
                        "%@",
                        permissionViewModel as String
                    )
                    // WebViewData receives the first URL, the first title and that description.
                    // The wrapping WebViewDataArgs is the value the callback receives.
                    val args = WebViewDataArgs(
                        WebViewData(
                            storeModeViewModel as String,
                            permissionViewModel,
                            firstDescription
                        )
                    )
                    // With a null onLinkClick nothing is sent, but the method still returns, so
                    // the second tag is not checked.
                    callback?.invoke(args)
                    return
                }
                // This branch is reached only when the first tag has no annotation at the offset.
                // It repeats the same steps with the second tag, URL and title.
                if (!(navController as AnnotatedString).getStringAnnotations(forgotPasswordViewModel as String, offset, offset).isEmpty()) {
                    val secondDescription = getLocalizedFormat(
                        AppResources.string.title_webView_component_content_descrition,
                        ctx,
                        "%@",
                        enrollmentStringConfig as String
                    )
                    val args = WebViewDataArgs(
                        WebViewData(
                            enrollmentViewModel as String,
                            enrollmentStringConfig,
                            secondDescription
                        )
                    )
                    callback?.invoke(args)
                    return
                }
                // A tap on text carrying neither tag, for example plain words between the two
                // links, does nothing.
                return
            }
        }
    }
}

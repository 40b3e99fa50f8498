// Parked statements of the navigation graph (app/navigation4 and the MainActivity chain), moved here verbatim
// from the file and place each comment names. Each one registers or shows a destination whose content class
// or screen cannot compile yet (README, "Left out of the build"); this file stays out of the build, and each
// piece goes back to its place once what it names compiles.

// ---- from app/navigation4/NavHostGraph.kt, after line 277: reviews, all reviews, OTP phone/verification (PdpNavGraphContent, ScreenContentComposable, NavScreenContent)
        builder.composable<AllReviewsArgs>(content = ScreenContentComposable(navController, 3))
        builder.composable<OtpPhoneNumberScreenNavArgs>(
            typeMap = OtpPhoneNumberScreenNavArgs.typeMap,
            content = NavScreenContent(navController, 20)
        )
        builder.composable<OtpVerificationScreenNavArgs>(
            typeMap = OtpVerificationScreenNavArgs.navTypes,
            content = NavScreenContent(navController, 21)
        )

// ---- from app/navigation4/NavHostGraph.kt, after line 259: order confirmed and release payment (OrderConfirmedNavGraphContent, ReleaseFlowComposables)
        // Maps the KType of the PlaceOrderData property to its NavType, so the order data can
        // travel inside the type-safe route.
        val placeOrderTypeMap: Map<KType, NavType<PlaceOrderData>> = PlaceOrderDataArgs.typeMap
        builder.composable<PlaceOrderDataArgs>(
            typeMap = placeOrderTypeMap,
            content = OrderConfirmedNavGraphContent(navController, mainViewModel)
        )
        val releasePaymentEnterTransition = SwitchingLambda(17) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
        val releasePaymentExitTransition = SwitchingLambda(16) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
        // The same two transition objects serve push and pop, so this screen animates identically
        // in both directions.
        builder.composable<ReleasePaymentArgs>(
            enterTransition = releasePaymentEnterTransition,
            exitTransition = releasePaymentExitTransition,
            popEnterTransition = releasePaymentEnterTransition,
            popExitTransition = releasePaymentExitTransition,
            content = ReleaseFlowComposables(navController, addPaymentViewModel, 1)
        )

// ---- from app/navigation4/NavHostGraph.kt, after line 255: payment method (paymentMethodScreen)
        builder.paymentMethodScreen(
            navController,
            mainViewModel,
        )

// ---- from app/navigation4/NavHostGraph.kt, after line 238: edit pickup person (editPickupPersonInfo)
        builder.editPickupPersonInfo(navController)

// ---- from app/navigation4/NavHostGraph.kt, after line 235: saved shipping addresses (savedShippingAddressScreen)
        builder.savedShippingAddressScreen(navController, shippingAddressViewModel)

// ---- from app/navigation4/NavHostGraph.kt, after line 229: add card, card details, confirm account/email (NavScreenContent)
        builder.composable<AddCreditCardArgs>(content = NavScreenContent(navController, 22))
        // Registered without a typeMap, so every property of CardDataDetails must be a type
        // Navigation can put in a route without a custom NavType. Otherwise registration throws.
        builder.composable<CardDataDetails>(content = NavScreenContent(navController, 23))
        builder.composable<ConfirmYourAccountArgs>(content = NavScreenContent(navController, 16))
        builder.composable<ConfirmYourEmailArgs>(content = NavScreenContent(navController, 15))

// ---- from app/navigation4/NavHostGraph.kt, after line 159: sign-in (SignInScreenComposable)
        builder.composable<SignInRoute>(
            content = SignInScreenComposable(navController, mainViewModel, forgotPasswordViewModel)
        )

// ---- from app/navigation4/NavHostGraph.kt, after line 132: onboarding country selection (PlpScreenContentLambda)
        builder.composable(
            "OnboardingCountrySelection",
            content = PlpScreenContentLambda(
                permissionViewModel,
                mainViewModel,
                navController,
                deepLinkRouter,
                onboardingContext,
                1,
            )
        )

// ---- from app/navigation4/NavHostGraph.kt, after line 131: the onboarding destination's context (with the onboarding country selection above)
        val onboardingContext: Context = mainActivity.applicationContext

// ---- from app/navigation4/NavHostGraph.kt, after line 69: import
import kotlin.reflect.KType

// ---- from app/navigation4/NavHostGraph.kt, after line 53: import
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseFlowComposables

// ---- from app/navigation4/NavHostGraph.kt, after line 50: import
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PlpScreenContentLambda

// ---- from app/navigation4/NavHostGraph.kt, after line 48: import
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs



// ---- from app/navigation4/NavHostGraph.kt, after line 44: import
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs

// ---- from app/navigation4/NavHostGraph.kt, after line 43: import
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationScreenNavArgs

// ---- from app/navigation4/NavHostGraph.kt, after line 42: import
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs

// ---- from app/navigation4/NavHostGraph.kt, after line 41: import
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.AddCreditCardArgs

// ---- from app/navigation4/NavHostGraph.kt, after line 40: import
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedNavGraphContent

// ---- from app/navigation4/NavHostGraph.kt, after line 38: import
import com.pelvarel.mobileapp.universalapplication.features.login.SignInScreenComposable

// ---- from app/navigation4/NavHostGraph.kt, after line 37: import
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable

// ---- from app/navigation4/NavHostGraph.kt, after line 32: import
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourEmailArgs

// ---- from app/navigation4/NavHostGraph.kt, after line 31: import
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourAccountArgs

// ---- from app/navigation4/NavHostGraph.kt, after line 27: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.savedShippingAddressScreen

// ---- from app/navigation4/NavHostGraph.kt, after line 26: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.paymentMethodScreen

// ---- from app/navigation4/NavHostGraph.kt, after line 25: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.editPickupPersonInfo

// ---- from app/navigation4/NavHostGraph.kt, after line 23: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData

// ---- from app/navigation4/NavHostGraph.kt, after line 14: import
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails

// ---- from app/navigation4/NavHostGraph.kt, after line 11: import
import app.navigation.NavScreenContent

// ---- from app/navigation4/NavHostGraph.kt, after line 6: import
import androidx.navigation.NavType

// ---- from app/navigation4/NavigationLambda.kt, after line 331: kind 2: the checkout list items (checkOutSubItemView)
              // Any kind other than 0 or 1 lands here, and only 2 is reachable through the
              // constructors. The List<Nothing> casts check only non-nullness, not element types.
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

// ---- from app/navigation4/NavigationLambda.kt, after line 285: kind 1: the bag and checkout graph (BagNavContent, CheckoutNavContent, addAccountDetailsGraph, productDetailsNavGraph, NavScreenContent); NavHostGraph's bag graph is parked with it
              val builder = p1 as NavGraphBuilder
              val mainViewModel = mainViewModel!!
              // The bag uses tracker kind 1 and checkout uses kind 0. AnalyticsTracker handles
              // both kinds the same way.
              val googlePayManagerWrapper = GooglePayManagerWrapper(AnalyticsTracker(mainViewModel, 1))
              val sheetContent = sheetContent!!
              val navController = navController!!
              // Typed deep link: the BAG route's arguments are matched after the base path.
              builder.composable<NavDestinations.BAG>(
                  deepLinks = listOf(
                      navDeepLink<NavDestinations.BAG>(basePath = DeepLinkRoute.BAG.uriPattern())
                  ),
                  content = composableContent(
                      124459740,
                      BagNavContent(sheetContent, navController, mainViewModel, googlePayManagerWrapper)
                  )
              )
              // Checkout gets its own Google Pay wrapper; the bag's googlePayManagerWrapper is not
              // reused.
              val managerWrapper = ManagerWrapper(
                  GooglePayManagerWrapper(AnalyticsTracker(mainViewModel, 0)),
                  adyenSdkManager!!
              )
              // The same CheckoutParams instance is captured by the checkout content for every
              // entry of that route.
              val checkoutParams = CheckoutParams(navController, managerWrapper, mainActivity!!, sheetContent)
              val shippingAddressViewModel = shippingAddressViewModel!!
              val paymentInfoViewModel = paymentInfoViewModel!!
              builder.composable(
                  route = "checkout",
                  content = composableContent(
                      721379956,
                      CheckoutNavContent(shippingAddressViewModel, checkoutParams, mainViewModel, paymentInfoViewModel)
                  )
              )
              // Account details and store locator need the sheet callback, so sheetContent must be
              // set for kind 1 too.
              builder.addAccountDetailsGraph(navController, sheetContent)
              builder.productDetailsNavGraph(navController, mainViewModel)
              builder.storeLocatorNavGraph(navController, sheetContent, permissionViewModel!!)
              builder.composable<FlxCashRewardsRoute>(
                  content = composableContent(417398384, NavScreenContent(navController, 11))
              )

// ---- from app/navigation4/NavigationLambda.kt, after line 278: kind 0: account graph (accountNavGraph)
              builder.accountNavGraph(navController)

// ---- from app/navigation4/NavigationLambda.kt, after line 262: kind 0: product details graph (productDetailsNavGraph)
              builder.productDetailsNavGraph(navController, mainViewModel)

// ---- from app/navigation4/NavigationLambda.kt, after line 251: kind 0: filter (FilterContent)
              // Enter and pop-enter share one transition, and exit and pop-exit share another, so
              // going forward and going back animate alike.
              builder.composable<Filter>(
                  enterTransition = SwitchingLambda(17) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?,
                  exitTransition = SwitchingLambda(16) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?,
                  popEnterTransition = SwitchingLambda(17) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?,
                  popExitTransition = SwitchingLambda(16) as androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?,
                  content = composableContent(-758884449, FilterContent(navController, filterViewModel))
              )

// ---- from app/navigation4/NavigationLambda.kt, after line 233: kind 0: product list (PlpScreenContentLambda)
              // sort is a path segment with no declared argument, so Navigation treats it as a
              // string. selectedCategory and storeId are not in the path.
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

// ---- from app/navigation4/NavigationLambda.kt, after line 222: kind 0: the product list's callbacks (PLPCallbackWrapper)
              // Built once per graph build and shared by every plp back stack entry, not rebuilt
              // on recomposition.
              val plpCallbackWrapper = PLPCallbackWrapper(
                  MainViewModelAction(mainViewModel, 2),
                  MainViewModelAction(mainViewModel, 3),
                  ViewModelLambda1(mainViewModel, 1)
              )

// ---- from app/navigation4/NavigationLambda.kt, after line 223: kind 0: the comment of the product details graph parked above
              // The same graph is added again in kind 1, so each host graph has its own product
              // details destinations.

// ---- from app/navigation4/RouteLambda.kt, after line 255: kind 1: the store mode graph (StoreModeRouteContent, StoreModeComposableContent, NavScreenContent, productDetailsNavGraph, addOrderDetailsNavGraph, ScreenContentComposable, shopping preferences); NavHostGraph's store mode graph is parked with it
                val builder = p1 as NavGraphBuilder
                val state = third as ShopLandingContentState
                val navController = first as NavHostController
                builder.composable<NavDestinations.STOREMODE>(
                    content = composableLambdaInstance(
                        -1241853576,
                        true,
                        StoreModeRouteContent(navController, state),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // This destination is registered under the toString() of the route object, so
                // navigating to it must use that exact string.
                builder.composable(
                    route = StoreModeDestinations.StoreModeBarcodeScanRoute.toString(),
                    content = composableLambdaInstance(
                        1561448991,
                        true,
                        NavScreenContent(navController, 13),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                val sheetContent = fourth as Function1<Any, Any?>
                builder.composable<StoreModeDestinations.StoreModePdpRoute>(
                    typeMap = StoreModeDestinations.StoreModePdpRoute.navTypes,
                    content = composableLambdaInstance(
                        1679135994,
                        true,
                        StoreModeComposableContent(navController, sheetContent, 0),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // This callback is built once per graph build and captured by the try-on content.
                // It is not recreated per back stack entry.
                val tryOnCallback = NavActionFunction(navController, 5)
                builder.composable<TryOnConfirmedRoute>(
                    content = composableLambdaInstance(
                        -2119999954,
                        true,
                        StoreModeRouteContent(tryOnCallback, navController),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.productDetailsNavGraph(navController, second as MainViewModel)
                // The welcome screen and the scan-and-try screen get the same view model instance,
                // so they share its state.
                val storeModeMainViewModel = fifth as StoreModeMainViewModel
                val welcomeDeepLinks = listOf(
                    navDeepLink<StoreModeWelcomeScreenRoute>(basePath = DeepLinkRoute.STORE_MODE_WELCOME.uriPattern())
                )
                builder.composable<StoreModeWelcomeScreenRoute>(
                    deepLinks = welcomeDeepLinks,
                    content = composableLambdaInstance(
                        -334043590,
                        true,
                        StoreModeScreenContent(storeModeMainViewModel, navController, 1),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.newFeaturesScreen(navController)
                // Enter and pop-enter use the same transition, and exit and pop-exit use the same
                // one, so forward and back animations match.
                builder.composable<StoreModeDestinations.StoreModeScanAndTryRoute>(
                    enterTransition = SwitchingLambda(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    exitTransition = SwitchingLambda(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    popEnterTransition = SwitchingLambda(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    popExitTransition = SwitchingLambda(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    content = composableLambdaInstance(
                        599055581,
                        true,
                        StoreModeScreenContent(storeModeMainViewModel, navController, 0),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.addOrderDetailsNavGraph(navController)
                builder.composable<StoreModeDestinations.StoreModePlpRoute>(
                    content = composableLambdaInstance(
                        -909613310,
                        true,
                        StoreModeComposableContent(navController, sheetContent, 1),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<StoreModeDestinations.StoreModeFilterRoute>(
                    content = composableLambdaInstance(
                        -921030483,
                        true,
                        ScreenContentComposable(navController, 2),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.addSetShoppingPreferencesDestination(navController)
                builder.addShoppingPreferencesSectionDestination(navController)

// ---- from app/navigation4/RouteLambda.kt, after line 162: kind 0: the releases graph (ReleaseAnnouncementComposable, ReleasesComposableContent, ReleaseFlowComposables, ShippingAddressScreenLambda, productDetailsNavGraph); NavHostGraph's releases graph is parked with it
                // Slots: first=navController, second=mainViewModel, third=AddPaymentViewModel,
                // fourth=sheet content, fifth=PermissionAlertDialogViewModel.
                val builder = p1 as NavGraphBuilder
                val navController = first as NavHostController
                val mainViewModel = second as MainViewModel
                // The same type map is given to the deep link and to the destination, so arguments
                // parsed from the link use the destination's NavTypes.
                val announcementTypeMap = ReleaseAnnouncementNavArgs.typeMap
                val announcementDeepLinks = listOf(
                    navDeepLink<ReleaseAnnouncementNavArgs>(
                        basePath = DeepLinkRoute.RELEASE_ANNOUNCEMENT.uriPattern(),
                        typeMap = announcementTypeMap,
                    )
                )
                builder.composable<ReleaseAnnouncementNavArgs>(
                    typeMap = announcementTypeMap,
                    deepLinks = announcementDeepLinks,
                    content = composableLambdaInstance(
                        -1859251977,
                        true,
                        ReleaseAnnouncementComposable(navController, mainViewModel),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                val addPaymentViewModel = third as AddPaymentViewModel
                builder.composable<NavDestinations.RELEASES>(
                    content = composableLambdaInstance(
                        -1116012711,
                        true,
                        ReleasesComposableContent(navController, mainViewModel, 0),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                val releaseRoute = NavDestinations.RELEASES.route
                val releaseArguments = listOf(navArgument("releaseId", ReleaseArgumentBuilder(24)))
                val releaseDeepLinks = listOf(
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_DETAIL.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_ENTRY.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_ANNOUNCEMENT.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_STATUS.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_RESULT.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_SHARE.uriPattern() },
                )
                builder.composable(
                    route = releaseRoute,
                    arguments = releaseArguments,
                    deepLinks = releaseDeepLinks,
                    content = composableLambdaInstance(
                        1700766417,
                        true,
                        ReleasesComposableContent(navController, mainViewModel, 1),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<ReleaseEntryNavArgs>(
                    typeMap = ReleaseEntryNavArgs.typeMap,
                    content = composableLambdaInstance(
                        839262481,
                        true,
                        ReleaseFlowComposables(navController, addPaymentViewModel, 0),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // This one sheet content instance is shared by the shipping screen and the store
                // locator graph.
                val sheetContent = fourth as Function1<Any, Any?>
                builder.composable<ReleaseNavArgs>(
                    typeMap = ReleaseNavArgs.typeMap,
                    content = composableLambdaInstance(
                        -201292595,
                        true,
                        ShippingAddressScreenLambda(navController, sheetContent, addPaymentViewModel, 4),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<SubmitEntrySuccessNavArgs>(
                    typeMap = SubmitEntrySuccessNavArgs.typeMap,
                    content = composableLambdaInstance(
                        1361596282,
                        true,
                        ReleasesNavComposables(navController, 2),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<NotificationEntryRoute>(
                    content = composableLambdaInstance(
                        886498662,
                        true,
                        ReleasesNavComposables(navController, 1),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // Kind 1 registers the product details screen in the same way, so both graphs can
                // open it.
                builder.productDetailsNavGraph(navController, mainViewModel)
                builder.storeLocatorNavGraph(navController, { sheetContent(it) }, fifth as PermissionAlertDialogViewModel)

// ---- from app/navigation4/RouteLambda.kt, after line 318: kind 9: new arrivals items of the shop landing (SubCategoryItemAction, CheckoutActionLambda2, addNewArrivalsItems)
                val obtainedArg = p1 as LazyListScope
                val state = first as ShopLandingContentState
                // The CTA and title feed the section here and are passed to addNewArrivalsItems
                // again below. Both must come from the same state.
                val section = SubCategorySection(state.recommendationsCta, title = state.recommendationsTitle)
                val deepLinkRouter = third as DeepLinkRouter
                val callbacks = fourth as ShopSubCategoriesCallBacks
                val context = second as Context
                val subCategoryCallback = SubCategoryItemAction(context, deepLinkRouter, callbacks, section, 1)
                val primaryAction = CheckoutActionLambda2(29, subCategoryCallback, state)
                val rawCallback = PdpReviewCallbackDispatcher(3, fifth as Function2<Any, Any, Any>)
                obtainedArg.addNewArrivalsItems(state.recommendationProducts, state.recommendationsCta, state.recommendationsTitle, primaryAction, rawCallback)

// ---- from app/navigation4/RouteLambda.kt, after line 270: kind 7: filter facet items (PlpScreenContentLambda)
                val obtainedArg = p1 as LazyListScope
                val filterViewModel = first as FilterViewModel
                // Keys come from FacetFilterLambda and must be unique across items, because lazy
                // lists reject duplicate keys at runtime. An empty filter list emits no items.
                obtainedArg.items(
                    count = filterViewModel.facets.size,
                    key = FacetFilterLambda(filterViewModel, 1),
                    itemContent = composableLambdaInstance(
                        -1606562076,
                        true,
                        PlpScreenContentLambda(
                            filterViewModel,
                            second as MutableState<*>,
                            third as MutableState<*>,
                            fourth as MutableState<*>,
                            fifth as MutableState<*>,
                            0,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )

// ---- from app/navigation4/RouteLambda.kt, after line 170: kind 2: a copy of navigation-runtime's internal restore-state callback (NavControllerImpl.addEntryToBackStack is internal to the library); no project file creates this kind
                // Setting the flag records that this callback ran at least once.
                val popEntry = p1 as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as ArrayList<NavBackStackEntry>
                val indexOf = entries.indexOf(popEntry)
                // When popEntry is in entries, it is handed over together with every entry after
                // the last one handed over, up to and including itself. For example, with entries
                // [A,B,C,D] and the index at 0, B gives [A,B] and moves the index to 2, then D
                // gives [C,D] and moves it to 4.
                val intermediateEntries: List<NavBackStackEntry> = if (indexOf != -1) {
                    val lastNavigatedIndex = third as Ref.IntRef
                    val nextIndex = indexOf + 1
                    // Entries must arrive in increasing index order. If indexOf + 1 is below the
                    // stored index, subList throws. The result is a view backed by entries, not a
                    // copy.
                    val subList = entries.subList(lastNavigatedIndex.element, nextIndex)
                    lastNavigatedIndex.element = nextIndex
                    subList
                } else {
                    // An entry not found in entries gets no intermediates, and the stored index
                    // stays unchanged.
                    emptyList()
                }
                (fourth as NavControllerImpl).addEntryToBackStack(popEntry.destination, fifth as Bundle?, popEntry, intermediateEntries)

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 130: mode 0: the enrollment locals (only the parked enrollment destinations below read them)
                val enrollmentViewModel = this.enrollmentViewModel as EnrollmentViewModel
                val enrollmentStringConfig = this.enrollmentStringConfig as EnrollmentStringConfig

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 133: mode 0: FLX dashboard and redeem, account details (AccountNavGraphContent: waits for payment's PaymentScreen and account's FlxRewardsScreen), accountScreen (AccountNavGraph.kt: FlxRewardsScreen), profile (NavScreenContent kind 26)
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
                // Both base paths open the same account details destination, so either link form
                // reaches it.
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
                    NavScreenContent(navController, 26).invoke(this, it)
                }

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 134: mode 0: privacy (NavScreenContent kind 24)
                nb.composable<PrivacyRoute> {
                    NavScreenContent(navController, 24).invoke(this, it)
                }

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 135: mode 0: change password (ReleasesComposableContent kind 2: waits for the releases screens and ChangePasswordScreen), edit email (NavScreenContent kind 25)
                nb.composable<ChangePasswordRoute> {
                    ReleasesComposableContent(navController, mainViewModel, 2).invoke(this, it)
                }
                nb.composable<EditEmailArgs> {
                    NavScreenContent(navController, 25).invoke(this, it)
                }

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 136: mode 0: order details graph (addOrderDetailsNavGraph, OrderDetailsNavGraphKt out), my orders (NavScreenContent kind 17)
                nb.addOrderDetailsNavGraph(navController)
                // The typeMap is given to both the destination and its deep link. The type map is
                // what lets the custom argument types be parsed, and without it in either place
                // that entry point fails to read MyOrderNavArgs.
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

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 142: mode 0: biometric (login's ScreenContentComposable, out)
                nb.composable<BiometricRoute> {
                    ScreenContentComposable(navController, 0)(this, it)
                }

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 147: mode 0: enrollment (EnrollmentNavHostContent and EnrollmentDestinationContent, out; ShippingAddressScreenLambda, which nothing declares)
                val enrollmentLocal = EnrollmentNavLocal
                // The two enrollment base paths both land on the email step. The later enrollment
                // steps below have no deep links and are reached only by in-app navigation.
                nb.composable<EnrollmentEmailRoute>(
                    deepLinks = listOf(
                        navDeepLink<EnrollmentEmailRoute>(basePath = DeepLinkRoute.ENROLLMENT_IN_URL_1.getDeepLink()),
                        navDeepLink<EnrollmentEmailRoute>(basePath = DeepLinkRoute.ENROLLMENT_IN_URL_2.getDeepLink())
                    )
                ) {
                    EnrollmentNavHostContent(
                        mainViewModel,
                        navController,
                        enrollmentStringConfig,
                        enrollmentViewModel
                    )(this, it)
                }
                // ShippingAddressScreenLambda is reused here with selector 2. The failure screen
                // below uses a different argument list with selector 3.
                nb.composable<EnrollmentDetailsRoute> {
                    ShippingAddressScreenLambda(navController, callback, enrollmentViewModel, 2).invoke(this, it, currentComposer, 0)
                }
                nb.composable<EnrollmentPasswordDetailsRoute> {
                    EnrollmentDestinationContent(navController, enrollmentViewModel, 1)(this, it)
                }
                nb.composable<PostEnrollmentSuccessScreenRoute> {
                    EnrollmentDestinationContent(navController, enrollmentViewModel)(this, it)
                }
                nb.composable<PostEnrollmentFailureScreenRoute> {
                    ShippingAddressScreenLambda(navController, enrollmentViewModel, mainViewModel, 3).invoke(this, it, currentComposer, 0)
                }
                nb.composable<FirstLastNameConfirmationRoute> {
                    EnrollmentDestinationContent(navController, enrollmentViewModel, 0)(this, it)
                }

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 150: mode 0: payment (AccountNavGraphContent kind 2), secret screen (secretScreenHomeLambda: SecretScreenHomeNavigation.kt out), shopping preferences (NavScreenContent kind 0)
                nb.composable<PaymentRoute>(
                    deepLinks = listOf(
                        navDeepLink<PaymentRoute>(basePath = DeepLinkRoute.PAYMENT_SCREEN_URL.getDeepLink())
                    )
                ) {
                    AccountNavGraphContent(navController, 2)(this, it)
                }
                nb.composable<SecretScreenHome>(content = secretScreenHomeLambda)
                nb.composable<ShoppingPrefRoute> {
                    NavScreenContent(navController, 0).invoke(this, it)
                }

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 151: mode 0: shopping-preference destinations (ShopPreferencesNavigationGraph.kt out), country selection (NavScreenContent kind 14)
                nb.addShoppingPreferencesSectionDestination(navController)
                nb.addSetShoppingPreferencesDestination(navController)
                nb.composable<CountrySelectionRoute> {
                    NavScreenContent(navController, 14).invoke(this, it)
                }

// ---- from app/navigation4/NavHostGraph.kt, after line 183: the store mode tab graph (its start destination's StoreModeRouteContent; RouteLambda kind 1)
        builder.navigation<StoreModeParentRoute>(startDestination = NavDestinations.STOREMODE) {
            addStoreModeGraph(
                navController,
                mainViewModel,
                storeModeMainViewModel,
                shopLandingContentState,
                navigateCallback
            )
        }

// ---- from app/navigation4/NavHostGraph.kt, after line 173: the releases tab graph (its start destination's ReleasesComposableContent; RouteLambda kind 0)
        builder.navigation<ReleaseParentRoute>(startDestination = NavDestinations.RELEASES) {
            addReleasesNavGraph(
                navController = navController,
                mainViewModel = mainViewModel,
                addPaymentViewModel = addPaymentViewModel,
                navigateCallback = navigateCallback,
                permissionViewModel = permissionViewModel,
            )
        }


// ---- from app/navigation4/NavHostGraph.kt, after line 141: the bag tab graph (its start destination's BagNavContent; NavigationLambda kind 1)
        // This graph receives the activity itself as its context, unlike the splash and onboarding
        // entries, which get applicationContext.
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


// ---- from app/navigation4/NavGraphRegistrar.kt, after line 40: import
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addShoppingPreferencesSectionDestination

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 39: import
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addSetShoppingPreferencesDestination

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 37: import
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesComposableContent

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 35: import
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.navigation.addOrderDetailsNavGraph

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 32: import
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 26: import
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavHostContent

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 25: import
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentDestinationContent

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 23: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressScreenLambda

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 20: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.secretScreenHomeLambda

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 18: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountScreen

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 16: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.AccountNavGraphContent

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 9: import
import app.navigation.NavScreenContent


// ---- from app/navigation4/NavigationLambda.kt, after line 53: import
import app.navigation.NavScreenContent



// ---- from app/navigation4/NavigationLambda.kt, after line 39: import
import com.pelvarel.mobileapp.universalapplication.features.plp.wrapper.PLPCallbackWrapper

// ---- from app/navigation4/NavigationLambda.kt, after line 37: import
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PlpScreenContentLambda

// ---- from app/navigation4/NavigationLambda.kt, after line 36: import
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.productDetailsNavGraph


// ---- from app/navigation4/NavigationLambda.kt, after line 30: import
import com.pelvarel.mobileapp.universalapplication.features.filter.navigation.FilterContent

// ---- from app/navigation4/NavigationLambda.kt, after line 28: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.checkOutSubItemView

// ---- from app/navigation4/NavigationLambda.kt, after line 21: import
import com.pelvarel.mobileapp.universalapplication.features.bag.navigation.CheckoutNavContent

// ---- from app/navigation4/NavigationLambda.kt, after line 20: import
import com.pelvarel.mobileapp.universalapplication.features.bag.navigation.BagNavContent

// ---- from app/navigation4/NavigationLambda.kt, after line 19: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountNavGraph

// ---- from app/navigation4/NavigationLambda.kt, after line 18: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.addAccountDetailsGraph

// ---- from app/navigation4/RouteLambda.kt, after line 86: import
import app.navigation.NavScreenContent

// ---- from app/navigation4/RouteLambda.kt, after line 72: import
import com.pelvarel.mobileapp.universalapplication.features.winner.navigation.ReleaseAnnouncementComposable

// ---- from app/navigation4/RouteLambda.kt, after line 67: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeRouteContent

// ---- from app/navigation4/RouteLambda.kt, after line 65: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeComposableContent

// ---- from app/navigation4/RouteLambda.kt, after line 63: import
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addShoppingPreferencesSectionDestination

// ---- from app/navigation4/RouteLambda.kt, after line 62: import
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addSetShoppingPreferencesDestination

// ---- from app/navigation4/RouteLambda.kt, after line 61: import
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.addNewArrivalsItems

// ---- from app/navigation4/RouteLambda.kt, after line 56: import
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SubCategoryItemAction

// ---- from app/navigation4/RouteLambda.kt, after line 50: import
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesComposableContent

// ---- from app/navigation4/RouteLambda.kt, after line 48: import
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseFlowComposables

// ---- from app/navigation4/RouteLambda.kt, after line 45: import
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PlpScreenContentLambda

// ---- from app/navigation4/RouteLambda.kt, after line 43: import
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.productDetailsNavGraph

// ---- from app/navigation4/RouteLambda.kt, after line 42: import
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.navigation.addOrderDetailsNavGraph

// ---- from app/navigation4/RouteLambda.kt, after line 41: import
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable

// ---- from app/navigation4/RouteLambda.kt, after line 38: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutActionLambda2

// ---- from app/navigation4/RouteLambda.kt, after line 34: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressScreenLambda

// ---- from app/navigation4/RouteLambda.kt, after line 22: import
import androidx.navigation.internal.NavControllerImpl

// Parked statements of the navigation graph (app/navigation4 and the MainActivity chain), moved here verbatim
// from the file and place each comment names. Each one registers or shows a destination whose content class
// or screen cannot compile yet (README, "Left out of the build"); this file stays out of the build, and each
// piece goes back to its place once what it names compiles.

// ---- from app/navigation4/NavHostGraph.kt, after line 259: order confirmed (OrderConfirmedNavGraphContent)
        // Maps the KType of the PlaceOrderData property to its NavType, so the order data can
        // travel inside the type-safe route.
        val placeOrderTypeMap: Map<KType, NavType<PlaceOrderData>> = PlaceOrderDataArgs.typeMap
        builder.composable<PlaceOrderDataArgs>(
            typeMap = placeOrderTypeMap,
            content = OrderConfirmedNavGraphContent(navController, mainViewModel)
        )

// ---- from app/navigation4/NavHostGraph.kt, after line 235: saved shipping addresses (savedShippingAddressScreen)
        builder.savedShippingAddressScreen(navController, shippingAddressViewModel)


        )

// ---- from app/navigation4/NavHostGraph.kt, after line 69: import
import kotlin.reflect.KType





// ---- from app/navigation4/NavHostGraph.kt, after line 40: import
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedNavGraphContent

// ---- from app/navigation4/NavHostGraph.kt, after line 27: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.savedShippingAddressScreen

// ---- from app/navigation4/NavHostGraph.kt, after line 23: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData

// ---- from app/navigation4/NavHostGraph.kt, after line 6: import
import androidx.navigation.NavType

// ---- from app/navigation4/NavigationLambda.kt, kind 1 (the bag graph): the FLX cash rewards route (NavScreenContent kind 11) goes back after the checkout destination
              builder.composable<FlxCashRewardsRoute>(
                  content = composableContent(417398384, NavScreenContent(navController, 11))
              )

// ---- from app/navigation4/NavigationLambda.kt, after line 278: kind 0: account graph (accountNavGraph)
              builder.accountNavGraph(navController)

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



// ---- from app/navigation4/RouteLambda.kt, after line 182: kind 1 (the store mode graph): order details (waits for addOrderDetailsNavGraph), the store-mode product list (StoreModeComposableContent kind 1 and the sheetContent parked below; waits for StoreModePlpScreen and StoreModePlpViewModel), and its filter (waits for ScreenContentComposable kind 2)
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

// ---- from app/navigation4/RouteLambda.kt, after line 156: kind 1 (the store mode graph): the barcode scan (waits for NavScreenContent kind 13) and the store-mode product details (StoreModeComposableContent kind 0; waits for StoreModePdpScreen and StoreModePdpViewModel)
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

// ---- from app/navigation4/RouteLambda.kt, kind 0 (the releases graph, back but for this), after its ReleaseEntryNavArgs destination: the release details destination (ReleaseNavArgs; waits for ShippingAddressScreenLambda kind 4, which nothing declares)
                builder.composable<ReleaseNavArgs>(
                    typeMap = ReleaseNavArgs.typeMap,
                    content = composableLambdaInstance(
                        -201292595,
                        true,
                        ShippingAddressScreenLambda(navController, sheetContent, addPaymentViewModel, 4),
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )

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

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 133: mode 0: FLX dashboard and redeem, account details (AccountNavGraphContent: waits for payment's PaymentScreen and account's FlxRewardsScreen), accountScreen (AccountNavGraph.kt: FlxRewardsScreen)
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

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 136: mode 0: order details graph (addOrderDetailsNavGraph, OrderDetailsNavGraphKt out)
                nb.addOrderDetailsNavGraph(navController)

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

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 150: mode 0: payment (AccountNavGraphContent kind 2)
                nb.composable<PaymentRoute>(
                    deepLinks = listOf(
                        navDeepLink<PaymentRoute>(basePath = DeepLinkRoute.PAYMENT_SCREEN_URL.getDeepLink())
                    )
                ) {
                    AccountNavGraphContent(navController, 2)(this, it)
                }

                navController = navController,
                mainViewModel = mainViewModel,
                permissionViewModel = permissionViewModel,
                shippingAddressViewModel = shippingAddressViewModel,
            )
        }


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

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 18: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountScreen

// ---- from app/navigation4/NavGraphRegistrar.kt, after line 16: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.AccountNavGraphContent


// ---- from app/navigation4/NavigationLambda.kt, after line 53: import
import app.navigation.NavScreenContent



// ---- from app/navigation4/NavigationLambda.kt, after line 36: import
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.productDetailsNavGraph


// ---- from app/navigation4/NavigationLambda.kt, after line 30: import
import com.pelvarel.mobileapp.universalapplication.features.filter.navigation.FilterContent

// ---- from app/navigation4/NavigationLambda.kt, after line 19: import
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.accountNavGraph


// ---- from app/navigation4/RouteLambda.kt, after line 86: import
import app.navigation.NavScreenContent

// ---- from app/navigation4/RouteLambda.kt, after line 67: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeRouteContent

// ---- from app/navigation4/RouteLambda.kt, after line 65: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeComposableContent

// ---- from app/navigation4/RouteLambda.kt, after line 61: import
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.addNewArrivalsItems

// ---- from app/navigation4/RouteLambda.kt, after line 56: import
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SubCategoryItemAction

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

// ---- from app/navigation/NavScreenContent.kt, after line 177: kinds 18-19: order details (OrderDetailsScreen)
            18 -> {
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
                OrderDetailsScreen(
                    navController = navController,
                    orderDetailsArgs = OrderDetailsArgs(
                        orderNumber = orderNumber ?: "",
                        userEmail = "",
                    )
                )
            }

// ---- from app/navigation/NavScreenContent.kt, after line 126: kinds 10-13: the secret drawer localization (LocalizationScreen: LocalizationLabel, CountryBottomSheet, CountrySelectionViewModel.initialize, which nothing declares), loyalty cash rewards (FlxCashRewardsScreen, FlxCashRewardsViewModel), edit pickup person (editPickupPersonInfoContent), store mode barcode scan (StoreModeBarcodeScanScreen)
            10 -> {
                LocalizationScreen(navController = navController)
            }
            11 -> {
                // hiltViewModel resolves against the current ViewModelStoreOwner. Inside a
                // navigation destination that is normally the back stack entry, so the view model
                // outlives recomposition and lives as long as the entry.
                val flxCashRewardsViewModel = hiltViewModel<FlxCashRewardsViewModel>()
                FlxCashRewardsScreen(
                    remember(navController) { NavActionFunction(navController, 8) },
                    remember(navController) { NavHostRoutesLambda(navController, 3) },
                    navController = navController,
                    flxCashRewardsViewModel = flxCashRewardsViewModel
                )
            }
            12 -> {
                // The only branch that passes the animation scope and back stack entry through
                // unchanged, leaving argument decoding to the callee.
                editPickupPersonInfoContent(
                    navController,
                    scope,
                    backStackEntry
                )
            }
            13 -> {
                StoreModeBarcodeScanScreen(
                    navController = navController,
                    onClose = remember(navController) { NavigationAction(navController, 5) }
                )
            }

// ---- from app/navigation/NavScreenContent.kt, after line 120: kind 8: the secret drawer session management (SessionManagementScreen: ScreenHeader, ScreenTitleWithBackNavigation, retrieveSessionInfo and the session fields it reads, which nothing declares)
            8 -> {
                SessionManagementScreen(navController = navController)
            }

// ---- from app/navigation/NavScreenContent.kt, after line 105: kind 4: the secret drawer config panel (ConfigPanelScreen: ConfigTopBar, ConfigContent and RemoteConfigViewModel.updateCountryCodes, which nothing declares)
            4 -> {
                ConfigPanelScreen(navController = navController)
            }

// ---- from app/navigation/NavScreenContent.kt, after line 49: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreen

// ---- from app/navigation/NavScreenContent.kt, after line 32: import
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreen

// ---- from app/navigation/NavScreenContent.kt, after line 28: import
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel

// ---- from app/navigation/NavScreenContent.kt, after line 23: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.editPickupPersonInfoContent

// ---- from app/navigation/NavScreenContent.kt, after line 20: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementScreen

// ---- from app/navigation/NavScreenContent.kt, after line 18: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.LocalizationScreen

// ---- from app/navigation/NavScreenContent.kt, after line 16: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ConfigPanelScreen

// ---- from app/navigation/NavScreenContent.kt, after line 13: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxCashRewardsScreen

// ---- from app/navigation/NavScreenContent.kt, after line 12: import
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs

// ---- from app/navigation/NavScreenContent.kt, after line 7: import
import androidx.hilt.navigation.compose.hiltViewModel

// ---- from app/navigation2/NavHostRoutesLambda.kt, after line 161: variant 2: the localization destination (NavScreenContent kind 10, parked)

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        Localization::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = NavScreenContent(navController, 10)
                )

// ---- from app/navigation2/NavHostRoutesLambda.kt, after line 144: variant 2: the session management destination (NavScreenContent kind 8, parked)
                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        SessionManagement::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = NavScreenContent(navController, 8)
                )


// ---- from app/navigation2/NavHostRoutesLambda.kt, after line 87: variant 2: the config panel destination (NavScreenContent kind 4, parked)
                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        ConfigPanel::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = NavScreenContent(navController, 4)
                )


// ---- from app/navigation2/NavHostRoutesLambda.kt, after line 17: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SessionManagement

// ---- from app/navigation2/NavHostRoutesLambda.kt, after line 15: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Localization

// ---- from app/navigation2/NavHostRoutesLambda.kt, after line 12: import
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ConfigPanel

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 35: indexes 0-2: fast access (FastAccessScreenDialog; the merged app.navigation.callbacks.NavigationAction), store mode new features and filter (NewFeaturesContent, FilterScreen, StoreModePlpViewModel; pdpreviewrating.ui.NavigationAction); only parked graphs create these indexes
            0 -> {
                val route = backStackEntry.toRoute<BiometricRoute>()
                val deepLink = route.deepLink

                // The cast throws ClassCastException if the controller's context is not an
                // AppCompatActivity.
                FastAccessScreenDialog(
                    navController.context as AppCompatActivity,
                    remember(navController) {
                        // Kind 22 pops the back stack; its result is not used.
                        val popBack = NavigationAction(navController, 22)
                        val onDismiss: () -> Unit = { popBack() }
                        onDismiss
                    },
                    FastAccessScreenCallBacks(
                        remember(navController, deepLink) {
                            WelcomeNavigateAction(navController, deepLink, 0)
                        },
                        remember(navController, deepLink) {
                            WelcomeNavigateAction(navController, deepLink, 1)
                        },
                        remember(navController, deepLink) {
                            WelcomeNavigateAction(navController, deepLink, 2)
                        },
                    ),
                )
            }

            1 -> {
                NewFeaturesContent(
                    remember(navController) { NavigationCallback(navController, 10) },
                    remember(navController) { NavigationCallback(navController, 11) },
                    remember(navController) { NavigationCallback(navController, 12) },
                )
            }

            2 -> {
                // Shares the view model of the previous entry when there is one.
                val viewModel: StoreModePlpViewModel =
                    navController.previousBackStackEntry?.let { hiltViewModel<StoreModePlpViewModel>(it) }
                        ?: hiltViewModel()
                // Without a previous back stack entry, the view model is scoped to this entry, so
                // filter state is not shared with another screen.
                FilterScreen(
                    remember(navController) { NavigationCallback(navController, 14) },
                    viewModel,
                )
            }


// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 21: import
import com.pelvarel.mobileapp.universalapplication.navigation.BiometricRoute

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 20: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 19: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.NewFeaturesContent

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 18: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FilterScreen

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 14: import
// The numbered navigation actions of the review/store-mode screens: 10 and 12 open the store-mode
// PLP, 11 the save-preferences screen, 14 pops the back stack.
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.NavigationAction as NavigationCallback

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 12: import
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenDialog

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 11: import
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenCallBacks

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 10: import
import app.navigation.callbacks.NavigationAction

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 6: import
import androidx.hilt.navigation.compose.hiltViewModel

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 5: import
import androidx.compose.runtime.remember

// ---- from com/pelvarel/mobileapp/universalapplication/features/login/ScreenContentComposable.kt, after line 2: import
import androidx.appcompat.app.AppCompatActivity

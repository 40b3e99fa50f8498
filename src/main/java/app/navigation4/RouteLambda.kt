/*
 * Implements a single Function1 class whose integer kind selects, inside invoke, one of many
 * unrelated callbacks. They cover navigation graphs for the releases and store-mode flows, a
 * lifecycle permission check, phone-number forwarding, annotated-text click dispatch, facet
 * toggling, lazy-list item setup, accessibility semantics, store selection and a scan teardown
 * effect. The five untyped slots, first to fifth, hold whatever the chosen callback captures. The
 * secondary constructors only map named arguments into those slots and fix the kind, so the slot a
 * value lands in matters more than a constructor's parameter order. invoke casts its argument and
 * the slots to the types its branch expects, so a mismatched kind and argument fails with
 * ClassCastException only when it is called.
 */
package app.navigation4

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.pelvarel.mobileapp.core.common.hasAllPermissions
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressScreenLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onPhoneNumberChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FacetFilterLambda
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.navigation.addOrderDetailsNavGraph
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewCallbackDispatcher
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PlpScreenContentLambda
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseFlowComposables
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesComposableContent
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesNavComposables
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.SubmitEntrySuccessNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleaseArgumentBuilder
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchSuggestionIndexedItems
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchSuggestionItemsWithQuery
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.PrivacyPolicyLinkClick
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.PrivacyPolicyUrlText
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.storeLocatorNavGraph
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addSetShoppingPreferencesDestination
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.addShoppingPreferencesSectionDestination
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeComposableContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeRouteContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.productDetailsNavGraph
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeScreenContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.newFeaturesScreen
import com.pelvarel.mobileapp.universalapplication.features.winner.navigation.ReleaseAnnouncementComposable
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.DisposeObserversEffect
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.NotificationEntryRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeWelcomeScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.TryOnConfirmedRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.source.Camera
import kotlin.jvm.internal.Ref
import app.navigation.NavActionFunction
import app.navigation.NavScreenContent
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable
import app.lambdas.SwitchingLambda
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Shared lambda holder; [kind] selects which body [invoke] runs with the captured values.
 */
class RouteLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 10 semantics setup: context goes to first, urlText to second, secondaryUrl to third,
     * onLinkClick to fourth and primaryUrl to fifth, the slots the kind 10 branch reads back.
     */
    constructor(
        context: Context,
        onLinkClick: Function1<*, *>,
        urlText: PrivacyPolicyUrlText,
        secondaryUrl: String,
        primaryUrl: String,
    ) : this(10, context, urlText, secondaryUrl, onLinkClick, primaryUrl)

    /**
     * Kind 1 store-mode graph: navController goes to first, mainViewModel to second, state to
     * third, sheetContent to fourth and storeModeMainViewModel to fifth, so parameter order and
     * slot order differ.
     */
    constructor(
        state: ShopLandingContentState,
        navController: NavHostController,
        sheetContent: Function1<*, *>,
        mainViewModel: MainViewModel,
        storeModeMainViewModel: StoreModeMainViewModel,
    ) : this(1, navController, mainViewModel, state, sheetContent, storeModeMainViewModel)

    /**
     * General form with the kind passed last; its third parameter, named fourth, fills the fourth
     * slot and its fourth parameter fills the third, so callers must follow this parameter order
     * rather than slot order.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Function1<*, *>,
        third: Any?,
        fifth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Kind 3 lifecycle observer: activity goes to first, the notification callback to second, the
     * required-permissions callback to third, the location callback to fourth and
     * permissionManager to fifth.
     */
    constructor(
        onLocationPermissionResult: Function1<*, *>,
        activity: ComponentActivity,
        onNotificationPermissionResult: Function1<*, *>,
        onRequiredPermissionsResult: Function1<*, *>,
        permissionManager: PermissionManager,
    ) : this(3, activity, onNotificationPermissionResult, onRequiredPermissionsResult, onLocationPermissionResult, permissionManager)

    /**
     * Each branch casts p1 and the slots it reads without checking, so a kind must be paired with
     * the argument type its branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 registers the releases destinations, then the product-details and
                // store-locator graphs; the slots hold navController, mainViewModel,
                // AddPaymentViewModel, sheetContent and PermissionAlertDialogViewModel in that
                // order.
                val builder = p1 as NavGraphBuilder
                val navController = first as NavHostController
                val mainViewModel = second as MainViewModel
                // The same type map is given to the deep link and to the destination, so arguments
                // parsed from a link decode with the same NavTypes as in-app navigation.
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
                    content = { ReleaseAnnouncementComposable(navController, mainViewModel)(this, it) },
                )
                val addPaymentViewModel = third as AddPaymentViewModel
                builder.composable<NavDestinations.RELEASES>(
                    content = { ReleasesComposableContent(navController, mainViewModel, 0)(this, it) },
                )
                val releaseRoute = NavDestinations.RELEASES.route
                // releaseId is declared on the string route so the deep-link patterns below can
                // fill it; its settings are applied by ReleaseArgumentBuilder.
                val releaseArguments = listOf(navArgument("releaseId", ReleaseArgumentBuilder(24)))
                val releaseDeepLinks = listOf(
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_DETAIL.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_ENTRY.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_ANNOUNCEMENT.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_STATUS.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_RESULT.uriPattern() },
                    navDeepLink { uriPattern = DeepLinkRoute.RELEASE_SHARE.uriPattern() },
                )
                // String-route destination reachable from any of the six patterns; it uses the
                // same content holder as the typed RELEASES destination, but with a different
                // final argument.
                builder.composable(
                    route = releaseRoute,
                    arguments = releaseArguments,
                    deepLinks = releaseDeepLinks,
                    content = { ReleasesComposableContent(navController, mainViewModel, 1)(this, it) },
                )
                builder.composable<ReleaseEntryNavArgs>(
                    typeMap = ReleaseEntryNavArgs.typeMap,
                    content = { ReleaseFlowComposables(navController, addPaymentViewModel, 0)(this, it) },
                )
                // sheetContent is shared by the shipping-address destination and, wrapped in a
                // lambda, by the store-locator graph.
                val sheetContent = fourth as Function1<Any, Any?>
                builder.composable<ReleaseNavArgs>(
                    typeMap = ReleaseNavArgs.typeMap,
                    content = { ShippingAddressScreenLambda(navController, sheetContent, addPaymentViewModel, 4)(this, it) },
                )
                // The success and notification-entry destinations use one content holder type that
                // captures only navController and differs by its final argument.
                builder.composable<SubmitEntrySuccessNavArgs>(
                    typeMap = SubmitEntrySuccessNavArgs.typeMap,
                    content = { ReleasesNavComposables(navController, 2)(this, it) },
                )
                builder.composable<NotificationEntryRoute>(
                    content = { ReleasesNavComposables(navController, 1)(this, it) },
                )
                builder.productDetailsNavGraph(navController, mainViewModel)
                // The wrapping lambda adapts the Function1<Any, Any?> cast to the parameter type
                // storeLocatorNavGraph declares; fifth is cast here, after every earlier
                // destination is already registered.
                builder.storeLocatorNavGraph(navController, { sheetContent(it) }, fifth as PermissionAlertDialogViewModel)
                return Unit
            }

            1 -> {
                // Kind 1 builds the store-mode graph; the MainViewModel in second is used only for
                // the nested product-details graph.
                val builder = p1 as NavGraphBuilder
                val state = third as ShopLandingContentState
                val navController = first as NavHostController
                builder.composable<NavDestinations.STOREMODE>(
                    content = { StoreModeRouteContent(navController, state)(this, it) },
                )
                builder.composable(
                    route = StoreModeDestinations.StoreModeBarcodeScanRoute.toString(),
                    // A plain lambda: compose's ComposableLambdaImpl is not a Function4, so the cast
                    // of composableLambdaInstance to the destination's content type fails.
                    content = { NavScreenContent(navController, 13)(this, it) },
                )
                // Shared by the store-mode PDP and PLP routes, so both pass the same sheet handler
                // to their content.
                val sheetContent = fourth as Function1<Any, Any?>
                builder.composable<StoreModeDestinations.StoreModePdpRoute>(
                    typeMap = StoreModeDestinations.StoreModePdpRoute.navTypes,
                    content = { StoreModeComposableContent(navController, sheetContent, 0)(this, it) },
                )
                // Created once while the graph is built and captured by the destination content,
                // so every composition of TryOnConfirmedRoute reuses this one callback object.
                val tryOnCallback = NavActionFunction(navController, 5)
                builder.composable<TryOnConfirmedRoute>(
                    content = { StoreModeRouteContent(tryOnCallback, navController)(this, it) },
                )
                builder.productDetailsNavGraph(navController, second as MainViewModel)
                // Used by both the welcome route and the scan-and-try route, each with a different
                // final argument to the content holder.
                val storeModeMainViewModel = fifth as StoreModeMainViewModel
                val welcomeDeepLinks = listOf(
                    navDeepLink<StoreModeWelcomeScreenRoute>(basePath = DeepLinkRoute.STORE_MODE_WELCOME.uriPattern())
                )
                builder.composable<StoreModeWelcomeScreenRoute>(
                    deepLinks = welcomeDeepLinks,
                    content = { StoreModeScreenContent(storeModeMainViewModel, navController, 1)(this, it) },
                )
                builder.newFeaturesScreen(navController)
                // Enter and pop-enter share one transition holder and exit and pop-exit share
                // another, so moving forward to this route and coming back to it animate alike.
                builder.composable<StoreModeDestinations.StoreModeScanAndTryRoute>(
                    enterTransition = SwitchingLambda(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    exitTransition = SwitchingLambda(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    popEnterTransition = SwitchingLambda(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    popExitTransition = SwitchingLambda(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    content = { StoreModeScreenContent(storeModeMainViewModel, navController, 0)(this, it) },
                )
                builder.addOrderDetailsNavGraph(navController)
                builder.composable<StoreModeDestinations.StoreModePlpRoute>(
                    content = { StoreModeComposableContent(navController, sheetContent, 1)(this, it) },
                )
                // Its filter; a plain lambda as the scan route above (a ComposableLambdaImpl is no Function4).
                builder.composable<StoreModeDestinations.StoreModeFilterRoute>(
                    content = { ScreenContentComposable(navController, 2)(this, it) },
                )
                builder.addSetShoppingPreferencesDestination(navController)
                builder.addShoppingPreferencesSectionDestination(navController)
                return Unit
            }

            2 -> {
                return Unit
            }

            3 -> {
                // Kind 3 reacts to lifecycle events, and only ON_RESUME does any work. Permissions
                // are therefore rechecked each time the activity returns to the foreground, which
                // picks up grants or revocations made in system settings while it was away.
                val event = p1 as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Fine and coarse location are passed together in one check, and the
                        // result goes to the callback in fourth.
                        val locationPermissions = arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        val activity = first as ComponentActivity
                        val hasLocationPermission = hasAllPermissions(activity, locationPermissions)
                        (fourth as Function1<Any?, Any?>).invoke(hasLocationPermission)
                        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older
                        // devices the notification callback in second is not called at all.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val hasNotificationPermission = hasAllPermissions(activity, arrayListOf("android.permission.POST_NOTIFICATIONS"))
                            (second as Function1<Any?, Any?>).invoke(hasNotificationPermission)
                        }
                        // The required list is fetched from PermissionManager on every resume and
                        // its result goes to third. The callbacks run in the order location,
                        // notification, required.
                        val hasRequiredPermissions = hasAllPermissions(activity, (fifth as PermissionManager).getRequiredPermissions().toList())
                        (third as Function1<Any?, Any?>).invoke(hasRequiredPermissions)
                    }

                    else -> {}
                }
                return Unit
            }

            4 -> {
                // Kind 4 forwards the edited phone text to onPhoneNumberChanged and returns
                // whatever that returns. The callback in fourth is passed ahead of the current
                // state in third, matching that function's parameter order.
                val obtainedArg = p1 as String
                return onPhoneNumberChanged(
                        first as Context,
                        second as ShippingAddressViewModel,
                        fourth as (ShippingAddressValidationState) -> Unit,
                        third as ShippingAddressValidationState,
                        fifth as String,
                        obtainedArg
                )
            }

            5 -> {
                // Kind 5 handles a click at character offset p1 in an AnnotatedString. Asking for
                // annotations from the offset to the same offset returns those whose range covers
                // that character.
                val obtainedArg = p1 as Int
                val text = first as AnnotatedString
                val urlAnnotations = text.getStringAnnotations(second as String, obtainedArg, obtainedArg)
                // The tag in second is tested first and wins, so a character carrying both tags
                // runs only the callback in third. For example, a click at offset 30 inside a
                // range tagged with second calls third and never checks fourth's tag, and a click
                // outside both tags calls nothing.
                if (urlAnnotations.isNotEmpty()) {
                    (third as Function0<Any?>).invoke()
                } else {
                    val privacyAnnotations = text.getStringAnnotations(fourth as String, obtainedArg, obtainedArg)
                    if (privacyAnnotations.isNotEmpty()) {
                        (fifth as Function0<Any?>).invoke()
                    }
                }
                return Unit
            }

            6 -> {
                // Kind 6 handles a facet value checkbox change. first receives the facet code, the
                // value name and the new state, with a null code or name replaced by an empty
                // string: code null, name "Red", checked true gives ("", "Red", true). Both
                // MutableStates are then set to the same Boolean so the two holders stay in step.
                val obtainedArg = p1 as Boolean
                (first as Function3<Any, Any, Any, Any>).invoke((second as Facet).code ?: "", (third as Value).name ?: "", obtainedArg)
                (fourth as MutableState<Any?>).value = obtainedArg
                (fifth as MutableState<Any>).value = obtainedArg
                return Unit
            }

            7 -> {
                // Kind 7 adds one lazy item per facet in FilterViewModel, using the facet count
                // read when this lambda runs. Item keys come from FacetFilterLambda, and each item
                // body is a tracked composable lambda wrapping PlpScreenContentLambda with the
                // four MutableStates from slots second to fifth.
                val obtainedArg = p1 as LazyListScope
                val filterViewModel = first as FilterViewModel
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
                    ).asComposable<@Composable LazyItemScope.(Int) -> Unit>(),
                )
                return Unit
            }

            8 -> {
                val obtainedArg = p1 as LazyListScope
                // Kind 8 lays out the search suggestions. With a null key each item is keyed by
                // its position, and contentType is derived per index by
                // SearchSuggestionIndexedItems. Every item gets the list, the query in second and
                // three callbacks, with fourth passed ahead of third.
                val suggestions = first as List<*>
                obtainedArg.items(
                    count = suggestions.size,
                    key = null,
                    contentType = SearchSuggestionIndexedItems(suggestions),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        SearchSuggestionItemsWithQuery(
                            suggestions,
                            second as String,
                            fourth as Function1<Any, Any?>,
                            third as Function1<Any, Any?>,
                            fifth as Function1<Any, Any?>,
                        ),
                    ).asComposable(),
                )
                return Unit
            }

            9 -> {
                return Unit
            }

            10 -> {
                // Kind 10 is a semantics block for the privacy-policy text. It sets a test tag and
                // assigns two custom actions, so accessibility services can offer both links even
                // though they sit in one text node.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.testTag = "privacy_policy_content_text"
                val urlText = second as PrivacyPolicyUrlText
                val context = first as Context
                val primaryUrl = fifth as String
                val onLinkClick = fourth as Function1<Any, Any?>
                // Labelled with the terms-of-use text but opening primaryUrl; the handlers differ
                // only by URL and by the final 0 or 1 given to PrivacyPolicyLinkClick.
                val primaryAction = CustomAccessibilityAction(
                    urlText.termsOfUseText,
                    PrivacyPolicyLinkClick(primaryUrl, urlText, context, onLinkClick, 0),
                )
                val secondaryUrl = third as String
                val secondaryAction = CustomAccessibilityAction(
                    urlText.privacyStatementText,
                    PrivacyPolicyLinkClick(secondaryUrl, urlText, context, onLinkClick, 1),
                )
                // Assigning customActions replaces any actions set earlier on this receiver, and
                // it lists the terms action before the privacy action.
                receiver.customActions = listOf(primaryAction, secondaryAction)
                return Unit
            }

            11 -> {
                // Kind 11 toggles one store in a selection capped at three, and p1 is not read.
                // The checkbox state in fifth is set to the opposite of the store's current
                // membership, which contains tests with equals.
                val store = second as StoreMapper
                val storeList = first as List<StoreMapper>
                val isNotSelected = !storeList.contains(store)
                val checkedState = fifth as MutableState<Boolean>
                checkedState.value = isNotSelected
                val onSelectionChanged = fourth as Function1<Any?, Any?>
                if (checkedState.value) { // select store
                    // Selecting is allowed only while fewer than three stores are chosen. With two
                    // selected, a third is added and the three-item list goes to fourth. With
                    // three selected, a fourth store is refused, the checkbox is turned back off
                    // and third receives the would-be four-item list.
                    if (storeList.size < 3) {
                        onSelectionChanged.invoke(storeList + store)
                    } else {
                        // reset the checkbox if [store] should not be selected
                        checkedState.value = false
                        (third as Function1<Any?, Any?>).invoke(storeList + store)
                    }
                } else { // deselect store
                    // List minus returns a new list without the first element equal to store;
                    // storeList itself is left unchanged.
                    onSelectionChanged.invoke(storeList - store)
                }
                return Unit
            }

            else -> {
                // Every kind outside 0 to 11 lands here and ignores p1. It returns the result of
                // DisposeObserversEffect, built from the barcode batch, camera, batch listener,
                // capture context and context listener held in slots first to fifth.
                return DisposeObserversEffect(
                    first as BarcodeBatch,
                    second as Camera,
                    third as BarcodeBatchListener,
                    fourth as DataCaptureContext,
                    fifth as DataCaptureContextListener,
                )
            }
        }
    }
}

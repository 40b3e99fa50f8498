/*
 * Dispatches one-argument callbacks for screens, navigation, database inserts and accessibility
 * semantics. Each SwitchLambda is built with an id and up to two captured values; invoke casts the
 * argument and the captured values to the types that id expects and runs that branch's code.
 * Branches that only produce side effects return Unit, and the others return a built object, a
 * parsed date or whatever the delegated function returns. A mismatch between an id and the types
 * it was built with fails with ClassCastException when invoke runs, not at construction.
 */
package app.lambdas

import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.l
import androidx.compose.ui.semantics.u
import androidx.compose.ui.semantics.v
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.navOptions
import androidx.sqlite.SQLiteConnection
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalMessagingRequest
import com.braintreepayments.api.PayPalMessagingView
import com.pelvarel.mobileapp.core.common.FLTimeZones
import com.pelvarel.mobileapp.core.common.arePermissionsGranted
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.parseToZone
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.data.search.model.StoreBottomSheetParameter
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao_Impl
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao_Impl
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao_Impl
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao_Impl
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao_Impl
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import com.pelvarel.mobileapp.core.database.entity.RecentlyViewedProductData
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.network.impl.RestClientImpl
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackDisposable
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackPressedCallback
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountTabStoreModeDisposable
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentItems3
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentItems4
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentUiState
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.HorizontalProductCardParams
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.ValidationResult
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onSetAsDefaultAddressChecked
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutActionLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onPromoCodeUpdated
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onUpdateCheckoutFlxCash
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.placeOrderClickAction
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.validateCheckoutFields
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.navigation.navigateToPlp
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import java.time.ZonedDateTime

// Shared single-argument callback; [id] selects which body runs, [first] and [second] are its captured values.
class SwitchLambda(val id: Int, val first: Any?, val second: Any?) :
    Function1<Any?, Any?> {
    /**
     * The result depends only on id; first and second are fixed at construction and p1 varies per
     * call, so one instance can be invoked repeatedly.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // An empty query does nothing and returns Unit, so filters and navigation are
                // untouched.
                val query = p1 as String
                if (query.length > 0) {
                    val model = first as FilterViewModel
                    // Filters are reset before the query is set, so a new search never carries old
                    // filter selections into the product list screen.
                    model.resetFilters()
                    model.setSearchQuery(query)
                    model.isSearchActive.value = true
                    // The options are built once per non-empty query and passed with the query to
                    // navigateToPlp together with the constant 4 and the controller from second.
                    val options = navOptions(IndexedLambda(0) as NavOptionsBuilder.() -> Unit)
                    navigateToPlp(4, second as NavController, options, query)
                }
                return Unit
            }

            1 -> {
                (first as AccountInfoDao_Impl).insertAdapter.insert(
                    p1 as SQLiteConnection,
                    second as AccountInfoData
                )
                return Unit
            }

            2 -> {
                (first as PreferredStoreDao_Impl).insertAdapter.insert(
                    p1 as SQLiteConnection,
                    second as Store
                )
                return Unit
            }

            3 -> {
                (first as RecentSearchDao_Impl).insertAdapter.insert(
                    p1 as SQLiteConnection,
                    second as RecentSearchData
                )
                return Unit
            }

            4 -> {
                (first as RecentlyViewedProductsDao_Impl).insertAdapter.insert(
                    p1 as SQLiteConnection,
                    second as RecentlyViewedProductData
                )
                return Unit
            }

            5 -> {
                (first as UpdateBagDao_Impl).insertAdapter.insert(
                    p1 as SQLiteConnection,
                    second as OrderSummaryUIData
                )
                return Unit
            }

            6 -> {
                // Both enter and exit animations are set to 0 for every destination, before the
                // graph check.
                val builder = p1 as NavOptionsBuilder
                builder.anim {
                    enter = 0
                    exit = 0
                }
                val destination = first as NavDestination
                // Popping is only considered when the destination is a graph; a plain destination
                // gets just the animation settings.
                if (destination is NavGraph) {
                    val controller = second as NavController
                    // Pop to the start destination unless the current destination's parent belongs to this graph.
                    if (destination.hierarchy.none { it == controller.currentDestination?.parent }) {
                        // saveState keeps the popped back stack's state so it can be restored
                        // later.
                        builder.popUpTo(controller.graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                }
                return Unit
            }

            7 -> {
                val scope = p1 as DisposableEffectScope
                val controller = first as NavHostController
                controller.setLifecycleOwner(second as LifecycleOwner)
                // The dispose block is empty; setting the lifecycle owner is the only effect, and
                // nothing is undone on dispose.
                return scope.onDispose { }
            }

            8 -> {
                val scope = p1 as DisposableEffectScope
                val visibleEntries = first as State<List<NavBackStackEntry>>
                val navigator = second as ComposeNavigator
                // The visible entries are read when disposal runs, not when the effect starts, so
                // entries that appeared later are also marked as having finished their transition.
                return scope.onDispose {
                    visibleEntries.value.forEach { entry -> navigator.onTransitionComplete(entry) }
                }
            }

            9 -> {
                val checked = p1 as Boolean
                (first as (SizeInfoUI, Boolean) -> Unit).invoke(second as SizeInfoUI, checked)
                return Unit
            }

            10 -> {
                val text = first as String
                val zones = second as FLTimeZones
                val format = p1 as String
                // Any exception from parsing is swallowed and the result is null, so callers must
                // handle a null date for malformed text or an unknown format.
                return runCatching { parseToZone(text, format, zones) }.getOrNull() as ZonedDateTime?
            }

            11 -> {
                val text = p1 as String
                // A null maxLength means no limit. With maxLength 5, "hello" (length 5) is
                // forwarded and "hello!" (length 6) is dropped silently.
                val maxLength = first as Int?
                if (maxLength == null || text.length <= maxLength) {
                    (second as (String) -> Unit).invoke(text)
                }
                return Unit
            }

            12 -> {
                // Retrofit builds an implementation of the interface class captured in second; the
                // returned value has no static type here.
                return (first as RestClientImpl)
                    .retrofit.create(second as Class<*>)
            }

            13 -> {
                val context = p1 as Context
                // The view is created for the Context given as p1, so each invocation yields a new
                // view.
                val payPalMessagingView: PayPalMessagingView =
                    PayPalMessagingView(
                        first as BraintreeClient,
                        context
                    )
                val payPalMessagingRequest: PayPalMessagingRequest =
                    second as PayPalMessagingRequest
                // The messaging request is started on the view before it is returned to the
                // caller.
                payPalMessagingView.start(payPalMessagingRequest)
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
                // width and height.
                payPalMessagingView.layoutParams =
                    ViewGroup.LayoutParams(
                        -1,
                        -1
                    )
                return payPalMessagingView
            }

            14 -> {
                val dispatcher = first as OnBackPressedDispatcher?
                val callback = second as SystemBackPressedCallback
                // With no dispatcher the callback is never registered, yet a disposable wrapping
                // it is still returned.
                if (dispatcher != null) {
                    dispatcher.addCallback(callback)
                }
                return SystemBackDisposable(callback)
            }

            15 -> {
                val store = p1 as Store
                val parameter = first as StoreBottomSheetParameter
                // When the tertiary button is hidden nothing runs; otherwise the store goes to the
                // parameter's callback first and the captured no-argument action runs after it.
                if (parameter.showTertiaryButton) {
                    parameter.callbackTertiaryButton.invoke(store)
                    (second as () -> Unit).invoke()
                }
                return Unit
            }

            16 -> {
                val response = p1 as UpdateBagResponse
                val state = first as MutableState<Boolean>
                // The flag is set to true before the response is handed to the callback of the
                // captured bottom-sheet content.
                state.value = true
                if (state.value) {
                    (second as BottomSheetContent.FlxCash).callback.invoke(response)
                }
                return Unit
            }

            17 -> {
                // Only constructs the disposable from the view model and state; p1 is ignored.
                return AccountTabStoreModeDisposable(
                    first as StoreModeMainViewModel,
                    second as MutableState<*>
                )
            }

            18 -> {
                val scope = p1 as LazyListScope
                val state = first as MutableState<EnvironmentUiState>
                // The environment list is read from the state when the list content is built, so
                // the item count reflects the state value at that moment.
                val environments = state.value.environments
                val size = environments.size
                val contentType = EnvironmentItems3(environments)
                val itemContent = EnvironmentItems4(
                    environments,
                    second as EnvironmentViewModel,
                    state
                )
                // The key argument is null, so items are keyed by position; content type and item
                // content both come from the same environment list.
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            19 -> {
                val granted = (first as PermissionState).granted
                // Both fine and coarse location are checked together, and the combined result is
                // written into the permission state's granted value.
                val permissions = arrayListOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                // The result replaces the previous value each time this runs, so a permission
                // revoked since the last check reads as not granted.
                granted.value = arePermissionsGranted(second as ComponentActivity, permissions)
                return Unit
            }

            20 -> {
                val item = p1 as CartItem
                (second as MutableState<Boolean>).value = true
                (first as BagViewModel).selectedStoreState.value = item
                return Unit
            }

            21 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val value = (second as PaymentType).value
                // The captured label and the payment type's value are joined with one space, for
                // example "Pay with" and "Card" give "Pay with Card".
                l(receiver, (first as String) + " " + value)
                return Unit
            }

            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val params = first as HorizontalProductCardParams
                val context = second as Context
                val price = params.price
                val salesPrice = params.salesPrice
                // When there is no sale price the raw price is used as is; otherwise both prices
                // are formatted into the localized sales description, with "%@" passed as the
                // placeholder token.
                val priceDescription =
                    if (salesPrice != null) getLocalizedFormat(
                        AppResources.string.ada_sales_price_description,
                        context,
                        "%@",
                        price,
                        salesPrice
                    ) else price
                val doubleTapHint =
                    getLocalizedString(
                        AppResources.string.double_tap_to_activate,
                        context
                    )
                // Title, subtitle, price description and the double-tap hint are joined with
                // newlines into one string.
                u(
                    receiver,
                    "${params.title} \n ${params.subTitle} \n$priceDescription\n$doubleTapHint"
                )
                // The index is appended after a space, so index 3 gives "recently_searched_item
                // 3".
                v(
                    receiver,
                    "recently_searched_item " + params.index
                )
                return Unit
            }

            23 -> {
                // Cases 23 to 27 delegate to checkout and address functions with both captured
                // values plus the argument and return that function's own result.
                return onSetAsDefaultAddressChecked(
                    first as AddAddressParameters,
                    second as ShippingAddressViewModel,
                    p1 as Boolean
                )
            }

            24 -> {
                return onUpdateCheckoutFlxCash(
                    first as FlxCashCheckoutViewModel,
                    second as CheckoutCallback,
                    p1 as UpdateBagResponse
                )
            }

            25 -> {
                return onPromoCodeUpdated(
                    first as RemovePromoCodeBagViewModel,
                    second as CheckoutCallback,
                    p1 as UpdateBagResponse
                )
            }

            26 -> {
                return placeOrderClickAction(
                    first as EstimateDeliveryViewModel,
                    second as String,
                    p1 as PaymentType
                )
            }

            27 -> {
                return validateCheckoutFields(
                    first as EstimateDeliveryViewModel,
                    second as EstimateDeliveryState,
                    p1 as ValidationResult
                )
            }

            28 -> {
                // The captured string and the opt-in flag from p1 are forwarded to the enrollment
                // callback's opt-in handler.
                val optedIn = p1 as Boolean
                (first as EnrollmentEmailCallBack).onEmeaEmailOptIn.invoke(
                    second as String,
                    optedIn
                )
                return Unit
            }

            else -> {
                // Every id outside 0 to 28, including negative ids, reaches this branch and
                // expects a semantics receiver.
                val receiver = p1 as SemanticsPropertyReceiver
                v(receiver, "agree_text_unsubscribe")
                val onUnsubscribeClick = (second as EnrollmentPelvaRelUrlsCallback).onUnsubscribeClick
                val unsubscribeText = first as String
                // Assigning customActions sets the whole list to this single unsubscribe action,
                // labelled with the captured text and wrapping the unsubscribe click handler.
                receiver.customActions = listOf(
                    CustomAccessibilityAction(
                        unsubscribeText,
                        CheckoutActionLambda(22, onUnsubscribeClick) as () -> Boolean
                    )
                )
                return Unit
            }
        }
    }
}

/*
 * Packs many small UI and data callbacks into one Function1 class: each instance holds an integer
 * selector and two captured objects. invoke casts the argument and the captures to the types that
 * selector expects, then runs that behaviour. The branches cover enrollment input checks, filter
 * apply and clear actions, order and size chart navigation, accessibility semantics, lazy list and
 * grid item registration, store mode lookup, camera permission results, and forwarding of DAO
 * calls that take a Continuation. Captures are fixed at construction, so a caller must pair each
 * id with matching capture types, or invoke throws ClassCastException. Most branches return Unit;
 * the effect and DAO branches return the result of the call they make.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimatable
import com.pelvarel.mobileapp.core.common.formatProductName
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.hasSpecialCharacters
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.SwitchingComposableLambda
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.LifecycleEventHandler
import com.pelvarel.mobileapp.universalapplication.recordContentClickedEvents
import com.pelvarel.mobileapp.universalapplication.selectTab
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.changePassword
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setZipCode
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterListContentType
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterListItemContent
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterListItemKey
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ColorWaysItemContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ColorWaysItemKey
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeChartItemContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeChartItemKey
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LaunchedProductsContent
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LaunchedProductsItemKey
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.logButtonClick
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePdp
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeDisposableEffect
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.SizeChartRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl
import com.urbanairship.cache.CacheDao
import com.urbanairship.cache.CacheDao_Impl
import com.urbanairship.cache.CacheEntity
import com.urbanairship.meteredusage.EventsDao_Impl
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Shared callback implementation; [actionId] selects which captured behaviour runs on [invoke].
 */
class CallbackAction : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke: ids 0 to 28 each have their own branch, and any other value runs
     * the final else branch that forwards to EventsDao_Impl.e.
     */
    @JvmField
    val actionId: Int

    /**
     * Its type depends on actionId and is cast only inside the matching branch. Examples are a
     * view model, a NavController, a country code or label, a Context, a list or a lambda.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(actionId: Int, firstCapture: Any?, secondCapture: Any?) {
        this.actionId = actionId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Stores the text as firstCapture. This form suits the branches that read a String from
     * firstCapture, such as the country code, description prefix, category or label, and gives the
     * same fields as the three-argument constructor with those values.
     */
    constructor(text: String, actionId: Int, secondCapture: Any?) {
        this.actionId = actionId
        this.secondCapture = secondCapture
        this.firstCapture = text
    }

    /**
     * Casts to generic types such as MutableState<Boolean> or Function1<Int, *> are unchecked. A
     * wrongly typed capture therefore fails only when its value or parameter is used, not at the
     * cast itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Reset on every call. Branch 24 writes a localized message into it when validation fails,
        // and branch 18 reads it in place of a null title.
        var error = ""
        val first = firstCapture
        val second = secondCapture
        when (actionId) {
            0 -> {
                // For GB, "sw1a 1aa" becomes "SW1A 1AA" with eight characters kept. For NL, "1234
                // ab" loses its space, keeps "1234ab" and is uppercased to "1234AB". Any other
                // country keeps the first five characters with case untouched. Only the formatted
                // value reaches setZipCode.
                val input = o as String
                // Postal code is trimmed to the country's maximum length
                val formatted = when (first as String) {
                    "GB" -> input.uppercase(Locale.ROOT).take(8)
                    "NL" -> input.replace(" ", "", false).take(6).uppercase(Locale.ROOT)
                    "UK" -> input.uppercase(Locale.ROOT).take(8)
                    else -> input.take(5)
                }
                (second as EnrollmentViewModel).setZipCode(formatted)
                return Unit
            }
            1 -> {
                // The code is a nullable Int, so null or any code other than 10002 does nothing.
                // On 10002, the captured callback runs before the RESET_ERROR_DATA flag is set on
                // the view model.
                val code = o as Int?
                if (code != null && code == 10002) {
                    (first as Function0<*>).invoke()
                    (second as EnrollmentViewModel).setFlag("RESET_ERROR_DATA", true)
                }
                return Unit
            }
            2 -> {
                // The captured Boolean state is set to false before the new value goes to
                // changePassword, so that state change always happens first.
                val value = o as String
                (first as MutableState<Boolean>).value = false
                (second as EnrollmentViewModel).changePassword(value)
                return Unit
            }
            // Registers one lazy list item per entry of model.filterItems. The key and
            // content-type lambdas are built over the same list, and each item's content receives
            // the list, the view model and the captured click handler. The count is read once
            // here, so a later change to filterItems needs this lambda to run again.
            3 -> {
                val scope = o as LazyListScope
                val model = first as FilterViewModel
                val items = model.filterItems
                val keySelector = ItemKeyFunction(10)
                val size = items.size
                val key = FilterListItemKey(keySelector, items)
                val contentType = FilterListContentType(items)
                val onItemClick = second as Function1<*, *>
                val content = FilterListItemContent(items, model, onItemClick)
                scope.items(
                    size,
                    key,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            4 -> {
                // The Boolean argument is only cast, never read. The pending filter selection is
                // committed before the back stack is popped.
                o as Boolean
                (first as ProductListViewModel).filterManager.selection.commit()
                val controller = second as NavController
                // A NavHostController is popped through NavigationController.popBackStack; any
                // other NavController pops directly.
                if (controller !is NavHostController) {
                    controller.popBackStack()
                } else {
                    NavigationController.popBackStack(controller)
                }
                FlxLog.debug("FilterScreen", "onApply Main-FilterFooterComponent", null)
                return Unit
            }
            // isClearAllRequested is set before clearAll runs, and the product refresh is
            // requested only after the clear.
            5 -> {
                o as Boolean
                val model = first as FilterViewModel
                model.isClearAllRequested.value = true
                model.clearAll()
                (second as ProductListViewModel).refreshProducts()
                return Unit
            }
            // Both modes reset pending selections and set the count to 0. The only difference is
            // which map is emptied: detailSelections in detail mode, appliedSelections otherwise.
            6 -> {
                o as Boolean
                val isDetailMode = (first as FilterViewModel).isDetailMode.value
                val model = second as FilterSelectionViewModel
                if (!isDetailMode) {
                    model.resetPending()
                    model.appliedSelections.value = emptyMap()
                    model.selectionCount.value = 0
                } else {
                    model.resetPending()
                    model.detailSelections.value = emptyMap()
                    model.selectionCount.value = 0
                }
                return Unit
            }
            7 -> {
                // The email is null when the order history or its customer info is missing, and it
                // is passed as is into OrderDetailsArgs along with the order number and true.
                val orderNumber = o as String
                val email = (second as MyOrdersState).orderHistory?.customerInfo?.email
                val args = OrderDetailsArgs(orderNumber, email, true)
                (first as NavController).navigate(args)
                return Unit
            }
            8 -> {
                // Example: prefix "Edit" and store name "Main Street" give the description "Edit
                // Main Street". The button role and fixed test tag are set on every call.
                val receiver = o as SemanticsPropertyReceiver
                val storeName = (second as Store).storeName
                receiver.contentDescription = (first as String) + " " + storeName
                receiver.role = Role.Button
                receiver.testTag = "fulfilment_options_edit_cta"
                return Unit
            }
            // Uses the same registration pattern as branch 3, but with a null key, so items are
            // keyed by position. ColorWaysItemKey fills the content-type slot.
            9 -> {
                val scope = o as LazyListScope
                val list = first as List<*>
                val size = list.size
                val contentType = ColorWaysItemKey(list)
                val switcher = second as SwitchingComposableLambda
                val content = ColorWaysItemContent(list, switcher)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            10 -> {
                // The chart is stored on sizeChartInfo before navigating, so it is already in
                // place when SizeChartRoute is opened.
                val details = o as ProductDetails
                val sizeChart = details.sizeChart
                val model = first as ProductDetailsViewModel
                model.sizeChartInfo.setSizeChart(sizeChart)
                (second as NavController).navigate(SizeChartRoute)
                return Unit
            }
            11 -> {
                // Rows come from the state's current value, so the item count matches that
                // snapshot. Each item's content also gets the shared ScrollState and the state
                // itself.
                val scope = o as LazyListScope
                val state = first as MutableState<SizeChartState>
                val rows = state.value.rows
                val size = rows.size
                val contentType = SizeChartItemKey(rows)
                val scrollState = second as ScrollState
                val content = SizeChartItemContent(rows, scrollState, state)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            12 -> {
                // Grid version of the same pattern. Both the key and span arguments are null, so
                // items use position keys and the default span, and LaunchedProductsItemKey fills
                // the content-type slot.
                val scope = o as LazyGridScope
                val list = first as List<*>
                val size = list.size
                val contentType = LaunchedProductsItemKey(list)
                val onItem = second as Function3<*, *, *, *>
                val content = LaunchedProductsContent(list, onItem)
                scope.items(
                    size,
                    null,
                    null,
                    contentType,
                    composableLambdaInstance(1229287273, true, content) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            13 -> {
                // The captured tab callback runs with the index first, then MainViewModel records
                // the selection under "releases_screen".
                val index = o as Int
                (first as Function1<Int, *>).invoke(index)
                (second as MainViewModel).selectTab("releases_screen", index)
                return Unit
            }
            14 -> {
                // The button click is logged before the product is handed to the captured
                // callback.
                val products = o as LaunchedProducts
                (first as ReleasesViewModel).logButtonClick("Release: Add Xtra Boosts")
                (second as Function1<LaunchedProducts, *>).invoke(products)
                return Unit
            }
            15 -> {
                // One query updates both the search view model and the product list search term in
                // the same call.
                val query = o as String
                (first as SearchViewModel).searchQuery.value = query
                (second as ProductListViewModel).searchTerm.value = query
                return Unit
            }
            16 -> {
                // Keeps the largest height seen. A 300 px height at density 2 becomes 150 dp and
                // replaces a stored 120 dp, while a later 100 dp measurement leaves 150 dp in
                // place, so the stored value never shrinks.
                val height = (o as IntSize).height
                val measured = with(first as Density) { height.toDp() }
                val state = second as MutableState<Dp>
                if (state.value < measured) {
                    state.value = measured
                }
                return Unit
            }
            17 -> {
                // Calls the captured two-argument lambda with the captured section first and the
                // incoming list second.
                val productDataList = o as List<*>
                (first as Function2<SubCategorySection, List<*>, *>).invoke(second as SubCategorySection, productDataList)
                return Unit
            }
            18 -> {
                // The category gets a "category:" prefix, so "shoes" becomes "category:shoes", and
                // the event type is fixed to "category".
                val title = (o as String?) ?: error
                val category = "category:" + (first as String)
                (second as MainViewModel).recordContentClickedEvents(title, category, "category")
                return Unit
            }
            19 -> {
                // The in-progress description is set first. Once the animation value reaches 0.5
                // or more, it is replaced by the tooltip text and the node becomes a polite live
                // region, so accessibility services announce the change.
                val receiver = o as SemanticsPropertyReceiver
                val context = first as Context
                receiver.contentDescription =
                    getLocalizedString(AppResources.string.store_mode_scanning_animation_in_progress, context)
                if ((second as LottieAnimatable).value >= 0.5f) {
                    receiver.contentDescription = getLocalizedString(AppResources.string.tooltip_store_mode, context)
                    receiver.liveRegion = LiveRegionMode.Polite
                }
                return Unit
            }
            20 -> {
                // A CAMERA value of true runs the captured callback. A value of false shows the
                // toast only when shouldShowRequestPermissionRationale returns true. A map without
                // a CAMERA key, or with any other value, does nothing.
                val result = o as Map<*, *>
                if (result.containsKey("android.permission.CAMERA")) {
                    if (result["android.permission.CAMERA"] == true) {
                        (first as Function0<*>).invoke()
                    } else if (result["android.permission.CAMERA"] == false) {
                        val activity = second as ComponentActivity
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                            activity.showToast(getLocalizedString(AppResources.string.permission_not_allowed, activity), 0)
                        }
                    }
                }
                return Unit
            }
            21 -> {
                // Adds a LifecycleEventHandler built on the captured state to the owner's
                // lifecycle. A StoreModeBarcodeDisposableEffect built from the same owner and
                // handler is returned as this effect's result.
                o as DisposableEffectScope
                val state = second as MutableState<*>
                val handler = LifecycleEventHandler(state, 1)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(handler)
                return StoreModeBarcodeDisposableEffect(owner, handler)
            }
            22 -> {
                // The comparison with facet.code.toString() is case sensitive. Example: facet
                // "Shoes" with label "10" gives "Shoes SIZE 10" for the size facet and "Shoes 10"
                // otherwise.
                val receiver = o as SemanticsPropertyReceiver
                val code = FilterType.SIZE.code
                val facet = second as Facet
                val isSize = code.equals(facet.code.toString(), ignoreCase = false)
                val label = first as String
                receiver.contentDescription =
                    if (isSize) facet.name + " SIZE " + label else facet.name + " " + label
                receiver.role = Role.Button
                return Unit
            }
            23 -> {
                // Null text fields are replaced with "", so StoreModeProductData and the SKU get
                // non-null values. The config is stored on storeProductDetails before navigating
                // to the store mode product page.
                val ui = o as AEMProductsUi
                val sku = ui.ecommerceSku ?: ""
                val name = formatProductName(ui.name)
                val gender = ui.gender ?: ""
                val color = ui.color ?: ""
                val modelNumber = ui.modelNumber ?: ""
                val sizeAvailabilityItemData = ui.sizeAvailabilityItemData
                val imagesConfigData = ui.imagesConfigData
                val originalPrice = ui.originalPrice.formattedValue ?: ""
                val price = ui.price.formattedValue ?: ""
                val discount = ui.salePricePercentDiscount ?: ""
                val data = StoreModeProductData(
                    name, gender, color, modelNumber, sizeAvailabilityItemData, originalPrice,
                    price, imagesConfigData, discount
                )
                val config = UpcToStoreModePdpConfig(sku, data)
                (first as StoreModeViewModel).storeProductDetails.setConfig(config)
                (second as NavController).navigateToStoreModePdp()
                return Unit
            }
            24 -> {
                // Text longer than 50 characters is dropped without calling back. The
                // special-character check comes first; otherwise the text must be non-blank,
                // contain a non-digit and match only letters and whitespace. Text made only of
                // spaces is blank and gets the number error. A valid name reaches the callback
                // with error still at its reset value.
                val text = o as String
                if (text.length <= 50) {
                    val context = first as Context
                    if (text.hasSpecialCharacters()) {
                        error = getLocalizedString(AppResources.string.special_characters_only_error, context)
                    } else {
                        val regex = Regex("^[a-zA-Z\\s]*$")
                        val isValid = !text.isBlank() && text.any { !it.isDigit() } && regex.matches(text)
                        if (!isValid) {
                            error = getLocalizedString(AppResources.string.firstname_number_only_error, context)
                        }
                    }
                    (second as Function2<String, String, *>).invoke(text, error)
                }
                return Unit
            }
            25 -> {
                // The description comes from the captured text, and the test tag from the item's
                // destination.
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = first as String
                receiver.testTag = (second as BottomNavItem).destination.testTag
                return Unit
            }
            26 -> {
                // Forwards the captured FrequencyLimitDao_Impl, the list and the continuation to
                // FrequencyLimitDao_Impl.k and returns whatever that call returns.
                val continuation = o as Continuation<*>
                return FrequencyLimitDao_Impl.k(first as FrequencyLimitDao_Impl, second as List<*>, continuation)
            }
            27 -> {
                // Same forwarding, to FrequencyLimitDao_Impl.j. The capture must be an ArrayList,
                // so any other List fails the cast here.
                val list = second as ArrayList<*>
                val continuation = o as Continuation<*>
                return FrequencyLimitDao_Impl.j(first as FrequencyLimitDao_Impl, list, continuation)
            }
            28 -> {
                // Forwards the captured CacheDao_Impl, the CacheEntity and the continuation to
                // CacheDao.e and returns its result.
                val continuation = o as Continuation<*>
                val impl = first as CacheDao_Impl
                return CacheDao.e(impl, second as CacheEntity, continuation)
            }
            else -> {
                // Reached for any id outside 0 to 28. Because it casts the captures to
                // EventsDao_Impl and a List, an unplanned id throws ClassCastException unless its
                // captures happen to have those types.
                val list = second as List<*>
                val continuation = o as Continuation<*>
                return EventsDao_Impl.e(first as EventsDao_Impl, list, continuation)
            }
        }
    }
}

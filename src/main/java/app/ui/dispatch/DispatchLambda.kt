/*
 * Routes one (Any?) -> Any? callback to one of twenty-one bodies, chosen by an integer branch,
 * using up to four captured values that each body casts to its own expected types. A caller builds
 * an instance through one of five constructors and hands it to UI code, which later calls invoke
 * with an argument such as a facet, an index, a lazy list scope, a semantics receiver or a
 * lifecycle event. The bodies cover store-mode and shop filters, shop landing lists, rewards,
 * redemption, card saving, checkout, cart edits, enrollment, accessibility actions, a Bluetooth
 * receiver lifecycle, navigation and analytics parameters. The instance keeps only its read-only
 * fields. Shared, changing data lives in the captured MutableState, Ref and view model objects, so
 * several instances can act on the same state.
 */
package app.ui.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.work.impl.utils.d
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpressions
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import app.navigation3.BooleanStateSetter
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getCachedIntValue
import com.pelvarel.mobileapp.universalapplication.screenCallCheckoutAnalytics
import com.pelvarel.mobileapp.universalapplication.selectSubCategory
import com.pelvarel.mobileapp.universalapplication.selectTab
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.StateOrSectionLambda
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountScreenLambda
import com.pelvarel.mobileapp.universalapplication.features.account.ui.RewardItemsIndexed1
import com.pelvarel.mobileapp.universalapplication.features.account.ui.RewardItemsIndexed2
import com.pelvarel.mobileapp.universalapplication.features.account.ui.RewardItemsIndexed3
import com.pelvarel.mobileapp.universalapplication.features.account.ui.RewardsPointsItem
import com.pelvarel.mobileapp.universalapplication.features.account.ui.WebViewLinkAction
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentInfoParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.encryptAndPlaceOrderWithCvv
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.submitEnrollment
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewRatingUiLambda
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopLandingItems3
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopLandingItems4
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.`ComposableSingletons$StoreModePlpScreenKt`
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreProductsItems1
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreProductsItems2
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreProductsItems3
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import kotlin.jvm.internal.Ref

/**
 * One lambda class shared by several screens; [branch] selects which body runs
 * and the four captures hold that body's values.
 */
class DispatchLambda : (Any?) -> Any? {
    /**
     * Selects the body in invoke. Values 0 through 19 each have their own body, and any other
     * value, negative ones included, falls through to the store-mode product list body.
     */
    @JvmField
    val branch: Int

    /**
     * The four captures are untyped, and each branch casts them to what it needs. A capture of the
     * wrong type is not caught at construction: the ClassCastException only appears when invoke
     * reaches that cast.
     */
    @JvmField
    val thirdCapture: Any?

    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(
        branch: Int,
        thirdCapture: Any?,
        fourthCapture: Any?,
        firstCapture: String?,
        secondCapture: String?,
    ) {
        // Every constructor assigns all five fields. The overloads differ only in parameter order
        // and in which parameters are typed String? or List<*>?, so the argument types decide
        // which overload is picked and which value lands in which capture.
        this.branch = branch
        this.thirdCapture = thirdCapture
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * This overload takes all four captures in name order, ahead of the branch, with no narrowed
     * types.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        branch: Int,
    ) {
        this.branch = branch
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Here firstCapture is the only String-typed parameter and comes fourth, after the other three
     * captures.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        firstCapture: String?,
        branch: Int,
    ) {
        this.branch = branch
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.firstCapture = firstCapture
    }

    /**
     * Here the String-typed firstCapture comes second, after secondCapture, which keeps this
     * signature distinct from the one above.
     */
    constructor(
        secondCapture: Any?,
        firstCapture: String?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        branch: Int,
    ) {
        this.branch = branch
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Only this overload types fourthCapture as a list. It suits the bodies that read a list from
     * fourthCapture, namely the shop subcategories, rewards and the list given to the Boolean
     * expression call.
     */
    constructor(
        fourthCapture: List<*>?,
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        branch: Int,
    ) {
        this.branch = branch
        this.fourthCapture = fourthCapture
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Casts obj to the type its branch expects, so a mismatched argument throws
     * ClassCastException. Most branches return Unit, but branches 8 and 2 return whatever their
     * called function returns.
     */
    override operator fun invoke(obj: Any?): Any? {
        when (branch) {
            // Replaces, inside the current facet list, every facet whose code matches the incoming
            // one. Example: [size, color] with an incoming color facet gives [size, new color],
            // while an unmatched code leaves the list unchanged. The result goes to the view
            // model, and then the two captured states are reset to false and null.
            19 -> {
                val facet = obj as Facet
                @Suppress("UNCHECKED_CAST")
                val facetsState = secondCapture as MutableState<List<Facet>>

                // Facets are matched by code alone, so a null incoming code replaces every facet
                // whose code is also null.
                val bottomSheetFilters =
                    facetsState.value.map { if (it.code == facet.code) facet else it }
                (firstCapture as StoreModePlpViewModel).setFilters(bottomSheetFilters)
                (thirdCapture as MutableState<Boolean?>).value = false
                (fourthCapture as MutableState<Map<String, Set<Value>>?>).value = null
                return Unit
            }

            // The Boolean argument is cast but not used. The body rebuilds the facet held in
            // thirdCapture, recomputes each value's checked flag from the selection map, passes
            // the copy to the callback, and then runs the no-argument callback.
            18 -> {
                obj as Boolean
                val listMutableState = thirdCapture as MutableState<Facet>
                (firstCapture as (Facet) -> Unit).invoke(
                    Facet(
                        code = listMutableState.value.code,
                        multiSelect = listMutableState.value.multiSelect,
                        name = listMutableState.value.name,
                        values = listMutableState.value.values.map {
                            // A value counts as checked when the map entry for the facet code (a
                            // null code looks up "") holds the value's name. Example: map
                            // {"color": {"Red"}} with values Red and Blue checks Red only. If the
                            // code has no entry, every value is unchecked.
                            val isChecked =
                                (fourthCapture as MutableState<Map<String, Set<String?>>>).value[listMutableState.value.code.orEmpty()]?.contains(
                                    it.name
                                ) == true
                            Value(
                                count = it.count,
                                hide = it.hide,
                                name = it.name,
                                query = it.query,
                                isChecked = isChecked,
                                filterType = it.filterType,
                                contentDesc = it.contentDesc
                            )
                        }
                    )
                )
                (secondCapture as () -> Unit).invoke()
                return Unit
            }

            17 -> {
                // Adds one lazy item per captured shop subcategory, with no explicit key. The
                // list, callbacks, view model and state are handed to the item content and content
                // type objects.
                val lazyListScope = obj as LazyListScope
                val shopSubCategories = fourthCapture as List<*>
                lazyListScope.items(
                    shopSubCategories.size,
                    key = null,
                    contentType = ShopLandingItems3(shopSubCategories),
                    itemContent = ComposableLambdaImpl(
                        -632812321,
                        ShopLandingItems4(
                            shopSubCategories,
                            firstCapture as ShopSubCategoriesCallBacks,
                            secondCapture as MainViewModel,
                            thirdCapture as MutableState<*>
                        ),
                        true
                    )
                )
                return Unit
            }

            16 -> {
                // obj is the tapped tab index. It drives the tab selection and the analytics
                // label, but the callback below is driven by the cached index.
                val index = obj as Int
                selectSubCategory(firstCapture as MainViewModel, 0, false)
                selectTab(firstCapture, "shop_landing", index)
                val listState = secondCapture as MutableState<ShopLandingContentState>
                // The analytics label uses the subcategory name at the tapped index, or "" when
                // the list is null or the index is out of range. Example: tapping index 2 on a
                // list of two gives "Shop: ".
                screenCallCheckoutAnalytics(
                    firstCapture,
                    "Shop: ${listState.value.shopSubCategoryJsonData?.getOrNull(index)?.name.orEmpty()}",
                    "Shop",
                    "header",
                    "Shop",
                    listState.value.shopSubCategoryJsonData?.getOrNull(index)?.name.orEmpty()
                )
                (thirdCapture as MutableIntState).intValue =
                    (firstCapture as MainViewModel).getCachedIntValue("shop_landing", -1)
                // The cached value read just above defaults to -1. Since getOrNull(-1) is null, no
                // callback fires when nothing is cached, and none fires for an empty or null list.
                if (!listState.value.shopSubCategoryJsonData.isNullOrEmpty()) {
                    val selectedSubCategory = listState.value.shopSubCategoryJsonData?.getOrNull(
                        thirdCapture.intValue
                    )
                    if (selectedSubCategory != null) {
                        (fourthCapture as (Any?) -> Any?).invoke(selectedSubCategory.name.orEmpty())
                    }
                }
                return Unit
            }

            15 -> {
                // The Int argument is cast but not used beyond that check.
                obj as Int
                // Throws if the lateinit link has not been set yet.
                (secondCapture as ReleasesViewModel).brandUrlLink
                // The same captured title goes both into webTitle and, as the argument replacing
                // the "%@" placeholder, into the localized content description. The web view
                // arguments are then passed to fourthCapture.
                val webTitle = firstCapture as String
                (fourthCapture as (Any?) -> Any?).invoke(
                    WebViewDataArgs(
                        WebViewData(
                            url = "https://help.store.example/hc/en-us/articles/360035191633-Terms-of-Use",
                            webTitle = webTitle,
                            contentDescription = getLocalizedFormat(
                                AppResources.string.title_webView_component_content_descrition,
                                thirdCapture as Context,
                                "%@",
                                webTitle
                            ),
                            null,
                            0
                        )
                    )
                )
                return Unit
            }

            14 -> {
                // Redeems only when loyalty info and points are both present. If either is null,
                // nothing happens and no message appears.
                val value = obj as RedeemRequestBody
                val loyaltyInfoResponse =
                    (firstCapture as MutableState<AddXtraBoostsState>).value.loyaltyInfoResponse
                if (loyaltyInfoResponse != null) {
                    val points = loyaltyInfoResponse.points
                    if (points != null) {
                        // Example: 0 points shows the no-points toast. A positive balance submits
                        // the redeem request, but only if the launched product has a reservation
                        // id.
                        if (points.toInt() > 0) {
                            val launchId = (secondCapture as LaunchedProducts).reservationId
                            if (launchId != null) {
                                (fourthCapture as AddXtraBoostsViewModel).submitRedeem(value, launchId)
                            }
                        } else {
                            Toast.makeText(
                                thirdCapture as Context, getLocalizedString(
                                    textKey = AppResources.string.non_available_points,
                                    context = thirdCapture
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return Unit
            }

            13 -> {
                // The card is saved only after validation passes. A null expiry date is validated
                // as "".
                val newPaymentMethod = obj as Card
                val addPaymentState = thirdCapture as AddPaymentState
                val expiryDate = addPaymentState.expiryDate.orEmpty()
                val context = fourthCapture as Context
                if ((secondCapture as AddPaymentViewModel).validateCardInputs(
                        paymentMethod = newPaymentMethod,
                        expiryDate = expiryDate,
                        context = context
                    )
                ) {
                    (secondCapture as AddPaymentViewModel).saveCardPayment(
                        newPaymentMethod,
                        firstCapture as String,
                        addPaymentState.defaultPaymentChecked
                    )
                }
                return Unit
            }

            12 -> {
                obj as Boolean
                (firstCapture as FilterViewModel).isFilterApplied.value = true
                val selectionBottomSheetUIData = secondCapture as SelectionBottomSheetUIData
                val facet = fourthCapture as Facet
                val location = selectionBottomSheetUIData.location
                val isMultiSelectedAllowed = selectionBottomSheetUIData.multipleSelectionEnabled
                val filterSelectionViewModel = thirdCapture as FilterSelectionViewModel
                // Any one of these three sends the full selection set through applyFilters:
                // multi-select allowed, existing selections, or a size facet. Only a
                // single-select, non-size facet with no prior selections uses the single-filter
                // path.
                if (isMultiSelectedAllowed || (filterSelectionViewModel.selectedFilters.value.isNotEmpty()) || facet.code == FilterType.SIZE.code) {
                    (firstCapture as FilterViewModel).applyFilters(
                        selectedFilters = filterSelectionViewModel.selectedFilters.value,
                        newFacet = facet,
                        selectedCount = filterSelectionViewModel.selectedCount.value.toInt(),
                        previousDeletedFilters = filterSelectionViewModel.removedFilters.value,
                        location = location
                    )
                } else {
                    (firstCapture as FilterViewModel).applySingleFilter(
                        newFacet = facet,
                        value = facet.values.first(),
                        location = location
                    )
                }
                // onApply runs before dismiss, so apply handling happens while the sheet is still
                // showing.
                selectionBottomSheetUIData.onApply.invoke()
                selectionBottomSheetUIData.dismiss.invoke()
                return Unit
            }

            11 -> {
                // Both calls receive text that depends on the captured Boolean state. Example:
                // state true passes "filter_item " followed by the value's string form and "
                // true", then passes firstCapture. State false passes secondCapture instead.
                val semantics = obj as SemanticsPropertyReceiver
                val z = fourthCapture as MutableState<Boolean>
                SemanticsPropertiesKt.v(
                    semantics,
                    "filter_item " + thirdCapture as Value + " " + z.value
                )
                SemanticsPropertiesKt.u(
                    semantics,
                    if (z.value) firstCapture as String else secondCapture as String
                )
                return Unit
            }

            10 -> {
                // The callback receives the facet code and value name, with nulls turned into "".
                // It runs before the state is updated, so during the call the state still holds
                // the previous flag.
                val it = obj as Boolean
                (firstCapture as (String, String, Boolean) -> Unit).invoke(
                    (secondCapture as Facet).code.orEmpty(),
                    (thirdCapture as Value).name.orEmpty(),
                    it
                )
                (fourthCapture as MutableState<Boolean>).value = it
                return Unit
            }

            9 -> {
                // The first captured flag is cleared every time, even when validation fails.
                obj as Boolean
                (firstCapture as MutableState<Boolean>).value = false
                // Only valid enrollment details set the second flag to true and submit. A setter
                // bound to that same state is handed to submitEnrollment.
                if ((secondCapture as EnrollmentDataState).enrollmentDetailsState.isValid) {
                    (thirdCapture as MutableState<Boolean>).value = true
                    submitEnrollment(
                        fourthCapture as EnrollmentViewModel,
                        BooleanStateSetter(thirdCapture, 28)
                    )
                }
                return Unit
            }

            8 -> {
                // obj is the trigger string. The result of the order placement call is returned to
                // the caller as is, not replaced with Unit.
                val placeOrderTrigger = obj as String
                return encryptAndPlaceOrderWithCvv(
                    cardDTO = firstCapture as Card,
                    paymentInfoViewModel = secondCapture as PaymentInfoViewModel,
                    paymentInfoParams = thirdCapture as PaymentInfoParams,
                    estimateDeliveryViewModel = fourthCapture as EstimateDeliveryViewModel,
                    placeOrderTrigger = placeOrderTrigger
                )
            }

            7 -> {
                // The new quantity is sent as a string (3 becomes "3"). The colour and UPC come
                // from the captures, not the cart item, and genericUPC is always "AllItems".
                val newQuantity = obj as Int
                val cartProduct = thirdCapture as CartItem
                (fourthCapture as (Any?) -> Any?).invoke(
                    EditCartBagRequest(
                        cartItemId = cartProduct.cartItemId,
                        selectedColor = firstCapture as String,
                        qty = newQuantity.toString(),
                        itemType = cartProduct.itemType,
                        size = cartProduct.size,
                        sizeGroup = cartProduct.selectedSizeGroup,
                        sku = cartProduct.sku,
                        upc = secondCapture as String,
                        genericUPC = "AllItems"
                    )
                )
                return Unit
            }

            6 -> {
                // Gives the element exactly one custom accessibility action, labelled with the
                // captured text. Assigning customActions replaces any actions set earlier on this
                // receiver.
                val semantics = obj as SemanticsPropertyReceiver
                SemanticsPropertiesKt.v(semantics, "bag_agreement_terms")
                val context = secondCapture as Context
                val coloradoText = firstCapture as String
                semantics.customActions = listOf(
                    CustomAccessibilityAction(
                        label = coloradoText,
                        action = d(
                            fourthCapture as AppUrls,
                            coloradoText,
                            context,
                            thirdCapture as CheckoutNavigationCallback,
                            5
                        )
                    )
                )
                return Unit
            }

            5 -> {
                // A single header item comes first, and then one item per reward with positive
                // points.
                val lazyListScope = obj as LazyListScope
                lazyListScope.item(
                    content = ComposableLambdaImpl(
                        957792653, RewardsPointsItem(firstCapture), true
                    )
                )
                // A null point count is treated as 0 and dropped. Example: rewards with 100, 0 and
                // null points leave only the first.
                val list =
                    (fourthCapture as List<Reward>).filter { reward -> (reward.numPoints ?: 0) > 0 }
                val callbackListener = secondCapture as (Any?) -> Any?
                lazyListScope.items(
                    list.size,
                    key = RewardItemsIndexed1(
                        AccountScreenLambda(1),
                        list
                    ),
                    contentType = RewardItemsIndexed2(list),
                    itemContent = ComposableLambdaImpl(
                        -1091073711,
                        RewardItemsIndexed3(
                            list,
                            callbackListener,
                            thirdCapture as Context
                        ),
                        true
                    )
                )
                return Unit
            }

            4 -> {
                // Same pattern as branch 6: one custom action labelled with the captured text.
                // Here the action is a WebViewLinkAction that receives the captured callback.
                val semantics = obj as SemanticsPropertyReceiver
                SemanticsPropertiesKt.v(semantics, "bag_agreement_terms")
                val context = secondCapture as Context
                val label = firstCapture as String
                semantics.customActions = listOf(
                    CustomAccessibilityAction(
                        label = label,
                        action = WebViewLinkAction(
                            fourthCapture as AppUrls,
                            label,
                            context,
                            thirdCapture as (Any?) -> Any?,
                            1
                        )
                    )
                )
                return Unit
            }

            3 -> {
                val lifecycleEvent = obj as Lifecycle.Event
                // The receiver lives in a shared Ref, so the receiver created on resume can be
                // found and unregistered on a later pause. Every other lifecycle event is ignored.
                val bluetoothStateReceiver = fourthCapture as Ref.ObjectRef<BroadcastReceiver?>
                val currentContext = secondCapture as Context
                when (lifecycleEvent) {
                    Lifecycle.Event.ON_RESUME -> {
                        // On resume, the current permission state is reported to the callback
                        // before the state receiver is created with that same callback.
                        val isBluetoothGranted = (firstCapture as PermissionManager).hasBluetoothPermission(currentContext)
                        val onStateChanged = thirdCapture as StateOrSectionLambda
                        onStateChanged.invoke(isBluetoothGranted)
                        bluetoothStateReceiver.element =
                            firstCapture.createStateReceiver(
                                context = currentContext,
                                onStateChanged = onStateChanged
                            )
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        bluetoothStateReceiver.element?.let { receiver ->
                            try {
                                // A failed unregister is logged, not rethrown, and the Ref is
                                // cleared afterwards either way. A pause with no stored receiver
                                // only clears the Ref.
                                currentContext.unregisterReceiver(receiver)
                            } catch (e: Exception) {
                                FlxLog.errorWithThrowable("BLUETOOTH_STATE_LISTENER_TAG", e.message, null)
                            }
                        }
                        bluetoothStateReceiver.element = null
                    }

                    else -> {}
                }
                return Unit
            }

            2 -> {
                // Returns the result of the expression call. The two sets, the list, the optional
                // string and the term are passed in that order.
                val bTerm = obj as BTerm
                return BooleanExpressions.a(
                    secondCapture as Set<*>,
                    thirdCapture as Set<*>,
                    fourthCapture as List<*>,
                    firstCapture as String?,
                    bTerm
                )
            }

            1 -> {
                // The captured flag is set to true before the navigation call, so code that shares
                // the Ref can see that this callback ran.
                val navBackStackEntry = obj as NavBackStackEntry
                (firstCapture as Ref.BooleanRef).element = true
                (secondCapture as NavControllerImpl).a(
                    thirdCapture as NavDestination,
                    fourthCapture as Bundle?,
                    navBackStackEntry,
                    emptyList()
                )
                return Unit
            }

            0 -> {
                val analyticsParametersBuilder = (obj as AnalyticsParametersBuilder)
                // The three strings are read as nullable, so missing values are allowed.
                val eventAction = firstCapture as String?
                val navigationMain = secondCapture as String?
                val navigationName = thirdCapture as String?
                if (eventAction.isMeaningful()
                    || navigationMain.isMeaningful()
                    || navigationName.isMeaningful()
                ) {
                    analyticsParametersBuilder.addParameter(
                        value = eventAction,
                        paramKey = "eventAction"
                    )
                    analyticsParametersBuilder.addParameter(
                        value = navigationMain,
                        paramKey = "navigationMain"
                    )
                    analyticsParametersBuilder.addParameter(
                        value = navigationName,
                        paramKey = "navigationName"
                    )
                    analyticsParametersBuilder.addParameter(
                        value = fourthCapture as List<String>?,
                        paramKey = "url"
                    )
                }
                return Unit
            }

            else -> {
                // Fallback for every branch value outside 0 to 19. It adds one lazy item per
                // product and appends a trailing loading item only while loadMore is true.
                val lazyListScope = obj as LazyListScope
                val storeModePlpState = firstCapture as StoreModePlpState
                // This key lambda and the product list together are the input to the per-item key
                // object.
                val productKey = ReviewRatingUiLambda(25)
                val products = storeModePlpState.products
                lazyListScope.items(
                    products.size,
                    key = StoreProductsItems1(
                        productKey,
                        products
                    ),
                    contentType = StoreProductsItems2(products),
                    itemContent = ComposableLambdaImpl(
                        -1091073711,
                        StoreProductsItems3(
                            products,
                            secondCapture as (Any?, Any?, Any?) -> Any?,
                            thirdCapture as State<*>,
                            storeModePlpState,
                            fourthCapture as (() -> Unit)
                        ),
                        true
                    )
                )
                if (storeModePlpState.loadMore) {
                    lazyListScope.item(
                        content = `ComposableSingletons$StoreModePlpScreenKt`.storeModePlpScreenLambda
                    )
                }
                return Unit
            }
        }
    }
}

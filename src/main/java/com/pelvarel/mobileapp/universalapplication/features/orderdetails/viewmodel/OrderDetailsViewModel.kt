package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.model.StoreFulfillment
import com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase
import com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCaseData
import com.pelvarel.mobileapp.core.domain.orderdetails.OrderDetailsUseCaseData
import com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.events.TrackPackageAnalyticEvent
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling the logic and data fetching for the Order Details screen.
 *
 * This ViewModel integrates with [StateManager] to manage the lifecycle and UI state of order details.
 * It interacts with domain use cases to:
 * - Retrieve order details for an order number
 * - Fetch order status for guest users
 * - Track package screen views and product click events for analytics
 *
 * It also organizes line items into fulfillment groups like store pickups, digital gift cards, and standard ship items.
 *
 * Dependencies:
 * - [OderDetailsUseCase]: Fetch full order details
 * - [OrderStatusUseCase]: Fetch guest user order status
 * - [UserEventParams]: Used for analytics
 * - [AppUrls], [CountryRepository], [OrderPaymentTypeConfig]: App-specific configurations
 *
 * @see StateManager
 * @see OrderDetailsState
 */
@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    val orderDetailsUsecase: OderDetailsUseCase,
    val orderStatusUseCase: OrderStatusUseCase,
    val userEventParams: UserEventParams,
    val orderPaymentTypeConfig: OrderPaymentTypeConfig,
    val pelvaRelUrlLink: AppUrls,
    val countryRepository: CountryRepository
) : StateManager<OrderDetailsState>(OrderDetailsState()) {

    /**
     * These lists sit outside the state object, and groupLineItems rebuilds them on every
     * response. Compose reads them directly as snapshot lists, so a change does not go through
     * setState.
     */
    val fulfillmentGroups = SnapshotStateList<Pair<StoreFulfillment, List<LineItem>>>()
    val shipItems = SnapshotStateList<LineItem>()
    val electronicItems = SnapshotStateList<LineItem>()

    /**
     * A null orderNumber is passed straight to the use case. Each call starts its own collection,
     * so an earlier collection is not cancelled.
     */
    fun fetchOrderDetails(orderNumber: String?) {
        viewModelScope.launch {
            setState {
                withLoading(true)
            }
            // Loading is set before the flow is obtained and again in onStart, so the screen shows
            // loading from the moment of the call until collection ends.
            val downloadOrderItemsFlow = orderDetailsUsecase(OderDetailsUseCaseData(orderNumber))
            launch {
                downloadOrderItemsFlow.onStart {
                    setState {
                        withLoading(true)
                    }
                }.catch { throwable ->
                    setState {
                        // On failure the previous response is cleared, so the screen never keeps
                        // stale order data next to an error. The grouped lists are not cleared
                        // here and keep their last contents.
                        copy(
                            isLoading = false,
                            orderDetailResponse = null,
                            failure = throwable.toFailure()
                        )
                    }
                }.onCompletion {
                    // This runs after success, failure or cancellation, so loading is always
                    // switched off even if the flow completes without emitting.
                    setState {
                        withLoading(false)
                    }
                }.collectLatest { orderDetailResponse ->
                    groupLineItems(orderDetailResponse)
                    // This is an exact, case-sensitive match, and only this status shows the
                    // returns section.
                    val isFulfillmentComplete =
                        orderDetailResponse.orderStatus == "FULFILMENT_COMPLETE"
                    setState {
                        copy(
                            isLoading = false,
                            orderDetailResponse = orderDetailResponse,
                            orderDate = orderDetailResponse.orderDate,
                            showReturnsSection = isFulfillmentComplete,
                            totalAmount = orderDetailResponse.orderTotalFormatted,
                        )
                    }
                }
            }
        }
    }

    /**
     * This follows the same pipeline as fetchOrderDetails, but the order is looked up by number
     * plus email through the order status use case.
     */
    fun fetchOrderDetailsGuestUser(orderNumber: String?, email: String?) {
        viewModelScope.launch {
            setState {
                withLoading(true)
            }
            val downloadOrderItemsFlow = orderStatusUseCase(OrderDetailsUseCaseData(orderNumber, email))
            launch {
                downloadOrderItemsFlow.onStart {
                    setState {
                        withLoading(true)
                    }
                }.catch { throwable ->
                    setState {
                        copy(
                            isLoading = false,
                            orderDetailResponse = null,
                            failure = throwable.toFailure()
                        )
                    }
                }.onCompletion {
                    setState {
                        withLoading(false)
                    }
                }.collectLatest { orderDetailResponse ->
                    groupLineItems(orderDetailResponse)
                    val isFulfillmentComplete =
                        orderDetailResponse.orderStatus == "FULFILMENT_COMPLETE"
                    setState {
                        copy(
                            isLoading = false,
                            orderDetailResponse = orderDetailResponse,
                            orderDate = orderDetailResponse.orderDate,
                            showReturnsSection = isFulfillmentComplete,
                            totalAmount = orderDetailResponse.orderTotalFormatted,
                        )
                    }
                }
            }
        }
    }

    /**
     * Groups and categorizes `LineItem` objects from the order detail response into specific fulfillment types:
     * - **BOPIS (Buy Online Pick Up in Store):**
     *    - Includes line items where `fullfillmentType` is `"PICK"`,
     *    - Or `fullfillmentType` is `"SHIP"` or `"BOSS"` but explicitly marked for store-to-store (S2S) transfer.
     *    - These items are grouped by their `storeFulfillment.storeNumber`.
     *
     * - **Ship:**
     *    - Includes items with `fullfillmentType` = `"SHIP"` or `"BOSS"` and `s2s` flag set to `false`.
     *
     * - **Electronic (Digital Gift Card):**
     *    - Includes items with `fullfillmentType` = `"ELECTRONIC"` and a non-null `giftReceipientEmail`.
     *
     * The resulting categorized data is stored in the following fields:
     * - [fulfillmentGroups]: A list of [StoreFulfillment] and associated [LineItem] lists for BOPIS.
     * - [shipItems]: A list of standard shipped [LineItem] objects.
     * - [electronicItems]: A list of digital gift card [LineItem] objects.
     *
     * @param orderDetailResponse The full [OrderDetailResponse] containing all line items for the order.
     *
     * @see OrderDetailResponse
     * @see LineItem
     * @see StoreFulfillment
     */
    fun groupLineItems(orderDetailResponse: OrderDetailResponse) {
        // A SHIP item lands here only when s2s is true, and in shipItems only when it is false, so
        // it never appears in both. A BOSS item follows the same rule.
        val pickItem =
            orderDetailResponse.lineItems?.filter { it.fullfillmentType == "PICK" || ((it.fullfillmentType == "SHIP" || it.fullfillmentType == "BOSS") && it.s2s) }
        shipItems.clear()
        // A null lineItems list leaves all three lists empty rather than keeping the previous
        // order's items.
        shipItems.addAll(orderDetailResponse.lineItems?.filter { (it.fullfillmentType == "SHIP" || it.fullfillmentType == "BOSS") && !it.s2s } ?: emptyList())
        electronicItems.clear()
        // An ELECTRONIC item without a recipient email appears in no list.
        electronicItems.addAll(orderDetailResponse.lineItems?.filter { it.fullfillmentType == "ELECTRONIC" && it.giftReceipientEmail != null } ?: emptyList())
        // distinctBy keeps the first item for each store number, including one for the null key.
        // The filter then drops that null entry, so pick items without a store number are never
        // grouped.
        val uniqueStoreFullfillment = pickItem?.distinctBy { it.storeFulfillment?.storeNumber }
            ?.filter { it.storeFulfillment?.storeNumber != null }
            ?.mapNotNull { it.storeFulfillment }
        // Groups keep the order in which each store first appears. For example, items A (PICK,
        // store 12), B (SHIP with s2s, store 12) and C (PICK, store 7) give two groups: store 12
        // with [A, B] and store 7 with [C]. The StoreFulfillment shown for a store is taken from
        // that first item.
        val result = uniqueStoreFullfillment?.map { store ->
            val items = pickItem.orEmpty().filter { it.storeFulfillment?.storeNumber == store.storeNumber }
            Pair(store, items)
        }.orEmpty()
        // Clear before addAll, so a new response replaces the groups instead of appending to them.
        fulfillmentGroups.clear()
        fulfillmentGroups.addAll(result)
    }

    fun trackOrderManagementScreen(screenName: String) {
        viewModelScope.launch {
            ScreenTrackingUtils.trackScreen(
                screenName,
                "account",
                userEventParams = userEventParams
            )
        }
    }

    fun trackPackageScreen() {
        viewModelScope.launch {
            userEventParams.analyticsManager.trackEvent(
                TrackPackageAnalyticEvent.TrackPackageEvent(
                    userEventParams.commonAnalytics.getMapCommon(
                        userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                            "Account: Orders:",
                            "account"
                        )
                    )
                )
            )
        }
    }

    /**
     * The position and productId are forwarded unchanged into a PLP click event. The only value
     * taken from this screen is the screen name in the page data.
     */
    fun trackProductClick(position: Int, productId: String?, screenName: String) {
        viewModelScope.launch {
            val pageData = userEventParams.analyticsDataMapper.createAnalyticsDataModel(screenName, "account")
            userEventParams.analyticsManager.trackEvent(
                PlpAnalyticsEvents.PlpClicked(
                    "select",
                    "Search",
                    "Search",
                    position,
                    productId,
                    userEventParams.commonAnalytics.getMapCommon(pageData)
                )
            )
        }
    }
}

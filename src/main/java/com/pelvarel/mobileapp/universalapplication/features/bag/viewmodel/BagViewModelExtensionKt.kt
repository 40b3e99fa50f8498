/*
 * Extension functions on BagViewModel that drive the bag screen: some replace parts of the screen
 * state through setState, either with a copy lambda or with an update built by a BagViewModel
 * helper, and others build analytics or context payloads and hand them to tracking services.
 * Fire-and-forget calls launch on viewModelScope, so they are cancelled when the view model is
 * cleared, while the suspend builders leave the choice of coroutine to the caller. The
 * quantity-update and add-from-saved builders both turn the bag response's cart items into a
 * product list and a matching SKU list, then wrap them with a last-entry record for the item that
 * changed. The context-event sender batches a page view, language, decision request and cart event
 * into one repository call and collects the returned flow, so the send finishes before the
 * function returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.LastEntryData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductAddedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductInfoLastEntryData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductInfoListProductData
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.monetate.model.CartLine
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.bag.events.ModalCallAnalyticEvent
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.CartViewAnalyticsEvent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Reads the country once instead of observing it, so a country that changes later is reflected
 * only when this is called again.
 */
fun BagViewModel.shouldShowVatMessaging() {
    // Current country, if one is known
    val currentRegion = countryRepository.country.value
    // With no known country the state is left unchanged, so an earlier VAT messaging value stays.
    currentRegion?.let {
        setState(vatMessagingUpdate(currentRegion))
    }
}


/**
 * Binds the loyalty wallet fetch to viewModelScope by delegating to the overload that takes a
 * scope.
 */
fun BagViewModel.getLoyaltyRewardsWallet() {
    getLoyaltyRewardsWallet(viewModelScope)
}

/**
 * Same delegation as the wallet fetch, binding the rewards fetch to viewModelScope.
 */
fun BagViewModel.getLoyaltyFlxRewards() {
    getLoyaltyFlxRewards(viewModelScope)
}
fun BagViewModel.resetErrorState(){
    setState {
        // This replaces the whole state with the view model's initial state, clearing pickup store,
        // loading flag and results along with the errors.
        val initialState = this@resetErrorState.initialState
        initialState.copy()
    }
}

/**
 * The screen name defaults to "Cart" while the page type is always lowercase "cart"; both go to
 * the action inside a launched coroutine.
 */
fun BagViewModel.screenCallCartAnalytics(screenName: String = "Cart"){
    val pageType = "cart"
    viewModelScope.launch {
        screenCallCartAnalyticsAction(screenName, pageType)
    }
}

/**
 * Passing null clears any selected pickup store.
 */
fun BagViewModel.setPickupStore(store: Store?){
    setState {
        copy(pickupStore = store)
    }
}

fun  BagViewModel.viewCurrentBag(currentBag: Boolean){
    setState(currentBagUpdate(currentBag))
}

/**
 * The bag screen's tab callback: tab 0 shows the current bag, any other tab the saved-for-later list.
 */
fun BagViewModel.handleBagAction(tabIndex: Int) {
    // For example, tab index 1 or -1 both give false and show the saved-for-later list.
    viewCurrentBag(tabIndex == 0)
}

fun BagViewModel.updateOnLoading(loading: Boolean){
    setState(loadingUpdate(loading))
}

fun BagViewModel.updateGoToCheckout(){
    setState {
        // Clears the checkout navigation flag.
        copy(goToCheckout = false)
    }
}

fun BagViewModel.sendCardViewedAnalytic(currentState: UpdatedBagState){
    viewModelScope.launch {
        // Passes the view model and the caller's state snapshot, so the analytic uses the state
        // given at call time rather than whatever the state is when the coroutine runs.
        sendCardViewedAnalyticAction(this@sendCardViewedAnalytic, currentState)
    }
}

suspend fun BagViewModel.sendUpdateQuantityAnalyticsData(
    updateBagResponse: UpdateBagResponse,
    quantity: Int,
    pervQuantity: Int?,
    cartItem: CartItem?,
    screenName: String,
    pageName: String,
    currencyCode: String
) {
    // Describes the single item whose quantity changed; when cartItem is null every field here is
    // null, yet an event is still tracked.
    val modifiedProductData = ProductInfoLastEntryData(
        color = cartItem?.colorway, productName = cartItem?.name, sku = cartItem?.sku,
        size = cartItem?.size, gender = cartItem?.gender
    )
    val perItemValue = cartItem?.quantity?.toInt() ?: 0

    // Quantity is the newly requested quantity, not the item's stored one, while both prices come
    // from the item's price data.
    val modifiedLastEntryData = LastEntryData(
        originalPrice = cartItem?.priceData?.originalPrice, price = cartItem?.priceData?.value,
        quantity = quantity, productInfo = modifiedProductData
    )
    val productList = arrayListOf<ProductData>()
    // Adds one ProductData per cart item in the updated response; when cartItems is null the list
    // stays empty, and a missing quantity stays null after toInt.
    updateBagResponse.cartItems?.forEach { cartItem ->
        productList.add(
            ProductData(
                cartItemId = cartItem.cartItemId,
                currency = cartItem.priceData?.currencyIso,
                fulfillmentType = cartItem.fulfillmentType,
                quantity = cartItem.quantity?.toInt(),
                skuExclusions = cartItem.excludedFromDiscount,
                priceData = cartItem.priceData,
                productInfo = ProductInfoListProductData(
                    color = cartItem.colorway, productName = cartItem.name,
                    sku = cartItem.sku, size = cartItem.size
                )
            )
        )
    }

    val addProductData = ProductAddedData(
        lastEntryData = modifiedLastEntryData,
        productData = productList
    )
    // Built from the same cart items in the same order, so index i here matches index i of
    // productList; a missing SKU becomes an empty string to keep the two lists the same length.
    val skuList = arrayListOf<String>()
    updateBagResponse.cartItems?.forEach {
        skuList.add(it.sku ?: "")
    }
    // The common analytics map is built from the caller's screen and page names, while the changed
    // item's SKU is passed separately from the full SKU list.
    userEventParams.analyticsManager.trackEvent(
        CartViewAnalyticsEvent.QuantityUpdatedEvent(
            updateBagResponse,
            addProductData, skuList, cartItem?.sku, userEventParams.commonAnalytics
                .getMapCommon(userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                    screenName, pageName)),
            if ((pervQuantity ?: 0) > quantity) "increase" else "add"
        )

    )
}

/**
 * Builds the same payload shape as the quantity update, but the last entry comes from the
 * saved-for-later item moved into the bag, and the screen and page names are fixed.
 */
suspend fun BagViewModel.sendAddProductAnalyticsData(
    savedItems: SavedItems,
    updateBagResponse: UpdateBagResponse,
    productModelId: String,
    currencyCode: String,
) {
    val modifiedProductData = ProductInfoLastEntryData(
        color = savedItems.colorway, productName = savedItems.name, sku = savedItems.sku,
        size = savedItems.size
    )

    // Quantity is the saved item's own quantity, since no new quantity is passed in.
    val modifiedLastEntryData = LastEntryData(
        originalPrice = savedItems.priceData?.originalPrice, price = savedItems.priceData?.value,
        quantity = savedItems.quantity, productInfo = modifiedProductData
    )
    // Uses map instead of forEach; when cartItems is null the elvis operator yields an empty list.
    val productList: List<ProductData>
            = updateBagResponse.cartItems?.map { cartItem ->
        ProductData(
            cartItemId = cartItem.cartItemId,
            currency = cartItem.priceData?.currencyIso,
            fulfillmentType = cartItem.fulfillmentType,
            quantity = cartItem.quantity?.toInt(),
            skuExclusions = cartItem.excludedFromDiscount,
            priceData = cartItem.priceData,
            productInfo = ProductInfoListProductData(
                color = cartItem.colorway, productName = cartItem.name,
                sku = cartItem.sku, size = cartItem.size
            )
        )
    }?: emptyList()

    val addProductData = ProductAddedData(
        lastEntryData = modifiedLastEntryData,
        productData = productList
    )
    // Follows the same order as productList, with empty strings for missing SKUs so the lists stay
    // aligned.
    val skuList = arrayListOf<String>()
    updateBagResponse.cartItems?.forEach {
        skuList.add(it.sku ?: "")
    }
    // Screen name "Cart: Save For Later" and page "cart" are fixed, and productModelId goes into
    // the event unchanged.
    userEventParams.analyticsManager.trackEvent(
        ModalCallAnalyticEvent.ProductAdded(
            updateBagResponse,
            addProductData, savedItems.sku, skuList,
            userEventParams.commonAnalytics
                .getMapCommon(userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                    "Cart: Save For Later", "cart")),
            productModelId
        )
    )
}

fun BagViewModel.sendAnalyticsData(
    analyticsEvent: String,
    linkEventName: String
){
     // Inside launch, this is the new coroutine's scope, so the action receives both that scope
     // and the view model, along with the fixed "cart" value, the link event name and an empty
     // list.
     viewModelScope.launch {
        sendAnalyticsDataAction(
            this,
            this@sendAnalyticsData,
            analyticsEvent,
            "cart",
            linkEventName,
            emptyList()
        )
    }
}

/**
 * Sends Monetate context events for the cart screen.
 *
 * @param bagResponse The current bag contents
 */
suspend fun BagViewModel.sendMonetateEvents(bagResponse: UpdateBagResponse?) {
    // Create a page view event for the cart page
    val pageViewEvent = MonetateEventFactory.createPageView(
        pageType = "cart",
        keywords = listOf("Cart"),
    )

    // Create language context
    val languageEvent = MonetateEventFactory.createLanguageContext()

    // Create decision request
    val decisionRequestEvent = MonetateEventFactory.createDecisionRequest(1)

    // Build cart line items from bag response
    val cartLines = bagResponse?.cartItems?.map { item ->
        CartLine(
            sku = item.sku ?: "",
            pid = item.id ?: "",
            quantity = item.quantity?.toInt() ?: 1,
            currency = item.priceData?.currencyIso ?: "USD",
            value = item.priceData?.value?.toString(),
        )
    } ?: emptyList()

    // Create cart event with total value
    val cartEvent = ContextEvents.Cart(
        cartLines = cartLines,
        currency = cartLines.firstOrNull()?.currency ?: "USD",
        value = bagResponse?.subTotal?.value ?: 0.0,
    )

    // Send all these events together in one batch
    monetateRepository.sendContextEvents(
        listOf(pageViewEvent, languageEvent, decisionRequestEvent, cartEvent)
    ).collect()
}

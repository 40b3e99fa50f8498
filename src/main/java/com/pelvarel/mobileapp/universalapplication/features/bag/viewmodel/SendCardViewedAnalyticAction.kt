/*
 * Sends a "Cart Viewed" analytics event built from the current bag state. Cart items and
 * saved-for-later items are mapped into CartItemList and SavedCartItemList entries inside one
 * CartViewedData. That data is sent through the analytics manager together with the raw cart
 * response and common fields taken from an analytics model created for "Cart".
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CartItemList
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CartViewedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductInfo
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SavedCartItemList
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SavedCartPrice
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SavedCartProductInfo
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.CartViewAnalyticsEvent

private const val ANALYTICS_ACTION_VIEW = "view"
private const val ANALYTICS_EVENTS_TRACK_VIEW = "Cart Viewed"

internal suspend fun sendCardViewedAnalyticAction(viewModel: BagViewModel, state: UpdatedBagState) {

    // Inside this block, analyticsDataMapper, analyticsManager and commonAnalytics all resolve
    // against the view model's userEventParams.
    with(viewModel.userEventParams) {

        val analyticsModel = analyticsDataMapper.createAnalyticsDataModel("Cart", "Cart")

        val cartViewedData = CartViewedData(
            product = state.cartResponse?.cartItems?.map {
                // If cartResponse or its cartItems is null, product is null rather than an empty
                // list. When an item has no priceData, all of its price and currency fields are
                // null, and the product's sizeId is filled from the item id.
                CartItemList(
                    currency = it.priceData?.currencyIso,
                    formattedOriginalPrice = it.priceData?.formattedOriginalPrice,
                    formattedValue = it.priceData?.formattedValue,
                    fulfillmentType = it.fulfillmentType,
                    name = it.name,
                    originalPrice = it.priceData?.originalPrice,
                    price = it.priceData?.value,
                    productInfo =  ProductInfo(
                        color = it.colorway,
                        gender = it.gender,
                        size = it.size,
                        sizeId = it.id
                    ),
                    quantity = it.quantity,
                    sku = it.sku,
                    skuExclusions = it.excludedFromDiscount
                )
            },
            savedForLater = state.savedForLaterUi?.savedItems?.map {
                // The nested price and priceFormattedValue both reuse formattedOriginalPrice, and
                // basePrice repeats originalPrice. A null savedForLaterUi or savedItems leaves
                // savedForLater null.
                SavedCartItemList(
                    price = SavedCartPrice(
                        basePrice = it.originalPrice,
                        formattedOriginalPrice = it.formattedOriginalPrice
                    ),
                    currency = it.currencyIso,
                    priceFormattedValue = it.formattedOriginalPrice,
                    originalPrice = it.originalPrice,
                    productInfo = SavedCartProductInfo (
                        color = it.colorway,
                        productName = it.name,
                        size = it.size,
                        sku = it.sku,
                        quantity = it.quantity
                    )
                )
            }
        )

        analyticsManager.trackEvent(
            CartViewAnalyticsEvent.CartViewEvent(
                event = ANALYTICS_EVENTS_TRACK_VIEW,
                updateBagResponse = state.cartResponse,
                cartViewedData = cartViewedData,
                eventAction = ANALYTICS_ACTION_VIEW,
                commonAnalytics = commonAnalytics.getMapCommon(analyticsModel)
            )
        )
    }
}

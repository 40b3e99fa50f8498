/*
 * Turns each cart item of a bag response into a map of product fields for analytics, as used for
 * the checkout event's products parameter. Items are read in list order, with one map appended per
 * item. A null cartItems list yields an empty list.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

fun getParsedProductsAnalytics(model: UpdateBagResponse): List<Map<String, Any?>> = mutableListOf<Map<String, Any?>>().apply {
    model.cartItems?.forEach {
        val currency = it.priceData?.currencyIso.orEmpty()
        val formattedOriginalPrice = it.priceData?.formattedOriginalPrice
        val formattedValue = it.priceData?.formattedValue
        val fulfillmentType = it.fulfillmentType

        // The name becomes the first element of the pair returned by splitPair, or an empty string
        // when the name or that element is null.
        val changedName =
            it.name
                ?.splitPair()
                ?.first.orEmpty()
        val originalPrice = it.priceData?.originalPrice
        val price = it.priceData?.value
        val skuCode = it.sku
        // For example, a value of 80.0 against an original price of 100.0 gives true if
        // formattedValue is non-null. A missing original price counts as 0.0, so a value of 0.0
        // with no original price gives false.
        val skuExclusions = getSkuExclusionBoolean(it)
        val qauntity = it.quantity
        // Color, gender, size and the item id are nested under productInfo, with the id reported
        // as sizeId.
        val productInfo = mapOf(
            "color" to it.colorway,
            "gender" to it.gender,
            "size" to it.size,
            "sizeId" to it.id
        )

        add(mapOf(
            "currency" to currency,
            "formattedOriginalPrice" to formattedOriginalPrice,
            "formattedValue" to formattedValue,
            "fullfilmentType" to fulfillmentType,
            "name" to changedName,
            "originalPrice" to originalPrice,
            "price" to price,
            "sku" to skuCode,
            "skuExclusions" to skuExclusions,
            "quantity" to qauntity,
            "productInfo" to productInfo
        ))
    }
}

// True when the price differs from the original price and a formatted price is present.
private fun getSkuExclusionBoolean(cartItem: CartItem): Boolean =
    (if (cartItem.priceData?.value != (cartItem.priceData?.originalPrice ?: 0.0))
        cartItem.priceData?.formattedValue
    else null) != null

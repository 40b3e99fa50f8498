/*
 * Converts a saved-for-later cart response item into the SavedItems model. Each missing text field
 * becomes an empty string, a missing quantity becomes 0, and missing flags become false.
 */
package com.pelvarel.mobileapp.core.domain.bag.mapper

import com.pelvarel.mobileapp.core.common.nonZeroOrNull
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.CartItem

/**
 * Every field is read from the cartItem argument, not from the receiver.
 */
fun CartItem.toSavedItems(cartItem: CartItem): SavedItems = SavedItems(
    name = cartItem.name ?: "",
    sku = cartItem.sku ?: "",
    mobileBarCode = cartItem.mobileBarCode ?: "",
    size = cartItem.size ?: "",
    formattedValue = cartItem.priceData?.formattedValue ?: "",
    formattedOriginalPrice = cartItem.priceData?.formattedOriginalPrice ?: "",
    currencyIso = cartItem.priceData?.currencyIso ?: "",
    originalPrice = cartItem.priceData?.originalPrice.nonZeroOrNull(),
    value = cartItem.priceData?.value.nonZeroOrNull(),
    quantity = cartItem.quantity ?: 0,
    excludedFromDiscount = cartItem.excludedFromDiscount ?: false,
    colorway = cartItem.colorway ?: "",
    isProductOOS = cartItem.isProductOOS ?: false,
    isProductNotActive = cartItem.isProductNotActive ?: false,
    priceData = cartItem.priceData
)

package com.pelvarel.mobileapp.core.domain.bag.mapper

import com.pelvarel.mobileapp.core.common.nonZeroOrNull
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.CartItem

/**
 * Every field is read from the cartItem argument. Missing strings become empty, flags false and
 * quantity 0; both prices go through nonZeroOrNull instead.
 */
fun CartItem.toSavedItems(cartItem: CartItem): SavedItems = SavedItems(
    productTitle = cartItem.name ?: "",
    sfl_sku = cartItem.sku ?: "",
    mobileBarCode = cartItem.mobileBarCode ?: "",
    size = cartItem.size ?: "",
    price = cartItem.priceData?.formattedValue ?: "",
    originalPrice = cartItem.priceData?.formattedOriginalPrice ?: "",
    currencyIso = cartItem.priceData?.currencyIso ?: "",
    basePrice = nonZeroOrNull(value = cartItem.priceData?.originalPrice),
    finalPrice = nonZeroOrNull(value = cartItem.priceData?.value),
    quantity = cartItem.quantity ?: 0,
    isExcluded = cartItem.excludedFromDiscount ?: false,
    colorWay = cartItem.colorway ?: "",
    isProductOOS = cartItem.isProductOOS ?: false,
    isProductNotActive = cartItem.isProductNotActive ?: false,
    priceData = cartItem.priceData
)

/*
 * Decides whether a bag response differs from an earlier one, and builds a Monetate cart event
 * from a response's items. bagItemsChanged checks the loyalty flag and null lists, then uses the
 * list comparison, which sorts both lists by cartItemId and checks the items pair by pair.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.monetate.model.CartLine
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent

fun List<CartItem>.bagChangedCompare(other: List<CartItem>): Boolean {
    // If sizes are different, bag has changed
    if (size != other.size) return true

    // Sorting both lists by cartItemId lets item order differ, so [B, A] against [A, B] counts as
    // unchanged.
    val thisSorted = sortedWith(::compareCartItems)
    val otherSorted = other.sortedWith(::compareCartItems)

    // True as soon as one sorted pair differs on any compared field.
    return thisSorted.zip(otherSorted).any { (first, second) ->
        !first.bagChangedCompare(second)
    }
}

/**
 * Orders two cart items by cartItemId.
 */
fun compareCartItems(a: CartItem, b: CartItem): Int = a.cartItemId.compareTo(b.cartItemId)

/**
 * True means the two items match on every listed field, so it means unchanged, the opposite sense
 * of the list version.
 */
fun CartItem.bagChangedCompare(otherItem: CartItem): Boolean {
    return id == otherItem.id &&
            appliedPromotions == otherItem.appliedPromotions &&
            cartItemId == otherItem.cartItemId &&
            colorway == otherItem.colorway &&
            deliveryPointOfService == otherItem.deliveryPointOfService &&
            fulfillBy == otherItem.fulfillBy &&
            fulfillmentType == otherItem.fulfillmentType &&
            giftCardAttributes == otherItem.giftCardAttributes &&
            itemType == otherItem.itemType &&
            launchProduct == otherItem.launchProduct &&
            name == otherItem.name &&
            priceData == otherItem.priceData &&
            productPriceVariation == otherItem.productPriceVariation &&
            quantity == otherItem.quantity &&
            shippingRestricted == otherItem.shippingRestricted &&
            size == otherItem.size &&
            sku == otherItem.sku &&
            width == otherItem.width
}

fun UpdateBagResponse.bagItemsChanged(oldBagResponse: UpdateBagResponse): Boolean {
    // A removed loyalty reward counts as a change even when the items match.
    if (loyaltyRewardRemoved == true) return true
    // If either response lacks an item list, the bag counts as changed.
    return if (cartItems != null && oldBagResponse.cartItems != null) {
        cartItems?.bagChangedCompare(oldBagResponse.cartItems!!) ?: true
    } else {
        true
    }
}

/**
 * Missing item fields fall back to empty strings, quantity 0 and value "0". A null item list gives
 * no cart lines and currency "USD".
 */
fun UpdateBagResponse.cartViewEventIfBagExists(): MonetateEvent {
    return ContextEvents.Cart(
        cartLines = cartItems?.map { item ->
            CartLine(
                sku = item.sku ?: "",
                pid = item.id ?: "",
                quantity = item.quantity?.toInt() ?: 0,
                currency = item.priceData?.currencyIso ?: "USD",
                value = item.priceData?.value?.toString() ?: "0",
            )
        }
            ?: listOf(),
        currency = cartItems?.firstOrNull()?.priceData?.currencyIso ?: "USD",
        value = this.subTotal?.value ?: 0.0,
    )
}

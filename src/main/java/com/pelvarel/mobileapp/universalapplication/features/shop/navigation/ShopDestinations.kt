/*
 * Sealed set of shop navigation destinations; Details is its only member.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

sealed class ShopDestinations {
    data object Details : ShopDestinations()
}

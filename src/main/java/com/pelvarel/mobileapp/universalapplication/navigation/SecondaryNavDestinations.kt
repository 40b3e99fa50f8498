/*
 * Closed set of four singleton destinations, so a when over them needs no else branch; unlike the
 * route keys here, none is marked serializable.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

/**
 * Represents the destinations within the secondary navigation
 */

sealed class SecondaryNavDestinations {

    data object OrderDetails : SecondaryNavDestinations()

    data object PLP : SecondaryNavDestinations()

    data object ShopCategories : SecondaryNavDestinations()

    data object StoreLocator : SecondaryNavDestinations()
}

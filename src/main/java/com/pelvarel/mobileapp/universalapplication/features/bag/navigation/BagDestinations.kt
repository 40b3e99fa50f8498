/*
 * Sealed bag navigation destinations, whose only member is the serializable Checkout object.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import kotlinx.serialization.Serializable

sealed class BagDestinations {

    @Serializable
    data object Checkout: BagDestinations()
}

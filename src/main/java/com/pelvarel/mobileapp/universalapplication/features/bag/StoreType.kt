package com.pelvarel.mobileapp.universalapplication.features.bag

/**
 * Which store slot of the bag state a store goes into: the shopper's preferred store, the store
 * nearest to the device, or the store chosen for pickup.
 */
enum class StoreType {
    PREFERRED,
    NEAREST,
    PICKUP,
}

/*
 * Four store-locator actions, two of them pickup-store selection flows.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

enum class StoreLocatorAction {
    SELECT,
    CHOOSE,
    PDP_PICKUP_STORE_SELECTION,
    BAG_PICKUP_STORE_SELECTION
}

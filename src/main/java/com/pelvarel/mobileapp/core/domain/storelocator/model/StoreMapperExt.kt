package com.pelvarel.mobileapp.core.domain.storelocator.model

import com.pelvarel.mobileapp.core.database.entity.Store

/**
 * A launch store as the store locator lists and returns it: its id is the store id the release
 * entry sends, its display name the name the entry screen lists. A missing address or coordinate
 * becomes empty or 0.0; fields a launch store does not carry are empty or false.
 */
fun StoreMapper.toStore(): Store {
    return Store(
        storeId = id,
        latitude = geoPoint?.latitude ?: 0.0,
        longitude = geoPoint?.longitude ?: 0.0,
        name = displayName,
        address = address?.formattedAddress.orEmpty(),
        phoneNumber = address?.phone.orEmpty(),
        distanceFromUser = formattedDistance,
        availability = "",
        eligibleForBopis = false,
        productAvailable = false,
        deliveryModeCode = "",
        deliveryModeName = "",
        selected = selected
    )
}

package com.pelvarel.mobileapp.core.data.storelocator.model

import com.pelvarel.mobileapp.core.database.entity.Store

private fun PreferredStoreResponse.getStoreAddress(): String {
    return "$line1, $city, $state $zipcode"
}

/**
 * Fields this response lacks (distance, delivery mode) become empty strings; the store counts as
 * available only for the exact, case-sensitive status "Open".
 */
fun PreferredStoreResponse.toStore(): Store {
    return Store(
        storeId = storeId,
        latitude = latitude,
        longitude = longitude,
        name = name,
        address = getStoreAddress(),
        phoneNumber = phone,
        distanceFromUser = "",
        availability = status,
        eligibleForBopis = false,
        productAvailable = (status == "Open"),
        deliveryModeCode = "",
        deliveryModeName = ""
    )
}

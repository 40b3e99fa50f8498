package com.pelvarel.mobileapp.core.data.storelocator.model

import com.pelvarel.mobileapp.core.database.entity.Store

private fun PreferredStoreResponse.getStoreAddress(): String {
    return "$line1, $city, $state $zipcode"
}

/**
 * isOpenNow is true only for the exact, case-sensitive status "Open"; fields this response lacks
 * become empty strings, and isVIP false.
 */
fun PreferredStoreResponse.toStore(): Store {
    return Store(
        storeId = storeId,
        latitude = latitude,
        longitude = longitude,
        storeName = name,
        storeAddress = getStoreAddress(),
        storePhone = phone,
        departments = "",
        storeStatus = status,
        isVIP = false,
        isOpenNow = (status == "Open"),
        openUntil = "",
        waitTime = ""
    )
}

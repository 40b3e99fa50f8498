/*
 * Maps a StoreResponse onto the database Store entity, which is a different class from the
 * serializable Store in this package.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

fun StoreResponse.toStore(): com.pelvarel.mobileapp.core.database.entity.Store {
    // Null storeNumber, storeName, formattedAddress and formattedDistance become empty strings, as
    // do code and name when deliveryMode is null; coordinates, phone, status and flags pass
    // through as is.
    return com.pelvarel.mobileapp.core.database.entity.Store(
        storeId = this.storeNumber.orEmpty(),
        longitude = this.longitude,
        latitude = this.latitude,
        name = this.storeName.orEmpty(),
        address = this.formattedAddress.orEmpty(),
        phoneNumber = this.phone,
        distanceFromUser = this.formattedDistance.orEmpty(),
        availability = status,
        eligibleForBopis = this.eligibleForBopis,
        productAvailable = this.productAvailable,
        deliveryModeCode = this.deliveryMode?.code.orEmpty(),
        deliveryModeName = this.deliveryMode?.name.orEmpty()

    )
}

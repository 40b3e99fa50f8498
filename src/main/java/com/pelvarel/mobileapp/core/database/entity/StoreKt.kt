/*
 * Extension helper for Store, exposed to Java callers as static methods of a class named StoreKt
 * because of the JvmName annotation.
 */
@file:JvmName("StoreKt")

package com.pelvarel.mobileapp.core.database.entity

/**
 * Returns a new Store that copies every field of the receiver and replaces only productWebKeyUsed,
 * leaving the receiver unchanged. A field added to Store must be listed here as well.
 */
fun Store.withProductWebKeyUsed(productWebKeyUsed: Boolean): Store =
    Store(
        storeId = storeId,
        latitude = latitude,
        longitude = longitude,
        name = name,
        address = address,
        phoneNumber = phoneNumber,
        distanceFromUser = distanceFromUser,
        availability = availability,
        eligibleForBopis = eligibleForBopis,
        productAvailable = productAvailable,
        deliveryModeCode = deliveryModeCode,
        deliveryModeName = deliveryModeName,
        isShipToStore = isShipToStore,
        estimatedDay = estimatedDay,
        selected = selected,
        productWebKeyUsed = productWebKeyUsed,
    )

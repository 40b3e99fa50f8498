package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.database.entity.Store

/**
 * Each setter pairs with the getter of the same name. The flags and the preferred store are set
 * independently of each other.
 */
interface CommonData {
    fun setShippingEnabled(shippingEnabled: Boolean)
    fun isExpressEnabled(): Boolean
    fun setDeliveryEnabled(deliveryEnabled: Boolean)
    fun isCurbsideEnabled(): Boolean
    fun isDeliveryEnabled(): Boolean
    fun setPickupEnabled(pickupEnabled: Boolean)
    fun isPickupEnabled(): Boolean
    fun setStoreSelected(storeSelected: Boolean)
    fun setPreferredStore(preferredStore: Store?)
    fun isShippingEnabled(): Boolean
    fun setExpressEnabled(expressEnabled: Boolean)
    fun setCurbsideEnabled(curbsideEnabled: Boolean)

    fun isStoreSelected(): Boolean
    fun getPreferredStore(): Store?
}

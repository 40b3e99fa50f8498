package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject

/**
 * Holds values in memory only. Every flag starts false and the store starts null.
 */
class CommonDataImpl @Inject constructor() :
    CommonData {

    private var shippingEnabled = false
    private var expressEnabled = false
    private var storeSelected = false
    private var pickupEnabled = false
    private var deliveryEnabled = false
    private var curbsideEnabled = false
    private var preferredStore: Store? = null

    override fun setShippingEnabled(shippingEnabled: Boolean) {
        this.shippingEnabled = shippingEnabled
    }

    override fun isExpressEnabled(): Boolean {
        return expressEnabled
    }

    override fun setDeliveryEnabled(deliveryEnabled: Boolean) {
        this.deliveryEnabled = deliveryEnabled
    }

    override fun isCurbsideEnabled(): Boolean {
        return curbsideEnabled
    }

    override fun isDeliveryEnabled(): Boolean {
        return deliveryEnabled
    }

    override fun setPickupEnabled(pickupEnabled: Boolean) {
        this.pickupEnabled = pickupEnabled
    }

    override fun isPickupEnabled(): Boolean {
        return pickupEnabled
    }

    override fun setStoreSelected(storeSelected: Boolean) {
        this.storeSelected = storeSelected
    }

    /**
     * Leaves storeSelected unchanged; clearing the store does not reset it.
     */
    override fun setPreferredStore(preferredStore: Store?) {
        this.preferredStore = preferredStore
    }

    override fun isShippingEnabled(): Boolean {
        return shippingEnabled
    }

    override fun setExpressEnabled(expressEnabled: Boolean) {
        this.expressEnabled = expressEnabled
    }

    override fun setCurbsideEnabled(curbsideEnabled: Boolean) {
        this.curbsideEnabled = curbsideEnabled
    }

    override fun isStoreSelected(): Boolean {
        return storeSelected
    }

    override fun getPreferredStore(): Store? {
        return preferredStore
    }
}

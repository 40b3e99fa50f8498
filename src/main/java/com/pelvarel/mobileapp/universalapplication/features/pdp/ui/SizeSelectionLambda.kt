/*
 * Handles a size choice by finding the matching size in the product details held by paramsState,
 * then passing it with the stored store to paramsState's updatedSizeCallback.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.pdp.SizeAndFulfillmentParams

class SizeSelectionLambda : Function2<SizeInfoUI?, Boolean, Unit> {
    private val paramsState: SizeAndFulfillmentParams
    private val storeState: Store?
    private val variantKey: String?

    constructor(paramsState: SizeAndFulfillmentParams, storeState: Store?, variantKey: String?) : super() {
        this.paramsState = paramsState
        this.storeState = storeState
        this.variantKey = variantKey
    }

    override fun invoke(size: SizeInfoUI?, inStock: Boolean) {
        val key = variantKey
        // With a variant key, sizes are matched by that variant's value instead of the plain size
        var selectedSize = paramsState.productDetailsState.productDetails?.sizes
            ?.firstOrNull { it ->
                if (key == null) it.size == size?.size
                else it.sizeVariants?.get(key) == size?.size
            }
        // An out-of-stock choice clears the selection, so the callback gets null even when a
        // matching size was found.
        if (!inStock) selectedSize = null
        // Also called with null when no size matches or product details are missing.
        paramsState.updatedSizeCallback.invoke(selectedSize, storeState)
    }
    
}

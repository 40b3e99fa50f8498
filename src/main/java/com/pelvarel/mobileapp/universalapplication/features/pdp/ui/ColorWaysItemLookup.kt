package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.data.pdp.model.ProductStyleVariant

class ColorWaysItemLookup(
    private val variants: List<ProductStyleVariant>
) : (Int) -> Any? {

    // Every color-way item shares the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index lies outside variants, before null is
        // returned.
        variants[index]
        return null
    }
}

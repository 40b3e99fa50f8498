/*
 * Orders product style variants by their id values through compareValues, ignoring every other
 * field.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.pdp.model.ProductStyleVariant

private class ProductStyleVariantComparator : Comparator<ProductStyleVariant> {
    override fun compare(a: ProductStyleVariant, b: ProductStyleVariant): Int = compareValues(a.id, b.id)
}

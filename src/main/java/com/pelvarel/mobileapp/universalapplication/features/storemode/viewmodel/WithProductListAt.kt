/*
 * Stores a product list at a given index, always passing true for numberOfTimesClickedShowMore.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

/**
 * Fixed-true variant of withProductListFlag.
 */
private fun StoreModePlpState.withProductListAt(
    productListUi: ProductListUi,
    index: Int
): StoreModePlpState = withProductList(productListUi, index, numberOfTimesClickedShowMore = true)

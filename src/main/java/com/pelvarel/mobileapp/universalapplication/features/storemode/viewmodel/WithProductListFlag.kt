/*
 * Stores a product list at a given index in the PLP state, forwarding the caller's
 * numberOfTimesClickedShowMore flag as given.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

/**
 * Unlike withProductListAt, a false flag reaches withProductList unchanged.
 */
private fun StoreModePlpState.withProductListFlag(
    productListUi: ProductListUi,
    index: Int,
    numberOfTimesClickedShowMore: Boolean
): StoreModePlpState = withProductList(
    productListUi = productListUi,
    index = index,
    numberOfTimesClickedShowMore = numberOfTimesClickedShowMore
)

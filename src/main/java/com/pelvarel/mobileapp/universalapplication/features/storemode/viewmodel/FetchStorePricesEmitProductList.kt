/*
 * Passes the given product list to this collector unchanged, as a single emission.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ProductListUi>.emitProductList(productList: ProductListUi) {
    emit(productList)
}

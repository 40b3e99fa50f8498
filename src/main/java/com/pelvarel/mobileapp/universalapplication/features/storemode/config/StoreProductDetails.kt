/*
 * Contract exposing a store-mode PDP config and optional product variants as StateFlows, each with
 * a setter that replaces its value.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.config

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.StateFlow

interface StoreProductDetails {
    val storeModeProductDetailsFlow: StateFlow<UpcToStoreModePdpConfig>
    val productVariantsFlow: StateFlow<ProductListUi?>
    fun setProductVariants(productVariants: ProductListUi)
    fun setStoreModeProductDetails(storeModeProductDetails: UpcToStoreModePdpConfig)
}

/*
 * Receives each emitted product list and saves it in the product details. It then pushes a state
 * update that carries the list with the shown SKU's variant removed.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.removeProductVariantBySku

class FetchPdpRecommendedColorCollector(
    private val viewModel: StoreModePdpViewModel,
    private val sku: String
) : suspend (ProductListUi) -> Unit {
    override suspend fun invoke(productListUi: ProductListUi) {
        // Runs before the variant removal below.
        viewModel.storeProductDetails.updateProductList(productListUi)

        // The product currently shown is not offered as its own color recommendation
        val updated = removeProductVariantBySku(
            productListUi = productListUi,
            sku = sku
        )

        // setState applies the filtered list through FetchPdpRecommendedColorSkuUpdate.
        viewModel.setState(FetchPdpRecommendedColorSkuUpdate(updated))
    }
}

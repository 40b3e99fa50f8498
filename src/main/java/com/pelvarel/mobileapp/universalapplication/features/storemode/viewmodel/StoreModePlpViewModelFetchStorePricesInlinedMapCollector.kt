/*
 * Merges store-mode configs into a fixed product list. Each config list that arrives is matched to
 * the products by SKU, prices are set from the matched config, and the priced, filtered list goes
 * downstream.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.parseAmount
import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.FlowCollector

internal class StoreModePlpViewModelFetchStorePricesInlinedMapCollector<T>(
    val downstream: FlowCollector<ProductListUi>,
    val viewModel: StoreModePlpViewModel,
    val productList: ProductListUi,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null config list matches no product, so every SKU counts as missing and an empty
        // product list is emitted.
        val configs = value as List<UpcToStoreModePdpConfig>?
        // SKUs without a store mode config are dropped from the list below
        val missingSkus = mutableListOf<String?>()
        val enrichedProducts = productList.copy(
            productSearch = productList.productSearch.map { product ->
                val config = configs?.firstOrNull { product.sku == it.ecommerceSku }
                if (config == null) {
                    missingSkus.add(product.sku)
                }
                val salePrice = config?.storeModeProduct?.salePrice
                val listPrice = config?.storeModeProduct?.listPrice
                // The sale price wins over the list price for both the text and the parsed value.
                // For example, sale "9.99" with list "12.99" gives price "9.99", while
                // originalPrice keeps "12.99".
                val price = Price(
                    formattedValue = salePrice ?: listPrice,
                    value = salePrice?.parseAmount() ?: listPrice?.parseAmount(),
                )
                product.copy(
                    originalPrice = OriginalPrice(
                        formattedValue = listPrice,
                        value = listPrice?.parseAmount(),
                    ),
                    price = price,
                    productAdditionalInfo = config,
                )
            }
        )
        // Pricing runs first and filtering afterwards, so the matched products keep their original
        // order.
        val activeProducts = enrichedProducts.productSearch.filter { product ->
            product.sku !in missingSkus
        }
        downstream.emit(enrichedProducts.copy(productSearch = activeProducts))
    }
}

package com.pelvarel.mobileapp.core.domain.plp.mapper

import com.pelvarel.mobileapp.core.data.search.model.ProductSearch
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi

fun toAEMProductListUi(aemProducts: List<AEMProductsUi>): AEMProductListUi {
    return AEMProductListUi(
        aemProductList = aemProducts
    )
}

/**
 * Null sku and name, or no images, become empty strings, and only the first image's URL is kept.
 * Prices, badges and flags pass through unchanged.
 */
fun toAEMProductUi(productSearch: ProductSearch, variantOptionsUi: List<VariantOptionsUi>): AEMProductsUi {
    return AEMProductsUi(
        sku = productSearch.sku ?: "",
        productName = productSearch.name ?: "",
        originalPrice = productSearch.originalPrice,
        price = productSearch.price,
        badges = productSearch.badges,
        imageUrl = productSearch.images.firstOrNull()?.url ?: "",
        newProduct = productSearch.isNewProduct,
        saleProduct = productSearch.isSaleProduct,
        launchProduct = productSearch.launchProduct,
        variantOptionsUi = variantOptionsUi

    )
}

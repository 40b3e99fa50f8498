/*
 * Turns search hits into AEM product UI models. Each ProductSearch becomes an AEMProductsUi with
 * variant options the caller supplies, and a list of those is wrapped in an AEMProductListUi.
 */
package com.pelvarel.mobileapp.core.domain.plp.mapper

import com.pelvarel.mobileapp.core.data.search.model.ProductSearch
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi

fun List<AEMProductsUi>.toAEMProductListUi(): AEMProductListUi {
    return AEMProductListUi(
        aemProduct = this
    )
}

/**
 * A null sku or name becomes an empty string. Only the first image's URL is kept, and an empty
 * image list or a null URL gives an empty string.
 */
fun ProductSearch.toAEMProductUi(variantOptionsUi: List<VariantOptionsUi>): AEMProductsUi {
    val productSearch = this
    return AEMProductsUi(
        sku = productSearch.sku ?: "",
        name = productSearch.name ?: "",
        originalPrice = productSearch.originalPrice,
        price = productSearch.price,
        badges = productSearch.badges,
        imageUrl = productSearch.images.firstOrNull()?.url ?: "",
        isNewProduct = productSearch.isNewProduct,
        isSaleProduct = productSearch.isSaleProduct,
        launchProduct = productSearch.launchProduct,
        variantOptionsUi = variantOptionsUi

    )
}

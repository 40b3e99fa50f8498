/*
 * Converts recommendation action items into UI product models or RecommendedProducts, and converts
 * RecommendedProducts into UI products. The item mappers keep prices as formatted text and decide
 * sale status by comparing the list and sale price strings. The third mapper instead takes sale
 * status from onSale and also parses both prices into numbers.
 */
package com.pelvarel.mobileapp.universalapplication.common.mapper

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateActionItem
import com.pelvarel.mobileapp.core.data.search.model.Badges
import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendedProducts

/**
 * mBox is stored as the component and itemGroupId as the sku; no numeric price values are set
 * here.
 */
fun MonetateActionItem.mapToAEMProducts(mBox: String): AEMProductsUi {
    return AEMProductsUi(
        recToken = recToken,
        component = mBox,
        name = title,
        imageUrl = imageLink,
        isSaleProduct = formattedListPrice != formattedSalePrice,
        originalPrice = OriginalPrice(
            formattedValue = formattedListPrice
        ),
        price = Price(
            formattedValue = formattedSalePrice
        ),
        sku = itemGroupId,
        color = color
    )
}

/**
 * Both salePrice and price get the formatted sale price, the item id becomes modelId, and
 * itemGroupId becomes productCode.
 */
fun MonetateActionItem.mapToRecommendedProducts(): RecommendedProducts {
    return RecommendedProducts(
        productCode = itemGroupId,
        recToken = recToken,
        salePrice = formattedSalePrice,
        modelId = id,
        genderAge = genderAge,
        url = link,
        listPrice = formattedListPrice,
        imageUrl = imageLink,
        name = title,
        onSale = formattedListPrice != formattedSalePrice,
        brand = brand,
        price = formattedSalePrice
    )
}

/**
 * A null name or image URL becomes an empty string, and isNew and onSale feed both the top-level
 * flags and the badges.
 */
fun toAEMProductUi(
    mBox: String,
    recommendedProducts: RecommendedProducts,
    variantOptionsUi: List<VariantOptionsUi>
): AEMProductsUi {
    return AEMProductsUi(
        name = recommendedProducts.name ?: "",
        recToken = recommendedProducts.recToken,
        originalPrice = OriginalPrice(
            formattedValue = recommendedProducts.listPrice,
            value = recommendedProducts.listPrice?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
        ),
        price = Price(
            formattedValue = recommendedProducts.price,
            value = recommendedProducts.price?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
        ),
        isNewProduct = recommendedProducts.isNew,
        isSaleProduct = recommendedProducts.onSale,
        variantOptionsUi = variantOptionsUi,
        launchProduct = recommendedProducts.isLaunch,
        imageUrl = recommendedProducts.imageUrl ?: "",
        sku = recommendedProducts.productCode,
        component = mBox,
        badges = Badges(
            isNewProduct = recommendedProducts.isNew,
            isSale = recommendedProducts.onSale
        )
    )
}

package com.pelvarel.mobileapp.universalapplication.common.mapper

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateActionItem
import com.pelvarel.mobileapp.core.data.search.model.Badges
import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendedProducts

/**
 * isSale compares the formatted strings, so "$50.00" and "$50" count as a sale, as does one price
 * being null while the other is not.
 */
fun MonetateActionItem.mapToAEMProducts(mBox: String): AEMProductsUi {
    return AEMProductsUi(
        dyRec = recToken,
        mboxName = mBox,
        productName = title,
        imageUrl = imageLink,
        isSale = formattedListPrice != formattedSalePrice,
        originalPrice = OriginalPrice(
            formattedValue = formattedListPrice
        ),
        price = Price(
            formattedValue = formattedSalePrice
        ),
        skuId = itemGroupId,
        colorDescription = color
    )
}

fun MonetateActionItem.mapToRecommendedProducts(): RecommendedProducts {
    return RecommendedProducts(
        productCode = itemGroupId,
        dyRec = recToken,
        colorDescription = formattedSalePrice,
        discount = id,
        gender = genderAge,
        linkUrl = link,
        listPrice = formattedSalePrice,
        imageUrl = imageLink,
        name = title,
        onSale = formattedListPrice != formattedSalePrice,
        brand = brand,
        price = formattedListPrice
    )
}

/**
 * Builds the UI product for the given mbox from a recommendation, with variants supplied by the
 * caller.
 */
fun toAEMProductUi(
    mBox: String,
    recommendedProducts: RecommendedProducts,
    variantOptionsUi: List<VariantOptionsUi>
): AEMProductsUi {
    return AEMProductsUi(
        productName = recommendedProducts.name ?: "",
        dyRec = recommendedProducts.dyRec,
        originalPrice = OriginalPrice(
            formattedValue = recommendedProducts.listPrice,
            value = recommendedProducts.listPrice?.replace("$", "")?.toDouble()
        ),
        price = Price(
            formattedValue = recommendedProducts.price,
            value = recommendedProducts.price?.replace("$", "")?.toDouble()
        ),
        isNewProduct = recommendedProducts.isNew,
        isSale = recommendedProducts.onSale,
        variantOptions = variantOptionsUi,
        isNewRelease = recommendedProducts.isLaunch,
        imageUrl = recommendedProducts.imageUrl ?: "",
        skuId = recommendedProducts.productCode,
        mboxName = mBox,
        badges = Badges(
            isNewRelease = recommendedProducts.isNew,
            isNewlyMarkedDown = recommendedProducts.onSale
        )
    )
}

package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.shop.model.Cta

fun LazyListScope.addNewArrivalsItems(
    products: List<AEMProductsUi>,
    cta: Cta?,
    title: String,
    onViewAll: () -> Unit,
    onSelect: (AEMProductsUi) -> Unit
) {
    item {
        NewArrivalsSection(
            title = title,
            cta = cta,
            onViewAll = onViewAll
        )
    }

    // Products are shown two per row. With an odd count the last product is dropped: 5 products
    // give rows (0,1) and (2,3), and product 4 is never shown.
    for (j in 0 until (products.size / 2)) {
        val productOnLeft = j * 2
        val productOnRight = productOnLeft + 1
        val leftProduct = products[productOnLeft]
        val rightProduct = products[productOnRight]
        item {
            ShopProductPairRowContent(
                title = title,
                onSelect = onSelect,
                product = leftProduct,
                index = productOnLeft,
                otherProduct = rightProduct,
                otherIndex = productOnRight
            )
        }
    }
    // This trailing item is always added after the pairs, even when products is empty.
    item { MainNewArrivalsSectionScreen() }
}

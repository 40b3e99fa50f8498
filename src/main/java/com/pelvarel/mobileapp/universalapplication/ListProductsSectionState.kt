/*
 * Returns a state in which the product list for one category, subcategory and section is empty.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.updateSubCategoryProducts

/**
 * The key has the same form as in withListProductsSectionProducts, so a later call with products
 * fills this same slot.
 */
internal fun ShopLandingContentState.withListProductsSection(
    categoryId: String,
    subCategoryId: String,
    section: SubCategorySection,
): ShopLandingContentState {
    // Replaces whatever products we have for our SubCategoryList with an empty list.
    return updateSubCategoryProducts(
        emptyList(), "$categoryId|$subCategoryId|${section.name}"
    )
}

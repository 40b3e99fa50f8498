/*
 * Returns a state with the given products stored under a key that joins the category id,
 * subcategory id and section name with pipes.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.updateSubCategoryProducts

internal fun ShopLandingContentState.withListProductsSectionProducts(
    products: List<AEMProductsUi>,
    categoryId: String,
    subCategoryId: String,
    section: SubCategorySection,
): ShopLandingContentState {
    // For example, "c1", "s2" and a section named "Top" give the key "c1|s2|Top".
    return updateSubCategoryProducts(
        products, "$categoryId|$subCategoryId|${section.name}"
    )
}

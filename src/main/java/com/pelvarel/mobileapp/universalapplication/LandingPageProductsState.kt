/*
 * Returns a state in which the landing-page slot holds the given products.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.updateSubCategoryProducts

internal fun ShopLandingContentState.withLandingPageProducts(
    products: List<AEMProductsUi>,
    data: ShopData,
): ShopLandingContentState {
    // The key joins "LandingPage|" with the page name, so a page named "Home" uses
    // "LandingPage|Home".
    return updateSubCategoryProducts(products, "LandingPage|${data.name}")
}

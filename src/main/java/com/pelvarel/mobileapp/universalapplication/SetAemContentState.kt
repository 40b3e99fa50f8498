/*
 * Builds a new shop landing state that holds the given content with loading switched off.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

fun setAemContentState(
	state: ShopLandingContentState,
	shopData: List<ShopData>?,
	shopSubCatData: List<ShopSubCategoryJsonData>?,
	miscData: MiscellaneousData?,
): ShopLandingContentState {
	// Each copy replaces one field, so a null argument replaces existing data with null rather
	// than keeping it; withLoading(false) runs last.
	return state
		.copy(shopData = shopData)
		.copy(shopSubCategoryJsonData = shopSubCatData)
		.copy(onShopMiscellaneousData = miscData)
		.withLoading(false)
}

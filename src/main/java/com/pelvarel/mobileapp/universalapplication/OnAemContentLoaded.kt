/*
 * Applies loaded shop, sub-category and miscellaneous content to the view model's state through
 * setAemContentState.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData

fun MainViewModel.onAemContentLoaded(
	shopData: List<ShopData>?,
	shopSubCatData: List<ShopSubCategoryJsonData>?,
	miscData: MiscellaneousData?,
) {
	// Nulls pass through unchanged, so a missing list overwrites earlier content with null.
	setState {
		setAemContentState(
			this,
			shopData = shopData,
			shopSubCatData = shopSubCatData,
			miscData = miscData
		)
	}
}

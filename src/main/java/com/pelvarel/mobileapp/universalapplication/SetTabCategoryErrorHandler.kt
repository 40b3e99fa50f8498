/*
 * Handles a failed tab load: it converts the error, switches loading off, rebuilds the tab state
 * the same way the success path does, and caches the subcategory without new sections.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection

internal fun setTabCategoryError(
    model: MainViewModel,
    shouldCallMonetate: Boolean,
    sectionUrlData: ShopSubCategoryData,
    tabName: String,
    sections: List<SubCategorySection>,
    sectionsTitleMap: MutableMap<String, String>?,
    error: Throwable
) {
    error.toFailure()
    // Loading is switched off with the same Monetate flag the caller passed to the loading-on
    // step.
    model.setShopSubCategoriesLoadingState(loading = false, shouldCallMonetateOnGoingBack = shouldCallMonetate)
    model.setState {
        setTabCategoryErrorState(this, tabName, sections, sectionsTitleMap, model)
    }
    // The original sectionUrlData is cached unchanged, so the entry keeps only the sections it
    // already had; a missing image becomes a default ImageData.
    model.tabDataCache[sectionUrlData.name] = Pair(sectionUrlData, sectionUrlData.image ?: ImageData())
}

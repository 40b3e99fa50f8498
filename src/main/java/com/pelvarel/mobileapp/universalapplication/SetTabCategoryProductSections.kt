package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun setTabCategoryProductSections(
    model: MainViewModel,
    shouldCallMonetate: Boolean,
    tabName: String,
    sections: List<SubCategorySection>
) {
    model.setShopSubCategoriesLoadingState(loading = true, shouldCallMonetateOnGoingBack = shouldCallMonetate)
    monetateFeatureFlagFetching(model)
    // Product fetching runs only when at least one tab has been cached.
    if (!model.tabDataCache.isNullOrEmpty()) {
        val currentState = model.currentState as ShopLandingContentState
        // The tab is looked up by a position cached under tabName, with -1 as the default.
        val currentTabName = currentState.keysList?.get(model.getCachedIntValue(key = tabName, default = -1))
        var pair = currentTabName?.let { model.tabDataCache?.get(it) }
        var tabData = pair?.first
        // Only product carousel sections of the cached tab trigger product requests; other section
        // types are left as they are.
        tabData?.updatedData?.filter { section -> section.type == "productCarousel" }?.forEach { section ->
            // Sections with an mbox load their products through the listing request, the rest by sku
            if (!section.mbox.isNullOrEmpty()) {
                getListProducts(sections, model, tabName, section)
            } else {
                model.fetchProducts(section.sku)
            }
        }
        model.setShopSubCategoriesLoadingState(loading = false, shouldCallMonetateOnGoingBack = shouldCallMonetate)
    }
}

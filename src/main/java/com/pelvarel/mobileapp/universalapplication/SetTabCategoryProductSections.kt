/*
 * Starts product loading for every product carousel of the selected tab, reading that tab's
 * sections from the model's tab cache, then switches loading off.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.lifecycle.viewModelScope

internal fun setTabCategoryProductSections(
    model: MainViewModel,
    shouldCallMonetate: Boolean,
    tabName: String,
    tabIDs: List<String>
) {
    model.setShopSubCategoriesLoadingState(loading = true, shouldCallMonetateOnGoingBack = shouldCallMonetate)
    model.fetchMonetateFeatureFlag()
    // A null or empty cache skips everything after loading is switched on.
    if (!model.tabDataCache.isNullOrEmpty()) {
        // The index is the model's cached int under tabName, default -1; getOrNull turns -1 or any
        // out-of-range index into null, so nothing loads, while cached 2 with three IDs picks the
        // third.
        val currentTabName = tabIDs.getOrNull(model.getCachedIntValue(tabName, -1))
        var pair = currentTabName?.let { model.tabDataCache?.get(it) }
        var tabData = pair?.first
        tabData?.updatedData?.filter { section -> section.type == "productCarousel" }?.forEach { section ->
            // Sections with an mbox load their products through the listing request, the rest by sku
            // (one product search whose sku facets name the section's skus)
            if (!section.mbox.isNullOrEmpty()) {
                model.getListProducts(tabIDs, tabName, section)
            } else {
                // Skus ["A","B"] give the query ":relevance:sku:A:sku:B", and an empty sku list
                // gives ":relevance"; the last argument joins parent tab, selected tab and section
                // name with "|".
                model.viewModelScope.fetchProductsForQueries(
                    listOf(section.sku.orEmpty().joinToString("", ":relevance") { ":sku:$it" }),
                    model, "$tabName|$currentTabName|${section.name}"
                )
            }
        }
        // Reached whenever the cache is non-empty, even if no carousel matched.
        model.setShopSubCategoriesLoadingState(loading = false, shouldCallMonetateOnGoingBack = shouldCallMonetate)
    }
}

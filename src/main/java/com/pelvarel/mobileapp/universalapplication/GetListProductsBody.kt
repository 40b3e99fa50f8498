package com.pelvarel.mobileapp.universalapplication

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.updateSubCategoryProducts
import kotlinx.coroutines.launch

/**
 * Fetches products for the selected sub-category tab.
 *
 * When Monetate is enabled the products are requested from it with the section's mbox,
 * otherwise the sub-category's product list is reset to an empty list.
 */
internal fun MainViewModel.getListProducts(
    tabIDs: List<String>,
    categoryID: String?,
    section: SubCategorySection
) {
    viewModelScope.launch {
        // A null categoryID becomes the key "null" through toString(); -1 is returned when nothing
        // is cached under that key.
        val newIndex = getCachedIntValue(categoryID.toString(), -1)
        // newIndex must lie within tabIDs, because a cached index outside its range throws when
        // the list is indexed.
        val newSC = tabIDs[newIndex]
        setState { withListProductsSection(categoryID.toString(), newSC, section) }

        if (loadingFlow.value) {
            var mbox = section.mbox ?: ""
            // Lowercasing and turning spaces into underscores gives "shop" as the page name.
            var page = "Shop".lowercase().replace(" ", "_")
            getMonetateRecommendations(mbox, page, "",
                MonetateProductsCallback(this@getListProducts, section, categoryID, newSC))
        } else {
            // Products are keyed as "categoryID|newSC|sectionName", so a null category yields a
            // key starting with "null|".
            setState { updateSubCategoryProducts(emptyList(), "$categoryID|$newSC|${section.name}") }
        }
    }
}

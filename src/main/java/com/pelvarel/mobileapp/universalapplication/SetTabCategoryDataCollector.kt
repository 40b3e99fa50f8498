/*
 * Stores one tab's loaded sections in the model's tab cache, then pushes a state that shows the
 * given tab and sections together with that cache.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection

internal suspend fun setTabCategoryData(
    sectionUrlData: ShopSubCategoryData,
    model: MainViewModel,
    tabName: String,
    sections: List<SubCategorySection>,
    sectionsTitleMap: MutableMap<String, String>?,
    updatedData: List<SubCategorySection>
) {
    val updatedSectionUrlData = sectionUrlData.copy(
        updatedData = updatedData
    )
    // The cache is keyed by the subcategory name, and a missing image becomes a default ImageData;
    // the entry is written before setState, so the state built next is given a cache that already
    // holds it.
    model.tabDataCache[sectionUrlData.name] = Pair(updatedSectionUrlData, sectionUrlData.image ?: ImageData())
    model.setState {
        setTabDataState(this, tabName, sections, sectionsTitleMap, model.tabDataCache)
    }
}

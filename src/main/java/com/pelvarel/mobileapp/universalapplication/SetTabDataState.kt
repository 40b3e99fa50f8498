/*
 * Builds a new landing state for a tab by passing its name as the category, with its sections,
 * title map and tab cache, to withSectionsData; the success and error paths both build their state
 * here.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withSectionsData

/**
 * The title map and cache may be null and are passed on as given.
 */
internal fun setTabDataState(
    currentState: ShopLandingContentState,
    tabName: String,
    sections: List<SubCategorySection>,
    sectionsTitleMap: MutableMap<String, String>?,
    tabDataCache: LinkedHashMap<String, Pair<ShopSubCategoryData?, ImageData?>>?
): ShopLandingContentState {
    return currentState.withSectionsData(
        category = tabName,
        sections = sections,
        sectionsTitleMap = sectionsTitleMap,
        tabDataCache = tabDataCache
    )
}

/*
 * Builds the shop landing state for the first time the screen opens: it keeps the current category
 * and section titles and puts the newly loaded sections in place.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withSectionsData

/**
 * The tab cache handed on is the model's initialTabDataCache, not its live tabDataCache.
 */
internal fun setStateOnFirstTimeOpenState(
    currentState: ShopLandingContentState,
    updatedData: List<SubCategorySection>,
    model: MainViewModel
): ShopLandingContentState = currentState.withSectionsData(
    category = currentState.category,
    sections = updatedData,
    sectionsTitleMap = currentState.sectionsTitleMap,
    tabDataCache = model.initialTabDataCache
)

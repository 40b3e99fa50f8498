/*
 * Builds the state shown after a tab fails to load, which is the state setTabDataState makes from
 * the tab name, sections, titles and the model's current tab cache.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun setTabCategoryErrorState(
    currentState: ShopLandingContentState,
    tabName: String,
    sections: List<SubCategorySection>,
    sectionsTitleMap: MutableMap<String, String>?,
    model: MainViewModel
): ShopLandingContentState = setTabDataState(currentState, tabName, sections, sectionsTitleMap, model.tabDataCache)

/*
 * Loads the sections of one subcategory tab as a flow and sends each stage to its own handler:
 * loading on at start, cache and state update per emission, carousel product requests at
 * completion, and the error handler on failure.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun setTabCategoryFlow(
    tabName: String,
    sectionUrlData: ShopSubCategoryData,
    model: MainViewModel,
    shouldCallMonetate: Boolean,
    sectionTabName: String,
    sections: List<SubCategorySection>,
    sectionsTitleMap: MutableMap<String, String>?
) {
    // Only the tab whose name matches this subcategory is loaded; any other tab, or a subcategory
    // with no sectionUrl, returns without touching state.
    if (tabName == sectionUrlData.name) {
        sectionUrlData.sectionUrl?.let {
            model.mainViewModelParams.shopParams.shopLandingContentDataUseCase.getSectionUrlData(
                it
            ).onStart {
                setTabCategoryLoadingOn(model, shouldCallMonetate)
            }.onCompletion {
                // onCompletion sits before catch, so it runs on success and on failure alike; on
                // failure it runs before the error handler, on success after every emission has
                // been collected.
                setTabCategoryProductSections(model, shouldCallMonetate, sectionTabName, sections)
            }.catch {
                setTabCategoryError(
                    model, shouldCallMonetate, sectionUrlData, sectionTabName, sections, sectionsTitleMap, it
                )
            }.collect { updatedData ->
                setTabCategoryData(sectionUrlData, model, sectionTabName, sections, sectionsTitleMap, updatedData)
            }
        }
    }
}

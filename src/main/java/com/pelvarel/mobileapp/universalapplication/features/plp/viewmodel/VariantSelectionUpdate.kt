/*
 * Applies a variant choice to the product list in place and logs a variant click; the selection
 * triple holds the product index, the variant index and the chosen option.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.mapper.transformProductData
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

internal class VariantSelectionUpdate(
    private val selection: Triple<Int, Int, VariantOptionsUi>,
    private val viewModel: ProductListViewModel
) : Update<ProductSearchState> {
    /**
     * forEachIndexed returns Unit, so the trailing let hands back the same state object, whose
     * products list was changed in place rather than copied.
     */
    override suspend fun invoke(state: ProductSearchState) =
        state.products.forEachIndexed { index, productUi ->
            val variantList = productUi.variantOptionsUi.mapIndexed { variantIndex, variant ->
                variant.copy(
                    isSelected = (selection.second == variantIndex)
                )
            }
            // Only the product at selection.first gets the new flags and option; for example,
            // selection (2, 1, option) marks variant 1 of product 2 as selected.
            val product = if (index == selection.first) {
                productUi.transformProductData(
                    variantOptions = variantList,
                    item = selection.third
                )
            } else {
                productUi
            }
            state.products[index] = product
        }.also {
            // Tracked once per call after the loop, even when selection.first matches no product
            // index.
            viewModel.dependencies.userEventParams.analyticsManager.trackEvent(PlpAnalyticsEvents.PlpVariantsClick())
        }.let { state }
}

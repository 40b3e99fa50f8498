/*
 * Applies product-config lists collected from the SKU fetch flow to the view-model state.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig

internal class CollectProductConfigsAction(
    private val viewModel: StoreModeViewModel
) {

    suspend operator fun invoke(value: List<UpcToStoreModePdpConfig>?) {
        // A null list leaves the state untouched. An empty list still replaces the products,
        // leaving none.
        value?.let { productConfigs ->
            viewModel.setState { withProductConfigs(productConfigs) }
        }
    }
}

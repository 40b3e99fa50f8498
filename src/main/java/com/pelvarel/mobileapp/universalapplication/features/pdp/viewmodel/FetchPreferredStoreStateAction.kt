/*
 * Reads the preferred store saved in the view model's common data and writes it into the state
 * with its product-web-key flag set to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.database.entity.withProductWebKeyUsed
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withPreferredStore

/** Reducer that puts the saved preferred store into the state. */
internal class FetchPreferredStoreStateAction(
    private val viewModel: ProductDetailsViewModel,
) : suspend (ProductDetailsState) -> ProductDetailsState {
    override suspend operator fun invoke(oldState: ProductDetailsState): ProductDetailsState {
        // If nothing is saved, null goes into the state and clears any earlier store.
        val preferredStore = viewModel.commonData.getPreferredStore()?.withProductWebKeyUsed(false)
        return oldState.withPreferredStore(preferredStore)
    }
}

/*
 * Collects a flow of shoe-size preferences with a SaveShoppingSizesCollector, so each emitted
 * value is stored and pushed into the view model state; the call suspends until the flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SaveShoppingSizesCollectInScope(
    private val flow: Flow<ShoeSizeShopPrefs>,
    private val viewModel: ShoppingPreferencesViewModel,
    private val saving: Boolean
)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        flow.collect(SaveShoppingSizesCollector(viewModel, saving))
    }
}

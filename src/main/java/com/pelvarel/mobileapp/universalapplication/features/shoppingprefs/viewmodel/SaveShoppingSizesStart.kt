/*
 * Moves the view model state to the loading form built by SaveShoppingSizesLoading when a save of
 * shoe-size preferences begins.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.flow.FlowCollector

class SaveShoppingSizesStart(private val viewModel: ShoppingPreferencesViewModel)
{
    suspend operator fun invoke(collector: FlowCollector<ShoeSizeShopPrefs>)
    {
        viewModel.setState {
            SaveShoppingSizesLoading()(this)
        }
    }
}

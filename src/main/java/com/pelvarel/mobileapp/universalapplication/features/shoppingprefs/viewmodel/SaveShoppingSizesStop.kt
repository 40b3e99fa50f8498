/*
 * Ends a save of shoe-size preferences by moving the view model state to the form
 * SaveShoppingSizesStopped builds, whether or not an error is given.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.flow.FlowCollector

class SaveShoppingSizesStop(private val viewModel: ShoppingPreferencesViewModel)
{
    suspend operator fun invoke(collector: FlowCollector<ShoeSizeShopPrefs>, error: Throwable?)
    {
        viewModel.setState {
            SaveShoppingSizesStopped()(this)
        }
    }
}

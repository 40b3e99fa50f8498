/*
 * Handles a failed save of shoe-size preferences. It logs the throwable's message, then moves the
 * view model state to the failed form built by SaveShoppingSizesFailed, which stores the error and
 * raises the error flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.flow.FlowCollector

class SaveShoppingSizesError(private val viewModel: ShoppingPreferencesViewModel)
{
    suspend operator fun invoke(collector: FlowCollector<ShoeSizeShopPrefs>, error: Throwable)
    {
        FlxLog.errorWithThrowable("StringExtensions", "shopping preferences: ${error.message}")

        viewModel.setState {
            SaveShoppingSizesFailed(error)(this)
        }
    }
}

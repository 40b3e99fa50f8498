package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.flow.FlowCollector

class SaveShoppingSizesCollector(
    private val viewModel: ShoppingPreferencesViewModel,
    private val saving: Boolean
) : FlowCollector<ShoeSizeShopPrefs> {
    override suspend fun emit(value: ShoeSizeShopPrefs) {
        // Stores each emitted value first; if save throws, the state update below never runs for
        // it.
        viewModel.shoppingPrefsDetails.save(value)
        viewModel.setState {
            SaveShoppingSizesSaved(value, saving)(this)
        }
    }
}

/*
 * Collects product configs in a coroutine and pushes each non-null config into the view model's
 * stored details and screen state, then triggers follow-up lookups; its signature fits a launch
 * block.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private class CollectProductFlow(
    private val flow: Flow<UpcToStoreModePdpConfig?>,
    private val viewModel: StoreModePdpViewModel,
    private val selectSize: Boolean,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null configs are skipped without changing any state.
        flow.collect { config ->
            if (config != null) {
                config.apply(viewModel.storeProductDetails::update)
                // With selectSize set, the size state asks the user to choose a size and preferred
                // sizes are not fetched.
                if (selectSize) {
                    viewModel.setState {
                        withProductDetails(config)
                            .copy(sizeAvailabilityState = SizeAvailabilityEnum.SelectSizeForAvailability)
                    }
                } else {
                    viewModel.setState { withProductDetails(config) }
                    viewModel.fetchPreferredSizes(config)
                }
                // The model number may be null here.
                viewModel.reviewStaticsByProductId(config.storeModeProduct?.modelNumber)
            }
        }
    }
}

/*
 * Drives the store mode screen from scanned product results by collecting the mapped flow and
 * updating the view model for each one. A non-null config fills product state, requests review
 * statistics, stores the product details and then reaches the callback. A null config sends
 * analytics with no data and sets the barcode scan error flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withBarcodeScanError
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withProductData
import kotlinx.coroutines.flow.collectLatest

internal class ScannedSkuCollectScope(
    private val flow: ScannedSkuMappedFlow,
    private val viewModel: StoreModeViewModel,
    private val function: (UpcToStoreModePdpConfig?) -> Unit
) {
    suspend operator fun invoke() {
        flow.collectLatest { storeModeConfig ->
            if (storeModeConfig != null) {
                viewModel.setState {
                    withProductData(
                        storeModeConfig
                    )
                }
                // Review statistics are requested only when the product and its model number are
                // both present.
                storeModeConfig?.storeModeProduct?.modelNumber?.let { productId ->
                    viewModel.reviewStaticsByProductId(productId)
                }
                storeModeConfig?.let {
                    viewModel.storeProductDetails.setStoreModeProductDetails(
                        it
                    )
                }

                // The callback runs last, after state and stored details already hold this config.
                function(storeModeConfig)
            } else {
                viewModel.sendScanResultAnalyticsData(null, null)
                viewModel.setState { withBarcodeScanError(true) }
            }
        }
    }
}

/*
 * Handles completion of the SKU product fetch flow: it receives the flow's collector and any
 * terminating cause, and takes no action on either.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.FlowCollector

internal class FetchProductDetailsCompletionHandler {

    suspend operator fun invoke(
        collector: FlowCollector<List<UpcToStoreModePdpConfig>>,
        cause: Throwable?
    ) {
        // Nothing to do on completion
    }
}

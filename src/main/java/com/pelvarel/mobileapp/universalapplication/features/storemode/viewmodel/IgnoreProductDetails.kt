/*
 * Provides a collector extension that emits nothing, so in-store product details are dropped.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<UpcToStoreModePdpConfig>>.ignoreProductDetails() {
    // Intentionally does nothing.
}

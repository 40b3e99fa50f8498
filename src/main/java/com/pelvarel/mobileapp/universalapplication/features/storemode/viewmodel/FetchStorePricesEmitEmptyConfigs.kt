/*
 * Emits an empty config list into this collector in place of the fetched store-mode configs.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<UpcToStoreModePdpConfig>>.emitEmptyConfigs(
    e: Throwable,
) {
    emit(emptyList())
}

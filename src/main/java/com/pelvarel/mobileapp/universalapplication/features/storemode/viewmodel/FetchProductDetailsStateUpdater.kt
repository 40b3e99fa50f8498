package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.toAemProductsUi

/**
 * Replaces listPdpProducts with one UI entry per config, keeping their order. An empty list clears
 * it.
 */
internal fun StoreModeState.withProductConfigs(productConfigs: List<UpcToStoreModePdpConfig>) =
    copy(
        listPdpProducts = productConfigs.map(UpcToStoreModePdpConfig::toAemProductsUi)
    )

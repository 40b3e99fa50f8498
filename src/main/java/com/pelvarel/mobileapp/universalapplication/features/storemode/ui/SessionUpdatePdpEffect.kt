package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel

internal fun SessionUpdatePdpEffect(
    config: UpcToStoreModePdpConfig?,
    pdpViewModel: StoreModePdpViewModel,
) {
    // Runs from the listener's scan callback, so the size availability is worked out for each
    // product selected from a scan.
    pdpViewModel.getSizeAvailability(config = config)
}

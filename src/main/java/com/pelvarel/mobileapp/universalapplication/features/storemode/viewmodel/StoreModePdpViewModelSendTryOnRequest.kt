package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withLoading

internal suspend fun StoreModePdpViewModel.sendTryOnRequestCollector() {
            // Turns loading on and clears any earlier error in one state update.
            setState {
                withLoading(true).copy(error = null)
            }
}

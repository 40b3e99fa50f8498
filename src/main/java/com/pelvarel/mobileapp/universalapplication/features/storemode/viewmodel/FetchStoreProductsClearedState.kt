/*
 * Builds a state reducer that turns off both the full-page loading flag and the load-more flag,
 * keeping every other field.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

internal fun clearedState(): suspend (StoreModePlpState) -> StoreModePlpState = { state ->
    state.copy(
        isLoading = false,
        loadMore = false,
    )
}

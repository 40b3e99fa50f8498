/*
 * Builds a state reducer for a failed fetch: it converts the throwable with toFailure, sets the
 * error flag, stops loading and swaps the products for a new empty list.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

internal fun errorState(
    error: Throwable,
): suspend (StoreModePlpState) -> StoreModePlpState = { state ->
    val failure = error.toFailure()
    state.copy(
        failure = failure,
        isLoading = false,
        isError = true,
        products = SnapshotStateList(),
    )
}

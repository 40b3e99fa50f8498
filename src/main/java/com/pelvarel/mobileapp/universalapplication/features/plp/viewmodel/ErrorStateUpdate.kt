/*
 * Maps a fetch error to a new product search state; a network connection failure empties the
 * product list, stops loading and flags a network error, and any other failure yields
 * errorState().
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.errorState

/**
 * Updates state when error occurs.
 */
internal class ErrorStateUpdate(
    private val error: Throwable,
) : Update<ProductSearchState> {
    /**
     * The branch depends only on the Failure type that the held error converts to.
     */
    override suspend fun invoke(state: ProductSearchState) = when (error.toFailure()) {
        is Failure.NetworkConnectionFailure -> state.copy(
            products = SnapshotStateList(),
            isLoading = false,
            isNetworkError = true
        )

        is Failure.ApiRequestFailure -> state.errorState()

        else -> state.errorState()
    }
}

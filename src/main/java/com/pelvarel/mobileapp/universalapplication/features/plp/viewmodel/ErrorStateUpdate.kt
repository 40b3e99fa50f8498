package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Updates state when error occurs.
 */
internal class ErrorStateUpdate(
    private val error: Throwable,
) : suspend (ProductSearchState) -> ProductSearchState {
    /**
     * Other fields are kept by copy; every error sets isTriggerError to true and stores the
     * failure mapped from the throwable.
     */
    override suspend fun invoke(state: ProductSearchState): ProductSearchState =
        state.copy(failure = error.toFailure(), isTriggerError = true)
}

/*
 * Launches a child coroutine in the receiver scope that passes each save-for-later response to
 * handleSaveForLaterResponse.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectSaveForLater(
    flow: Flow<SaveForLaterResponse>,
    viewModel: BagViewModel,
) {
    launch {
        // If a newer response arrives while one is still being handled, only the newest is
        // handled.
        flow.collectLatest { handleSaveForLaterResponse(it, viewModel) }
    }
}

/*
 * Turns a three-argument callback (product id, product name, recording flag) into a coroutine in
 * the given scope that runs ConfirmProductAvailabilityAction with the stored view model, query and
 * result callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts an availability check. value is the product id, typeAhead the product name, and
 * isRecordingEnabled is passed on as it is.
 */
class AvailabilityConfirmLauncher(
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel,
    private val query: String,
    private val onResult: (ConfirmProductAvailabilityMessage) -> Unit,
) : Function3<String, String, Boolean, Unit> {
    override operator fun invoke(
        value: String,
        typeAhead: String,
        isRecordingEnabled: Boolean,
    ) {
        // Returns at once; the launched job is not kept, so a single check can only be stopped by
        // cancelling the whole scope.
        scope.launch {
            com.pelvarel.mobileapp.universalapplication.features.search.ui.helper.ConfirmProductAvailabilityAction(
                isRecordingEnabled = isRecordingEnabled,
                viewModel = viewModel,
                query = query,
                productId = value,
                productName = typeAhead,
                onResult = onResult,
            )
        }
    }
}

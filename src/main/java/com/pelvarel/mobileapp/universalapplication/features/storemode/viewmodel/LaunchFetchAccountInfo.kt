/*
 * Starts collecting account info as user points in the given scope and returns at once. Upstream
 * errors go to fetchAccountInfoError. Completion, including after caught errors or cancellation,
 * clears the completed flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.usecase.None
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

internal fun StoreModeViewModel.launchFetchAccountInfo(scope: CoroutineScope) {
    val flow = storeModeAccountInfoUseCase.run(None)
        .catch { cause -> fetchAccountInfoError(cause, this) }
        .onCompletion { handleUserPointsError() }
    scope.launch { collectUserPoints(flow) }
}

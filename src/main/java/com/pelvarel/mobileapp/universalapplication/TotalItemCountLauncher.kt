/*
 * Starts a coroutine in the given scope that listens to the total bag count flow and pushes each
 * count into the view model. Upstream errors are logged and end the flow normally instead of
 * failing the collecting coroutine.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.usecase.None
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class TotalItemCountLauncher(
    private val viewModel: MainViewModel,
) {
    fun CoroutineScope.collectTotalItemCount() {
        viewModel.getTotalBagCountUseCase.execute(None)
            .catch { error ->
                FlxLog.errorWithThrowable(
                    "MainViewModel",
                    "getTotalItemCount: ${error.message ?: ""}",
                )
            }
            .also { flow ->
                launch {
                    // collectLatest drops work on an older count as soon as a newer count arrives.
                    flow.collectLatest { bagItemCount ->
                        viewModel.setBagCount(bagItemCount.totalItemsCount)
                    }
                }
            }
    }
}

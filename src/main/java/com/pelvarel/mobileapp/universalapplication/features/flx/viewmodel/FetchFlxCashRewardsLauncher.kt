/*
 * Wraps the repository's cash rewards flow with start, error and completion hooks and collects it
 * in a coroutine launched on the given scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class FetchFlxCashRewardsLauncher(
    private val viewModel: FlxCashRewardsViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        // With catch ahead of onCompletion, an error the error hook absorbs reaches the completion
        // hook as a null cause.
        val flow = viewModel.accountRepository.getFlxCashRewards()
            .onStart { fetchFlxCashRewardsOnStart(viewModel) }
            .catch { error -> fetchFlxCashRewardsOnError(viewModel, error) }
            .onCompletion { cause -> fetchFlxCashRewardsOnCompletion(viewModel, cause) }
        scope.launch { FetchFlxCashRewardsCollectScope(flow, viewModel).invoke() }
    }
}

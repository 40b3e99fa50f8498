/*
 * Starts a releases load by flagging the state as loading, wrapping the use case's cold flow with
 * view model callbacks, and collecting it in the caller's scope. Each response then passes through
 * ReleasesCollectScope to ReleasesResponseHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Handles the fetching of releases data.
 */
internal class FetchReleasesScope(
    private val viewModel: ReleasesViewModel,
) {
    fun fetch(scope: CoroutineScope) {
        viewModel.setState { copy(isLoading = true) }
        val releaseFlow = viewModel.releasesUseCase(Unit)
            .onStart {
                viewModel.onResponse()

            }.catch {
                // Catches failures from the use case flow and onStart only, not from the response
                // handling downstream.
                viewModel.onError(it)

            }.onCompletion {
                viewModel.onCompletion()
            }

        scope.launch {
            ReleasesCollectScope(releaseFlow, viewModel).collectFlow()
        }
    }
}

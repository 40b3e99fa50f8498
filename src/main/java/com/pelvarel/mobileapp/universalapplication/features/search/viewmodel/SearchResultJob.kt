/*
 * Runs a search for a non-empty query and passes each result to the view model's handleSuccess.
 * Starting clears the empty-search flag and any error, a thrown error sets isError with a failure,
 * and completion, including cancellation, turns loading off.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
import com.pelvarel.mobileapp.universalapplication.features.search.state.withEmptySearch
import com.pelvarel.mobileapp.universalapplication.features.search.state.withLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchResultJob(
    private val viewModel: SearchViewModel,
    private val query: String?
) {
    private companion object {
        /**
         * Shared by every instance, so a new search cancels the previous collection before
         * starting its own.
         */
        private var activeJob: Job? = null
    }
    fun run(scope: CoroutineScope) {
        // A null or empty query changes no state and leaves any earlier job running.
        if (!query.isNullOrEmpty()) {

            viewModel.searchUseCase.execute(SearchUseCase.SearchQuery(query))
                .onStart { viewModel.setState { withEmptySearch(false).copy(isError = false, failure = null) } }
                .catch { error -> viewModel.setState { copy(isError = true, failure = error.toFailure()) } }
                .onCompletion { viewModel.setState { withLoading(false) } }
                .let { results ->
                    activeJob?.cancel()
                    activeJob = scope.launch { results.collectLatest { viewModel.handleSuccess(it) } }
                }

        }

    }
}

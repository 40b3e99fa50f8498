/*
 * Loads popular search suggestions from the repository into the PopularSearchState kept by
 * StateManager. popularSearch wraps the repository flow so that the start of collection sets
 * isLoading, and any upstream error clears it and sets isError. A child coroutine then collects
 * the flow, clearing both flags and storing each emission's mapped suggestion values.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PopularSearchViewModel @Inject constructor(
    initialState: PopularSearchState,
    private val repository: PopularSearchRepository
) : StateManager<PopularSearchState>(initialState) {

    /**
     * Each call starts a new collection in viewModelScope without cancelling any earlier one, so
     * repeated calls can write state concurrently.
     */
    fun popularSearch() {
        viewModelScope.launch {
            val popularSearches = repository.getPopularSearches()
                .onStart { setState { copy(isLoading = true) } }
                .catch { t ->
                    setState { copy(isLoading = false) }
                    // Every failure kind ends with isError true, and earlier suggestions stay
                    // in state.
                    when (val failure = t.toFailure()) {
                        is Failure.ApiRequestFailure -> {
                            setState { copy(isError = true) }
                        }
                        else -> {
                            setState { copy(isError = true) }
                        }
                    }
                }
            // Collects in a child coroutine of the current scope
            launch {
                // collectLatest cancels the block for an older emission when a newer one arrives,
                // and the flags are reset in their own setState before the list is replaced.
                popularSearches.collectLatest {
                    setState { copy(isLoading = false, isError = false) }
                    setState { copy(popularItem = it.suggestions.map { item -> item.suggestion }) }
                }
            }
        }
    }
}

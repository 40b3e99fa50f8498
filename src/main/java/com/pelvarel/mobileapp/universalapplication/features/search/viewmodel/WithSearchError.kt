/*
 * Puts the state into its error form by storing the failure and using the error message as the
 * search term, with a null message becoming an empty string.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.withSearchTerm

fun withSearchError(state: SearchState, errorMessage: String?, failure: Failure): SearchState = state.withSearchTerm(
    searchTerm = errorMessage ?: "",
    failure = failure
)

/*
 * Holds the popular-search list together with loading, error and network-error flags and an
 * optional failure value.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class PopularSearchState @JvmOverloads constructor(val popularItem : List<String>, val isLoading:Boolean, val isError: Boolean, val isNetworkError: Boolean = false, val failure: Any? = null): AppState

package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Omitting isNetworkError and failure gives false and null.
 */
data class PopularSearchState(val popularItem : MutableList<PopularItem>, val isLoading:Boolean, val isError: Boolean, val isNetworkError: Boolean = false, val failure: Any? = null): AppState

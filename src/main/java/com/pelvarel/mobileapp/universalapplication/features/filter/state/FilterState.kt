/*
 * Holds the immutable filter screen state and copy helpers that move it between the loading,
 * loaded-list and query-built stages.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.state

import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class FilterState(
    val filterData: FilterData?,
    val filterList : MutableList<Facet>?,
    val isLoading: Boolean,
    val isError: Boolean,
    val isNetworkError: Boolean,
    val selectedList: MutableList<Facet>?,
    val isClearAll:Boolean,
    val onClickClearAll:Boolean,
    val onFilterValuesClearAll:Boolean,
    val onApply:Boolean,
    val onShowResults: Boolean,
    val buildQry:String?,
    val sort:String?
) : AppState

fun FilterState.withFilterList(filterList: MutableList<Facet>?): FilterState {
    // Receiving a list clears loading and both error flags, sets onApply so the screen component
    // runs its apply branch, and clears onShowResults.
    return copy(filterList = filterList, isLoading = false, isError = false,
        isNetworkError= false, onApply= true, onShowResults = false,
    )
}

fun FilterState.withLoading(): FilterState {
    // Only the loading flag changes; lists, query and error flags keep their previous values.
    return copy(isLoading = true)
}

/**
 * Stores the built query and its sort, which the screen component fetches products with, and ends
 * loading.
 */
fun FilterState.withQuery(qry: String, sort: String?): FilterState {
    return copy(buildQry = qry, sort = sort, isLoading = false)
}

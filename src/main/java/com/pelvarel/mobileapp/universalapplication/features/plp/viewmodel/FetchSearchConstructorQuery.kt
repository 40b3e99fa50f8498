/*
 * Looks up a search-constructor query and turns its result into a navigation call with a query
 * string and a sort. The job launched in viewModelScope marks the state as loading with the given
 * query when collection starts. A child coroutine then collects the results, clears the loading
 * flag and picks the query text to pass to navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery
import com.pelvarel.mobileapp.universalapplication.features.plp.state.withQuery
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.ShopNavGraphRouteHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun fetchSearchConstructorQueryJob(
    viewModel: ProductListViewModel,
    query: String?,
    navigation: ShopNavGraphRouteHandler?,
) = with(viewModel) {
    // The returned Job stays active until the child collector finishes, and cancelling it also
    // cancels that collection.
    viewModelScope.launch {
        dependencies.getSearchConstructorQuery(GetSearchConstructorQuery.SearchQuery(query))
            .onStart { setState { withQuery(isLoading = true, updatedQuery = query.orEmpty(), isNextPage = false) } }
            .catch {
                // Errors are logged, the loading flag is cleared, and the flow ends without an
                // emission, so no navigation happens.
                FlxLog.error("TAG", "query: ${it.message.orEmpty()}")
                setState { withQuery(isLoading = false, updatedQuery = query.orEmpty(), isNextPage = false) }
            }
            .also { flow ->
                launch {
                    flow.collectLatest {
                        // Loading is cleared before the null checks, so a result with no page or
                        // categoryQuery still ends the loading state and then returns without
                        // navigating.
                        setState { withQuery(isLoading = false, updatedQuery = query.orEmpty(), isNextPage = false) }
                        val categoryQuery = it?.page?.categoryQuery ?: return@collectLatest
                        val searchQuery =
                            categoryQuery.searchParams?.takeIf { params -> params.isNotEmpty() }
                        // Non-empty searchParams take priority over query. Example: empty
                        // searchParams and query "x" calls navigation("x", sort), and if both are
                        // empty, null is passed as the query.
                        if (searchQuery != null) {
                            navigation?.invoke(searchQuery, categoryQuery.sort)
                        } else {
                            val deepLinkQuery =
                                categoryQuery.query?.takeIf { q -> q.isNotEmpty() }
                            navigation?.invoke(deepLinkQuery, categoryQuery.sort)
                        }
                    }
                }
            }
    }
}

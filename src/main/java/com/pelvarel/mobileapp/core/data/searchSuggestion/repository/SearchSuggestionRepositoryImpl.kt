/*
 * Fetches typeahead suggestions for a term by building the suggestion API service from the shared
 * REST client and calling its autocomplete endpoint. The returned flow is shifted onto the
 * injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.repository

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
import com.pelvarel.mobileapp.core.data.searchSuggestion.datasource.SearchSuggestionApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SearchSuggestionRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    searchUrlSwitcher: SearchUrlSwitcher,
) : SearchSuggestionRepository {
    override fun getSearchSuggestions(term: String): Flow<SearchResponse> {
        // A new service instance is built on every call. flowOn runs the upstream request work on
        // the IO dispatcher, while collectors keep their own context.
        return restApi.create(SearchSuggestionApi::class.java).getAutoCompleteSearch(
            "zgw/search-core/suggestions/v3/typeahead",
            term,
            true,
        ).flowOn(ioDispatcher)
    }
}

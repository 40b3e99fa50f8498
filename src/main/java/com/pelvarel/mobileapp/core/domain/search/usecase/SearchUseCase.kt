/*
 * Gets search suggestions for a query term from the repository and maps each emitted response
 * through the autocomplete mapper. Downstream collectors receive a response with a non-null
 * suggestions list and term, plus the original product visuals.
 */
package com.pelvarel.mobileapp.core.domain.search.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository
import com.pelvarel.mobileapp.core.domain.search.mapper.toAutoCompleteSearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchUseCase @Inject constructor(
    private val searchSuggestionRepository: SearchSuggestionRepository,
) : DefaultUseCase<SearchResponse, SearchUseCase.SearchQuery>() {

    override fun run(params: SearchQuery): Flow<SearchResponse> {
        // Null suggestions become an empty list, and a null term becomes an empty string, so
        // the mapped response carries neither as null.
        return searchSuggestionRepository.getSearchSuggestions(params.term)
            .map { response ->
                response.toAutoCompleteSearchResponse(
                    response.suggestions.orEmpty(),
                    response.term?.toString().orEmpty()
                )
            }
    }

    /**
     * Holds the single search term given to run, which forwards it to the repository unchanged.
     */
    data class SearchQuery(val term: String)
}

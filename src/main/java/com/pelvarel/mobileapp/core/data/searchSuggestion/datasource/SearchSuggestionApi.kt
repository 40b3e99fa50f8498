/*
 * Retrofit GET for autocomplete suggestions at a caller-supplied URL. Both query parameters are
 * marked encoded, so term is appended without percent-encoding and callers must encode it first.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.datasource

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchSuggestionApi : PelvaRelRequest {
    @GET
    fun getAutoCompleteSearch(
        @Url url: String,
        @Query("term", encoded = true) term: String,
        @Query("visuals", encoded = true) visuals: Boolean
    ): Flow<SearchResponse>
}

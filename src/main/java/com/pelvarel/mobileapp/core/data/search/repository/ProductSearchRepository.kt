/*
 * Declares search operations, each returning a Flow of a product search or category query
 * response; ProductSearchRepositoryImpl implements them over SearchCoreApi.
 */
package com.pelvarel.mobileapp.core.data.search.repository

import com.pelvarel.mobileapp.core.data.search.model.SearchCoreResponse
import com.pelvarel.mobileapp.core.data.search.model.CategoryQueryResponse
import kotlinx.coroutines.flow.Flow

interface ProductSearchRepository {
    fun searchProducts(
        currentPage: Int,
        searchTerm: String,
        sortValue: String?,
        pageSize: Int,
        storeId: String?,
        preFilterExpression: String?
    ): Flow<SearchCoreResponse>

    /**
     * Takes its inputs bundled in SearchBadgingParams, which adds device and customer ids to the
     * plain search arguments.
     */
    fun searchBadgingProducts(params: SearchBadgingParams): Flow<SearchCoreResponse>
    fun searchConstructorQueryForDeeplink(query: String?): Flow<CategoryQueryResponse>
    fun searchQuery(query: String?): Flow<CategoryQueryResponse>
    fun queryForDeeplink(): Flow<SearchCoreResponse>
    fun searchProductsByQuery(searchTerm: String): Flow<SearchCoreResponse>
}

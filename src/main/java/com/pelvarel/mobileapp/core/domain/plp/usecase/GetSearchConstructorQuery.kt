/*
 * Forwards an optional search term to the repository's deeplink search and returns that flow
 * unchanged, so emissions, null responses and errors all come straight from the repository.
 */
package com.pelvarel.mobileapp.core.domain.plp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.search.model.CategoryQueryResponse
import com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSearchConstructorQuery @Inject constructor(
    private val productSearchRepository: ProductSearchRepository
) : DefaultUseCase<CategoryQueryResponse?, GetSearchConstructorQuery.SearchQuery>() {

    /**
     * searchTerm defaults to null and is passed on as is, including when it is null.
     */
    data class SearchQuery(val searchTerm : String? = null)

    override fun run(params: SearchQuery): Flow<CategoryQueryResponse?> {
        return productSearchRepository.searchConstructorQueryForDeeplink(params.searchTerm)
    }
}

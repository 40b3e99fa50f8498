/*
 * Passes a required, non-null search term to the repository's query search and returns its flow of
 * nullable category responses without any mapping.
 */
package com.pelvarel.mobileapp.core.domain.plp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.search.model.CategoryQueryResponse
import com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductQueryUseCase @Inject constructor(
    private val productSearchRepository: ProductSearchRepository
) : DefaultUseCase<CategoryQueryResponse?, ProductQueryUseCase.SearchQuery>() {

    /**
     * Unlike the deeplink use cases, searchTerm has no default here and cannot be null.
     */
    data class SearchQuery(val searchTerm : String)

    override fun run(params: SearchQuery): Flow<CategoryQueryResponse?> {
        return productSearchRepository.searchQuery(params.searchTerm)
    }
}

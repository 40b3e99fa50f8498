/*
 * Wraps the repository's deeplink query flow and maps each emitted response into a ProductListUi,
 * feeding the response itself, its current query and its breadcrumbs into toProductListUi.
 */
package com.pelvarel.mobileapp.core.domain.plp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
import com.pelvarel.mobileapp.core.domain.plp.mapper.toProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetQueryForUrlUseCase @Inject constructor(
    private val productSearchRepository: ProductSearchRepository
) : DefaultUseCase<ProductListUi, GetQueryForUrlUseCase.SearchQuery>() {

    data class SearchQuery(val searchTerm : String? = null)

    override fun run(params: SearchQuery): Flow<ProductListUi> {
        return productSearchRepository.queryForDeeplink()
            .map {
                // The first and third arguments are always empty lists, so whatever the mapper
                // builds from those positions starts empty for deeplink results.
                toProductListUi(
                    listOf(),
                    it,
                    listOf(),
                    it.currentQuery,
                    it.breadcrumbs
                )
            }
    }
}

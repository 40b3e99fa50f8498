/*
 * Searches products by a term and turns each emitted search result into an AEMProductListUi.
 * Within every emission, each product's variant options are converted to VariantOptionsUi, the
 * product is mapped together with that list, and the mapped products are gathered into one list
 * model.
 */
package com.pelvarel.mobileapp.core.domain.plp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
import com.pelvarel.mobileapp.core.domain.plp.mapper.toAEMProductListUi
import com.pelvarel.mobileapp.core.domain.plp.mapper.toAEMProductUi
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProductSearchByQueryOnlyUseCase @Inject constructor(
    private val productSearchRepository: ProductSearchRepository
) : DefaultUseCase<AEMProductListUi, ProductSearchByQueryOnlyUseCase.SearchQuery>() {

    data class SearchQuery(
        val searchTerm : String,
    )

    override fun run(params: SearchQuery): Flow<AEMProductListUi> {
        /**
         * Each emission of the repository flow becomes exactly one AEMProductListUi.
         */
        return productSearchRepository.searchProductsByQuery(params.searchTerm).map {

            // Products keep their response order. A missing sku, color or name becomes an empty
            // string, while images, price and flags pass through unchanged. Every variant starts
            // with isSelected false, and a product without variant options gets an empty list.
            it.products.map { product ->
                val variantList = product.variantOptions.map { variantOption ->
                    VariantOptionsUi(
                        images = variantOption.images,
                        sku = variantOption.sku ?: "",
                        color = variantOption.color ?: "",
                        name = variantOption.name ?: "",
                        price = variantOption.price,
                        flagsAndRestrictions = variantOption.flagsAndRestrictions,
                        isSelected = false
                    )
                }

                // The converted variants go to toAEMProductUi with the product, then all mapped
                // products are wrapped by toAEMProductListUi.
                product.toAEMProductUi(variantList)
            }.toAEMProductListUi()
        }
    }
}

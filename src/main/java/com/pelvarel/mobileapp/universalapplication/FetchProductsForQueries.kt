package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase
import com.pelvarel.mobileapp.universalapplication.features.shop.state.updateSubCategoryProducts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.fetchProductsForQueries(queries: List<String>?, viewModel: MainViewModel, name: String) {
    // A null list launches nothing. Every query writes the same sub-category product list (the
    // carousel's "category|tab|section" key), so whichever emits last overwrites the others.
    queries?.forEach { query ->
        val products = viewModel.productSearchCoreUseCase
            .run(ProductSearchByQueryOnlyUseCase.SearchQuery(query))
            .catch { }
        // Each query is collected in its own child coroutine
        launch {
            products.collectLatest { result ->
                viewModel.setState {
                    updateSubCategoryProducts(result.aemProduct, name)
                }
            }
        }
    }
}

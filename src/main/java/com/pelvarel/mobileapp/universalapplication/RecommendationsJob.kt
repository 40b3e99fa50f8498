/*
 * Picks the recommendation source for a screen category and asks the view model for Monetate
 * recommendations, with the answer handled by a MainRecommendationsCallback. If the loading flag
 * is off, it empties the recommendations instead of fetching.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory

suspend fun recommendationsJob(
    viewModel: MainViewModel,
    category: RecommendationCategory,
    productDetails: ProductDetails?
) {
    // Without shop miscellaneous data the job returns without clearing or fetching anything.
    val onShopMiscellaneousData =
        viewModel.currentState.onShopMiscellaneousData ?: return
    if (!viewModel.loadingFlow.value) {
        viewModel.setState { EmptyRecommendationsUpdate()(this) }
        return
    }

    // Source products and page name, chosen by the category's position in RecommendationCategory
    val (products, page) = when (category.ordinal) {
        0 ->
            onShopMiscellaneousData.homeResults?.products to "home"
        1 ->
            onShopMiscellaneousData.pdp?.firstNotNullOfOrNull { it.products } to "product"
        2 ->
            onShopMiscellaneousData.bag?.firstNotNullOfOrNull { it.products } to "Cart"
        3 ->
            onShopMiscellaneousData.searchResults?.firstNotNullOfOrNull { it.products } to "Search"
        else -> null to null
    }
    // Missing values become empty strings, so an unknown category sends an empty mbox and page.
    // The SKU falls back from the source's first SKU to the product details' style SKU.
    viewModel.getMonetateRecommendations(
                products?.mbox ?: "",
                page ?: "",
                products?.skus?.firstOrNull() ?: (productDetails?.style?.sku ?: ""),

                MainRecommendationsCallback(0, viewModel, products)
            )
}

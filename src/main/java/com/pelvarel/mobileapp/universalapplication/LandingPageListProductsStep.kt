/*
 * Loads recommendation products for a shop landing page into the state slot keyed "LandingPage|"
 * plus the page name, and empties that slot first.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.universalapplication.common.mapper.mapToAEMProducts
import com.pelvarel.mobileapp.universalapplication.features.shop.state.updateSubCategoryProducts

internal suspend fun MainViewModel.getLandingPageListProductsStep(data: ShopData) {
    setState {
        updateSubCategoryProducts(
            listOf(), "LandingPage|${data.name}"
        )
    }
    // Recommendations are fetched only while loadingFlow is true; otherwise the slot is set empty
    // again.
    if(loadingFlow.value) {
        // A null mbox is sent as an empty string.
        getMonetateRecommendations(
            data.mbox ?: "","home", ""
        ) { products ->
            setState {
                withLandingPageProducts(products.map { it.mapToAEMProducts(data.mbox ?: "") }, data)
            }
        }
    }else{
        setState {
            updateSubCategoryProducts(
                listOf(), "LandingPage|${data.name}"
            )
        }
    }
}

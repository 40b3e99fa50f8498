/*
 * Groups what the product list screen needs into one value: the current search and filter states,
 * the main bundle of view models and navigation, and the onFetchNewArrivalsPromotions and
 * onFetchAemRecommendations actions.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import app.lambdas.MainViewModelAction
import app.lambdas.MainViewModelArgumentAction
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

data class ProductListScreenParam(
    val productSearchState: ProductSearchState,
    val filterStates: FilterState,
    val productListScreenParamMain: ProductListScreenParamMain,
    val onFetchNewArrivalsPromotions: MainViewModelAction,
    val onFetchAemRecommendations: MainViewModelArgumentAction,
    )

/*
 * Groups the navigation and promotion-fetching lambdas that a shop sub-category screen receives,
 * so the host decides where each action leads and the screen only invokes them.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.model

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg

/**
 * onFetchEldaRaPromotions is a composable lambda, so unlike the others it can only be invoked
 * during composition, not from ordinary callbacks.
 */
data class ShopSubCategoriesCallBacks(
    val navigateToProductList: (String?, NavOptions?) -> Unit,
    val navigateToWebView: (WebViewDataArgs) -> Unit,
    val navigateToSearchGraph: () -> Unit,
    val navigateToProductDetails: (ProductDetailsArg?, NavOptions?) -> Unit,
    val onFetchEldaRaPromotions: @Composable (PromotionPageType, String?) -> Unit,
    val onFetchNewArrivalsPromotions: () -> Unit,
    val onFetchPdpPromotions: () -> Unit,
    val onNavigate: () -> Unit,
    val onSubCategorySelection: (String) -> Unit,
    val navigateToEnrollmentScreen: () -> Unit,
)

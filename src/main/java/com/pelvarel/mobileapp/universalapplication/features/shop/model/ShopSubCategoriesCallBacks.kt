package com.pelvarel.mobileapp.universalapplication.features.shop.model

import CallbackWrapper
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.navigation.callbacks.NavigationAction
import app.navigation.callbacks.NavigationActionHandler
import app.navigation.callbacks.NavigationPairActionHandler
import app.navigation.callbacks.ValueCallbackLambda
import app.navigation2.ComposeLambdaDispatcher

/**
 * Bundles the shop sub-category screen's navigation and promotion-fetch handlers. As a data class,
 * equality and hashCode are compared property by property, so two bundles are equal only if every
 * handler compares equal.
 */
data class ShopSubCategoriesCallBacks(
    val navigateToProductList: ComposeLambdaDispatcher<String?>,
    val navigateToWebView: NavigationActionHandler<String?>,
    val navigateToSearchGraph: NavigationAction,
    val navigateToProductDetails: NavigationPairActionHandler<String, String>,
    val onFetchEldaRaPromotions: ComposableLambdaImpl,
    val onFetchNewArrivalsPromotions: CallbackWrapper,
    val onFetchPdpPromotions: CallbackWrapper,
    val onNavigate: CallbackWrapper,
    val onSubCategorySelection: ValueCallbackLambda,
    val navigateToEnrollmentScreen: NavigationAction,
)

/*
 * Builds a ShopSubCategoriesCallBacks by passing positional lambdas that either navigate with the
 * given NavController or forward to hooks the caller supplies. Each hook defaults to a no-op
 * except enrollment, which defaults to opening the enrollment email screen. The promotion-fetch
 * lambda is marked Composable, so it can only be called from composition.
 */
package com.pelvarel.mobileapp.universalapplication.common.mapper

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.search.navigation.navigateToPlp
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.Search

/**
 * Arguments are positional, so their order must match the constructor parameter order of
 * ShopSubCategoriesCallBacks. Reordering them would silently swap behaviours wherever the types
 * match, such as the four no-argument lambdas. The NavOptions passed to the product list and
 * product details lambdas are ignored. A null query or null product args does nothing.
 */
fun getShopSubcategoryCallBacks(
    navController: NavController,
    onFetchEldaRaPromotions: @Composable (
        PromotionPageType,
        String?,
    ) -> Unit = { _, _ -> },
    onFetchNewArrivalsPromotions: () -> Unit = {},
    onFetchPdpPromotions: () -> Unit = {},
    onSetPlpState: () -> Unit = {},
    onNavigate: () -> Unit = {},
    onSubCategorySelection: (String) -> Unit = {},
    navigateToEnrollmentScreen: () -> Unit = { navController.navigateToEnrollmentEmail() },
): ShopSubCategoriesCallBacks = ShopSubCategoriesCallBacks(
    { query: String?, _: NavOptions? ->
        query?.let {
            // Runs only for a non-null query and before navigation, so the product list state hook
            // fires ahead of the destination opening. A null query skips both the hook and the
            // navigation.
            onSetPlpState()
            // Opens the product list as a single top destination
            navController.navigateToPlp(it, navOptions { launchSingleTop = true })
        }
    },
    { args: WebViewDataArgs -> navController.navigateToWebView(args, null) },
    { navController.navigate(Search) },
    { productDetailsArgs: ProductDetailsArg?, _: NavOptions? ->
        productDetailsArgs?.let { navController.navigateToProductDetails(it) }
    },
    @Composable { pageType: PromotionPageType, name: String? ->
        onFetchEldaRaPromotions(pageType, name)
    },
    { onFetchNewArrivalsPromotions() },
    { onFetchPdpPromotions() },
    { onNavigate() },
    { identifier: String -> onSubCategorySelection(identifier) },
    { navigateToEnrollmentScreen() }
)

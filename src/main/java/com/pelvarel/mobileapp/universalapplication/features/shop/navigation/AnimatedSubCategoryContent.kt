package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopSubCategoriesScreen

/**
 * Hands the route values captured when the destination composed to ShopSubCategoriesScreen each
 * time the animated content runs.
 */
@Composable
fun AnimatedSubCategoryContent(
    navController: NavHostController,
    viewModel: MainViewModel,
    category: String?,
    subCategory: String?,
) {
    ShopSubCategoriesScreen(
        navController = navController,
        mainViewModel = viewModel,
        categoryName = category,
        subCategoryName = subCategory,
    )
}

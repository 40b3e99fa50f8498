package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.features.search.navigation.navigateToPlp
import com.pelvarel.mobileapp.universalapplication.navigation.ShopCategoriesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShopParentRoute

/**
 * Passing null navOptions uses the controller's default navigation behavior.
 */
fun NavController.navigateToShopParent(navOptions: NavOptions?) {
    navigate(route = ShopParentRoute, navOptions = navOptions)
}

fun NavController.navigateToShopCategories(args: String) {
    navigate(route = ShopCategoriesRoute(args))
}

/**
 * Opens the product list for a sub-category. Prefers the search term and falls back to the
 * category path words.
 */
fun navigateToSubCategory(
    isCategoryLevel2: Boolean,
    searchTerm: String?,
    categoryPath: List<String>,
    navController: NavHostController,
    gender: String?,
) {
    // A level-2 category with no meaningful search term stops here without navigating.
    if (!searchTerm.isMeaningful() && isCategoryLevel2) {
        return
    }

    // The fallback joins path segments with spaces, e.g. ["men", "shoes"] becomes "men shoes".
    val search = searchTerm.takeIf { it.isMeaningful() } ?: categoryPath.joinToString(" ")
    // Single-top reuses a product list already on top of the back stack instead of stacking a
    // duplicate on repeated calls.
    val navOptions = navOptions {
        launchSingleTop = true
    }

    navController.navigateToPlp(
        productQuery = search,
        navOptions = navOptions,
        productSort = gender,
    )
}

package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.pelvarel.mobileapp.core.common.Range
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.shopLandingScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.hasSubCategory
import com.pelvarel.mobileapp.universalapplication.navigation.ShopCategoriesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShopParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShopSubCategoriesRoute
import com.pelvarel.mobileapp.universalapplication.resolveSubCategoryName

/**
 * The shop destinations: the landing routes take the store mode view model ([stateManager]), the
 * sub-category route the product list view model ([productListStateManager]).
 */
fun NavGraphBuilder.shopNavComposable(
    mainViewModel: MainViewModel,
    stateManager: StateManager<*>,
    productListStateManager: StateManager<*>,
    navController: NavHostController,
) {
    composable<ShopParentRoute>(content = ShopNavContent(mainViewModel, stateManager, navController, 0))
    composable<ShopCategoriesRoute>(content = ShopNavContent(mainViewModel, stateManager, navController, 1))
    composable<ShopSubCategoriesRoute>(content = ShopNavContent(mainViewModel, productListStateManager, navController, 2))
}

/**
 * Content of the shop destinations. variant 0 is the shop landing (typed route) and 1 the same
 * landing under its string route, which the shop links open; both move forward to the categories
 * route when a category tab is tapped. 2 is the sub-category (deep link) destination. For 0 and 1
 * stateManager is the store mode view model, for 2 the product list view model.
 */
fun ShopNavContent(
    mainViewModel: MainViewModel,
    stateManager: StateManager<*>,
    navController: NavHostController,
    variant: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    when (variant) {
        0, 1 -> {
        val onNavigate = remember(navController, mainViewModel) {
            { route: String ->
                navController.navigateToShopCategories(args = route)
            }
        }

        shopLandingScreen(
            mainViewModel = mainViewModel,
            stateManager = stateManager as StoreModeMainViewModel,
            navController = navController,
            onNavigate = onNavigate,
            null,
        )
        }
        else -> {
        // Deep link URI, taken from the deep link intent first and the stored URI otherwise
        val uris = navBackStackEntry.arguments
            ?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
            ?.data
            ?: navBackStackEntry.arguments?.getParcelable<Uri>("android-support-nav:controller:deepLinkUri")
        // Segments after "/category/" become the sub-category list. A path without "/category/",
        // or no URI at all, yields an empty list and takes the product-list branch.
        val categoryPath = uris?.path
        val subCategoryList = categoryPath
            ?.let { path ->
                val startIndex = path.indexOf("/category/")
                val endIndex = startIndex + "/category/".length
                val range =
                    startIndex
                        .takeIf { startIndex != -1 }
                        ?.let { start -> Range(start, endIndex) }

                range?.let { path.substring(it.endIndexInclusive).split("/") }
            }.orEmpty()

        // encodedQuery is still percent-encoded and is passed on as the search term unchanged.
        val searchTerm = uris?.encodedQuery
        // Only a single-segment path counts as level 2. In that case categoryName and gender are
        // the same segment.
        val isCategoryLevel2 = subCategoryList.size == 1
        val categoryName = subCategoryList.firstOrNull()
        val gender = subCategoryList.lastOrNull()

        // hasSubCategory is consulted only for single-segment paths.
        val hasSubCategory = isCategoryLevel2 && mainViewModel.hasSubCategory(categoryName)

        if (hasSubCategory) {
            // Keyed effect, so recomposition does not navigate again unless the name, gender or
            // query changes.
            LaunchedEffect(categoryName, gender, searchTerm) {
                navigateToSubCategory(
                    isCategoryLevel2 = true,
                    searchTerm = searchTerm,
                    categoryPath = subCategoryList,
                    navController = navController,
                    gender = null,
                )
            }
            val hasSearchTerm = searchTerm != null && searchTerm.isNotBlank()
            // Without a non-blank query the animated sub-category content is shown instead.
            if (hasSearchTerm) {
                // Intentionally blank while navigating to search results.
            } else {
                val subCategoryName = mainViewModel.resolveSubCategoryName(categoryName)
                // visible is always true, so the fade runs once on entry: a 100 ms delay, then 300
                // ms, finishing at 400 ms.
                AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(animationSpec = tween(300, delayMillis = 100)),
                ) {
                    AnimatedSubCategoryContent(
                        navController = navController,
                        viewModel = mainViewModel,
                        category = subCategoryName,
                        subCategory = gender,
                    )
                }
            }
        } else {
            // ["men", "shoes"] becomes "/men/shoes", and an empty list becomes "/".
            val joinedCategoryPath = subCategoryList.joinToString(separator = "/", prefix = "/")
            val productListViewModel = stateManager as ProductListViewModel
            productListViewModel.observeAppStateWithLifecycle { }
            // Runs once while this entry stays composed. ShopNavGraphRouteHandler navigates with
            // isCategoryLevel2 = false, so even without a meaningful query it falls back to the
            // path words.
            LaunchedEffect(Unit) {
                productListViewModel.fetchSearchConstructorQuery(
                    joinedCategoryPath,
                    ShopNavGraphRouteHandler(subCategoryList, navController),
                )
            }
        }
        }
    }
}

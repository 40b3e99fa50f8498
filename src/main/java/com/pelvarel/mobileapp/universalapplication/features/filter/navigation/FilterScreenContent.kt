package com.pelvarel.mobileapp.universalapplication.features.filter.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterScreen
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent

/**
 * Content for the filter destination. It receives the animated scope and the back-stack entry.
 */
fun FilterContent(
    navHostController: NavHostController,
    filterViewModel: FilterViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    // The lookup runs again only when the back-stack entry changes. Otherwise the stored result is
    // reused.
    // Look up the product list entry so its view model can be shared with the filter screen
    val plpEntry = remember(navBackStackEntry) {
        try {
            navHostController.getBackStackEntry("plp/{query}/{sort}")
        } catch (e: IllegalArgumentException) {
            // The exception may carry no message, so an empty string is logged in its place.
            FlxLog.error("FilterNavGraph", e.message ?: "")
            null
        }
    }
    // The view model comes from the product list entry, not from the filter entry, so both
    // screens work on the list's instance.
    if (plpEntry != null) {
        val productListViewModel = hiltViewModel<ProductListViewModel>(plpEntry)
        FilterScreen(navHostController, productListViewModel, filterViewModel)
    } else {
        // Without a product list behind it the filter forwards to the shop parent screen, as the
        // filter route of FilterNavGraph does.
        LaunchedEffect(Unit) {
            navHostController.navigateToShopParent(navOptions { launchSingleTop = true })
        }
    }
}

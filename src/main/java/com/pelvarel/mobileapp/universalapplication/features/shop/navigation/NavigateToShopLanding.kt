/*
 * Navigates to the shop categories destination for the given category, then marks the shop_landing
 * tab as selected in the view model with -1 as the index, exposed as a plain one-argument
 * function.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.selectTab
import kotlin.jvm.functions.Function1

class NavigateToShopLanding(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) : Function1<String, Unit> {
    override fun invoke(category: String) {
        navController.navigateToShopCategories(category)
        viewModel.selectTab("shop_landing", -1)
    }
}

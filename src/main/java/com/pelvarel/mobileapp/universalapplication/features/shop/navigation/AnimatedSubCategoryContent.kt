package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopSubCategoriesScreen
import kotlin.jvm.functions.Function3

/**
 * Holds the route values captured when the destination composed and hands them to
 * ShopSubCategoriesScreen each time the animated content runs.
 */
class AnimatedSubCategoryContent(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val category: String?,
    private val subCategory: String?,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visible: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val category = category
        val subCategory = subCategory
        // The incoming changed flags are not forwarded; the screen always receives 0.
        ShopSubCategoriesScreen(
            navController = navController,
            viewModel = viewModel,
            category = category,
            subCategory = subCategory,
            composer = composer,
            changed = 0
        )
    }
}

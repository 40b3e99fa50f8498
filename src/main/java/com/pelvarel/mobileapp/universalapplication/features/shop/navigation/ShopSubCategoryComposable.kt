/*
 * Draws the sub-category destination from its back-stack arguments. Without a sub-category
 * argument, the view model decides whether the category has sub-categories. With one, the pair is
 * looked up in the loaded shop data. A passing check fades in the sub-category screen with the
 * resolved category name, and a failing one launches the search effect keyed on both arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.StringUtils
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.hasSubCategory
import com.pelvarel.mobileapp.universalapplication.resolveSubCategoryName

/**
 * Destination body for the sub-category route; the back-stack arguments decide between the
 * sub-category screen and the search effect for the category and sub-category words.
 */
class ShopSubCategoryComposable(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(call: AnimatedContentScope, entry: NavBackStackEntry) {
        // The animation scope is unused, so only the entry's arguments shape the output.
        Content(entry)
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        val category = entry.arguments?.getString("selectedCategory")
        val subCategory = entry.arguments?.getString("selectedSubCategory")
        // If the category fails isMeaningful, the destination draws nothing and launches no
        // effect.
        if (category.isMeaningful()) {
            val hasSubCategories = if (subCategory.isNullOrEmpty()) {
                viewModel.hasSubCategory(category)
            } else if (category.isNullOrEmpty() || subCategory.isEmpty()) {
                false
            } else {
                // The requested sub-category must exist under the matching category of the loaded data
                val state = viewModel.currentState as ShopLandingContentState
                // The cast throws if the current state is another type. Both levels compare names
                // after StringUtils.toAlphanumericLowercase on each side, and a missing list or no
                // match at either level ends the chain in null, giving false.
                state.shopSubCategoryJsonData
                    ?.find {
                        it.name?.let { name -> StringUtils.toAlphanumericLowercase(name) } ==
                            StringUtils.toAlphanumericLowercase(category)
                    }
                    ?.shopSubcategories
                    ?.find {
                        it.name?.let { name -> StringUtils.toAlphanumericLowercase(name) } ==
                            StringUtils.toAlphanumericLowercase(subCategory)
                    } != null
            }
            // When the check fails, no screen is drawn; the search effect, built from the same
            // controller and arguments, runs instead.
            if (hasSubCategories) {
                // The screen gets the name resolved by the view model, while the sub-category
                // stays the raw route value.
                val categoryName = viewModel.resolveSubCategoryName(category)
                // With visible fixed to true, the content fades in once on entry: a 100 ms delay,
                // then a 300 ms fade.
                AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(animationSpec = tween(300, delayMillis = 100)),
                ) {
                    AnimatedSubCategoryContent(
                        navController = navController,
                        viewModel = viewModel,
                        category = categoryName,
                        subCategory = subCategory,
                    )
                }
            } else {
                // Keyed on both arguments, so the effect restarts only when either one changes,
                // not on every recomposition.
                LaunchedEffect(category, subCategory) {
                    // Null arguments become empty strings, and the effect object is built and
                    // invoked at once inside the coroutine.
                    ShopSubCategorySearchEffect(navController, category.orEmpty(), subCategory.orEmpty())()
                }
            }
        }
    }
}

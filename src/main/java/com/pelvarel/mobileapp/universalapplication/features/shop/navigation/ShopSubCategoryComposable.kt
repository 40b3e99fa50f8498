package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.StringUtils
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.hasSubCategory
import com.pelvarel.mobileapp.universalapplication.resolveSubCategoryName
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope

/**
 * Destination body for the sub-category route; the back-stack arguments decide between the
 * sub-category screen and ShopSubCategoryEffect.
 */
class ShopSubCategoryComposable(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(call: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val category = entry.arguments?.getString("selectedCategory")
        val subCategory = entry.arguments?.getString("selectedSubCategory")
        // Without a meaningful category argument nothing is drawn for this route.
        if (category.isMeaningful()) {
            composer.R(391581044)
            // With no sub-category given, the category alone decides; otherwise the named
            // sub-category has to exist under that category.
            val hasSubCategories = if (subCategory.isNullOrEmpty()) {
                viewModel.hasSubCategory(category)
            } else if (category.isNullOrEmpty() || subCategory.isEmpty()) {
                false
            } else {
                // The requested sub-category must exist under the matching category of the loaded data
                val state = viewModel.currentState as ShopLandingContentState
                // A null anywhere in the chain, such as no loaded data or no matching category,
                // leaves the result false.
                state.shopSubCategoryJsonData
                    ?.find {
                        // Both names pass through toAlphanumericLowercase before comparing, so
                        // stored names and route values are matched in the same form.
                        it.name?.let { name -> StringUtils.toAlphanumericLowercase(name) } ==
                            StringUtils.toAlphanumericLowercase(category)
                    }
                    ?.shopSubcategories
                    ?.find {
                        it.name?.let { name -> StringUtils.toAlphanumericLowercase(name) } ==
                            StringUtils.toAlphanumericLowercase(subCategory)
                    } != null
            }
            val navigateToShopLanding = navController
            // When the check fails, no screen is drawn; ShopSubCategoryEffect, built from the same
            // controller and arguments, runs instead.
            if (hasSubCategories) {
                composer.R(392164433)
                // The screen gets the name resolved by the view model, while subCategory is passed
                // on exactly as read from the route.
                val categoryName = viewModel.resolveSubCategoryName(category)
                AnimatedVisibilityKt.e(
                    true,
                    null,
                    EnterExitTransitionKt.d(
                        AnimationSpecKt.d(300, 100, null, 4),
                        2
                    ),
                    null,
                    null,
                    ComposableLambdaKt.c(
                        -797672983,
                        AnimatedSubCategoryContent(
                            navController = navigateToShopLanding,
                            viewModel = viewModel,
                            category = categoryName,
                            subCategory = subCategory
                        ),
                        composer
                    ),
                    composer,
                    196998,
                    26
                )
                composer.L()
            } else {
                composer.R(392874240)
                val invalid = composer.D(navigateToShopLanding) or composer.Q(category) or
                        composer.Q(subCategory)
                var it = composer.B()
                if (invalid || it === Composer.Companion.a) {
                    it = ShopSubCategoryEffect(
                        navigateToShopLanding,
                        category,
                        subCategory,
                        null
                    )
                    composer.u(it)
                }
                EffectsKt.g(category, subCategory, it as suspend CoroutineScope.() -> Unit, composer)
                composer.L()
            }
        } else {
            composer.R(386281191)
        }
        composer.L()
    }
}

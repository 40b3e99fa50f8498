package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.search.navigation.navigateToPlp

/**
 * Navigates to the search results for both words joined by a space.
 */
class ShopSubCategorySearchEffect(
    private val navController: NavHostController,
    private val firstWord: String,
    private val secondWord: String,
) {
    /**
     * Operator invoke lets callers run the effect as `effect()` from a coroutine.
     */
    suspend operator fun invoke() {
        // No trimming is done, so "running" and "shoes" become "running shoes", and an empty word
        // leaves a stray space.
        val search = "$firstWord $secondWord"
        navController.navigateToPlp(
            productQuery = search,
        )
    }
}

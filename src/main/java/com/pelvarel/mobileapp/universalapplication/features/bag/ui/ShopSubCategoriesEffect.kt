/*
 * Requests the promotion once when this composable enters composition, for the given category with
 * selectSize set.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getEldaraPromotion

@Composable
fun ShopSubCategoriesEffect(
    mainViewModel: MainViewModel,
    pageType: PromotionPageType,
    category: String?,
) {
    // Keyed on Unit, so later changes to category do not run it again.
    LaunchedEffect(key1 = Unit) {
        mainViewModel.getEldaraPromotion(category, selectSize = true)
    }
}

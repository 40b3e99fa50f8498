/*
 * Composable that renders one subcategory section by handing its inputs to SubCategorySections,
 * together with a DispatchLambda built from contentBuilder and the section.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

@Composable
fun SectionItemContent(
    section: SubCategorySection,
    contentState: ShopLandingContentState,
    callBacks: ShopSubCategoriesCallBacks,
    mode: Int,
    contentBuilder: (SubCategorySection, ShopSubCategoriesCallBacks) -> (@Composable () -> Unit)?,
) {
    SubCategorySections(
        section,
        contentState,
        callBacks,
        mode,
        remember(contentBuilder, section) {
            // remember keeps the same DispatchLambda across recompositions until contentBuilder or
            // section changes, so SubCategorySections receives a stable lambda instance.
            DispatchLambda(17, contentBuilder, section)
        },
    )
}

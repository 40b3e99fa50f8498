/*
 * Fills a LazyList with the shop landing page: a header item from the image, one row per
 * subcategory entry, then the sections in list order. Product-grid sections go through
 * addNewArrivalsItems with the content state's new arrivals and their click handlers. Every other
 * section becomes a single item that draws SectionItemContent. Nothing is kept between calls, so
 * each invoke adds every item again and repeats the new-arrivals fetch.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.AccountNavGraphComposable
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.ShopSubCategoryLambda
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import lambdas.ImageHeaderContent

class ShopLandingLazyListBuilder(
    private val subCategory: ShopSubCategoryData?,
    private val sections: List<SubCategorySection>?,
    private val image: ImageData,
    private val callBacks: ShopSubCategoriesCallBacks,
    private val contentState: ShopLandingContentState,
    private val context: Context,
    private val deepLinkRouter: DeepLinkRouter,
    private val mode: Int,
    private val sectionBuilder: (SubCategorySection, ShopSubCategoriesCallBacks) -> (@Composable () -> Unit)?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Prebuilt content lambdas receive the composer explicitly.
        val headerContent = ImageHeaderContent(12, image)
        // The header is always the first item and is added before any null checks.
        scope.item { headerContent(this, currentComposer, 0) }

        val items = subCategory?.items
        // A null subCategory or a null item list skips these rows entirely, and an empty list adds
        // none.
        if (items != null) {
            val itemContent = AccountNavGraphComposable(1, items, callBacks)
            // items(size) adds one row per index: three entries give indices 0, 1 and 2, each
            // drawn by the same itemContent.
            scope.items(items.size) { index -> itemContent(this, index, currentComposer, 0) }
        }

        if (sections != null) {
            for (section in sections) {
                val onSectionAction = ShopSubCategoryLambda(
                    context,
                    deepLinkRouter,
                    callBacks,
                    section,
                    2,
                )
                // The type is an exact, case-sensitive string match, and every other type takes
                // the single-item path below.
                if (section.type == "productGrid") {
                    // With no new arrivals the grid section adds nothing, and the fetch below is
                    // not triggered.
                    if (contentState.newArrivals.isEmpty()) continue
                    // This runs while the list is being built, so it fires once per productGrid
                    // section on each invoke while new arrivals exist.
                    callBacks.onFetchNewArrivalsPromotions()
                    // The kind 1 click handler accepts null products, and the section's cta and
                    // name are passed as given.
                    addNewArrivalsItems(
                        scope,
                        contentState.newArrivals,
                        section.cta,
                        section.name,
                        ShopActionLambda(2, onSectionAction, section),
                        ProductDetailsClickHandler(callBacks, 1),
                    )
                } else {
                    // Each section that is not a grid becomes exactly one lazy item.
                    scope.item {
                        SectionItemContent(section, contentState, callBacks, mode, sectionBuilder)
                    }
                }
            }
        }
    }
}

/*
 * Passes a sub-category action and its item, together with the stored context, deep-link router,
 * callbacks and section, to handleSubCategoryAction.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import android.content.Context
import com.pelvarel.mobileapp.core.data.shop.model.Item
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.handleSubCategoryAction
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

class SubCategoryItemAction(
    private val context: Context,
    private val deepLinkRouter: DeepLinkRouter,
    private val callBacks: ShopSubCategoriesCallBacks,
    private val section: SubCategorySection?,
    private val mode: Int,
) : Function2<String, Item?, Unit> {
    /**
     * item and section may be null and are forwarded as they are; handleSubCategoryAction decides
     * what a null means.
     */
    override operator fun invoke(
        action: String,
        item: Item?,
    ) {
        when (mode) {
            0 -> {
                handleSubCategoryAction(context, deepLinkRouter, callBacks, action, item, section)
            }
            else -> {
                handleSubCategoryAction(context, deepLinkRouter, callBacks, action, item, section)
            }
        }
    }
}

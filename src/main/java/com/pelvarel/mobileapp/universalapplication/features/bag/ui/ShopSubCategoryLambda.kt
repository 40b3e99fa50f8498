package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.content.Context
import com.pelvarel.mobileapp.core.data.shop.model.Item
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.handleSubCategoryAction
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

/**
 * Sub-category action callback; every [kind] forwards the action and item to [handleSubCategoryAction].
 */
class ShopSubCategoryLambda(
    val context: Context,
    val router: DeepLinkRouter,
    val callbacks: ShopSubCategoriesCallBacks,
    val section: SubCategorySection,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(action: Any?, item: Any?) {
        // Every kind runs the same call, so kind does not change behaviour.
        when (kind) {
            // action must be a String and item an Item, or the cast throws ClassCastException; the other
            // arguments come from construction.
            0 -> handleSubCategoryAction(context, router, callbacks, action as String, item as Item, section)
            1 -> handleSubCategoryAction(context, router, callbacks, action as String, item as Item, section)
            2 -> handleSubCategoryAction(context, router, callbacks, action as String, item as Item, section)
            3 -> handleSubCategoryAction(context, router, callbacks, action as String, item as Item, section)
            else -> handleSubCategoryAction(context, router, callbacks, action as String, item as Item, section)
        }
    }
}

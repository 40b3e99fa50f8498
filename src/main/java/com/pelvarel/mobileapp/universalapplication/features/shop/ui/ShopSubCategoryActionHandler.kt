/*
 * Handles taps on shop subcategory entries, with branch deciding how the tapped object is read.
 * Branches 0 to 3 treat it as ShopItemData and build a SubCategoryAction from the item and its cta
 * action. Any other branch treats it as a SubCategorySection and routes by its cta action to a
 * clipboard copy, a product list, a deep link or a web view. Navigation goes through callBacks and
 * deepLinkRouter, and context is used for copying and localized strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import android.content.Context
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.substringBeforeColon
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.copyText
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

class ShopSubCategoryActionHandler(
    private val context: Context,
    private val deepLinkRouter: DeepLinkRouter,
    private val callBacks: ShopSubCategoriesCallBacks,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (branch) {
            // Branches 0 to 2 accept null, and a null item or a null cta yields an empty action
            // string.
            0 -> (item as ShopItemData?).let { SubCategoryAction(context, deepLinkRouter, callBacks, it, it?.cta?.action.orEmpty()) }
            1 -> (item as ShopItemData?).let { SubCategoryAction(context, deepLinkRouter, callBacks, it, it?.cta?.action.orEmpty()) }
            2 -> (item as ShopItemData?).let { SubCategoryAction(context, deepLinkRouter, callBacks, it, it?.cta?.action.orEmpty()) }
            // Branch 3 casts to non-null, so a null item throws here, while a null cta still
            // yields an empty action.
            3 -> (item as ShopItemData).let { SubCategoryAction(context, deepLinkRouter, callBacks, it, it.cta?.action.orEmpty()) }
            else -> {
                // Any branch other than 0 to 3, including a negative one, expects a
                // SubCategorySection, and any other object or null throws.
                val section = item as SubCategorySection
                // A missing cta or action becomes an empty string, which matches no case, so
                // nothing happens; an unknown action is ignored the same way.
                when (section.cta?.action.orEmpty()) {
                    "copy" -> copyText(context, section.cta?.value.orEmpty())

                    "link" -> {
                        // A categoryId takes priority over the cta value for link actions.
                        if (section.cta?.categoryId != null) {
                            // launchSingleTop keeps a second copy of the product list from
                            // stacking when it is already on top.
                            callBacks.navigateToProductList(
                                section.cta?.categoryId,
                                navOptions { launchSingleTop = true },
                            )
                        } else {
                            val nextUrl = section.cta?.value.orEmpty()
                            // The deep link router gets the first try, and when it returns true
                            // the web view is skipped.
                            if (deepLinkRouter.tryNavigateDeepLink(nextUrl)) return
                            else {
                                // The title is the section name, and the content description comes
                                // from the localized format string, given "%@" and the localized
                                // web view title.
                                val webViewData = WebViewData(
                                    nextUrl,
                                    section.name,
                                    getLocalizedFormat(
                                        R.string.title_webView_component_content_descrition,
                                        context,
                                        "%@",
                                        getLocalizedString(R.string.title_webView_component, context),
                                    ),
                                    null,
                                    0,
                                )
                                callBacks.navigateToWebView(
                                    WebViewDataArgs(webViewData),
                                )
                            }
                        }
                    }

                    "productQuery" -> {
                        // categoryId wins when present; otherwise substringBeforeColon is applied
                        // to the cta value. If both are null, null is passed on to
                        // navigateToProductList.
                        val categoryId = section.cta?.categoryId
                            ?: section.cta?.value?.substringBeforeColon()
                        callBacks.navigateToProductList(categoryId, null)
                    }
                }
            }
        }
    }
}

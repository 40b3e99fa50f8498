/*
 * Carries out a shop item's call-to-action based on the action string: it opens a product list,
 * follows a link, or copies text. onNavigate is invoked before any branch runs, so it fires for
 * every action, including "copy" and unrecognised values, which do nothing else. A null data or
 * cta yields a null category or an empty string rather than an error.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import android.content.Context

import androidx.navigation.navOptions

import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.substringBeforeColon
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.copyText
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

internal fun SubCategoryAction(
    context: Context,
    deepLinkRouter: DeepLinkRouter,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    data: ShopItemData?,
    action: String
) {
    // This runs before the action is checked, so a navigation hook fires even when the action only
    // copies text.
    shopSubCategoriesCallBacks.onNavigate.invoke()
    // For "productQuery", categoryId is preferred and cta.value passed through
    // substringBeforeColon is the fallback. No nav options are used, so the product list is pushed
    // normally.
    when (action) {
        "productQuery" -> shopSubCategoriesCallBacks.navigateToProductList
            .invoke(data?.cta?.categoryId ?: (data?.cta?.value?.substringBeforeColon()), null)

        "link" -> {
            // When a categoryId exists, the link opens the product list instead. It pops back to
            // the shop route with its state saved and uses launchSingleTop so the same destination
            // is not stacked twice. The return skips the deep-link and web-view handling.
            data?.cta?.categoryId?.let {
                shopSubCategoriesCallBacks.navigateToProductList.invoke(
                    it, navOptions {
                        popUpTo(NavDestinations.SHOP.route) {
                            saveState = true
                        }
                        launchSingleTop = true
                    }
                )
                return
            }
            // The trimmed cta value is tried as an in-app deep link first, and a null value
            // becomes an empty string. Only when the router reports false is the same trimmed URL
            // opened in a web view, titled with the item name.
            if (!deepLinkRouter.tryNavigateDeepLink((data?.cta?.value ?: "").trim())) {
                val webViewData = WebViewData(
                    url = (data?.cta?.value ?: "").trim(),
                    title = data?.name,
                    accessibilityText = getLocalizedFormat(
                        AppResources.string.title_webView_component_content_descrition,
                        context,
                        "%@",
                        getLocalizedString(AppResources.string.title_webView_component, context)
                    )
                )
                shopSubCategoriesCallBacks.navigateToWebView.invoke(
                    WebViewDataArgs(
                        webViewData = webViewData
                    )
                )
            }
        }

        "copy" -> {
            // A missing value copies an empty string.
            copyText(context, data?.cta?.value ?: "")
        }
    }
}

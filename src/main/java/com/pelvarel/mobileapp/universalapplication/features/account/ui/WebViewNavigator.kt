/*
 * Adapts a one-argument callback to NavController navigation toward the web view screen, holding
 * an index fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

class WebViewNavigator(
    private val navController: NavController,
    private val index: Int
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        // For index 0 and for every other index, the argument is cast to WebViewDataArgs and
        // passed with null as the second argument. Any other argument type throws
        // ClassCastException.
        when (index) {
            0 -> navController.navigateToWebView(
                p1 as WebViewDataArgs,
                null
            )
            else -> navController.navigateToWebView(
                p1 as WebViewDataArgs,
                null
            )
        }
    }
}

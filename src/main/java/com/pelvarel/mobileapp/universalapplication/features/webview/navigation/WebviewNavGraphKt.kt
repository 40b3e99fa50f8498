/*
 * Opens the web view destination with the typed WebViewDataArgs object as the route; a null
 * navOptions leaves navigation at its default behaviour.
 */
@file:JvmName("WebviewNavGraphKt")

package com.pelvarel.mobileapp.universalapplication.features.webview.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

fun NavController.navigateToWebView(
    args: WebViewDataArgs,
    navOptions: NavOptions?
) {
    navigate(args, navOptions)
}

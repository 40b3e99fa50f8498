/*
 * Wraps one of three screen actions in a single untyped function object, chosen by switchIndex:
 * opening a web view, calling the add-boosts navigation callback, or setting the terms
 * bottom-sheet visibility. The argument is cast to the type the chosen action needs, and every
 * branch returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

class ReleasesPdpCallbacks(
    @JvmField val params: ReleasesPDPScreenContentParams,
    @JvmField val switchIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        return when (switchIndex) {
            0 -> { params.navController.navigateToWebView(arg as WebViewDataArgs, null); Unit }
            // The String is cast only as a type check; its value is not used.
            1 -> { arg as String; params.onNavigateToAddXtraBoostsScreen(); Unit }
            2 -> { params.releasesPDPViewModel.setTnCBottomSheetVisibility(arg as Boolean); Unit }
            3 -> { params.navController.navigateToWebView(arg as WebViewDataArgs, null); Unit }
            4 -> { arg as String; params.onNavigateToAddXtraBoostsScreen(); Unit }
            5 -> { params.releasesPDPViewModel.setTnCBottomSheetVisibility(arg as Boolean); Unit }
            else -> { params.navController.navigateToWebView(arg as WebViewDataArgs, null); Unit }
        }
    }
}

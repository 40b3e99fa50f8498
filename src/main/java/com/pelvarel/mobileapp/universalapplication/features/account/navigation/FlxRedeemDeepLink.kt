/*
 * Opens the redeem page in the in-app web view unless login is required. It starts loading state
 * transfer pairs, then waits up to 3 seconds for the view model's flow to emit a non-empty map.
 * The redeem URL is passed through appendStateTransferParams and sent to navigateToWebView
 * together with that map. The redeem button's string is used as both the title and the
 * accessibility text. Exceptions from navigating are logged and swallowed. Callers need a
 * coroutine because the wait suspends.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun navigateToFlxRedeem(
    privacyViewModel: PrivacyViewModel,
    navController: NavHostController,
    context: Context,
    isLoginRequired: MutableState<Boolean>
) {
    // Don't navigate while login is required
    if (isLoginRequired.value) {
        // Skips both the pair request and the navigation.
        return
    }
    
    // Load state transfer pairs
    privacyViewModel.getStateTransferNameValuePairs()
    
    // Wait up to 3 seconds for non-empty state transfer pairs
    val stateTransferPairs = withTimeoutOrNull(3000) {
        // If pairs arrive after the 3000 ms limit, for example at 5 seconds, the timeout returns
        // null and an empty map is sent instead.
        privacyViewModel.stateTransferPairs.first { it.isNotEmpty() }
    } ?: emptyMap()
    try {
        // Errors thrown before this call are outside the try and reach the caller.
        navController.navigateToWebView(
            WebViewDataArgs(
                WebViewData(
                    url = privacyViewModel.appendStateTransferParams(privacyViewModel.appUrls.getFlxRedeemUrl()),
                    title = getLocalizedString(R.string.btn_flx_rewards_redeem, context),
                    accessibilityText = getLocalizedString(R.string.btn_flx_rewards_redeem, context),
                    stateTransferNameValuePairs = stateTransferPairs,
                    resultCode = 0
                )
            ),
            navOptions {
                // Push slides in from the right and out to the left; back reverses it.
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_right
                }
            }
        )

    } catch (e: Exception) {
        // Logged under its own tag so redeem failures can be told apart from dashboard ones.
        FlxLog.errorWithThrowable(
            message = "Failed to navigate to webview: ${e.message}",
            throwable = e,
            tag = "FlxRedeemDeepLink"
        )
        
    }
}

/*
 * Back action for the web view screen: a function object that moves the held controller one step
 * up the navigation hierarchy, through New Relic's navigation wrapper.
 */
package com.pelvarel.mobileapp.universalapplication.features.webview.navigation

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

@Instrumented
class WebViewBackAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        NavigationController.navigateUp(navController)
    }
}

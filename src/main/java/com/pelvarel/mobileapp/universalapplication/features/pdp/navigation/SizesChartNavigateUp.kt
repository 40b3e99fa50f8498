package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation

import androidx.navigation.NavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

// Navigates up from the sizes chart screen; the navigateUp call is routed through New Relic's NavigationController.
@Instrumented
internal class SizesChartNavigateUp(
    private val navController: NavController,
) : () -> Unit {

    /**
     * Implementing () -> Unit lets this object be passed wherever a plain navigate-up callback is
     * expected.
     */
    override fun invoke() {
        NavigationController.navigateUp(navController)
    }
}

/*
 * Runs one of two navigation steps on the app state's controller, chosen by mode: 0 pops the back
 * stack, and any other value navigates to Search.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.navigation.Search
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

class NavigationAction(
    val appState: ApplicationState,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (this.mode) {
            0 -> {
                val navController: NavHostController? = this.appState.navController
                if (navController == null) {
                    // A missing controller fails here just like a direct call on it would
                    this.appState.navController!!.popBackStack()
                } else {
                    // A present controller is popped through the instrumented NavigationController
                    // helper, not by calling it directly.
                    NavigationController.popBackStack(navController)
                }
            }

            else -> {
                // Every mode other than 0 ends here, so the destination is always Search.
                this.appState.navController.navigate(Search)
            }
        }
    }
}

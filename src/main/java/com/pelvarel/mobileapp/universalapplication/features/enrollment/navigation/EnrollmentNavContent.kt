package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.navigation.NavActionFunction
import app.navigation2.NavHostRoutesLambda
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EmailScreen
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.onBackPressed

/**
 * Composable content of the enrollment email route. It builds the screen's four navigation
 * callbacks from the controller and passes them to EnrollmentEmailScreen with the view model.
 */
class EnrollmentNavContent(
    val navController: NavHostController,
    val viewModel: EnrollmentViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each callback is built again only when the controller changes; otherwise the instance
        // already stored is reused.
        val onBackPressed = remember(navController) { { navController.onBackPressed(); Unit } }
        val firstNavAction = remember(navController) { NavActionFunction(navController, 12) }
        val secondNavAction = remember(navController) { NavActionFunction(navController, 13) }
        // Variant 5 opens the web view for the given WebViewDataArgs.
        val webViewAction: (WebViewDataArgs) -> Unit = remember(navController) {
            val openWebView = NavHostRoutesLambda(navController, 5);
            { args: WebViewDataArgs -> openWebView(args) }
        }
        // The controller goes in both inside the callbacks and as its own argument, so both
        // must be the same instance.
        EmailScreen(onBackPressed, firstNavAction, secondNavAction, webViewAction, viewModel, navController)
    }
}

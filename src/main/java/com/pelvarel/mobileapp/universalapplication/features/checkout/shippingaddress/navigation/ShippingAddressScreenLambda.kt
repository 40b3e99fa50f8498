package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation.NavActionFunction
import app.navigation2.NavHostRoutesLambda
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentDetails
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentFailureParams
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentFailureScreen
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreen
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentFailureScreenRoute

/**
 * Composable content of several destinations, told apart by kind. The two slots hold what each
 * kind needs:
 * 2: enrollment details (first = the bottom sheet callback, second = the EnrollmentViewModel),
 * 3: post-enrollment failure (first = the EnrollmentViewModel, second = the MainViewModel),
 * 4: release details (first = the bottom sheet callback, second = the AddPaymentViewModel).
 */
class ShippingAddressScreenLambda(
    private val navController: NavHostController,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            2 -> {
                val sheetContent = first as (Any) -> Unit
                // NavActionFunction 19 goes on to the enrollment password step.
                EnrollmentDetails(
                    navController = navController,
                    sheetContent = remember(sheetContent) { { content: BottomSheetContent -> sheetContent(content) } },
                    navigateToEnrollmentPasswordScreen = remember(navController) { NavActionFunction(navController, 19) },
                    enrollmentViewModel = second as EnrollmentViewModel
                )
            }
            4 -> {
                // The route carries the release as LaunchedProducts (ReleaseNavArgs.typeMap).
                val sheetContent = first as (Any) -> Unit
                ReleasesPDPScreen(
                    navController = navController,
                    product = entry.toRoute<ReleaseNavArgs>().launchedProducts,
                    sheetContent = remember(sheetContent) { { content: BottomSheetContent -> sheetContent(content) } },
                    addPaymentViewModel = second as AddPaymentViewModel
                )
            }
            else -> {
                // The route's flag picks the web-enrollment wording and button of the failure screen.
                val isEnrollInWeb = entry.toRoute<PostEnrollmentFailureScreenRoute>().isEnrollInWeb
                val openWebView = remember(navController) { NavHostRoutesLambda(navController, 5) }
                PostEnrollmentFailureScreen(
                    PostEnrollmentFailureParams(
                        navController = navController,
                        navigateToWebViewScreen = { args: WebViewDataArgs -> openWebView(args) },
                        enrollmentViewModel = first as EnrollmentViewModel,
                        mainViewModel = second as MainViewModel,
                        navigateToEnrollmentSignInScreen = remember(navController) { NavActionFunction(navController, 17) },
                        isEnrollInWeb = isEnrollInWeb,
                    )
                )
            }
        }
    }
}

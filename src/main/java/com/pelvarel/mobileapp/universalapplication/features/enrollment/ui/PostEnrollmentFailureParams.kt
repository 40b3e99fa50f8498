package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

/**
 * Holds navigation callbacks and view models from the ui layer
 */
data class PostEnrollmentFailureParams(
    val navController: NavController,
    val navigateToWebViewScreen: (WebViewDataArgs) -> Unit,
    val enrollmentViewModel: EnrollmentViewModel,
    val mainViewModel: MainViewModel,
    val navigateToEnrollmentSignInScreen: () -> Unit,
    val isEnrollInWeb: Boolean,
)

/**
 * The failure screen's primary button. Enrolling in the web opens the rewards site in a browser
 * (after going back to welcome); in the release flow it goes back to the release; otherwise it goes
 * to sign-in.
 */
fun PostEnrollmentFailureParams.handleTryAgainBtnClick(enrollmentViewModel: EnrollmentViewModel, context: Context) {
    if (isEnrollInWeb) {
        navController.navigateToWelcome(navOptions = null)
        val webUrl = enrollmentViewModel.pelvaRelUrlLink.getFlxDashboardUrl()
        // The selector limits resolution to apps that can browse http links.
        val selector = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.fromParts("http", "", null)
        }
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(webUrl)
            this.selector = selector
        }
        // startActivity throws when no app can handle the intent; the error is logged instead.
        try {
            context.startActivity(intent)
        } catch (exception: Exception) {
            FlxLog.error("navigateToBrowser", exception.message ?: "")
        }
    } else if (enrollmentViewModel.currentState.isEnrollFlowFromRelease) {
        navController.popBackStack<ReleaseNavArgs>(inclusive = false)
    } else {
        navigateToEnrollmentSignInScreen()
    }
}

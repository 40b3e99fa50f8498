package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.NavActionFunction
import app.navigation2.NavHostRoutesLambda
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentFirstLastNameScreen
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentPassword
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentSuccess
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

/**
 * Used as the composable content of one enrollment route. The destination number picks which
 * screen is drawn, and the navController is the one the screen's actions navigate with.
 */
class EnrollmentDestinationContent(
    private val navController: NavHostController,
    private val viewModel: EnrollmentViewModel,
    // 0: first/last name screen, 1: password screen, anything else: post-enrollment success
    private val destination: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Defaults destination to 2, which falls into the else branch, so this constructor always
     * shows the post-enrollment success screen.
     */
    constructor(navController: NavHostController, viewModel: EnrollmentViewModel) : this(navController, viewModel, 2)

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (destination) {

            // remember(navController) keeps each action lambda stable across recompositions and
            // rebuilds it only when the controller changes.
            0 -> {
                EnrollmentFirstLastNameScreen(
                    navController = navController,
                    navigateToDetailsScreen = remember(navController) { NavActionFunction(navController, 18) },
                    enrollmentViewModel = viewModel)
            }

            1 -> {
                EnrollmentPassword(
                    navController = navController,
                    enrollmentViewModel = viewModel,
                    navigateToPostEnrollmentSuccessScreen = remember(navController) { NavActionFunction(navController, 15) },
                    navigateBack = remember(navController) { NavActionFunction(navController, 16) },
                    navigateToSignInScreen = remember(navController) { NavActionFunction(navController, 17) }
                )
            }

            else -> {
                // The destination the enrollment flow was opened from (set by the email step). Read on
                // every recomposition and used as a remember key so the deep-link handler is
                // rebuilt with the current source instead of a stale one.
                val source = viewModel.navigationSource
                // Back is always intercepted on the success screen, and does nothing. With no keys,
                // the same handler instance survives every recomposition.
                BackHandler(enabled = true, onBack = remember { {} })
                // The sign-in and privacy view models keep their hiltViewModel() defaults.
                val openWebView = remember(navController) { NavHostRoutesLambda(navController, 6) }
                val openPhoneIdentity = remember(navController) { NavHostRoutesLambda(navController, 7) }
                val openAccountDashboard = remember(navController) { NavHostRoutesLambda(navController, 8) }
                PostEnrollmentSuccess(
                    navigateToWebViewScreen = { openWebView(it) },
                    enrollmentViewModel = viewModel,
                    navigateToPhoneIdentityScreen = { openPhoneIdentity(it) },
                    navigateToShopScreen = remember(navController, source) { DeepLinkDestinationHandler(navController, source) },
                    navigateToReleasePdpScreen = remember(navController) { NavActionFunction(navController, 14) },
                    navigateToAccountDashboard = { openAccountDashboard(it) },
                )
            }
        }
    }

}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

/**
 * Holds navigation callbacks and view models from the ui layer
 */
data class PostEnrollmentFailureParams(
    val navController: NavController,
    val navigateToWebViewScreen: (String) -> Unit,
    val enrollmentViewModel: EnrollmentViewModel,
    val mainViewModel: MainViewModel,
    val navigateToEnrollmentSignInScreen: () -> Unit,
    val isEnrollInWeb: Boolean,
)

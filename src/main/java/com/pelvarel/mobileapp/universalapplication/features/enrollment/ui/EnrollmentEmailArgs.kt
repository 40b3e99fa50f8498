/*
 * Groups a nullable NavController and a nullable EnrollmentViewModel into one value; as a data
 * class, its equality and copy cover both fields.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

data class EnrollmentEmailArgs(
    val navController: NavController?,
    val enrollmentViewModel: EnrollmentViewModel?
)

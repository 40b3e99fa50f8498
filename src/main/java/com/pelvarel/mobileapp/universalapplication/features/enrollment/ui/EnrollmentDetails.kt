/*
 * Renders the second enrollment step and reacts to the enrollment state. EnrollmentDetails creates
 * remembered error flags, fires analytics and the enroll-flow check once, then hands each observed
 * state to EnrollmentDetailsContent. EnrollmentDetailsStateHandler maps one EnrollmentDataState to
 * a single UI reaction: field errors, a spinner, a dialog or navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.resetEnrolmentFailure
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setShowEnrollmentAlertDialog
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentFailureScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute

@Composable
fun EnrollmentDetails(
    navController: NavController,
    sheetContent: (BottomSheetContent) -> Unit,
    navigateToEnrollmentPasswordScreen: () -> Unit,
    enrollmentViewModel: EnrollmentViewModel
) {
    // Remembered so the flags survive recomposition, and passed on as MutableState so the code
    // that receives them can both set and read them.
    val firstNameErrorState = remember { mutableStateOf(false) }
    val lastNameErrorState = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current



    // Keyed on Unit, this effect runs once when the composable enters composition, not on each
    // recomposition, so the analytic event and isEnrollFlow fire once per visit.
    LaunchedEffect(Unit) {
       enrollmentViewModel.screenCallEnrollmentAnalytic(screenName = "Account: Create: Step 2")
        enrollmentViewModel.isEnrollFlow()
    }

    // EnrollmentDetailsContent returns a function of the state, which is applied here to whatever
    // state observeAppState supplies.
    enrollmentViewModel.observeAppState { state ->
        EnrollmentDetailsContent(
            navController = navController,
            viewModel = enrollmentViewModel,
            firstNameError = firstNameErrorState,
            lastNameError = lastNameErrorState,
            keyboardController = keyboardController,
            focusManager = focusManager,
            onContinue = navigateToEnrollmentPasswordScreen,
            sheetContent = sheetContent
        )(state)
    }

}

@Composable
fun EnrollmentDetailsStateHandler(
    state: EnrollmentDataState,
    navController: NavController,
    viewModel: EnrollmentViewModel,
    firstNameErrorState: MutableState<Boolean>,
    lastNameErrorState: MutableState<Boolean>
) {

    // Branches are tested in order and only the first true one runs. A front-end error wins over
    // loading, success and dialogs, and when no flag holds, the else branch clears both error
    // flags.
    when {
        state.enrollmentDetailsState.isFrontEndError -> {
            firstNameErrorState.value = state.enrollmentDetailsState.mobileNumberError
            lastNameErrorState.value = state.enrollmentDetailsState.zipCodeError
        }
        state.isLoading -> { ProgressIndicator() }
        state.isSuccess -> { viewModel.setOnSuccess() }
        // Both buttons hide the dialog by clearing its flag; only continue also pops the back
        // stack.
        state.showEnrollmentAlertDialog -> {
            ShowCancelDialog(
                onContinueClick = {
                    viewModel.setShowEnrollmentAlertDialog(false)
                    navController.popBackStack()
                },
                onGoBackClick = { viewModel.setShowEnrollmentAlertDialog(false) }
            )
        }
        state.isSuccessFlxMember -> {
            // The one-shot effect keeps navigate from being called again on recomposition while
            // this branch stays active.
            LaunchedEffect(Unit) {
                navController.navigate(PostEnrollmentSuccessScreenRoute)
            }
        }
        state.isErrorFlxMember -> {
            LaunchedEffect(Unit) {
                // The failure flag is reset after navigating, inside the same one-shot effect.
                navController.navigate(PostEnrollmentFailureScreenRoute(false))
                viewModel.resetEnrolmentFailure()
            }
        }
        // Dismissing navigates up, while the primary button calls enroll again.
        state.displayRetryDialog -> {
            FLAlertDialog(
                isVisible = true,
                title = getComposeLocalizedString(AppResources.string.enrollment_failure_heading),
                primaryButtonText = getComposeLocalizedString(AppResources.string.enrollment_retry_btn),
                onDismiss = { navController.navigateUp() },
                onPrimaryClick = { viewModel.enroll() }
            )
        }
        else -> { firstNameErrorState.value = false; lastNameErrorState.value = false }
    }
}

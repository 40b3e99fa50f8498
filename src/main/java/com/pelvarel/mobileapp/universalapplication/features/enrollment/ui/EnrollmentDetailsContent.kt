/*
 * Renders the enrollment details screen for one EnrollmentDataState. A full-size column on the
 * theme background holds a weighted, padded area with the header and body, with the
 * continue/cancel buttons below it. The state's isEnrollFlowFromRelease flag chooses the step
 * number, the button label and what a validated press does. The first and last name error flags
 * live in MutableStates owned by the caller; they are read into the body's error model and also
 * passed to EnrollmentDetailsStateHandler, which is composed after the layout.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.onValidate
import com.pelvarel.mobileapp.universalapplication.features.enrollment.model.EnrollmentDetailsErrorModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

/**
 * Holds the screen's dependencies so the screen can be called like a composable function, as
 * content(state), with only the state changing between calls.
 */
class EnrollmentDetailsContent(
    val navController: NavController,
    val viewModel: EnrollmentViewModel,
    val firstNameError: MutableState<Boolean>,
    val lastNameError: MutableState<Boolean>,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val onContinue: () -> Unit,
    val sheetContent: (BottomSheetContent) -> Unit
) {
    @Composable
    operator fun invoke(state: EnrollmentDataState) {
        Column(
            modifier = Modifier
                .background(color = FLTheme.colors.background)
                .fillMaxSize()
        ) {
            val isSubmit = state.isEnrollFlowFromRelease
            // weight(1f) gives this inner column all the height the buttons leave free, so the
            // buttons stay at the bottom. A tap anywhere in it hides the keyboard and clears
            // focus. The pointerInput key is the outer ColumnScope, and gesture detection restarts
            // if that key changes.
            val paddedModifier = Modifier
                .weight(1f)
                .pointerInput(this) {
                    detectTapGestures {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                }
                .padding(horizontal = FLTheme.dimens.screenPadding)
            Column(
                modifier = paddedModifier
            ) {
                // Back navigates up one destination, and the retry hook only calls setRetryDialog.
                // The step shown is 2 when isSubmit is true and 3 otherwise.
                EnrollmentHeader(
                    navigateBack = { navController.navigateUp() },
                    setViewModelState = { viewModel.setRetryDialog() },
                    title = getComposeLocalizedString(
                        AppResources.string.enrollment_details
                    ),
                    description = getComposeLocalizedString(
                        AppResources.string.enrollment_details_description
                    ),
                    currentStep = if (isSubmit) 2 else 3
                )

                // The error model is built from the current values of the two MutableStates.
                // Reading them here makes this part recompose when either flag changes.
                EnrollmentDetailsBody(
                    result = state,
                    sheetContent = sheetContent,
                    enrollmentViewModel = viewModel,
                    navigateToEnrollmentPasswordScreen = onContinue,
                    errorModel = EnrollmentDetailsErrorModel(
                        firstNameError.value, lastNameError.value
                    )
                )
            }

            // Validation covers only the mobile number and zip code from enrollmentDetailsState.
            // The same onValidate call is made again inside onContinueButtonClick rather than
            // reusing this lambda.
            ContinueAndCancelButtons(
                validateInputs = {
                    state.enrollmentDetailsState.let { viewModel.onValidate(it.mobileNumber, it.zipCode) }
                },
                navigateBack = {
                    navController.navigateUp()
                },
                continueText = if (isSubmit) {
                    getComposeLocalizedString(AppResources.string.submit_text)
                } else {
                    getComposeLocalizedString(AppResources.string.continue_text)
                },
                onContinueButtonClick = {
                    // Goes on only when both fields pass validation; on the enroll flow Submit enrolls
                    // (EnrollmentSubmitAction), elsewhere Continue opens the password step.
                    if (state.enrollmentDetailsState.let { viewModel.onValidate(it.mobileNumber, it.zipCode) }) {
                        if (isSubmit) viewModel.enroll() else onContinue()
                    }
                }
            )
        }
        // Composed outside the Column, so it adds nothing to the layout above. It receives the
        // same error MutableStates that feed errorModel.
        EnrollmentDetailsStateHandler(
            state = state,
            navController = navController,
            viewModel = viewModel,
            firstNameErrorState = firstNameError,
            lastNameErrorState = lastNameError
        )
    }

}

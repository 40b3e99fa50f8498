/*
 * Hosts the forgot-password screen: it gets a Hilt view model, builds the click callbacks once,
 * and after composition scans the view model's uiState list, turning Success, Resend and Error
 * entries into navigation actions. Success and Resend entries are cleared by index straight away,
 * while an Error entry is cleared only when the error dialog's OK action runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.state.ForgotPasswordState
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordCallBacks
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordScreen

@Composable
fun ForgotPasswordRoute(navigateAction: (NavDestinationAction) -> Unit) {
    val viewModel: ForgotPasswordViewModel = hiltViewModel()

    // remember without keys keeps one callbacks instance across recompositions, so its lambdas
    // hold the viewModel and navigateAction from the first composition.
    val callBacks = remember {
        ForgotPasswordCallBacks(
            onContinueClick = { viewModel.onContinueClick() },
            onCancelClick = { navigateAction(PopBackStackAction()) },
            onTermsClick = { navigateAction(NavDestinationAction.WebViewScreenAction()) }
        )
    }

    // SideEffect runs after every successful composition, so this scan repeats each time, and an
    // entry is acted on for as long as it stays in uiState.
    SideEffect {
        viewModel.uiState.forEachIndexed { index, state ->
            when (state) {
                is ForgotPasswordState.Success -> {
                    navigateAction(NavDestinationAction.ForgotConfirmationScreenAction)
                    viewModel.clearState(index)
                }

                is ForgotPasswordState.Resend -> {
                    navigateAction(NavDestinationAction.ForgotResendConfirmationScreenAction)
                    viewModel.clearState(index)
                }

                is ForgotPasswordState.Error -> {
                    navigateAction(
                        NavDestinationAction.ErrorModalDialogAction(
                            error = state.throwable.message.orEmpty(),
                            onOkAction = {
                                viewModel.clearState(index)
                            }
                        )
                    )
                }

                else -> {}
            }
        }
    }

    ForgotPasswordScreen(callBacks = callBacks)
}

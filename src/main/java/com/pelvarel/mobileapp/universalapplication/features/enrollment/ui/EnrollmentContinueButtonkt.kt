/*
 * Lays out the enrollment footer as a centered column holding a full-width continue button, a
 * cancel button and a bottom spacer. A continue tap runs a fixed sequence of keyboard dismissal,
 * validation and navigation callbacks, while cancel hands control to navigateBack unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * continueText defaults to the localized continue label, which is resolved during composition;
 * modifier applies only to the outer column, not to the buttons.
 */
@Composable
fun ContinueAndCancelButtons(validateInputs: () -> Unit, navigateBack: () -> Unit,
                             onContinueButtonClick: () -> Unit,
                             modifier: Modifier = Modifier,
                             continueText: String = getComposeLocalizedString(resId = AppResources.string.continue_text),
                             onValidClick : (() -> Unit)? = null) {
        // Read here because the click lambda runs outside composition; keyboard can be null, which
        // is why it is called with a safe call below.
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        Column(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // On each tap the keyboard is hidden and focus is cleared before validateInputs runs.
            // Because validateInputs returns Unit, the lambda cannot branch on its result, so
            // onValidClick (when supplied) and then onContinueButtonClick run on every tap.
            PrimaryButton(
                text = continueText,
                modifier = Modifier
                    .padding(
                        start = FLTheme.dimens.screenEdgePadding,
                        end = FLTheme.dimens.screenEdgePadding,
                    )
                    .fillMaxWidth()
                    .height(FLTheme.dimens.buttonHeight),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FLTheme.palette.primary,
                    contentColor = FLTheme.palette.secondary,
                ),
                onClick = {
                    keyboard?.hide()
                    focusManager.clearFocus()
                    validateInputs()
                    onValidClick?.invoke()
                    onContinueButtonClick()
                },
                textStyle = FLTheme.typography.buttonText,
            )

            // Cancel passes navigateBack straight through, leaving the keyboard and focus as they
            // are.
            TertiaryButton(
                text = getComposeLocalizedString(AppResources.string.btn_cancel),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                onClick = navigateBack
            )

            // The bottom gap reuses the screen edge padding value.
            Spacer(modifier = Modifier.height(FLTheme.dimens.screenEdgePadding))
        }
    }

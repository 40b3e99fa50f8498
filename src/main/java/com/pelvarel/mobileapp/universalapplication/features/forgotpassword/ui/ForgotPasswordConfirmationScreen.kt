/*
 * Shows the confirmation screen after a password-reset request and lets the user resend the email
 * or return to sign-in. The screen reads the view model's state and email, so it recomposes
 * whenever either changes. An Error state adds error UI above the content, and a Resend state
 * changes the heading to show the email and hides the resend row. Resending and going back to
 * sign-in are both passed to the view model, along with the navigation controller.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.bottomBorder
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.state.ForgotPasswordState
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel

@Composable
fun ForgotPasswordConfirmationScreen(
    navController: NavHostController,
    forgotPasswordViewModel: ForgotPasswordViewModel
) {

    // Reading through the `by` delegate subscribes this composable to the state, so each state
    // change recomposes the whole screen, including the `when` below and the Resend checks further
    // down.
    val forgotPasswordResponseState by forgotPasswordViewModel.state

    // The Unit key makes the analytics screen call run once when the screen enters composition.
    // Recompositions caused by state changes do not repeat it.
    LaunchedEffect(Unit) {
        forgotPasswordViewModel.screenCallForgotPasswordAnalytics("Account: Sign-in: Password Reset Link")
    }

    // Initial, Loading and Resend add nothing here. They only affect the heading and resend row
    // inside the Column that follows.
    when (forgotPasswordResponseState) {
        ForgotPasswordState.Initial -> {
        }

        is ForgotPasswordState.Error -> {
            // The Error state is passed through whole, and ErrorContent casts it back to Error to
            // get the throwable.
            ErrorContent(forgotPasswordResponseState)
        }

        ForgotPasswordState.Loading -> {
        }

        ForgotPasswordState.Success -> {
            // On Success the state is set straight back to Initial. The screen then recomposes
            // with the default check-inbox heading and the resend row visible.
            forgotPasswordViewModel.state.value = ForgotPasswordState.Initial
        }

        ForgotPasswordState.Resend -> {
        }
    }

    val typography = LocalTypographyProvider.current
    val email by forgotPasswordViewModel.email
    // This string is read here, outside the Column, and used only by the heading shown when the
    // state is not Resend.
    val checkInboxText = getComposeLocalizedString(AppResources.string.check_inbox_text)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(FLTheme.palette.surfaceBackground),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Spacer with only top padding and no size modifier takes up height equal to that
        // padding. The later Spacers use the same pattern to space out the logo, icon and heading.
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingLarge))

        // The logo's content description comes from the typography provider's message resource
        // rather than from a fixed string resource.
        Image(
            painter = painterResource(AppResources.drawable.fl_logo_white),
            contentDescription = getComposeLocalizedString(typography.getMessageResId())
        )

        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingXLarge))

        Icon(
            painter = painterResource(DrawableResources.drawable.ic_email_sent),
            contentDescription = getComposeLocalizedString(AppResources.string.reset_email_sent),
            tint = FLTheme.palette.iconTint
        )

        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingMedium))

        // In the Resend state the heading is the password-reset string, a newline, then the
        // current email. An empty email still leaves the newline.
        if (forgotPasswordResponseState == ForgotPasswordState.Resend) {
            Text(
                text = getComposeLocalizedString(AppResources.string.password_reset)
                        + "\n" + email,
                color = FLTheme.palette.textColor,
                style = FLTheme.typography.titleText,
                textAlign = TextAlign.Center
            )
        } else {
            Text(
                text = checkInboxText,
                color = FLTheme.palette.textColor,
                style = FLTheme.typography.titleText,
                textAlign = TextAlign.Center
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(
                start = FLTheme.dimens.spacingRegular,
                end = FLTheme.dimens.spacingRegular,
                top = FLTheme.dimens.spacingXLarge,
                bottom = FLTheme.dimens.spacingXLarge
            ),
            color = FLTheme.palette.dividerColor
        )

        Text(
            text = getComposeLocalizedString(AppResources.string.check_junk_text),
            color = FLTheme.palette.textColor,
            style = FLTheme.typography.bodyText,
            textAlign = TextAlign.Center
        )

        // The resend row shows only while the state is not Resend, so it disappears once a resend
        // has put the view model into that state.
        if (forgotPasswordResponseState != ForgotPasswordState.Resend) {
            Row(
                modifier = Modifier.padding(top = FLTheme.dimens.spacingSmall)
            ) {
                Text(
                    modifier = Modifier.padding(end = FLTheme.dimens.spacingRegular),
                    text = getComposeLocalizedString(AppResources.string.forgot_password_have_not_received),
                    color = FLTheme.palette.textColor,
                    style = FLTheme.typography.labelText,
                )
                // The tap sends the request again as a resend. The row shows or hides based only on
                // the state that results.
                Text(
                    text = getComposeLocalizedString(AppResources.string.forgot_password_resend_email),
                    modifier = Modifier.clickable(onClick = ForgotPasswordToggleAction(forgotPasswordViewModel, 0) as () -> Unit)
                        .bottomBorder(
                            FLTheme.dimens.borderWidth,
                            FLTheme.palette.textColor,
                            FLTheme.dimens.spacingRegular
                        ),
                    color = FLTheme.palette.textColor,
                    style = FLTheme.typography.labelText
                )
            }
        }

        // The Box fills the space left over in the Column. Its child aligns itself to
        // BottomCenter, which overrides the Box's TopStart content alignment and keeps the button
        // at the bottom.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                // The button uses spacingXLarge as its height. Tapping it hands navigation back to
                // sign-in to the view model, which receives the navigation controller.
                PrimaryButton(
                    text = getComposeLocalizedString(AppResources.string.back_to_sign_in),
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = FLTheme.dimens.spacingSmall,
                            end = FLTheme.dimens.spacingSmall,
                            bottom = FLTheme.dimens.spacingMedium
                        ).height(FLTheme.dimens.spacingXLarge).align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(FLTheme.dimens.spacingSmall),
                    onClick = { forgotPasswordViewModel.backToSignInButtonClicked(navController) }
                )
            }
        }
    }
}

/**
 * Only shows error UI when the throwable is a ClientRequestErrorResult. Any other throwable
 * renders nothing.
 */
@Composable
fun ErrorContent(forgotPasswordState: ForgotPasswordState) {
    // The unchecked cast requires the caller to pass an Error state, which the only call site
    // above guarantees. Any other state would throw a ClassCastException.
    val error = (forgotPasswordState as ForgotPasswordState.Error).throwable
    // The `when` has a single branch and no else, so it compiles as a statement and silently
    // ignores unmatched error types.
    when (error) {
        is ClientRequestErrorResult -> {
            UIErrorHandler(
                error.toFailure()
            )
        }
    }
}

/*
 * Renders the email-confirmation screen: a check-inbox message, a resend link, a back-to-sign-in
 * button and one alert dialog whose title, message and button text come from the view model's
 * state. ConfirmYourEmailScreen collects ConfirmYourAccountViewModel's state and writes the dialog
 * fields from LaunchedEffects when a failure or a success appears. The dialog's primary button
 * either calls resetResponse and then initiateEmail again, or navigates to sign-in. Both the icon
 * choice and the button's action work by comparing the shown text with localized strings, so the
 * effects and those checks must read the same resources. CheckInboxMessage, TopBar and
 * BackToSignInButton hold no state and are laid out in order inside the screen's column.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel

/**
 * The opt-in is needed for testTagsAsResourceId in the column's semantics, which exposes test tags
 * as resource ids to UI test tooling.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConfirmYourEmailScreen(
    navController: NavController,
    email: String,
    model: ConfirmYourAccountViewModel = hiltViewModel(),
) {
    // The context feeds getLocalizedString inside effects and click lambdas, which run outside
    // composition.
    val context = LocalContext.current
    // Collection follows the host lifecycle, so state updates arriving while the screen is stopped
    // are not collected until it starts again.
    val state = model.collectAppStateWithLifecycle(lifecycle = LocalLifecycleOwner.current.lifecycle)
    // These flags live in remember, not rememberSaveable, so an open dialog and its text are lost
    // on a configuration change.
    val showDialog = remember {
        mutableStateOf(false)
    }
    // Title, message and button text are shared by the failure and success effects; whichever
    // effect ran last decides what the dialog shows.
    val dialogTitle = remember {
        mutableStateOf("")
    }
    val dialogMessage = remember {
        mutableStateOf("")
    }
    val buttonText = remember {
        mutableStateOf("")
    }

    // The dialog fields are written once per failure, keyed on the failure itself, so a dismissed
    // dialog stays closed. A not-sent failure takes precedence over an expired link. Any
    // other failure goes to UIErrorHandler and leaves the dialog state untouched.
    if (state.value.failure != null) {
        when {
            state.value.isEmailNotSent -> {
                // The effect sits inside this branch, so it only enters composition while this
                // case is chosen; when the failure clears, the effect leaves composition with it.
                LaunchedEffect(state.value.failure) {
                    dialogTitle.value = getLocalizedString(AppResources.string.something_went_wrong, context)
                    dialogMessage.value = getLocalizedString(AppResources.string.verification_email_not_sent, context)
                    buttonText.value = getLocalizedString(AppResources.string.try_again, context)
                    showDialog.value = true
                }
            }
            state.value.isEmailLinkExpired -> {
                LaunchedEffect(state.value.failure) {
                    dialogTitle.value = getLocalizedString(AppResources.string.confirmation_link_expired_title, context)
                    dialogMessage.value = getLocalizedString(AppResources.string.confirmation_link_expired_message, context)
                    buttonText.value = getLocalizedString(AppResources.string.try_again, context)
                    showDialog.value = true
                }
            }
            else -> {
                UIErrorHandler(failure = state.value.failure)
            }
        }
    }

    // Keyed on the boolean, this also runs on first composition, hence the guard. It reruns only
    // when success changes value, so two successes in a row with no false between them would not
    // reopen the dialog.
    LaunchedEffect(state.value.success) {
        if (state.value.success) {
            dialogTitle.value = getLocalizedString(AppResources.string.email_has_been_sent, context)
            dialogMessage.value = getLocalizedString(AppResources.string.check_your_inbox_title, context)
            buttonText.value = getLocalizedString(AppResources.string.back_to_sign_in, context)
            showDialog.value = true
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FLTheme.colors.background)
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon follows the title text. A not-sent failure sets the title to
        // something_went_wrong and gets the Error icon; the expired-link and email-sent dialogs
        // both get null, so they show no icon.
        val painter = if (dialogTitle.value == getLocalizedString(AppResources.string.something_went_wrong, context)) {
            painterResource(id = PelvaRelIcons.Error)
        } else {
            null
        }
        // On the "try again" variants the positive button hides the dialog and resends the email;
        // otherwise it navigates to sign-in. Dismissing hides the dialog and clears the response.
        FLAlertDialog(
            isVisible = showDialog.value,
            title = dialogTitle.value,
            description = dialogMessage.value,
            widthFraction = 0.99f,
            primaryButtonText = buttonText.value,
            onPrimaryClick = {
                if (buttonText.value == getLocalizedString(AppResources.string.try_again, context)) {
                    showDialog.value = false
                    // The old response is cleared before the new send, so the next failure or
                    // success is a fresh value that the keyed effects can react to.
                    model.resetResponse()
                    model.initiateEmail(email)
                } else {
                    // popUpTo SignInRoute with inclusive removes the existing sign-in entry and
                    // everything above it, so Back from the new sign-in screen does not return
                    // here.
                    navController.navigateToSignInScreen(navOptions { popUpTo<SignInRoute> { inclusive = true } })
                }
            },
            onDismiss = {
                showDialog.value = false
                model.resetResponse()
            },
            icon = painter,
        )
        // Children stack top to bottom in this order; BackToSignInButton must stay last because it
        // fills whatever height is left.
        TopBar(navController)
        CheckInboxMessage()
        // The spacer is drawn at 30% opacity as a faint divider between the inbox message and the
        // junk-folder hint.
        BackgroundSpacer(
            modifier = Modifier
                .alpha(0.3f)
                .padding(
                    horizontal = FLTheme.dimens.spacingMedium,
                    vertical = FLTheme.dimens.paddingVertical,
                ),
        )
        Text(
            text = getComposeLocalizedString(AppResources.string.check_your_junk_spam_folders),
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.spacingLarge),
            color = FLTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.bodyMedium,
        )
        // Unlike the dialog's retry path, this link calls initiateEmail without resetResponse and
        // does not touch the dialog state.
        ClickableTextLink(
            textLabel = getComposeLocalizedString(AppResources.string.resend_email),
            onClickTextButtonLink = {
                model.initiateEmail(email)
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(FLTheme.dimens.buttonHeight)
                .wrapContentWidth()
                .padding(start = FLTheme.dimens.spacingXLarge, end = FLTheme.dimens.spacingXLarge)
                .withTestTag("explore_upcoming_releases"),
            textStyle = FLTheme.typography.bodyMedium,
            colorA = FLTheme.colors.textColor,
        )
        // The button is given navController so it can reach sign-in on its own, separately from
        // the dialog's navigation.
        BackToSignInButton(navController)
    }
}

/**
 * Shows a tinted mail icon above a bold, centred check-your-inbox message, sized and spaced from
 * FLTheme.dimens.
 */
@Composable
fun CheckInboxMessage() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text below.
        Image(
            painter = painterResource(id = PelvaRelIcons.Mail),
            contentDescription = null,
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .padding(top = FLTheme.dimens.spacingMedium),
            colorFilter = ColorFilter.tint(FLTheme.colors.iconTint),
        )
        Text(
            text = getComposeLocalizedString(AppResources.string.check_your_inbox_msg),
            modifier = Modifier.padding(FLTheme.dimens.spacingMedium),
            color = FLTheme.colors.textColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.titleTextStyle,
        )
    }
}

@Composable
fun TopBar(
    navController: NavController,
) {
    // Back navigates up the stack, unlike the sign-in button, which replaces the sign-in entry
    // with a new one.
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(AppResources.string.confirm_your_email),
        actions = emptyList(),
        subtitle = null,
        textStyle = FLTheme.typography.titleTextStyle,
        showBack = true,
        onBackClick = {
            navController.navigateUp()
        },
        variant = PelvaRelIcons.close,
    )
}

/**
 * Pins a full-width sign-in button to the bottom of the space it is given and clears the back
 * stack down to a new sign-in entry.
 */
@Composable
fun BackToSignInButton(
    navController: NavController,
) {
    // Inside the parent Column, fillMaxSize takes only the height left after the earlier children.
    // Arrangement.Bottom then places the button at the bottom edge, raised by spacingXLarge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = FLTheme.dimens.spacingXLarge,
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The corner radius reuses spacingXLarge, the same value as the horizontal inset, so the
        // shape follows that single theme dimension.
        PrimaryButton(
            text = getComposeLocalizedString(AppResources.string.back_to_sign_in),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(start = FLTheme.dimens.spacingXLarge, end = FLTheme.dimens.spacingXLarge)
                .height(FLTheme.dimens.buttonHeight),
            shape = RoundedCornerShape(FLTheme.dimens.spacingXLarge),
            onClick = {
                navController.navigateToSignInScreen(navOptions { popUpTo<SignInRoute> { inclusive = true } })
            },
        )
    }
}

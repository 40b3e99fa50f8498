/*
 * Shows the screen that asks the user to confirm their account by sending a verification email to
 * the address passed in as email. The primary button calls initiateEmail on
 * ConfirmYourAccountViewModel, and the result comes back through the view model's state, which is
 * collected with lifecycle awareness. Two LaunchedEffect blocks react to that state: a non-null
 * failure opens an error dialog, and a success of true navigates to the ConfirmYourEmailArgs
 * destination and then resets the response. The top bar back button, the cancel button and the
 * dialog's secondary action all pop the back stack, and the FAQ link hands off to
 * HelpAndContactNavAction.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.account.ui.HelpAndContactNavAction
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel

// Accessibility IDs
private const val EMAIL = "EMAIL"

/**
 * Top bar whose back action pops the back stack. The unnamed empty list is passed positionally as
 * the component's second parameter.
 */
@Composable
fun ConfirmYourAccountTopBar(navController: NavController) {
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(R.string.confirm_your_account),
        emptyList(),
        subtitle = null,
        showBack = true,
        onBackClick = {
            navController.popBackStack()
        },
        textStyle = FLTheme.typography.headlineStyle
    )
}

/**
 * Row with a small leading icon and a title, used for each of the screen's two headings.
 */
@Composable
fun TitleHeader(title: String) {
    Row(
        modifier = Modifier
            .padding(top = FLTheme.dimens.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's semantics are cleared, so screen readers skip it and announce only the title
        // text beside it.
        Icon(
            painter = painterResource(id = PelvaRelIcons.Back),
            contentDescription = "",
            modifier = Modifier
                .size(FLTheme.dimens.spacingMedium)
                .clearAndSetSemantics { customActions = emptyList() },
            tint = FLTheme.colors.iconTint
        )
        Spacer(modifier = Modifier.width(FLTheme.dimens.spacingSmall))
        Text(
            text = title,
            modifier = Modifier.semantics {
                // The spoken description is set to the same string that is shown, and no custom
                // accessibility actions are offered.
                contentDescription = title
                customActions = emptyList()
            },
            color = FLTheme.colors.textColor,
            style = FLTheme.typography.titleStyle
        )
    }
}

/**
 * The email is used twice: it is sent to the view model on each button tap and carried into the
 * next destination's arguments. Both view models default to hiltViewModel(), so a caller can pass
 * its own instances instead.
 */
@Composable
fun ConfirmYourAccountScreen(
    navController: NavController,
    email: String,
    viewModel: ConfirmYourAccountViewModel = hiltViewModel(),
    helpAndContactViewModel: HelpAndContactViewModel = hiltViewModel()
) {
    // Every read of state.value below goes through this lifecycle-aware collection, so the effects
    // and the dialog see the latest view model state on recomposition.
    val state = viewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // Because the flag is held with remember and not rememberSaveable, its value is kept across
    // recompositions but not across a configuration change.
    val showErrorDialog = remember { mutableStateOf(false) }
    // Keyed on failure, so the flag is set to true only when the failure value changes to a
    // non-null one. Only the dialog callbacks set it back to false, and they clear the failure.
    LaunchedEffect(state.value.failure) {
        if (state.value.failure != null) {
            showErrorDialog.value = true
        }
    }
    val context = LocalContext.current

    // Keyed on success, so the block runs only when that value changes. A success that stayed true
    // would not navigate a second time.
    LaunchedEffect(state.value.success) {
        if (state.value.success == true) {
            val args = ConfirmYourEmailArgs(email = email)
            navController.navigate(args)
            // Called after navigate, so the view model's response is cleared only once the
            // navigation request has been made.
            viewModel.resetResponse()
        }
    }

    // Outer column that fills the screen with the theme background and stacks its content from the
    // top. Its test tag is the EMAIL constant.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colors.background, RectangleShape)
            .semantics {
                testTag = EMAIL
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ConfirmYourAccountTopBar(navController)

        // The dialog is always composed, and isVisible alone decides whether it shows. Try again
        // and dismiss only close it, and resending is left to the primary button. The negative
        // action leaves this screen.
        FLAlertDialog(
            isVisible = showErrorDialog.value,
            title = getComposeLocalizedString(R.string.something_went_wrong),
            description = getComposeLocalizedString(R.string.verification_email_not_sent),
            widthFraction = 0.99f,
            primaryButtonText = getComposeLocalizedString(R.string.try_again),
            onPrimaryClick = { showErrorDialog.value = false; viewModel.resetResponse() },
            onSecondaryClick = { navController.popBackStack() },
            onDismiss = { showErrorDialog.value = false; viewModel.resetResponse() }
        )

        // Decorative image with a null contentDescription, so accessibility services ignore it. It
        // is tinted with the theme's icon colour.
        Image(
            painter = painterResource(id = PelvaRelIcons.Error),
            contentDescription = null,
            modifier = Modifier
                .size(FLTheme.dimens.imageSize)
                .padding(top = FLTheme.dimens.spacingLarge),
            colorFilter = ColorFilter.tint(FLTheme.colors.iconTint),
        )

        // Centred explanatory message shown below the image.
        Text(
            text = getComposeLocalizedString(R.string.confirm_your_account_msg),
            modifier = Modifier
                .padding(FLTheme.dimens.spacingLarge),
            color = FLTheme.colors.textColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.headlineStyle
        )
        // The two headings are shown in this order, each built by TitleHeader.
        TitleHeader(getComposeLocalizedString(R.string.confirm_your_email_title))

        TitleHeader(getComposeLocalizedString(R.string.reset_your_password))

        // The inner column also uses fillMaxSize, and Arrangement.Bottom pushes the FAQ row and
        // both buttons to the bottom of the space left below the headings.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(bottom = FLTheme.dimens.spacingMedium),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = getComposeLocalizedString(R.string.questions),
                    color = FLTheme.colors.textColor,
                    style = FLTheme.typography.linkStyle
                )
                // Only this underlined part of the row is clickable, and the "questions" text
                // before it is not.
                Text(
                    text = getComposeLocalizedString(R.string.read_our_faq),
                    color = FLTheme.colors.textColor,
                    style = FLTheme.typography.linkStyle,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.horizontalPadding)
                        .clickable {
                            // A new HelpAndContactNavAction is built on every tap, from the
                            // context read at the top of the screen and the help view model, and
                            // it is invoked at once.
                            HelpAndContactNavAction(navController, context, helpAndContactViewModel).invoke()
                        }
                )
            }
            // Each tap sends a request through initiateEmail(email). Nothing here stops repeated
            // taps, and the outcome reaches the screen only through the collected state.
            PrimaryButton(
                text = getComposeLocalizedString(R.string.confirm_your_email),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.screenPadding,
                        end = FLTheme.dimens.screenPadding
                    )
                    .height(FLTheme.dimens.buttonHeight),
                shape = RoundedCornerShape(FLTheme.dimens.screenPadding),
                onClick = { viewModel.initiateEmail(email) },
            )
            // Cancel leaves this screen the same way as the top bar back button and the dialog's
            // secondary action, by popping the back stack.
            TertiaryButton(
                text = getComposeLocalizedString(R.string.btn_cancel),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClick = { navController.popBackStack() }
            )
        }
    }

}

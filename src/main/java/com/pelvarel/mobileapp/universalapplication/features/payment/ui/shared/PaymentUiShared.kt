/*
 * Lays out the shared identity-confirmation screen: a full-screen column with a top bar, a spacer,
 * a scrollable area for caller-supplied content, and a Confirm/Cancel button pair fixed below it.
 * The OtpVerificationArgs value sets the top-bar colors, whether the back icon shows, and the
 * Cancel button color. The back icon and the Cancel button both call onCancelClicked, so they do
 * the same thing.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs

/**
 * Hosts any content passed in by the caller between the top bar and the buttons; the caller's
 * modifier is applied to the outer column before its background and fillMaxSize.
 */
@Composable
fun ConfirmIdentityScreen(
    args: OtpVerificationArgs,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .background(FLTheme.colorSchemes.current.background, RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The surface-colored top bar is used only when args.isPhoneVerification is false; for
        // phone verification, null is passed and CentreAlignedTopBarComponent picks the colors.
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.confirm_your_identity_title),
            actions = arrayListOf(),
            colors = if (!args.isPhoneVerification) TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.palette.surfaceColor,
                scrolledContainerColor = FLTheme.palette.surfaceColor,
                navigationIconContentColor = FLTheme.palette.iconColor,
                titleContentColor = FLTheme.palette.textColor
            ) else null,
            showBack = args.showNavigationIcon,
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            onBackClick = onCancelClicked,
            actionIconMaxWidth = FLTheme.palette.textColor,
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
        // weight(1f) gives this column all the height left after the top bar, spacer and buttons,
        // so the buttons stay at the bottom. verticalScroll lets content taller than that space
        // scroll inside it instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.contentPadding)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
        // The buttons sit outside the scrolling column, so they stay visible however long the
        // content is.
        ConfirmIdentityButtons(
            args = args,
            onConfirmClicked = onConfirmClicked,
            onCancelClicked = onCancelClicked
        )
    }
}

/**
 * Stacks Confirm above Cancel, spaced by the content padding. Only the Cancel color depends on
 * args.
 */
@Composable
fun ConfirmIdentityButtons(
    args: OtpVerificationArgs,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(FLTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Confirm is always enabled, so any check of the entered value has to happen in
        // onConfirmClicked. The test tag lets UI tests find this button.
        PrimaryButton(
            text = getComposeLocalizedString(R.string.confirm),
            modifier = Modifier
                .fillMaxWidth()
                .height(FLTheme.dimens.buttonHeight)
                .align(Alignment.CenterHorizontally)
                .withTestTag("confirm_identity_confirm_cta"),
            shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
            enabled = true,
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colorSchemes.current.primaryButtonBackground,
                contentColor = FLTheme.colorSchemes.current.primaryButtonContent
            ),
            onClick = onConfirmClicked
        )
        // Unlike Confirm, this button gets no fixed height or shape here. Its text color comes
        // from args.tertiaryButtonColor.
        TertiaryButton(
            text = getComposeLocalizedString(R.string.btn_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("confirm_identity_cancel_cta"),
            contentColor = args.tertiaryButtonColor,
            onClick = onCancelClicked
        )
    }
}

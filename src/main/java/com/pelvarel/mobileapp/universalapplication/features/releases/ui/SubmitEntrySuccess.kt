/*
 * Builds the confirmation screen shown after an entry is submitted. SubmitEntrySuccessScreen
 * records a screen-name analytics event, draws a heading and wraps its four navigation lambdas
 * into one SubmitEntryCallback. It passes that callback down with the LaunchedProducts to
 * EntrySuccessContent, which lays out an illustration, a message and two buttons above
 * EntrySuccessCard. The card holds the only local state in these composables: a flag that shows or
 * hides the boosts explainer sheet. NotificationPromptRow receives just the notification lambda
 * rather than the whole callback, so it can be placed without a product.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.SubmitEntryCallback
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

/**
 * Card with two tappable rows. The boosts row navigates only when the product has a reservation
 * id, and its text link opens an explainer sheet. Below it, the notification prompt row sits in
 * the same column and shares the card's background.
 */
@Composable
internal fun EntrySuccessCard(
    launchedProducts: LaunchedProducts,
    callback: SubmitEntryCallback,
) {
    // The flag starts false, so the sheet is hidden when the card first appears. remember keeps it
    // across recompositions, but it resets to false whenever the card leaves composition.
    var boostsExplainerVisibility by remember { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxWidth(1f)
            .background(
                color = FLTheme.colorSchemes.base.background,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The clickable covers the whole padded row, so taps on the image, the texts and the
        // chevron all reach the same handler. The link inside the row has its own click handler
        // for the explainer.
        Row(
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = FLTheme.dimens.spacingMedium,
                    top = FLTheme.dimens.spacingLarge,
                    end = FLTheme.dimens.spacingMedium,
                    bottom = FLTheme.dimens.spacingLarge,
                )
                .clickable(
                    // With no reservation id the click does nothing.
                    onClick = {
                        if (launchedProducts.reservationId != null) {
                            // The whole LaunchedProducts is forwarded, not just the reservation id
                            // that was checked.
                            callback.navigateToAddXtraBoostsScreen(launchedProducts)
                        }
                    },
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The image sets a content description, but the semantics block below marks the node
            // invisible to accessibility services. As a result, the description is not announced.
            Image(
                painter = painterResource(id = PelvaRelIcons.addBoosts),
                contentDescription = getComposeLocalizedString(resId = AppResources.string.add_boosts_icon),
                Modifier
                    .width(FLTheme.dimens.spacingXLarge)
                    .height(FLTheme.dimens.spacingXLarge)
                    .clip(CircleShape)
                    .background(
                        color = FLTheme.palette.iconBackground,
                    )
                    .semantics {
                        this.invisibleToUser()
                    },
                contentScale = ContentScale.Inside,
            )
            // A Spacer has no size of its own, so the start padding alone creates the horizontal
            // gap of spacingMedium between icon and text.
            Spacer(Modifier.padding(start = FLTheme.dimens.spacingMedium))
            // weight(1f) gives this column all width left over after the icon, spacer and chevron
            // are measured. Long text therefore wraps here instead of pushing the chevron out of
            // the row.
            Column(
                Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is hidden from accessibility but keeps a test tag, so UI tests can
                // still find it by that tag.
                Text(
                    text = getComposeLocalizedString(resId = AppResources.string.releases_entry_title3),
                    modifier = Modifier
                        .hideFromAccessibility()
                        .testTag("releases_entry_header"),
                    color = FLTheme.palette.titleText,
                    style = FLTheme.typography.subtitle,
                )
                Text(
                    text = getComposeLocalizedString(resId = AppResources.string.releases_xtra_desc),
                    modifier = Modifier
                        .padding(top = FLTheme.dimens.spacingXxSmall),
                    color = FLTheme.palette.secondaryText,
                    style = FLTheme.typography.body,
                )
                // Setting the flag to true triggers a recomposition, during which the explainer
                // sheet below is composed.
                ClickableTextLink(
                    textLabel = getComposeLocalizedString(resId = AppResources.string.releases_btn),
                    onClickTextButtonLink = { boostsExplainerVisibility = true },
                    modifier = Modifier
                        .padding(top = FLTheme.dimens.spacingSmall),
                    textStyle = FLTheme.typography.body,
                    colorA = FLTheme.colorSchemes.base.linkText,
                    colorB = FLTheme.palette.linkUnderline,
                    alpha = FLTheme.dimens.dividerThickness,
                )
            }
            // The chevron is decorative, so its description is null. It is centred vertically on
            // its own, while the row aligns everything else to the top.
            Icon(
                imageVector = PelvaRelIcons.chevronRight,
                contentDescription = null,
                modifier = Modifier
                    .size(FLTheme.dimens.iconSize)
                    .align(Alignment.CenterVertically),
                tint = FLTheme.palette.iconTint,
            )
        }
        // Only the notification lambda is passed, so this row cannot reach the product or the
        // other callbacks.
        NotificationPromptRow(callback.navigateToNotificationScreen)
    }
    // The explainer sheet sits outside the card's column and is composed only while the flag is
    // true. Dismissing it through onDismiss removes it from composition.
    if (boostsExplainerVisibility) {
        ReleaseBottomSheetContent(
            onDismiss = { boostsExplainerVisibility = false },
        )
    }
}

/**
 * Emits a divider and a row straight into the caller's layout scope without a container of its
 * own. Inside the card's Column, the two therefore stack vertically.
 */
@Composable
internal fun NotificationPromptRow(
    navigateToNotificationScreen: () -> Unit,
) {
    // The divider's height is set to the theme's divider thickness and it spans the full width,
    // separating this row from whatever the caller placed above.
    Divider(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(FLTheme.dimens.dividerThickness),
        color = FLTheme.palette.divider,
    )
    // The whole padded row navigates to the notification screen on tap. Taps on the text column
    // are caught by that column's own clickable, which calls the same lambda, so every part of the
    // row leads to the same place.
    Row(
        Modifier
            .fillMaxWidth(1f)
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingLarge,
                end = FLTheme.dimens.spacingMedium,
                bottom = FLTheme.dimens.spacingLarge,
            )
            .clickable(
                onClick = navigateToNotificationScreen,
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // The background colour comes from colorSchemes.base rather than the palette used by the
        // boosts icon in the card.
        Image(
            painter = painterResource(id = PelvaRelIcons.settings),
            contentDescription = getComposeLocalizedString(resId = AppResources.string.setting_icon),
            Modifier
                .width(FLTheme.dimens.spacingXLarge)
                .height(FLTheme.dimens.spacingXLarge)
                .clip(CircleShape)
                .background(
                    color = FLTheme.colorSchemes.base.iconBackground,
                )
                .semantics {
                    this.invisibleToUser()
                },
            contentScale = ContentScale.Inside,
        )
        Spacer(Modifier.padding(start = FLTheme.dimens.spacingMedium))
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    onClick = navigateToNotificationScreen,
                ),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses the link colour to mark the row as an action.
            Text(
                text = getComposeLocalizedString(resId = AppResources.string.notification_primary_btn),
                modifier =
                Modifier
                    .hideFromAccessibility()
                    .testTag("releases_entry_header"),
                color = FLTheme.colorSchemes.base.linkText,
                style = FLTheme.typography.subtitle,
            )
            Text(
                text = getComposeLocalizedString(resId = AppResources.string.enable_notification),
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingXxSmall),
                color = FLTheme.palette.secondaryText,
                style = FLTheme.typography.body,
            )
        }
        Icon(
            imageVector = PelvaRelIcons.chevronRight,
            contentDescription = null,
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .align(Alignment.CenterVertically),
            tint = FLTheme.palette.iconTint,
        )
    }
}

/**
 * Stacks a centred message block above the success card. Each button reaches navigation only
 * through the callback object.
 */
@Composable
internal fun EntrySuccessContent(
    launchedProducts: LaunchedProducts,
    callback: SubmitEntryCallback,
) {
    // Inside the screen's scrolling column, the height here wraps its children, so SpaceBetween
    // has no free space to spread. The two groups sit one directly after the other.
    Column(
        Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The UI configuration is read here but its result is not used.
            LocalAppUiConfig.current.isTablet()
            // ContentScale.None draws the drawable at its intrinsic size inside the full-width
            // box, without scaling it to fit.
            Image(
                painter = painterResource(id = AppResources.drawable.ic_entry),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = FLTheme.dimens.spacingXxLarge),
                contentScale = ContentScale.None,
            )
            Text(
                text = getComposeLocalizedString(resId = AppResources.string.entry_updates_content),
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingXxLarge),
                color = FLTheme.palette.bodyText,
                textAlign = TextAlign.Center,
                style = FLTheme.extendedTypography.bodyLarge,
            )
            // The top padding on an otherwise empty Spacer creates a vertical gap of spacingXLarge
            // before the primary button.
            Spacer(Modifier.padding(top = FLTheme.dimens.spacingXLarge))
            // Padding comes after the height and width modifiers, so it insets the button by
            // spacingXLarge on each side within the full width instead of widening it.
            PrimaryButton(
                text = getComposeLocalizedString(resId = AppResources.string.view_entry_details),
                modifier = Modifier
                    .height(FLTheme.dimens.buttonHeight)
                    .fillMaxWidth(1f)
                    .padding(
                        start = FLTheme.dimens.spacingXLarge,
                        end = FLTheme.dimens.spacingXLarge,
                    ),
                shape = RoundedCornerShape(FLTheme.dimens.spacingXLarge),
                onClick = { callback.navigateToReleaseEditPdp(launchedProducts) },
                textStyle = FLTheme.typography.button,
            )
            TertiaryButton(
                text = getComposeLocalizedString(resId = AppResources.string.back_to_release_screen),
                modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(top = FLTheme.dimens.spacingSmall),
                onClick = { callback.navigateReleasesScreen() },
            )
        }
        // The card sits in its own full-width column, offset by spacingMedium from the buttons
        // above.
        Column(
            Modifier
                .fillMaxWidth(1f)
                .padding(top = FLTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EntrySuccessCard(launchedProducts, callback)
        }
    }
}

/**
 * Public entry point. Callers supply the navigation lambdas and the submitted product. By default,
 * the view model comes from hiltViewModel for the current navigation scope.
 */
@Composable
fun SubmitEntrySuccessScreen(
    navigateReleasesScreen: () -> Unit,
    navigateToNotificationScreen: () -> Unit,
    navigateToAddXtraBoostsScreen: (LaunchedProducts) -> Unit,
    launchedProducts: LaunchedProducts,
    navigateToReleaseEditPdp: (LaunchedProducts) -> Unit,
    model: ReleasesViewModel = hiltViewModel(),
) {
    // This is called on every composition with the confirmation screen name. When the event is
    // actually sent is decided inside onResumeAnalytics.
    onResumeAnalytics(AnalyticsScreenNames.RELEASES_ENTRY_CONFIRMATION)
    // fillMaxSize comes before verticalScroll, so the viewport fills the available space while the
    // content inside may grow past it and scroll.
    Column(
        Modifier
            .fillMaxSize(1f)
            .verticalScroll(rememberScrollState())
            .background(FLTheme.palette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading spans the full width and centres its text above the rest of the screen.
        Text(
            text = getComposeLocalizedString(resId = AppResources.string.set_content),
            modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = FLTheme.dimens.spacingMedium,
                ),
            color = FLTheme.palette.headingText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.headline,
        )
        // A new callback object is built on every recomposition of this screen. The product
        // callbacks receive the launched product as Any and hand it on as LaunchedProducts.
        EntrySuccessContent(
            launchedProducts,
            SubmitEntryCallback(
                navigateReleasesScreen,
                navigateToNotificationScreen,
                { navigateToAddXtraBoostsScreen(it as LaunchedProducts) },
                { navigateToReleaseEditPdp(it as LaunchedProducts) },
            ),
        )
    }
}

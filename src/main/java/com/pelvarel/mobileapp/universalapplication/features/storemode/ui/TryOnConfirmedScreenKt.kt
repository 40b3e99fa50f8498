/*
 * Renders the screen shown after a store try-on is confirmed: a title with a close icon, a striped
 * band holding the product image, details text and a fixed description, then a Done button and an
 * optional view-details link. TryOnConfirmedScreen runs the analytics and status-bar side effects
 * and hands the plain arguments to TryOnConfirmedContent, which lays out the UI and passes button
 * flags to ConfirmedActionButtons. The close icon, system back and Done all call onClose, and only
 * the view-details link calls onViewDetailsClick.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.components.pelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackHandler
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.trackScreenAnalytics as trackScreenAnalyticsForViewModel

/**
 * Shows the localized confirmation text centred across the width with medium side padding, tagged
 * "confirmed_info" for UI tests.
 */
@Composable
fun TryOnConfirmedDescription() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .withTestTag("confirmed_info"),
        text = getComposeLocalizedString(AppResources.string.desc_try_on_confirmed),
        color = FLTheme.palette.textPrimary,
        textAlign = TextAlign.Center,
        style = FLTheme.typography.bodyLarge
    )
}

/**
 * Entry point that holds the view model and side effects; every argument except onViewDetailsClick
 * has a default, so callers may pass only that callback.
 */
@Composable
fun TryOnConfirmedScreen(
    productName: String? = null,
    details: String? = null,
    imageUrl: String? = null,
    viewModel: StoreModeViewModel = hiltViewModel(),
    onClose: () -> Unit = {},
    onViewDetailsClick: () -> Unit
) {
    // Keyed on Unit, this runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackScreenAnalyticsForViewModel("Store Mode: Try On Confirmed")
    }
    val view = LocalView.current
    // The theme colour is read here because the SideEffect lambda below is not composable and
    // cannot read FLTheme itself.
    val backgroundColor = FLTheme.palette.backgroundPrimary.toArgb()
    // Edit mode covers layout previews, where the host window should not be touched; at runtime
    // the view's context must be an Activity for the cast to succeed.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the status bar keeps matching
        // backgroundPrimary if the theme changes.
        SideEffect {
            (view.context as Activity).window.statusBarColor = backgroundColor
        }
    }
    // The content takes no view model, so it can be composed without Hilt, for example in previews
    // or tests.
    TryOnConfirmedContent(
        productName = productName,
        details = details,
        imageUrl = imageUrl,
        onClose = onClose,
        onViewDetailsClick = onViewDetailsClick
    )
}

/**
 * Stateless layout; it reads only its arguments and the theme, and reports every user action
 * through the two callbacks.
 */
@Composable
fun TryOnConfirmedContent(
    productName: String?,
    details: String?,
    imageUrl: String?,
    onClose: () -> Unit,
    onViewDetailsClick: () -> Unit
) {
    // System back goes to the same onClose as the close icon and Done, so every exit except view
    // details uses one path.
    SystemBackHandler({ onClose() }, enabled = true)

    // Reports the screen under the shared AnalyticsScreenNames constant through the store-mode
    // utils helper, separately from the view-model call in TryOnConfirmedScreen.
    trackScreenAnalytics(AnalyticsScreenNames.STORE_MODE_TRY_ON_CONFIRMED)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.backgroundPrimary, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(FLTheme.dimens.spacingLarge),
            contentAlignment = Alignment.TopCenter
        ) {
            // Marked as a heading so screen readers can jump straight to the screen title.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .semantics { heading() },
                text = getComposeLocalizedString(AppResources.string.title_try_on_confirmed),
                color = FLTheme.palette.textPrimary,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.headlineSmall
            )

            // The icon is drawn unscaled inside a spacingXLarge square at the top end of the
            // header box, and the Button role tells accessibility services that it acts on tap.
            Image(
                painter = painterResource(id = PelvaRelIcons.close),
                contentDescription = getComposeLocalizedString(AppResources.string.close),
                modifier = Modifier
                    .size(FLTheme.dimens.spacingXLarge)
                    .align(Alignment.TopEnd)
                    .clickable { onClose() }
                    .semantics { role = Role.Button },
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(FLTheme.palette.iconPrimary)
            )
        }

        // Background stripes
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(FLTheme.dimens.stripesHeight)
                .paint(
                    painter = painterResource(id = AppResources.drawable.ic_store_mode_stripes),
                    contentScale = ContentScale.FillBounds
                )
                .padding(horizontal = FLTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXSmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Product image area
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .semantics(mergeDescendants = true) {
                        // Descendants are merged and given the details text as one description, so
                        // a screen reader announces the image area once; with null details the
                        // description is an empty string.
                        contentDescription = details.orEmpty()
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Its own semantics are cleared so the merged parent description is the only thing
                // announced for this area.
                pelvaRelAsyncImage(
                    model = imageUrl,
                    modifier = Modifier
                        .size(FLTheme.dimens.productImageSize)
                        .clearAndSetSemantics { }
                )

                // The details line is composed only when details is non-null; an empty string
                // still produces an empty Text.
                details?.also {
                    val style = FLTheme.typography.titleMedium.copy(
                        fontWeight = TypographyTokens.fontWeightBold
                    )
                    // Semantics are cleared because the parent already announces this same text,
                    // which avoids reading it twice.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clearAndSetSemantics { },
                        text = it,
                        color = FLTheme.palette.textPrimary,
                        textAlign = TextAlign.Center,
                        style = style
                    )
                }
                // Keeps an extra-extra-large gap between the product block and the description
                // that follows.
                Spacer(modifier = Modifier.height(FLTheme.dimens.spacingXxLarge))
            }

            // Sits inside the striped band, spaced from the product block by the band's spacedBy
            // arrangement.
            TryOnConfirmedDescription()
        }

        // productName is used only for this check; the view-details link appears only when
        // isMeaningful returns true for it.
        val showViewDetails = productName.isMeaningful()
        ConfirmedActionButtons(
            showViewDetails = showViewDetails,
            onPrimary = { onClose() },
            onSecondary = { onViewDetailsClick() }
        )
    }
}

/**
 * Declared on ColumnScope so its weighted Spacer can take all leftover height in the parent
 * Column, which pushes the buttons to the bottom of the screen.
 */
@Composable
fun ColumnScope.ConfirmedActionButtons(
    showViewDetails: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    // Bottom actions
    Spacer(modifier = Modifier.weight(1f))
    // Buttons are spaced by spacingXLarge and packed toward the bottom of this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXLarge, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two modifiers are passed by position; the first fills the width and carries the "done"
        // test tag, and the second adds medium padding.
        PrimaryButton(
            getComposeLocalizedString(AppResources.string.btn_done),
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("done"),
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(FLTheme.dimens.spacingMedium),
            textStyle = FLTheme.typography.titleMedium.copy(fontWeight = TypographyTokens.fontWeightBold),
            onClick = onPrimary
        )

        // The flag selects between the link and a same-height spacer below.
        if (showViewDetails) {
            // Styled as a link using textLink colour and wrapped to its content width, unlike the
            // full-width Done button above it.
            TertiaryButton(
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("view_more_details_cta"),
                text = getComposeLocalizedString(AppResources.string.btn_view_product_details),
                style = FLTheme.typography.labelLarge.copy(fontWeight = TypographyTokens.fontWeightBold),
                onClick = onSecondary,
                contentColor = FLTheme.palette.textLink
            )
        } else {
            // Takes the place of the hidden link at buttonHeight, so the column keeps the same
            // height and Done stays in the same spot whether or not the link is shown.
            Spacer(modifier = Modifier.height(FLTheme.dimens.buttonHeight))
        }
    }
}

/*
 * Builds the store mode welcome screen from the store configuration that StoreModeViewModel
 * exposes as a flow. StoreModeWelcomeContent lays out a full-screen column with two parts: a
 * scrolling area and, below it, the two action buttons from StoreModeWelcomeButtons. The scrolling
 * area holds the logo, an illustration, a welcome message naming the store (shown only once the
 * config is non-null) and three feature rows drawn by WelcomeFeatureItem. Every visible string
 * comes from getComposeLocalizedString. The three callbacks are only forwarded: onBack goes to the
 * system back handler, and onContinue and onStartShopping go to the buttons.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityInfo
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackHandler
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel

/**
 * The viewModel parameter defaults to the Hilt-provided StoreModeViewModel, so callers normally
 * pass only the three callbacks. Because storeModeInfo is collected as state, the screen
 * recomposes whenever the store config changes, including from null to a value.
 */
@Composable
fun StoreModeWelcomeContent(
    onContinue: () -> Unit,
    onStartShopping: () -> Unit,
    onBack: () -> Unit,
    viewModel: StoreModeViewModel = hiltViewModel(),
) {
    // The store config flow is a StateFlow, so collectAsState() needs no initial value. Its value
    // can be null, which hides the welcome text.
    val storeModeInfo by viewModel.storeModeInfo.storeConfigFlow.collectAsState()
    // Registers onBack with SystemBackHandler through a wrapping lambda. The false argument is
    // passed through as SystemBackHandler defines it.
    SystemBackHandler({
        onBack()
    }, false)

    // The outer column fills the screen with the inverse background colour and stacks the
    // scrolling content above the buttons.
    Column(
        Modifier
            .fillMaxSize()
            .background(
                color = FLTheme.palette.backgroundInverse,
                shape = RectangleShape,
            ),
    ) {
        // weight(1f) gives this scrolling column the height the buttons leave over, so the buttons
        // stay below it and are not scrolled away. Without the weight, fillMaxSize could take the
        // whole height and push the buttons off screen.
        Column(
            Modifier
                .fillMaxSize()
                .padding(vertical = FLTheme.dimens.spacingL)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The localized title is never drawn as text. It only serves as accessibility
            // information on the logo image, whose contentDescription is null.
            val title = getComposeLocalizedString(
                resId = LocalCommonStringConfig.current.getTitleResId(),
            )
            Image(
                painter = painterResource(AppResources.drawable.fl_logo_white),
                contentDescription = null,
                modifier = Modifier
                    .withAccessibilityInfo(title, "title_text", true),
            )
            // Reads the UI configuration; the result is not used here.
            LocalAppUiConfig.current.isTablet()
            // With fillMaxWidth and ContentScale.Crop, the illustration is scaled to cover the
            // full width and any overflow is cropped instead of letterboxed.
            Image(
                painter = painterResource(AppResources.drawable.store_mode_illustration),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FLTheme.dimens.spacingL)
                    .withTestTag("store_mode_welcome_img"),
                contentScale = ContentScale.Crop,
            )
            // While the store config is still null, the welcome text is skipped and the feature
            // rows move up directly below the illustration.
            storeModeInfo?.let { info ->
                val message = getComposeLocalizedString(
                    resId = LocalCommonStringConfig.current.getMessageResId(),
                )
                // The configured message and the store name are passed, in that order, as the two
                // format arguments of the welcome string resource.
                val welcomeText = getComposeLocalizedString(
                    AppResources.string.text_sm_welcome_screen,
                    message,
                    info.storeName,
                )
                Text(
                    text = welcomeText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = FLTheme.dimens.spacingL,
                            bottom = FLTheme.dimens.spacingL,
                            end = FLTheme.dimens.spacingL,
                        )
                        .withTestTag("store_mode_welcome_msg"),
                    color = FLTheme.palette.headingInverse,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.titleMedium,
                )
            }
            // Horizontal padding of spacingXl keeps the feature rows narrower than the welcome
            // text, and spacedBy(spacingXs, Top) packs them from the top with small gaps.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = FLTheme.dimens.spacingXl),
                verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXs, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each row pairs a localized label with an icon value from PelvaRelIcons, which
                // WelcomeFeatureItem uses as a drawable resource id.
                WelcomeFeatureItem(getComposeLocalizedString(AppResources.string.text_scan_sneakers), PelvaRelIcons.ScanSneakers)
                WelcomeFeatureItem(getComposeLocalizedString(AppResources.string.text_save_sizes), PelvaRelIcons.SaveSizes)
                WelcomeFeatureItem(getComposeLocalizedString(AppResources.string.text_latest_releases), PelvaRelIcons.LatestReleases)
            }
        }
        // The wrapping lambdas only forward to the screen's own callbacks.
        StoreModeWelcomeButtons(
            onContinue = { onContinue() },
            onStartShopping = { onStartShopping() },
        )
    }
}

/**
 * Stacks a full-width primary continue button above a content-sized tertiary start-shopping button
 * in the link colour, spaced by spacingM and aligned to the bottom. The click handlers are passed
 * straight through.
 */
@Composable
fun StoreModeWelcomeButtons(
    onContinue: () -> Unit,
    onStartShopping: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = FLTheme.dimens.spacingL, vertical = FLTheme.dimens.spacingS),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingM, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrimaryButton(
            text = getComposeLocalizedString(AppResources.string.btn_continue_store_mode),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            labelModifier = Modifier.fillMaxWidth().wrapContentHeight().padding(FLTheme.dimens.spacingS),
            onClick = onContinue,
            textStyle = FLTheme.typography.buttonLabel,
        )
        TertiaryButton(
            text = getComposeLocalizedString(AppResources.string.btn_start_shopping),
            modifier = Modifier.wrapContentSize(),
            style = FLTheme.typography.buttonLabel,
            onClick = onStartShopping,
            contentColor = FLTheme.palette.textLink,
        )
    }
}

/**
 * Draws one feature line as FLText with a leading icon. The icon is an Int because it is loaded
 * with painterResource, so it must be a valid drawable resource id. mergeDescendants lets
 * accessibility services read the icon and text as one element described by the text, and the text
 * may wrap up to five lines.
 */
@Composable
fun WelcomeFeatureItem(
    text: String,
    icon: Int,
) {
    FLText(
        text = text,
        modifier = Modifier.mergeDescendants(),
        style = FLTheme.typography.bodyMedium,
        textParams = FLTextParams(
            textColor = FLTheme.palette.textInverse,
            maxLines = 5,
            contentDescription = text,
        ),
        leadingIcon = FLTextIconParams(
            painterResource(icon),
            FLTheme.palette.iconInverse,
            null,
            FLTheme.dimens.spacingL,
            Modifier.size(FLTheme.dimens.iconSize),
        ),
    )
}

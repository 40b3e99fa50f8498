/*
 * Renders a scrollable information screen with two cards on the theme background. The first card
 * shows a bold localized title, then label and value rows for the app version from the injected
 * BuildConfigValues and for the package name read from the current Android Context. The second
 * card embeds TypographyOverview to show text styles. The caller's scaffold padding is applied
 * first and then consumed, so these insets are handled here and not again by the children.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.utils.LabelValueRow

/**
 * Expects paddingValues from an enclosing scaffold. Only appVersion is read from
 * buildConfigValues; everything else comes from the theme, string resources and LocalContext.
 */
@Composable
fun AppInfoScreenContent(paddingValues: PaddingValues, buildConfigValues: BuildConfigValues) {
    // Modifier order matters here. The scaffold padding comes before background and
    // verticalScroll, so the background and the scrolling area both start inside the insets. The
    // medium padding comes after verticalScroll, so it scrolls with the content rather than
    // staying fixed at the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(FLTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(FLTheme.dimens.medium)
            .consumeWindowInsets(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = FLTheme.colors.surface
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(FLTheme.dimens.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getComposeLocalizedString(AppResources.string.app_information),
                    modifier = Modifier.padding(bottom = FLTheme.dimens.large),
                    style = FLTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                // App Version Info
                LabelValueRow(getComposeLocalizedString(AppResources.string.app_version_label), buildConfigValues.appVersion)
                // LocalContext is a CompositionLocal, so the package name has to be read here,
                // during composition. It is the package of the running app, not a value carried by
                // BuildConfigValues.
                val packageName = LocalContext.current.packageName
                LabelValueRow(getComposeLocalizedString(AppResources.string.package_name_label), packageName)
            }
        }

        Spacer(modifier = Modifier.height(FLTheme.dimens.medium))

        // Typography Overview
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = FLTheme.colors.surface
            )
        ) {
            TypographyOverview()
        }
    }
}

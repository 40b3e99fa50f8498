/*
 * Shows a full-screen notice that there is no network connection: an illustration, a localized
 * title and a localized message, stacked and centred on the theme's neutral background. The outer
 * row fills the screen and centres its content vertically. The inner column fills the width so
 * each child can centre itself horizontally. Every element carries a fixed test tag so UI tests
 * can find it.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.errorcomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * No internet error view
 */
@Suppress("LongMethod")
@Composable
fun NoInternetErrorComponent() {
    // The background is applied before the horizontal padding, so the colour reaches the screen
    // edges while the content stays inset by contentPadding.
    Row(
        modifier = Modifier
            .background(FLTheme.colorSchemes.neutral.background, RectangleShape)
            .fillMaxSize()
            .padding(horizontal = FLTheme.dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image keeps its own width and is centred. It is tagged through semantics
            // directly, while the two texts use the design system's withTestTag.
            Image(
                painter = painterResource(PelvaRelIcons.noConnection),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .wrapContentWidth()
                    .semantics { testTag = "no_internet_image" }
            )
            // The title is placed sectionSpacing below the image and uses centred text so wrapped
            // lines stay centred.
            Text(
                text = getComposeLocalizedString(AppResources.string.no_connection_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = FLTheme.dimens.sectionSpacing)
                    .withTestTag("no_internet_title"),
                color = FLTheme.colorSchemes.neutral.onBackground,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.title
            )
            // The message uses the smaller itemSpacing above it and contentPadding below it, which
            // keeps a gap under the last line.
            Text(
                text = getComposeLocalizedString(AppResources.string.no_connection_message),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = FLTheme.dimens.itemSpacing, bottom = FLTheme.dimens.contentPadding)
                    .withTestTag("no_internet_description"),
                color = FLTheme.colorSchemes.neutral.onBackground,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.body
            )
        }
    }
}

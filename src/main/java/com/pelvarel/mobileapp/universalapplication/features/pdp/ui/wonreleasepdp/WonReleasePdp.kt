/*
 * Draws the header of a won release product page: a two-line ALL / YOURS headline layered over the
 * product image on a stretched placeholder graphic, with the decoded product name centred below on
 * the card background. WonReleaseProduct places AllYoursTitle inside its image area. Neither
 * function keeps state, so everything shown comes from LaunchedProducts, string resources and
 * FLTheme tokens.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityGroup
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R
import java.util.Locale

/**
 * Both lines sit in one Box, so they share the top-centre origin. Only the second line's
 * titleLineSpacing top padding moves it down, so changing that token or the first line's font size
 * can make the two words overlap.
 */
@Composable
fun AllYoursTitle() {
    // The description joins the two localized words with a space and keeps their resource casing,
    // while the visible texts are uppercased.
    Box(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .accessibilityGroup()
            .accessibilityDescription(
                localizedString(R.string.all) + " " + localizedString(R.string.yours)
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Locale.ROOT keeps the uppercase conversion independent of the device locale, so locale
        // casing rules such as the Turkish dotted and dotless i do not change the headline.
        Text(
            text = localizedString(R.string.all).uppercase(Locale.ROOT),
            color = FLTheme.palette.headlineText,
            style = FLTheme.typography.headline.copy(fontSize = TypographyTokens.largeTitleH2Size),
            textAlign = TextAlign.Center
        )
        // Uses largeTitle1Size, unlike the first line's largeTitleH2Size, so each word is sized on
        // its own.
        Text(
            text = localizedString(R.string.yours).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = FLTheme.dimens.titleLineSpacing),
            color = FLTheme.palette.headlineText,
            style = FLTheme.typography.headline.copy(fontSize = TypographyTokens.largeTitle1Size),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun WonReleaseProduct(launchedProducts: LaunchedProducts) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
    ) {
        Column(
            modifier = Modifier.wrapContentHeight()
                .background(
                    color = FLTheme.colorSchemes.colors.cardBackground,
                    shape = RectangleShape
                )
        ) {
            // paint comes after padding, so FillBounds stretches the placeholder over the padded
            // area only, not the horizontal margins. It is drawn behind this Box's children.
            Box(
                modifier = Modifier.fillMaxSize()
                    .padding(start = FLTheme.dimens.headerHorizontalPadding, end = FLTheme.dimens.headerHorizontalPadding)
                    .paint(painter = painterResource(id = PelvaRelIcons.placeholderIcon), contentScale = ContentScale.FillBounds)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    AllYoursTitle()
                }
                // This Box shares its parent with the title, so both start at the same top.
                // productImageTopPadding moves the image down, and as the later child the image is
                // drawn over the title wherever the two meet.
                Box(
                    modifier = Modifier.fillMaxSize()
                        .padding(top = FLTheme.dimens.productImageTopPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // FillWidth scales the image to the full width while keeping its aspect ratio,
                    // so the image's proportions set its height.
                    PelvaRelAsyncImage(
                        model = launchedProducts.productImage,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // Written fully qualified because the material3 Text is imported under the same simple
            // name. The name is URL-decoded and gets equal top and bottom padding.
            androidx.compose.material.Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = FLTheme.dimens.productNameVerticalPadding, bottom = FLTheme.dimens.productNameVerticalPadding),
                text = launchedProducts.name.urlDecode(),
                color = FLTheme.palette.productNameText,
                style = FLTheme.typography.productName,
                textAlign = TextAlign.Center
            )
        }
    }
}

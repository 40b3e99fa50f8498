/*
 * Draws a fixed-height, full-width tile for a launched product shown as lost. A cropped background
 * illustration fills the tile, a localized headline in uppercase sits at the top, and the
 * product's image and decoded name are stacked at the bottom. Box layers its children in
 * declaration order, so each later child draws over the background image. The tile reads only name
 * and productImage from its receiver and holds no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.designsystem.components.FLAutoSizeText
import com.pelvarel.mobileapp.core.designsystem.components.FontSizeRange
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Declared as an extension on LaunchedProducts, so it is called on a product instance, for example
 * product.LostReleaseTile(), and takes no other parameters.
 */
@Composable
fun LaunchedProducts.LostReleaseTile() {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.releaseTileHeight)
            .background(FLTheme.palette.tileBackground, RectangleShape)
    ) {
        // Decorative only: a null contentDescription keeps it out of the accessibility tree, and
        // Crop scales it to cover the whole tile, cutting off whatever overflows.
        Image(
            painter = painterResource(id = PelvaRelIcons.lostReleaseBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Gets a font size range from title3H5Size up to largeTitleH3Size, and the style's own
        // size is set to that upper bound; the text is capped at two lines and uppercased after
        // localization.
        FLAutoSizeText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopCenter),
            fontSizeRange = FontSizeRange(
                min = TypographyTokens.title3H5Size,
                max = TypographyTokens.largeTitleH3Size
            ),
            color = FLTheme.palette.tileLabel,
            text = getComposeLocalizedString(resId = AppResources.string.label_next_time).uppercase(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = FLTheme.typography.headline.copy(fontSize = TypographyTokens.largeTitleH3Size),
        )

        // Decoded once and reused, so the column's content description and the visible text always
        // carry the same string.
        val productName = name.urlDecode()

        // Anchored to the bottom edge of the tile with inner padding; the semantics block gives
        // the whole group the decoded name as its description.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(FLTheme.dimens.contentPadding)
                .semantics { contentDescription = productName },
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PelvaRelAsyncImage(
                model = productImage,
                modifier = Modifier
                    .width(FLTheme.dimens.productImageWidth)
                    .height(FLTheme.dimens.productImageHeight)
                    .withTestTag("product_image")
            )
            // Width wraps the text, and the parent column centers it horizontally.
            Text(
                text = productName,
                style = FLTheme.typography.title,
                color = FLTheme.palette.tileText,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("product_name")
            )
        }
    }
}

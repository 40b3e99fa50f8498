/*
 * Builds the confirmation card for a launched product. A strip-gradient image is layered behind a
 * centered column, which holds the confirmed screen label and then the product image and name.
 * Only the image URL and the name are read from the product.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ScreenLabelSection

@Composable
internal fun ProductWinnerScreenCard(product: LaunchedProducts)  {

    // In a Box, children are stacked in order, so the gradient image is drawn first, behind the
    // content column.
    Box(
        modifier = Modifier.background(FLTheme.palette.cardBackground, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The decorative background has no content description, so accessibility skips it.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = AppResources.drawable.img_bg_strip_gradient),
            contentDescription = null
        )

        // SpaceEvenly distributes the free vertical space equally around the label and the product
        // group.
        Column(
            modifier = Modifier.padding(horizontal = FLTheme.dimens.spacing),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label is always the Confirmed entry, whatever the product holds.
            ScreenLabelSection(screen = ReleaseEntries.Confirmed)
            // The product image and name sit in their own centered column with mergeDescendants
            // applied, so they are grouped apart from the label.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxWidth()
                    .mergeDescendants(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Width and height both use productImageSize, giving a square. FillBounds
                // stretches the image to that square, so a non-square source is distorted rather
                // than cropped.
                PelvaRelAsyncImage(
                    model = product.productImage,
                    modifier = Modifier.padding(horizontal = FLTheme.dimens.contentPadding)
                        .height(FLTheme.dimens.productImageSize)
                        .width(FLTheme.dimens.productImageSize),
                    contentScale = ContentScale.FillBounds
                )
                // The product name is passed through urlDecode before display, and the text is
                // centered to match the column's alignment.
                Text(
                    text = product.name.urlDecode(),
                    color = FLTheme.palette.productNameText,
                    style = FLTheme.typography.productNameStyle,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

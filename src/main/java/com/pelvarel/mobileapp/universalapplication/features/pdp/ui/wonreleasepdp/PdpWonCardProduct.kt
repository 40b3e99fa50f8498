/*
 * Builds the compact horizontal tile that summarises a won release product: a square image
 * followed by four text lines filled from LaunchedProducts. WonCardProduct maps each field into a
 * design-system params object and hands them all to FLProductItemHorizontalTile in a single call,
 * which does the layout and drawing. Name, gender and price go through urlDecode before display,
 * while the quantity line comes from a string resource.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityGroup
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Holds no state. Every value comes from launchedProducts or from theme tokens. The quantity line
 * never reads launchedProducts: it always formats won_release_quantity with the constant 1,
 * whatever product is passed in.
 */
@Composable
internal fun WonCardProduct(launchedProducts: LaunchedProducts) {
    // The image width and height both use tileImageSize, the same value given as the tile height,
    // so the picture is a square that spans the full tile height. The texts are listed as name,
    // gender, quantity, then price. Each one carries its own accessibilityTag identifier, while
    // the tile's own modifier applies accessibilityGroup.
    FLProductItemHorizontalTile(
        params = FLProductItemHorizontalTileParams(
            borderColor = FLTheme.palette.tileBackground,
            height = FLTheme.dimens.tileImageSize,
            shape = RoundedCornerShape(FLTheme.dimens.tileCornerRadius),
            modifier = Modifier.accessibilityGroup()
        ),
        imageParams = FLProductItemHorizontalTileImageParams(
            model = launchedProducts.productImage,
            backgroundColor = FLTheme.palette.tileImageBackground,
            modifier = Modifier
                .width(FLTheme.dimens.tileImageSize)
                .height(FLTheme.dimens.tileImageSize)
                .accessibilityTag("won_release_pdp_price_image")
        ),
        texts = listOf(
            FLProductItemHorizontalTileTextParams(
                text = (launchedProducts.name.urlDecode()),
                color = FLTheme.palette.tileTitleText,
                style = FLTheme.typography.tileTitle,
                modifier = Modifier.accessibilityTag("won_release_pdp_product_name")
            ),
            FLProductItemHorizontalTileTextParams(
                text = (launchedProducts.gender.urlDecode()),
                color = FLTheme.colorSchemes.text.secondary,
                style = FLTheme.typography.tileBody,
                modifier = Modifier.accessibilityTag("won_release_pdp_product_gender")
            ),
            FLProductItemHorizontalTileTextParams(
                text = localizedString(
                    R.string.won_release_quantity,
                    1
                ),
                color = FLTheme.colorSchemes.text.secondary,
                style = FLTheme.typography.tileBody,
                modifier = Modifier.accessibilityTag("won_release_pdp_qty_value")
            ),
            FLProductItemHorizontalTileTextParams(
                text = (launchedProducts.price.urlDecode()),
                color = FLTheme.colorSchemes.text.secondary,
                style = FLTheme.typography.tileBody,
                // Price sits at the bottom of the tile's full height
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight(Alignment.Bottom)
                    .padding(top = FLTheme.dimens.tilePriceTopPadding)
                    .accessibilityTag("won_release_pdp_price_value")
            )
        )
    )
}

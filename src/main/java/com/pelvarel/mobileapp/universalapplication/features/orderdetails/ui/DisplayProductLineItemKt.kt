/*
 * Renders one order line item as a clickable horizontal product tile. The description is split
 * into name and category, and that split is redone only when the description changes. Below them
 * come size, formatted unit price and a localized quantity label, giving five text rows, each
 * tagged for UI tests. The tile and its image share a rounded bottom-end corner whose radius
 * depends on the current color scheme. Missing fields show as empty text; their rows are not
 * removed.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The onClick callback goes into a clickable modifier placed after padding, so the padded margin
 * lies outside the tappable area.
 */
@Composable
fun displayProductLineItem(item: LineItem, onClick: () -> Unit) {
    // Cached split of the description into product name (first) and category (second)
    val pairValue = remember(item.productDescription) {
        // Because the remember key is productDescription, the split is redone only when the
        // description changes, not on every recomposition. A null description gives a null pair,
        // which leaves both the name and category rows empty.
        item.productDescription?.splitPair()
    }


    // The tile and its image take their corner from the same isDismissible check. Only a true
    // result gives a spacingLarge radius on the bottom-end corner; anything else gives
    // radiusSmall, and the other three corners stay square. A null image becomes an empty model
    // string. The quantity row fills the remaining height and aligns its text to the bottom, so it
    // sits at the tile's lower edge above spacingLarge padding. A null orderQuantity still shows
    // the localized label and colon with nothing after them.
    FLProductItemHorizontalTile(
        params = FLProductItemHorizontalTileParams(
            borderColor = FLTheme.palette.border,
            height = FLTheme.dimens.productTileSize,
            borderWidth = FLTheme.dimens.borderWidth,
            shape =
            if (LocalColorSchemes.current.isDismissible() == true)
                RoundedCornerShape(
                    bottomEnd = FLTheme.dimens.spacingLarge
                )
            else RoundedCornerShape(
                bottomEnd = FLTheme.dimens.radiusSmall
            ),
            modifier = Modifier
                .padding(FLTheme.dimens.spacingSmall)
                .clickable(onClick = { onClick() })
                .mergeDescendants()

        ),
        imageParams = FLProductItemHorizontalTileImageParams(
            model = item.image ?: "",
            backgroundColor = FLTheme.palette.surface,
            shape = if (LocalColorSchemes.current.isDismissible() == true)
                RoundedCornerShape(
                    bottomEnd = FLTheme.dimens.spacingLarge
                )
            else RoundedCornerShape(
                bottomEnd = FLTheme.dimens.radiusSmall
            )
        ),
        texts = listOf(
            FLProductItemHorizontalTileTextParams(
                text = pairValue?.first ?: "",
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W800),
                modifier = Modifier.testTag("order_name")
            ),
            FLProductItemHorizontalTileTextParams(
                text = pairValue?.second ?: "",
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.bodySmall,
                modifier = Modifier.testTag("order_category")
            ),
            FLProductItemHorizontalTileTextParams(
                text = item.size ?: "",
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.bodySmall,
                modifier = Modifier.testTag("order_size")
            ),
            FLProductItemHorizontalTileTextParams(
                text = item.unitPriceFormatted ?: "",
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingXSmall)
                    .testTag("order_unit_price")
            ),
            FLProductItemHorizontalTileTextParams(
                text = "${getComposeLocalizedString(R.string.quantity)}: ${item.orderQuantity ?: ""}",
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.bodySmall,
                modifier = Modifier
                    .fillMaxHeight(1.0f)
                    .wrapContentHeight(Alignment.Bottom)
                    .padding(bottom = FLTheme.dimens.spacingLarge)
                    .testTag("order_qty")
            )
        )
    )
}

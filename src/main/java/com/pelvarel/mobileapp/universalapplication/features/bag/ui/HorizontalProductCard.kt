/*
 * Draws one product as a fixed-height horizontal row, with an image on the left and a column of
 * title, optional subtitle and price on the right, all taken from a single
 * HorizontalProductCardParams. The whole row is one clickable accessibility node whose description
 * joins a localized label with the title, subtitle and price. The image's own semantics are
 * blanked so it adds no text beside that description. Test tags carry the card's index so each
 * card in a list can be told apart.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.R

@Composable
internal fun HorizontalProductCard(params: HorizontalProductCardParams) {
    val context = LocalContext.current

    // The caller's modifier is applied first, so anything it sets sits outside this card's
    // padding, fixed height and background.
    Row(
        modifier = params.modifier
            .padding(
                horizontal = FLTheme.dimens.horizontalPadding,
                vertical = FLTheme.dimens.verticalPadding
            )
            .height(FLTheme.dimens.cardHeight)
            .fillMaxWidth()
            .background(FLTheme.colors.colorSchemeA.background, RectangleShape)
            .semantics {
                // Built by plain concatenation of the raw fields, so an empty subtitle still
                // leaves an empty slot: title "Shirt", subtitle "" and price "20" give the label
                // followed by ", Shirt, , 20". The sale price is never included, only the regular
                // price.
                contentDescription =
                    context.getString(R.string.fl_product_plp_info_cd) + ", " + params.title + ", " + params.subTitle + ", " + params.price
            }
            .mergeDescendants()
            .clickable(onClick = params.onClick)
    ) {
        // Empties the description and clears the focused flag on the image node, so the image adds
        // no spoken text of its own beside the row's description.
        val clearFocusModifier: (SemanticsPropertyReceiver).() -> Unit =
            {
                contentDescription = ""
                focused = false
            }
        // A null imageUrl passes null on through the safe call; the image component decides what
        // is drawn in that case.
        PelvaRelAsyncImage(
            params.imageUrl?.base,
            Modifier
                .size(FLTheme.dimens.imageSize)
                .padding(FLTheme.dimens.verticalPadding)
                .withTestTag("product_image ${params.index}")
                .semantics(properties = clearFocusModifier)
        )

        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = params.title,
                modifier = Modifier
                    .withTestTag("product_name ${params.index}"),
                color = FLTheme.colors.colorSchemeA.onBackground,
                fontSize = TypographyTokens.title3H7Size,
                fontWeight = FontWeight.Bold
            )
            // An empty subtitle drops the line entirely rather than leaving a blank row under the
            // title.
            if (params.subTitle.isNotEmpty()) {
                Text(
                    text = params.subTitle,
                    modifier = Modifier
                        .withTestTag("product_description ${params.index}"),
                    color = FLTheme.colors.colorSchemeA.onBackground,
                    fontSize = TypographyTokens.subHeadline1Size,
                )
            }
            // With no sale price, only the regular price is shown. Otherwise the sale price comes
            // first in the sale colour, followed by the regular price struck through. Both
            // branches tag the regular price "product_price" plus the index, so tests find it
            // either way.
            if (params.salesPrice == null) {
                Text(
                    text = params.price,
                    modifier = Modifier
                        .withTestTag("product_price ${params.index}"),
                    color = FLTheme.colors.colorSchemeA.onBackground
                )
            } else {
                Row {
                    Text(
                        text = params.salesPrice,
                        modifier = Modifier
                            .withTestTag("product_sale_price ${params.index}"),
                        color = FLTheme.colors.colorSchemeA.sale
                    )
                    Text(
                        text = params.price,
                        modifier = Modifier
                            .padding(start = FLTheme.dimens.verticalPadding)
                            .withTestTag("product_price ${params.index}"),
                        color = FLTheme.colors.colorSchemeA.onBackground,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
    }
}

/*
 * Draws a clickable, bordered release card for one launched product: a coloured banner with an
 * icon and a "secured" date on top, then the product image below. A nullable LaunchedProducts
 * comes in at the top; its launch date goes to the banner and then to SecuredDateText, while its
 * image and name go to the image card. Tapping the card calls the supplied navigation callback. No
 * state is kept or shared, so the pieces can be called in any order or on their own.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.FLTimeZones
import com.pelvarel.mobileapp.core.common.formatDate
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R

/*
 * This file contains reusable composable functions for Stripes.
 */

@Composable
fun ReleaseCard(
    products: LaunchedProducts?,
    onNavigateToReleasePdp: () -> Unit,
) {
    // Padding comes before clickable, so the click area is the card inside the padding and leaves
    // out the outer margin. Only the top-end corner is rounded; the other three corners stay
    // square.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(FLTheme.dimens.spaceLarge)
            .clickable { onNavigateToReleasePdp() },
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = FLTheme.dimens.borderRadius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
        border = BorderStroke(
            FLTheme.dimens.width,
            FLTheme.palette.border,
        ),
        content = {
            Column {
                // The test tag sits on this inner Column, not on the Card.
                Column(
                    modifier = Modifier
                        .withTestTag("fl_release_card")
                        .fillMaxWidth()
                ) {
                    // products may be null; the banner and the image card then receive null and
                    // must cope with it. The secured date is the product's launch date.
                    StripesBanner(date = products?.skuLaunchDate)
                    // The banner spans the full card width, while the image below is inset by a
                    // small horizontal padding.
                    Spacer(modifier = Modifier.height(FLTheme.dimens.spaceExtraMedium))
                    Box(modifier = Modifier.padding(horizontal = FLTheme.dimens.spaceExtraSmall)) {
                        StripesProductImageCard(products)
                    }
                }
            }
        },
    )
}

/**
 * The banner's height comes from its icon and date text, since it has no height of its own.
 */
@Composable
fun StripesBanner(
    date: String?,
) {
    // A full-width row on the info background colour, with the icon and date spaced apart and
    // centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .background(color = FLTheme.palette.info, shape = RectangleShape),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spaceMedium, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative: with a null contentDescription, accessibility services skip it.
        Icon(
            painterResource(PelvaRelIcons.STRIPES),
            contentDescription = null,
            modifier = Modifier.withTestTag("fl_stripes_icon"),
            tint = FLTheme.colorSchemes.neutrals.onPrimary,
        )
        // When the date cannot be formatted, SecuredDateText draws nothing and the banner shows
        // only the icon.
        SecuredDateText(date = date)
    }
}

/**
 * Shows nothing at all when the date is null or fails to format.
 */
@Composable
fun SecuredDateText(date: String?) {
    // formatDate is called on a nullable String and gives back a full month name, a two-digit day
    // and a four-digit year in GMT. A null result makes the elvis return leave the composable
    // before any Text is emitted.
    val formattedDate =
        date.formatDate("MMMM dd, yyyy", FLTimeZones.GMT) ?: return

    // The formatted date is put into the localized label first, and then the whole sentence is
    // upper-cased. Kotlin's uppercase() uses the root locale, not the device locale.
    Text(
        text = getComposeLocalizedString(R.string.label_date_secured, formattedDate).uppercase(),
        modifier = Modifier
            .wrapContentWidth()
            .padding(vertical = FLTheme.dimens.spaceExtraSmall)
            .withTestTag("secured_date_text"),
        color = FLTheme.colorSchemes.neutrals.white,
        style = FLTheme.typography.labelSmall,
    )
}

/**
 * The product's image across the card's width; with a null product the image box stays empty.
 */
@Composable
fun StripesProductImageCard(products: LaunchedProducts?) {
    // The product name serves as the image's accessibility description, so a null product also
    // leaves the image without a description.
    PelvaRelAsyncImage(
        model = products?.productImage,
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.productImageHeight)
            .withTestTag("fl_release_card_image"),
        contentDescription = products?.name,
    )
}

/*
 * Shows the content for an expired entry: the product card from the params, followed by a banner
 * saying the claim is closed. ExpiredEntryContent pads a column and stacks the two.
 * ClaimClosedMessage nests two rows: an outer row paints the banner colour edge to edge, and an
 * inner padded row holds the icon and text. Test tags on the message column and the icon let UI
 * tests find them.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp.WonCardProduct
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams

/**
 * Only params.product is read from the params.
 */
@Composable
fun ExpiredEntryContent(
    params: ReleasesPDPScreenContentParams
) {
    Column(
        modifier = Modifier
            .padding(
                FLTheme.dimens.contentPadding
            )
    ) {
        WonCardProduct(params.product)
        ClaimClosedMessage()
    }
}

@Composable
fun ClaimClosedMessage() {
    // The test tag covers the whole message column, including the banner and the trailing spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = FLTheme.dimens.contentPadding
            )
            .withTestTag("lost_product_desc"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background sits on the outer row and the padding on the inner one, so the banner
        // colour also fills the padded area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    shape = RectangleShape,
                    color = FLTheme.colorSchemes.colors.bannerBackground
                ),
            verticalAlignment = Alignment.Top
        ) {

            // itemSpacing pads the top and bottom of the banner, and contentPadding pads its
            // sides.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.contentPadding,
                        top = FLTheme.dimens.itemSpacing,
                        end = FLTheme.dimens.contentPadding,
                        bottom = FLTheme.dimens.itemSpacing
                    ),
                verticalAlignment = Alignment.Top
            ){
                // clip(CircleShape) comes before background, so the rectangular fill is cut to a
                // circle. ContentScale.Inside never scales the icon up past its iconSize box. The
                // null content description leaves the image unannounced by accessibility services.
                Image(
                    modifier = Modifier
                        .width(FLTheme.dimens.iconSize)
                        .height(FLTheme.dimens.iconSize)
                        .clip(CircleShape)
                        .background(
                            shape = RectangleShape,
                            color = FLTheme.colorSchemes.colors.iconBackground
                        ).semantics {
                            testTag = "cancelled_icon"
                        },
                    painter = painterResource(PelvaRelIcons.closedIcon),
                    contentScale = ContentScale.Inside,
                    contentDescription = null
                )

                // A Spacer with only start padding gives a horizontal gap of itemSpacing between
                // the icon and the text.
                Spacer(Modifier.padding(start = FLTheme.dimens.itemSpacing))
                Text(
                    text = getComposeLocalizedString(R.string.claim_closed),
                    color = FLTheme.colorSchemes.colors.textPrimary,
                    style = FLTheme.typography.body
                )
            }
        }
        // Adds contentPadding of space below the banner.
        Spacer(Modifier.padding(top = FLTheme.dimens.contentPadding))
    }
}

/*
 * Draws the average-rating row shown at the top of each review, a PdpRatingbar carrying an
 * accessibility description and test tag, then adds a fixed spacer after it.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.designsystem.extensions.withContentDescriptionAndTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar.PdpRatingbar

@Composable
fun RatingSummary(rating: ReviewRating, starSize: Dp, textStyle: TextStyle) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(
            FLTheme.dimens.itemSpacing,
            Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rating sits between the two localized strings with no separator added, so 4.5 yields
        // the first string, then 4.5, then the second.
        val contentDescription =
            getComposeLocalizedString(AppResources.string.cont_desc_avg_rating) + rating.rating + getComposeLocalizedString(
                AppResources.string.cont_desc_out_of_five
            )
        // A null or zero rating leaves the Row empty, so only the spacer below takes space.
        if ((rating.rating ?: 0.0) > 0.0) {
            PdpRatingbar(
                rating.rating,
                rating.reviews,
                Modifier.withContentDescriptionAndTestTag(contentDescription, "pdp_average_rating"),
                color = FLTheme.palette.tintP,
                starSize = starSize.value,
                textStyle = textStyle
            )
        }
    }
    // The spacer is outside the Row, so it goes into the caller's layout after the row and is
    // added even when no stars are drawn.
    Spacer(modifier = Modifier.size(FLTheme.dimens.spacerSize))
}

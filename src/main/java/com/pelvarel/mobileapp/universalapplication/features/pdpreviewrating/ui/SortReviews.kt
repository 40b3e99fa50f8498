/*
 * Draws the clickable sort control for reviews. It is a full-width row whose tap calls the
 * supplied callback, holding a text label and a sort icon. The label is the localized sort string
 * formatted with a shortened form of state.selectedSortAction.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.Image
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState

@Composable
fun SortReviews(sortReview: () -> Unit, state: PdpReviewRatingState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FLTheme.dimens.sectionSpacing)
            .clickable(onClick = { sortReview() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two rating sorts become "Low to High" and "High to Low", and "Most Helpful" becomes
        // its localized string. Any other value goes into the format as it stands.
        var sortLabel = getComposeLocalizedString(AppResources.string.sort_review, 
            when (state.selectedSortAction) {
                "Rating (Low to High)" -> {
                    "Low to High"
                }
                "Rating (High to Low)" -> {
                    "High to Low"
                }
                "Most Helpful" -> {
                    getComposeLocalizedString(AppResources.string.sort_most_helpful)
                }
                else -> {
                    state.selectedSortAction
                }
            }
        )
        // The text is hidden from accessibility services, and the test tags let UI tests find the
        // label and the icon.
        Text(
            text = sortLabel,
            modifier = Modifier
                .hideFromAccessibility()
                .withTestTag("sort_reviews"),
            style = FLTheme.extendedTypography.sortReviewText
        )
        // A null content description keeps screen readers from announcing the icon.
        Image(
            painter = painterResource(id = PelvaRelIcons.sort),
            contentDescription = null,
            modifier = Modifier.withTestTag("sort_icon"),
            contentScale = ContentScale.Inside
        )
    }
}

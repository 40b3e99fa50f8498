/*
 * Shows one full-width row with a review heading at the start and a no-reviews message at the end.
 * SpaceBetween pushes the two texts to opposite edges, and CenterVertically lines them up even
 * though they use different type sizes. Text styles come from MaterialTheme, while padding comes
 * from FLTheme dimens.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.testTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Takes no parameters, so the content is fixed apart from the two localized strings, which are
 * resolved during composition.
 */
@Composable
fun NoReviewsUi() {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = FLTheme.dimens.mediumMargin, vertical = FLTheme.dimens.button_text_padding_s)
    ) {
        Text(
            text = getComposeLocalizedString(
                resId = AppResources.string.review,
            ),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .wrapContentWidth()
                .testTag("review_title")
        )
        // Both texts wrap their width, so any space left over sits between them rather than
        // stretching either one.
        Text(
            text = getComposeLocalizedString(
                resId = AppResources.string.no_reviews,
            ),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .wrapContentWidth()
                .testTag("no_reviews")
        )
    }
}

/*
 * Shows the heading block above the star breakdown: a localized title, a spacer, and a lighter
 * localized line. It takes no input, so its text comes only from string resources and its styling
 * from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
internal fun RatingSnapshot() {
    // Only top padding is applied, so the sides follow the parent.
    Column(
        modifier =
        Modifier.fillMaxWidth()
            .padding(
                top = FLTheme.dimens.sectionSpacing,
            ),
    ) {
        // Both texts are hidden from accessibility and carry test tags, which UI tests can use to
        // find them.
        Text(
            text = getComposeLocalizedString(resource = AppResources.string.rating_snapshot),
            modifier = Modifier.hideFromAccessibility().withTestTag("rating_snapshot_title"),
            style = FLTheme.extendedTypography.title
        )
        // The spacer's top padding sets the gap between title and subtitle.
        Spacer(
            modifier =
            Modifier.padding(
                top = FLTheme.dimens.contentSpacing,
            ),
        )
        // Copies the body style and changes only its weight to Light.
        Text(
            text = getComposeLocalizedString(resource = AppResources.string.rating_row_filter),
            modifier = Modifier.hideFromAccessibility().withTestTag("snapshot_filter_title"),
            style = FLTheme.extendedTypography.body.copy(fontWeight = FontWeight.Light)
        )
    }
}

/*
 * Stacks a release-entry headline above a smaller requirement caption, both in the theme
 * foreground color and tagged for UI tests.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun TitleText(
    title: String,
    subTitleText: String
) {

    Column {
        // Hidden from accessibility, so screen readers skip the headline and announce only the
        // caption below it.
        Text(
            modifier = Modifier
                .hideFromAccessibility()
                .padding(top = FLTheme.dimens.loginLarge)
                .testTag("releases_entry_header"),
            text = title,
            style = FLTheme.extendedTypography.headline,
            color = FLTheme.palette.foreground
        )
        // Equal small padding above and below sets the caption apart from the headline and from
        // whatever follows the column.
        Text(
            modifier = Modifier
                .padding(top = FLTheme.dimens.elevationSmall, bottom = FLTheme.dimens.elevationSmall)
                .testTag("releases_entry_requirement"),
            text = subTitleText,
            style = FLTheme.extendedTypography.caption,
                color = FLTheme.palette.foreground
        )
    }
}

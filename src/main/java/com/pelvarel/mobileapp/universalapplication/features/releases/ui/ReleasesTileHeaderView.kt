/*
 * Draws one full-width section header for the release list, showing the text it is given in the
 * header style while giving screen readers a localized phrase built from that same text.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun ReleaseMonthHeader(launchDate: String) {
    // The caller passes a month name such as "March", whatever the parameter is called; the string
    // resource formats it into the spoken description.
    val monthYearHeader = getComposeLocalizedString(
        AppResources.string.releases_month_header,
        launchDate
    )
    // clearAndSetSemantics replaces the Text's own semantics, so accessibility services read
    // monthYearHeader instead of the bare month.
    Text(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clearAndSetSemantics { contentDescription = monthYearHeader }
            .padding(
                start = FLTheme.dimens.contentSpacing,
                top = FLTheme.dimens.contentSpacing,
                end = FLTheme.dimens.contentSpacing
            ),
        text = launchDate,
        color = FLTheme.palette.headerText,
        style = FLTheme.typography.sectionHeader
    )
}

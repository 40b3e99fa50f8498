/*
 * Draws a full-width strip that announces a release entry's state. The label is chosen first from
 * the ReleaseEntries value and the two winner flags. The background colour is then picked from the
 * same value, and in one branch by comparing the chosen label with the open label. Nothing is
 * drawn when no label applies.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries

@Composable
internal fun EntriesStrip(
    releaseStatus: ReleaseEntries,
    isSelectingWinner: Boolean,
    isWinnerSelected: Boolean
) {
    // Open, Submitted and Cancelled all show the open label. Any value not named here gets an
    // empty string, which hides the strip.
    val statusText = when (releaseStatus) {
        ReleaseEntries.Open,
        ReleaseEntries.Submitted ->
            getComposeLocalizedString(R.string.label_entry_open)
        ReleaseEntries.Closed -> {
            // isWinnerSelected is checked before isSelectingWinner, so Closed with both true shows
            // the winner-selected label. With both false it shows the locked label in upper case.
            if (isWinnerSelected)
                getComposeLocalizedString(R.string.label_entry_winner_selected)
            else if (isSelectingWinner)
                getComposeLocalizedString(R.string.label_entry_selecting_winner)
            else
                getComposeLocalizedString(R.string.label_entry_locked).uppercase()
        }
        ReleaseEntries.Cancelled ->
            getComposeLocalizedString(R.string.label_entry_open)
        ReleaseEntries.SubmissionsLocked -> {
            // Unlike Closed, this state never reads isWinnerSelected, so it ends at either the
            // selecting-winner label or the locked label.
            if (isSelectingWinner)
                getComposeLocalizedString(R.string.label_entry_selecting_winner)
            else
                getComposeLocalizedString(R.string.label_entry_locked).uppercase()
        }
        // Every outcome state shows the winner-selected label, whatever the two flags are.
        ReleaseEntries.Awarded,
        ReleaseEntries.Lost,
        ReleaseEntries.Waiting,
        ReleaseEntries.Expired,
        ReleaseEntries.Declined,
        ReleaseEntries.Confirmed,
        ReleaseEntries.Purchased,
        ReleaseEntries.Missed,
        ReleaseEntries.OnlineEligible,
        ReleaseEntries.OnlineWon,
        ReleaseEntries.OnlineLost ->
            getComposeLocalizedString(R.string.label_entry_winner_selected)
        else -> ""
    }

    val bgColor = when (releaseStatus) {
        // A closed entry is highlighted only once a winner is selected; its selecting and locked
        // labels stay neutral.
        ReleaseEntries.Closed -> {
            if (isWinnerSelected)
                FLTheme.palette.highlightBackground
            else
                FLTheme.palette.neutralBackground
        }
        ReleaseEntries.Awarded,
        ReleaseEntries.Lost,
        ReleaseEntries.Waiting,
        ReleaseEntries.Expired,
        ReleaseEntries.Declined,
        ReleaseEntries.Confirmed,
        ReleaseEntries.Purchased,
        ReleaseEntries.Missed,
        ReleaseEntries.OnlineEligible,
        ReleaseEntries.OnlineWon,
        ReleaseEntries.OnlineLost -> {
            FLTheme.palette.highlightBackground
        }
        else -> {
            // Reached by Open, Submitted, Cancelled, SubmissionsLocked and any unnamed value. Here
            // the colour follows the label rather than the state, so the three open-labelled
            // states get the highlight. SubmissionsLocked stays neutral unless its label text
            // equals the open text.
            if (statusText == getComposeLocalizedString(R.string.label_entry_open)) {
                FLTheme.palette.highlightBackground
            } else {
                FLTheme.palette.neutralBackground
            }
        }
    }

    // Statuses without a label show no strip at all.
    if (statusText.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(FLTheme.dimens.stripHeight)
                .background(
                    shape = RectangleShape,
                    color = bgColor
                )
        ) {
            // weight(1f) stretches the text across the row, so TextAlign.End pushes the label to
            // the right edge, inset by the end padding and centred in the strip height.
            Text(
                modifier = Modifier
                    .padding(end = FLTheme.dimens.contentPadding)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                text = statusText,
                textAlign = TextAlign.End,
                style = FLTheme.typography.label,
                color = FLTheme.colorSchemes.colors.textPrimary,
            )
        }
    }
}

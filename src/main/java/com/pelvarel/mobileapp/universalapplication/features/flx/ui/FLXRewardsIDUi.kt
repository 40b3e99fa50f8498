/*
 * Builds two pieces of the rewards ID UI: a modal bottom sheet whose body comes from
 * flxRewardsSheetContent, and a row showing first and last names with a tier label. The sheet
 * forwards the caller's dismiss callback both to its own dismiss request and to the content
 * builder, so closing from outside the sheet or from within its content runs the same handler. The
 * row takes all its colours, spacing and text styles from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.flxRewardsSheetContent
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRewardsIdBottomSheet(
    onDismiss: () -> Unit,
    flxState: FlxState,
    isLoggedIn: Boolean,
) {
    // The sheet state is remembered, so it survives recomposition but is created again each time
    // this composable enters the tree.
    CommonBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = rememberModalBottomSheetState(),
        content = flxRewardsSheetContent(onDismiss, isLoggedIn, flxState),
    )
}

/**
 * Lays out the names on the left and the tier label on the right; the tier text is a fixed
 * localized string and does not come from the arguments.
 */
@Composable
internal fun showNameAndTierRow(firstName: String?,
                                lastName: String?,
                                ) {
    val backgroundColor = FLTheme.colorSchemes.colors.background
    val textColor = FLTheme.colorSchemes.colors.textPrimary
    Row(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .fillMaxWidth()
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingMedium,
                bottom = FLTheme.dimens.spacingSmall,
            ),
    ) {
        // The first name keeps its natural width plus a small end gap, so only the last name and
        // the spacer share the leftover width.
        Text(
            modifier = Modifier
                .padding(end = FLTheme.dimens.spacingSmall)
                .withTestTag("flx_first_name"),
            text = firstName.toString(),
            color = textColor,
            style = FLTheme.typography.bodyStyle
        )
        // Leftover width is split 6:1 between the last name and the spacer, e.g. 70 dp spare gives
        // 60 dp and 10 dp, which pushes the tier to the row's end.
        Text(
            modifier = Modifier
                .weight(6f)
                .withTestTag("flx_last_name"),
            text = lastName.toString(),
            color = textColor,
            style = FLTheme.typography.bodyStyle
        )

        Spacer(Modifier.weight(1f))

        Text(
            modifier = Modifier
                .padding(end = FLTheme.dimens.spacingMedium)
                .withTestTag("flx_tier"),
            text = getComposeLocalizedString(AppResources.string.flx_tier),
            color = FLTheme.colorSchemes.colors.textPrimary,
            style = FLTheme.typography.labelStyle
        )
    }
}

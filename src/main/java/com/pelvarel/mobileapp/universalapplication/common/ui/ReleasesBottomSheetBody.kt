package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader

// Mode 0 builds a clickable modifier without indication; any other mode draws the releases bottom sheet body.
class ReleasesBottomSheetBody(
    val mode: Int,
    val onDismiss: () -> Unit
) {

    /**
     * Mode 0: the given modifier made clickable with a remembered interaction source and no
     * indication; a click calls onDismiss directly.
     */
    @Composable
    fun clickableModifier(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onDismiss
        )
    }

    /**
     * The releases bottom sheet body: a header with a close action that calls onDismiss, the
     * title and the Xtra boosts explanation.
     */
    @Composable
    fun Content() {
        val modifier = Modifier
        Column(
            modifier = modifier.background(FLTheme.colors.backgroundColor, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val heading = getComposeLocalizedString(AppResources.string.releases_bottom_sheet_heading)
            // The close callback is remembered per onDismiss, so the header keeps one instance.
            val onClose = remember(onDismiss) { { onDismiss() } }
            BottomSheetHeader(heading, false, true, onClose)
            // The title has spacing padding on start, top and end and 0 at the bottom.
            Text(
                text = getComposeLocalizedString(AppResources.string.releases_bottom_sheet_title),
                modifier = modifier.padding(
                    start = FLTheme.dimens.spacingMedium,
                    top = FLTheme.dimens.spacingMedium,
                    end = FLTheme.dimens.spacingMedium
                ),
                color = FLTheme.colors.textColor,
                style = FLTheme.typography.titleStyle
            )
            // The content's top padding is the larger spacing, while start, end and bottom use
            // the same spacing as the title.
            Text(
                text = getComposeLocalizedString(AppResources.string.xtra_boosts_content),
                modifier = modifier.padding(
                    start = FLTheme.dimens.spacingMedium,
                    top = FLTheme.dimens.spacingLarge,
                    end = FLTheme.dimens.spacingMedium,
                    bottom = FLTheme.dimens.spacingMedium
                ),
                color = FLTheme.colors.textColor,
                style = FLTheme.typography.bodyStyle
            )
        }
    }
}

package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Greyed size boxes shown in place of the size grid while no size can be selected (called by
 * SeeAvailableSizesButton): [count] boxes of the size grid's item size.
 */
@Composable
fun StoreModeSizeSelectionPlaceholder(
    modifier: Modifier,
    count: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
    ) {
        repeat(count) {
            Box(
                Modifier
                    .size(FLTheme.dimens.sizeItemWidth, FLTheme.dimens.sizeItemHeight)
                    .background(FLTheme.colors.disabledText)
            )
        }
    }
}

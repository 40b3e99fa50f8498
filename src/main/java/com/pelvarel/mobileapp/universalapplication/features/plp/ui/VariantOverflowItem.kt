/*
 * Content for the trailing lazy-row item that shows how many variant options were left out, as
 * text such as "+3" for an overflow count of 3. Nothing is emitted when the count is zero or
 * negative.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

fun VariantOverflowItem(
    overflowCount: Int,
    scope: BoxWithConstraintsScope,
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (overflowCount > 0) {
        Text(
            text = "+$overflowCount",
            style = FLTheme.typography.default,
            color = FLTheme.colors.anthracite,
            modifier =
                with(scope) {
                    // The modifier is built inside the box scope so that align can centre it.
                    // Because clickable comes after padding, only the area inside the padding
                    // responds to taps.
                    Modifier
                        .wrapContentWidth()
                        .padding(
                            start = FLTheme.dimensions.small0,
                            end = FLTheme.dimensions.small0
                        )
                        .align(Alignment.Center)
                }
                    .clickable { onClick() },
        )
    }
}

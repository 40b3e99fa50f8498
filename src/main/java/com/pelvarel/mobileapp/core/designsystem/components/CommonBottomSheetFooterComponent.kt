/*
 * Draws a bottom-sheet footer: a full-width divider stacked in a Box with a centred row holding
 * one primary button. The button's label and click handler come from a
 * BottomSheetFooterButtonInfo. The button is always enabled, takes its colours, corner shape and
 * text style from FLTheme, and carries a test tag built from the button text.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun BottomSheetFooter(
    info: BottomSheetFooterButtonInfo,
    modifier: Modifier = Modifier
) {
    // A Box overlays its children, so the divider sits at the default top-start position while the
    // row is centred over the same area.
    Box(modifier = modifier.fillMaxWidth()) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.colors.divider
        )
        // With fillMaxWidth, the button spans the row inside paddingLarge on every side; the
        // spacedBy gap only applies between children.
        Row(
            modifier = Modifier.align(Alignment.Center).padding(FLTheme.dimens.paddingLarge),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingMedium, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // A null primaryButtonText shows an empty label, while the test tag interpolates the
            // raw value and becomes "filter_apply_cta null".
            PrimaryButton(
                text = info.primaryButtonText ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(
                        "filter_apply_cta ${info.primaryButtonText}"
                    ),
                shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
                enabled = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = FLTheme.colors.primaryButtonBackground,
                    contentColor = FLTheme.colors.primaryButtonContent
                ),
                onClick = { info.onPrimaryButtonClicked() },
                textStyle = FLTheme.typography.button,
            )
        }

    }
}

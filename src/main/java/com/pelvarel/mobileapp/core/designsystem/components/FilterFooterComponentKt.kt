/*
 * Draws the bottom bar of a filter panel: a full-width box with a hairline divider along its top
 * and a centred column holding an optional apply button above an optional clear button. The two
 * visibility flags decide which buttons appear, and if both are false only the divider and padding
 * remain. Each button calls its callback with true, so the argument never tells callers anything.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun filterFooter(
    onApply: (Boolean) -> Unit,
    onClear: (Boolean) -> Unit,
    modifier: Modifier,
    isClearVisible: Boolean,
    isApplyVisible: Boolean,
    applyBtnText: String,
    clearBtnText: String,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // With no alignment the divider sits at the Box's top-start, above the centred column, and
        // is drawn in the palette's fill colour.
        HorizontalDivider(
            modifier = Modifier.height(FLTheme.dimens.hairline),
            color = FLTheme.palette.fill,
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(FLTheme.dimens.padding200),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.padding16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The apply button only stretches when the clear button is shown below it
            val applyModifier =
                if (isClearVisible) {
                    Modifier.fillMaxWidth()
                } else {
                    // Example: with isClearVisible false, the apply button shrinks to the fixed
                    // squareButton width instead of the full column width.
                    Modifier.width(FLTheme.dimens.squareButton)
                }
            if (isApplyVisible) {
                // The test tag carries the button text, so a text of "Apply" gives the tag
                // "filter_apply_cta Apply" and tests must match that exact string. The text colour
                // comes from the light scheme's onPrimary whatever theme is active.
                PrimaryButton(
                    modifier = applyModifier
                        .height(FLTheme.dimens.buttonHeight)
                        .withTestTag("filter_apply_cta $applyBtnText"),
                    onClick = { onApply(true) },
                    text = applyBtnText,
                    shape = RoundedCornerShape(FLTheme.dimens.radiusRound),
                    enabled = true,
                    textStyle = FLTheme.typography.buttonTertiary.copy(
                        color = FLTheme.colorSchemes.lightColorScheme.onPrimary,
                    ),
                )
            }

            if (isClearVisible) {
                // The clear button always takes the full column width, and its test tag stays the
                // same whatever its text is.
                TertiaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(FLTheme.dimens.buttonHeight)
                        .withTestTag("filter_clear_cta"),
                    onClick = { onClear(true) },
                    text = clearBtnText,
                )
            }
        }
    }
}

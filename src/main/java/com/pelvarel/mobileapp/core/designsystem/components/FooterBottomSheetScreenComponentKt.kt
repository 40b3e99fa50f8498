/*
 * Renders a full-width bottom-sheet footer from a FooterBottomSheetScreenComponentData, with an
 * optional message stacked above the primary button. All sizes and colors come from FLTheme. Each
 * button passes its own label to its click callback, so one handler can tell the buttons apart by
 * their text.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Draws a divider above a centered row. The row holds the secondary button when
 * useSecondaryButton is true and then the primary button when usePrimaryButton is true.
 */
@Composable
fun FooterBottomSheetScreenComponent(
    data: FooterBottomSheetScreenComponentData,
    modifier: Modifier = Modifier,
    message: String? = null,
    showLocalStorageMessage: Boolean? = false
) {
    // Fills the width so the divider spans the sheet, and wraps its height so the footer takes
    // only the space its content needs.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(
            modifier = Modifier.height(FLTheme.dimens.dividerThickness),
            color = FLTheme.colors.divider
        )
        // The padding and spacing apply only around and between the buttons, and the spacing is
        // centered so that one or two buttons sit in the middle of the row.
        Row(
            modifier = Modifier.padding(FLTheme.dimens.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is disabled when isSecondaryButtonEnable is false. A click passes
            // secondaryButtonText to onSecondaryClick.
            if (data.useSecondaryButton) {
                secondaryButton(
                    text = data.secondaryButtonText,
                    modifier = Modifier,
                    shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                    enabled = data.isSecondaryButtonEnable,
                    onClick = { data.onSecondaryClick(data.secondaryButtonText) }
                )
            }
            // When usePrimaryButton is false and useSecondaryButton is true, only the secondary
            // button shows. When both are false, the row is empty.
            if (data.usePrimaryButton) {
                // The inner Column keeps the message directly above the primary button rather than
                // beside it in the row.
                Column {
                    // The message shows only when it is not blank and showLocalStorageMessage is
                    // exactly true. A null flag counts as off, and so does a message made only of
                    // spaces.
                    if (message?.isNotBlank() == true && showLocalStorageMessage == true) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(
                                start = FLTheme.dimens.contentPadding,
                                end = FLTheme.dimens.contentPadding,
                                bottom = FLTheme.dimens.contentPadding
                            ),
                            color = FLTheme.colors.bodyText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The test tag joins a fixed prefix with the label, so a label of Apply gives
                    // the tag filter_apply_cta Apply. Changing the label changes the tag that
                    // tests look for.
                    PrimaryButton(
                        text = data.primaryButtonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("filter_apply_cta ${data.primaryButtonText}"),
                        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                        enabled = data.isPrimaryButtonEnable,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = FLTheme.extendedColors.button.container,
                            contentColor = FLTheme.extendedColors.button.content
                        ),
                        onClick = {
                            data.onPrimaryClick(data.primaryButtonText)
                        }
                    )
                }
            }
        }
    }
}

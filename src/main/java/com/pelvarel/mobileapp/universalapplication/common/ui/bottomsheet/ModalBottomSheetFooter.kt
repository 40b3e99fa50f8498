/*
 * Renders the bottom of a modal sheet from a BottomSheetContent: an optional divider, then a
 * centred row with an optional clear button and an optional apply button. For StoreAddress content
 * only, an optional tappable tertiary text line follows. Each control reports a tap by calling its
 * callback with true. The apply button and the tertiary text replace their semantics with a single
 * labelled click action, so a screen-reader activation calls the same callback as a touch.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Every callback is invoked with true in this function. None is called with false here.
 */
@Composable
internal fun ModalBottomSheetFooter(
    content: BottomSheetContent,
    onApply: (Boolean) -> Unit,
    onClear: (Boolean) -> Unit,
    onTertiaryButtonClicked: (Boolean) -> Unit,
) {
    // The top divider appears when either button is shown or the content asks for one. A footer
    // with only the tertiary text gets no divider unless showDivider is set.
    if (content.usePrimaryButton || content.useSecondaryButton || content.showDivider) {
        // The divider spans the full width at dividerHeight and is emitted before the Column, so
        // it sits above all footer controls.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(FLTheme.dimens.dividerHeight),
            color = FLTheme.palette.divider,
        )
    }

    // The Column stacks the button row above the optional tertiary text.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Padding is contentPadding when the clear button is present and itemSpacing otherwise.
        // spacedBy with CenterHorizontally keeps the buttons centred with one itemSpacing gap
        // between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (content.useSecondaryButton) FLTheme.dimens.contentPadding else FLTheme.dimens.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clear button has a fixed clearButtonWidth so it can sit beside the fixed-width
            // apply button in the same row.
            if (content.useSecondaryButton) {
                secondaryButton(
                    text = getComposeLocalizedString(content.clearAllButtonText),
                    modifier = Modifier
                        .width(FLTheme.dimens.clearButtonWidth)
                        .withTestTag("filter_clear_cta"),
                    onClick = {
                        onClear(true)
                    },
                    style = FLTheme.typography.buttonText,
                )
            }

            // The apply button's width depends on the clear button. For example,
            // useSecondaryButton false gives fillMaxWidth so it spans the row alone, and true
            // gives applyButtonWidth so the two fixed widths share the row.
            val modifier = if (!content.useSecondaryButton) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.width(FLTheme.dimens.applyButtonWidth)
            }

            // useCustomColor swaps in the palette's custom container and content colours.
            // Otherwise the Material3 default button colours apply.
            val colors = if (content.useCustomColor) {
                ButtonDefaults.buttonColors(
                    containerColor = FLTheme.palette.customButtonContainer,
                    contentColor = FLTheme.palette.customButtonContent,
                )
            } else {
                ButtonDefaults.buttonColors()
            }

            // The spoken label is the button text followed directly by the double-tap hint string.
            // No separator is added here, so any spacing must come from the strings themselves.
            if (content.usePrimaryButton) {
                val accessibilityLabel = getComposeLocalizedString(content.primaryButtonText) +
                    getComposeLocalizedString(AppResources.string.accessibility_button_double_tap_to_activate)
                PrimaryButton(
                    text = getComposeLocalizedString(content.primaryButtonText),
                    modifier = modifier
                        .withTestTag("filter_apply_cta")
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the button's own semantics. This entry
                            // gives the spoken label and runs apply as its action.
                            onClick(
                                label = accessibilityLabel,
                                action = {
                                    onApply(true)
                                    true
                                },
                            )
                        },
                    colors = colors,
                    onClick = {
                        onApply(true)
                    },
                    textStyle = FLTheme.typography.buttonText,
                )
            }
        }

        // The tertiary text exists only for StoreAddress. The smart cast lets showTertiaryButton,
        // textTertiaryButton and store be read, and any other content type never shows this line.
        if (content is BottomSheetContent.StoreAddress) {
            if (content.showTertiaryButton) {
                // The spoken label is formatted from the tertiary text and the store name. When
                // store is null, an empty string is passed as the name argument.
                val accessibilityLabel = getComposeLocalizedString(AppResources.string.btn_my_store_ada, content.textTertiaryButton, content.store?.name.orEmpty())
                Text(
                    text = content.textTertiaryButton,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(bottom = FLTheme.dimens.contentPadding)
                        .fillMaxWidth()
                        .clearAndSetSemantics {
                            // The action returns true to report the click as handled. It calls the
                            // same callback as the clickable below, so screen-reader activation
                            // and touch behave alike.
                            onClick(
                                label = accessibilityLabel,
                                action = {
                                    onTertiaryButtonClicked(true)
                                    true
                                },
                            )
                        }
                        .clickable {
                            onTertiaryButtonClicked(true)
                        }
                        .withTestTag("shop_this_store_text"),
                    color = FLTheme.palette.tertiaryText,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.buttonText,
                )
            }
        }
    }
}

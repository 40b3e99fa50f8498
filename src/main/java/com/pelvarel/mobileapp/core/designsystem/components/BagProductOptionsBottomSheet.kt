/*
 * Shows a modal bottom sheet listing product options under a black title bar with a close icon.
 * The public composable composes the sheet only while isVisible is true. It passes the same
 * onDismiss to the sheet's dismiss request and to the content. Choosing an option runs its
 * callback and then onDismiss, so the caller must set isVisible to false inside onDismiss for the
 * sheet to leave composition.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Bottom sheet for displaying product options
 *
 * @param isVisible Whether the bottom sheet is visible
 * @param options List of options to display
 * @param title Title passed to the sheet content
 * @param onDismiss Callback to dismiss the bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BagProductOptionsBottomSheet(
    isVisible: Boolean,
    options: List<BagProductOptionsBottomSheetOption>?,
    title: String?,
    onDismiss: () -> Unit,
) {
    // The sheet state is remembered inside this branch, so hiding the sheet discards it and
    // reopening starts from a fresh state.
    if (isVisible) {
        // With skipPartiallyExpanded set to true, the sheet opens fully expanded and never stops
        // at half height.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        CommonBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
        ) {
            BagProductOptionsSheetContent(onDismiss = onDismiss, options = options, title = title)
        }
    }
}

/**
 * The sheet's content: a title bar with a close icon, then one row per option. Back, the close
 * icon and every option dismiss the sheet; an option runs its own onClick first. (The same content
 * stands as kind 0 of BottomSheetContent2.)
 */
@Composable
private fun BagProductOptionsSheetContent(
    onDismiss: () -> Unit,
    options: List<BagProductOptionsBottomSheetOption>?,
    title: String?,
) {
    // While this content is composed, system back is intercepted and turned into onDismiss instead
    // of the default back navigation.
    BackHandler { onDismiss() }
    // White serves as the column background and also as the colour of the title and close icon,
    // which sit on the black title strip.
    val contentColor = Color.White
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(contentColor, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val titleStyle = FLTheme.titleTypography.sheetTitle.copy(fontWeight = FontWeight.W800)
        // The localized heading string is appended to the title in the content description, so a
        // null title leaves only the heading to be spoken.
        val heading = getComposeLocalizedString(R.string.heading_title)
        val sheetTitle = title.orEmpty()
        val titleParams = FLTextParams(
            textColor = contentColor,
            textAlign = TextAlign.Center,
            contentDescription = sheetTitle + heading,
        )
        // The close icon uses the clear drawable tinted white, is described by the localized close
        // string, is spaced by spacingS, and dismisses the sheet when tapped.
        val closeIconParams = FLTextIconParams(
            painterResource(R.drawable.ic_clear),
            contentColor,
            getComposeLocalizedString(R.string.close),
            FLTheme.dimens.spacingS,
            Modifier
                .size(FLTheme.dimens.iconSize)
                .clickable { onDismiss() },
        )
        // The background is applied before the padding, so the black strip also covers the
        // spacingL padding around the title.
        FLText(
            sheetTitle,
            Modifier
                .background(Color.Black, RectangleShape)
                .padding(FLTheme.dimens.spacingL),
            titleStyle,
            titleParams,
            trailingIcon = closeIconParams,
        )
        // A null or empty list draws only the title bar.
        options?.forEach { option ->
            val labelParams = FLTextParams(textColor = FLTheme.colors.primaryPalette.optionText)
            val optionIconParams = FLTextIconParams(
                painterResource(option.drawableResId),
                FLTheme.colors.primaryPalette.iconTint,
                null,
                FLTheme.dimens.spacingS,
                Modifier.size(FLTheme.dimens.iconSize),
            )
            // Padding comes before clickable, so the padded area lies outside the touch target;
            // each row also gets an extra spacingM on top, making twice spacingM above it. The
            // semantics merge turns the icon and label into one accessibility node, and the
            // option's own modifier is applied last, inside all of these.
            FLText(
                option.label,
                Modifier
                    .padding(horizontal = FLTheme.dimens.spacingL, vertical = FLTheme.dimens.spacingM)
                    .padding(top = FLTheme.dimens.spacingM)
                    .clickable {
                        option.onClick()
                        onDismiss()
                    }
                    .semantics(mergeDescendants = true) {}
                    .then(option.modifier),
                textParams = labelParams,
                leadingIcon = optionIconParams,
            )
        }
    }
}

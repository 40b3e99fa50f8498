/*
 * Renders product sizes as a four-column grid of tappable cells and builds the text that screen
 * readers speak for each cell. SizeList lays out the cells and turns a click into a request to
 * flip that size's selected flag through updatedSizeCallback. It never changes selection itself,
 * so a highlight only moves when the caller passes back updated SizeInfoUI objects. SizeItem picks
 * its colours from selection and availability, strikes through unavailable sizes and gets its
 * description from accessibilityLabel, which relies on formatSizeLabel for most wordings.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.normalizeNumber
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI

@Composable
@JvmName("SizeList")
fun SizeList(
    listSizes: List<SizeInfoUI>,
    updatedSizeCallback: (SizeInfoUI, Boolean) -> Unit,
    isSelected: Boolean = false,
    label: String? = null,
    itemWidth: Dp = FLTheme.dimens.sizeItemWidth,
    itemHeight: Dp = FLTheme.dimens.sizeItemHeight,
    padding: Dp = FLTheme.dimens.horizontalPadding
) {
    // An empty list emits nothing, including the vertical padding.
    if (listSizes.isNotEmpty()) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = FLTheme.dimens.spacingMedium)
                .padding(horizontal = padding),
            horizontalArrangement = Arrangement.SpaceBetween,
            maxItemsInEachRow = 4
        ) {
            // Each cell's highlight comes from size.selected; isSelected switches the count display
            // on or off for every cell. A click reports the size with the selection it asks for.
            listSizes.forEach { size ->
                SizeItem(
                    itemWidth,
                    itemHeight,
                    size,
                    { updatedSizeCallback(it, !it.selected) },
                    size.selected,
                    isSelected,
                    label
                )
            }
            // Fill the last row with empty cells so it keeps four columns
            val sizeRemainder = listSizes.size % 4
            // SpaceBetween spreads each row across the full width, so a short last row would drift
            // out of line with the columns above. For example, 6 sizes leave a remainder of 2 and
            // get 2 filler boxes, while 8 sizes leave 0 and get none.
            if (sizeRemainder != 0) {
                for (i in 0..<(4 - sizeRemainder)) {
                    Box(Modifier.size(width = itemWidth, height = itemHeight))
                }
            }
        }
    }
}

/**
 * Draws one size cell, with its count below it when isHighlighted is true. In SizeList, isSelected
 * comes from the size itself, and isHighlighted is the list-wide flag.
 */
@Composable
@JvmName("SizeItem")
fun SizeItem(
    itemWidth: Dp,
    itemHeight: Dp,
    sizeInfo: SizeInfoUI,
    onSizeSelected: (SizeInfoUI) -> Unit,
    isSelected: Boolean,
    isHighlighted: Boolean,
    label: String?
) {
    val context = LocalContext.current
    val isAvailable = sizeInfo.active
    val sizeShape = RoundedCornerShape(FLTheme.dimens.spacingSmall)
    // Selection is checked before availability, so a selected size that is inactive still gets the
    // selected border.
    val borderColor = when {
        isSelected -> FLTheme.colors.selectedBorder
        isAvailable -> FLTheme.colors.activeBorder
        else -> FLTheme.colors.inactiveBorder
    }
    // The background depends only on selection, not on availability.
    val background = if (isSelected) {
        FLTheme.colors.selectedBackground
    } else {
        FLTheme.colors.defaultBackground
    }
    // The interaction source is remembered so the same one survives recomposition, and with
    // indication = null a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(bottom = FLTheme.dimens.spacingSmall)
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(width = itemWidth, height = itemHeight)
                .clip(sizeShape)
                .border(
                    width = FLTheme.dimens.borderWidth,
                    color = borderColor,
                    shape = sizeShape
                )
                .background(
                    color = background,
                    shape = RectangleShape
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = sizeInfo.active
                ) {
                    // Only reachable for active sizes, because the clickable's enabled flag is
                    // tied to sizeInfo.active.
                    onSizeSelected(sizeInfo)
                }
                .semantics(mergeDescendants = true) {
                    // mergeDescendants folds the size text into this node, and the description is
                    // rebuilt from the current flags on every composition.
                    contentDescription = accessibilityLabel(
                        isAvailable,
                        isSelected,
                        context,
                        sizeInfo,
                        isHighlighted,
                        label
                    )
                }
        ) {
            if (!isAvailable) {
                val lineColor = FLTheme.colors.inactiveLine
                val lineWidth = FLTheme.dimens.borderWidth
                // The canvas fills the whole cell, so the diagonal runs corner to corner at any
                // item size.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    // draw line through sizeItemContent from bottom left to top right
                    drawLine(
                        color = lineColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, 0f),
                        strokeWidth = lineWidth.toPx()
                    )
                }
            }

            // Text colour priority is selected first, then inactive, then active.
            val sizeTextColor =
                if (isSelected) FLTheme.colors.selectedText
                else if (!isAvailable) FLTheme.colors.inactiveText
                else FLTheme.colors.activeText
            val size = sizeInfo.size
            // A null size leaves the cell with only its border and background.
            if (size != null) {
                // Sizes with no ASCII letter go through normalizeNumber, while any size with a
                // letter, such as "XL" or "10W", is shown exactly as given.
                val content = if (!size.contains(Regex("[a-zA-Z]"))) size.normalizeNumber() else size
                Text(
                    text = content,
                    modifier = Modifier.accessibilityTag("product_size"),
                    color = sizeTextColor,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.sizeLabel
                )
            }
        }

        if (isHighlighted) {
            // Shown as "(count)" and hidden from screen readers; for available sizes, the
            // highlighted branch of accessibilityLabel already speaks the count.
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(top = FLTheme.dimens.spacingExtraSmall, bottom = FLTheme.dimens.spacingSmall),
                text = "(${sizeInfo.count})",
                color = if (isSelected) FLTheme.colors.selectedSecondaryText else FLTheme.colors.secondaryText,
                style = FLTheme.typography.sizeCountLabel
            )
        }
    }
}

/**
 * Chooses the wording by priority: unavailable first, then highlighted, then selected, then
 * unselected. For example, a selected size that is out of stock still gets the out-of-stock
 * wording, and a highlighted one gets the checkbox wording whether or not it is selected.
 */
@Suppress("MaxLineLength")
fun accessibilityLabel(
    isAvailable: Boolean,
    isSelected: Boolean,
    context: Context,
    sizeInfo: SizeInfoUI,
    isHighlighted: Boolean,
    label: String?
): String {
    if (!isAvailable) {
        return formatSizeLabel(
            context,
            AppResources.string.accessibility_out_of_stock_size,
            sizeInfo,
            label
        )
    } else if (isHighlighted) {
        val resId =
            if (isSelected) AppResources.string.filter_already_selected_checkbox_description
            else AppResources.string.filter_unselected_checkbox_description
        // This branch skips formatSizeLabel, so `label` is left out and the raw size text is used.
        // A null size becomes an empty string and a null count becomes 0, passed with the same
        // "%@" token.
        return getLocalizedFormat(
            resId,
            context,
            "%@",
            *arrayOf<Any>(sizeInfo.size ?: "", sizeInfo.count ?: 0)
        )
    } else if (isSelected) {
        return formatSizeLabel(
            context,
            AppResources.string.accessibility_selected_size,
            sizeInfo,
            label
        )
    }

    return formatSizeLabel(
        context,
        AppResources.string.accessibility_unselected_size,
        sizeInfo,
        label
    )
}

@Suppress("MaxLineLength")
fun formatSizeLabel(context: Context, resId: Int, sizeInfo: SizeInfoUI, label: String?): String {
    var sizeText: String? = sizeInfo.size
    // A null size counts as having no letters and falls through to the final format with an empty
    // size text.
    val hasLetters = sizeText?.contains(Regex("[a-zA-Z]")) ?: false
    if (hasLetters) {
        return getLocalizedFormat(
            resId,
            context,
            "%@",
            *arrayOf(label ?: "", sizeText)
        )
    } else if (sizeText != null) {
        // Blank text such as "  " is trimmed to "" instead of being parsed, which would throw.
        if (sizeText.trim().isEmpty()) {
            sizeText = sizeText.trim()
        } else {
            // numeric sizes are shown without a trailing ".0"
            try {
                val sizeValue = sizeText.toDouble()
                // For example, "42.0" parses to 42.0 and equals 42.0 after toInt, so it becomes
                // "42", while "42.5" compares against 42, stays a fraction and becomes "42.5".
                if (sizeValue == sizeValue.toInt().toDouble()) {
                    sizeText = sizeValue.toInt().toString()
                } else {
                    sizeText = sizeValue.toString()
                }
            } catch (e: Exception) {
                // Text that is not a valid number, such as "10-11", is logged here, and the
                // original text is used unchanged.
                FlxLog.errorWithThrowable("StringExtensions", e.message, e)
            }
        }
    }
    // Reached for every size without letters, including a null size, which is passed as an empty
    // string.
    return getLocalizedFormat(
        resId,
        context,
        "%@",
        *arrayOf<Any>(label ?: "", sizeText ?: "")
    )
}

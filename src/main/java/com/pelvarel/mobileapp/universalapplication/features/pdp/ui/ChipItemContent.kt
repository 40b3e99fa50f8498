/*
 * Renders one selectable filter chip in a lazy list, labelled from the entry at a given position
 * of an insertion-ordered map from label text to count. The shared MutableIntState holds the
 * chosen position. A tap writes that state and then calls onItemClick, and every chip reading it
 * recomposes, so only the matching chip gets the selected styling, outline and bold text. A spoken
 * description combining selection, label, count and position replaces the default one.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.R
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R as DrawableR
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityDescription
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

import java.util.LinkedHashMap

@Composable
fun LazyItemScope.ChipItemContent(
    items: LinkedHashMap<String, Int>,
    borderColor: Color,
    onItemClick: (Int) -> Unit,
    selectedIndex: MutableIntState,
    index: Int
) {
    // elementAt walks the map in insertion order, so index must lie in 0 until items.size or it
    // throws; each lookup is linear in index.
    val key = items.keys.elementAt(index)
    val itemCount = items.entries.elementAt(index).value
    val selected = if (index == selectedIndex.intValue) getComposeLocalizedString(R.string.selected) else ""
    // The singular word is used only for a count of exactly 1; any other count uses the plural,
    // though a count of 0 is left out below.
    val itemText = if (itemCount == 1) {
        getComposeLocalizedString(DrawableR.string.item)
    } else {
        getComposeLocalizedString(DrawableR.string.items)
    }
    // Example: index 1 of 3 entries, key "Reviews", count 5 gives "<selected> Reviews, 5 <items>,
    // 2 of 3"; the position is 1-based, and a count of 0 drops the count part.
    val contentDescription = if (itemCount != 0) "$selected $key, $itemCount $itemText, ${index + 1} of ${items.size}"
    else "$selected $key, ${index + 1} of ${items.size}"
    // Only the selected chip's label gets the outline
    val labelModifier = if (index == selectedIndex.intValue) {
        val borderWidth = FLTheme.dimens.minPadding
        // A stroked rectangle is drawn behind the label text, with the theme width converted to
        // pixels inside the draw scope.
        Modifier.drawBehind { drawRect(color = borderColor, style = Stroke(width = borderWidth.toPx())) }
    } else Modifier
    FilterChip(
        modifier = Modifier
            .clickable {
                // The state is written before the callback, so onItemClick already sees the new
                // selection.
                selectedIndex.intValue = index
                onItemClick(index)
            }
            .accessibilityDescription(contentDescription),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = FLTheme.colorSchemes.background,
            labelColor = FLTheme.colorSchemes.labelColor,
            selectedContainerColor = FLTheme.colorSchemes.background
        ),
        selected = index == selectedIndex.intValue,
        onClick = {
            selectedIndex.intValue = index
            onItemClick(index)
        },
        label = { ChipItemLabel(itemCount, key, index, labelModifier, selectedIndex) }
    )
}

/** The chip's label: the tab's key, with its item count when there is one; bold while selected. */
@Composable
private fun ChipItemLabel(itemCount: Int, key: String, index: Int, modifier: Modifier, selectedIndex: MutableIntState) {
    Text(
        text = if (itemCount != 0) "$key ($itemCount)" else key,
        modifier = modifier,
        style = if (index == selectedIndex.intValue) FLTheme.typography.bodyBold else FLTheme.typography.bodyRegular
    )
}

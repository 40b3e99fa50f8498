/*
 * Builds a horizontal row of variant options inside a BoxWithConstraints. It caps the shown
 * options at five, counts the rest as overflow, and hands both to a remembered
 * VariantOptionsItemsBuilder that serves as the LazyRow content. After the first composition it
 * scrolls the row to the first option flagged as selected.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi

fun VariantOptionsRowContent(
    variantOptions: List<VariantOptionsUi>,
    selectedIndex: Int,
    onOptionSelected: (productCode: String, color: String) -> Unit,
    onMoreClick: () -> Unit
): @Composable BoxWithConstraintsScope.() -> Unit = {
    // At most five options are shown; the rest are summarised by the overflow count.
    val displayOptions = if (variantOptions.size <= 5) {
        variantOptions
    } else {
        // Example: eight options give the first five here and an overflow count of max(0, 3) = 3.
        // Four options are used unchanged, with a count of max(0, -1) = 0.
        variantOptions.take(5)
    }

    val overflowCount = maxOf(0, variantOptions.size - 5)

    val listState: LazyListState = rememberLazyListState()

    val selectedIdx = variantOptions.indexOfFirst { it.isSelected }
        .takeIf { it >= 0 } ?: -1

    val itemsBuilder = remember(this, displayOptions, selectedIndex, onOptionSelected, overflowCount, onMoreClick) {
        // The builder is rebuilt only when the scope, shown options, selected index, callbacks or
        // overflow count change. Other recompositions reuse the same LazyRow content object.
        VariantOptionsItemsBuilder(
            displayOptions,
            this,
            selectedIndex,
            onOptionSelected,
            overflowCount,
            onMoreClick
        )
    }

    LazyRow(
        content = itemsBuilder,
        modifier =
            Modifier
                .wrapContentWidth()
                .height(FLTheme.dimensions.spacingSmall)
                .align(Alignment.CenterStart)
                .padding(top = FLTheme.dimensions.small0, end = FLTheme.dimensions.small1),
        state = listState,
        contentPadding =
            PaddingValues(
                start = FLTheme.dimensions.regular0,
                end = FLTheme.dimensions.regular0,
                top = FLTheme.dimensions.regular0,
                bottom = FLTheme.dimensions.regular0
            ),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.xxxSmall, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    )

    // Brings the selected option into view once.
    LaunchedEffect(Unit) {
        // The Unit key means a later change of selection triggers no new scroll. A value of -1
        // from indexOfFirst, meaning no option is flagged, skips the scroll.
        if (selectedIdx >= 0) {
            listState.scrollToItem(selectedIdx)
        }
    }
}

/*
 * Renders the Store mode search filter bar: a tappable summary showing how many filter values are
 * selected, followed by a horizontally scrolling row of chips. StoreModeFilters passes the same
 * facet list to FilterSummaryRow and FilterChipRow, which each read the selected flags on their
 * own. No selection state is kept here, so the counts and chip states always come from the list
 * passed on each recomposition. Taps are only reported upward, through onGlobalFilterIconClicked
 * and onFilterSelected.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.getFilterAppliedText

/**
 * Filters list for Search within Store mode
 */
@Composable
fun StoreModeFilters(
    filters: List<Facet>,
    onGlobalFilterIconClicked: () -> Unit,
    onFilterSelected: (Value) -> Unit,
) {
    // Number of facets that have at least one selected value
    val selectedFiltersTotal = filters.count { facet ->
        facet.values.any { value ->
            value.selected
        }
    }

    // The accessibility text for the whole bar is built from the facet count, so two selected
    // values in the same facet count as one here.
    val filterAppliedText = getFilterAppliedText(selectedFiltersTotal)

    Row(
        modifier = Modifier
            .semantics {
                contentDescription = filterAppliedText
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The summary comes first, so it sits at the start of the bar ahead of the scrolling
        // chips.
        FilterSummaryRow(filters, onGlobalFilterIconClicked)
        FilterChipRow(
            filters,
            remember { { value: Value -> onFilterSelected(value) } },
        )
    }
}

@Composable
fun FilterSummaryRow(
    filters: List<Facet>,
    onGlobalFilterIconClicked: () -> Unit,
) {
    // This totals individual selected values rather than facets: one facet with two selected
    // values plus another with one gives 3 here, versus 2 in StoreModeFilters.
    val selectedFiltersTotal = filters.sumOf { facet ->
        facet.values.count { value ->
            value.selected
        }
    }

    val filterAppliedText = getFilterAppliedText(selectedFiltersTotal)

    // mergeDescendants, together with the cleared semantics on the children below, makes the icon,
    // count and divider announce as one clickable node labelled with filterAppliedText.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = filterAppliedText
            }.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { onGlobalFilterIconClicked() },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The icon's own semantics are cleared, so screen readers get its meaning only from the
        // parent row's description.
        Icon(
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.filterIconStartPadding,
                    top = FLTheme.dimens.filterTopPadding,
                )
                .clearAndSetSemantics { },
            painter = painterResource(id = PelvaRelIcons.Filter),
            contentDescription = null,
            tint = FLTheme.colorSchemes.icons.filterIconTint,
        )
        // The count badge is left out when nothing is selected, so an unfiltered state shows only
        // the icon.
        if (selectedFiltersTotal > 0) {
            Text(
                modifier = Modifier
                    .padding(
                        top = FLTheme.dimens.filterTopPadding,
                    )
                    .focusable(enabled = false)
                    .clearAndSetSemantics { },
                text = selectedFiltersTotal.toString(),
                color = FLTheme.palette.filterCountText,
                style = FLTheme.typography.filterCount,
                textAlign = TextAlign.Center,
            )
        }
        // Separates the summary from the chip list.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.dividerStartPadding,
                    top = FLTheme.dimens.filterTopPadding,
                )
                .width(FLTheme.dimens.dividerWidth)
                .height(FLTheme.dimens.dividerHeight),
            color = FLTheme.palette.divider,
        )
    }
}

@Composable
fun FilterChipRow(
    filters: List<Facet>,
    onFilterSelected: (Value) -> Unit,
) {
    // Equal start and end padding keep the first and last chips inset while the row scrolls.
    LazyRow(
        modifier = Modifier.padding(
            start = FLTheme.dimens.filterRowHorizontalPadding,
            end = FLTheme.dimens.filterRowHorizontalPadding,
        ),
    ) {
        // Each facet appends its values as separate items to one LazyRow, so chips follow facet
        // order, then value order, with no grouping between facets. A facet with no values adds no
        // chips.
        filters.forEach { facet ->
            items(facet.values) { item ->
                FLFilterChip(
                    selected = item.selected,
                    label = item.displayText,
                ) {
                    // Only reports the tapped value; the chip's selected look changes only when
                    // the caller supplies an updated filter list.
                    onFilterSelected(item)
                }
            }
        }
    }
}

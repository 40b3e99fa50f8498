/*
 * Renders the filter screen as a lazy list of facet rows, each showing the facet name, a count of
 * its selected entries and a chevron, with removable pills for selected values below it.
 * FilterListComponent walks filterViewModel.facets and hands each one to FacetItem. FacetItem
 * collects FilterState with lifecycle awareness so that countSelected can read the breadcrumbs.
 * Tapping a row passes the facet to the caller's onItemClick, with a localized name when it is the
 * miscellaneous facet. Tapping a pill's remove icon sends the facet, the value and the current
 * sort to the view model's updateSelection.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.components.RatingsBar
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityLabel
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel

/**
 * Common Composable to display Filter item value/pills
 */
@Composable
fun ValuePill(value: Value, filterViewModel: FilterViewModel, filter: Facet) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = FLTheme.dimens.spacingSmall)
            .testTag(getComposeLocalizedString(R.string.id_filter_item_value_pills))
    ) {
        Row(
            modifier = Modifier
                .background(
                    FLTheme.colorSchemes.current.backgroundSecondary,
                    RoundedCornerShape(FLTheme.dimens.cornerRadius)
                )
                .padding(horizontal = FLTheme.dimens.spacingMedium, vertical = FLTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The customer rating facet shows its value through RatingsBar, with the value name
            // passed as a string. Every other facet shows the name as plain text, and a null name
            // becomes an empty string in either case.
            if (FilterType.CUSTOMER_RATING.filterName == filter.name) {
                RatingsBar(
                    FLTheme.dimens.spacingMedium,
                    value.name ?: "",
                    0,
                    FLTheme.colorSchemes.current.iconPrimary
                )
            } else {
                Text(
                    text = value.name ?: "",
                    modifier = Modifier
                        .padding(end = FLTheme.dimens.spacingSmall)
                        .accessibilityLabel(value.name ?: "", value.name ?: ""),
                    color = FLTheme.colorSchemes.current.textSecondary,
                    style = FLTheme.typography.labelSmall
                )
            }
            Icon(
                painter = painterResource(PelvaRelIcons.icRemove),
                tint = FLTheme.colorSchemes.current.iconPrimary,
                contentDescription = getComposeLocalizedString(
                    R.string.ic_content_description_remove,
                    value.name ?: ""
                ),
                modifier = Modifier
                    .size(FLTheme.dimens.spacingMedium)
                    .clickable {
                        // The sort is read from currentState when the icon is clicked, not when
                        // the pill was composed, so the call carries the sort in force at that
                        // moment.
                        filterViewModel.updateSelection(filter, value, filterViewModel.currentState.sort)
                    }
            )
        }
    }
}

/**
 * Lists the facets with a full-width divider after each one. All per-facet state and click
 * handling sit in FacetItem.
 */
@Composable
fun FilterListComponent(
    filterViewModel: FilterViewModel,
    onItemClick: (Facet) -> Unit,
    modifier: Modifier
) {
    LazyColumn(modifier = modifier) {
        // Lazy list keys must be unique, so no two facets may share the same code. A null code
        // also becomes the key "null" through toString.
        items(filterViewModel.facets, key = { facet -> facet.code.toString() }) { facet ->
            FacetItem(filterViewModel, facet, onItemClick)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = FLTheme.extendedColors.divider
            )
        }
    }
}

/**
 * Renders a single Facet and manage when to dispatch action
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FacetItem(
    filterViewModel: FilterViewModel,
    filter: Facet,
    onItemClick: (Facet) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Reading the collected state here makes the row recompose whenever FilterState changes, which
    // keeps the count below in step with the breadcrumbs.
    val filterState: FilterState = filterViewModel
        .collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
        .value
    val itemCount = countSelected(filter, filterState)

    // Only the miscellaneous facet is copied with a localized name. This copy, not the original
    // facet, is what onItemClick receives, so the caller sees the display name.
    val filterName: Facet = when (filter.code) {
        FilterType.MISCELLANEOUS.code -> {
            filter.copy(
                name = getLocalizedString(
                    R.string.filter_miscellaneous,
                    LocalContext.current
                )
            )
        }
        else -> filter
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.spacingMedium, vertical = FLTheme.dimens.spacingLarge)
            .clickable { onItemClick.invoke(filterName) }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Both branches yield the facet's name, or an empty string when the name is null.
            val facetName = (filterName.code ?: "").let {
                if (it.equals(FilterType.SIZE.filterName, true)) {
                    filterName.name ?: ""
                } else {
                    filterName.name ?: ""
                }
            }

            // The label is bold when any value is selected. When the facet has no direct values,
            // the check looks at the values of all its nodes instead. For example, empty values
            // with two nodes, one holding a selected value, gives SemiBold.
            val fontWeight = (filterName.values.ifEmpty { filterName.nodes.flatMap { it.values } }
                .any { it.selected }).let {
                if (it) {
                    FontWeight.SemiBold
                } else {
                    FontWeight.Light
                }
            }

            Text(
                modifier = Modifier
                    .padding(end = FLTheme.dimens.spacingXSmall)
                    .testTag(
                        getComposeLocalizedString(R.string.id_filter_item_text)
                    ),
                text = facetName,
                style = FLTheme.typography.bodyMedium,
                fontWeight = fontWeight,
                color = FLTheme.colorSchemes.current.textPrimary
            )

            Text(
                modifier = Modifier
                    .padding(end = FLTheme.dimens.spacingMedium)
                    .testTag(
                        getComposeLocalizedString(R.string.id_filter_item_count)
                    ),
                text = if (itemCount <= 0) {
                    ""
                } else {
                    "($itemCount)"
                },
                style = FLTheme.typography.bodyMedium,
                color = FLTheme.colorSchemes.current.textPrimary
            )
            // The weighted spacer takes up the leftover width, which pushes the chevron to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = PelvaRelIcons.chevronRight,
                contentDescription = null,
                tint = FLTheme.colors.iconSecondary,
                modifier = Modifier
                    .width(FLTheme.dimens.iconSizeSmall)
                    .height(FLTheme.dimens.iconSizeSmall)
            )
        }

        when {
            (itemCount > 0) -> FlowRow(modifier = Modifier.padding(top = FLTheme.dimens.spacingMedium)) {
                // Pills come only from the facet's direct selected values. Node values and
                // breadcrumbs never produce pills, even when they add to itemCount.
                filter.values.filter { it.selected }.forEach { value ->
                    ValuePill(value, filterViewModel, filter)
                }
            }
        }
    }
}

/**
 * Miscellaneous and size facets count their selected values, other facets count matching breadcrumbs.
 */
private fun countSelected(filter: Facet, state: FilterState): Int {
    var count = 0
    // With no filter data, breadcrumbs are null and breadcrumb-counted facets return 0.
    val breadCrumbsList = state.filterData?.breadCrumbs
    when {
        // The miscellaneous facet matches by exact code, while size matches its code against the
        // size filter name ignoring case. A null code is compared as an empty string.
        filter.code == FilterType.MISCELLANEOUS.code ||
            (filter.code ?: "").equals(FilterType.SIZE.filterName, true) -> {
            // Each selected direct value adds one, so two selected sizes out of five give 2.
            filter.values.forEach {
                if (it.selected) count++
            }
        }
        else -> {
            when {
                breadCrumbsList != null && breadCrumbsList.isNotEmpty() -> {
                    // Each breadcrumb whose facetCode equals this facet's code adds one. For
                    // example, breadcrumbs with codes A, A and B give 2 for facet A and 1 for
                    // facet B.
                    breadCrumbsList.forEach {
                        if (it.facetCode == filter.code) count++
                    }
                }
            }
        }
    }
    return count
}

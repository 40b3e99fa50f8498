package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.appendCount
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel

/**
 * Composable function for rendering the header of a selection bottom sheet.
 *
 * @param selectionViewModel The ViewModel managing the selection logic for the filter.
 * @param data The UI data for the bottom sheet, including dismiss and expansion states.
 * @param countLabel The label to append the total count in the header.
 */
@Composable
fun Header(
    selectionViewModel: FilterSelectionViewModel,
    data: SelectionBottomSheetUIData,
    countLabel: String,
) {
    // The header count follows the view model's selectedCount, so it updates whenever a selection
    // changes.
    val totalItemsCount = selectionViewModel.selectedCount.collectAsState().value
    val finalLabel = appendCount(totalItemsCount, countLabel)
    // The back button shows when the sheet is expanded and the close button shows otherwise. Both
    // call the same dismiss.
    BottomSheetHeader(
        title = finalLabel,
        showBack = data.isSheetExpanded,
        showClose = !data.isSheetExpanded,
        dismiss = {
            data.dismiss.invoke()
        },
    )
}

/**
 * Composable function for rendering the body of a selection bottom sheet.
 *
 * @param facet The filter facet to be displayed in the bottom sheet.
 * @param data The UI data for the bottom sheet, including expansion and dismissal states.
 * @param selectionViewModel The ViewModel managing the selection logic for the filter.
 * @param filterListViewModel The ViewModel managing the list of filters.
 * @param modifier The layout modifier for customizing the appearance and behavior of the body.
 */
@Composable
fun Body(
    facet: Facet,
    data: SelectionBottomSheetUIData,
    selectionViewModel: FilterSelectionViewModel,
    filterListViewModel: FilterViewModel,
    modifier: Modifier,
) {
    // The bottom sheet's location is written into currentQuery in every branch.
    val currentFilterIndex = data.location
    val selectedAttributes = selectionViewModel.selectedFilters
    val currentQuery = selectionViewModel.currentQuery
    val showApplyButton = filterListViewModel.showApplyButton
    // A toggled value is counted in the sheet's selection view model and toggled on the filter
    // list's current copy of its facet, whose selections the filter screen applies.
    val onSelectionUpdate: (Facet, Value, Boolean) -> Unit = { selected, value, isSelected ->
        selectionViewModel.toggleFilterValue(selected.code ?: "", value.name ?: "", isSelected)
        val current = filterListViewModel.facets.find { it.code == selected.code } ?: selected
        filterListViewModel.updateSelection(current, value, filterListViewModel.currentState.sort)
    }

    Column(modifier = modifier.padding(FLTheme.dimens.sheetContentPadding)) {
        if (data.multipleSelectionEnabled) {
            // Rating is matched on the facet name. Multi-select size is matched on the code,
            // without regard to case, against SIZE.filterName.
            if (facet.name == FilterType.CUSTOMER_RATING.filterName) {
                showApplyButton.value = false
                selectionViewModel.loadFacetSelections(facet)
                currentQuery.value = currentFilterIndex
                FilterItemCheckboxRatingView(
                    filterItem = facet,
                    tempSelections = selectedAttributes,
                    onSelectionsChanged = onSelectionUpdate,
                )
            } else if (facet.code.orEmpty().equals(FilterType.SIZE.filterName, true)) {
                showApplyButton.value = false
                selectionViewModel.loadFacetSelections(facet)
                currentQuery.value = currentFilterIndex
                SizeFacetView(
                     filter = facet,
                    tempSelections = selectedAttributes,
                     onSelectionsChanged = { sizeFacet, size, isSelected ->
                         sizeFacet.values.find { it.name == size }?.let { onSelectionUpdate(sizeFacet, it, isSelected) }
                     },
                 )
            } else {
                showApplyButton.value = false
                selectionViewModel.loadFacetSelections(facet)
                currentQuery.value = currentFilterIndex
                filterItemCheckboxGroupView(
                    filterItem = facet,
                    tempSelections = selectedAttributes,
                    onSelectionsChanged = onSelectionUpdate,
                )
            }
        } else {
            // Single-select size is matched on code with a case-sensitive compare against
            // SIZE.code, unlike the multi-select branch. A null code becomes the text "null", so
            // it never matches a real code.
            if ("${facet.code}".equals(FilterType.SIZE.code)) {
                // Seed the removed-filter state with the size values that are already selected
                val selectedAttributes = mutableMapOf<Pair<String, String>, MutableSet<String>>()
                var selectedCount = 0

                // Builds a map from (facet name, node name) to the selected value names, with null
                // names stored as "". For example, nodes "Men" with 9 and 10 selected and "Women"
                // with 7 selected give {(Size,Men):{9,10}, (Size,Women):{7}} and a count of 3.
                // Repeated value names in one node collapse in the set but are still counted.
                facet.nodes.forEach { node ->
                    node.values.forEach { value ->
                        if (value.selected) {
                            val key = (facet.name ?: "") to (node.name ?: "")
                            selectedAttributes.getOrPut(key) { mutableSetOf() }.add(value.name ?: "")
                            selectedCount++
                        }
                    }
                }
                // Both values are replaced whole on every pass through this branch, so the header
                // count matches the seeded sizes.
                selectionViewModel.mutableRemovedFilters.value = selectedAttributes
                selectionViewModel.mutableSelectedCount.value = selectedCount
                // This is the only branch that turns the apply button on. Every other branch sets
                // it to false.
                showApplyButton.value = true
                currentQuery.value = currentFilterIndex


                // Checked state comes from removedFilters, not selectedFilters, and changes go
                // through onSizeSelectionUpdate.
                SizeGroupedView(
                    filter = facet,
                    tempSelections = selectionViewModel.removedFilters,
                    onSelectionsChanged = { sizeFacet, node, size, isSelected ->
                        node.values.find { it.name == size }?.let { onSelectionUpdate(sizeFacet, it, isSelected) }
                    },
                )
            } else {
                selectionViewModel.loadFacetSelections(facet)
                showApplyButton.value = false
                currentQuery.value = currentFilterIndex
                FilterItemRadioGroup(
                    filterItem = facet,
                    tempSelections = selectedAttributes,
                    onSelectionsChanged = { code, name ->
                        facet.values.find { it.name == name }?.let { onSelectionUpdate(facet, it, true) }
                    },
                )
            }
        }
    }
}

/**
 * Composable function for displaying a bottom sheet for selecting filter options.
 *
 * @param facet The filter facet whose options are being displayed in the bottom sheet.
 * @param filterListViewModel The ViewModel managing the list of filters.
 * @param data The UI data for the bottom sheet, including expansion and dismissal states.
 * @param selectionViewModel The ViewModel managing the selection logic for the filter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    facet: Facet,
    filterListViewModel: FilterViewModel,
    data: SelectionBottomSheetUIData,
    selectionViewModel: FilterSelectionViewModel = hiltViewModel(),
) {
    // With skipPartiallyExpanded set, the sheet opens fully expanded and has no half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column(modifier = Modifier) {
        CommonBottomSheet(
            onDismissRequest = {
                data.dismiss.invoke()
            },
            sheetState = sheetState,
            content = {
                Header(selectionViewModel, data, "Total item")
                Body(facet, data, selectionViewModel, filterListViewModel, Modifier)
            },
        )
    }
}

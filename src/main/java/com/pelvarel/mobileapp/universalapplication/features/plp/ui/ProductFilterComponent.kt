/*
 * Draws the product list's filter bar: a filter icon with a count of applied breadcrumbs, then a
 * horizontally scrolling row with the breadcrumb group followed by one chip per filter option from
 * the view model. Tapping a chip stores that facet and raises a flag, which opens a bottom sheet
 * for the facet over the row. Closing the sheet or clearing breadcrumbs lowers the flag. The chips
 * read the view model's collected state flow, while the icon count reads its current state
 * directly.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.BottomSheet
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel

/**
 * Shows the filter icon with the number of breadcrumbs in the given state.
 */
@Composable
fun FilterIconWithCount(
    navController: NavController,
    state: FilterState,
    onClick: () -> Unit
) {
    // A null filterData or null breadCrumbs gives 0, so three applied breadcrumbs show 3 and none
    // shows 0.
    val count = state.filterData?.breadCrumbs?.size ?: 0
    GlobalFilterIcon(
        navController = navController,
        count = count,
        onClick = onClick,

        )
}
/**
 * The filter bar composable; the sheet's apply and clear actions come from data, and onClick goes
 * only to the filter icon.
 */
@Composable
fun ProductFilterComponent(
    navController: NavController,
    filterViewModel: FilterViewModel,
    data: ProductFilterUIData,
    onClick: () -> Unit
) {
    val selectedFacetLabel = remember { mutableStateOf("") }
    // The flag survives recreation but the remembered facet does not, so the flag can come back
    // true with a null facet; the check below then keeps the sheet hidden.
    val isShowFacetDetail = rememberSaveable { mutableStateOf(false) }
    val selectedFilterFacet = remember { mutableStateOf<Facet?>(null) }
    // The chips below get this State rather than a snapshot, so each emission from the flow
    // recomposes them with the latest filters.
    val filterState = filterViewModel.filterStateFlow.collectAsState()
    Box {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = FLTheme.dimens.filterRowStartPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //  Add filter icon with count
            FilterIconWithCount(navController,filterViewModel.currentState, onClick)
            LazyRow(
                modifier = Modifier.padding(
                    start = FLTheme.dimens.filterChipsHorizontalPadding,
                    end = FLTheme.dimens.filterChipsHorizontalPadding
                ),
            ) {
                // This fixed key keeps the breadcrumb group as the first item; LazyRow keys must
                // be unique, so no facet's uniqueId may equal it.
                item(key = FacetType.BREADCRUMBS) {
                    // Both clear callbacks here only close any open sheet and do not change the
                    // filter selection.
                    BreadCrumbList(
                        viewModel = filterViewModel,
                        state = filterState,
                        onClear = {
                            isShowFacetDetail.value = false
                        },
                        onClearAll = {
                            isShowFacetDetail.value = false
                        })
                }
                // The uniqueId key ties each chip to its facet as options change; a duplicate
                // uniqueId makes LazyRow throw.
                items(filterViewModel.filterOptionKeys(), key = { it.uniqueId }) {
                    // Tapping a chip sets the facet before the flag so the sheet has its item on
                    // the next recomposition; the close icon clears the selection without opening
                    // the sheet.
                    ChipSelectionFacetItem(
                        state = filterState,
                        onClick = { facet ->
                            selectedFilterFacet.value = facet
                            isShowFacetDetail.value = true
                        },
                        onClickClose = { facet ->
                            filterViewModel.clearSelection(facet)
                        },
                        facet = it,
                    )
                }
            }
        }
        // The sheet needs both a raised flag and a chosen facet.
        if (isShowFacetDetail.value && selectedFilterFacet.value != null) {
            // Reads the state once into a local so the sheet gets a non-null facet.
            val item = selectedFilterFacet.value ?: return@Box
            // Whether the sheet is multi-select comes from the facet. The apply and clear actions
            // come from data, and dismissing the sheet lowers the flag.
            BottomSheet(
                item,
                filterViewModel,
                SelectionBottomSheetUIData(
                    item.multiSelect,
                    getComposeLocalizedString(AppResources.string.btn_text_apply_filters),
                    getComposeLocalizedString(AppResources.string.btn_text_clear_all),
                    false,
                    data.onApply,
                    data.onClear,
                    { isShowFacetDetail.value = false },
                    title = "Quick Filters",
                ),
                null
            )
        }
    }
}

package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ComposableActionLambda
import com.pelvarel.mobileapp.core.designsystem.components.filterFooter
import com.pelvarel.mobileapp.core.designsystem.components.filterHeader
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.appendCount
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagStateUpdater
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutDefaultsProvider
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel

/** ---------------- Main Filter Composable ---------------- */
@Composable
fun FilterScreen(
    navController: NavController,
    productListViewModel: ProductListViewModel,
    filterViewModel: FilterViewModel,
    modifier: Modifier = Modifier
) {
    // Paired with selectedFacet: the bottom sheet is shown only while this is true and a facet is
    // also selected.
    val isSheetExpanded = remember { mutableStateOf(false) }
    val selectedFacet = remember { mutableStateOf<com.pelvarel.mobileapp.core.data.search.model.Facet?>(null) }
    // Starts at 0 until the results observer writes a count, so the footer can first show 0.
    val resultCount = remember { mutableIntStateOf(0) }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Tied to the lifecycle, so collection follows the screen's lifecycle state.
    val filterState = filterViewModel.collectAppStateWithLifecycle(lifecycle)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.primary.background, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ){

            val baseTitle = getComposeLocalizedString(AppResources.string.title_filter_results)

            // The title count is the number of breadcrumbs; absent filter data or breadcrumbs
            // gives 0.
            val title = appendCount(
                filterState.value.filterData?.breadCrumbs?.size ?: 0,
                baseTitle
            )

            // Keyed on both objects so the handler is rebuilt if either changes. The refresh is
            // sent before popping back.
            val filterBack = remember(productListViewModel, navController) {
                {
                    productListViewModel.onSubmitPLPEvent(
                        com.pelvarel.mobileapp.universalapplication.common.ui.ComposablePLPAction.RefreshPLPData
                    )
                    navController.popBackStack()
                    // Without this the lambda would return popBackStack's Boolean instead of Unit.
                    Unit
                }
            }
            filterHeader(
                headerText = title ,
                hasFiltersApplied = true ,
                navController = navController ,
                filterBackAction = filterBack
            )

            Column(
                verticalArrangement = Arrangement.Top
            ){
                // resultCount is passed in as mutable state so the observer can update the count
                // that the footer reads below.
                FilterResultsContent(
                    productListViewModel.currentState,
                    filterState.value,
                    filterViewModel,
                    resultCount,
                    productListViewModel
                )
                drawFilterScreenComponent(
                    filterState.value,
                    filterViewModel,
                    productListViewModel,
                    DrawFilterScreenUIData {}
                )

                Column(
                    verticalArrangement = Arrangement.Top
                ){
                    // Remembered without keys: it is built once and keeps the same two state
                    // holders across recompositions.
                    val onClickFacetData = remember {
                        BagStateUpdater(selectedFacet, isSheetExpanded, 1)
                    }
                    FilterListComponent(
                        filterViewModel = filterViewModel,
                        onClick = onClickFacetData,
                        modifier = Modifier
                            .padding(bottom = FLTheme.dimens.bottomSpacing)
                            .fillMaxHeight()
                            .weight(1f)
                    )


                    // Reading intValue here makes this scope recompose whenever the result count
                    // changes.
                    val count = resultCount.intValue
                    // The count appears in the label only while a filter is applied; otherwise the
                    // plain label is used and the count argument is not needed.
                    val showResultsText = if (filterViewModel.isFilterApplied.value)
                        getComposeLocalizedString(AppResources.string.btn_text_show_results_with_count, count)
                    else
                        getComposeLocalizedString(AppResources.string.btn_text_show_results, count)
                    val clearAllText =   getComposeLocalizedString(AppResources.string.btn_text_clear_all)
                    val onTapClearOnAll = remember(productListViewModel, navController) {
                        DispatchLambda(4, productListViewModel, navController)
                    }
                    val onTapShowResult = remember(filterViewModel, productListViewModel) {
                        DispatchLambda(5, filterViewModel, productListViewModel)
                    }
                    filterFooter(
                        onTapClearOnAll = onTapClearOnAll ,
                        onTapShowResult = onTapShowResult,
                        null,
                        showClearAll = true,
                        showResultsButton = true,
                        showResultsText = showResultsText,
                        clearAllText = clearAllText
                    )
                }
            }
        }

        // Both conditions are needed, because a selected facet alone does not open the sheet.
        if (isSheetExpanded.value && selectedFacet.value != null) {
            // This cannot be null after the check above. Reading it once means the whole sheet
            // uses the same facet.
            val facet = selectedFacet.value!!
            val isMultiSelect = facet.multiSelect
            val primaryButtonText = getComposeLocalizedString(AppResources.string.btn_text_apply_filters)
            val secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_text_clear_all)
            val onApply = remember{ CheckoutDefaultsProvider(18) }
            val onClear = remember(filterViewModel) { FacetFilterLambda(filterViewModel,0) }
            val dismiss = remember{ FilterStateSetter(isSheetExpanded,0) }

            // isSheetExpanded is passed as true because this branch runs only while the sheet is
            // expanded.
            BottomSheet(
                facet = facet,
                viewModel = filterViewModel,
                sheetViewData = SelectionBottomSheetUIData(
                    isSheetExpanded = true ,
                    multipleSelectionEnabled = isMultiSelect,
                    primaryButtonText = primaryButtonText,
                    secondaryButtonText = secondaryButtonText,
                    onApply = onApply,
                    onClear = onClear,
                    dismiss = dismiss,
                    location = "Global Filter"
                ),
                null
            )
        }
    }
}

/** ---------------- Filter Results Composable ---------------- */
@Composable
fun FilterResultsContent(
    state: ProductSearchState,
    filterStates: FilterState,
    filterViewModel: FilterViewModel,
    resultCount: MutableIntState,
    productListViewModel: ProductListViewModel
) {
    // Apply filter updates
    observeAppStateWithLifecycle(
        productListViewModel,
        ComposableActionLambda(
            2,
            filterStates,
            resultCount,
            state,
            filterViewModel,
            productListViewModel
        )
    )

}

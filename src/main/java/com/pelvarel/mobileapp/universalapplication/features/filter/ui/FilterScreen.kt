/*
 * Shows the filter page over a product list: a header titled with the breadcrumb count, the facet
 * list, and a footer that applies or clears the selections, plus a selection sheet for one facet.
 * Filter state comes from FilterViewModel, collected with the lifecycle, and product results are
 * observed from ProductListViewModel. FilterResultsContent writes the result total into
 * resultCount, and the footer label reads it. Back and Apply both set the list's navigation flag
 * before popping the back stack, and Apply first resets the list and fetches with the filter
 * query. The facet sheet appears only while isSheetExpanded is true and selectedFacet is set, and
 * both states are handed to the list's click handler.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.designsystem.components.filterFooter
import com.pelvarel.mobileapp.core.designsystem.components.filterHeader
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.appendCount
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagStateUpdater
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ErrorMessage
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel

/** ---------------- Main Filter Composable ---------------- */
@Composable
fun FilterScreen(
    navController: NavController,
    productListViewModel: ProductListViewModel,
    filterViewModel: FilterViewModel,
    modifier: Modifier = Modifier
) {
    // These three states are remembered for as long as the screen stays in composition. They are
    // shared between the facet list, the results observer, the footer and the sheet.
    val isSheetExpanded = remember { mutableStateOf(false) }
    val selectedFacet = remember { mutableStateOf<com.pelvarel.mobileapp.core.data.search.model.Facet?>(null) }
    val resultCount = remember { mutableIntStateOf(0) }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The result is a State, so reading filterState.value below recomposes this screen when the
    // filter view model emits.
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

            // A missing filterData or breadCrumbs counts as 0; with three breadcrumbs, appendCount
            // receives 3 and the localized base title.
            val title = appendCount(
                filterState.value.filterData?.breadCrumbs?.size ?: 0,
                baseTitle
            )

            // Keyed on both objects so the handler is rebuilt if either changes. The list is told
            // before popping back that it shows again with the products fetched for it here, so it
            // does not fetch its link's query anew (the flag it also reads on coming back from
            // product details; the call was written against a PLP event API, onSubmitPLPEvent with
            // RefreshPLPData, that nothing declares).
            val filterBack = remember(productListViewModel, navController) {
                {
                    productListViewModel.setNavStatus(true)
                    navController.popBackStack()
                    // Returning Unit gives the lambda the type () -> Unit, since popBackStack
                    // itself returns a Boolean.
                    Unit
                }
            }
            filterHeader(
                title = title ,
                navController = navController ,
                dismiss = filterBack ,
                isCloseEnabled = true
            )

            Column(
                verticalArrangement = Arrangement.Top
            ){
                // The results total arrives through resultCount, which this call fills and which
                // the footer reads further down.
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
                    // Without keys, the handler is built once and keeps pointing at the same two
                    // remembered states. The cast to MutableState<Any?> is unchecked and passes at
                    // run time because generic types are erased.
                    val onClickFacetData = remember {
                        @Suppress("UNCHECKED_CAST")
                        BagStateUpdater(selectedFacet as MutableState<Any?>, isSheetExpanded as MutableState<Any?>, 1)
                    }
                    // weight(1f) gives the list the column's remaining height, so the footer below
                    // keeps its own space.
                    FilterListComponent(
                        filterViewModel = filterViewModel,
                        onItemClick = onClickFacetData,
                        modifier = Modifier
                            .padding(bottom = FLTheme.dimens.bottomSpacing)
                            .fillMaxHeight()
                            .weight(1f)
                    )


                    val count = resultCount.intValue
                    // Both branches receive the count. For example, with a count of 42 the
                    // with-count string is used only when some selection exists, and the plain
                    // label otherwise.
                    val showResultsText = if (filterViewModel.hasSelections.value)
                        getComposeLocalizedString(AppResources.string.btn_text_show_results_with_count, count)
                    else
                        getComposeLocalizedString(AppResources.string.btn_text_show_results, count)
                    val clearAllText =   getComposeLocalizedString(AppResources.string.btn_text_clear_all)
                    // The footer's first action applies (the show-results button) and its second clears
                    // all. Apply commits the selections: the list fetches the query the filter view
                    // model builds from the search query and the selected values, as the filter
                    // screen component does, and the screen goes back to the list, which keeps
                    // those products. Clear all drops every selection, and the filter request it
                    // raises fetches the products again.
                    val onTapShowResult = remember(filterViewModel, productListViewModel, navController) {
                        { _: Boolean ->
                            val plpState = productListViewModel.currentState
                            // plpState is read before resetState runs, so the fetch uses the sort,
                            // search term and spelling suggestion the list had when Apply was
                            // tapped.
                            val sort = plpState.sort
                            val query = filterViewModel.queryString(filterViewModel.searchQuery.value, sort)
                            // The list's state is reset, then the fetch is started, then the
                            // navigation flag is set, and only then does the screen leave.
                            productListViewModel.resetState()
                            productListViewModel.fetchProducts(
                                query,
                                plpState.searchTerm,
                                sort,
                                spellingSuggestion = plpState.spellingSuggestion
                            )
                            productListViewModel.setNavStatus(true)
                            navController.popBackStack()
                            FlxLog.debug("FilterScreen", "onApply Main-FilterFooterComponent", null)
                        }
                    }
                    // The Boolean the footer passes is ignored here, as it is in the Apply
                    // handler.
                    val onTapClearOnAll = remember(filterViewModel) {
                        { _: Boolean -> filterViewModel.clearAllFilters() }
                    }
                    filterFooter(
                        onApply = onTapShowResult,
                        onClear = onTapClearOnAll,
                        modifier = Modifier,
                        isClearVisible = true,
                        isApplyVisible = true,
                        applyBtnText = showResultsText,
                        clearBtnText = clearAllText
                    )
                }
            }
        }

        if (isSheetExpanded.value && selectedFacet.value != null) {
            // The !! relies on the null check in the condition just above, which reads the same
            // state in the same composition.
            val facet = selectedFacet.value!!
            val isMultiSelect = facet.multiSelect
            val primaryButtonText = getComposeLocalizedString(AppResources.string.btn_text_apply_filters)
            val secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_text_clear_all)
            val onApply = remember{ { FlxLog.debug("FilterScreen", "onApply MultiSelection-FilterFooterComponent", null) } }
            // The handlers are remembered so the sheet keeps the same instances across
            // recompositions. The wrapping lambdas passed into SelectionBottomSheetUIData adapt
            // them to its (Facet) -> Unit and () -> Unit fields.
            val onClear = remember(filterViewModel) { FacetFilterLambda(filterViewModel,0) }
            val dismiss = remember{ FilterStateSetter(isSheetExpanded,0) }

            // isSheetExpanded is passed as a constant true because this branch runs only while the
            // sheet state is expanded.
            BottomSheet(
                facet = facet,
                filterListViewModel = filterViewModel,
                data = SelectionBottomSheetUIData(
                    isSheetExpanded = true ,
                    multipleSelectionEnabled = isMultiSelect,
                    primaryButtonText = primaryButtonText,
                    secondaryButtonText = secondaryButtonText,
                    onApply = onApply,
                    onClear = { onClear(it) },
                    dismiss = { dismiss() },
                    location = "Global Filter"
                )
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
    productListViewModel.observeAppState { observed ->
        if (!observed.isProductListEmpty && !filterStates.isLoading) {
            // Nothing is shown while the product list is empty or the filter is loading. If
            // products are empty without an error, resultCount keeps its previous value; with a
            // total of 120, the footer would read 120.
            if (observed.isError) {
                ErrorMessage(getComposeLocalizedString(AppResources.string.text_plp_error_message))
            } else if (observed.products.isNotEmpty()) {
                // The count comes from the observed state, not from the one passed in, and it is
                // written into the shared MutableIntState on every recomposition of this branch.
                resultCount.intValue = observed.totalResult
            }
            // The compiled lambda also retried a failed request here through FilterViewModel
            // members nothing declares (isNetworkError, onApply(FilterData)); not carried over.
        }
    }

}

/*
 * Renders the store-mode product listing: a store title bar, a facet filter bar, an availability
 * banner, and a paged list of product cards under a results-and-sort header. StoreModePlpScreen
 * reads its state from StoreModePlpViewModel and sends user actions back to it. Facet and sort
 * changes refetch products, reaching the end of the list loads more, and the shoe-size sheet saves
 * preferences. Navigation leaves the screen only through the onBack and onItemClick callbacks. The
 * list and the screen share one nested scroll connection, which hides the filter bar and banner
 * while scrolling down and shows them again on any upward scroll. Sorting is not shown here:
 * ResultsHeader passes a sort sheet to the caller's sheetContent host.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.account.ui.TrailingIcon
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.noRippleClickable
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.GenericErrorDialog
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductImage
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductInfo
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductPrice
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductRating
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.analyticsForProductClicked
import kotlinx.coroutines.launch

/**
 * Shows the listing for the current store. The loading, empty and error flags passed in are used
 * only by the shopping-preferences sheet and the error dialog's dismissal, while the list itself
 * follows the view model's state.
 */
@Composable
fun StoreModePlpScreen(
    showFilters: Boolean,
    isLoading: Boolean,
    isEmpty: Boolean,
    hasError: Boolean,
    onBack: () -> Unit,
    onItemClick: (UpcToStoreModePdpConfig?) -> Unit,
    onFilter: () -> Unit,
    onClear: () -> Unit,
    viewModel: StoreModePlpViewModel,
    sheetContent: (BottomSheetContent) -> Unit,
) {
    val state = viewModel.currentAppState<StoreModePlpState>()
    val coroutineScope = rememberCoroutineScope()
    // A running total of vertical pre-scroll deltas. It is kept in a float state so the scroll
    // connection can change it from its coroutine without recreating the connection.
    val scrollOffsetY = remember { mutableFloatStateOf(0f) }
    // Shared by the filter bar and the availability banner, so both hide and reappear together.
    var isTopBarVisible by remember { mutableStateOf(true) }
    var showErrorDialog by remember { mutableStateOf(false) }
    // Holds the arguments picked in the preferences sections until the save-shoe-size content
    // shows them.
    var shoppingPrefsArgs by remember { mutableStateOf(SetShoppingPreferencesArgs()) }
    var showSaveShoeSize by remember { mutableStateOf(false) }
    // Drives whether the unified shopping-preferences sheet is in the composition at all.
    val isFilterOpen by viewModel.sheetOpen.collectAsState()

    // Hides the top content once the list has been scrolled down past a small threshold.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * A negative available.y means the list is scrolling down. For example, two drags of
             * -6 bring the total to -12, which is past -10, so the bars hide. Any zero or positive
             * delta shows them at once. Returning Offset.Zero consumes nothing, so the list still
             * scrolls the full amount.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                coroutineScope.launch {
                    scrollOffsetY.floatValue += available.y
                    if (available.y >= 0) {
                        isTopBarVisible = true
                    } else if (scrollOffsetY.floatValue < -10f) {
                        isTopBarVisible = false
                    }
                }
                return Offset.Zero
            }
        }
    }

    // Keyed on state.isError, so this runs only when the error flag changes. It only ever opens
    // the dialog; closing it is left to the dialog's dismiss callback.
    LaunchedEffect(state.isError) {
        if (state.isError && !showErrorDialog) {
            showErrorDialog = true
        }
    }

    trackScreenAnalytics(AnalyticsScreenNames.STORE_MODE_PLP)
    // Clears the selected category before leaving, in the same order as the top bar's back arrow,
    // so system back and the arrow leave the view model in the same state.
    BackHandler {
        viewModel.clearSelectedCategory()
        onBack()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FLTheme.colors.screenBackground, shape = RectangleShape),
    ) {
        // The indicator is drawn above the rest of the column rather than replacing it, so earlier
        // results stay visible while loading.
        if (state.isLoading) {
            ProgressIndicator()
        }

        val storeConfig = viewModel.storeModeInfo.storeConfig
        val noResults = state.isEmpty
        // With no store configuration, the top bar, filter bar and both bottom sheets are all
        // skipped, and only the banner and list area below are drawn.
        if (storeConfig != null) {
            val facets by viewModel.storeModeFilterState.filters.collectAsState()
            // These remembered values live inside this branch, so they are dropped if storeConfig
            // becomes null and start fresh when it returns.
            var showFilterSheet by remember { mutableStateOf(false) }
            var selectedFacet by remember { mutableStateOf<Facet?>(null) }
            StoreModeTopBar(
                storeName = storeConfig.storeName,
                onBack = {
                    viewModel.clearSelectedCategory()
                    onBack()
                },
            )

            // An empty result hides the filter bar entirely, not just through the scroll-driven
            // visibility.
            if (!noResults) {
                AnimatedVisibility(visible = isTopBarVisible) {
                    StoreModeFilterBar(
                        facets = facets,
                        onShoppingPreferencesClick = onFilter,
                        onFacetClick = { facet ->
                            selectedFacet = facet
                            showFilterSheet = true
                        },
                    )
                }
            }

            // The sheet needs both the flag and a chosen facet. The facet stays remembered after
            // the sheet closes, but the flag does not.
            if (showFilterSheet) {
                // Applying a choice refetches products with the chosen categories. Dismissing only
                // resets the flag, leaving selectedFacet as it was for the next open.
                selectedFacet?.let { facet ->
                    StoreModeFilterBottomSheet(
                        facet,
                        false,
                        { viewModel.fetchStoreProducts(selectedCategoriesFacet = it) },
                        { showFilterSheet = false },
                    )
                }
            }

            if (isFilterOpen) {
                // Dismissing always resets the sheet to its sections content, so reopening never
                // lands on the shoe-size step.
                val onDismiss = {
                    showSaveShoeSize = false
                    viewModel.closeShoppingPreferences(isEmpty)
                }
                // One sheet hosts two contents and switches between them with showSaveShoeSize.
                // Editing a shoe size stores its arguments and flips to the save step; saving or
                // dismissing flips it back.
                UnifiedShoppingPreferencesBottomSheet(
                    {
                        ShoppingPreferencesSectionsContent(
                            isEmpty = isEmpty,
                            showFilters = showFilters,
                            isLoading = isLoading,
                            onDismiss = onDismiss,
                            onEditShoeSize = { args ->
                                shoppingPrefsArgs = args
                                showSaveShoeSize = true
                            },
                        )
                    },
                    {
                        // Saving persists the preferences, calls onClear, and then returns the
                        // sheet to the sections list.
                        SaveShoeSizeContent(
                            args = shoppingPrefsArgs,
                            onSave = {
                                viewModel.saveShoppingPreferences(it)
                                onClear()
                                showSaveShoeSize = false
                            },
                        )
                    },
                    if (showSaveShoeSize) SheetContent.SaveShoeSize else SheetContent.ShoppingPrefSections,
                    onDismiss,
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = FLTheme.colors.contentBackground, shape = RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedVisibility(visible = isTopBarVisible) {
                StoreAvailabilityBanner(onClick = { viewModel.expandFilterSheet() })
            }

            // Empty results take priority. If the state is not empty but has no products yet,
            // neither branch draws anything below the banner.
            if (noResults) {
                NoSearchResults()
            } else if (state.products.isNotEmpty()) {
                // A product tap records analytics with the SKU, or an empty SKU if it is missing,
                // and the list index, then passes the product's extra info to onItemClick, which
                // may be null. A sort whose code is null is requested as "relevance".
                StoreProducts(
                    state = state,
                    nestedScrollConnection = nestedScrollConnection,
                    onProductClick = { sku, index, productAdditionalInfo ->
                        viewModel.analyticsForProductClicked(sku.orEmpty(), index)
                        onItemClick(productAdditionalInfo)
                    },
                    onSortSelected = { viewModel.fetchStoreProducts(sortValue = it.code ?: "relevance") },
                    onLoadMore = { viewModel.loadMore() },
                    sheetContent = sheetContent,
                )
            }

            // Closing the dialog always hides it. It also navigates back, but only when the
            // caller's hasError flag is set.
            GenericErrorDialog(showErrorDialog) {
                showErrorDialog = false
                if (hasError) {
                    onBack()
                }
            }
        }
    }
}

@Composable
fun NoSearchResults() {
    // Fills the space it is given and centers a localized no-results message.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Text(
            text = getComposeLocalizedString(R.string.text_no_search_filter_result_message),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = FLTheme.colors.emptyStateText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.emptyState,
        )
    }
}

/**
 * A full-width tappable strip. Its merged semantics read the banner text as one element, while the
 * inner Text sets its own fixed description for lookup.
 */
@Composable
fun StoreAvailabilityBanner(
    onClick: () -> Unit
) {
    val text = getComposeLocalizedString(R.string.text_store_availability)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = FLTheme.colors.bannerBackground, shape = RectangleShape)
            .padding(horizontal = FLTheme.dimens.screenPadding, vertical = FLTheme.dimens.bannerVerticalPadding)
            .semantics(mergeDescendants = true) { contentDescription = text }
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier
                .wrapContentWidth()
                .semantics {
                    contentDescription = StoreModeContentDescriptions.STORE_MODE_STORE_AVAILABILITY
                },
            color = FLTheme.colors.bannerText,
            style = FLTheme.typography.banner,
        )
        TrailingIcon(PelvaRelIcons.storeAvailability)
    }
}

/**
 * The title is a formatted string built from the configured app title resource and the store name.
 * The back icon runs the same onBack that the screen passes in.
 */
@Composable
fun StoreModeTopBar(
    storeName: String,
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = FLTheme.dimens.screenPadding, vertical = FLTheme.dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(
            FLTheme.dimens.screenPadding,
            Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = PelvaRelIcons.back),
            contentDescription = getComposeLocalizedString(R.string.ic_content_description_back),
            modifier = Modifier
                .wrapContentWidth()
                .clickable { onBack() }
                .semantics { contentDescription = AppResourcesUtil.CONTENT_DESC_BACK },
        )
        Text(
            text = getComposeLocalizedString(
                R.string.store_mode_plp_title,
                getComposeLocalizedString(LocalCommonStringConfig.current.getTitleResId()),
                storeName
            ),
            modifier = Modifier
                .wrapContentWidth()
                .semantics {
                    contentDescription = StoreModeContentDescriptions.STORE_MODE_STORE_TITLE
                },
            color = FLTheme.colors.headerText,
            style = FLTheme.typography.header,
        )
    }
}

/**
 * Draws the results header and then the product cards. It requests more pages as the end of the
 * list is reached, until the loaded count matches the reported total.
 */
@Composable
fun StoreProducts(
    state: StoreModePlpState,
    nestedScrollConnection: NestedScrollConnection,
    onProductClick: (String?, Int, UpcToStoreModePdpConfig?) -> Unit,
    onSortSelected: (Sort) -> Unit,
    onLoadMore: () -> Unit,
    sheetContent: (BottomSheetContent) -> Unit
) {
    val listState = rememberLazyListState()
    // derivedStateOf re-reads the item count only when the layout's total changes. With one list
    // item per product, this equals state.products.size.
    val totalItemsCount = remember { derivedStateOf { listState.layoutInfo.totalItemsCount } }
    ResultsHeader(state, sheetContent, onSortSelected)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.screenPadding)
            .nestedScroll(nestedScrollConnection),
        state = listState,
        contentPadding = PaddingValues(bottom = FLTheme.dimens.listBottomPadding),
        verticalArrangement = Arrangement.spacedBy(
            FLTheme.dimens.screenPadding,
            Alignment.Top
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The key joins SKU and index, so two entries with the same or a null SKU still get
        // distinct keys. It also means keys shift if items are inserted before existing ones.
        itemsIndexed(
            items = state.products,
            key = { index, product -> "${product.sku}_$index" },
        ) { index, product ->
            val cardShape = if (LocalAppUiConfig.current.isDismissible()) {
                RoundedCornerShape(bottomEnd = FLTheme.dimens.cardCornerRadius)
            } else {
                RoundedCornerShape(bottomEnd = FLTheme.dimens.compactSpacing)
            }

            val cardColors = CardDefaults.cardColors(
                containerColor = FLTheme.colorSchemes.palette.cardBackground
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onProductClick(product.sku, index, product.productAdditionalInfo)
                    }
                    .accessibilityTag("product_card $index"),
                shape = cardShape,
                colors = cardColors
            ) {
                Row(
                    modifier = Modifier.padding(FLTheme.dimens.contentPadding),
                    horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.contentPadding, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier.size(FLTheme.dimens.productImageSize)
                    ) {
                        ProductImage(product.imageUrl, index)
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = FLTheme.dimens.contentPadding),
                        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.screenPadding, Alignment.Top),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(
                                FLTheme.dimens.contentPadding,
                                Alignment.CenterVertically
                            ),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A product without a name skips the info block, but its price and
                            // rating are still drawn.
                            product.name?.let { productName ->
                                ProductInfo(index, productName, product.baseOptions)
                            }
                            ProductPrice(index, product)
                        }
                        ProductRating(index, product.reviewRatings)
                    }
                }
            }

            // Requests the next page once the last item is shown and more results remain.
            if (index == totalItemsCount.value - 1 && state.products.size != state.totalResult) {
                // Keyed on Unit inside this item, so the request fires once each time the last
                // item enters the composition, not on every recomposition of it.
                LaunchedEffect(Unit) {
                    onLoadMore()
                }
            }
        }
    }
}

/**
 * Shows the total result count on the left and, on the right, a tappable label naming the current
 * sort.
 */
@Composable
fun ResultsHeader(
    state: StoreModePlpState,
    sheetContent: (BottomSheetContent) -> Unit,
    onSortSelected: (Sort) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = FLTheme.dimens.screenPadding,
                top = FLTheme.dimens.screenPadding,
                end = FLTheme.dimens.screenPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getComposeLocalizedString(R.string.text_plp_results, state.totalResult),
            modifier = Modifier
                .wrapContentWidth()
                .accessibilityTag("total_results"),
            color = FLTheme.colorSchemes.palette.resultsCountText,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.resultsCount,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    // Hands the sort options to the caller's sheet host as a sort sheet, which
                    // reports the picked sort's code, instead of showing a sheet here.
                    sheetContent(BottomSheetContent.Sort({ code ->
                        state.sorts.firstOrNull { it.code == code }?.let(onSortSelected)
                    }, state.sorts))
                },
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.compactSpacing, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Since true compares above false, this returns the first selected sort. If none is
            // selected it falls back to the first sort, and with an empty list no label is shown.
            state.sorts.maxByOrNull { it.selected }?.name?.let {
                Text(
                    text = getComposeLocalizedString(R.string.text_plp_sort, it),
                    modifier = Modifier.accessibilityTag("sort_title"),
                    color = FLTheme.colorSchemes.palette.sortLabelText,
                    style = FLTheme.typography.sortLabel,
                )
            }
            // The sort icon is shown even when there is no label, so the row stays tappable with
            // an empty list of sorts.
            Image(
                painter = painterResource(id = PelvaRelIcons.sort),
                contentDescription = getComposeLocalizedString(R.string.ic_content_desc_sort),
                modifier = Modifier.accessibilityTag("sort_icon"),
            )
        }
    }
}

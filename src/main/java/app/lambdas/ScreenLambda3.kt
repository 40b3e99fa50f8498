/*
 * Serves as composable content or as a callback, with caseIndex choosing among eight behaviours
 * and the four captured values cast per case. Cases 0, 4, 5 and 6 build UI: the search screen, the
 * filter selection bottom sheet, a row of store-mode filter values, and the store-mode filters
 * bar. Cases 2 and 3 forward to the checkout item content, case 1 reacts to a promo code result,
 * and the last case prepares the product list for a search or category. Remembered callbacks are
 * rebuilt only on first composition or when an input they are keyed on changes.
 */
package app.lambdas

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.FilterFooterComponent
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagUiLambda1
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.checkoutItemsCallbackContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.checkoutItemsContent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentUiLambda1
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterUiLambda0
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetScreen
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.SearchedProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.getQueryParameter
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchScreen
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPrefsLambda0
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFilterValue
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFilters
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import filteractions.FilterActionLambda1
import unnamed.ComposeUtils

@Suppress("UNCHECKED_CAST")
class ScreenLambda3(
    val primary: Any?,
    val state: Any?,
    val target: Any?,
    val secondary: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex to 7, which falls to the last branch. The arguments are stored out of
     * parameter order: the view model in primary, the URL in state, the searched products in
     * target and the filter view model in secondary.
     */
    constructor(
        productListViewModel: ProductListViewModel,
        categoryUrl: String?,
        filterViewModel: FilterViewModel,
        searchedProducts: SearchedProducts?,
    ) : this(productListViewModel, categoryUrl, searchedProducts, filterViewModel, 7)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val `this` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val mainViewModel = target as MainViewModel
                // Each rememberedValue call reads the next slot of this group, so the three
                // remember blocks below must run in the same order on every composition. A
                // callback is rebuilt when the slot is Composer.Empty on first composition, or
                // when the view model instance differs from the last one.
                val searchChanged = composer.changedInstance(mainViewModel)
                var rememberedSearch = composer.rememberedValue()
                if (searchChanged || rememberedSearch == Composer.Empty) {
                    rememberedSearch = MainViewModelArgumentAction(mainViewModel, 0)
                    composer.updateRememberedValue(rememberedSearch)
                }
                val recommendationsCallback = rememberedSearch as Function1<String, Unit>
                val actionChanged = composer.changedInstance(mainViewModel)
                var rememberedAction = composer.rememberedValue()
                if (actionChanged || rememberedAction == Composer.Empty) {
                    // Keyed on the same view model instance as the search callback, so both are
                    // replaced together.
                    rememberedAction = ViewModelLambda0(mainViewModel, 0)
                    composer.updateRememberedValue(rememberedAction)
                }
                val viewModelCallback = rememberedAction as Function0<Unit>
                val filterViewModel = secondary as FilterViewModel
                val filterChanged = composer.changedInstance(filterViewModel)
                val navController = primary as NavController
                // The non-short-circuit or makes both changedInstance calls run every time. Each
                // call also records its argument in a slot, so skipping one would shift every slot
                // read after it.
                val navigationChanged = filterChanged or composer.changedInstance(navController)
                var rememberedNavigation = composer.rememberedValue()
                if (navigationChanged || rememberedNavigation == Composer.Empty) {
                    rememberedNavigation = NavigationLambda1(0, filterViewModel, navController)
                    composer.updateRememberedValue(rememberedNavigation)
                }
                val filterCallback = rememberedNavigation as Function1<Any?, Unit>
                // The callbacks are passed in this order: search term callback, no-argument
                // action, then the navigation callback.
                SearchScreen(
                    navController,
                    state as ShopLandingContentState,
                    null,
                    null,
                    recommendationsCallback,
                    viewModelCallback,
                    filterCallback,
                    composer,
                    0,
                )
                Unit
            }

            1 -> {
                val cartState = p1 as PromoCodeBagState
                // Nothing happens while the request is loading. Afterwards the result is acted on
                // only if the promo code was submitted, as recorded in the captured
                // State<Boolean>.
                if (!cartState.isLoading) {
                    val isPromoSubmitted = primary as State<Boolean>
                    // On error the message is stored, or "" when it is null, and the flag in
                    // target is set to true. On success a non-null cart is handed to the captured
                    // callback. An error with submitted false changes nothing.
                    if (cartState.isError) {
                        if (isPromoSubmitted.value) {
                            val errorPromo = state as MutableState<String>
                            errorPromo.value = cartState.errorMessage ?: ""
                            val isPromolable = target as MutableState<Boolean>
                            isPromolable.value = true
                        }
                    } else {
                        val cart = cartState.cartResponse
                        if (cart != null && isPromoSubmitted.value) {
                            (secondary as (UpdateBagResponse) -> Unit).invoke(cart)
                        }
                    }
                }
                Unit
            }

            2 -> {
                val lazyListScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Forwards to checkoutItemsContent with the captured lists and delivery estimate,
                // passing the change flags from p3 through unchanged.
                checkoutItemsContent(
                    primary as List<Any?>,
                    state as EstimateDeliveryState,
                    target as List<Any?>,
                    secondary as List<Any?>,
                    lazyListScope,
                    composer,
                    changed,
                )
            }

            3 -> {
                val lazyListScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Like case 2, but hands over the navigation and checkout callbacks in place of
                // the last two lists.
                checkoutItemsCallbackContent(
                    primary as List<Any?>,
                    state as EstimateDeliveryState,
                    target as CheckoutNavigationCallback,
                    secondary as CheckoutCallback,
                    lazyListScope,
                    composer,
                    changed,
                )
            }

            4 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skip when the parameters are unchanged
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion = Modifier
                    val sheetModifier = modifierCompanion.background(
                        FLTheme.colors(composer).surface.background,
                        RectangleShape,
                    )
                    // Column layout node emitted inline
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The lines up to endNode emit the Column node by hand. They check the
                    // applier, start a reusable node, create it while inserting or reuse the
                    // existing one, and then set the measure policy, composition locals, key hash
                    // and modifier.
                    val compositeKeyHash = composer.currentCompositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(sheetModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.invokeComposable(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScopeInstance = ColumnScopeInstance
                    val dataSelection = primary as SelectionBottomSheetUIData
                    // changed compares by equality rather than identity, so a new but equal
                    // SelectionBottomSheetUIData keeps the old back callback.
                    val dataChanged = composer.changed(dataSelection)
                    var onBack = composer.rememberedValue()
                    if (dataChanged || onBack == Composer.Empty) {
                        onBack = FilterUiLambda0(dataSelection, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    BackHandler(onBack as Function0<Unit>, false, 0, composer, 1)
                    val facet = target as Facet
                    val code = facet.code
                    var title = ""
                    val name: String?
                    if ((code ?: "").contains(FilterType.SIZE.filterName, ignoreCase = true)) {
                        name = facet.name
                        if (name != null) {
                            title = name
                        }
                    } else {
                        name = facet.name
                        if (name != null) {
                            title = name
                        }
                    }
                    // This one FilterSelectionViewModel is shared by the header, the sheet body
                    // and both footer callbacks.
                    val selectedDeliveryMethodViewModel = state as FilterSelectionViewModel
                    SelectionBottomSheetHeader(selectedDeliveryMethodViewModel, dataSelection, title, composer, 0)
                    // A full-height sheet fills and takes all remaining column height. Otherwise a
                    // weight with fill false lets the body be shorter than the remaining space,
                    // while the spacer and footer still fit below it.
                    val contentModifier = if (dataSelection.isFullHeight) {
                        with(columnScopeInstance) { modifierCompanion.fillMaxSize(1.0f).weight(1.0f, true) }
                    } else {
                        with(columnScopeInstance) { modifierCompanion.weight(1.0f, false) }
                    }
                    val filterViewModel = secondary as FilterViewModel
                    SelectionBottomSheetScreen(
                        facet,
                        dataSelection,
                        selectedDeliveryMethodViewModel,
                        filterViewModel,
                        contentModifier,
                        composer,
                        0,
                    )
                    Spacer(composer, modifierCompanion.height(FLTheme.dimens(composer).spacing))
                    // Keyed on all four inputs the apply callback captures: the sheet data is
                    // compared by equality, the others by instance.
                    val applyChanged = composer.changedInstance(filterViewModel) or
                        composer.changed(dataSelection) or
                        composer.changedInstance(selectedDeliveryMethodViewModel) or
                        composer.changedInstance(facet)
                    var rememberedApply = composer.rememberedValue()
                    if (applyChanged || rememberedApply == Composer.Empty) {
                        val applyCallback = FilterActionLambda1(
                            filterViewModel,
                            dataSelection,
                            selectedDeliveryMethodViewModel,
                            facet,
                            12,
                        )
                        composer.updateRememberedValue(applyCallback)
                        rememberedApply = applyCallback
                    }
                    val propertyClick = rememberedApply as Function1<Any?, Unit>
                    // The clear callback captures only the two view models, so only those are
                    // checked.
                    val clearChanged = composer.changedInstance(filterViewModel) or
                        composer.changedInstance(selectedDeliveryMethodViewModel)
                    var rememberedClear = composer.rememberedValue()
                    if (clearChanged || rememberedClear == Composer.Empty) {
                        rememberedClear = EnrollmentUiLambda1(6, filterViewModel, selectedDeliveryMethodViewModel)
                        composer.updateRememberedValue(rememberedClear)
                    }
                    // The footer gets the apply and clear callbacks and shows the selected filter
                    // count against the total from the sheet data.
                    FilterFooterComponent(
                        propertyClick,
                        rememberedClear as Function1<Any?, Unit>,
                        null,
                        true,
                        true,
                        dataSelection.noOfFiltersSelected,
                        dataSelection.totalFilters,
                        composer,
                        27648,
                    )
                    // Closes the node opened by startReusableNode; the start and end must be
                    // paired on this executed path.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each Value gets a StoreModeFilterValue followed by a spacer as wide as the
                    // theme spacing. Remembered slots are positional, so a callback remembered at
                    // one position is rebuilt when a different item instance lands there.
                    for (item in primary as ArrayList<Value>) {
                        val storeModePlpViewModel = state as StoreModePlpViewModel
                        val viewModelChanged = composer.changedInstance(storeModePlpViewModel)
                        val showSheet = target as MutableState<Any?>
                        val sheetChanged = viewModelChanged or composer.changed(showSheet)
                        val facet = secondary as Facet
                        // The or keeps every changed call running, so each iteration reads the
                        // same number of slots.
                        val itemChanged = sheetChanged or composer.changedInstance(facet) or composer.changedInstance(item)
                        var rememberedClick = composer.rememberedValue()
                        if (itemChanged || rememberedClick == Composer.Empty) {
                            val clickCallback = androidx.work.impl.utils.d(storeModePlpViewModel, showSheet, facet, item, 24)
                            composer.updateRememberedValue(clickCallback)
                            rememberedClick = clickCallback
                        }
                        StoreModeFilterValue(item, rememberedClick as Function0<Unit>, composer, 0)
                        Spacer(composer, Modifier.width(FLTheme.dimens(composer).spacing))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val `this` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // This remember has no keys, so the select callback is made once and keeps the
                // MutableStates captured then, even if target or secondary later hold others.
                var rememberedSelect = composer.rememberedValue()
                if (rememberedSelect == Composer.Empty) {
                    rememberedSelect = BagUiLambda1(target as MutableState<Any?>, secondary as MutableState<Any?>, 3)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function1<Any?, Unit>
                // Reading value during composition makes this content recompose when the list held
                // in that state is replaced.
                val filters = (primary as MutableState<*>).value as List<Any?>
                val showSheet = state as Function0<Unit>
                val showSheetChanged = composer.changed(showSheet)
                var rememberedShowSheet = composer.rememberedValue()
                // Rebuilt when the sheet-opening function differs from the one remembered.
                if (showSheetChanged || rememberedShowSheet == Composer.Empty) {
                    rememberedShowSheet = ShoppingPrefsLambda0(22, showSheet)
                    composer.updateRememberedValue(rememberedShowSheet)
                }
                StoreModeFilters(6, composer, filters, rememberedShowSheet as Function0<Unit>, onSelect)
                Unit
            }

            else -> {
                val query = p1 as String
                val sortValue = p2 as String
                val store = p3 as Store
                val categoryUrl = state as String?
                val url = categoryUrl.toString()
                val storeModePlpViewModel = primary as ProductListViewModel
                // A collection_id query parameter marks a category listing, so the search type
                // becomes "Category". Without it the type is "Search".
                val isFromCategory = url.getQueryParameter("collection_id") != null
                val selectedSearchTypeState = storeModePlpViewModel.selectedSearchTypeState
                if (isFromCategory) {
                    selectedSearchTypeState.value = "Category"
                } else {
                    selectedSearchTypeState.value = "Search"
                }
                // The URL is set on every call. The old products are cleared only when the reload
                // flag lets the products be loaded or shown again, so provided products stay shown.
                storeModePlpViewModel.setSearchUrl(categoryUrl.toString())
                val dependencies = storeModePlpViewModel.dependencies
                // Once the flag is set, filters and products are not cleared and the products are
                // not loaded or shown again.
                if (!dependencies.reloadFlag.isSet()) {
                    storeModePlpViewModel.clearProducts()
                    // Clearing comes before setQuery and the action flag, so the new search starts
                    // from an empty filter set.
                    val filterViewModel = secondary as FilterViewModel
                    filterViewModel.clearFilters()
                    filterViewModel.setQuery(query)
                    filterViewModel.isFromPlpSearchActionState.value = true
                    val searchedProducts = target as SearchedProducts?
                    if (searchedProducts != null) {
                        val sortOption = searchedProducts.sortOption
                        val productList = searchedProducts.productList
                        val categoryName = searchedProducts.categoryName
                        val keyword = searchedProducts.keyword
                        // Provided results are shown directly with their own filters and sort
                        // option, and the keyword is used both as keyword and as search keyword.
                        storeModePlpViewModel.showSearchedProducts(
                            productList = productList,
                            categoryName = categoryName,
                            keyword = keyword,
                            filters = searchedProducts.filters,
                            searchKeyword = keyword,
                            sortOption = sortOption,
                        )
                        storeModePlpViewModel.onSearchedProductsShown()
                        // Setting the flag after showing makes every later call skip the whole
                        // clearing and loading block.
                        dependencies.reloadFlag.set()
                    } else {
                        // Without provided products, the page number is reset and the first page
                        // is loaded with the query, the current display mode and sortValue. The
                        // flag stays unset, so the next call clears and loads again.
                        storeModePlpViewModel.resetSearchFilterPageNumber()
                        storeModePlpViewModel.loadProductsBasedOnPagination(
                            query,
                            (storeModePlpViewModel.currentState as ProductSearchState).displayMode,
                            sortValue,
                        )
                    }
                }
                Unit
            }
        }
    }
}

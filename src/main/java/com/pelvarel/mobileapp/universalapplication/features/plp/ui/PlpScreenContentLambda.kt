/*
 * Renders one of three composable contents, picked by variant: a facet filter chip (0), the
 * country-selection destination (1), or the product-list destination (any other value). The five
 * fields are untyped, and each branch casts them to the types it needs, so callers must fill them
 * in that branch's shape or a cast fails during composition. invoke wraps the chosen branch in a
 * two-argument composable and forwards the composer and change flags it receives. The second
 * argument is a facet index for the chip and a NavBackStackEntry for the product list.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import accessibility.FacetSemantics
import app.navigation4.asComposable
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.CountrySelectionScreen
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.plp.utils.SearchQuery
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.wrapper.PLPCallbackWrapper
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationAction
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashScreenNavigationParams
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import kotlin.jvm.internal.Ref

/**
 * For the chip, stateManager is the FilterViewModel, primary the selected filter name, secondary a
 * state read only to trigger recomposition, tertiary the selected flag and extra the selected
 * facet. For country selection they are the permission dialog view model, MainViewModel,
 * NavHostController, DeepLinkRouter and Context.
 */
class PlpScreenContentLambda(
    val stateManager: StateManager<*>,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val extra: Any?,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the product-list variant (2). `filterViewModel` becomes `stateManager`, `wrapper`
     * becomes `primary`, `navController` becomes `secondary`, `sheetContent` becomes `tertiary`
     * and `shopLandingState` becomes `extra`.
     */
    constructor(
        wrapper: PLPCallbackWrapper,
        filterViewModel: FilterViewModel,
        navController: NavHostController,
        sheetContent: (Any?) -> Unit,
        shopLandingState: ShopLandingContentState?,
    ) : this(filterViewModel, wrapper, navController, sheetContent, shopLandingState, 2)

    /**
     * The result is always Unit, and argument reaches the chosen branch as its second parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable (Any?, Any?) -> Unit = { _, second ->
            when (variant) {
                0 -> FacetFilterChip(second as Int)
                1 -> CountrySelectionDestination()
                else -> ProductListDestination(second as NavBackStackEntry)
            }
        }
        // A composable lambda with two parameters compiles to a Function4 that also takes the composer and its change flags.
        content.asComposable<(Any?, Any?, Composer, Int) -> Unit>().invoke(receiver, argument, composer as Composer, changed as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FacetFilterChip(position: Int) {
        val filterViewModel = stateManager as FilterViewModel
        // Held in a Ref so the click handlers and the label see the localized copy made below
        // rather than the raw list entry.
        val facet = Ref.ObjectRef<Facet>()
        // position must be a valid index into facets, or the lookup throws.
        facet.element = filterViewModel.facets[position]
        val code = facet.element.code
        // Only the miscellaneous facet gets a localized display name, and the copy does not
        // replace the entry in filterViewModel.facets.
        if (code != null && code == FilterType.MISCELLANEOUS.code) {
            val context = LocalContext.current
            facet.element = facet.element.copy(name = getLocalizedString(R.string.filter_miscellaneous, context))
        }

        Column {
            val currentFacet = facet.element
            val filterState = filterViewModel.currentState
            // Read so the chip recomposes when this state changes.
            (secondary as MutableState<*>).value
            // The miscellaneous facet counts its own selected values, and other facets count the
            // breadcrumbs whose facetCode matches. With breadcrumbs coded color, color and size,
            // the color chip shows 2. With no filterData the count is 0.
            val selectedFacetsCount = if (currentFacet.code == FilterType.MISCELLANEOUS.code) {
                currentFacet.values.count {
                    it.selected
                }
            } else {
                filterState.filterData?.breadCrumbs?.count {
                    it.facetCode == currentFacet.code
                } ?: 0
            }

            val selectedFilterName = primary as MutableState<String>
            val filterSelected = tertiary as MutableState<Boolean>
            val selectedFacet = extra as MutableState<Facet?>

            // clearAndSetSemantics drops the chip's child semantics, so accessibility services
            // read only what FacetSemantics sets.
            val chipModifier = Modifier
                .clickable(onClick = FacetSelectionAction(selectedFilterName, facet, filterSelected, selectedFacet, 0))
                .clearAndSetSemantics(FacetSemantics(selectedFacetsCount, facet))
                .padding(end = FLTheme.dimens.spacingSmall)
            // chipSelected compares the possibly localized name, while borderSelected uses the raw
            // list entry. For the miscellaneous facet the two results differ whenever the
            // localized name differs from the raw one.
            val chipSelected = facet.element.name == selectedFilterName.value
            val borderSelected = filterViewModel.facets[position].name == selectedFilterName.value
            // An unselected chip gets the active border only when it has selections, and a
            // selected chip always uses the neutral border.
            val chipBorder = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = borderSelected,
                borderColor = if (selectedFacetsCount == 0) FLTheme.colors.borderNeutral else FLTheme.colors.borderActive,
                selectedBorderColor = FLTheme.colors.borderNeutral,
                borderWidth = FLTheme.dimens.borderWidth,
                selectedBorderWidth = FLTheme.dimens.borderWidth,
            )
            val chipColors = FilterChipDefaults.filterChipColors(
                labelColor = FLTheme.colors.textPrimary,
                selectedContainerColor = FLTheme.extendedColors.chipSelectedBackground,
                selectedLabelColor = FLTheme.colors.textPrimary,
            )

            // Both the modifier's clickable and the chip's onClick record this facet as the
            // selected one.
            FilterChip(
                selected = chipSelected,
                onClick = FacetSelectionAction(selectedFilterName, facet, filterSelected, selectedFacet, 1),
                label = { FilterChipLabel(facet = facet, selectedFacetsCount = selectedFacetsCount) },
                modifier = chipModifier,
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                },
                shape = RectangleShape,
                colors = chipColors,
                border = chipBorder
            )
        }
    }

    @Composable
    private fun CountrySelectionDestination() {
        // Here stateManager must be a PermissionAlertDialogViewModel, and extra must be a Context
        // that supplies the onboarding preferences.
        val dialogViewModel = stateManager as PermissionAlertDialogViewModel
        val dialogData = dialogViewModel.getPermissionFlags()
        val prefs =
            (extra as Context)
                .getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
        // A missing preference reads as false.
        val askEnableLocation =
            prefs.getBoolean("ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION", false)
        // The store-mode flag is read from the view model's state on each composition.
        val isStoreModeEnabled = dialogViewModel.storeModeState.value
        val mainVm = primary as MainViewModel
        // collectAsState recomposes this destination whenever the auth state changes, which
        // rebuilds the navigation params with the new value.
        val authState by mainVm.authApi.authStateFlow().collectAsState()
        // The app delegate from appDelegateLocal must provide an OnboardingInjectableConfig, and
        // only its isPrimaryEnabled flag is passed on.
        val config =
            ((appDelegateLocal.current as FeatureInjectableConfigProvider)
                .getConfig(OnboardingInjectableConfig::class.java) as OnboardingInjectableConfig)
                .isPrimaryEnabled
        val nav = secondary as NavHostController
        val router = tertiary as DeepLinkRouter
        val context = extra as Context
        val params = SplashScreenNavigationParams(
            authState,
            nav,
            mainVm,
            dialogData,
            null,
            router,
            context,
            askEnableLocation,
            isStoreModeEnabled,
            config
        )
        // Continuing from country selection runs the splash navigation with these params, using
        // its variant 1.
        val splashNavigation = SplashNavigationAction(params, 1)
        // remember keeps the same callback only while splashNavigation equals the previous
        // composition's instance; otherwise it builds a new one.
        val onContinue: () -> Unit = remember(splashNavigation) { { splashNavigation.invoke() } }
        CountrySelectionScreen(nav, onContinue, true)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ProductListDestination(backStackEntry: NavBackStackEntry) {
        val wrapper = primary as PLPCallbackWrapper
        // selectTab runs on every composition of this destination, not only the first.
        wrapper.selectTab()
        val productListViewModel = hiltViewModel<ProductListViewModel>(backStackEntry)
        val searchViewModel = hiltViewModel<SearchViewModel>(backStackEntry)
        // Missing arguments give null, which is handled the same way as an empty query.
        val queryParam = backStackEntry.arguments?.getString("query")
        val sortParam = backStackEntry.arguments?.getString("sort")

        // A query without "query=" is taken whole as the URL-decoded search term, with no sort.
        // Otherwise the term is the decoded text before "&sort=" with the "query=" prefix removed,
        // and the sort is the raw text after the first "&sort=", or null when there is none. For
        // "query=shoes&sort=price" this gives the term "shoes" and the sort "price".
        val searchQuery =
            if (queryParam.isNullOrEmpty()) {
                SearchQuery(
                    searchTerm = null,
                    sortValue = null
                )
            } else {
                if (!queryParam.contains(
                        "query=",
                        ignoreCase = false
                    )
                ) {
                    SearchQuery(
                        searchTerm = queryParam.urlDecode(),
                        sortValue = null
                    )
                } else {
                    val queryValue =
                        queryParam.substringBefore("&sort=").removePrefix("query=")
                            .urlDecode()
                    val sortValue =
                        queryParam.contains("&sort=", false)
                            .let { containsSort -> if (containsSort) queryParam else null }
                            ?.substringAfter("&sort=")
                    SearchQuery(
                        searchTerm = queryValue,
                        sortValue = sortValue
                    )
                }
            }

        // An explicit sort argument wins. A null or empty sort argument falls back to the sort
        // parsed from the query.
        val sortValue =
            if (sortParam.isNullOrEmpty()) searchQuery.sortValue else sortParam
        val nav = secondary as NavHostController
        // The shop subcategory callbacks are built from the same NavController the screen
        // navigates with.
        val callbacks = getShopSubcategoryCallBacks(nav)
        // tertiary must be the sheet content callback given to the public constructor.
        val sheetContent = tertiary as (Any?) -> Unit
        val breadcrumb = searchQuery.searchTerm
        val filterViewModel = stateManager as FilterViewModel

        // The parsed search term is passed as the breadcrumb, together with the resolved sort.
        val screenParams = ProductListScreenParamMain(
            breadcrumb,
            sortValue,
            filterViewModel,
            productListViewModel,
            searchViewModel,
            nav,
            sheetContent,
            callbacks
        )
        // The screen fetches the products for the query and sort itself, and opens product details
        // through the NavController.
        val onNavigateToPdp = remember(nav) { { args: ProductDetailsArg -> nav.navigateToProductDetails(args) } }
        // `extra` is the shop landing state, which may be null.
        productListScreen(
            onNavigateToPdp,
            screenParams,
            wrapper.onFetchNewArrivalsPromotions,
            wrapper.onFetchAemRecommendations,
            extra as ShopLandingContentState?,
        )
    }
}
